/*
 * Turns the interactor's order profile stream into icon and title values for the profile switch
 * view. Each profile emission is mapped inside init, which pushes an icon onto iconSubject and
 * then a Titles value onto titlesSubject. The inner Output class exposes both subjects, and passes
 * the interactor's forMyself and professional streams through unchanged as the enabled and visible
 * flags.
 */
package fr.melvania.feature.history.home.upcoming.detail.profile

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.torvelix.swipr.SwiprPresenter

import fr.melvania.domain.common.utils.onEmpty
import fr.melvania.domain.common.utils.onNotNull
import fr.melvania.domain.history.upcoming.detail.OrderProfileSwitchInteractor
import fr.melvania.presentation.utils.imageloader.ImageLoader

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

class OrderProfileSwitchPresenter(
    private val orderProfileSwitchInteractor: OrderProfileSwitchInteractor,
    imageLoader: ImageLoader
) : SwiprPresenter() {

    // region Properties

    private val titlesSubject = BehaviorSubject.create<Out.Titles>()
    /**
     * BehaviorSubject replays the latest icon, so a view holder that binds after the profile
     * arrived still gets it.
     */
    private val iconSubject = BehaviorSubject.create<Out.Icon>()

    // Must be initialized before the profile subscription, which may emit synchronously
    private val imageLoaderTarget = object : ImageLoader.Target() {

        // A successful remote load replaces any placeholder already on iconSubject.
        override fun onResourceReady(bitmap: Bitmap) {
            iconSubject.onNext(Out.Icon.Bitmap(bitmap))
        }

        // The error drawable is forwarded only when the loader supplies one; a null leaves the
        // previous icon in place.
        override fun onError(throwable: Throwable, drawable: Drawable?) {
            drawable?.let { iconSubject.onNext(Out.Icon.Drawable(it)) }
        }

        override fun showPlaceholder(drawable: Drawable?) {
            drawable?.let { iconSubject.onNext(Out.Icon.Drawable(it)) }
        }
    }

    // endregion

    // region Business

    init {
        // In every branch the icon is pushed before the branch result becomes the title, so icon
        // emissions come first. The subscription is added to the presenter's disposables.
        orderProfileSwitchInteractor.orderProfile.subscribe {
            titlesSubject.onNext(when (it) {
                OrderProfileSwitchInteractor.OrderProfile.Personal -> {
                    // Personal and ProfessionalUnavailable share this icon and title and differ
                    // only in the subtitle.
                    iconSubject.onNext(Out.Icon.Resource(R.drawable.ic_business_black_24dp))
                    Out.Titles.ResTitle(R.string.order_profile_personal, R.string.order_personal)
                }

                OrderProfileSwitchInteractor.OrderProfile.ProfessionalUnavailable -> {
                    iconSubject.onNext(Out.Icon.Resource(R.drawable.ic_business_black_24dp))
                    Out.Titles.ResTitle(R.string.order_profile_personal, R.string.order_for_my_profile_disabled)
                }

                is OrderProfileSwitchInteractor.OrderProfile.Professional -> {
                    // The loader reports placeholder, bitmap and error through the shared target,
                    // so all three outcomes reach iconSubject without a direct push here.
                    it.companyImage.onNotNull {
                        imageLoader.load(it, imageLoaderTarget, ImageLoader.NetworkPolicy.NO_STORE, placeholderRes = R.drawable.ic_money_white_24dp, errorRes = R.drawable.ic_money_white_24dp)
                    }
                    // Without a company image, the same resource used as the loader's placeholder
                    // is pushed directly.
                    it.companyImage.onEmpty {
                        iconSubject.onNext(Out.Icon.Resource(R.drawable.ic_money_white_24dp))
                    }
                    // The company name is shown as literal text rather than as a string resource.
                    Out.Titles.StringTitle(it.companyName, R.string.order_business)
                }

                OrderProfileSwitchInteractor.OrderProfile.B2CPersonal -> {
                    iconSubject.onNext(Out.Icon.Resource(R.drawable.ic_business_black_24dp))
                    Out.Titles.ResTitle(R.string.order_profile_b2c_personal, R.string.order_personal_alt_b2c)
                }

                // Both B2C profiles use the same subtitle and differ in the icon and title
                // resource.
                OrderProfileSwitchInteractor.OrderProfile.B2CProfessional -> {
                    iconSubject.onNext(Out.Icon.Resource(R.drawable.ic_city_black_24dp))
                    Out.Titles.ResTitle(R.string.order_profile_b2c_professional, R.string.order_personal_alt_b2c)
                }
        }) }.addTo(disposables)
    }

    // endregion

    // region Model

    inner class Input : In

    inner class Output : Out {
        override val icon: Observable<Out.Icon> get() = iconSubject
        override val titles: Observable<Out.Titles> get() = titlesSubject
        /**
         * These flags are not cached in subjects, so each subscriber receives whatever the
         * interactor streams emit.
         */
        override val isEnabled: Observable<Boolean> get() = orderProfileSwitchInteractor.forMyself
        override val isVisible: Observable<Boolean> get() = orderProfileSwitchInteractor.professional
    }

    // endregion
}
