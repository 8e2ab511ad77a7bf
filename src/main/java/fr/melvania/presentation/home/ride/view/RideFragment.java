/*
 * Shows the current ride in the panel managed by BottomFragment: driver picture, name, plate,
 * brand and licence, a tooltip bubble above the driver picture for the waiting or arrival state, a
 * marketing banner, and three action buttons. RidePresenter drives the screen through the RideView
 * methods, and each click handler passes straight back to the presenter. onCreateView injects the
 * presenter and this fragment from the app's ride component, then listens for deep-link states and
 * launches each successful one; that subscription is cleared in onDestroyView. Layout changes
 * report the panel height plus margins upward, and onResume gives the presenter fresh
 * analytics-backed trackers.
 */
package fr.melvania.presentation.home.ride.view;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelix.kooltip.Kooltip;
import com.torvelix.pratik.analytics.Analytics;
import com.torvelix.pratik.format.Dates;
import com.torvelix.pratik.view.Drawables;
import com.torvelix.translations.Contexts;
import com.torvelix.translations.Localized;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import fr.melvania.App;
import fr.melvania.R;
import fr.melvania.domain.core.deeplink2.DeepLinkInteractor;
import fr.melvania.domain.core.deeplink2.DeepLinkState;
import fr.melvania.presentation.common.base.presenter.factory.RequiresPresenter;
import fr.melvania.presentation.common.helper.DialogsHelper;
import fr.melvania.presentation.common.navigator.Navigator;
import fr.melvania.presentation.common.tracking.PhoneTrackerImpl;
import fr.melvania.presentation.common.tracking.RideCancelTrackerImpl;
import fr.melvania.presentation.common.utils.DecimalFormats;
import fr.melvania.presentation.common.utils.DrawablesKt;
import fr.melvania.presentation.common.view.custom.CustomDialog;
import fr.melvania.presentation.common.web_view.StaticWebUrl;
import fr.melvania.presentation.common.web_view.WebViewActivity;
import fr.melvania.presentation.deeplink.InAppDeepLinkLauncher;
import fr.melvania.presentation.home.BottomFragment;
import fr.melvania.presentation.home.ride.RidePresenter;
import fr.melvania.presentation.home.ride.RideViewComponent;
import fr.melvania.presentation.referral.home.HomeReferralActivity;
import fr.melvania.presentation.utils.picasso.CircleTransformation;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

@RequiresPresenter(RidePresenter.class)
public class RideFragment extends BottomFragment<RidePresenter> implements RideView {

    /**
     * Root of the ride content; its height feeds both notifySizeChanged and getContentHeight.
     */
    @BindView(R.id.rideLayout)
    ConstraintLayout rideLayout;
    @BindView(R.id.marketingCampaignBanner)
    ImageButton marketingCampaignBanner;
    @BindView(R.id.driverPicture)
    ImageView driverPicture;
    @BindView(R.id.driverName)
    TextView driverName;
    @BindView(R.id.carPlate)
    TextView carPlate;
    @BindView(R.id.carBrand)
    TextView carBrand;
    @BindView(R.id.extraInfo)
    TextView extraInfo;
    @BindView(R.id.middleAction)
    TextView middleAction;
    @BindView(R.id.rightAction)
    TextView rightAction;
    @BindView(R.id.leftAction)
    TextView leftAction;
    /**
     * One bubble is reused by every waiting and arrival method: each call sets its icon and title
     * and reattaches it above driverPicture.
     */
    @BindView(R.id.waitingTimeInformation)
    Kooltip waitingTimeInformation;
    @BindView(R.id.cancelInProgress)
    TextView cancelInProgress;
    /**
     * Holds the three action buttons, which are hidden while a cancellation is in progress.
     */
    @BindView(R.id.actionsGroup)
    Group actionsGroup;
    @BindView(R.id.driverLicense)
    TextView driverLicense;
    @BindView(R.id.separatorLicense)
    View separatorLicense;

    /**
     * Package-private so RideFragment_MembersInjector can set it; it is filled during onCreateView
     * and used right after.
     */
    DeepLinkInteractor deepLinkInteractor;
    InAppDeepLinkLauncher deepLinkLauncher;

    /**
     * Bounds are set to the minimum size because setCompoundDrawables, unlike the
     * WithIntrinsicBounds variant, draws with whatever bounds the drawable already has. A null
     * result is returned unchanged.
     */
    private Drawable loadDrawable(int drawable) {
        Activity activity = getActivity();
        Drawable icon = Drawables.getDrawable(activity, drawable, activity.getTheme());
        if (icon != null) {
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        }
        return icon;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.page_ride;
    }

    public static Fragment newInstance() {
        return new RideFragment();
    }

    private void listenLayoutChanges() {
        // Each layout pass posts the new height to this thread's message queue, so
        // notifySizeChanged runs after the pass rather than inside the callback. The height is
        // bottom minus top plus marginHeight on both sides: a 400 px layout with marginHeight 16
        // reports 432.
        rideLayout.addOnLayoutChangeListener(
                (v, l, t, r, b, oldL, oldT, oldR, oldB) -> new Handler()
                        .post(() -> notifySizeChanged(b - t + 2 * marginHeight)));
    }

    // ----- view interface implementation -----
    @Override
    public void loadCampaignImage(String url) {
        // Loads into a target supplied by the presenter rather than into a view, so the bitmap
        // reaches the screen only through that target; NO_CACHE skips Picasso's cache on read.
        RequestCreator creator = Picasso.with(getActivity()).load(url);
        creator.networkPolicy(NetworkPolicy.NO_CACHE);
        creator.into(getPresenter().getBannerTarget());
    }

    @Override
    public void openFaq() {
        WebViewActivity.start(getActivity(), StaticWebUrl.FAQ);
    }

    @Override
    public void openReferral() {
        Navigator.NavigatorBuilder builder = new Navigator.NavigatorBuilder(this.getActivity());
        builder.addScreen(HomeReferralActivity.class);
        builder.build().navigate();
    }

    @Override
    public void hideWaitingInformation() {
        // Checks first so an already hidden bubble is not set again.
        if (waitingTimeInformation.getVisibility() != View.GONE) {
            waitingTimeInformation.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWaitingDelay(int delay) {
        waitingTimeInformation.setVisibility(View.VISIBLE);
        // The dimension is truncated to whole pixels for the padding argument.
        waitingTimeInformation.setToolTipCompoundDrawables(null,
                null,
                loadDrawable(R.drawable.ic_chrono_orange_18dp),
                null,
                (int) getResources().getDimension(R.dimen.default_padding_normal));
        // delay fills the minutes placeholder and also picks the plural form, so 1 and 5 resolve
        // to different wordings.
        Map<String, String> subs = new HashMap<>();
        subs.put("minutes", DecimalFormats.formatInteger(delay));
        Localized.Plural string = new Localized.Plural(R.plurals.perennial_minute, delay, subs, null);
        waitingTimeInformation.setTitle(Contexts.resolveString(getActivity(), string));
        // The bubble is reattached above driverPicture after its content is set.
        waitingTimeInformation.attachTo(Kooltip.KooltipGravity.Top, driverPicture);
    }

    /**
     * Same as showWaitingDelay but with the hourglass icon; timeRemaining both formats the number
     * and chooses the plural form.
     */
    @Override
    public void showWaitingTime(int timeRemaining) {
        waitingTimeInformation.setVisibility(View.VISIBLE);
        waitingTimeInformation.setToolTipCompoundDrawables(null,
                null,
                loadDrawable(R.drawable.ic_driver_hourglass_18dp),
                null,
                (int) getResources().getDimension(R.dimen.default_padding_normal));
        Map<String, String> subs = new HashMap<>();
        subs.put("minutes", DecimalFormats.formatInteger(timeRemaining));
        Localized.Plural string = new Localized.Plural(R.plurals.perennial_minute, timeRemaining, subs, null);
        waitingTimeInformation.setTitle(Contexts.resolveString(getActivity(), string));
        waitingTimeInformation.attachTo(Kooltip.KooltipGravity.Top, driverPicture);
    }

    @Override
    public void showArrivalTime(Calendar arrivalTime) {
        waitingTimeInformation.setVisibility(View.VISIBLE);
        waitingTimeInformation.setToolTipCompoundDrawables(null, null,
                loadDrawable(R.drawable.ic_chrono_orange_18dp), null,
                (int) getResources().getDimension(R.dimen.default_padding_normal));
        Map<String, String> subs = new HashMap<>();
        // The formatted clock time goes into the placeholder keyed "minutes"; the key must match
        // the one in the string resource.
        subs.put("minutes", Dates.formatInUserTime(arrivalTime, getActivity()));
        Localized.String string = new Localized.String(R.string.meetup_waiting_time_subtitle, subs, null);
        waitingTimeInformation.setTitle(Contexts.resolveString(getActivity(), string));
        waitingTimeInformation.attachTo(Kooltip.KooltipGravity.Top, driverPicture);
    }

    @Override
    public void showRightActionDefault() {
        // Default cancel label, with the cancel icon tinted blue above the text.
        rightAction.setText(getString(R.string.meetup_cancel));
        Drawable drawable = loadDrawable(R.drawable.ic_drawer_cancel_paths);
        DrawablesKt.tintDrawable(drawable, getActivity(), R.color.blue);
        rightAction.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    public void showRightActionPrice(String cost) {
        // Same priced label as showMiddleActionPrice, placed on the right button with the calendar
        // icon.
        Map<String, String> subs = new HashMap<>();
        subs.put("amount", cost);
        Localized.String string = new Localized.String(R.string.meetup_dialog_info_cancel, subs, null);
        rightAction.setText(Contexts.resolveString(getActivity(), string));
        Drawable drawable = loadDrawable(R.drawable.ic_meetup_freeze_calendar);
        DrawablesKt.tintDrawable(drawable, getActivity(), R.color.blue);
        rightAction.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    public void showFreeRideInfo() {
        CustomDialog info = DialogsHelper.createUnavailableDialog();
        // The metrics key is set before show, so it is in place when the dialog appears.
        info.setMetrics("ride._.info.popup.free_ride");
        info.show(getFragmentManager(), "");
    }

    @Override
    public void showMiddleActionPrice(String cost) {
        Activity activity = getActivity();
        Map<String, String> subs = new HashMap<>();
        subs.put("amount", cost);
        Localized.String string = new Localized.String(R.string.meetup_dialog_info_cancel, subs, null);
        middleAction.setText(Contexts.resolveString(activity, string));
        Drawable drawable = loadDrawable(R.drawable.ic_meetup_freeze_calendar);
        DrawablesKt.tintDrawable(drawable, activity, R.color.blue);
        middleAction.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    public void setMarketingBanner(Bitmap banner) {
        marketingCampaignBanner.setImageBitmap(banner);
        // Clipping to the outline makes the bitmap follow the view's outline shape.
        marketingCampaignBanner.setClipToOutline(true);
        marketingCampaignBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMarketingBanner() {
        marketingCampaignBanner.setVisibility(View.GONE);
    }

    @Override
    public void showMiddleActionStart() {
        // Up arrow with the details label; showMiddleActionContinue swaps in the down arrow and
        // the other label.
        middleAction.setText(getString(R.string.meetup_river_details));
        Drawable drawable = loadDrawable(R.drawable.ic_meetup_up_arrow);
        DrawablesKt.tintDrawable(drawable, getActivity(), R.color.blue);
        middleAction.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    public void showMiddleActionContinue() {
        middleAction.setText(getString(R.string.meetup_show_river_details));
        Drawable drawable = loadDrawable(R.drawable.ic_meetup_down_arrow);
        DrawablesKt.tintDrawable(drawable, getActivity(), R.color.blue);
        middleAction.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    public void setExtraInfo(String text) {
        extraInfo.setText(text);
    }

    @Override
    public void setDriverName(String name) {
        driverName.setText(name);
    }

    @Override
    public void loadDriverPicture(String url) {
        // The default driver image serves as the placeholder while loading and as the image on
        // failure. Each load creates a new CircleTransformation and skips the cache on read.
        RequestCreator creator = Picasso.with(getActivity()).load(url);
        creator.networkPolicy(NetworkPolicy.NO_CACHE);
        creator.placeholder(R.drawable.driver_default);
        creator.error(R.drawable.driver_default);
        creator.transform(new CircleTransformation());
        creator.into(driverPicture);
    }

    @Override
    public void resetDriverPicture() {
        // Sets the default picture directly, without going through Picasso.
        driverPicture.setImageResource(R.drawable.driver_default);
    }

    @Override
    public void setCarPlate(String plate) {
        carPlate.setText(plate);
    }

    @Override
    public void setCarBrand(String brand) {
        carBrand.setText(brand);
    }

    @OnClick(R.id.waitingTimeInformation)
    void onWaitingBubbleClicked() {
        // Tapping the bubble or the driver picture both ask the presenter to refresh the waiting
        // dialog.
        getPresenter().refreshWaitingDialog();
    }

    @Override
    public void showConfirmation(String phoneNumber) {
        // The callback passed to the dial helper reports the call to the presenter. It returns
        // Unit.INSTANCE because the parameter is a Kotlin function returning Unit.
        com.torvelix.pratik.context.Contexts.dial(getActivity(), phoneNumber, () -> {
            getPresenter().trackCallClicked();
            return Unit.INSTANCE;
        });
    }

    @OnClick(R.id.driverPicture)
    void onDriverPictureClicked() {
        getPresenter().refreshWaitingDialog();
    }

    @Override
    public void setCancelInProgress(boolean inProgress) {
        // The actions turn INVISIBLE rather than GONE, so they keep their space and the panel
        // height stays the same while the in-progress label shows.
        cancelInProgress.setVisibility(inProgress ? View.VISIBLE : View.GONE);
        actionsGroup.setVisibility(inProgress ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getContentHeight() {
        // Same formula as the layout listener: measured height plus marginHeight above and below.
        return rideLayout.getHeight() + marginHeight * 2;
    }

    @Override
    public void showMessage(String number) {
        // Opens an SMS to the number with an empty body and no callback.
        com.torvelix.pratik.context.Contexts.sendSms(getActivity(), number, "", null);
    }

    @Override
    public void openWebView(String url, String title) {
        WebViewActivity.startWithTitle(getActivity(), title, url, true);
    }

    @Override
    public void showWaitingExceeded() {
        // Hourglass icon with a fixed title that takes no substitutions.
        waitingTimeInformation.setVisibility(View.VISIBLE);
        waitingTimeInformation.setToolTipCompoundDrawables(null, null,
                loadDrawable(R.drawable.ic_driver_hourglass_18dp), null,
                (int) getResources().getDimension(R.dimen.default_padding_normal));
        Localized.String subtitle = new Localized.String(2131821119, null, null);
        waitingTimeInformation.setTitle(Contexts.resolveString(getActivity(), subtitle));
        waitingTimeInformation.attachTo(Kooltip.KooltipGravity.Top, driverPicture);
    }

    @Override
    public void showWaitingFallback() {
        waitingTimeInformation.setVisibility(View.VISIBLE);
        waitingTimeInformation.setToolTipCompoundDrawables(null, null,
                loadDrawable(R.drawable.ic_driver_hourglass_18dp), null,
                (int) getResources().getDimension(R.dimen.default_padding_normal));
        // Fallback text with no substitutions, placed in the bubble the same way.
        Localized.String subtitle = new Localized.String(R.string.ride_waiting_time_fallback, null, null);
        waitingTimeInformation.setTitle(Contexts.resolveString(getActivity(), subtitle));
        waitingTimeInformation.attachTo(Kooltip.KooltipGravity.Top, driverPicture);
    }

    @OnClick(R.id.leftAction)
    void leftActionClicked() {
        // Left calls the driver, middle goes to onContactClicked, right to onCancelAction; the
        // presenter decides what each one does.
        getPresenter().callDriver();
    }

    @OnClick(R.id.middleAction)
    void middleActionClicked() {
        getPresenter().onContactClicked();
    }

    @OnClick(R.id.rightAction)
    void rightActionClicked() {
        getPresenter().onCancelAction();
    }

    @OnClick(R.id.marketingCampaignBanner)
    void marketingBannerClicked() {
        getPresenter().onBannerClicked();
    }

    @Override
    public void showWaitingPending() {
        waitingTimeInformation.setVisibility(View.VISIBLE);
        waitingTimeInformation.setToolTipCompoundDrawables(null, null,
                loadDrawable(R.drawable.ic_chrono_orange_18dp), null,
                (int) getResources().getDimension(R.dimen.default_padding_normal));
        // The pending state uses the chrono icon, like the delay and arrival states, rather than
        // the hourglass.
        Localized.String title = new Localized.String(R.string.steps_ride_footer_wait_start, null, null);
        waitingTimeInformation.setTitle(Contexts.resolveString(getActivity(), title));
        waitingTimeInformation.attachTo(Kooltip.KooltipGravity.Top, driverPicture);
    }

    @Override
    public void setDriverLicense(@Nullable String license) {
        // Null hides the licence label and its separator together; any other value shows both,
        // with the number substituted.
        if (license != null) {
            Map<String, String> subs = new HashMap<>();
            subs.put("number", license);
            Localized.String label = new Localized.String(R.string.ride_license, subs, null);
            driverLicense.setVisibility(View.VISIBLE);
            separatorLicense.setVisibility(View.VISIBLE);
            driverLicense.setText(Contexts.resolveString(getActivity(), label));
        } else {
            driverLicense.setVisibility(View.GONE);
            separatorLicense.setVisibility(View.GONE);
        }
    }

    // ----- fragment interface implementation -----
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; rideLayout must already be bound here, since
        // listenLayoutChanges uses it.
        View v = super.onCreateView(inflater, container, savedInstanceState);

        listenLayoutChanges();

        // The component receives a callback that opens an activity class through openActivity; it
        // returns Unit.INSTANCE to satisfy the Kotlin function type.
        RideViewComponent component = ((App) getActivity().getApplication()).getInjector$app_prodRelease()
                .createRideViewComponent(cls -> {
                    this.openActivity(cls);
                    return Unit.INSTANCE;
                });
        // Injection has to come before the subscription below, which reads deepLinkInteractor and
        // calls deepLinkLauncher.
        component.injectPresenter(getPresenter());
        component.injectFragment(this);

        // Only Success states launch their params; every other state is ignored. The disposable
        // joins subscriptions so onDestroyView stops it.
        subscriptions.add(deepLinkInteractor.getState().subscribe(state -> {
            if (state instanceof DeepLinkState.Success) {
                deepLinkLauncher.launch(((DeepLinkState.Success) state).getParams());
            }
        }));

        return v;
    }

    // ----- internal helpers -----
    private void openActivity(@NonNull Class<? extends Activity> activity) {
        // Same navigation pattern as openReferral, using the class handed over by the component
        // callback.
        Navigator.NavigatorBuilder builder = new Navigator.NavigatorBuilder(this.getActivity());
        builder.addScreen(activity);
        builder.build().navigate();
    }

    /**
     * Cleared rather than disposed in onDestroyView, so the same container can take the next
     * view's subscription after the view is recreated.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();

    // ----- lifecycle -----
    @Override
    public void onResume() {
        super.onResume();

        // Trackers are rebuilt on every resume from the app-wide Analytics instance and handed to
        // the presenter.
        final Analytics analytics = ((App) getActivity().getApplication()).getAppComponent()
                .getAnalytics();
        getPresenter().setRideCancelTracker(new RideCancelTrackerImpl(analytics));
        getPresenter().setPhoneTracker(new PhoneTrackerImpl(analytics));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the deep-link subscription so it no longer fires for a destroyed view.
        subscriptions.clear();
    }
}
