/*
 * Supplies a ScheduleViewHolder by calling the module's createViewHolder with an RxJava Scheduler
 * and a SchedulePresenter. get() forwards the module and both providers to provideInstance, which
 * resolves them and calls proxyProvideScheduleViewHolder. That method rejects a null holder. Each
 * get() repeats the whole path, because no holder is stored.
 */
package fr.melvania.presentation.home.order.schedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ScheduleViewComponent_Module_ProvideScheduleViewHolderFactory
        implements Factory<ScheduleViewHolder> {
    private final ScheduleViewComponent.Module module;

    /**
     * RxJava scheduler handed to the view holder; which scheduler it is depends on how the graph
     * binds Scheduler.
     */
    private final Provider<Scheduler> schedulerProvider;

    /**
     * The presenter is resolved each time a holder is built, so its lifetime follows the presenter
     * provider, not this factory.
     */
    private final Provider<SchedulePresenter> presenterProvider;

    public ScheduleViewComponent_Module_ProvideScheduleViewHolderFactory(
            ScheduleViewComponent.Module module,
            Provider<Scheduler> schedulerProvider,
            Provider<SchedulePresenter> presenterProvider) {
        this.module = module;
        this.schedulerProvider = schedulerProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ScheduleViewHolder get() {
        return provideInstance(module, schedulerProvider, presenterProvider);
    }

    public static ScheduleViewComponent_Module_ProvideScheduleViewHolderFactory create(
            ScheduleViewComponent.Module module,
            Provider<Scheduler> schedulerProvider,
            Provider<SchedulePresenter> presenterProvider) {
        return new ScheduleViewComponent_Module_ProvideScheduleViewHolderFactory(
                module, schedulerProvider, presenterProvider);
    }

    public static ScheduleViewHolder provideInstance(
            ScheduleViewComponent.Module module,
            Provider<Scheduler> schedulerProvider,
            Provider<SchedulePresenter> presenterProvider) {
        // The scheduler is resolved first and the presenter second, following the left-to-right
        // order of arguments; neither is null-checked before the module call.
        return proxyProvideScheduleViewHolder(
                module, schedulerProvider.get(), presenterProvider.get());
    }

    public static ScheduleViewHolder proxyProvideScheduleViewHolder(
            ScheduleViewComponent.Module instance,
            Scheduler singleScheduler,
            SchedulePresenter presenter) {
        // The scheduler arrives here as singleScheduler and is passed first, matching the
        // parameter order of createViewHolder; a null holder raises NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                instance.createViewHolder(singleScheduler, presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
