package fr.melvania.feature.history.home.common.adapter.item

/**
 * Base class which defines an item without specific properties
 */
abstract class Item {
    /** Key is used to store the items : at least the item unique identifier */
    abstract val id: String
}
