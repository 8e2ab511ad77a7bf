/*
 * Builds the RideProfilePickerPresenter for Dagger from three collaborators: the picker interface,
 * the picker interactor and an ImageLoader. get() delegates to provideFromProvider, which resolves
 * each provider once, and then to provideFromInstance, which asks the module to assemble the
 * presenter and rejects a null result. No instance is kept, so each get() resolves all three
 * providers and calls the module again. The static create and provideFrom methods let callers
 * build the factory or the presenter without going through get().
 */
package fr.melvania.presentation.home.order.ride_profile;

import com.torvelix.pratik.utils.image.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RideProfilePickerComponent_Module_ProvideRideProfilePickerPresenterFactory implements Factory<RideProfilePickerPresenter> {
  private final RideProfilePickerComponent.Module module;

  private final Provider<RideProfilePickerInterface> interfaceProvider;

  private final Provider<RideProfilePickerInteractor> interactorProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public RideProfilePickerComponent_Module_ProvideRideProfilePickerPresenterFactory(
      RideProfilePickerComponent.Module module,
      Provider<RideProfilePickerInterface> interfaceProvider,
      Provider<RideProfilePickerInteractor> interactorProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.interfaceProvider = interfaceProvider;
    this.interactorProvider = interactorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public RideProfilePickerPresenter get() {
    return provideFromProvider(module, interfaceProvider, interactorProvider, imageLoaderProvider);
  }

  public static RideProfilePickerComponent_Module_ProvideRideProfilePickerPresenterFactory
      create(
          RideProfilePickerComponent.Module module,
          Provider<RideProfilePickerInterface> interfaceProvider,
          Provider<RideProfilePickerInteractor> interactorProvider,
          Provider<ImageLoader> imageLoaderProvider) {
    return new RideProfilePickerComponent_Module_ProvideRideProfilePickerPresenterFactory(
        module, interfaceProvider, interactorProvider, imageLoaderProvider);
  }

  public static RideProfilePickerPresenter provideFromProvider(
      RideProfilePickerComponent.Module module,
      Provider<RideProfilePickerInterface> interfaceProvider,
      Provider<RideProfilePickerInteractor> interactorProvider,
      Provider<ImageLoader> imageLoaderProvider) {

    // Java evaluates the arguments left to right, so the interface provider is resolved before the
    // interactor and the ImageLoader. Any exception from one stops the rest from being asked.
    return provideFromInstance(
        module,
        interfaceProvider.get(),
        interactorProvider.get(),
        imageLoaderProvider.get());
  }

  public static RideProfilePickerPresenter provideFromInstance(
      RideProfilePickerComponent.Module module,
      RideProfilePickerInterface rideProfilePickerInterface,
      RideProfilePickerInteractor rideProfilePickerInteractor,
      ImageLoader imageLoader) {

    RideProfilePickerPresenter result =
        module.createPresenter(
            rideProfilePickerInterface,
            rideProfilePickerInteractor,
            imageLoader);

    // checkNotNull throws NullPointerException with this message when the module returns null, and
    // otherwise returns the presenter unchanged.
    return Preconditions.checkNotNull(
            result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
