package com.torvelix.swipr;

/**
 * Sets the fields Dagger injects into a SwiprActivity. injectIn and injectOut are the names some
 * components call injectInputs and injectOutputs by.
 */
public final class SwiprActivity_MembersInjector {

  private SwiprActivity_MembersInjector() {
  }

  public static <P extends SwiprActivityPresenter, IN, OUT> void injectInputs(SwiprActivity<P, IN, OUT> instance, IN inputs) {
    instance.inputs = inputs;
  }

  public static <P extends SwiprActivityPresenter, IN, OUT> void injectOutputs(SwiprActivity<P, IN, OUT> instance, OUT outputs) {
    instance.outputs = outputs;
  }

  public static <P extends SwiprActivityPresenter, IN, OUT> void injectPresenter(SwiprActivity<P, IN, OUT> instance, P presenter) {
    instance.presenter = presenter;
  }

  public static <P extends SwiprActivityPresenter, IN, OUT> void injectIn(SwiprActivity<P, IN, OUT> instance, IN inputs) {
    injectInputs(instance, inputs);
  }

  public static <P extends SwiprActivityPresenter, IN, OUT> void injectOut(SwiprActivity<P, IN, OUT> instance, OUT outputs) {
    injectOutputs(instance, outputs);
  }
}
