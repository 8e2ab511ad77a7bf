/*
 * Wires the loyalty feature's object graph. A root component built from a LoyaltyModule holds
 * shared schedulers, analytics, number formatting, sound, image loading, a repository, a
 * coordinator and an interactor, and hands out builders for onboarding and home child components.
 * Home hands out builders for perks, wheel, coins-details and status-line components, and wheel
 * hands out a wheel-reward builder; each child reaches the providers of its enclosing components
 * through inner-class access. Each initialize method creates providers in dependency order, most
 * wrapped in DoubleCheck so one component instance caches one object per binding. Every builder
 * needs a non-null module before build().
 */
package torvelix.features.loyalty;

import com.torvelix.pratik.analytics.Analytics;
import com.torvelix.pratik.format.NumberFormatProvider;
import com.torvelix.pratik.utils.image.ImageLoader;
import com.torvelix.pratik.utils.sound.SoundManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import torvelix.features.loyalty.coins.CoinsDetailsComponent;
import torvelix.features.loyalty.coins.CoinsDetailsComponent_Module_ProvideCoinsDetailsCoordinatorFactory;
import torvelix.features.loyalty.coins.CoinsDetailsComponent_Module_ProvideCoordinatorFactory;
import torvelix.features.loyalty.coins.CoinsDetailsComponent_Module_ProvideInteractorFactory;
import torvelix.features.loyalty.coins.CoinsDetailsComponent_Module_ProvidePresenterFactory;
import torvelix.features.loyalty.coins.CoinsDetailsComponent_Module_ProvideTrackerFactory;
import torvelix.features.loyalty.coins.CoinsDetailsComponent_Module_ProvideViewHolderFactory;
import torvelix.features.loyalty.coins.CoinsDetailsCoordinator;
import torvelix.features.loyalty.coins.CoinsDetailsCoordinatorImpl;
import torvelix.features.loyalty.coins.domain.CoinsDetailsInteractor;
import torvelix.features.loyalty.coins.domain.CoinsDetailsTracker;
import torvelix.features.loyalty.coins.presentation.CoinsDetailsPresenter;
import torvelix.features.loyalty.coins.presentation.CoinsDetailsViewHolder;
import torvelix.features.loyalty.domain.LoyaltyInteractor;
import torvelix.features.loyalty.domain.LoyaltyRepository;
import torvelix.features.loyalty.home.HomeLoyaltyComponent;
import torvelix.features.loyalty.home.HomeLoyaltyCoordinator;
import torvelix.features.loyalty.home.HomeLoyaltyCoordinatorImpl;
import torvelix.features.loyalty.home.HomeLoyaltyModule;
import torvelix.features.loyalty.home.HomeLoyaltyModule_ProvideCoordinatorFactory;
import torvelix.features.loyalty.home.HomeLoyaltyModule_ProvideHomeLoyaltyCoordinatorFactory;
import torvelix.features.loyalty.home.HomeLoyaltyModule_ProvideHomeLoyaltyInteractorFactory;
import torvelix.features.loyalty.home.HomeLoyaltyModule_ProvidePresenterFactory;
import torvelix.features.loyalty.home.HomeLoyaltyModule_ProvideTrackerFactory;
import torvelix.features.loyalty.home.HomeLoyaltyModule_ProvideViewHolderFactory;
import torvelix.features.loyalty.home.domain.HomeLoyaltyInteractor;
import torvelix.features.loyalty.home.domain.HomeLoyaltyTracker;
import torvelix.features.loyalty.home.presentation.HomeLoyaltyPresenter;
import torvelix.features.loyalty.home.presentation.HomeLoyaltyViewHolder;
import torvelix.features.loyalty.onboarding.OnboardingLoyaltyComponent;
import torvelix.features.loyalty.onboarding.OnboardingLoyaltyCoordinator;
import torvelix.features.loyalty.onboarding.OnboardingLoyaltyCoordinatorImpl;
import torvelix.features.loyalty.onboarding.OnboardingLoyaltyModule;
import torvelix.features.loyalty.onboarding.OnboardingLoyaltyModule_ProvideCoordinatorFactory;
import torvelix.features.loyalty.onboarding.OnboardingLoyaltyModule_ProvideOnboardingLoyaltyCoordinatorFactory;
import torvelix.features.loyalty.onboarding.OnboardingLoyaltyModule_ProvideOnboardingLoyaltyInteractorFactory;
import torvelix.features.loyalty.onboarding.OnboardingLoyaltyModule_ProvideOnboardingTrackerFactory;
import torvelix.features.loyalty.onboarding.OnboardingLoyaltyModule_ProvidePresenterFactory;
import torvelix.features.loyalty.onboarding.OnboardingLoyaltyModule_ProvideViewHolderFactory;
import torvelix.features.loyalty.onboarding.domain.OnboardingLoyaltyInteractor;
import torvelix.features.loyalty.onboarding.domain.OnboardingLoyaltyTracker;
import torvelix.features.loyalty.onboarding.presentation.OnboardingLoyaltyPresenter;
import torvelix.features.loyalty.onboarding.presentation.OnboardingLoyaltyViewHolder;
import torvelix.features.loyalty.perks.LoyaltyPerksComponent;
import torvelix.features.loyalty.perks.LoyaltyPerksCoordinator;
import torvelix.features.loyalty.perks.LoyaltyPerksCoordinatorImpl;
import torvelix.features.loyalty.perks.LoyaltyPerksModule;
import torvelix.features.loyalty.perks.LoyaltyPerksModule_ProvideCoordinatorFactory;
import torvelix.features.loyalty.perks.LoyaltyPerksModule_ProvideLoyaltyPerksCoordinatorFactory;
import torvelix.features.loyalty.perks.LoyaltyPerksModule_ProvideLoyaltyPerksInteractorFactory;
import torvelix.features.loyalty.perks.LoyaltyPerksModule_ProvideLoyaltyPerksTrackerFactory;
import torvelix.features.loyalty.perks.LoyaltyPerksModule_ProvidePresenterFactory;
import torvelix.features.loyalty.perks.LoyaltyPerksModule_ProvideViewHolderFactory;
import torvelix.features.loyalty.perks.domain.LoyaltyPerksInteractor;
import torvelix.features.loyalty.perks.domain.LoyaltyPerksTracker;
import torvelix.features.loyalty.perks.presentation.LoyaltyPerksPresenter;
import torvelix.features.loyalty.perks.presentation.LoyaltyPerksViewHolder;
import torvelix.features.loyalty.reward.WheelRewardComponent;
import torvelix.features.loyalty.reward.WheelRewardComponent_Module_ProvideCoordinatorFactory;
import torvelix.features.loyalty.reward.WheelRewardComponent_Module_ProvideInteractorFactory;
import torvelix.features.loyalty.reward.WheelRewardComponent_Module_ProvidePresenterFactory;
import torvelix.features.loyalty.reward.WheelRewardComponent_Module_ProvideTrackerFactory;
import torvelix.features.loyalty.reward.WheelRewardComponent_Module_ProvideViewHolderFactory;
import torvelix.features.loyalty.reward.WheelRewardComponent_Module_ProvideWheelRewardCoordinatorFactory;
import torvelix.features.loyalty.reward.WheelRewardCoordinator;
import torvelix.features.loyalty.reward.WheelRewardCoordinatorImpl;
import torvelix.features.loyalty.reward.WheelRewardPresenter;
import torvelix.features.loyalty.reward.WheelRewardViewHolder;
import torvelix.features.loyalty.reward.domain.WheelRewardInteractor;
import torvelix.features.loyalty.reward.domain.WheelRewardTracker;
import torvelix.features.loyalty.statusline.LoyaltyStatusLineComponent;
import torvelix.features.loyalty.statusline.LoyaltyStatusLineComponent_Module_ProvidePresenterFactory;
import torvelix.features.loyalty.statusline.LoyaltyStatusLineComponent_Module_ProvideViewHolderFactory;
import torvelix.features.loyalty.statusline.LoyaltyStatusLinePresenter;
import torvelix.features.loyalty.statusline.LoyaltyStatusLineViewHolder;
import torvelix.features.loyalty.wheel.WheelLoyaltyComponent;
import torvelix.features.loyalty.wheel.WheelLoyaltyCoordinator;
import torvelix.features.loyalty.wheel.WheelLoyaltyCoordinatorImpl;
import torvelix.features.loyalty.wheel.WheelLoyaltyModule;
import torvelix.features.loyalty.wheel.WheelLoyaltyModule_ProvideCoordinatorFactory;
import torvelix.features.loyalty.wheel.WheelLoyaltyModule_ProvideInteractorFactory;
import torvelix.features.loyalty.wheel.WheelLoyaltyModule_ProvidePresenterFactory;
import torvelix.features.loyalty.wheel.WheelLoyaltyModule_ProvideTrackerFactory;
import torvelix.features.loyalty.wheel.WheelLoyaltyModule_ProvideViewHolderFactory;
import torvelix.features.loyalty.wheel.WheelLoyaltyModule_ProvideWheelLoyaltyCoordinatorFactory;
import torvelix.features.loyalty.wheel.domain.WheelLoyaltyInteractor;
import torvelix.features.loyalty.wheel.domain.WheelLoyaltyTracker;
import torvelix.features.loyalty.wheel.presentation.WheelLoyaltyPresenter;
import torvelix.features.loyalty.wheel.presentation.WheelLoyaltyViewHolder;

/**
 * Root component; the constructor is private, so instances come only from builder() followed by
 * build(), and every provider field below is assigned exactly once, inside initialize during
 * construction.
 */
public final class DaggerLoyaltyComponent implements LoyaltyComponent {
  /**
   * Cached main-thread scheduler; read by every child view holder factory in this file, by the
   * status-line view holder and by the coins-details interactor.
   */
  private Provider<Scheduler> mainSchedulerProvider;

  /**
   * Cached I/O scheduler; in this file only the onboarding interactor receives it.
   */
  private Provider<Scheduler> ioSchedulerProvider;

  /**
   * Cached analytics instance; it is the single source for all six trackers built below
   * (onboarding, home, perks, wheel, wheel reward, coins details), so they all report through the
   * same object.
   */
  private Provider<Analytics> analyticsProvider;

  /**
   * Cached formatter; passed to the home, wheel and coins-details presenters.
   */
  private Provider<NumberFormatProvider> numberFormatProvider;

  /**
   * Cached sound manager; only the wheel view holder receives it.
   */
  private Provider<SoundManager> soundManagerProvider;

  /**
   * Always yields this root instance, so the coordinator factory can be handed the component
   * itself without a cycle in construction.
   */
  private Provider<LoyaltyComponent> loyaltyComponentProvider;

  /**
   * Plain provider without DoubleCheck: every get() returns a new, module-less builder, so two
   * callers never share or overwrite each other's module.
   */
  private Provider<HomeLoyaltyComponent.Builder> homeLoyaltyComponentBuilderProvider;

  private Provider<OnboardingLoyaltyComponent.Builder>
      onboardingLoyaltyComponentBuilderProvider;

  /**
   * Cached root coordinator; coordinator() returns it.
   */
  private Provider<LoyaltyCoordinatorImpl> provideLoyaltyCoordinatorProvider;

  /**
   * One repository per root component, shared by the root interactor and the onboarding, home and
   * wheel interactors, so all of them see the same repository object.
   */
  private Provider<LoyaltyRepository> provideLoyaltyRepositoryProvider;

  private Provider<LoyaltyInteractor> provideInteractorProvider;

  /**
   * Cached image loader; used by the home interactor and the wheel and wheel-reward view holders.
   */
  private Provider<ImageLoader> provideImageLoaderProvider;

  /**
   * Entry point; the returned builder has no module yet, so build() throws until module(...) is
   * called with a non-null LoyaltyModule.
   */
  public static LoyaltyComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory's create call captures the provider fields passed to it at that
   * moment, so a field read before its own assignment would be captured as null. For example the
   * coordinator at the line assigning provideLoyaltyCoordinatorProvider needs the three providers
   * set just above it.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider calls the wrapped factory on the first get() and returns that same
    // object on every later get(), guarding the first call with a lock so concurrent callers still
    // get one instance.
    this.mainSchedulerProvider = DoubleCheck.provider(LoyaltyModule_ProvideMainSchedulerFactory.create(builder.module));
    this.ioSchedulerProvider = DoubleCheck.provider(LoyaltyModule_ProvideIOSchedulerFactory.create(builder.module));
    this.analyticsProvider = DoubleCheck.provider(LoyaltyModule_ProvideAnalyticsFactory.create(builder.module));
    this.numberFormatProvider = DoubleCheck.provider(LoyaltyModule_ProvideNumberFormatProviderFactory.create(builder.module));
    this.soundManagerProvider = DoubleCheck.provider(LoyaltyModule_ProvideSoundManagerFactory.create(builder.module));
    // InstanceFactory returns the given object on every get() without calling any factory.
    this.loyaltyComponentProvider = InstanceFactory.create(this);
    // The anonymous class captures this root, so the HomeLoyaltyComponentBuilder it creates is
    // bound to this root's providers.
    this.homeLoyaltyComponentBuilderProvider = new Provider<HomeLoyaltyComponent.Builder>() {
      @Override
      public HomeLoyaltyComponent.Builder get() {
        return new HomeLoyaltyComponentBuilder();
      }
    };
    this.onboardingLoyaltyComponentBuilderProvider = new Provider<OnboardingLoyaltyComponent.Builder>() {
      @Override
      public OnboardingLoyaltyComponent.Builder get() {
        return new OnboardingLoyaltyComponentBuilder();
      }
    };
    // The coordinator receives builder providers rather than builders, so each get() it performs
    // on them yields a fresh child builder.
    this.provideLoyaltyCoordinatorProvider = DoubleCheck.provider(LoyaltyModule_ProvideLoyaltyCoordinatorFactory.create(builder.module, loyaltyComponentProvider, homeLoyaltyComponentBuilderProvider, onboardingLoyaltyComponentBuilderProvider));
    // Assigned before the interactor on the next line, which captures this field; swapping the two
    // would hand the interactor factory a null repository provider.
    this.provideLoyaltyRepositoryProvider = DoubleCheck.provider(LoyaltyModule_ProvideLoyaltyRepositoryFactory.create(builder.module));
    this.provideInteractorProvider = DoubleCheck.provider(LoyaltyModule_ProvideInteractorFactory.create(builder.module, provideLoyaltyRepositoryProvider));
    // Assigned last, yet child components still see it, because they read this field only when
    // their own initialize runs, which happens after this root has finished construction.
    this.provideImageLoaderProvider = DoubleCheck.provider(LoyaltyModule_ProvideImageLoaderFactory.create(builder.module));
  }

  /**
   * The first call builds the coordinator from the module, this component and the two builder
   * providers; later calls return the cached instance.
   */
  @Override
  public LoyaltyCoordinatorImpl coordinator() {
    return provideLoyaltyCoordinatorProvider.get();
  }

  /**
   * The first call also creates the cached repository if nothing has requested it yet; later calls
   * return the same interactor.
   */
  @Override
  public LoyaltyInteractor interactor() {
    return provideInteractorProvider.get();
  }

  /**
   * Reached only from Builder.build(), which has already checked that the module is non-null.
   */
  private DaggerLoyaltyComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Non-static inner class, so the Home component it builds can read this root's provider fields
   * such as analyticsProvider and provideLoyaltyRepositoryProvider.
   */
  private final class HomeLoyaltyComponentBuilder implements HomeLoyaltyComponent.Builder {
    /**
     * Null until module(...) or applyModule(...) stores a value.
     */
    private HomeLoyaltyModule module;

    @Override
    public HomeLoyaltyComponent build() {
      // build() fails when no module was applied. The message is the module's canonical name
      // followed by " must be set", for example "torvelix.features.loyalty.home.HomeLoyaltyModule
      // must be set".
      if (module == null) {
        throw new IllegalStateException(HomeLoyaltyModule.class.getCanonicalName() + " must be set");
      }
      return new HomeLoyaltyComponentImpl(this);
    }

    /**
     * Interface-facing setter; delegates to applyModule and returns this builder typed as the
     * interface so calls can be chained.
     */
    @Override
    public HomeLoyaltyComponent.Builder module(HomeLoyaltyModule module) {
      applyModule(module);
      return this;
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for null, so a null module fails here
     * rather than at build(); a later call replaces an earlier module.
     */
    public HomeLoyaltyComponentBuilder applyModule(HomeLoyaltyModule module) {
      Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }
  }

  /**
   * Same contract as the home builder: a non-null module must be applied before build(), and
   * build() can be called again to produce another independent component with the same module.
   */
  private final class OnboardingLoyaltyComponentBuilder implements OnboardingLoyaltyComponent.Builder {
    private OnboardingLoyaltyModule module;

    @Override
    public OnboardingLoyaltyComponent build() {
      if (module == null) {
        throw new IllegalStateException(OnboardingLoyaltyModule.class.getCanonicalName() + " must be set");
      }
      return new OnboardingLoyaltyComponentImpl(this);
    }

    @Override
    public OnboardingLoyaltyComponent.Builder module(OnboardingLoyaltyModule module) {
      applyModule(module);
      return this;
    }

    /**
     * Rejects null with NullPointerException and keeps only the last module applied.
     */
    public OnboardingLoyaltyComponentBuilder applyModule(OnboardingLoyaltyModule module) {
      Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }
  }

  /**
   * Each instance has its own cached tracker, coordinator, interactor, presenter and view holder;
   * building the onboarding component twice yields two separate sets, while the repository,
   * schedulers and analytics come from the shared root.
   */
  private final class OnboardingLoyaltyComponentImpl implements OnboardingLoyaltyComponent {
    private Provider<OnboardingLoyaltyComponent> onboardingLoyaltyComponentProvider;

    private Provider<OnboardingLoyaltyTracker> provideOnboardingTrackerProvider;

    private Provider<OnboardingLoyaltyCoordinatorImpl>
        provideOnboardingLoyaltyCoordinatorProvider;

    private Provider<OnboardingLoyaltyCoordinator> provideCoordinatorProvider;

    private Provider<OnboardingLoyaltyInteractor> provideOnboardingLoyaltyInteractorProvider;

    private Provider<OnboardingLoyaltyPresenter> providePresenterProvider;

    private Provider<OnboardingLoyaltyViewHolder> provideViewHolderProvider;

    private OnboardingLoyaltyComponentImpl(OnboardingLoyaltyComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The tracker is created first because the coordinator, interactor and presenter all capture
     * it, and the coordinator implementation precedes the interface-typed coordinator derived from
     * it.
     */
    private void initialize(final OnboardingLoyaltyComponentBuilder builder) {
      // Lets the coordinator factory receive this onboarding component itself.
      this.onboardingLoyaltyComponentProvider = InstanceFactory.create(this);
      this.provideOnboardingTrackerProvider = DoubleCheck.provider(OnboardingLoyaltyModule_ProvideOnboardingTrackerFactory.create(builder.module, analyticsProvider));
      // Receives this component and the onboarding tracker.
      this.provideOnboardingLoyaltyCoordinatorProvider = DoubleCheck.provider(OnboardingLoyaltyModule_ProvideOnboardingLoyaltyCoordinatorFactory.create(builder.module, onboardingLoyaltyComponentProvider, provideOnboardingTrackerProvider));
      // Interface-typed coordinator produced from the cached implementation provider; the
      // interactor receives this one, while getCoordinator() returns the implementation.
      this.provideCoordinatorProvider = DoubleCheck.provider(OnboardingLoyaltyModule_ProvideCoordinatorFactory.create(builder.module, provideOnboardingLoyaltyCoordinatorProvider));
      // Combines the root repository and I/O scheduler with this component's tracker and
      // interface-typed coordinator.
      this.provideOnboardingLoyaltyInteractorProvider = DoubleCheck.provider(OnboardingLoyaltyModule_ProvideOnboardingLoyaltyInteractorFactory.create(builder.module, provideLoyaltyRepositoryProvider, ioSchedulerProvider, provideOnboardingTrackerProvider, provideCoordinatorProvider));
      this.providePresenterProvider = DoubleCheck.provider(OnboardingLoyaltyModule_ProvidePresenterFactory.create(builder.module, provideOnboardingLoyaltyInteractorProvider, provideOnboardingTrackerProvider));
      // The view holder gets the presenter, the interactor and the root main-thread scheduler.
      this.provideViewHolderProvider = DoubleCheck.provider(OnboardingLoyaltyModule_ProvideViewHolderFactory.create(builder.module, providePresenterProvider, provideOnboardingLoyaltyInteractorProvider, mainSchedulerProvider));
    }

    /**
     * Returns the cached implementation, creating it and the tracker on the first call.
     */
    @Override
    public OnboardingLoyaltyCoordinatorImpl getCoordinator() {
      return provideOnboardingLoyaltyCoordinatorProvider.get();
    }

    /**
     * The first call builds the chain on demand: view holder, then presenter, then interactor,
     * which in turn creates the coordinator, tracker and, if not yet made, the root repository;
     * later calls return the cached view holder.
     */
    @Override
    public OnboardingLoyaltyViewHolder getViewHolder() {
      return provideViewHolderProvider.get();
    }
  }

  /**
   * Hub for the home screen; its interactor and coordinator providers are also read by the perks,
   * wheel, wheel-reward and status-line components it builds, through
   * HomeLoyaltyComponentImpl.this.
   */
  private final class HomeLoyaltyComponentImpl implements HomeLoyaltyComponent {
    private Provider<HomeLoyaltyComponent> homeLoyaltyComponentProvider;

    /**
     * Uncached builder providers like this one give each request a new builder with its own module
     * field.
     */
    private Provider<LoyaltyPerksComponent.Builder> loyaltyPerksComponentBuilderProvider;

    private Provider<WheelLoyaltyComponent.Builder> wheelLoyaltyComponentBuilderProvider;

    private Provider<CoinsDetailsComponent.Builder> coinsDetailsComponentBuilderProvider;

    private Provider<HomeLoyaltyCoordinatorImpl> provideHomeLoyaltyCoordinatorProvider;

    /**
     * Interface-typed home coordinator; the wheel-reward component captures this field to build
     * its own coordinator.
     */
    private Provider<HomeLoyaltyCoordinator> provideCoordinatorProvider;

    private Provider<HomeLoyaltyTracker> provideTrackerProvider;

    /**
     * Home interactor; the status-line, perks and wheel components all receive this same cached
     * instance.
     */
    private Provider<HomeLoyaltyInteractor> provideInteractorProvider;

    private Provider<HomeLoyaltyPresenter> providePresenterProvider;

    private Provider<LoyaltyStatusLineComponent.Builder>
        loyaltyStatusLineComponentBuilderProvider;

    private Provider<HomeLoyaltyViewHolder> provideViewHolderProvider;

    private HomeLoyaltyComponentImpl(HomeLoyaltyComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The status-line builder provider is assigned before the view holder that captures it; the
     * tracker precedes the interactor for the same reason.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HomeLoyaltyComponentBuilder builder) {
      // Lets the home coordinator factory receive this component itself.
      this.homeLoyaltyComponentProvider = InstanceFactory.create(this);
      this.loyaltyPerksComponentBuilderProvider = new Provider<LoyaltyPerksComponent.Builder>() {
        @Override
        public LoyaltyPerksComponent.Builder get() {
          return new LoyaltyPerksComponentBuilder();
        }
      };
      this.wheelLoyaltyComponentBuilderProvider = new Provider<WheelLoyaltyComponent.Builder>() {
        @Override
        public WheelLoyaltyComponent.Builder get() {
          return new WheelLoyaltyComponentBuilder();
        }
      };
      this.coinsDetailsComponentBuilderProvider = new Provider<CoinsDetailsComponent.Builder>() {
        @Override
        public CoinsDetailsComponent.Builder get() {
          return new CoinsDetailsComponentBuilder();
        }
      };
      // Receives this component plus three builder providers for perks, wheel and coins details.
      this.provideHomeLoyaltyCoordinatorProvider = DoubleCheck.provider(HomeLoyaltyModule_ProvideHomeLoyaltyCoordinatorFactory.create(builder.module, homeLoyaltyComponentProvider, loyaltyPerksComponentBuilderProvider, wheelLoyaltyComponentBuilderProvider, coinsDetailsComponentBuilderProvider));
      this.provideCoordinatorProvider = DoubleCheck.provider(HomeLoyaltyModule_ProvideCoordinatorFactory.create(builder.module, provideHomeLoyaltyCoordinatorProvider));
      this.provideTrackerProvider = DoubleCheck.provider(HomeLoyaltyModule_ProvideTrackerFactory.create(builder.module, analyticsProvider));
      // Combines the root repository and image loader with this component's coordinator and
      // tracker.
      this.provideInteractorProvider = DoubleCheck.provider(HomeLoyaltyModule_ProvideHomeLoyaltyInteractorFactory.create(builder.module, provideLoyaltyRepositoryProvider, provideCoordinatorProvider, provideTrackerProvider, provideImageLoaderProvider));
      // Presenter built from the home interactor and the root number formatter.
      this.providePresenterProvider = DoubleCheck.provider(HomeLoyaltyModule_ProvidePresenterFactory.create(builder.module, provideInteractorProvider, numberFormatProvider));
      // Not cached, so each get() hands the view holder a new status-line builder.
      this.loyaltyStatusLineComponentBuilderProvider = new Provider<LoyaltyStatusLineComponent.Builder>() {
        @Override
        public LoyaltyStatusLineComponent.Builder get() {
          return new LoyaltyStatusLineComponentBuilder();
        }
      };
      // The view holder gets the presenter, interactor, status-line builder provider and root
      // main-thread scheduler.
      this.provideViewHolderProvider = DoubleCheck.provider(HomeLoyaltyModule_ProvideViewHolderFactory.create(builder.module, providePresenterProvider, provideInteractorProvider, loyaltyStatusLineComponentBuilderProvider, mainSchedulerProvider));
    }

    /**
     * Returns the cached home coordinator implementation.
     */
    @Override
    public HomeLoyaltyCoordinatorImpl coordinator() {
      return provideHomeLoyaltyCoordinatorProvider.get();
    }

    /**
     * Returns the cached home interactor, the same instance that child components receive.
     */
    @Override
    public HomeLoyaltyInteractor interactor() {
      return provideInteractorProvider.get();
    }

    /**
     * Returns the cached home view holder; the first call also creates presenter and interactor.
     */
    @Override
    public HomeLoyaltyViewHolder viewHolder() {
      return provideViewHolderProvider.get();
    }

    /**
     * Inner class of the Home component, so the status line it builds reads Home's interactor and
     * the root scheduler.
     */
    private final class LoyaltyStatusLineComponentBuilder implements LoyaltyStatusLineComponent.Builder {
      private LoyaltyStatusLineComponent.Module module;

      @Override
      public LoyaltyStatusLineComponent build() {
        if (module == null) {
          // For a nested type the canonical name uses a dot, not a dollar sign, so the message
          // reads "torvelix.features.loyalty.statusline.LoyaltyStatusLineComponent.Module must be
          // set".
          throw new IllegalStateException(LoyaltyStatusLineComponent.Module.class.getCanonicalName() + " must be set");
        }
        return new LoyaltyStatusLineComponentImpl(this);
      }

      @Override
      public LoyaltyStatusLineComponent.Builder module(LoyaltyStatusLineComponent.Module module) {
        applyModule(module);
        return this;
      }

      /**
       * Throws NullPointerException on null and replaces any earlier module.
       */
      public LoyaltyStatusLineComponentBuilder applyModule(LoyaltyStatusLineComponent.Module module) {
        Preconditions.checkNotNull(module);
        this.module = module;
        return this;
      }
    }

    /**
     * Unlike the other components it caches nothing: it only keeps the module and builds presenter
     * and view holder on request.
     */
    private final class LoyaltyStatusLineComponentImpl implements LoyaltyStatusLineComponent {
      private LoyaltyStatusLineComponent.Module module;

      private LoyaltyStatusLineComponentImpl(LoyaltyStatusLineComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The builder's module is non-null here, because build() refused to construct this object
       * otherwise.
       */
      private void initialize(final LoyaltyStatusLineComponentBuilder builder) {
        this.module = builder.module;
      }

      /**
       * Calls the static provider method directly, so every call creates a new presenter; all of
       * them share Home's cached interactor.
       */
      private LoyaltyStatusLinePresenter createPresenter() {
        return LoyaltyStatusLineComponent_Module_ProvidePresenterFactory.providePresenter(module, HomeLoyaltyComponentImpl.this.provideInteractorProvider.get());
      }

      /**
       * Each call returns a new view holder around a new presenter; two calls give two presenters,
       * but the same Home interactor and the same root scheduler.
       */
      @Override
      public LoyaltyStatusLineViewHolder getViewHolder() {
        return LoyaltyStatusLineComponent_Module_ProvideViewHolderFactory.provideViewHolder(
            module, createPresenter(), mainSchedulerProvider.get());
      }
    }

    /**
     * Same contract as the other builders; the interface method here is named setModule rather
     * than module.
     */
    private final class LoyaltyPerksComponentBuilder implements LoyaltyPerksComponent.Builder {
      private LoyaltyPerksModule module;

      @Override
      public LoyaltyPerksComponent build() {
        if (module == null) {
          throw new IllegalStateException(LoyaltyPerksModule.class.getCanonicalName() + " must be set");
        }
        return new LoyaltyPerksComponentImpl(this);
      }

      @Override
      public LoyaltyPerksComponent.Builder setModule(LoyaltyPerksModule module) {
        applyModule(module);
        return this;
      }

      /**
       * Throws NullPointerException on null; the last module applied wins.
       */
      public LoyaltyPerksComponentBuilder applyModule(LoyaltyPerksModule module) {
        Preconditions.checkNotNull(module);
        this.module = module;
        return this;
      }
    }

    /**
     * Perks child of Home; its caches live as long as this instance, while its interactor also
     * depends on Home's cached interactor.
     */
    private final class LoyaltyPerksComponentImpl implements LoyaltyPerksComponent {
      private Provider<LoyaltyPerksComponent> loyaltyPerksComponentProvider;

      private Provider<LoyaltyPerksCoordinatorImpl> provideLoyaltyPerksCoordinatorProvider;

      private Provider<LoyaltyPerksCoordinator> provideCoordinatorProvider;

      private Provider<LoyaltyPerksTracker> provideLoyaltyPerksTrackerProvider;

      private Provider<LoyaltyPerksInteractor> provideLoyaltyPerksInteractorProvider;

      private Provider<LoyaltyPerksPresenter> providePresenterProvider;

      private Provider<LoyaltyPerksViewHolder> provideViewHolderProvider;

      private LoyaltyPerksComponentImpl(LoyaltyPerksComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Coordinator implementation, then interface coordinator and tracker, then the interactor
       * that needs both; presenter and view holder follow.
       */
      private void initialize(final LoyaltyPerksComponentBuilder builder) {
        this.loyaltyPerksComponentProvider = InstanceFactory.create(this);
        this.provideLoyaltyPerksCoordinatorProvider = DoubleCheck.provider(LoyaltyPerksModule_ProvideLoyaltyPerksCoordinatorFactory.create(builder.module, loyaltyPerksComponentProvider));
        this.provideCoordinatorProvider = DoubleCheck.provider(LoyaltyPerksModule_ProvideCoordinatorFactory.create(builder.module, provideLoyaltyPerksCoordinatorProvider));
        this.provideLoyaltyPerksTrackerProvider = DoubleCheck.provider(LoyaltyPerksModule_ProvideLoyaltyPerksTrackerFactory.create(builder.module, analyticsProvider));
        // Receives Home's interactor together with this component's coordinator and tracker.
        this.provideLoyaltyPerksInteractorProvider = DoubleCheck.provider(LoyaltyPerksModule_ProvideLoyaltyPerksInteractorFactory.create(builder.module, HomeLoyaltyComponentImpl.this.provideInteractorProvider, provideCoordinatorProvider, provideLoyaltyPerksTrackerProvider));
        this.providePresenterProvider = DoubleCheck.provider(LoyaltyPerksModule_ProvidePresenterFactory.create(builder.module, provideLoyaltyPerksInteractorProvider));
        // The view holder gets the presenter, interactor and root main-thread scheduler.
        this.provideViewHolderProvider = DoubleCheck.provider(LoyaltyPerksModule_ProvideViewHolderFactory.create(builder.module, providePresenterProvider, provideLoyaltyPerksInteractorProvider, mainSchedulerProvider));
      }

      /**
       * Returns the cached perks coordinator implementation.
       */
      @Override
      public LoyaltyPerksCoordinatorImpl getCoordinator() {
        return provideLoyaltyPerksCoordinatorProvider.get();
      }

      /**
       * Returns the cached perks interactor; the first call also creates the perks coordinator and
       * tracker.
       */
      @Override
      public LoyaltyPerksInteractor getInteractor() {
        return provideLoyaltyPerksInteractorProvider.get();
      }

      /**
       * Returns the cached perks view holder.
       */
      @Override
      public LoyaltyPerksViewHolder getViewHolder() {
        return provideViewHolderProvider.get();
      }
    }

    /**
     * Same contract as the other builders: a non-null module is required before build().
     */
    private final class WheelLoyaltyComponentBuilder implements WheelLoyaltyComponent.Builder {
      private WheelLoyaltyModule module;

      @Override
      public WheelLoyaltyComponent build() {
        if (module == null) {
          throw new IllegalStateException(WheelLoyaltyModule.class.getCanonicalName() + " must be set");
        }
        return new WheelLoyaltyComponentImpl(this);
      }

      @Override
      public WheelLoyaltyComponent.Builder module(WheelLoyaltyModule module) {
        applyModule(module);
        return this;
      }

      /**
       * Throws NullPointerException on null; the last module applied wins.
       */
      public WheelLoyaltyComponentBuilder applyModule(WheelLoyaltyModule module) {
        Preconditions.checkNotNull(module);
        this.module = module;
        return this;
      }
    }

    /**
     * Wheel child of Home; it holds a builder provider for wheel-reward components, which in turn
     * read providers from both this wheel component and Home.
     */
    private final class WheelLoyaltyComponentImpl implements WheelLoyaltyComponent {
      private Provider<WheelLoyaltyComponent> wheelLoyaltyComponentProvider;

      private Provider<WheelRewardComponent.Builder> wheelRewardComponentBuilderProvider;

      private Provider<WheelLoyaltyCoordinatorImpl> provideWheelLoyaltyCoordinatorProvider;

      private Provider<WheelLoyaltyCoordinator> provideCoordinatorProvider;

      private Provider<WheelLoyaltyTracker> provideTrackerProvider;

      /**
       * This component's own interactor; because it has the same name as Home's field, Home's is
       * reached only through HomeLoyaltyComponentImpl.this.
       */
      private Provider<WheelLoyaltyInteractor> provideInteractorProvider;

      private Provider<WheelLoyaltyPresenter> providePresenterProvider;

      private Provider<WheelLoyaltyViewHolder> provideViewHolderProvider;

      private WheelLoyaltyComponentImpl(WheelLoyaltyComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The reward builder provider must exist before the wheel coordinator that captures it.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final WheelLoyaltyComponentBuilder builder) {
        this.wheelLoyaltyComponentProvider = InstanceFactory.create(this);
        // Not cached, so each get() creates a new wheel-reward builder bound to this wheel
        // component.
        this.wheelRewardComponentBuilderProvider = new Provider<WheelRewardComponent.Builder>() {
          @Override
          public WheelRewardComponent.Builder get() {
            return new WheelRewardComponentBuilder();
          }
        };
        // Receives this wheel component and the wheel-reward builder provider.
        this.provideWheelLoyaltyCoordinatorProvider = DoubleCheck.provider(WheelLoyaltyModule_ProvideWheelLoyaltyCoordinatorFactory.create(builder.module, wheelLoyaltyComponentProvider, wheelRewardComponentBuilderProvider));
        this.provideCoordinatorProvider = DoubleCheck.provider(WheelLoyaltyModule_ProvideCoordinatorFactory.create(builder.module, provideWheelLoyaltyCoordinatorProvider));
        this.provideTrackerProvider = DoubleCheck.provider(WheelLoyaltyModule_ProvideTrackerFactory.create(builder.module, analyticsProvider));
        // The explicit HomeLoyaltyComponentImpl.this is required: an unqualified
        // provideInteractorProvider would resolve to this wheel component's own field, which is
        // still null at this point.
        this.provideInteractorProvider = DoubleCheck.provider(WheelLoyaltyModule_ProvideInteractorFactory.create(builder.module, HomeLoyaltyComponentImpl.this.provideInteractorProvider, provideLoyaltyRepositoryProvider, provideCoordinatorProvider, provideTrackerProvider));
        this.providePresenterProvider = DoubleCheck.provider(WheelLoyaltyModule_ProvidePresenterFactory.create(builder.module, provideInteractorProvider, numberFormatProvider));
        // The only view holder here that also receives the sound manager; it gets the image loader
        // as well.
        this.provideViewHolderProvider = DoubleCheck.provider(WheelLoyaltyModule_ProvideViewHolderFactory.create(builder.module, providePresenterProvider, provideInteractorProvider, mainSchedulerProvider, soundManagerProvider, provideImageLoaderProvider));
      }

      /**
       * Returns the cached wheel coordinator implementation.
       */
      @Override
      public WheelLoyaltyCoordinatorImpl getCoordinator() {
        return provideWheelLoyaltyCoordinatorProvider.get();
      }

      /**
       * Returns the cached wheel interactor; the first call can also create Home's interactor and
       * the root repository.
       */
      @Override
      public WheelLoyaltyInteractor getInteractor() {
        return provideInteractorProvider.get();
      }

      /**
       * Returns the cached wheel view holder.
       */
      @Override
      public WheelLoyaltyViewHolder getViewHolder() {
        return provideViewHolderProvider.get();
      }

      /**
       * Nested two levels deep, so the reward component it builds can reach Home, the wheel
       * component and the root.
       */
      private final class WheelRewardComponentBuilder implements WheelRewardComponent.Builder {
        private WheelRewardComponent.Module module;

        @Override
        public WheelRewardComponent build() {
          if (module == null) {
            throw new IllegalStateException(WheelRewardComponent.Module.class.getCanonicalName() + " must be set");
          }
          return new WheelRewardComponentImpl(this);
        }

        @Override
        public WheelRewardComponent.Builder module(WheelRewardComponent.Module module) {
          applyModule(module);
          return this;
        }

        /**
         * Throws NullPointerException on null; the last module applied wins.
         */
        public WheelRewardComponentBuilder applyModule(WheelRewardComponent.Module module) {
          Preconditions.checkNotNull(module);
          this.module = module;
          return this;
        }
      }

      /**
       * Its coordinator is linked to Home's coordinator rather than to the wheel coordinator.
       */
      private final class WheelRewardComponentImpl implements WheelRewardComponent {
        private Provider<WheelRewardComponent> wheelRewardComponentProvider;

        private Provider<WheelRewardCoordinatorImpl> provideWheelRewardCoordinatorProvider;

        private Provider<WheelRewardCoordinator> provideCoordinatorProvider;

        private Provider<WheelRewardTracker> provideTrackerProvider;

        private Provider<WheelRewardInteractor> provideInteractorProvider;

        private Provider<WheelRewardPresenter> providePresenterProvider;

        private Provider<WheelRewardViewHolder> provideViewHolderProvider;

        private WheelRewardComponentImpl(WheelRewardComponentBuilder builder) {
          initialize(builder);
        }

        /**
         * The coordinator implementation is created before the interface coordinator, which the
         * interactor then captures together with the tracker.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final WheelRewardComponentBuilder builder) {
          this.wheelRewardComponentProvider = InstanceFactory.create(this);
          // Qualified with HomeLoyaltyComponentImpl.this because this class and the wheel
          // component both declare provideCoordinatorProvider; unqualified, it would capture this
          // class's own field, which is still null until the next line runs.
          this.provideWheelRewardCoordinatorProvider = DoubleCheck.provider(WheelRewardComponent_Module_ProvideWheelRewardCoordinatorFactory.create(builder.module, wheelRewardComponentProvider, HomeLoyaltyComponentImpl.this.provideCoordinatorProvider));
          this.provideCoordinatorProvider = DoubleCheck.provider(WheelRewardComponent_Module_ProvideCoordinatorFactory.create(builder.module, provideWheelRewardCoordinatorProvider));
          this.provideTrackerProvider = DoubleCheck.provider(WheelRewardComponent_Module_ProvideTrackerFactory.create(builder.module, analyticsProvider));
          // Receives only this component's coordinator and tracker, with no repository.
          this.provideInteractorProvider = DoubleCheck.provider(WheelRewardComponent_Module_ProvideInteractorFactory.create(builder.module, provideCoordinatorProvider, provideTrackerProvider));
          this.providePresenterProvider = DoubleCheck.provider(WheelRewardComponent_Module_ProvidePresenterFactory.create(builder.module, provideInteractorProvider));
          // The view holder gets the presenter, interactor, root main-thread scheduler and root
          // image loader.
          this.provideViewHolderProvider = DoubleCheck.provider(WheelRewardComponent_Module_ProvideViewHolderFactory.create(builder.module, providePresenterProvider, provideInteractorProvider, mainSchedulerProvider, provideImageLoaderProvider));
        }

        /**
         * Returns the cached reward coordinator implementation.
         */
        @Override
        public WheelRewardCoordinatorImpl coordinator() {
          return provideWheelRewardCoordinatorProvider.get();
        }

        /**
         * Returns the cached reward interactor.
         */
        @Override
        public WheelRewardInteractor interactor() {
          return provideInteractorProvider.get();
        }

        /**
         * Returns the cached reward view holder.
         */
        @Override
        public WheelRewardViewHolder viewHolder() {
          return provideViewHolderProvider.get();
        }
      }
    }

    /**
     * Same contract as the perks builder, including the setModule method name.
     */
    private final class CoinsDetailsComponentBuilder implements CoinsDetailsComponent.Builder {
      private CoinsDetailsComponent.Module module;

      @Override
      public CoinsDetailsComponent build() {
        if (module == null) {
          throw new IllegalStateException(CoinsDetailsComponent.Module.class.getCanonicalName() + " must be set");
        }
        return new CoinsDetailsComponentImpl(this);
      }

      @Override
      public CoinsDetailsComponent.Builder setModule(CoinsDetailsComponent.Module module) {
        applyModule(module);
        return this;
      }

      /**
       * Throws NullPointerException on null; the last module applied wins.
       */
      public CoinsDetailsComponentBuilder applyModule(CoinsDetailsComponent.Module module) {
        Preconditions.checkNotNull(module);
        this.module = module;
        return this;
      }
    }

    /**
     * Coins-details child of Home; it uses only root providers and its own bindings, none of
     * Home's.
     */
    private final class CoinsDetailsComponentImpl implements CoinsDetailsComponent {
      private Provider<CoinsDetailsComponent> coinsDetailsComponentProvider;

      private Provider<CoinsDetailsCoordinatorImpl> provideCoinsDetailsCoordinatorProvider;

      private Provider<CoinsDetailsCoordinator> provideCoordinatorProvider;

      private Provider<CoinsDetailsTracker> provideTrackerProvider;

      private Provider<CoinsDetailsInteractor> provideInteractorProvider;

      private Provider<CoinsDetailsPresenter> providePresenterProvider;

      private Provider<CoinsDetailsViewHolder> provideViewHolderProvider;

      private CoinsDetailsComponentImpl(CoinsDetailsComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Coordinator implementation, interface coordinator and tracker are created before the
       * interactor that captures them.
       */
      private void initialize(final CoinsDetailsComponentBuilder builder) {
        this.coinsDetailsComponentProvider = InstanceFactory.create(this);
        this.provideCoinsDetailsCoordinatorProvider = DoubleCheck.provider(CoinsDetailsComponent_Module_ProvideCoinsDetailsCoordinatorFactory.create(builder.module, coinsDetailsComponentProvider));
        this.provideCoordinatorProvider = DoubleCheck.provider(CoinsDetailsComponent_Module_ProvideCoordinatorFactory.create(builder.module, provideCoinsDetailsCoordinatorProvider));
        this.provideTrackerProvider = DoubleCheck.provider(CoinsDetailsComponent_Module_ProvideTrackerFactory.create(builder.module, analyticsProvider));
        // Receives the root main-thread scheduler, while the onboarding interactor receives the
        // I/O scheduler instead.
        this.provideInteractorProvider = DoubleCheck.provider(CoinsDetailsComponent_Module_ProvideInteractorFactory.create(builder.module, mainSchedulerProvider, provideCoordinatorProvider, provideTrackerProvider));
        // Presenter built from the interactor and the root number formatter.
        this.providePresenterProvider = DoubleCheck.provider(CoinsDetailsComponent_Module_ProvidePresenterFactory.create(builder.module, provideInteractorProvider, numberFormatProvider));
        this.provideViewHolderProvider = DoubleCheck.provider(CoinsDetailsComponent_Module_ProvideViewHolderFactory.create(builder.module, providePresenterProvider, provideInteractorProvider, mainSchedulerProvider));
      }

      /**
       * Returns the cached coins-details coordinator implementation.
       */
      @Override
      public CoinsDetailsCoordinatorImpl coordinator() {
        return provideCoinsDetailsCoordinatorProvider.get();
      }

      /**
       * Returns the cached coins-details interactor.
       */
      @Override
      public CoinsDetailsInteractor interactor() {
        return provideInteractorProvider.get();
      }

      /**
       * Returns the cached coins-details view holder.
       */
      @Override
      public CoinsDetailsViewHolder viewHolder() {
        return provideViewHolderProvider.get();
      }
    }
  }

  /**
   * Static because no root component exists yet when it is used; build() creates one new root per
   * call.
   */
  private static final class Builder implements LoyaltyComponent.Builder {
    private LoyaltyModule module;

    @Override
    public LoyaltyComponent build() {
      // Same rule as the child builders: with no module applied this throws
      // "torvelix.features.loyalty.LoyaltyModule must be set".
      if (module == null) {
        throw new IllegalStateException(LoyaltyModule.class.getCanonicalName() + " must be set");
      }
      // The constructor immediately runs initialize, which passes this builder's module to every
      // root factory.
      return new DaggerLoyaltyComponent(this);
    }

    @Override
    public LoyaltyComponent.Builder module(LoyaltyModule module) {
      applyModule(module);
      return this;
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for null; calling it again replaces
     * the stored module.
     */
    public Builder applyModule(LoyaltyModule module) {
      Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }
  }
}
