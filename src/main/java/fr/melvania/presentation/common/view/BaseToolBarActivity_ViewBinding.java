/*
 * Looks up the toolbar view in the given root and stores it in the activity's toolbar field,
 * tolerating its absence; unbind clears that field again.
 */
package fr.melvania.presentation.common.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseToolBarActivity_ViewBinding implements Unbinder {

    private BaseToolBarActivity target;

    @UiThread
    public BaseToolBarActivity_ViewBinding(BaseToolBarActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findOptionalViewAsType(
                source, 2131297722, "field 'toolbar'",
                Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseToolBarActivity target = this.target;
        // A second unbind throws, because the target reference is cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
