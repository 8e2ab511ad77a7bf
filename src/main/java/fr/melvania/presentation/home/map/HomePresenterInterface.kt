/*
 * Exposes the presenter's loading flag as an RxJava 1 BehaviorSubject and takes review forms to
 * submit.
 */
package fr.melvania.presentation.home.map

import fr.melvania.domain.ride.ReviewForm

import rx.subjects.BehaviorSubject

/**
 * Interface of the home presenter
 */
interface HomePresenterInterface {

    fun getLoadingState(): BehaviorSubject<Boolean>

    fun submitReview(reviewForm: ReviewForm)
}
