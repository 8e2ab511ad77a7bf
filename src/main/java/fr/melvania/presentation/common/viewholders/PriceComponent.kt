/*
 * Dagger component that injects a PriceViewHolder. Its unscoped module builds a new
 * PriceViewStateImpl and hands it to the PricePresenter it provides, so each presenter gets its
 * own view state.
 */
package fr.melvania.presentation.common.viewholders

import dagger.Component
import dagger.Provides

@Suppress("unused")
@Component(modules = [PriceComponent.Module::class])
interface PriceComponent {

    fun inject(p: PriceViewHolder)

    @dagger.Module
    class Module {

        @Provides
        fun providePresenter(viewState: PriceViewState): PricePresenter = PricePresenter(viewState)

        @Provides
        fun provideViewState(): PriceViewState = PriceViewStateImpl()
    }
}
