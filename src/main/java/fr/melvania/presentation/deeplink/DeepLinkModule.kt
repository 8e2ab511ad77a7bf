/*
 * Supplies DeepLinkPresenter wherever In or Out is requested within the deep-link subcomponent.
 */
package fr.melvania.presentation.deeplink

import dagger.Module
import dagger.Provides

@Module
class DeepLinkModule {

    @Provides
    fun provideIn(presenter: DeepLinkPresenter): In = presenter

    @Provides
    fun provideOut(presenter: DeepLinkPresenter): Out = presenter
}
