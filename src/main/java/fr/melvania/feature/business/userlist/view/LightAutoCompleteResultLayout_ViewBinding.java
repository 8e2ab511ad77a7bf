/*
 * Binds the layout's result list and empty-state text to its fields by resource id and clears them
 * on unbind. Both lookups are required, so a layout without either view fails when binding, and a
 * second unbind throws.
 */
package fr.melvania.feature.business.userlist.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LightAutoCompleteResultLayout_ViewBinding implements Unbinder {
  private LightAutoCompleteResultLayout target;

  @UiThread
  public LightAutoCompleteResultLayout_ViewBinding(LightAutoCompleteResultLayout target,
      View source) {
    this.target = target;

    // The ids match the layout's annotated fields, and the layout's init uses both fields right
    // after binding.
    target.autocompleteResultsList = Utils.findRequiredViewAsType(source, 2131296360, "field 'autocompleteResultsList'", RecyclerView.class);
    target.emptyResult = Utils.findRequiredViewAsType(source, 2131296359, "field 'emptyResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LightAutoCompleteResultLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autocompleteResultsList = null;
    target.emptyResult = null;
  }
}
