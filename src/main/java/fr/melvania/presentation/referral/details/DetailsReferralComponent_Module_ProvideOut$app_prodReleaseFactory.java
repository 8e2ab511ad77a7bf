/*
 * Supplies an Out by passing a DetailsReferralPresenter from its provider to
 * DetailsReferralComponent.Module.provideOut. get goes through provideInstance to provideOut, so
 * every call fetches the presenter again.
 */
package fr.melvania.presentation.referral.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailsReferralComponent_Module_ProvideOut$app_prodReleaseFactory implements Factory<Out>
{
    private final DetailsReferralComponent.Module module;
    private final Provider<DetailsReferralPresenter> presenterProvider;

    public DetailsReferralComponent_Module_ProvideOut$app_prodReleaseFactory(DetailsReferralComponent.Module module, Provider<DetailsReferralPresenter> provider)
    {
        this.module = module;
        this.presenterProvider = provider;
    }

    @Override
    public Out get()
    {
        return provideInstance(this.module, this.presenterProvider);
    }

    public static DetailsReferralComponent_Module_ProvideOut$app_prodReleaseFactory create(DetailsReferralComponent.Module module, Provider<DetailsReferralPresenter> presenterProvider)
    {
        return new DetailsReferralComponent_Module_ProvideOut$app_prodReleaseFactory(module, presenterProvider);
    }

    public static Out provideInstance(DetailsReferralComponent.Module module, Provider<DetailsReferralPresenter> presenterProvider)
    {
        return provideOut(module, presenterProvider.get());
    }

    public static Out provideOut(DetailsReferralComponent.Module module, DetailsReferralPresenter presenter)
    {
        // The module's return value is not used. The presenter itself is checked for null and
        // returned, and the cast requires DetailsReferralPresenter to be an Out.
        module.provideOut(presenter);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return (Out) presenter;
    }
}
