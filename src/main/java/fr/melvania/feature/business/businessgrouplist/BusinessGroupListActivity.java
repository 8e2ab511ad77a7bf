/*
 * Shows a searchable list of business permissions, with one of them possibly marked as selected,
 * and returns the id of the permission the user taps. Typed text and row taps go to the presenter.
 * The presenter calls back showPermissions to refresh the list and finishWithResult to close the
 * screen. The presenter reads the initially selected id from the launching intent's extras in
 * onCreate.
 */
package fr.melvania.feature.business.businessgrouplist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnTextChanged;

import fr.melvania.R;
import fr.melvania.feature.business.businessgrouplist.presentation.BusinessGroupListPresenter;
import fr.melvania.feature.business.businessgrouplist.presentation.BusinessGroupListView;
import fr.melvania.feature.business.businessgrouplist.view.LightAutoCompleteResultLayout;
import fr.melvania.feature.business.common.domain.model.Permission;
import fr.melvania.presentation.common.base.presenter.factory.RequiresPresenter;
import fr.melvania.presentation.common.observer.BindingObserver;
import fr.melvania.presentation.common.view.BaseLoggedActivity;

import java.util.List;

@RequiresPresenter(BusinessGroupListPresenter.class)
public class BusinessGroupListActivity extends BaseLoggedActivity<BusinessGroupListPresenter> implements BusinessGroupListView {

    /**
     * Key under which finishWithResult stores the chosen permission id in the result intent.
     */
    public static final String GROUP_KEY = "fr.melvania.feature.business.businessgrouplist.BusinessGroupListActivity.GROUP_KEY";

    @BindView(R.id.autoCompleteResultLayout)
    LightAutoCompleteResultLayout autoCompleteResultLayout;
    @BindView(R.id.loader)
    View loader;
    @BindView(R.id.searchEdt)
    EditText searchEdt;
    @BindView(R.id.addButton)
    View addButton;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_business_group_selector;
    }

    @Override
    public void showPermissions(final List<Permission> permissions, final String selectedId) {
        // The selection is set before the list because setList rebinds the rows, and binding reads
        // the stored id to mark the matching row.
        autoCompleteResultLayout.setSelected(selectedId);
        autoCompleteResultLayout.setList(permissions);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getExtras may return null; restoreState accepts null and then keeps its current selected
        // id.
        getPresenter().restoreState(getIntent().getExtras());

        // This screen hides the add button and the loader and keeps only the search field and the
        // result list visible.
        addButton.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        searchEdt.setHint(R.string.BUSINESS_LIST_HINT);
        autoCompleteResultLayout.subscribeToSelection(new BindingObserver<Permission>() {

            @Override
            public void onNext(final Permission permission) {
                getPresenter().onPermissionSelected(permission);
            }
        });
    }

    @OnTextChanged(R.id.searchEdt)
    public void onSearchTextChanged(final CharSequence text) {
        // Every change is forwarded as it happens; the presenter drops repeats, debounces and
        // enforces the minimum length.
        getPresenter().search(text.toString());
    }

    @Override
    public void finishWithResult(final String selectedId) {
        final Intent resultIntent = new Intent();
        resultIntent.putExtra(GROUP_KEY, selectedId);

        setResult(RESULT_OK, resultIntent);
        finish();
    }
}
