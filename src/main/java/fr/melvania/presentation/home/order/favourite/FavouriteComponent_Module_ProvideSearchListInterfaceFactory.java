package fr.melvania.presentation.home.order.favourite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.home.order.search.SearchListAdapter;
import fr.melvania.presentation.home.order.search.SearchListInterface;

import javax.inject.Provider;

public final class FavouriteComponent_Module_ProvideSearchListInterfaceFactory
    implements Factory<SearchListInterface> {
  private final FavouriteComponent.Module module;

  private final Provider<SearchListAdapter> adapterProvider;

  public FavouriteComponent_Module_ProvideSearchListInterfaceFactory(
      FavouriteComponent.Module module, Provider<SearchListAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public SearchListInterface get() {
    return provideSearchListInterfaceProxy(module, adapterProvider);
  }

  public static FavouriteComponent_Module_ProvideSearchListInterfaceFactory create(
      FavouriteComponent.Module module, Provider<SearchListAdapter> adapterProvider) {
    return new FavouriteComponent_Module_ProvideSearchListInterfaceFactory(module, adapterProvider);
  }

  public static SearchListInterface provideSearchListInterfaceProxy(
      FavouriteComponent.Module module, Provider<SearchListAdapter> adapterProvider) {
    // The adapter provider is resolved on each call, and that same adapter object is what the
    // provide method returns as the interface.
    return provideSearchListInterface(module, adapterProvider.get());
  }

  public static SearchListInterface provideSearchListInterface(
      FavouriteComponent.Module instance, SearchListAdapter adapter) {
    // The module hands back the adapter itself as the interface.
    instance.provideSearchListInterface(adapter);
    // The value checked and returned is the adapter argument, not the module's return value, so a
    // null adapter from the provider surfaces here as a NullPointerException with the message
    // below.
    SearchListInterface result =
        Preconditions.checkNotNull(
            adapter, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
