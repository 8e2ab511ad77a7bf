package fr.melvania.domain.home

import fr.melvania.domain.ride.ReviewForm

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Business logic around the app rating, i.e.
 * how and when we ask the user for a rating
 */
interface AppRatingInteractor {
    /**
     * Register the [reviewForm] to check if a rating must be send to user
     */
    fun submitReview(reviewForm: ReviewForm)

    /**
     * As soon as a user has written a feedback with 5 stars we may ask him for an app review
     */
    fun getRatingIncitement(): Observable<Unit>

    /**
     * used to set app as rated. We won't propose user to rate again
     */
    fun markAsRated(): Completable
}
