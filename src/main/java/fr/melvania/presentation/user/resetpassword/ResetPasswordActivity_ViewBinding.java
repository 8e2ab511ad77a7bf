/*
 * Binds ResetPasswordActivity to its layout. The constructor looks up the email input, success
 * text and submit button, and stores them in the activity's fields. It also attaches listeners
 * that forward clicks, editor actions and text changes to the activity's methods. The views and
 * text watcher are kept so that unbind can detach those same listeners, clear the activity fields
 * and then run the parent's unbind, and a binding can be unbound only once.
 */
package fr.melvania.presentation.user.resetpassword;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.melvania.R;
import fr.melvania.presentation.common.view.BaseToolBarActivity_ViewBinding;
import fr.melvania.presentation.common.view.custom.FormTextInputLayout;
import fr.melvania.presentation.common.view.custom.MorphingButton;

public class ResetPasswordActivity_ViewBinding extends BaseToolBarActivity_ViewBinding {
  private ResetPasswordActivity target;

  private View submitButtonView;

  private TextWatcher emailTextWatcher;

  private View emailEditorView;

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    View editor;
    // A missing id or a view of the wrong type throws, with the field or method named in the
    // message, so a layout change surfaces at bind time.
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.email_input, "field 'emailInput'", FormTextInputLayout.class);
    target.successText = Utils.findRequiredViewAsType(source, R.id.success_text, "field 'successText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'onSubmitButtonClicked'");
    target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", MorphingButton.class);
    this.submitButtonView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before onSubmitButtonClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubmitButtonClicked();
      }
    });
    editor = Utils.findRequiredView(source, R.id.email_input_edit_text, "method 'onEmailEditorAction' and method 'emailChanged'");
    this.emailEditorView = editor;
    ((TextView) editor).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return target.onEmailEditorAction(textView, actionId, event);
      }
    });
    // Only onTextChanged forwards text. The other two callbacks are empty, so each change reaches
    // emailChanged once.
    this.emailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.emailChanged(text);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) editor).addTextChangedListener(this.emailTextWatcher);
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second unbind throws, because target is set to null below.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.emailInput = null;
    target.successText = null;
    target.submitButton = null;

    // Listeners are removed before the view references are dropped, since emailEditorView is
    // needed to remove the stored watcher.
    this.submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    ((TextView) this.emailEditorView).setOnEditorActionListener(null);
    ((TextView) this.emailEditorView).removeTextChangedListener(emailTextWatcher);
    this.emailTextWatcher = null;
    emailEditorView = null;

    super.unbind();
  }
}
