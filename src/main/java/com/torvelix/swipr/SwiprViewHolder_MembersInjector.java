/*
 * Writes each injected value straight into the matching SwiprViewHolder field. The generic bounds
 * tie each value's type to the holder's own IN, OUT and P parameters, so a mismatched value is a
 * compile error. Nothing here checks for null or for an earlier value, so a repeated call simply
 * overwrites the field.
 */
package com.torvelix.swipr;

import android.view.View;

/**
 * Sets the fields Dagger injects into a SwiprViewHolder. injectIn and injectOut are the names some
 * components call injectInputs and injectOutputs by.
 */
public final class SwiprViewHolder_MembersInjector {

  /**
   * Only static methods; never instantiated.
   */
  private SwiprViewHolder_MembersInjector() {
  }

  public static <V extends View, P extends SwiprPresenter, IN, OUT> void injectInputs(SwiprViewHolder<V, P, IN, OUT> instance, IN inputs) {
    instance.inputs = inputs;
  }

  public static <V extends View, P extends SwiprPresenter, IN, OUT> void injectOutputs(SwiprViewHolder<V, P, IN, OUT> instance, OUT outputs) {
    instance.outputs = outputs;
  }

  public static <V extends View, P extends SwiprPresenter, IN, OUT> void injectPresenter(SwiprViewHolder<V, P, IN, OUT> instance, P presenter) {
    instance.presenter = presenter;
  }

  public static <V extends View, P extends SwiprPresenter, IN, OUT> void injectIn(SwiprViewHolder<V, P, IN, OUT> instance, IN inputs) {
    injectInputs(instance, inputs);
  }

  public static <V extends View, P extends SwiprPresenter, IN, OUT> void injectOut(SwiprViewHolder<V, P, IN, OUT> instance, OUT outputs) {
    injectOutputs(instance, outputs);
  }
}
