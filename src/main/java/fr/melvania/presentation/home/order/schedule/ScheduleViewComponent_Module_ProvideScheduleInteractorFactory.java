/*
 * Produces the ScheduleInteractor used by the schedule screen by giving the module a
 * TimeZoneCalendarProvider and a BookingDateSelector. get() delegates to the static
 * provideInstance, which resolves both providers and calls proxyProvideScheduleInteractor. That
 * method runs createInteractor and turns a null result into a NullPointerException. The factory
 * holds only the module and the two providers, so each request builds through the module again.
 */
package fr.melvania.presentation.home.order.schedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.common.utils.TimeZoneCalendarProvider;
import fr.melvania.domain.order.BookingDateSelector;
import fr.melvania.domain.order.interactor.ScheduleInteractor;

import javax.inject.Provider;

public final class ScheduleViewComponent_Module_ProvideScheduleInteractorFactory
        implements Factory<ScheduleInteractor> {
    private final ScheduleViewComponent.Module module;

    /**
     * Calendar source; the field name ends in Provider twice over, since the injected type is
     * itself named TimeZoneCalendarProvider.
     */
    private final Provider<TimeZoneCalendarProvider> calendarProvider;

    /**
     * Resolved after calendarProvider on each call, so a failing selector provider aborts a build
     * after the calendar has already been fetched.
     */
    private final Provider<BookingDateSelector> selectorProvider;

    public ScheduleViewComponent_Module_ProvideScheduleInteractorFactory(
            ScheduleViewComponent.Module module,
            Provider<TimeZoneCalendarProvider> calendarProvider,
            Provider<BookingDateSelector> selectorProvider) {
        this.module = module;
        this.calendarProvider = calendarProvider;
        this.selectorProvider = selectorProvider;
    }

    @Override
    public ScheduleInteractor get() {
        // Same path as the static provideInstance, with the fields stored at construction as its
        // arguments.
        return provideInstance(module, calendarProvider, selectorProvider);
    }

    /**
     * Static creation path; the resulting factory behaves the same as one built with the
     * constructor.
     */
    public static ScheduleViewComponent_Module_ProvideScheduleInteractorFactory create(
            ScheduleViewComponent.Module module,
            Provider<TimeZoneCalendarProvider> calendarProvider,
            Provider<BookingDateSelector> selectorProvider) {
        return new ScheduleViewComponent_Module_ProvideScheduleInteractorFactory(
                module, calendarProvider, selectorProvider);
    }

    public static ScheduleInteractor provideInstance(
            ScheduleViewComponent.Module module,
            Provider<TimeZoneCalendarProvider> calendarProvider,
            Provider<BookingDateSelector> selectorProvider) {
        // Both get() calls happen before the module runs, and their results go to the module
        // unchecked; a null calendar or selector reaches createInteractor as is.
        return proxyProvideScheduleInteractor(
                module, calendarProvider.get(), selectorProvider.get());
    }

    public static ScheduleInteractor proxyProvideScheduleInteractor(
            ScheduleViewComponent.Module instance,
            TimeZoneCalendarProvider calendarProvider,
            BookingDateSelector selector) {
        // Throws NullPointerException with this message when createInteractor returns null.
        return Preconditions.checkNotNull(
                instance.createInteractor(calendarProvider, selector),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
