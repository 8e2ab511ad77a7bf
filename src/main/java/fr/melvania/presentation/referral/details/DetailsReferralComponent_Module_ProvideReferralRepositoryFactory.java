/*
 * Supplies a ReferralRepository by calling
 * DetailsReferralComponent.Module.provideReferralRepository. It needs no providers, and every get
 * asks the module again.
 */
package fr.melvania.presentation.referral.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.referral.ReferralRepository;

public final class DetailsReferralComponent_Module_ProvideReferralRepositoryFactory implements Factory<ReferralRepository> {
  private final DetailsReferralComponent.Module module;

  public DetailsReferralComponent_Module_ProvideReferralRepositoryFactory(DetailsReferralComponent.Module module) {
    this.module = module;
  }

  @Override
  public ReferralRepository get() {
    return provideInstance(module);
  }

  public static DetailsReferralComponent_Module_ProvideReferralRepositoryFactory create(DetailsReferralComponent.Module module) {
    return new DetailsReferralComponent_Module_ProvideReferralRepositoryFactory(module);
  }

  public static ReferralRepository provideInstance(DetailsReferralComponent.Module module) {
    return provideRepository(module);
  }

  public static ReferralRepository provideRepository(DetailsReferralComponent.Module module) {
    ReferralRepository repository = module.provideReferralRepository();
    // A null repository from the module fails here with the given message.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
