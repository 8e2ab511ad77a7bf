/*
 * Builds the wheel view holder from five dependencies: presenter, interactor, UI scheduler, sound
 * manager and image loader. get() and provideInstance resolve every provider once per call, in
 * that argument order, and hand the results with the stored module to provideViewHolder. That
 * method delegates to the module's createViewHolder and converts a null result into a
 * NullPointerException. create() only stores the providers, so construction waits until get().
 */
package torvelix.features.loyalty.wheel;

import com.torvelix.pratik.utils.image.ImageLoader;
import com.torvelix.pratik.utils.sound.SoundManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import torvelix.features.loyalty.wheel.domain.WheelLoyaltyInteractor;
import torvelix.features.loyalty.wheel.presentation.WheelLoyaltyPresenter;
import torvelix.features.loyalty.wheel.presentation.WheelLoyaltyViewHolder;

public final class WheelLoyaltyModule_ProvideViewHolderFactory implements Factory<WheelLoyaltyViewHolder> {
  private final WheelLoyaltyModule module;

  private final Provider<WheelLoyaltyPresenter> presenterProvider;

  /**
   * The interactor is requested here separately from the presenter, so the view holder gets its
   * own reference; whether it is the same object the presenter holds depends on the provider's
   * scoping.
   */
  private final Provider<WheelLoyaltyInteractor> interactorProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<SoundManager> soundManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public WheelLoyaltyModule_ProvideViewHolderFactory(WheelLoyaltyModule module, Provider<WheelLoyaltyPresenter> presenterProvider, Provider<WheelLoyaltyInteractor> interactorProvider, Provider<Scheduler> uiSchedulerProvider, Provider<SoundManager> soundManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.soundManagerProvider = soundManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public WheelLoyaltyViewHolder get() {
    // Arguments are evaluated left to right, so the presenter, and whatever it needs, is resolved
    // before the interactor, scheduler, sound manager and image loader.
    return provideViewHolder(module, presenterProvider.get(), interactorProvider.get(), uiSchedulerProvider.get(), soundManagerProvider.get(), imageLoaderProvider.get());
  }

  public static WheelLoyaltyViewHolder provideInstance(WheelLoyaltyModule module, Provider<WheelLoyaltyPresenter> presenterProvider, Provider<WheelLoyaltyInteractor> interactorProvider, Provider<Scheduler> uiSchedulerProvider, Provider<SoundManager> soundManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
    return provideViewHolder(module, presenterProvider.get(), interactorProvider.get(), uiSchedulerProvider.get(), soundManagerProvider.get(), imageLoaderProvider.get());
  }

  /**
   * Static entry for callers that already hold all five dependencies; it performs no provider
   * lookups.
   */
  public static WheelLoyaltyViewHolder provideViewHolder(WheelLoyaltyModule instance, WheelLoyaltyPresenter presenter, WheelLoyaltyInteractor interactor, Scheduler uiScheduler, SoundManager soundManager, ImageLoader imageLoader) {
    return Preconditions.checkNotNull(instance.createViewHolder(presenter, interactor, uiScheduler, soundManager, imageLoader), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WheelLoyaltyModule_ProvideViewHolderFactory create(WheelLoyaltyModule module, Provider<WheelLoyaltyPresenter> presenterProvider, Provider<WheelLoyaltyInteractor> interactorProvider, Provider<Scheduler> uiSchedulerProvider, Provider<SoundManager> soundManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new WheelLoyaltyModule_ProvideViewHolderFactory(module, presenterProvider, interactorProvider, uiSchedulerProvider, soundManagerProvider, imageLoaderProvider);
  }
}
