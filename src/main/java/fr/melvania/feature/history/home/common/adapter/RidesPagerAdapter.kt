/*
 * Backs a two-page pager where position 0 shows the past rides list and any other position the
 * upcoming list, each holder built through its own component builder with the parent view in its
 * module. Titles follow the same split. getPastViewHolder and getUpcomingViewHolder read fixed
 * slots 0 and 1, so those indices must stay in step with createHolder.
 */
package fr.melvania.feature.history.home.common.adapter

import android.content.Context
import android.view.ViewGroup
import com.torvelix.swipr.adapter.SwiprViewHolderPagerAdapter
import fr.melvania.feature.history.home.common.adapter.item.ItemViewHolder
import fr.melvania.feature.history.home.past.list.PastListComponent
import fr.melvania.feature.history.home.upcoming.list.UpComingListComponent

class RidesPagerAdapter(
    private val pastListViewBuilder: PastListComponent.Builder,
    private val upComingListViewBuilder: UpComingListComponent.Builder,
    private val context: Context
) : SwiprViewHolderPagerAdapter<ItemViewHolder<*, *, *, *, *>>() {

    override fun createHolder(
        parent: ViewGroup,
        position: Int
    ): ItemViewHolder<*, *, *, *, *> {
        // Only 0 picks the past list, and every other position falls to upcoming; with a count of
        // 2 that means position 1.
        return if (position == 0) {
            pastListViewBuilder
                .module(PastListComponent.Module(parent))
                .build()
                .viewHolder()
        } else {
            upComingListViewBuilder
                .module(UpComingListComponent.Module(parent))
                .build()
                .viewHolder()
        }
    }

    override fun getPageTitle(position: Int): String {
        // Titles of the past and upcoming rides tabs
        return if (position == 0) {
            context.getString(2131821422)
        } else {
            // Same string resource as the single tab in BookingsOnlyPagerAdapter.
            context.getString(2131821423)
        }
    }

    /**
     * Must stay 2 to match the 0/else split in createHolder and getPageTitle and the fixed slots
     * read below.
     */
    override fun getCount(): Int {
        return 2
    }

    fun getPastViewHolder(): ItemViewHolder<*, *, *, *, *>? {
        return getHolder(0)
    }

    /**
     * Nullable result, so callers must handle a missing upcoming holder.
     */
    fun getUpcomingViewHolder(): ItemViewHolder<*, *, *, *, *>? {
        return getHolder(1)
    }
}
