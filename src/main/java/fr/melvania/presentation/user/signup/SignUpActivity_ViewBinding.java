/*
 * Connects a SignUpActivity to its inflated layout. The constructor looks up each required view
 * under the source root and stores it in an activity field. It also attaches listeners that pass
 * editor actions, text changes and clicks to the activity's handler methods. Views that carry
 * listeners are kept in this object's own fields with their watcher instances, so unbind can
 * detach exactly those listeners later. unbind may run only once, since a second call throws. The
 * parent binding runs first in the constructor and last in unbind.
 */
package fr.melvania.presentation.user.signup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.melvania.R;
import fr.melvania.presentation.common.view.BaseToolBarActivity_ViewBinding;
import fr.melvania.presentation.common.view.CustomLoader;
import fr.melvania.presentation.common.view.custom.FormTextInputLayout;
import fr.melvania.presentation.common.view.custom.MorphingButton;
import fr.melvania.presentation.common.view.custom.PasswordTextInputLayout;
import fr.melvania.presentation.common.view.custom.PhoneNumberTextInputEditText;

public class SignUpActivity_ViewBinding extends BaseToolBarActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null, and the null then serves as the marker that
   * bindings were already cleared.
   */
  private SignUpActivity target;

  /**
   * Views that got listeners are kept with their watchers so that unbind removes the same listener
   * instances, since removeTextChangedListener only drops a watcher it was given before.
   */
  private View phoneNumberView;
  private TextWatcher phoneNumberWatcher;
  private View submitButtonView;
  private View promoCodeContainerView;
  private View emailView;
  private TextWatcher emailWatcher;
  private View passwordView;
  private TextWatcher passwordWatcher;
  private View firstNameView;
  private TextWatcher firstNameWatcher;
  private View lastNameView;
  private TextWatcher lastNameWatcher;

  /**
   * Must run on the main thread because it reads and changes views. Each lookup throws if its id
   * is missing under source or the view has the wrong type, so a layout change that drops or
   * retypes a view fails here rather than later in the activity.
   */
  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
    // The parent binds its views first, before this class sets its own.
    super(target, source);

    this.target = target;

    target.emailTextInput = Utils.findRequiredViewAsType(source, R.id.emailTextInput, "field 'emailTextInput'", FormTextInputLayout.class);
    target.passwordTextInput = Utils.findRequiredViewAsType(source, R.id.passwordTextInput, "field 'passwordTextInput'", PasswordTextInputLayout.class);
    target.firstNameTextInput = Utils.findRequiredViewAsType(source, R.id.firstNameTextInput, "field 'firstNameTextInput'", FormTextInputLayout.class);
    target.lastNameTextInput = Utils.findRequiredViewAsType(source, R.id.lastNameTextInput, "field 'lastNameTextInput'", FormTextInputLayout.class);
    target.phoneNumberTextInput = Utils.findRequiredViewAsType(source, R.id.phoneNumberTextInput, "field 'phoneNumberTextInput'", FormTextInputLayout.class);
    // The phone edit text is looked up once as a plain View because it serves three bindings: the
    // field, the editor-action handler and the text watcher. The description string names all
    // three for the error message.
    View view = Utils.findRequiredView(source, R.id.phoneNumberEditText, "field 'phoneNumberEditText', method 'phoneInputActions', and method 'phoneNumberChanged'");
    target.phoneNumberEditText = Utils.castView(view, R.id.phoneNumberEditText, "field 'phoneNumberEditText'", PhoneNumberTextInputEditText.class);
    phoneNumberView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return target.phoneInputActions(textView, actionId, event);
      }
    });
    // Only onTextChanged forwards anything, and it passes the whole current text rather than the
    // changed range. The activity therefore sees every edit, including deletions.
    phoneNumberWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.phoneNumberChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneNumberWatcher);
    view = Utils.findRequiredView(source, R.id.submitButton, "field 'submitButton' and method 'onSubmitButtonClicked'");
    target.submitButton = Utils.castView(view, R.id.submitButton, "field 'submitButton'", MorphingButton.class);
    submitButtonView = view;
    // DebouncingOnClickListener guards against rapid repeat taps, so a quick double tap on submit
    // does not call onSubmitButtonClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitButtonClicked();
      }
    });
    target.promoCodeIcon = Utils.findRequiredViewAsType(source, R.id.promoCodeIcon, "field 'promoCodeIcon'", ImageView.class);
    target.promoCodeLoader = Utils.findRequiredViewAsType(source, R.id.promoCodeLoader, "field 'promoCodeLoader'", CustomLoader.class);
    target.promoCodeLoadingView = Utils.findRequiredViewAsType(source, R.id.promoCodeLoadingView, "field 'promoCodeLoadingView'", TextView.class);
    target.promoCodeIdleView = Utils.findRequiredViewAsType(source, R.id.promoCodeIdleView, "field 'promoCodeIdleView'", TextView.class);
    target.promoCodeErrorView = Utils.findRequiredViewAsType(source, R.id.promoCodeErrorView, "field 'promoCodeErrorView'", TextView.class);
    target.promoCodeLabel = Utils.findRequiredViewAsType(source, R.id.promoCodeLabel, "field 'promoCodeLabel'", TextView.class);
    target.promoCodeDescription = Utils.findRequiredViewAsType(source, R.id.promoCodeDescription, "field 'promoCodeDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.promoCodeContainer, "field 'promoCodeContainer' and method 'addPromoCodeClicked'");
    target.promoCodeContainer = Utils.castView(view, R.id.promoCodeContainer, "field 'promoCodeContainer'", LinearLayout.class);
    promoCodeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addPromoCodeClicked();
      }
    });
    target.promoCodeAddedContainer = Utils.findRequiredViewAsType(source, R.id.promoCodeAddedContainer, "field 'promoCodeAddedContainer'", LinearLayout.class);
    target.cguView = Utils.findRequiredViewAsType(source, R.id.cguView, "field 'cguView'", TextView.class);
    // The email, password, first-name and last-name edit texts are not assigned to any activity
    // field; only their watchers and the kept view references below refer to them.
    view = Utils.findRequiredView(source, R.id.emailEditText, "method 'emailChanged'");
    emailView = view;
    emailWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.emailChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(emailWatcher);
    view = Utils.findRequiredView(source, R.id.passwordEditText, "method 'passwordChanged'");
    passwordView = view;
    passwordWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.passwordChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordWatcher);
    view = Utils.findRequiredView(source, R.id.firstNameEditText, "method 'firstNameChanged'");
    firstNameView = view;
    firstNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.firstNameChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(firstNameWatcher);
    view = Utils.findRequiredView(source, R.id.lastNameEditText, "method 'lastNameChanged'");
    lastNameView = view;
    lastNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.lastNameChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(lastNameWatcher);
  }

  /**
   * Reverses the constructor: clears the activity's fields, detaches each listener from the kept
   * views, then unbinds the parent. A second call throws IllegalStateException because target is
   * already null.
   */
  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later call fails at the guard above.
    this.target = null;

    target.emailTextInput = null;
    target.passwordTextInput = null;
    target.firstNameTextInput = null;
    target.lastNameTextInput = null;
    target.phoneNumberTextInput = null;
    target.phoneNumberEditText = null;
    target.submitButton = null;
    target.promoCodeIcon = null;
    target.promoCodeLoader = null;
    target.promoCodeLoadingView = null;
    target.promoCodeIdleView = null;
    target.promoCodeErrorView = null;
    target.promoCodeLabel = null;
    target.promoCodeDescription = null;
    target.promoCodeContainer = null;
    target.promoCodeAddedContainer = null;
    target.cguView = null;

    ((TextView) phoneNumberView).setOnEditorActionListener(null);
    ((TextView) phoneNumberView).removeTextChangedListener(phoneNumberWatcher);
    phoneNumberWatcher = null;
    phoneNumberView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    promoCodeContainerView.setOnClickListener(null);
    promoCodeContainerView = null;
    ((TextView) emailView).removeTextChangedListener(emailWatcher);
    emailWatcher = null;
    emailView = null;
    ((TextView) passwordView).removeTextChangedListener(passwordWatcher);
    passwordWatcher = null;
    passwordView = null;
    ((TextView) firstNameView).removeTextChangedListener(firstNameWatcher);
    firstNameWatcher = null;
    firstNameView = null;
    ((TextView) lastNameView).removeTextChangedListener(lastNameWatcher);
    lastNameWatcher = null;
    lastNameView = null;

    // The parent is unbound last, mirroring the constructor's order.
    super.unbind();
  }
}
