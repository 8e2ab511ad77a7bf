/*
 * Binds the row views of an autocomplete result to the holder's fields by resource id and clears
 * them again on unbind. Each lookup is required, so a row layout missing any of the five views
 * fails at bind time with an error naming the field. unbind may run only once per binding.
 */
package fr.melvania.feature.business.userlist.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.melvania.presentation.common.view.CustomLoader;

public class LightAutoCompleteResultLayout$AutocompleteAdapter$AutocompleteViewHolder_ViewBinding implements Unbinder {
  private LightAutoCompleteResultLayout.AutocompleteAdapter.AutocompleteViewHolder target;

  @UiThread
  public LightAutoCompleteResultLayout$AutocompleteAdapter$AutocompleteViewHolder_ViewBinding(LightAutoCompleteResultLayout.AutocompleteAdapter.AutocompleteViewHolder target,
      View source) {
    this.target = target;

    // These fixed ids match the ones in the holder's field annotations, so a change to one must be
    // mirrored in the other.
    target.text = Utils.findRequiredViewAsType(source, 2131296362, "field 'text'", TextView.class);
    target.subText = Utils.findRequiredViewAsType(source, 2131296361, "field 'subText'", TextView.class);
    target.action = Utils.findRequiredViewAsType(source, 2131296358, "field 'action'", ImageButton.class);
    target.separator = Utils.findRequiredView(source, 2131297543, "field 'separator'");
    target.loader = Utils.findRequiredViewAsType(source, 2131297542, "field 'loader'", CustomLoader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LightAutoCompleteResultLayout.AutocompleteAdapter.AutocompleteViewHolder target = this.target;
    // A second unbind throws rather than doing nothing, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before the fields so that this binding no longer holds the holder.
    this.target = null;

    target.text = null;
    target.subText = null;
    target.action = null;
    target.separator = null;
    target.loader = null;
  }
}
