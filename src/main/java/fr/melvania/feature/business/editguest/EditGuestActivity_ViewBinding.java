/*
 * Connects EditGuestActivity's fields to views of the layout and routes delete-button clicks to
 * onDeleteClick through a debouncing listener. unbind reverses every assignment and detaches the
 * listener, and it can run only once per binding.
 */
package fr.melvania.feature.business.editguest;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.melvania.R;
import fr.melvania.presentation.common.base.view.BaseActivity_ViewBinding;
import fr.melvania.presentation.common.view.custom.MorphingButton;

public class EditGuestActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EditGuestActivity target;

  /**
   * Kept apart from target.deleteBtn so unbind can still remove the click listener after the
   * activity's fields are nulled.
   */
  private View deleteBtnView;

  @UiThread
  public EditGuestActivity_ViewBinding(final EditGuestActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so a missing view fails at bind
    // time instead of on first use.
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.emailText = Utils.findRequiredViewAsType(source, R.id.emailText, "field 'emailText'", TextView.class);
    target.firstNameText = Utils.findRequiredViewAsType(source, R.id.firstNameText, "field 'firstNameText'", TextView.class);
    target.lastNameText = Utils.findRequiredViewAsType(source, R.id.lastNameText, "field 'lastNameText'", TextView.class);
    target.phoneNumberText = Utils.findRequiredViewAsType(source, R.id.phoneNumberText, "field 'phoneNumberText'", TextView.class);
    target.permissionText = Utils.findRequiredViewAsType(source, R.id.permissionText, "field 'permissionText'", TextView.class);
    target.ccText = Utils.findRequiredViewAsType(source, R.id.ccText, "field 'ccText'", TextView.class);
    target.ccImg = Utils.findRequiredViewAsType(source, R.id.ccImg, "field 'ccImg'", ImageView.class);
    // The delete button is looked up once. It serves both as the field, after castView checks it
    // is a MorphingButton, and as the click source.
    view = Utils.findRequiredView(source, R.id.deleteBtn, "field 'deleteBtn' and method 'onDeleteClick'");
    target.deleteBtn = Utils.castView(view, R.id.deleteBtn, "field 'deleteBtn'", MorphingButton.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditGuestActivity target = this.target;
    // A second unbind fails this guard, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.emailText = null;
    target.firstNameText = null;
    target.lastNameText = null;
    target.phoneNumberText = null;
    target.permissionText = null;
    target.ccText = null;
    target.ccImg = null;
    target.deleteBtn = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;

    super.unbind();
  }
}
