package fr.melvania;

import android.content.Context;
import com.torvelix.swipr.SwiprActivity_MembersInjector;
import com.segment.analytics.Analytics;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import fr.melvania.data.core.address.AddressRepositoryModule;
import fr.melvania.data.core.location.LocationRepositoryModule;
import fr.melvania.data.core.metrics.MetricsModule;
import fr.melvania.data.login.AuthRepositoryModule;
import fr.melvania.data.promocode.PromoCodeDataModule;
import fr.melvania.di.libraries.network.NetworkModule;
import fr.melvania.domain.common.databus.DataBusModule;
import fr.melvania.domain.common.interactor.InteractorModule;
import fr.melvania.domain.common.utils.ApplicationSettings;
import fr.melvania.domain.common.utils.ApplicationSettingsImpl;
import fr.melvania.domain.common.utils.CalendarProvider;
import fr.melvania.domain.common.utils.ExternalTool;
import fr.melvania.domain.common.utils.LocalCalendarProvider;
import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsReader;
import fr.melvania.domain.core.advertising.AdvertisingModule;
import fr.melvania.domain.core.config.ConfigManager;
import fr.melvania.domain.core.location.LocationModule;
import fr.melvania.domain.core.push.PushModule;
import fr.melvania.domain.identity.IdentityModule;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.feature.expense.ExpensingComponent;
import fr.melvania.feature.expense.ExpensingComponent_Module_ProvideCalendar$app_prodReleaseFactory;
import fr.melvania.feature.expense.ExpensingComponent_Module_ProvideExpensingStateHolder$app_prodReleaseFactory;
import fr.melvania.feature.expense.ExpensingComponent_Module_ProvideRepository$app_prodReleaseFactory;
import fr.melvania.feature.expense.common.domain.ExpensingStateHolder;
import fr.melvania.feature.expense.documenttype.DocumentTypeSelectionActivity;
import fr.melvania.feature.expense.documenttype.DocumentTypeSelectionActivity_MembersInjector;
import fr.melvania.feature.expense.documenttype.DocumentTypeSelectionComponent;
import fr.melvania.feature.expense.documenttype.DocumentTypeSelectionComponent_Module_ProvideFormAdapter$app_prodReleaseFactory;
import fr.melvania.feature.expense.documenttype.DocumentTypeSelectionComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.feature.expense.documenttype.DocumentTypeSelectionComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.feature.expense.documenttype.presentation.DocumentTypeSelectionPresenter;
import fr.melvania.feature.expense.documenttype.presentation.DocumentTypeSelectionPresenter_Factory;
import fr.melvania.feature.expense.home.ExpensingHomeActivity;
import fr.melvania.feature.expense.home.ExpensingHomeActivity_MembersInjector;
import fr.melvania.feature.expense.home.ExpensingHomeComponent;
import fr.melvania.feature.expense.home.ExpensingHomeComponent_Module_ProvideFormAdapter$app_prodReleaseFactory;
import fr.melvania.feature.expense.home.ExpensingHomeComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.feature.expense.home.ExpensingHomeComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.feature.expense.home.ExpensingHomeComponent_Module_ProvidesGatherUserReceiptsInteractor$app_prodReleaseFactory;
import fr.melvania.feature.expense.home.domain.ExpenseRepository;
import fr.melvania.feature.expense.home.domain.GatherUserReceiptsInteractor;
import fr.melvania.feature.expense.home.presentation.ExpensingHomePresenter;
import fr.melvania.feature.expense.home.presentation.ExpensingHomePresenter_Factory;
import fr.melvania.feature.expense.range.RangeSelectionActivity;
import fr.melvania.feature.expense.range.RangeSelectionActivity_MembersInjector;
import fr.melvania.feature.expense.range.RangeSelectionComponent;
import fr.melvania.feature.expense.range.RangeSelectionComponent_Module_ProvideFormAdapter$app_prodReleaseFactory;
import fr.melvania.feature.expense.range.RangeSelectionComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.feature.expense.range.RangeSelectionComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.feature.expense.range.presentation.RangeSelectionPresenter;
import fr.melvania.feature.expense.range.presentation.RangeSelectionPresenter_Factory;
import fr.melvania.feature.expense.ridetype.RideTypeSelectionActivity;
import fr.melvania.feature.expense.ridetype.RideTypeSelectionActivity_MembersInjector;
import fr.melvania.feature.expense.ridetype.RideTypeSelectionComponent;
import fr.melvania.feature.expense.ridetype.RideTypeSelectionComponent_Module_ProvideFormAdapter$app_prodReleaseFactory;
import fr.melvania.feature.expense.ridetype.RideTypeSelectionComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.feature.expense.ridetype.RideTypeSelectionComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.feature.expense.ridetype.presentation.RideTypeSelectionPresenter;
import fr.melvania.feature.expense.ridetype.presentation.RideTypeSelectionPresenter_Factory;
import fr.melvania.presentation.common.tools.BackgroundStateHolder;
import fr.melvania.presentation.common.tools.ExternalToolModule;
import fr.melvania.presentation.common.tracking.ExpensingTracker_Factory;
import fr.melvania.presentation.common.tracking.SegmentIdentifier;
import fr.melvania.presentation.common.view.recyclerview.FormAdapter;

import javax.inject.Provider;
import torvelix.libraries.network.NetworkConnector;

// Generated dependency graph of the application.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Passed with the main scheduler into the receipts interactor. Both are plain Scheduler
   * providers, so swapping them type-checks but changes threading.
   */
  private Provider<io.reactivex.Scheduler> ioSchedulerProvider;

  private Provider<io.reactivex.Scheduler> mainSchedulerProvider;

  private Provider<NetworkConnector> networkConnectorProvider;

  private Provider<LocalCalendarProvider> localCalendarProvider;

  private Provider<RiderFetchedDataBus> riderFetchedDataBusProvider;

  private AuthRepositoryModule authRepositoryModule;

  private IdentityModule identityModule;

  private AppModule appModule;

  private AdvertisingModule advertisingModule;

  /**
   * Application-level Context handed to the range and home presenters. It outlives any single
   * activity.
   */
  private Provider<Context> applicationContextProvider;

  private Provider<ExternalTool> firstExternalToolProvider;

  private Provider<ExternalTool> secondExternalToolProvider;

  private Provider<ExternalTool> thirdExternalToolProvider;

  /**
   * Segment's analytics client, kept apart from the pratik Analytics type on the next field, which
   * the expense tracker reads.
   */
  private Provider<Analytics> segmentAnalyticsProvider;

  /**
   * Same simple name as the Segment type, hence the fully qualified name. ExpensingTracker_Factory
   * takes this one.
   */
  private Provider<com.torvelix.pratik.analytics.Analytics> analyticsProvider;

  private Provider<SegmentIdentifier> segmentIdentifierProvider;

  private Provider<ExternalTool> fourthExternalToolProvider;

  private Provider<ApplicationSettingsReader> applicationSettingsReaderProvider;

  private Provider<ApplicationSettingsImpl> applicationSettingsImplProvider;

  private Provider<ApplicationSettings> applicationSettingsProvider;

  private Provider<ConfigManager> configManagerProvider;

  private Provider<BackgroundStateHolder> backgroundStateHolderProvider;

  public static final class Builder {
    private AppModule appModule;

    private ExternalToolModule externalToolModule;

    private LocationRepositoryModule locationRepositoryModule;

    private LocationModule locationModule;

    private InteractorModule interactorModule;

    private AddressRepositoryModule addressRepositoryModule;

    private DataBusModule dataBusModule;

    private MetricsModule metricsModule;

    private AuthRepositoryModule authModule;

    private IdentityModule identityModule;

    private PromoCodeDataModule promoCodeDataModule;

    private PushModule pushModule;

    private NetworkModule networkModule;

    private torvelix.libraries.network.Module networkLibraryModule;

    private AdvertisingModule advertisingModule;

    private Builder() {
    }

    public Builder setAppModule(AppModule appModule) {
      // Rejects null right away, so build() can treat a non-null appModule as the set signal.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Only appModule has no default. Every other module is created with its no-argument
     * constructor when unset, so a module set on the builder wins over the default.
     */
    public AppComponent build() {
      // Fails fast with the module's canonical name when setAppModule was never called.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (externalToolModule == null) {
        this.externalToolModule = new ExternalToolModule();
      }
      if (locationRepositoryModule == null) {
        this.locationRepositoryModule = new LocationRepositoryModule();
      }
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      if (addressRepositoryModule == null) {
        this.addressRepositoryModule = new AddressRepositoryModule();
      }
      if (dataBusModule == null) {
        this.dataBusModule = new DataBusModule();
      }
      if (metricsModule == null) {
        this.metricsModule = new MetricsModule();
      }
      if (authModule == null) {
        this.authModule = new AuthRepositoryModule();
      }
      if (identityModule == null) {
        this.identityModule = new IdentityModule();
      }
      if (promoCodeDataModule == null) {
        this.promoCodeDataModule = new PromoCodeDataModule();
      }
      if (pushModule == null) {
        this.pushModule = new PushModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (networkLibraryModule == null) {
        this.networkLibraryModule = new torvelix.libraries.network.Module();
      }
      if (advertisingModule == null) {
        this.advertisingModule = new AdvertisingModule();
      }
      return new DaggerAppComponent(this);
    }
  }

  /**
   * Child graph for the expense flow. Its four subcomponent factories each build a new child with
   * its own form adapter and presenter, while calendar, repository and state holder stay shared
   * through this instance.
   */
  private final class ExpensingComponentImpl implements ExpensingComponent {
    private Provider<ExpenseRepository> expenseRepository;

    private Provider<CalendarProvider> calendarProvider;

    private Provider<ExpensingStateHolder> expensingStateHolder;

    /**
     * A null module fails here with a NullPointerException from the precondition, not later on
     * first use.
     */
    private ExpensingComponentImpl(ExpensingComponent.Module expensingModule) {
      initialize(expensingModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ExpensingComponent.Module expensingModule) {
      Preconditions.checkNotNull(expensingModule);
      // Each factory captures the outer provider reference at this moment. The outer
      // networkConnectorProvider, localCalendarProvider and riderFetchedDataBusProvider must
      // already be assigned before this component is constructed, or the captured value stays
      // null.
      expenseRepository = DoubleCheck.provider(ExpensingComponent_Module_ProvideRepository$app_prodReleaseFactory.create(expensingModule, networkConnectorProvider));
      calendarProvider = DoubleCheck.provider(ExpensingComponent_Module_ProvideCalendar$app_prodReleaseFactory.create(expensingModule, localCalendarProvider));
      // calendarProvider is passed here as the field's current value, so it must be assigned
      // above. Every subcomponent built from this ExpensingComponentImpl reads this one memoized
      // state holder, so all expense screens created from the same parent see the same state.
      expensingStateHolder = DoubleCheck.provider(ExpensingComponent_Module_ProvideExpensingStateHolder$app_prodReleaseFactory.create(expensingModule, riderFetchedDataBusProvider, calendarProvider));
    }

    @Override
    public RangeSelectionComponent createRangeSelectionComponent(
        RangeSelectionComponent.Module rangeSelectionModule) {
      return new RangeSelectionComponentImpl(rangeSelectionModule);
    }

    @Override
    public ExpensingHomeComponent createExpensingHomeComponent(
        ExpensingHomeComponent.Module expensingHomeModule) {
      return new ExpensingHomeComponentImpl(expensingHomeModule);
    }

    @Override
    public RideTypeSelectionComponent createRideTypeSelectionComponent(
        RideTypeSelectionComponent.Module rideTypeSelectionModule) {
      return new RideTypeSelectionComponentImpl(rideTypeSelectionModule);
    }

    @Override
    public DocumentTypeSelectionComponent createDocumentTypeSelectionComponent(
        DocumentTypeSelectionComponent.Module documentTypeSelectionModule) {
      return new DocumentTypeSelectionComponentImpl(documentTypeSelectionModule);
    }

    /**
     * One instance per range screen injection. Every provider below is memoized, so repeated get()
     * calls on this component return the same adapter and presenter.
     */
    private final class RangeSelectionComponentImpl implements RangeSelectionComponent {
      private Provider<FormAdapter> formAdapter;

      private Provider<RangeSelectionPresenter> rangeSelectionPresenter;

      private Provider<fr.melvania.feature.expense.range.presentation.In> presenterIn;

      private Provider<fr.melvania.feature.expense.range.presentation.Out> presenterOut;

      private RangeSelectionComponentImpl(RangeSelectionComponent.Module rangeSelectionModule) {
        initialize(rangeSelectionModule);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RangeSelectionComponent.Module rangeSelectionModule) {
        Preconditions.checkNotNull(rangeSelectionModule);
        // Built first because the presenter provider on the next line takes this provider
        // reference.
        formAdapter = DoubleCheck.provider(RangeSelectionComponent_Module_ProvideFormAdapter$app_prodReleaseFactory.create(rangeSelectionModule));
        // rangeSelectionPresenter is assigned inside this argument, so it is set before the next
        // line reads it. Moving presenterOut above this line would hand a null provider to the Out
        // factory. The presenter provider also captures formAdapter as it stands now, so
        // formAdapter must be set first.
        presenterIn = DoubleCheck.provider(RangeSelectionComponent_Module_ProvideIn$app_prodReleaseFactory.create(rangeSelectionModule, (rangeSelectionPresenter = DoubleCheck.provider(RangeSelectionPresenter_Factory.create(ExpensingComponentImpl.this.calendarProvider, formAdapter, ExpensingComponentImpl.this.expensingStateHolder, applicationContextProvider)))));
        // Reuses the provider assigned in the statement above. A second DoubleCheck here would
        // give Out a different presenter from In.
        presenterOut = DoubleCheck.provider(RangeSelectionComponent_Module_ProvideOut$app_prodReleaseFactory.create(rangeSelectionModule, rangeSelectionPresenter));
      }

      private RangeSelectionActivity injectActivity(RangeSelectionActivity instance) {
        // presenterIn.get() is the first call that builds the presenter and its form adapter.
        // Later get() calls on this component return the same objects, so injecting a second
        // activity through the same component shares them.
        SwiprActivity_MembersInjector.injectIn(instance, presenterIn.get());
        SwiprActivity_MembersInjector.injectOut(instance, presenterOut.get());
        SwiprActivity_MembersInjector.injectPresenter(instance, rangeSelectionPresenter.get());
        RangeSelectionActivity_MembersInjector.injectFormAdapter(instance, formAdapter.get());
        return instance;
      }

      @Override
      public void inject(RangeSelectionActivity activity) {
        injectActivity(activity);
      }
    }

    /**
     * Same shape as the range screen: memoized adapter, presenter, In and Out for one document
     * type screen.
     */
    private final class DocumentTypeSelectionComponentImpl implements DocumentTypeSelectionComponent {
      private Provider<FormAdapter> formAdapter;

      private Provider<DocumentTypeSelectionPresenter> documentTypePresenter;

      private Provider<fr.melvania.feature.expense.documenttype.presentation.In> presenterIn;

      private Provider<fr.melvania.feature.expense.documenttype.presentation.Out> presenterOut;

      private DocumentTypeSelectionComponentImpl(
          DocumentTypeSelectionComponent.Module documentTypeSelectionModule) {
        initialize(documentTypeSelectionModule);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DocumentTypeSelectionComponent.Module documentTypeSelectionModule) {
        Preconditions.checkNotNull(documentTypeSelectionModule);
        formAdapter = DoubleCheck.provider(DocumentTypeSelectionComponent_Module_ProvideFormAdapter$app_prodReleaseFactory.create(documentTypeSelectionModule));
        // expensingStateHolder here resolves to the enclosing ExpensingComponentImpl field, not an
        // outer one, so this screen shares state with its sibling screens.
        documentTypePresenter = DoubleCheck.provider(DocumentTypeSelectionPresenter_Factory.create(formAdapter, expensingStateHolder));
        // In and Out both wrap the same memoized presenter provider, so the activity gets one
        // presenter object through three injected roles.
        presenterIn = DoubleCheck.provider(DocumentTypeSelectionComponent_Module_ProvideIn$app_prodReleaseFactory.create(documentTypeSelectionModule, documentTypePresenter));
        presenterOut = DoubleCheck.provider(DocumentTypeSelectionComponent_Module_ProvideOut$app_prodReleaseFactory.create(documentTypeSelectionModule, documentTypePresenter));
      }

      private DocumentTypeSelectionActivity injectActivity(DocumentTypeSelectionActivity instance) {
        SwiprActivity_MembersInjector.injectIn(instance, presenterIn.get());
        SwiprActivity_MembersInjector.injectOut(instance, presenterOut.get());
        SwiprActivity_MembersInjector.injectPresenter(instance, documentTypePresenter.get());
        DocumentTypeSelectionActivity_MembersInjector.injectFormAdapter(instance, formAdapter.get());
        return instance;
      }

      @Override
      public void inject(DocumentTypeSelectionActivity activity) {
        injectActivity(activity);
      }
    }

    /**
     * Same shape as the document type screen, with its own adapter and presenter per subcomponent.
     */
    private final class RideTypeSelectionComponentImpl implements RideTypeSelectionComponent {
      private Provider<FormAdapter> formAdapter;

      private Provider<RideTypeSelectionPresenter> rideTypeSelectionPresenter;

      private Provider<fr.melvania.feature.expense.ridetype.presentation.In> presenterIn;

      private Provider<fr.melvania.feature.expense.ridetype.presentation.Out> presenterOut;

      private RideTypeSelectionComponentImpl(
          RideTypeSelectionComponent.Module rideTypeSelectionModule) {
        initialize(rideTypeSelectionModule);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RideTypeSelectionComponent.Module rideTypeSelectionModule) {
        Preconditions.checkNotNull(rideTypeSelectionModule);
        // Must precede the presenter line, which captures this provider.
        formAdapter = DoubleCheck.provider(RideTypeSelectionComponent_Module_ProvideFormAdapter$app_prodReleaseFactory.create(rideTypeSelectionModule));
        // Memoized so that the In, Out and presenter injections all see the same object.
        rideTypeSelectionPresenter = DoubleCheck.provider(RideTypeSelectionPresenter_Factory.create(formAdapter, expensingStateHolder));
        presenterIn = DoubleCheck.provider(RideTypeSelectionComponent_Module_ProvideIn$app_prodReleaseFactory.create(rideTypeSelectionModule, rideTypeSelectionPresenter));
        presenterOut = DoubleCheck.provider(RideTypeSelectionComponent_Module_ProvideOut$app_prodReleaseFactory.create(rideTypeSelectionModule, rideTypeSelectionPresenter));
      }

      private RideTypeSelectionActivity injectActivity(RideTypeSelectionActivity instance) {
        SwiprActivity_MembersInjector.injectIn(instance, presenterIn.get());
        SwiprActivity_MembersInjector.injectOut(instance, presenterOut.get());
        SwiprActivity_MembersInjector.injectPresenter(instance, rideTypeSelectionPresenter.get());
        RideTypeSelectionActivity_MembersInjector.injectFormAdapter(instance, formAdapter.get());
        return instance;
      }

      @Override
      public void inject(RideTypeSelectionActivity activity) {
        injectActivity(activity);
      }
    }

    /**
     * Adds a receipts interactor and tracker on top of the usual adapter, presenter, In and Out.
     */
    private final class ExpensingHomeComponentImpl implements ExpensingHomeComponent {
      private Provider<FormAdapter> formAdapter;

      private Provider<GatherUserReceiptsInteractor> gatherUserReceiptsInteractor;

      private ExpensingTracker_Factory expensingTracker;

      private Provider<ExpensingHomePresenter> expensingHomePresenter;

      private Provider<fr.melvania.feature.expense.home.presentation.In> homeIn;

      private Provider<fr.melvania.feature.expense.home.presentation.Out> homeOut;

      private ExpensingHomeComponentImpl(ExpensingHomeComponent.Module expensingHomeModule) {
        initialize(expensingHomeModule);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ExpensingHomeComponent.Module expensingHomeModule) {
        Preconditions.checkNotNull(expensingHomeModule);
        // Set first because the presenter factory takes it by reference.
        formAdapter = DoubleCheck.provider(ExpensingHomeComponent_Module_ProvideFormAdapter$app_prodReleaseFactory.create(expensingHomeModule));
        // expenseRepository is the parent's memoized provider, so every home component created
        // from one ExpensingComponentImpl reuses a single repository. Only the interactor is new
        // per home component.
        gatherUserReceiptsInteractor = DoubleCheck.provider(ExpensingHomeComponent_Module_ProvidesGatherUserReceiptsInteractor$app_prodReleaseFactory.create(expensingHomeModule, expenseRepository, riderFetchedDataBusProvider, ioSchedulerProvider, mainSchedulerProvider));
        // Unlike its neighbours, the tracker is not wrapped in DoubleCheck. The presenter provider
        // below is memoized, though, so this component's presenter asks it for a tracker only
        // once.
        expensingTracker = ExpensingTracker_Factory.create(analyticsProvider);
        // Calendar and state holder come from the parent, so range and home screens created from
        // one ExpensingComponentImpl read the same selection state.
        expensingHomePresenter = DoubleCheck.provider(ExpensingHomePresenter_Factory.create(formAdapter, gatherUserReceiptsInteractor, ExpensingComponentImpl.this.calendarProvider, ExpensingComponentImpl.this.expensingStateHolder, expensingTracker, applicationContextProvider));
        homeIn = DoubleCheck.provider(ExpensingHomeComponent_Module_ProvideIn$app_prodReleaseFactory.create(expensingHomeModule, expensingHomePresenter));
        homeOut = DoubleCheck.provider(ExpensingHomeComponent_Module_ProvideOut$app_prodReleaseFactory.create(expensingHomeModule, expensingHomePresenter));
      }

      /**
       * Field order follows the base activity injector first, then the screen-specific form
       * adapter. Each call pulls from memoized providers, so the order changes no identity.
       */
      private ExpensingHomeActivity injectActivity(ExpensingHomeActivity instance) {
        SwiprActivity_MembersInjector.injectIn(instance, homeIn.get());
        SwiprActivity_MembersInjector.injectOut(instance, homeOut.get());
        SwiprActivity_MembersInjector.injectPresenter(instance, expensingHomePresenter.get());
        ExpensingHomeActivity_MembersInjector.injectFormAdapter(instance, formAdapter.get());
        return instance;
      }

      @Override
      public void inject(ExpensingHomeActivity activity) {
        injectActivity(activity);
      }
    }
  }
}
