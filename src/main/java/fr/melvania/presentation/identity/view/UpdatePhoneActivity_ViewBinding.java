/*
 * Connects an UpdatePhoneActivity's views to its fields and sends three kinds of event to the
 * activity's handler methods: editor actions on the phone field, text changes on that field, and
 * clicks on the update button. The constructor finds each view in the source, assigns it to the
 * target's field, and attaches the listeners. It keeps the view and watcher references so that
 * unbind can detach exactly what it attached. unbind clears the target's fields, removes the
 * listeners, and then lets the base binding release its own bindings.
 */
package fr.melvania.presentation.identity.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.melvania.R;
import fr.melvania.presentation.common.base.view.BaseActivity_ViewBinding;
import fr.melvania.presentation.common.view.custom.FormTextInputLayout;
import fr.melvania.presentation.common.view.custom.MorphingButton;
import fr.melvania.presentation.common.view.custom.PhoneNumberTextInputEditText;

public class UpdatePhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind. A null value means the bindings are already
   * gone.
   */
  private UpdatePhoneActivity target;

  private View phoneNumberView;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher phoneNumberTextWatcher;

  private View updateButtonView;

  @UiThread
  public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.updatePhoneInput = Utils.findRequiredViewAsType(source, R.id.update_phone_input, "field 'updatePhoneInput'", FormTextInputLayout.class);
    // One lookup serves the field and both phone listeners, so the description names all three. If
    // the view is missing, the lookup fails with that text.
    view = Utils.findRequiredView(source, R.id.update_phone_text, "field 'phoneNumberEditText', method 'phoneInputActions', and method 'phoneTextChanged'");
    target.phoneNumberEditText = Utils.castView(view, R.id.update_phone_text, "field 'phoneNumberEditText'", PhoneNumberTextInputEditText.class);
    phoneNumberView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return target.phoneInputActions(textView, actionId, event);
      }
    });
    phoneNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.phoneTextChanged(text);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneNumberTextWatcher);
    view = Utils.findRequiredView(source, R.id.update_btn, "field 'updateBtn' and method 'updatePhoneBtnClicked'");
    target.updateBtn = Utils.castView(view, R.id.update_btn, "field 'updateBtn'", MorphingButton.class);
    updateButtonView = view;
    // The debouncing listener drops rapid repeat taps, so updatePhoneBtnClicked is not fired twice
    // by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.updatePhoneBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePhoneActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updatePhoneInput = null;
    target.phoneNumberEditText = null;
    target.updateBtn = null;

    ((TextView) phoneNumberView).setOnEditorActionListener(null);
    ((TextView) phoneNumberView).removeTextChangedListener(phoneNumberTextWatcher);
    phoneNumberTextWatcher = null;
    phoneNumberView = null;

    updateButtonView.setOnClickListener(null);
    updateButtonView = null;

    super.unbind();
  }
}
