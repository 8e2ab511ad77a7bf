package fr.melvania.feature.history.home.upcoming.detail.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import fr.melvania.R;

/**
 * Binds the one dimension field of PriceExplanationLayout; no views or listeners are bound.
 */
public class PriceExplanationLayout_ViewBinding implements Unbinder {

    /**
     * Delegates to the context-based constructor using the context of the given view.
     */
    @Deprecated
    @UiThread
    public PriceExplanationLayout_ViewBinding(final PriceExplanationLayout target, final View source) {
        // Only the view's context is used, to reach resources.
        this(target, source.getContext());
    }

    /**
     * Resolves the bound dimension through the given context's resources.
     */
    @UiThread
    public PriceExplanationLayout_ViewBinding(final PriceExplanationLayout target, final Context context) {
        Resources res = context.getResources();
        // The value is in whole pixels: getDimensionPixelSize rounds, and any non-zero size gives
        // at least 1.
        target.priceIconsMargin = res.getDimensionPixelSize(R.dimen.margin_5);
    }

    /**
     * Nothing to release, since only a resource value was copied.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Do nothing
    }
}
