/*
 * Provides the charity screen's objects around a host container: repositories built on network
 * services, an analytics tracker, an interactor combining the charity, profile, user, tracker and
 * deep-link pieces, a presenter over that interactor, and a view holder. The view holder ends the
 * chain: it is created in the supplied container on the main scheduler and wired with the
 * presenter and the interactor.
 */
package fr.melvania.feature.charity.home

import android.view.ViewGroup
import com.torvelix.pratik.analytics.Analytics
import com.torvelix.pratik.utils.image.ImageLoader
import fr.melvania.data.common.connector.RetrofitConnector
import fr.melvania.data.profile.ProfileApi
import fr.melvania.data.profile.ProfileRepositoryImpl
import fr.melvania.domain.core.deeplink2.DeepLinkInteractor
import fr.melvania.domain.profile.ProfileRepository
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.feature.charity.CharityTracker
import fr.melvania.feature.charity.CharityTrackerImpl
import fr.melvania.feature.charity.home.data.CharityApi
import fr.melvania.feature.charity.home.data.CharityRepository
import fr.melvania.feature.charity.home.data.CharityRepositoryImpl
import fr.melvania.feature.charity.home.domain.CharityInteractor
import fr.melvania.feature.charity.home.domain.CharityInteractorImpl
import fr.melvania.feature.charity.home.presentation.CharityPresenter
import torvelix.libraries.network.NetworkConnector
import rx.Scheduler

class CharityModule(
    private val container: ViewGroup,
) {

    fun provideCharityInteractor(
        charityRepository: CharityRepository,
        profileRepository: ProfileRepository,
        userInteractor: UserInteractor,
        charityTracker: CharityTracker,
        deepLinkInteractor: DeepLinkInteractor,
    ): CharityInteractor = CharityInteractorImpl(charityRepository, profileRepository, userInteractor, charityTracker, deepLinkInteractor)

    fun provideCharityPresenter(
        charityInteractor: CharityInteractor,
        imageLoader: ImageLoader,
    ): CharityPresenter = CharityPresenter(charityInteractor, imageLoader)

    fun provideProfileRepository(
        retrofitConnector: RetrofitConnector,
        ioScheduler: Scheduler,
    ): ProfileRepository = ProfileRepositoryImpl(retrofitConnector.createService(ProfileApi::class.java), ioScheduler)

    /**
     * Charity data goes through NetworkConnector with an io.reactivex Scheduler, while the profile
     * repository above uses RetrofitConnector with an rx.Scheduler, so the graph must supply both
     * scheduler types.
     */
    fun provideCharityRepository(
        connector: NetworkConnector,
        ioScheduler: io.reactivex.Scheduler,
    ): CharityRepository = CharityRepositoryImpl(connector.createService(CharityApi::class.java), ioScheduler)

    fun provideCharityTracker(analytics: Analytics): CharityTracker = CharityTrackerImpl(analytics)

    fun provideCharityViewHolder(
        presenter: CharityPresenter,
        interactor: CharityInteractor,
        mainScheduler: io.reactivex.Scheduler,
    ): CharityViewHolder {
        // One presenter instance fills both presenter and outputs, and the interactor passed here
        // becomes the holder's inputs.
        return CharityViewHolder(container, mainScheduler).apply {
            this.presenter = presenter
            outputs = presenter
            inputs = interactor
        }
    }
}
