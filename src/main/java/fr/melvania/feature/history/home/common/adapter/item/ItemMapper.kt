package fr.melvania.feature.history.home.common.adapter.item

/**
 * Defines an object which map object to object extending Item class
 * @param TA The output object
 * @param TP The input object
 */
interface ItemMapper<TA : Item, TP> {
    /**
     * The mapped item's getKey is the value ItemAdapter passes to its click listener.
     */
    fun map(input: TP): TA
}
