/*
 * Drives the screen that changes the logged rider's phone. On the first attach it loads the
 * current phone from the logged rider data bus. The typed number and the picked country are kept
 * in fields that outlive view re-attachment. Each edit re-checks the update button by parsing the
 * number with libphonenumber and testing it with PhoneNumberMatcher. updatePhone sends the parsed
 * phone through UpdateProfileInfo, and on success stores the returned rider's phone as the current
 * one.
 */
package fr.melvania.presentation.identity.presenter;

import androidx.annotation.Nullable;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import fr.melvania.App;
import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.profile.ProfileApi;
import fr.melvania.data.profile.ProfileRepositoryImpl;
import fr.melvania.domain.common.databus.DataBusFactory;
import fr.melvania.domain.common.matcher.PhoneNumberMatcher;
import fr.melvania.domain.identity.databus.LoggedRiderDataBus;
import fr.melvania.domain.identity.model.Phone;
import fr.melvania.domain.identity.model.Phones;
import fr.melvania.domain.profile.ProfileRepository;
import fr.melvania.domain.profile.interactor.UpdateProfileInfo;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.profile.model.ProfileInfoForm;
import fr.melvania.presentation.common.base.presenter.Presenter;
import fr.melvania.presentation.common.utils.PhoneUtils;
import fr.melvania.presentation.common.view.custom.MorphingButton;
import fr.melvania.presentation.identity.view.UpdatePhoneView;

import rx.schedulers.Schedulers;

/**
 * Changes the logged rider's phone. The typed number is checked for the picked country, and it
 * can be sent only when it is valid and differs from the current phone.
 */
public class UpdatePhonePresenter extends Presenter<UpdatePhoneView> {

    /**
     * Created together with the presenter, backed by the Retrofit ProfileApi service, with the io
     * scheduler.
     */
    private final ProfileRepository profileRepository = new ProfileRepositoryImpl(
            RetrofitConnector.getInstance().createService(ProfileApi.class), Schedulers.io());

    /**
     * Read from the logged rider on the first attach.
     */
    @Nullable private Phone currentPhone;
    private String isoCode = "";
    private String phoneNumber = "";

    @Override
    public void onViewAttached(UpdatePhoneView view) {
        super.onViewAttached(view);
        // currentPhone is null only before the first attach, so a later re-attach keeps what the
        // rider typed and picked instead of reloading the stored phone.
        if (currentPhone == null) {
            currentPhone = DataBusFactory.getInstance(LoggedRiderDataBus.class).getValue().getPhone();
            isoCode = currentPhone.getIsoCode();
            phoneNumber = PhoneUtils.INSTANCE.nationalFormatting(currentPhone);
        }
        // Every attach redraws the country and the number from the fields, because a newly
        // attached view starts empty.
        view.showCountry(PhoneUtils.INSTANCE.findCountry(view.getBaseContext(), isoCode));
        view.showPhoneNumber(phoneNumber);
        view.showPhoneInput();
        updateButton();
    }

    public String getIsoCode() {
        return isoCode;
    }

    public void phoneChanged(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        if (getView() != null) {
            getView().hideError();
        }
        updateButton();
    }

    public void countryChanged(String isoCode) {
        this.isoCode = isoCode;
        if (getView() != null) {
            getView().showCountry(PhoneUtils.INSTANCE.findCountry(getView().getBaseContext(), isoCode));
        }
        updateButton();
    }

    /**
     * Sends the new phone; the rider is reloaded once it is saved.
     */
    public void updatePhone() {
        final UpdatePhoneView view = getView();
        final Phone phone = buildPhone();
        if (view == null || phone == null) {
            return;
        }
        view.hideKeyboard();
        // The button and the input are locked before the request starts. Only the error callback
        // unlocks them; on success the view is dismissed instead.
        view.setUpdateButtonEnabled(false);
        view.showLoading(true);
        view.showProgress();
        final UserInteractor userInteractor = ((App) view.getBaseContext().getApplicationContext())
                .getAppComponent().getAppInjector().getUserComponent().getUserInteractor();
        addSubscription(new UpdateProfileInfo(new ProfileInfoForm(null, null, null, phone, null, null),
                profileRepository, userInteractor, getIoScheduler(), getMainScheduler())
                .execute(rider -> {
                    // Storing the saved phone makes Phones.isSamePhone treat it as current, so the
                    // same number no longer enables the button.
                    currentPhone = rider.getPhone();
                    if (getView() != null) {
                        getView().setButtonState(MorphingButton.State.COMPLETED);
                        getView().dismissDialog();
                    }
                }, error -> {
                    if (getView() != null) {
                        getView().showLoading(false);
                        getView().setButtonState(MorphingButton.State.ERROR);
                        getView().setUpdateButtonEnabled(true);
                    }
                }));
    }

    private void updateButton() {
        if (getView() != null) {
            final Phone phone = buildPhone();
            // Enabled only when all three checks pass: the matcher returns 0, the number parses
            // for the country, and it differs from the current phone. For example, retyping the
            // stored number leaves the button disabled.
            getView().setUpdateButtonEnabled(new PhoneNumberMatcher().checkPhoneNumber(phoneNumber, isoCode) == 0
                    && phone != null && !Phones.isSamePhone(phone, currentPhone));
        }
    }

    /**
     * @return the typed phone, or null when it can't be parsed for the picked country
     */
    @Nullable
    private Phone buildPhone() {
        final PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            // Both parts come from parsing the same text for isoCode: the national significant
            // number and the numeric country code. For example, "06 12 34 56 78" with "FR" gives
            // "612345678" and "33".
            return new Phone(util.getNationalSignificantNumber(util.parse(phoneNumber, isoCode)),
                    String.valueOf(util.parse(phoneNumber, isoCode).getCountryCode()), isoCode, false);
        } catch (NumberParseException e) {
            return null;
        }
    }
}
