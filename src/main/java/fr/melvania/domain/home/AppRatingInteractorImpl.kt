package fr.melvania.domain.home

import fr.melvania.domain.common.utils.CalendarProvider
import fr.melvania.domain.ride.FeedbackForm
import fr.melvania.domain.ride.ReviewForm

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import java.util.Calendar

/**
 * The app may ask a customer for a rating only 3 times a year max.
 * When an ask is made, its date is stored.
 * Gets the last 3 dates of ask to check the oldest one is more than a year ago.
 * The latest ask must not have been rated and must be more than a month ago.
 */
class AppRatingInteractorImpl(
    private val appRatingRepository: AppRatingRepository,
    private val calendarProvider: CalendarProvider,
    private val scheduler: Scheduler
) : AppRatingInteractor {

    /**
     * Reviews submitted while nothing subscribes to getRatingIncitement are dropped.
     */
    private val reviewSubject = PublishSubject.create<ReviewForm>()

    override fun submitReview(reviewForm: ReviewForm) =
        reviewSubject.onNext(reviewForm)

    override fun getRatingIncitement(): Observable<Unit> {
        // Only feedback rated 5 or more reaches the repository check. Each allowed ask stores the
        // current time as a new ask date and emits Unit.
        return reviewSubject
            .observeOn(scheduler)
            .filter { it.feedBack.isPresent }
            .map { it.feedBack.getOrThrow() as FeedbackForm }
            .filter { it.rating >= 5 }
            .flatMapSingle { appRatingRepository.getRecentIncitements(3) }
            .filter(::checkRatingAllowed)
            .flatMapSingle {
                // The store write runs only when this Single is subscribed, after the history
                // check.
                Single.fromCallable {
                    appRatingRepository.setRatingDate(
                        calendarProvider.calendar.time
                    )
                }
            }
    }

    override fun markAsRated(): Completable {
        return appRatingRepository.setRated()
            .onErrorComplete()
            .subscribeOn(scheduler)
    }

    private fun checkRatingAllowed(ratingHistory: List<AppRatingRepository.RatingIncitement>): Boolean {
        val yearAgo = calendarProvider.calendar.apply { set(Calendar.YEAR, get(Calendar.YEAR) - 1) }.time
        // The lenient Calendar rolls over: in January, month minus one gives December of the
        // previous year.
        val monthAgo = calendarProvider.calendar.apply { set(Calendar.MONTH, get(Calendar.MONTH) - 1) }.time

        // Expects the history newest first: last() is the oldest of the three, first() the latest
        // ask. With fewer than 3 asks the yearly limit passes.
        val noIncitementInTheLastYear = ratingHistory.size < 3 || ratingHistory.last().date.before(yearAgo)
        // With an empty history the ask is always allowed. Otherwise the latest ask must be
        // unrated and more than a month old.
        return noIncitementInTheLastYear && (
                ratingHistory.isEmpty() ||
                        ratingHistory.first().rated.not() && ratingHistory.first().date.before(monthAgo)
                )
    }
}
