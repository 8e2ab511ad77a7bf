/*
 * Supplies an In by passing a DetailsReferralPresenter from its provider to
 * DetailsReferralComponent.Module.provideIn. get goes through provideInstance to provideIn, so
 * every call fetches the presenter again.
 */
package fr.melvania.presentation.referral.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailsReferralComponent_Module_ProvideIn$app_prodReleaseFactory implements Factory<In>
{
    private final DetailsReferralComponent.Module module;
    private final Provider<DetailsReferralPresenter> presenterProvider;

    public DetailsReferralComponent_Module_ProvideIn$app_prodReleaseFactory(DetailsReferralComponent.Module module, Provider<DetailsReferralPresenter> provider)
    {
        this.module = module;
        this.presenterProvider = provider;
    }

    @Override
    public In get()
    {
        return provideInstance(this.module, this.presenterProvider);
    }

    public static DetailsReferralComponent_Module_ProvideIn$app_prodReleaseFactory create(DetailsReferralComponent.Module module, Provider<DetailsReferralPresenter> presenterProvider)
    {
        return new DetailsReferralComponent_Module_ProvideIn$app_prodReleaseFactory(module, presenterProvider);
    }

    public static In provideInstance(DetailsReferralComponent.Module module, Provider<DetailsReferralPresenter> presenterProvider)
    {
        return provideIn(module, presenterProvider.get());
    }

    public static In provideIn(DetailsReferralComponent.Module module, DetailsReferralPresenter presenter)
    {
        // The module's return value is not used. The presenter itself is checked for null and
        // returned, and the cast requires DetailsReferralPresenter to be an In.
        module.provideIn(presenter);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return (In) presenter;
    }
}
