/*
 * Binds CreateGuestActivity's views: the constructor looks up each required view in source, stores
 * it in the activity's fields, and attaches click, editor-action and text listeners that call the
 * activity's handler methods. It also keeps its own reference to every view that got a listener,
 * plus each TextWatcher. With these, unbind can detach exactly those listeners, null the activity
 * fields and then call the superclass. Calling unbind a second time throws because target is
 * cleared first.
 */
package fr.melvania.feature.business.createguest;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.melvania.presentation.common.base.view.BaseActivity_ViewBinding;
import fr.melvania.presentation.common.view.custom.FormTextInputLayout;
import fr.melvania.presentation.common.view.custom.MorphingButton;
import fr.melvania.presentation.common.view.custom.PhoneNumberTextInputEditText;

public class CreateGuestActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared first in unbind; null means the bindings are gone.
   */
  private CreateGuestActivity target;

  private View ccContainerView;

  private View addBtnView;

  private View phoneNumberEditTextView;

  /**
   * Each TextWatcher is kept so unbind can pass the same instance to removeTextChangedListener,
   * because a new instance would not match.
   */
  private TextWatcher phoneNumberTextWatcher;

  private View groupBtnView;

  /**
   * The email, first-name and last-name listeners sit on views that are looked up only for their
   * listeners and are never stored on the activity.
   */
  private View emailInputView;

  private TextWatcher emailTextWatcher;

  private View firstNameInputView;

  private TextWatcher firstNameTextWatcher;

  private View lastNameInputView;

  private TextWatcher lastNameTextWatcher;

  @UiThread
  public CreateGuestActivity_ViewBinding(CreateGuestActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent from the layout, so a
    // missing view fails at bind time rather than later.
    target.loading = Utils.findRequiredView(source, 2131297025, "field 'loading'");
    view = Utils.findRequiredView(source, 2131296719, "field 'ccContainer' and method 'onCCToggle'");
    target.ccContainer = view;
    ccContainerView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its reset runs, so a
    // rapid double tap reaches onCCToggle once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCCToggle();
      }
    });
    view = Utils.findRequiredView(source, 2131296718, "field 'addBtn' and method 'onAddClick'");
    // castView checks that the found view is a MorphingButton and throws with the field name if
    // not; the raw view is kept for unbind.
    target.addBtn = Utils.castView(view, 2131296718, "field 'addBtn'", MorphingButton.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddClick();
      }
    });
    target.emailTextInput = Utils.findRequiredViewAsType(source, 2131296613, "field 'emailTextInput'", FormTextInputLayout.class);
    target.firstNameTextInput = Utils.findRequiredViewAsType(source, 2131296698, "field 'firstNameTextInput'", FormTextInputLayout.class);
    target.lastNameTextInput = Utils.findRequiredViewAsType(source, 2131296997, "field 'lastNameTextInput'", FormTextInputLayout.class);
    target.phoneNumberTextInput = Utils.findRequiredViewAsType(source, 2131297296, "field 'phoneNumberTextInput'", FormTextInputLayout.class);
    // This one view carries both the editor-action listener and the phone text watcher, and is
    // also the activity's phoneNumberEditText.
    view = Utils.findRequiredView(source, 2131297297, "field 'phoneNumberEditText', method 'phoneInputActions', and method 'phoneNumberTextChanged'");
    target.phoneNumberEditText = Utils.castView(view, 2131297297, "field 'phoneNumberEditText'", PhoneNumberTextInputEditText.class);
    phoneNumberEditTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The activity's boolean is returned as is, so the action is consumed only when
        // phoneInputActions returns true.
        return target.phoneInputActions(v, actionId, event);
      }
    });
    phoneNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only onTextChanged forwards; the before and after callbacks stay empty, matching the
        // TEXT_CHANGED callback the activity asked for.
        target.phoneNumberTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneNumberTextWatcher);
    view = Utils.findRequiredView(source, 2131296723, "field 'groupBtn' and method 'onGroupClick'");
    target.groupBtn = Utils.castView(view, 2131296723, "field 'groupBtn'", Button.class);
    groupBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGroupClick();
      }
    });
    target.ccText = Utils.findRequiredViewAsType(source, 2131296721, "field 'ccText'", TextView.class);
    target.ccImg = Utils.findRequiredViewAsType(source, 2131296720, "field 'ccImg'", ImageView.class);
    // Id 2131296614 differs from the email layout id 2131296613 bound above; this view only
    // receives the watcher.
    view = Utils.findRequiredView(source, 2131296614, "method 'emailTextChanged'");
    emailInputView = view;
    emailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.emailTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    view = Utils.findRequiredView(source, 2131296699, "method 'firstNameTextChanged'");
    firstNameInputView = view;
    firstNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.firstNameTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(firstNameTextWatcher);
    view = Utils.findRequiredView(source, 2131296998, "method 'lastNameTextChanged'");
    lastNameInputView = view;
    lastNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.lastNameTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(lastNameTextWatcher);
  }

  @Override
  public void unbind() {
    CreateGuestActivity target = this.target;
    // A second unbind finds target null and throws; target is cleared before any other step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views after unbind.
    target.loading = null;
    target.ccContainer = null;
    target.addBtn = null;
    target.emailTextInput = null;
    target.firstNameTextInput = null;
    target.lastNameTextInput = null;
    target.phoneNumberTextInput = null;
    target.phoneNumberEditText = null;
    target.groupBtn = null;
    target.ccText = null;
    target.ccImg = null;

    // Listeners are detached through the stored view references, not the activity fields, which
    // were nulled just above.
    ccContainerView.setOnClickListener(null);
    ccContainerView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    ((TextView) phoneNumberEditTextView).setOnEditorActionListener(null);
    ((TextView) phoneNumberEditTextView).removeTextChangedListener(phoneNumberTextWatcher);
    phoneNumberTextWatcher = null;
    phoneNumberEditTextView = null;
    groupBtnView.setOnClickListener(null);
    groupBtnView = null;
    ((TextView) emailInputView).removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    emailInputView = null;
    ((TextView) firstNameInputView).removeTextChangedListener(firstNameTextWatcher);
    firstNameTextWatcher = null;
    firstNameInputView = null;
    ((TextView) lastNameInputView).removeTextChangedListener(lastNameTextWatcher);
    lastNameTextWatcher = null;
    lastNameInputView = null;

    // The superclass unbinds last, after this class has released its own views.
    super.unbind();
  }
}
