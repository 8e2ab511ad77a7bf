/*
 * Shows a charity card and keeps it in step with the presenter. Two output streams drive the
 * views: one sets the switch and the other rebuilds the campaign section. The switch and the
 * toggle area turn user gestures into actions that are sent to inputs.actions. All four
 * subscriptions go into the CompositeDisposable passed to bindOutputs, so they live only as long
 * as the caller keeps that container.
 */
package fr.melvania.feature.charity.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding3.view.clicks
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.rx.userCheckedChanges
import com.torvelix.pratik.view.load
import com.torvelix.pratik.view.setVisible
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView
import fr.melvania.feature.charity.home.domain.EnableCharityAction
import fr.melvania.feature.charity.home.domain.ToggleCharityAction
import fr.melvania.feature.charity.home.presentation.CharityInputs
import fr.melvania.feature.charity.home.presentation.CharityOutputs
import fr.melvania.feature.charity.home.presentation.CharityPresenter
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class CharityViewHolder(
    container: ViewGroup,
    private val scheduler: Scheduler
) : SwiprViewHolder<ConstraintLayout, CharityPresenter, CharityInputs, CharityOutputs>
    (container, R.layout.feature_charity_home_layout) {

    private val switch by requireView<SwitchCompat>(R.id.featureCharity_switch)
    private val charityToggleArea by requireView<View>(R.id.featureCharity_toggleArea)
    private val charityCampaignContainer by requireView<ViewGroup>(R.id.featureCharity_campaignContainer)

    override fun onAttached() {

    }

    override fun bindOutputs(disposables: CompositeDisposable) {

        // distinctUntilChanged writes to the switch only when the state differs from the last
        // value, so a repeated true does nothing. observeOn moves the view write onto the given
        // scheduler, which must be one allowed to touch Android views.
        disposables.add(
            outputs.isCharityEnabled
                .distinctUntilChanged()
                .observeOn(scheduler)
                .subscribe { enabled -> switch.isChecked = enabled })

        disposables.add(
            outputs.charityCampaign
                .distinctUntilChanged()
                .observeOn(scheduler)
                .subscribe { optionalCampaign ->
                    charityCampaignContainer.removeAllViews()
                    optionalCampaign.ifPresent { campaign ->

                        val campaignView = LayoutInflater.from(charityCampaignContainer.context)
                            .inflate(
                                R.layout.feature_charity_home_item_charity_campaign,
                                charityCampaignContainer,
                                false
                            )

                        val campaignLogo =
                            campaignView.findViewById<ImageView>(R.id.charity_logo)
                        campaignLogo.load(campaign.logo)

                        val campaignName =
                            campaignView.findViewById<TextView>(R.id.charity_name)
                        campaignName.text = campaign.name

                        val campaignDescription =
                            campaignView.findViewById<TextView>(R.id.featureCharity_campaignDescription)
                        campaignDescription.text = campaign.description
                        // Blank text, such as an empty string or only spaces, hides the
                        // description instead of leaving an empty gap.
                        campaignDescription.setVisible(campaignDescription.text.isNotBlank())

                        val campaignUrl =
                            campaignView.findViewById<TextView>(R.id.featureCharity_campaignUrl)
                        campaignUrl.text = campaign.websiteUrl
                        campaignUrl.setVisible(campaignUrl.text.isNotBlank())

                        charityCampaignContainer.addView(campaignView)
                    }
                })

        // Each switch change becomes an EnableCharityAction carrying the new checked value.
        disposables.add(
            switch
                .userCheckedChanges()
                .map { checked ->
                    EnableCharityAction(
                        checked
                    )
                }
                .relay(inputs.actions))

        // A tap on the toggle area sends ToggleCharityAction, which carries no value, unlike the
        // action sent by the switch.
        disposables.add(
            charityToggleArea
                .clicks()
                .map {
                    ToggleCharityAction
                }
                .relay(inputs.actions))
    }
}
