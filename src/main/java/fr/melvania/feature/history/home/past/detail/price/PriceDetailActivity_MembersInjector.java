/*
 * Sets the activity's priceDetailListAdapter field directly from the supplied adapter, with no
 * checks.
 */
package fr.melvania.feature.history.home.past.detail.price;

public final class PriceDetailActivity_MembersInjector {

  public static void injectAdapter(PriceDetailActivity instance,
      PriceDetailListAdapter adapter) {
    instance.priceDetailListAdapter = adapter;
  }
}
