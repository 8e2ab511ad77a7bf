/*
 * Supplies an OutsideCoverageViewHolder by pulling an OutsideCoveragePresenter from its provider
 * and passing it to the module's createViewHolder. get(), provideInstance and the proxy method
 * form one chain, going from providers to a resolved presenter to the finished view holder.
 */
package fr.melvania.presentation.home.order.outside_coverage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OutsideCoverageComponent_Module_ProvideOutsideCoverageViewHolderFactory implements Factory<OutsideCoverageViewHolder> {
  private final OutsideCoverageComponent.Module module;

  private final Provider<OutsideCoveragePresenter> presenterProvider;

  public OutsideCoverageComponent_Module_ProvideOutsideCoverageViewHolderFactory(
      OutsideCoverageComponent.Module module, Provider<OutsideCoveragePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static OutsideCoverageComponent_Module_ProvideOutsideCoverageViewHolderFactory create(
      OutsideCoverageComponent.Module module, Provider<OutsideCoveragePresenter> presenterProvider) {
    return new OutsideCoverageComponent_Module_ProvideOutsideCoverageViewHolderFactory(module, presenterProvider);
  }

  public static OutsideCoverageViewHolder provideInstance(
      OutsideCoverageComponent.Module module, Provider<OutsideCoveragePresenter> presenterProvider) {
    // The presenter is fetched on every call, so two get() calls see the same presenter only if
    // presenterProvider returns a shared instance.
    return proxyProvideOutsideCoverageViewHolder(module, presenterProvider.get());
  }

  public static OutsideCoverageViewHolder proxyProvideOutsideCoverageViewHolder(
      OutsideCoverageComponent.Module module, OutsideCoveragePresenter presenter) {
    // A null from createViewHolder is turned into a NullPointerException with this message rather
    // than returned.
    return Preconditions.checkNotNull(module.createViewHolder(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OutsideCoverageViewHolder get() {
    return provideInstance(module, presenterProvider);
  }
}
