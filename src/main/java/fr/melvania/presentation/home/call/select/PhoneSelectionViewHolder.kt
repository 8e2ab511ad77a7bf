/*
 * Binds the phone selection layout to its presenter. Loader visibility and the formatted number
 * flow in from the outputs, and taps on the two rows go to the inputs. Subscriptions are added to
 * the CompositeDisposable the base class provides, and click listeners are set in onAttached.
 */
package fr.melvania.presentation.home.call.select

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.torvelix.pratik.view.setVisible
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView
import com.torvelix.translations.format
import fr.melvania.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class PhoneSelectionViewHolder(rootView: ViewGroup) : SwiprViewHolder<LinearLayout, PhoneSelectionPresenter, In, Out>(rootView, R.layout.fragment_phone_selection) {

    private val currentPhoneSelection by requireView<View>(R.id.phone_selection_current_phone_number_container)
    private val otherPhoneSelection by requireView<View>(R.id.phone_selection_other_number)
    private val defaultPhone by requireView<TextView>(R.id.phone_selection_current_phone_number)
    private val loader by requireView<View>(R.id.phone_selection_loader)

    /**
     * Set the default phone number
     * @param phoneNumber Phone number
     */
    private fun setDefaultPhoneNumber(phoneNumber: String) {
        defaultPhone.text = phoneNumber
    }

    override fun bindDisposables(disposables: CompositeDisposable) {
        // Since this is backed by a BehaviorSubject, the loader shows the current status as soon
        // as binding happens.
        outputs.showLoader()
                .subscribe { loader.setVisible(it) }
                .addTo(disposables)
        // The Localized.String is resolved to text with this view's context before display.
        outputs.phoneNumber()
                .subscribe { setDefaultPhoneNumber(context.format(it)) }
                .addTo(disposables)
    }

    override fun onAttached() {
        // Taps are not filtered here, so each one reaches the tracker and the interactor.
        currentPhoneSelection.setOnClickListener { inputs.selectCurrentPhone() }
        otherPhoneSelection.setOnClickListener { inputs.selectOtherPhone() }
    }
}
