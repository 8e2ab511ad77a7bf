/*
 * Dagger factory for ResendPhoneValidationCodeInteractor, taking the same three inputs as the
 * validation interactor factory: a repository, a user interactor and a scheduler. Each get reads
 * all three providers and passes the values to the module's provideResendInteractor, so a new
 * interactor is built per call unless the module or a scope returns a shared one. The constructor
 * and create only store references, and a null from the module method ends in an exception instead
 * of a null result.
 */
package fr.melvania.presentation.phoneverification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.phoneverification.PhoneValidationRepository;
import fr.melvania.domain.phoneverification.ResendPhoneValidationCodeInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PhoneValidationComponent_Module_ProvideResendPhoneValidationCodeInteractor$app_prodReleaseFactory
    implements Factory<ResendPhoneValidationCodeInteractor> {
  private final PhoneValidationComponent.Module module;

  private final Provider<PhoneValidationRepository> repositoryProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  /**
   * Passed through to the module method as is; the factory never uses it itself.
   */
  private final Provider<Scheduler> schedulerProvider;

  public PhoneValidationComponent_Module_ProvideResendPhoneValidationCodeInteractor$app_prodReleaseFactory(
      PhoneValidationComponent.Module module,
      Provider<PhoneValidationRepository> repositoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ResendPhoneValidationCodeInteractor get() {
    // Delegates to the static provideInstance, so the building step is also reachable without a
    // factory object.
    return provideInstance(
        module, repositoryProvider, userInteractorProvider, schedulerProvider);
  }

  public static ResendPhoneValidationCodeInteractor provideInstance(
      PhoneValidationComponent.Module module,
      Provider<PhoneValidationRepository> repositoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<Scheduler> schedulerProvider) {
    // Providers are read in argument order, repository, user interactor, then scheduler, once per
    // call.
    return proxyProvideResendPhoneValidationCodeInteractor(
        module, repositoryProvider.get(), userInteractorProvider.get(), schedulerProvider.get());
  }

  public static PhoneValidationComponent_Module_ProvideResendPhoneValidationCodeInteractor$app_prodReleaseFactory create(
      PhoneValidationComponent.Module module,
      Provider<PhoneValidationRepository> repositoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new PhoneValidationComponent_Module_ProvideResendPhoneValidationCodeInteractor$app_prodReleaseFactory(
        module, repositoryProvider, userInteractorProvider, schedulerProvider);
  }

  public static ResendPhoneValidationCodeInteractor proxyProvideResendPhoneValidationCodeInteractor(
      PhoneValidationComponent.Module instance,
      PhoneValidationRepository repository,
      UserInteractor userInteractor,
      Scheduler scheduler) {
    // checkNotNull throws a NullPointerException with this message if provideResendInteractor
    // returns null.
    return Preconditions.checkNotNull(
        instance.provideResendInteractor(repository, userInteractor, scheduler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
