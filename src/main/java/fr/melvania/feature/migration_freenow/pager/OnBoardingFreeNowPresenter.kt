/*
 * Turns one incentive page into display streams for its view holder. The title and description
 * become literal localized text, the artwork is chosen by resource type, and the info button is
 * shown only when an info page URL is present. Info clicks arrive through a subject and are
 * forwarded to the callback given at construction. Each output stream emits at most one value, and
 * that value is computed once when the presenter is created.
 */
package fr.melvania.feature.migration_freenow.pager

import android.content.Context
import android.graphics.drawable.Drawable
import com.torvelix.swipr.SwiprPresenter
import com.torvelix.translations.Localized
import fr.melvania.domain.identity.model.Migration
import fr.melvania.domain.identity.model.Migration.Incentive.IncentivePage.IncentiveResource.IncentiveResourceType
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class OnBoardingFreeNowPresenter(
    incentivePage: Migration.Incentive.IncentivePage,
    private val onInfoClicked: () -> Unit,
    context: Context
) : SwiprPresenter(), In, Out {

    private val infoClickedSubject = PublishSubject.create<Unit>()
    override val infoClicked: Subject<Unit>
        get() = infoClickedSubject

    private val title: Observable<Localized> =
        Observable.just(Localized.Literal(incentivePage.title))

    override val localizedTitle: Observable<Localized>
        get() = title

    private val subtitle: Observable<Localized> =
        Observable.just(Localized.Literal(incentivePage.description))

    override val localizedSubtitle: Observable<Localized>
        get() = subtitle

    /**
     * The resource is looked up by name in the app's own package. A name that resolves to nothing
     * gives an empty stream, so the view receives no artwork value for this page.
     */
    override val artwork: Observable<Out.Artwork> =
        when (incentivePage.resource.type) {
            IncentiveResourceType.IMAGE -> loadDrawable(context, incentivePage.resource.name)
                ?.let { Observable.just<Out.Artwork>(Out.Artwork.Image(it)) }
                ?: Observable.empty()
            IncentiveResourceType.LOTTIE -> getRawResourceId(context, incentivePage.resource.name)
                .takeIf { it > 0 }
                ?.let { Observable.just<Out.Artwork>(Out.Artwork.LottieAnimation(it)) }
                ?: Observable.empty()
        }

    private fun loadDrawable(context: Context, name: String): Drawable? {
        val resourceId = context.resources.getIdentifier(name, "drawable", context.packageName)
        // getIdentifier returns 0 when no resource matches, which is treated as not found.
        return if (resourceId != 0) {
            context.resources.getDrawable(resourceId, null)
        } else {
            null
        }
    }

    private fun getRawResourceId(context: Context, name: String): Int =
        context.resources.getIdentifier(name, "raw", context.packageName)

    private val infoButtonVisible = Observable.just(incentivePage.infoPageUrl.isPresent)

    override val visible: Observable<Boolean>
        get() = infoButtonVisible

    /**
     * The subscription is added to the inherited disposables, so click forwarding ends once those
     * are disposed.
     */
    init {
        infoClicked.subscribe { onInfoClicked() }.addTo(disposables)
    }

}
