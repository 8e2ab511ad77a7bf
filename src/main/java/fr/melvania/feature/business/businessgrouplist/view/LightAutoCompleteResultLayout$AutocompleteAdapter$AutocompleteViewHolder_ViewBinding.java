/*
 * Finds the text, sub-text and action button of a list row by id and assigns them to the row's
 * holder. unbind clears them, and it may run only once: a second call throws because target has
 * already been set to null.
 */
package fr.melvania.feature.business.businessgrouplist.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.melvania.R;

public class LightAutoCompleteResultLayout$AutocompleteAdapter$AutocompleteViewHolder_ViewBinding implements Unbinder {

    private LightAutoCompleteResultLayout.AutocompleteAdapter.AutocompleteViewHolder target;

    @UiThread
    public LightAutoCompleteResultLayout$AutocompleteAdapter$AutocompleteViewHolder_ViewBinding(final LightAutoCompleteResultLayout.AutocompleteAdapter.AutocompleteViewHolder target, final View source) {
        this.target = target;

        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.subText = Utils.findRequiredViewAsType(source, R.id.subText, "field 'subText'", TextView.class);
        // The action view is cast to ImageButton, so every row layout must provide an ImageButton
        // under this id, or binding fails.
        target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LightAutoCompleteResultLayout.AutocompleteAdapter.AutocompleteViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.text = null;
        target.subText = null;
        target.action = null;
    }
}
