package com.torvelix.koordinator

import kotlin.reflect.KClass

/**
 * Owns a component and a list of child coordinators, at most one per class. A child is started
 * when added and destroyed when removed; destroying a coordinator destroys its children first,
 * the latest added first.
 */
abstract class Coordinator<C>(protected val component: C) {

    private val children = mutableListOf<Coordinator<*>>()

    /**
     * Called when this coordinator is added to a parent.
     */
    protected open fun onStart() {}

    /**
     * Called when this coordinator is removed from its parent or destroyed.
     */
    protected open fun onDestroy() {}

    fun addChild(child: Coordinator<*>) {
        children.add(child)
        child.onStart()
    }

    fun hasChild(type: KClass<out Coordinator<*>>): Boolean = children.any { type.isInstance(it) }

    fun <T : Coordinator<*>> getChild(type: KClass<T>): T = type.java.cast(children.first { type.isInstance(it) })

    /**
     * Removes and destroys the child of this class, if there is one.
     */
    fun removeChild(type: KClass<out Coordinator<*>>) {
        children.lastOrNull { type.isInstance(it) }?.let {
            children.remove(it)
            it.destroy()
        }
    }

    fun destroy() {
        children.asReversed().toList().forEach {
            children.remove(it)
            it.destroy()
        }
        onDestroy()
    }

    /**
     * Offers the back press to the children, the latest added first, then to this coordinator when
     * it is a BackPressedListener. Returns true when one of them consumed it.
     */
    fun handleBackPressed(): Boolean {
        children.asReversed().toList().forEach {
            if (it.handleBackPressed()) {
                return true
            }
        }
        return (this as? BackPressedListener)?.onBackPressed() ?: false
    }
}
