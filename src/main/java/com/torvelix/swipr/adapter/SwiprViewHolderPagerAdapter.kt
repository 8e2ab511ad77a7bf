/*
 * Pager adapter whose pages are view holders. instantiateItem builds one through createHolder,
 * adds its view and records it by position, and destroyItem undoes both. isViewFromObject compares
 * views by identity, so the holder itself is the page key.
 */
package com.torvelix.swipr.adapter

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.torvelix.swipr.SwiprViewHolder

abstract class SwiprViewHolderPagerAdapter<VH : SwiprViewHolder<*, *, *, *>> : PagerAdapter() {
    abstract fun createHolder(container: ViewGroup, position: Int): VH

    private val holders: SparseArray<VH> = SparseArray()

    final override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val holder = obj as SwiprViewHolder<*, *, *, *>
        holders.remove(position)
        holder.detachFromRoot()
    }

    final override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return createHolder(container, position).also {
            it.attachToRoot(container)
            holders.put(position, it)
        }
    }

    final override fun isViewFromObject(view: View, obj: Any): Boolean {
        return (obj as SwiprViewHolder<*, *, *, *>).matchesView(view)
    }

    /**
     * Returns null for a position not currently instantiated.
     */
    fun getHolder(pos: Int) = holders.get(pos)
}
