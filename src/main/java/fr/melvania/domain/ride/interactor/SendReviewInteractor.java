/*
 * Sends a review for a ride, then fetches the user's state again, and maps each fetched state to
 * Unit. The result is turned from an RxJava 1 chain into an RxJava 2 Observable. Call withReview
 * and withUserId before the observable is built, because buildObservable reads the fields those
 * methods set.
 */
package fr.melvania.domain.ride.interactor;

import androidx.annotation.NonNull;

import com.melvania.core.swipr2.SwiprInteractor;

import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.ride.ReviewForm;
import fr.melvania.domain.ride.RideRepository;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import kotlin.Unit;

public class SendReviewInteractor extends SwiprInteractor<Unit> {

	private final RideRepository rideRepository;
	private final UserStateManager userStateManager;

	private String userId;
	private String rideId;
	private ReviewForm reviewForm;

	public SendReviewInteractor(final RideRepository rideRepository,
								final UserStateManager userStateManager,
								final Scheduler subscribeScheduler,
								final Scheduler observeScheduler) {
		super(subscribeScheduler, observeScheduler);
		this.rideRepository = rideRepository;
		this.userStateManager = userStateManager;
	}

	@Override
	public Observable<Unit> buildObservable() {
		// flatMap starts the user-state fetch only after sendReview emits, and it drops the review
		// response.
		return RxJavaInterop.toV2Observable(
				rideRepository.sendReview(reviewForm, rideId)
						.flatMap(ignore -> userStateManager.fetchUserState(userId))
						.map(state -> Unit.INSTANCE)
		);
	}

	/**
	 * Returns this, so it can be chained with withUserId before the interactor runs.
	 */
	public SendReviewInteractor withReview(@NonNull final String rideId, final ReviewForm reviewForm) {
		this.reviewForm = reviewForm;
		this.rideId = rideId;
		return this;
	}

	public SendReviewInteractor withUserId(@NonNull final String userId) {
		this.userId = userId;
		return this;
	}
}
