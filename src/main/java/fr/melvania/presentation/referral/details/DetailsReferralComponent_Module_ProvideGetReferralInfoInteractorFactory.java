/*
 * Builds a GetReferralInfoInteractor through DetailsReferralComponent.Module, taking the
 * repository and both schedulers from providers. get delegates to provideInstance, which resolves
 * each provider and passes the values to provideInteractor. provideInteractor calls the module and
 * rejects a null result. Nothing is cached here, so every get asks the providers and the module
 * again.
 */
package fr.melvania.presentation.referral.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.referral.ReferralRepository;
import fr.melvania.domain.referral.interactor.GetReferralInfoInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DetailsReferralComponent_Module_ProvideGetReferralInfoInteractorFactory
	implements Factory<GetReferralInfoInteractor>
{
	private final DetailsReferralComponent.Module module;
	private final Provider<ReferralRepository> repositoryProvider;
	private final Provider<Scheduler> ioScheduler;
	private final Provider<Scheduler> mainScheduler;

	public DetailsReferralComponent_Module_ProvideGetReferralInfoInteractorFactory(DetailsReferralComponent.Module module, Provider<ReferralRepository> repositoryProvider, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler)
	{
		this.module = module;
		this.repositoryProvider = repositoryProvider;
		this.ioScheduler = ioScheduler;
		this.mainScheduler = mainScheduler;
	}

	@Override
	public GetReferralInfoInteractor get()
	{
		return provideInstance(module, repositoryProvider, ioScheduler, mainScheduler);
	}

	/**
	 * Static entry point equivalent to calling the constructor.
	 */
	public static DetailsReferralComponent_Module_ProvideGetReferralInfoInteractorFactory create(DetailsReferralComponent.Module module, Provider<ReferralRepository> repositoryProvider, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler)
	{
		return new DetailsReferralComponent_Module_ProvideGetReferralInfoInteractorFactory(module, repositoryProvider, ioScheduler, mainScheduler);
	}

	public static GetReferralInfoInteractor provideInstance(DetailsReferralComponent.Module module, Provider<ReferralRepository> repositoryProvider, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler)
	{
		// Providers are read in the order repository, io scheduler, main scheduler, matching the
		// module method's parameters.
		return provideInteractor(module, repositoryProvider.get(), ioScheduler.get(), mainScheduler.get());
	}

	public static GetReferralInfoInteractor provideInteractor(DetailsReferralComponent.Module instance, ReferralRepository repository, Scheduler ioScheduler, Scheduler mainScheduler)
	{
		GetReferralInfoInteractor result = instance.provideGetReferralInfoInteractor(repository, ioScheduler, mainScheduler);
		// A null from the module fails here with the given message instead of reaching the
		// consumer.
		Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
		return result;
	}
}
