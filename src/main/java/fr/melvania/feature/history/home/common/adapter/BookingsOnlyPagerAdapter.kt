/*
 * Backs a pager with one page, whose holder comes from a fresh upcoming-list component built
 * around the parent view, and whose tab title is read from a string resource. Callers reach that
 * page through getFirstViewHolder.
 */
package fr.melvania.feature.history.home.common.adapter

import android.content.Context
import android.view.ViewGroup
import com.torvelix.swipr.adapter.SwiprViewHolderPagerAdapter
import fr.melvania.feature.history.home.common.adapter.item.ItemViewHolder
import fr.melvania.feature.history.home.upcoming.list.UpComingListComponent
import fr.melvania.feature.history.home.upcoming.list.UpComingListViewHolder

class BookingsOnlyPagerAdapter(
    private val upComingListViewBuilder: UpComingListComponent.Builder,
    private val context: Context
) : SwiprViewHolderPagerAdapter<ItemViewHolder<*, *, *, *, *>>() {

    /**
     * The position is ignored because getCount allows only position 0, and each call builds a new
     * component with parent in its module.
     */
    override fun createHolder(
        parent: ViewGroup,
        position: Int
    ): UpComingListViewHolder {
        return upComingListViewBuilder
            .module(UpComingListComponent.Module(parent))
            .build()
            .viewHolder()
    }

    override fun getPageTitle(position: Int): String {
        // Title of the upcoming rides tab
        return context.getString(2131821423)
    }

    override fun getCount(): Int {
        return 1
    }

    /**
     * Reads slot 0, the only page; the result is nullable, so callers must handle a missing
     * holder.
     */
    fun getFirstViewHolder(): ItemViewHolder<*, *, *, *, *>? {
        return getHolder(0)
    }
}
