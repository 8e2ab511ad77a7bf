/*
 * Assembles a DatePickerViewHolder in two phases: the constructor receives only the parent
 * ViewGroup, then In, Out and the presenter are set afterwards through
 * SwiprViewHolder_MembersInjector. Each get() resolves the four providers in that order and
 * returns a new holder. The static create and newDatePickerViewHolder methods let a component
 * build the factory or the holder without an instance.
 */
package fr.melvania.feature.history.home.upcoming.detail.datepicker;

import android.view.ViewGroup;

import com.torvelix.swipr.SwiprViewHolder_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatePickerViewHolder_Factory implements Factory<DatePickerViewHolder> {
  private final Provider<ViewGroup> parentProvider;

  private final Provider<In> inProvider;

  private final Provider<Out> outProvider;

  private final Provider<DatePickerPresenter> presenterProvider;

  public DatePickerViewHolder_Factory(Provider<ViewGroup> parentProvider,
      Provider<In> inProvider, Provider<Out> outProvider,
      Provider<DatePickerPresenter> presenterProvider) {
    this.parentProvider = parentProvider;
    this.inProvider = inProvider;
    this.outProvider = outProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DatePickerViewHolder get() {
    return newDatePickerViewHolder(parentProvider, inProvider, outProvider, presenterProvider);
  }

  public static DatePickerViewHolder_Factory create(Provider<ViewGroup> parentProvider,
      Provider<In> inProvider, Provider<Out> outProvider,
      Provider<DatePickerPresenter> presenterProvider) {
    return new DatePickerViewHolder_Factory(parentProvider, inProvider, outProvider, presenterProvider);
  }

  public static DatePickerViewHolder newDatePickerViewHolder(Provider<ViewGroup> parentProvider,
      Provider<In> inProvider, Provider<Out> outProvider,
      Provider<DatePickerPresenter> presenterProvider) {
    // The holder exists before its In, Out and presenter are set, so its constructor cannot rely
    // on them.
    DatePickerViewHolder holder = new DatePickerViewHolder(parentProvider.get());
    // Injection runs in, out, then presenter; if a later provider throws, the partly built holder
    // is never returned.
    SwiprViewHolder_MembersInjector.injectIn(holder, inProvider.get());
    SwiprViewHolder_MembersInjector.injectOut(holder, outProvider.get());
    SwiprViewHolder_MembersInjector.injectPresenter(holder, presenterProvider.get());
    return holder;
  }
}
