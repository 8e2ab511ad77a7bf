/*
 * ButterKnife binding for UserListActivity. The constructor looks up the layout's views by id and
 * stores them in the activity's fields. It also attaches a text watcher to the search field and
 * debounced click listeners to the add and back buttons. The found views are kept here so unbind
 * can detach exactly those listeners and null the activity's fields. unbind may run only once per
 * binding.
 */
package fr.melvania.feature.business.userlist;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.melvania.R;
import fr.melvania.feature.business.userlist.view.LightAutoCompleteResultLayout;
import fr.melvania.presentation.common.base.view.BaseActivity_ViewBinding;

public class UserListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserListActivity target;

  private View viewSearchEdt;

  private TextWatcher viewSearchEdtTextWatcher;

  private View viewAddButton;

  private View viewBackButton;

  @UiThread
  public UserListActivity_ViewBinding(final UserListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws an exception whose message includes the given description when the
    // id is absent, so a layout missing any of these ids cannot be bound.
    target.autoCompleteResultLayout = Utils.findRequiredViewAsType(source, R.id.auto_complete_result_layout, "field 'autoCompleteResultLayout'", LightAutoCompleteResultLayout.class);
    target.loader = Utils.findRequiredView(source, R.id.loader, "field 'loader'");
    view = Utils.findRequiredView(source, R.id.search_edt, "field 'searchEdt' and method 'onSearchTextChanged'");
    target.searchEdt = Utils.castView(view, R.id.search_edt, "field 'searchEdt'", EditText.class);
    viewSearchEdt = view;
    // Only onTextChanged forwards to the activity, passing the full text; the before and after
    // callbacks stay empty.
    viewSearchEdtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSearchTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewSearchEdtTextWatcher);
    view = Utils.findRequiredView(source, R.id.add_button, "field 'addButton' and method 'onAddButtonClick'");
    target.addButton = view;
    viewAddButton = view;
    // DebouncingOnClickListener ignores clicks that arrive right after an accepted one, so a fast
    // double tap opens the creation screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddButtonClick();
      }
    });
    // The back button is looked up only to attach its listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackPressed'");
    viewBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    UserListActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoCompleteResultLayout = null;
    target.loader = null;
    target.searchEdt = null;
    target.addButton = null;

    ((TextView) viewSearchEdt).removeTextChangedListener(viewSearchEdtTextWatcher);
    viewSearchEdtTextWatcher = null;
    viewSearchEdt = null;
    // Listeners are removed from the stored views so they stop calling into an activity whose
    // bindings are gone.
    viewAddButton.setOnClickListener(null);
    viewAddButton = null;
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;

    // Bindings owned by the base class are released last, after this class's own.
    super.unbind();
  }
}
