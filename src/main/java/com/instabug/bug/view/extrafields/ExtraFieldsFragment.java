/*
 * Shows one editable row per extra bug-report field, keeps each row's typed text in the field
 * list, and submits the report from the send menu item. initViews gets the list from
 * ExtraFieldsPresenter and builds rows whose view ids equal their list index, and showError and
 * clearError later use that index to find the row again. On send, the presenter validates and
 * saves the fields, BugReportManager commits the bug, and after a short delay either a thanks
 * dialog appears or the activity finishes. The host must be a BugReportingActivity, which is told
 * when the screen is shown and when it is destroyed.
 */
package com.instabug.bug.view.extrafields;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.instabug.bug.BugReportManager;
import com.instabug.bug.R;
import com.instabug.bug.model.ExtraField;
import com.instabug.bug.settings.BugReportSettings;
import com.instabug.bug.view.BugReportingActivity;
import com.instabug.bug.view.ThanksFragment;
import com.instabug.library.Instabug;
import com.instabug.library.core.ui.BaseFragment;
import com.instabug.library.util.AttrResolver;
import com.instabug.library.util.DrawableUtils;
import com.instabug.library.util.KeyboardUtils;
import com.instabug.library.util.LocaleUtils;

import java.util.List;

public class ExtraFieldsFragment extends BaseFragment<ExtraFieldsPresenter> implements ExtraFieldsView {
    /**
     * Creates a new fragment with a String argument {title}
     *
     * @param title ExtraFields fragment title
     * @return new Instance from fragment
     */
    public static ExtraFieldsFragment newInstance(String title) {
        // The title is stored under the "title" key, the same key that onCreate reads back from
        // the arguments.
        final Bundle args = new Bundle();
        args.putString("title", title);
        ExtraFieldsFragment fragment = new ExtraFieldsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * fields shown in this screen
     **/
    List<ExtraField> extraFields;
    // For ignoring repeated clicks
    private long lastClickTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true);
        // getActivity returns null while the fragment is detached, so the soft input mode is set
        // only when an activity exists.
        if (getActivity() != null) {
            //Keep the keyboard hidden
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        getArguments().getString("title");
        // The presenter keeps a reference to this view, and addFieldViews, submit and the error
        // callbacks all depend on it.
        presenter = new ExtraFieldsPresenter(this);

    }


    @Override
    protected int getLayout() {
        return R.layout.ib_bug_lyt_extra_fields;
    }


    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        ((BugReportingActivity) getActivity()).onExtraFieldsShown();
        addFieldViews();
    }

    private void addFieldViews() {
        // The text watchers added below write into this list, and submit later passes the same
        // list to saveFields.
        extraFields = presenter.getFields();

        LinearLayout mainView = (LinearLayout) findViewById(R.id.linearLayout);
        for (int i = 0; i < extraFields.size(); i++) {
            LinearLayout ll = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.ib_bug_item_edittext, mainView, false);
            // Setting the row id to the list index lets showError(position) and
            // clearError(position) find the row with findViewById.
            ll.setId(i);

            // The holder only looks up the row's edit text, error text and separator, and it is
            // never attached to a RecyclerView adapter.
            ExtraFieldViewHolder extraFieldViewHolder = new ExtraFieldViewHolder(ll);

            // we add an asterisk after the hint of all required fields
            extraFieldViewHolder.getEditText().setHint(extraFields.get(i).isRequired() ? extraFields.get(i).getHint() + " *" : extraFields.get(i).getHint());
            extraFieldViewHolder.getEditText().setText(extraFields.get(i).getValue());

            // The anonymous watcher needs an effectively final copy of i, so each watcher updates
            // only its own entry; typing in row 2 sets extraFields.get(2).
            int index = i;
            extraFieldViewHolder.getEditText().addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    extraFields.get(index).setValue(editable.toString());
                }
            });
            // Every row gets the Done keyboard action, including rows that are not the last one.
            extraFieldViewHolder.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);

            mainView.addView(ll);
        }
    }

    /**
     * A no-op TextWatcher, so a caller overrides only the callback it needs, as addFieldViews does
     * with afterTextChanged.
     */
    public static class SimpleTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    /**
     * showError and clearError build a new holder on each call around the row found by id, so the
     * holder keeps no state beyond its three view lookups.
     */
    class ExtraFieldViewHolder extends RecyclerView.ViewHolder {
        private EditText editText;
        private TextView errorView;
        private View separatorView;

        public ExtraFieldViewHolder(View itemView) {
            super(itemView);
            editText = itemView.findViewById(R.id.instabug_edittext);
            errorView = itemView.findViewById(R.id.instabug_edittext_error);
            separatorView = itemView.findViewById(R.id.instabug_edittext_separator);
        }

        public EditText getEditText() {
            return editText;
        }

        /**
         * Puts the message under the field and colors the separator with the error color, and
         * clearError undoes both.
         */
        public void showError(String message) {
            errorView.setText(message);
            separatorView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.instabug_extrafield_error));
        }

        public void clearError() {
            errorView.setText(null);
            // The normal separator color is resolved from the theme attribute rather than a fixed
            // color resource.
            separatorView.setBackgroundColor(AttrResolver.resolveAttributeColor(getContext(), R.attr.instabug_seperator_color));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Nothing is inflated here, so the menu must already hold both the send and next items.
        menu.findItem(R.id.instabug_bugreporting_send).setVisible(true);
        menu.findItem(R.id.instabug_bugreporting_next).setVisible(false);
        // In right-to-left locales, the send icon is rotated 180 degrees so that it points the
        // other way.
        if (LocaleUtils.isRTL(Instabug.getLocale(getContext()))) {
            menu.findItem(R.id.instabug_bugreporting_send)
                    .setIcon(DrawableUtils.getRotateDrawable(menu.findItem(R.id.instabug_bugreporting_send).getIcon(), 180));
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // solving double clicking
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            // If a click was accepted at 4400 ms, a click at 5000 ms is dropped; lastClickTime
            // changes only for accepted clicks, so dropped clicks do not extend the window.
            return false;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        if (item.getItemId() == R.id.instabug_bugreporting_send) {
            submit();
            return true;
        }
        // Items other than send fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    protected void submit() {
        // validateFields has already shown an error on the first failing row, so submit stops here
        // and nothing is saved or committed.
        if (!presenter.validateFields()) {
            return;
        }

        // The values must be merged into the bug message before commit reads the bug.
        presenter.saveFields(extraFields);

        BugReportManager.getInstance().commit(getContext());
        finishAfterSubmit();
    }

    public void finishAfterSubmit() {
        // The keyboard is hidden first, and 200 ms later the runnable either shows ThanksFragment,
        // when the success dialog is enabled, or finishes the activity.
        KeyboardUtils.hide(getActivity());
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (BugReportSettings.getInstance().isSuccessDialogEnabled()) {
                    ThanksFragment fragment = ThanksFragment.newInstance();
                    fragment.show(getFragmentManager(), "Instabug-Thanks-Fragment");

                } else finishActivity();
            }
        }, 200);
    }


    @Override
    public void showError(int position) {
        // position is an index into extraFields and also the row id set in addFieldViews, and the
        // field's hint is formatted into the error text.
        ExtraField field = extraFields.get(position);
        String message = getString(R.string.instabug_err_invalid_extra_field, field.getHint());

        ExtraFieldViewHolder viewHolder = new ExtraFieldViewHolder(findViewById(position));
        // Focus moves to the invalid field before its message is shown.
        viewHolder.getEditText().requestFocus();
        viewHolder.showError(message);
    }

    @Override
    public void clearError(int position) {
        // The presenter calls this for every index before validating, which removes messages left
        // from an earlier attempt.
        new ExtraFieldViewHolder(findViewById(position)).clearError();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((BugReportingActivity) getActivity()).onExtraFieldsHidden();
    }
}
