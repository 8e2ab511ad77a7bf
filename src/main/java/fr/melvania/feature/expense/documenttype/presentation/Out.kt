/*
 * Declares the presenter's output streams: Sample values that pair a localized title and
 * description with an Int image, plus a Unit finish signal.
 */
package fr.melvania.feature.expense.documenttype.presentation

import com.torvelix.translations.Localized

import io.reactivex.Observable

interface Out {
    fun sampleToDisplay(): Observable<Sample>
    /**
     * Emits nothing before the first upNavigationTouched call.
     */
    fun finish(): Observable<Unit>

    data class Sample(
        val title: Localized.String,
        val description: Localized.String,
        val image: Int
    )
}
