/*
 * Butter Knife view binding for one payment row: the constructor finds the icon, label and name
 * views inside the row view and writes them into the holder, and unbind nulls them again so the
 * holder no longer holds those views.
 */
package fr.melvania.presentation.payment.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.melvania.R;

public class PaymentListActivity$PaymentViewHolder_ViewBinding implements Unbinder {
  private PaymentListActivity.PaymentViewHolder target;

  @UiThread
  public PaymentListActivity$PaymentViewHolder_ViewBinding(PaymentListActivity.PaymentViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.list_item_payment_icon, "field 'icon'", ImageView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.list_item_payment_label, "field 'label'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.list_item_payment_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentListActivity.PaymentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any second unbind call hits the check above and throws.
    this.target = null;

    target.icon = null;
    target.label = null;
    target.name = null;
  }
}
