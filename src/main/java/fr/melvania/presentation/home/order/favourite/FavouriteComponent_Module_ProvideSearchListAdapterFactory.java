/*
 * Supplies a SearchListAdapter straight from FavouriteComponent.Module, which takes no
 * dependencies. Each get calls the module once and rejects a null adapter.
 */
package fr.melvania.presentation.home.order.favourite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.home.order.search.SearchListAdapter;

public final class FavouriteComponent_Module_ProvideSearchListAdapterFactory
    implements Factory<SearchListAdapter> {
  private final FavouriteComponent.Module module;

  public FavouriteComponent_Module_ProvideSearchListAdapterFactory(
      FavouriteComponent.Module module) {
    this.module = module;
  }

  @Override
  public SearchListAdapter get() {
    return provideSearchListAdapterProxy(module);
  }

  public static FavouriteComponent_Module_ProvideSearchListAdapterFactory create(
      FavouriteComponent.Module module) {
    return new FavouriteComponent_Module_ProvideSearchListAdapterFactory(module);
  }

  public static SearchListAdapter provideSearchListAdapterProxy(
      FavouriteComponent.Module module) {
    return provideSearchListAdapter(module);
  }

  public static SearchListAdapter provideSearchListAdapter(FavouriteComponent.Module instance) {
    // The module's provideSearchListAdapter is called on every get, so this class does not make
    // repeated calls share one adapter.
    SearchListAdapter result =
        Preconditions.checkNotNull(
            instance.provideSearchListAdapter(),
            "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
