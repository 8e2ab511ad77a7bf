/*
 * Screen that shows one guest's details and lets the user remove that guest. It hands the
 * launching intent's extras to EditGuestPresenter, which loads the guest and pushes each field
 * back through the EditGuestView setters. The delete button calls into the presenter, whose result
 * sets the button state and closes the screen on success. The activity keeps no data of its own
 * beyond the bound views.
 */
package fr.melvania.feature.business.editguest;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelix.pratik.context.Contexts;

import fr.melvania.R;
import fr.melvania.feature.business.editguest.presentation.EditGuestPresenter;
import fr.melvania.feature.business.editguest.presentation.EditGuestView;
import fr.melvania.presentation.common.base.presenter.factory.RequiresPresenter;
import fr.melvania.presentation.common.helper.DialogsHelper;
import fr.melvania.presentation.common.view.BaseLoggedActivity;
import fr.melvania.presentation.common.view.custom.CustomDialog;
import fr.melvania.presentation.common.view.custom.MorphingButton;

@RequiresPresenter(EditGuestPresenter.class)
public class EditGuestActivity extends BaseLoggedActivity<EditGuestPresenter> implements EditGuestView {

    /**
     * Overlay shown while the guest is being fetched. It switches between VISIBLE and GONE, so it
     * takes no layout space when hidden.
     */
    @BindView(R.id.loading)
    View loading;
    @BindView(R.id.emailText)
    TextView emailText;
    @BindView(R.id.firstNameText)
    TextView firstNameText;
    @BindView(R.id.lastNameText)
    TextView lastNameText;
    @BindView(R.id.phoneNumberText)
    TextView phoneNumberText;
    @BindView(R.id.permissionText)
    TextView permissionText;
    @BindView(R.id.ccText)
    TextView ccText;
    @BindView(R.id.ccImg)
    ImageView ccImg;
    @BindView(R.id.deleteBtn)
    MorphingButton deleteBtn;

    @Override
    public void close() {
        finish();
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        phoneNumberText.setText(phoneNumber);
    }

    /**
     * Shows the copy-notifications flag. The text takes one of two fixed colors picked by the
     * flag, and the image's selected state mirrors the same flag.
     */
    @Override
    public void setCreditCardSelected(boolean copyNotifications) {
        ccText.setTextColor(Contexts.getCompatColor(this, copyNotifications ? 2131100024 : 2131100028));
        ccImg.setSelected(copyNotifications);
    }

    /**
     * true puts the delete button in its progress state and false returns it to idle. Failures are
     * shown separately through showDeleteError.
     */
    @Override
    public void setDeleteProgress(boolean loading) {
        deleteBtn.applyState(loading ? MorphingButton.State.PROGRESS : MorphingButton.State.IDLE);
    }

    /**
     * Fetch failures land here. The dialog carries a metrics key for this error popup and is
     * tagged so the fragment manager can find it.
     */
    @Override
    public void showUnknownError() {
        CustomDialog dialog = DialogsHelper.createDefaultCloseDialog();
        dialog.setMetrics("guest_edit.rider_fetch.err.popup.unknown");
        dialog.show(getFragmentManager(), "showUnknownErrorDialog");
    }

    @Override
    public void setLastName(String lastName) {
        lastNameText.setText(lastName);
    }

    @Override
    public void setFirstName(String firstName) {
        firstNameText.setText(firstName);
    }

    @Override
    public void setEmail(String email) {
        emailText.setText(email);
    }

    @Override
    protected int getLayoutResId() {
        return 2131492901;
    }

    /**
     * The extras reach the presenter only after super.onCreate. The presenter reads the guest id
     * when it loads, and with no extras the id stays unset.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // save guest id if any
        getPresenter().restoreGuestId(getIntent().getExtras());
    }

    /**
     * Bound by id. The view binding attaches it to deleteBtn and debounces the clicks.
     */
    @OnClick(R.id.deleteBtn)
    public void onDeleteClick() {
        getPresenter().deleteGuest();
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPermission(String permission) {
        permissionText.setText(permission);
    }

    /**
     * Leaves the button in its error state without closing the screen.
     */
    @Override
    public void showDeleteError() {
        deleteBtn.applyState(MorphingButton.State.ERROR);
    }
}
