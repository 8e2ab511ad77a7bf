package fr.melvania

import dagger.Module

/**
 * Modules that AppComponent lists and that hold no binding of their own: the analytics, Adjust,
 * Lytt, favourite-fetching and dialog-tracking bindings are all provided by AppModule.
 */
@Module
class AnalyticsModule

@Module
class AdjustModule

@Module
class LyttModule

@Module
class FetchFavoriteModule

@Module
class DialogTrackerModule
