/*
 * Assembles the WheelRewardViewHolder from four inputs, passed in this order to the nested
 * Module's createViewHolder: a presenter, an interactor, an RxJava Scheduler and an ImageLoader.
 * get() goes through provideFromProviders, which reads each provider once. That then calls
 * provideViewHolder, which checks the result for null. No instance is cached, so every get() reads
 * all four providers and calls the module again.
 */
package torvelix.features.loyalty.reward;

import com.torvelix.pratik.utils.image.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import torvelix.features.loyalty.reward.domain.WheelRewardInteractor;

public final class WheelRewardComponent_Module_ProvideViewHolderFactory
    implements Factory<WheelRewardViewHolder> {
  private final WheelRewardComponent.Module module;

  private final Provider<WheelRewardPresenter> presenterProvider;

  /**
   * Handed to the view holder directly, alongside the presenter rather than through it.
   */
  private final Provider<WheelRewardInteractor> interactorProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Unlike the perks view holder factory, this one also supplies an ImageLoader to the module.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public WheelRewardComponent_Module_ProvideViewHolderFactory(
      WheelRewardComponent.Module module,
      Provider<WheelRewardPresenter> presenterProvider,
      Provider<WheelRewardInteractor> interactorProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static WheelRewardComponent_Module_ProvideViewHolderFactory create(
      WheelRewardComponent.Module module,
      Provider<WheelRewardPresenter> presenterProvider,
      Provider<WheelRewardInteractor> interactorProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new WheelRewardComponent_Module_ProvideViewHolderFactory(module, presenterProvider, interactorProvider, schedulerProvider, imageLoaderProvider);
  }

  public static WheelRewardViewHolder provideFromProviders(
      WheelRewardComponent.Module module,
      Provider<WheelRewardPresenter> presenterProvider,
      Provider<WheelRewardInteractor> interactorProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // Providers are read in argument order. An exception from one leaves the ones after it unread
    // and the module uncalled.
    return provideViewHolder(module, presenterProvider.get(), interactorProvider.get(), schedulerProvider.get(), imageLoaderProvider.get());
  }

  public static WheelRewardViewHolder provideViewHolder(
      WheelRewardComponent.Module module, WheelRewardPresenter presenter,
      WheelRewardInteractor interactor, Scheduler scheduler, ImageLoader imageLoader) {
    // Only the returned view holder is null-checked; a null throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.createViewHolder(presenter, interactor, scheduler, imageLoader), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WheelRewardViewHolder get() {
    return provideFromProviders(module, presenterProvider, interactorProvider, schedulerProvider, imageLoaderProvider);
  }
}
