/*
 * Fills BottomFragment's rowHeight and marginHeight with pixel sizes read from the context's
 * resources. Nothing else is bound, so unbind has nothing to release.
 */
package fr.melvania.presentation.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import fr.melvania.R;

public class BottomFragment_ViewBinding implements Unbinder {

    @Deprecated
    @UiThread
    public BottomFragment_ViewBinding(final BottomFragment target, final View source) {
        // Uses only the view's context and delegates to the Context constructor.
        this(target, source.getContext());
    }

    @UiThread
    public BottomFragment_ViewBinding(final BottomFragment target, final Context context) {
        Resources res = context.getResources();
        // getDimensionPixelSize converts the dimension to an int pixel count, rounding it.
        target.rowHeight = res.getDimensionPixelSize(R.dimen.bottom_height);
        target.marginHeight = res.getDimensionPixelSize(R.dimen.bottom_margin);
    }

    @Override
    @CallSuper
    public void unbind() {
    }

}
