/*
 * Dagger subcomponent that injects the price detail activity, binds the presenter as both its
 * input and its output, and supplies a new list adapter.
 */
package fr.melvania.feature.history.home.past.detail.price

import dagger.Provides
import dagger.Subcomponent

@Subcomponent(modules = [PriceDetailComponent.Module::class])
interface PriceDetailComponent {

  fun inject(target: PriceDetailActivity)

  @dagger.Module
  class Module {

    @Provides
    internal fun providePriceDetailListAdapter() = PriceDetailListAdapter()

    @Provides
    internal fun provideInputs(presenter: PriceDetailPresenter): In = presenter

    @Provides
    internal fun provideOutputs(presenter: PriceDetailPresenter): Out = presenter
  }
}
