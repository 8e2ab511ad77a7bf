/*
 * Declares how the document-type screen is injected, along with a module that exposes one
 * presenter as both In and Out and creates the form adapter.
 */
package fr.melvania.feature.expense.documenttype

import fr.melvania.feature.expense.documenttype.presentation.DocumentTypeSelectionPresenter
import fr.melvania.feature.expense.documenttype.presentation.In
import fr.melvania.feature.expense.documenttype.presentation.Out
import fr.melvania.presentation.common.view.recyclerview.FormAdapter

interface DocumentTypeSelectionComponent {

    fun inject(activity: DocumentTypeSelectionActivity)

    class Module {

        // In and Out come from the same presenter argument, so the activity's inputs and outputs
        // reach one object.
        fun provideIn(presenter: DocumentTypeSelectionPresenter) : In = presenter
        fun provideOut(presenter: DocumentTypeSelectionPresenter) : Out = presenter
        // A new adapter is built on each call.
        fun provideFormAdapter() : FormAdapter = FormAdapter()
    }
}
