/*
 * Connects a MorphingButton to its inflated layout. The constructor fills six view fields by id,
 * and unbind nulls them again, after which a second unbind is not allowed.
 */
package fr.melvania.presentation.common.view.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.melvania.R;
import fr.melvania.presentation.common.view.CustomLoader;

public class MorphingButton_ViewBinding implements Unbinder {
  private MorphingButton target;

  @UiThread
  public MorphingButton_ViewBinding(MorphingButton target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class. A layout missing any of these ids therefore fails at bind time, not at first use.
    target.completeState = Utils.findRequiredViewAsType(source, R.id.morphing_btn_complete_icon, "field 'completeState'", ImageView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.morphing_btn_loader, "field 'loader'", CustomLoader.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.morphing_btn_subtitle, "field 'subtitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.morphing_btn_title, "field 'title'", TextView.class);
    target.titleContainer = Utils.findRequiredViewAsType(source, R.id.morphing_btn_container, "field 'titleContainer'", LinearLayout.class);
    target.buttonContainer = Utils.findRequiredView(source, R.id.morphing_btn_button_container, "field 'buttonContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MorphingButton target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.completeState = null;
    target.loader = null;
    target.subtitle = null;
    target.title = null;
    target.titleContainer = null;
    target.buttonContainer = null;
  }
}
