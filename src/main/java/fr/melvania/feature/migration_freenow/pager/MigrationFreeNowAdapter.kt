/*
 * Pager adapter with one onboarding page per incentive page, building each page's view holder
 * through a newly obtained component builder.
 */
package fr.melvania.feature.migration_freenow.pager

import android.view.ViewGroup
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.adapter.SwiprViewHolderPagerAdapter
import fr.melvania.domain.identity.model.Migration
import javax.inject.Provider

class MigrationFreeNowAdapter(
    private val incentivePages: List<Migration.Incentive.IncentivePage>,
    private val onBoardingFreeNowBuilder: Provider<OnBoardingFreeNowComponent.Builder>,
    private val onInfoClicked: (Int) -> Unit
) :
    SwiprViewHolderPagerAdapter<SwiprViewHolder<*, *, *, *>>() {


    override fun getCount() = incentivePages.size
    override fun createHolder(parent: ViewGroup, position: Int): SwiprViewHolder<*, *, *, *> {
        // Each page gets its own component built from a fresh builder. The lambda captures the
        // position, so a click on the third page calls onInfoClicked(2).
        return onBoardingFreeNowBuilder.get()
            .module(
                OnBoardingFreeNowComponent.Module(
                    parent,
                    incentivePages[position]
                ) { onInfoClicked(position) })
            .build()
            .createViewHolder()
    }
}
