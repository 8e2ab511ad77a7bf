/*
 * Butter Knife binding for the payment list screen: it finds the progress view, the list and the
 * add button, writes them into the activity's fields, and routes button clicks to
 * goToAddPaymentMethod. unbind clears the fields and the click listener, then lets the base
 * binding clear its own.
 */
package fr.melvania.presentation.payment.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.melvania.R;
import fr.melvania.presentation.common.base.view.BaseActivity_ViewBinding;
import fr.melvania.presentation.common.view.custom.MorphingButton;

public class PaymentListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PaymentListActivity activity;

  private View addCardView;

  @UiThread
  public PaymentListActivity_ViewBinding(PaymentListActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    activity.loading = Utils.findRequiredView(source, R.id.view_progress_bar, "field 'loading'");
    activity.paymentsList = Utils.findRequiredViewAsType(source, R.id.payment_list, "field 'paymentsList'", RecyclerView.class);
    View view;
    // The add button is looked up once and serves both the field and the click listener;
    // addCardView keeps it so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.add_card, "field 'addCard' and method 'goToAddPaymentMethod'");
    activity.addCard = Utils.castView(view, R.id.add_card, "field 'addCard'", MorphingButton.class);
    addCardView = view;
    // The debouncing listener drops repeat clicks that arrive before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.goToAddPaymentMethod();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentListActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.loading = null;
    activity.paymentsList = null;
    activity.addCard = null;

    addCardView.setOnClickListener(null);
    addCardView = null;

    super.unbind();
  }
}
