/*
 * Fills the dialog's view fields from an inflated root and reads the separator width; unbind
 * clears the views again. Each view lookup is required, so a layout missing any of these ids fails
 * at bind time with an exception naming the field, instead of leaving a null. unbind may run only
 * once per binding.
 */
package fr.melvania.presentation.common.view.custom;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomDialog_ViewBinding implements Unbinder {

    private CustomDialog target;

    @UiThread
    public CustomDialog_ViewBinding(CustomDialog target, View source) {
        this.target = target;

        // findRequiredView returns a plain View; the AsType variants also cast to the field's type
        // and fail on a mismatch.
        target.background = Utils.findRequiredView(
                source, 2131296374, "field 'background'");
        target.dialogContainer = Utils.findRequiredViewAsType(
                source, 2131296562, "field 'dialogContainer'",
                RelativeLayout.class);
        target.dialogIcon = Utils.findRequiredViewAsType(
                source, 2131296566, "field 'dialogIcon'",
                ImageView.class);
        target.headerImage = Utils.findRequiredViewAsType(
                source, 2131296565, "field 'headerImage'",
                ImageView.class);
        target.iconsContainer = Utils.findRequiredViewAsType(
                source, 2131296807, "field 'iconsContainer'",
                LinearLayout.class);
        target.dialogTitle = Utils.findRequiredViewAsType(
                source, 2131296584, "field 'dialogTitle'",
                TextView.class);
        target.dialogSubtitle = Utils.findRequiredViewAsType(
                source, 2131296583, "field 'dialogSubtitle'",
                TextView.class);
        target.dialogContent = Utils.findRequiredViewAsType(
                source, 2131296563, "field 'dialogContent'",
                FrameLayout.class);
        target.dialogActionContainer = Utils.findRequiredViewAsType(
                source, 2131296559, "field 'dialogActionContainer'",
                LinearLayout.class);
        target.dialogActionSeparator = Utils.findRequiredView(
                source, 2131296560, "field 'dialogActionSeparator'");
        target.contentTopSeparator = Utils.findRequiredView(
                source, 2131296564, "field 'contentTopSeparator'");

        // Resources come from the root view's context, the same one used to look up the views
        // above.
        Context context = source.getContext();

        // Converts the dimension to whole pixels, rounding so that a non-zero size never becomes
        // zero.
        target.separatorWidth = context.getResources()
                .getDimensionPixelSize(2131165728);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomDialog target = this.target;
        // The target reference is cleared before its fields, so a repeated unbind is caught here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // separatorWidth is a primitive and is left unchanged.
        target.background = null;
        target.dialogContainer = null;
        target.dialogIcon = null;
        target.headerImage = null;
        target.iconsContainer = null;
        target.dialogTitle = null;
        target.dialogSubtitle = null;
        target.dialogContent = null;
        target.dialogActionContainer = null;
        target.dialogActionSeparator = null;
        target.contentTopSeparator = null;
    }
}
