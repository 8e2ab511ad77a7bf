/*
 * Turns the expensing state's document type into a two-option radio form and a matching sample,
 * and writes the user's choice back to the state holder. In init, the state stream is mapped to
 * the document type and subscribed twice: once to replace the adapter's items, once to push a
 * Sample into sampleSubject. A third subscription routes adapter clicks to onItemClicked. A click
 * only updates the state holder, and the form and sample change when the state emits again. Up
 * navigation reaches finish through refreshSubject.
 */
package fr.melvania.feature.expense.documenttype.presentation

import com.torvelix.swipr.SwiprActivityPresenter
import com.torvelix.translations.Localized

import fr.melvania.feature.expense.common.domain.ExpensingState
import fr.melvania.feature.expense.common.domain.ExpensingState.DocumentType
import fr.melvania.feature.expense.common.domain.ExpensingStateHolder
import fr.melvania.presentation.common.view.recyclerview.FormAdapter
import fr.melvania.presentation.common.view.recyclerview.FormAdapter.RadioFieldValue

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class DocumentTypeSelectionPresenter(
    private val formAdapter: FormAdapter,
    private val stateHolder: ExpensingStateHolder
) : SwiprActivityPresenter(), In, Out {
    /**
     * Emits nothing until upNavigationTouched is first called, then replays the latest Unit to each new
     * subscriber.
     */
    private val refreshSubject = BehaviorSubject.create<Unit>()
    /**
     * Replays the latest sample, so a view that subscribes after the first state emission still
     * gets the current one.
     */
    private val sampleSubject = BehaviorSubject.create<Out.Sample>()

    init {
        // Both subscriptions below start from this stream, and each subscribe call subscribes to
        // observeState separately.
        val documentType = stateHolder.observeState()
            .map(ExpensingState::documentType)

        addDisposables(
            documentType
                .map(this::documentTypeToFieldValue)
                .subscribe { formAdapter.items = it },
            documentType
                .map(this::buildSample)
                .subscribe(sampleSubject::onNext),
            formAdapter.clicks
                .subscribe { onItemClicked(it.position) }
        )
    }

    // Input
    override fun upNavigationTouched() {
        refreshSubject.onNext(Unit)
    }

    // Output
    override fun sampleToDisplay(): Observable<Out.Sample> {
        return sampleSubject
    }

    override fun finish(): Observable<Unit> {
        return refreshSubject
    }

    /**
     * Receipt sits at index 0 and Invoice at index 1, which matches the position mapping in
     * onItemClicked; for either type, exactly one item has value true.
     */
    private fun documentTypeToFieldValue(documentType: DocumentType): List<RadioFieldValue> {
        return mutableListOf<RadioFieldValue>().apply {
            add(
                RadioFieldValue(
                    field = Localized.String(2131820832),
                    value = documentType == DocumentType.Receipt,
                    description = Localized.String(2131820831)
                )
            )
            add(
                RadioFieldValue(
                    field = Localized.String(2131820827),
                    value = documentType == DocumentType.Invoice,
                    description = Localized.String(2131820826)
                )
            )
        }
    }

    private fun buildSample(documentType: DocumentType): Out.Sample = when (documentType) {
        DocumentType.Receipt -> Out.Sample(
            title = Localized.String(2131820834),
            description = Localized.String(2131820833),
            image = 2131230956
        )
        DocumentType.Invoice -> Out.Sample(
            title = Localized.String(2131820829),
            description = Localized.String(2131820828),
            image = 2131230955
        )
    }

    private fun onItemClicked(position: Int) {
        selectDocumentType(
            when (position) {
                // Every position other than 0 selects Invoice.
                0 -> DocumentType.Receipt
                else -> DocumentType.Invoice
            }
        )

        // Redraws both rows so the radio marks follow the new choice.
        formAdapter.notifyItemRangeChanged(0, 2)
    }

    private fun selectDocumentType(documentType: DocumentType) {
        stateHolder.selectDocumentType(documentType)
    }
}
