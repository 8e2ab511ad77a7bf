/*
 * Wires UpdatePasswordActivity to its layout with ButterKnife: the constructor fills the
 * activity's four view fields, attaches a debounced click listener to the submit button and a text
 * watcher to each of the three edit texts, and keeps each view and watcher it attached so unbind
 * can detach exactly those. unbind reverses this and may be called only once.
 */
package fr.melvania.presentation.user.updatepassword;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.melvania.R;
import fr.melvania.presentation.common.view.custom.FormTextInputLayout;
import fr.melvania.presentation.common.view.custom.MorphingButton;
import fr.melvania.presentation.common.view.custom.PasswordTextInputLayout;
import fr.melvania.presentation.common.vmvp.BaseToolBarActivity_ViewBinding;

public class UpdatePasswordActivity_ViewBinding extends BaseToolBarActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private UpdatePasswordActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  private View changePasswordBtnView;

  private View currentEditTextView;

  /**
   * The watcher object itself is kept because removeTextChangedListener needs the exact instance
   * that was added.
   */
  private TextWatcher currentEditTextWatcher;

  private View newEditTextView;

  private TextWatcher newEditTextWatcher;

  private View confirmEditTextView;

  private TextWatcher confirmEditTextWatcher;

  @UiThread
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is missing or the view has the wrong
    // type, so layout mismatches surface at bind time.
    target.currentEditTextLayout = Utils.findRequiredViewAsType(source, R.id.activity_update_password_current_layout, "field 'currentEditTextLayout'", FormTextInputLayout.class);
    target.newEditTextLayout = Utils.findRequiredViewAsType(source, R.id.activity_update_password_new_layout, "field 'newEditTextLayout'", PasswordTextInputLayout.class);
    target.confirmEditTextLayout = Utils.findRequiredViewAsType(source, R.id.activity_update_password_confirm_layout, "field 'confirmEditTextLayout'", FormTextInputLayout.class);
    // One lookup serves both the changePasswordBtn field and the click handler, hence the combined
    // description.
    view = Utils.findRequiredView(source, R.id.activity_update_password_btn, "field 'changePasswordBtn' and method 'submitButtonClicked'");
    target.changePasswordBtn = Utils.castView(view, R.id.activity_update_password_btn, "field 'changePasswordBtn'", MorphingButton.class);
    changePasswordBtnView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a burst of taps
    // calls submitButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_update_password_current_edittext, "method 'currentChanged'");
    currentEditTextView = view;
    currentEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.currentChanged(p0);
      }

      // Only onTextChanged forwards anything; these two must exist to satisfy TextWatcher.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(currentEditTextWatcher);
    view = Utils.findRequiredView(source, R.id.activity_update_password_new_edittext, "method 'newChanged'");
    newEditTextView = view;
    newEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.newChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(newEditTextWatcher);
    view = Utils.findRequiredView(source, R.id.activity_update_password_confirm_edittext, "method 'confirmChanged'");
    confirmEditTextView = view;
    confirmEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.confirmChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(confirmEditTextWatcher);
  }

  @Override
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    // A second unbind throws here instead of failing on the null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentEditTextLayout = null;
    target.newEditTextLayout = null;
    target.confirmEditTextLayout = null;
    target.changePasswordBtn = null;

    // Detaching listeners stops text and click events from calling into an activity whose fields
    // are now null.
    changePasswordBtnView.setOnClickListener(null);
    changePasswordBtnView = null;
    ((TextView) currentEditTextView).removeTextChangedListener(currentEditTextWatcher);
    currentEditTextWatcher = null;
    currentEditTextView = null;
    ((TextView) newEditTextView).removeTextChangedListener(newEditTextWatcher);
    newEditTextWatcher = null;
    newEditTextView = null;
    ((TextView) confirmEditTextView).removeTextChangedListener(confirmEditTextWatcher);
    confirmEditTextWatcher = null;
    confirmEditTextView = null;

    // The base class is unbound last, after this class's own views are released.
    super.unbind();
  }
}
