package fr.melvania.feature.expense.documenttype.presentation

import com.torvelix.translations.Localized

import io.reactivex.Observable

interface Out {
    fun observeSamples(): Observable<Sample>
    /**
     * Emits nothing before the first requestRefresh call.
     */
    fun observeRefresh(): Observable<Unit>

    data class Sample(
        val title: Localized.String,
        val description: Localized.String,
        val image: Int
    )
}
