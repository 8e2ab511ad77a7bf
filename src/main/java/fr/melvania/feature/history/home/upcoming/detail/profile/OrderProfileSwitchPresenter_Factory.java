/*
 * Builds an OrderProfileSwitchPresenter through its constructor, with no module involved, from an
 * interactor and an image loader that it resolves from two providers. Each get() creates a new
 * presenter, since nothing is cached here.
 */
package fr.melvania.feature.history.home.upcoming.detail.profile;

import dagger.internal.Factory;

import fr.melvania.domain.history.upcoming.detail.OrderProfileSwitchInteractor;
import fr.melvania.presentation.utils.imageloader.ImageLoader;

import javax.inject.Provider;

public final class OrderProfileSwitchPresenter_Factory implements Factory<OrderProfileSwitchPresenter> {
  private final Provider<OrderProfileSwitchInteractor> interactorProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public OrderProfileSwitchPresenter_Factory(
      Provider<OrderProfileSwitchInteractor> interactorProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.interactorProvider = interactorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public OrderProfileSwitchPresenter get() {
    return newOrderProfileSwitchPresenter(interactorProvider, imageLoaderProvider);
  }

  public static OrderProfileSwitchPresenter_Factory create(
      Provider<OrderProfileSwitchInteractor> interactorProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new OrderProfileSwitchPresenter_Factory(interactorProvider, imageLoaderProvider);
  }

  /**
   * The static form lets a component construct the presenter without first creating this factory.
   */
  public static OrderProfileSwitchPresenter newOrderProfileSwitchPresenter(
      Provider<OrderProfileSwitchInteractor> interactorProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // Arguments are resolved left to right, interactor before image loader, and neither is
    // null-checked in this class.
    return new OrderProfileSwitchPresenter(interactorProvider.get(), imageLoaderProvider.get());
  }
}
