/*
 * Attaches a text watcher to the field that forwards each onTextChanged call to the field's own
 * handler, and removes the watcher on unbind. The source view is kept because unbind needs it to
 * detach the same watcher instance.
 */
package fr.melvania.presentation.common.view.custom;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

public class ErasableEditText_ViewBinding implements Unbinder {

    private ErasableEditText target;

    private View source;

    private TextWatcher watcher;

    @UiThread
    public ErasableEditText_ViewBinding(ErasableEditText target, View source) {
        this.target = target;
        this.source = source;

        watcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only this callback is forwarded; the other two are left empty.
                target.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        };
        ((TextView) source).addTextChangedListener(watcher);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because the target is set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        ((TextView) source).removeTextChangedListener(watcher);
        watcher = null;
        source = null;
    }
}
