package fr.melvania.domain.home

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Date

interface AppRatingRepository {

    fun setRated(): Completable

    /**
     * Send date to store.
     */
    fun setRatingDate(date: Date)

    /**
     * Gets the latest incitations of asks.
     */
    fun getRecentIncitements(limit: Int): Single<List<RatingIncitement>>

    /**
     * One stored ask with its date; AppRatingInteractorImpl expects lists of these newest first.
     */
    data class RatingIncitement(val date: Date, val rated: Boolean)
}
