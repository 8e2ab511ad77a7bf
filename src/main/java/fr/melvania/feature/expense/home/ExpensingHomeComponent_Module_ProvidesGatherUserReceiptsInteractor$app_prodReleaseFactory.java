/*
 * Builds GatherUserReceiptsInteractor instances for the expense home screen through
 * ExpensingHomeComponent.Module. On get(), the factory takes one value from each of its four
 * providers: an ExpenseRepository, a RiderFetchedDataBus and two Schedulers. It passes them, with
 * the module, to the module's providesGatherUserReceiptsInteractor method. A null interactor from
 * the module fails at once with a NullPointerException and never reaches consumers.
 */
package fr.melvania.feature.expense.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.feature.expense.home.domain.ExpenseRepository;
import fr.melvania.feature.expense.home.domain.GatherUserReceiptsInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ExpensingHomeComponent_Module_ProvidesGatherUserReceiptsInteractor$app_prodReleaseFactory implements Factory<GatherUserReceiptsInteractor> {
  private final ExpensingHomeComponent.Module module;

  private final Provider<ExpenseRepository> repositoryProvider;

  private final Provider<RiderFetchedDataBus> busProvider;

  /**
   * The two Scheduler providers share a type, so the compiler cannot catch a swap. Their order
   * alone decides which scheduler the module receives as its third argument and which as its
   * fourth.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  public ExpensingHomeComponent_Module_ProvidesGatherUserReceiptsInteractor$app_prodReleaseFactory(
      ExpensingHomeComponent.Module module,
      Provider<ExpenseRepository> repositoryProvider,
      Provider<RiderFetchedDataBus> busProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.busProvider = busProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  public static ExpensingHomeComponent_Module_ProvidesGatherUserReceiptsInteractor$app_prodReleaseFactory create(
      ExpensingHomeComponent.Module module,
      Provider<ExpenseRepository> repositoryProvider,
      Provider<RiderFetchedDataBus> busProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    return new ExpensingHomeComponent_Module_ProvidesGatherUserReceiptsInteractor$app_prodReleaseFactory(module, repositoryProvider, busProvider, schedulerProvider, secondSchedulerProvider);
  }

  public static GatherUserReceiptsInteractor provideInstance(
      ExpensingHomeComponent.Module module,
      Provider<ExpenseRepository> repositoryProvider,
      Provider<RiderFetchedDataBus> busProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    // Java evaluates arguments left to right, so the repository is fetched first and the second
    // scheduler last. Each provider is asked once for each interactor built.
    return proxyProvidesGatherUserReceiptsInteractor(module, repositoryProvider.get(), busProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static GatherUserReceiptsInteractor proxyProvidesGatherUserReceiptsInteractor(
      ExpensingHomeComponent.Module module,
      ExpenseRepository repository,
      RiderFetchedDataBus bus,
      Scheduler scheduler,
      Scheduler secondScheduler) {
    GatherUserReceiptsInteractor result = module.providesGatherUserReceiptsInteractor$app_prodRelease(repository, bus, scheduler, secondScheduler);
    // Dagger's Preconditions throws NullPointerException with this message when the module returns
    // null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public GatherUserReceiptsInteractor get() {
    // Every get() runs the module method again with fresh provider values, and nothing is cached
    // in this factory.
    return provideInstance(module, repositoryProvider, busProvider, schedulerProvider, secondSchedulerProvider);
  }
}
