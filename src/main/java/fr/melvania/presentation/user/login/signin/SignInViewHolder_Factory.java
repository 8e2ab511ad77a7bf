/*
 * Builds a SignInViewHolder in two steps. The constructor receives the root ViewGroup and a
 * Scheduler, then SwiprViewHolder_MembersInjector sets the inputs, outputs and presenter on the
 * new instance. Each get() resolves all five providers again and returns a new holder.
 */
package fr.melvania.presentation.user.login.signin;

import android.view.ViewGroup;

import com.torvelix.swipr.SwiprViewHolder_MembersInjector;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SignInViewHolder_Factory implements Factory<SignInViewHolder> {
  private final Provider<ViewGroup> viewGroupProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<In> inputsProvider;

  private final Provider<Out> outputsProvider;

  private final Provider<SignInPresenter> presenterProvider;

  public SignInViewHolder_Factory(Provider<ViewGroup> viewGroupProvider,
      Provider<Scheduler> schedulerProvider, Provider<In> inputsProvider,
      Provider<Out> outputsProvider, Provider<SignInPresenter> presenterProvider) {
    this.viewGroupProvider = viewGroupProvider;
    this.schedulerProvider = schedulerProvider;
    this.inputsProvider = inputsProvider;
    this.outputsProvider = outputsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static SignInViewHolder_Factory create(Provider<ViewGroup> viewGroupProvider,
      Provider<Scheduler> schedulerProvider, Provider<In> inputsProvider,
      Provider<Out> outputsProvider, Provider<SignInPresenter> presenterProvider) {
    return new SignInViewHolder_Factory(viewGroupProvider, schedulerProvider, inputsProvider, outputsProvider, presenterProvider);
  }

  public static SignInViewHolder provideInstance(Provider<ViewGroup> viewGroupProvider,
      Provider<Scheduler> schedulerProvider, Provider<In> inputsProvider,
      Provider<Out> outputsProvider, Provider<SignInPresenter> presenterProvider) {
    // Construction must come first because the member injections below act on this instance.
    SignInViewHolder instance = new SignInViewHolder(viewGroupProvider.get(), schedulerProvider.get());
    // Inputs, outputs and presenter come from three separate provider calls; whether they refer to
    // one presenter object depends on the providers supplied, not on this code.
    SwiprViewHolder_MembersInjector.injectInputs(instance, inputsProvider.get());
    SwiprViewHolder_MembersInjector.injectOutputs(instance, outputsProvider.get());
    SwiprViewHolder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public SignInViewHolder get() {
    return provideInstance(viewGroupProvider, schedulerProvider, inputsProvider, outputsProvider, presenterProvider);
  }
}
