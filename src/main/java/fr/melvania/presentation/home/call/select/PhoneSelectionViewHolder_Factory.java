/*
 * Constructs a PhoneSelectionViewHolder around a root ViewGroup; each get() fetches the view from
 * rootViewProvider and passes it to newInstance, which simply calls the constructor, and unlike
 * its siblings this factory has no static create() method.
 */
package fr.melvania.presentation.home.call.select;

import android.view.ViewGroup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneSelectionViewHolder_Factory implements Factory<PhoneSelectionViewHolder> {
  private final Provider<ViewGroup> rootViewProvider;

  public PhoneSelectionViewHolder_Factory(Provider<ViewGroup> rootViewProvider) {
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PhoneSelectionViewHolder get() {
    return newInstance(rootViewProvider.get());
  }

  public static PhoneSelectionViewHolder newInstance(ViewGroup rootView) {
    return new PhoneSelectionViewHolder(rootView);
  }
}
