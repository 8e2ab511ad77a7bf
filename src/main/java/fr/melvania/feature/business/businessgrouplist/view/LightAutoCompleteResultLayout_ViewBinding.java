/*
 * Assigns the layout's result list and its empty-result text view to the target by id, and clears
 * both in unbind. A second call to unbind throws.
 */
package fr.melvania.feature.business.businessgrouplist.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.melvania.R;

public class LightAutoCompleteResultLayout_ViewBinding implements Unbinder {

    private LightAutoCompleteResultLayout target;

    @UiThread
    public LightAutoCompleteResultLayout_ViewBinding(final LightAutoCompleteResultLayout target, final View source) {
        this.target = target;

        // Both views are required: a missing id or a view of the wrong type fails here, at bind
        // time, not on first use.
        target.autocompleteResultsList = Utils.findRequiredViewAsType(source, R.id.autocompleteResultsList, "field 'autocompleteResultsList'", RecyclerView.class);
        target.emptyResult = Utils.findRequiredViewAsType(source, R.id.emptyResult, "field 'emptyResult'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LightAutoCompleteResultLayout target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.autocompleteResultsList = null;
        target.emptyResult = null;
    }
}
