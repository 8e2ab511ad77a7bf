/*
 * Binds the activity's views by id using Butter Knife helpers and routes text changes in the
 * search field to onSearchTextChanged. unbind undoes all of this. The parent binding covers the
 * views of the base activity: its constructor runs first here and its unbind runs last.
 */
package fr.melvania.feature.business.businessgrouplist;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import fr.melvania.R;
import fr.melvania.feature.business.businessgrouplist.view.LightAutoCompleteResultLayout;
import fr.melvania.presentation.common.base.view.BaseActivity_ViewBinding;

public class BusinessGroupListActivity_ViewBinding extends BaseActivity_ViewBinding {

    private BusinessGroupListActivity target;

    /**
     * Kept so that unbind can remove the watcher from the same view after target.searchEdt has
     * been cleared.
     */
    private View searchEdtView;

    private TextWatcher searchTextWatcher;

    @UiThread
    public BusinessGroupListActivity_ViewBinding(final BusinessGroupListActivity target, final View source) {
        super(target, source);

        this.target = target;

        View view;
        target.autoCompleteResultLayout = Utils.findRequiredViewAsType(source, R.id.autoCompleteResultLayout, "field 'autoCompleteResultLayout'", LightAutoCompleteResultLayout.class);
        target.loader = Utils.findRequiredView(source, R.id.loader, "field 'loader'");
        // The description string names both the field and the method, so the error for a missing
        // view reports everything that depends on it.
        view = Utils.findRequiredView(source, R.id.searchEdt, "field 'searchEdt' and method 'onSearchTextChanged'");
        target.searchEdt = Utils.castView(view, R.id.searchEdt, "field 'searchEdt'", EditText.class);
        this.searchEdtView = view;
        searchTextWatcher = new TextWatcher() {
            // Only onTextChanged forwards anything; it passes the full current text and ignores
            // the start and count arguments.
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
        ((TextView) view).addTextChangedListener(searchTextWatcher);
        target.addButton = Utils.findRequiredView(source, R.id.addButton, "field 'addButton'");
    }

    @Override
    public void unbind() {
        BusinessGroupListActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.autoCompleteResultLayout = null;
        target.loader = null;
        target.searchEdt = null;
        target.addButton = null;
        ((TextView) searchEdtView).removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = null;
        searchEdtView = null;
        super.unbind();
    }
}
