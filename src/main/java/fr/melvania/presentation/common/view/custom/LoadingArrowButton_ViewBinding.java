/*
 * Wires a LoadingArrowButton to its inflated layout. The constructor looks up four child views by
 * id and loads two drawables into the target's fields, and unbind clears the view fields once.
 */
package fr.melvania.presentation.common.view.custom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.melvania.R;

public class LoadingArrowButton_ViewBinding implements Unbinder {
  private LoadingArrowButton target;

  @UiThread
  public LoadingArrowButton_ViewBinding(LoadingArrowButton target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type. The fields
    // take the ids as written here.
    target.drawableLeft = Utils.findRequiredViewAsType(source, R.id.loading_arrow_listener_button_right_img, "field 'drawableLeft'", ImageView.class);
    target.drawableRight = Utils.findRequiredViewAsType(source, R.id.loading_arrow_listener_button_left_img, "field 'drawableRight'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.loading_arrow_listener_button_title, "field 'title'", TextView.class);
    target.container = Utils.findRequiredView(source, R.id.loading_arrow_button, "field 'container'");
    Context context = source.getContext();
    // These assignments replace any drawables read from attributes, which is why
    // LoadingArrowButton.init saves those before binding and puts them back afterwards.
    target.loadingDrawable = ContextCompat.getDrawable(context, 2131231412);
    target.arrowIcn = ContextCompat.getDrawable(context, 2131231403);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingArrowButton target = this.target;
    // The first unbind nulls target, so a second call throws here. The drawable fields are not
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawableLeft = null;
    target.drawableRight = null;
    target.title = null;
    target.container = null;
  }
}
