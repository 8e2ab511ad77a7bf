/*
 * Builds the dependencies of a PriceViewHolder and injects them. The Builder needs an AppComponent
 * and falls back to a new PriceComponent.Module when none is set. The constructor then wraps the
 * module's view state and presenter factories in DoubleCheck providers, so one component instance
 * hands out a single view state and a single presenter built on that same view state.
 */
package fr.melvania.presentation.common.viewholders;

import com.melvania.core.swipr2.SwiprViewHolder_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melvania.AppComponent;

import javax.inject.Provider;

public final class DaggerPriceComponent implements PriceComponent {

    private Provider<PricePresenter> presenterProvider;
    private Provider<PriceViewState> viewStateProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * viewStateProvider must be assigned first, because the presenter factory takes it as input;
     * swapping the two lines would pass null to that factory.
     */
    private void initialize(final Builder builder) {
        this.viewStateProvider =
                DoubleCheck.provider(
                        PriceComponent_Module_ProvideViewState$app_prodReleaseFactory.create(builder.module));
        this.presenterProvider =
                DoubleCheck.provider(
                        PriceComponent_Module_ProvidePresenter$app_prodReleaseFactory.create(
                                builder.module, viewStateProvider));
    }

    @Override
    public void inject(PriceViewHolder view) {
        injectPriceViewHolder(view);
    }

    private PriceViewHolder injectPriceViewHolder(PriceViewHolder instance) {
        // Both providers memoise, so holders injected from one component share the same view state
        // and presenter objects.
        SwiprViewHolder_MembersInjector.injectViewState(instance, viewStateProvider.get());
        SwiprViewHolder_MembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    private DaggerPriceComponent(Builder builder) {
        initialize(builder);
    }

    public static final class Builder {
        private PriceComponent.Module module;
        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        public PriceComponent build() {
            if (module == null) {
                this.module = new PriceComponent.Module();
            }
            // The module has a default but the AppComponent does not, so build() throws if
            // appComponent(...) was never called.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPriceComponent(this);
        }

        private Builder() {}
    }
}
