/*
 * Binds RideFragment's view fields to views found by id in the source view, and routes six of
 * those views' clicks to fragment methods. Every lookup is required: a missing id or a view of the
 * wrong class throws at construction, with the field name in the message. unbind reverses the
 * work: it clears the fragment's fields, detaches the six click listeners, then lets the parent
 * binding clean up. A second unbind call throws.
 */
package fr.melvania.presentation.home.ride.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelix.kooltip.Kooltip;

import fr.melvania.R;
import fr.melvania.presentation.home.BottomFragment_ViewBinding;

public class RideFragment_ViewBinding extends BottomFragment_ViewBinding {
  /**
   * Kept so unbind can reach the fragment; it is null after the first unbind, which is how a
   * repeat call is caught.
   */
  private RideFragment target;
  /**
   * The six clickable views are stored as plain Views so unbind can still detach their listeners
   * after the fragment's typed fields are nulled.
   */
  private View marketingCampaignBannerView;
  private View driverPictureView;
  private View middleActionView;
  private View rightActionView;
  private View leftActionView;
  private View waitingTimeInformationView;

  @UiThread
  public RideFragment_ViewBinding(final RideFragment target, View source) {
    // The parent binding gets the fragment and only the source view's Context.
    super(target, source.getContext());

    this.target = target;

    View view;
    target.rideLayout = Utils.findRequiredViewAsType(source, R.id.rideLayout, "field 'rideLayout'", ConstraintLayout.class);
    // The description names both the field and the click method, so a failed lookup's message
    // points to both.
    view = Utils.findRequiredView(source, R.id.marketingCampaignBanner, "field 'marketingCampaignBanner' and method 'marketingBannerClicked'");
    // castView fails with the field name unless the view found is an ImageButton.
    target.marketingCampaignBanner = Utils.castView(view, R.id.marketingCampaignBanner, "field 'marketingCampaignBanner'", ImageButton.class);
    marketingCampaignBannerView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so rapid repeats
    // do not each reach marketingBannerClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.marketingBannerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.driverPicture, "field 'driverPicture' and method 'onDriverPictureClicked'");
    target.driverPicture = Utils.castView(view, R.id.driverPicture, "field 'driverPicture'", ImageView.class);
    driverPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDriverPictureClicked();
      }
    });
    // Views without a click handler are found and cast in one call and leave nothing for unbind to
    // detach.
    target.driverName = Utils.findRequiredViewAsType(source, R.id.driverName, "field 'driverName'", TextView.class);
    target.carPlate = Utils.findRequiredViewAsType(source, R.id.carPlate, "field 'carPlate'", TextView.class);
    target.carBrand = Utils.findRequiredViewAsType(source, R.id.carBrand, "field 'carBrand'", TextView.class);
    target.extraInfo = Utils.findRequiredViewAsType(source, R.id.extraInfo, "field 'extraInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.middleAction, "field 'middleAction' and method 'middleActionClicked'");
    target.middleAction = Utils.castView(view, R.id.middleAction, "field 'middleAction'", TextView.class);
    middleActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.middleActionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rightAction, "field 'rightAction' and method 'rightActionClicked'");
    target.rightAction = Utils.castView(view, R.id.rightAction, "field 'rightAction'", TextView.class);
    rightActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightActionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.leftAction, "field 'leftAction' and method 'leftActionClicked'");
    target.leftAction = Utils.castView(view, R.id.leftAction, "field 'leftAction'", TextView.class);
    leftActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftActionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.waitingTimeInformation, "field 'waitingTimeInformation' and method 'onWaitingBubbleClicked'");
    target.waitingTimeInformation = Utils.castView(view, R.id.waitingTimeInformation, "field 'waitingTimeInformation'", Kooltip.class);
    waitingTimeInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWaitingBubbleClicked();
      }
    });
    target.cancelInProgress = Utils.findRequiredViewAsType(source, R.id.cancelInProgress, "field 'cancelInProgress'", TextView.class);
    target.actionsGroup = Utils.findRequiredViewAsType(source, R.id.actionsGroup, "field 'actionsGroup'", Group.class);
    target.driverLicense = Utils.findRequiredViewAsType(source, R.id.driverLicense, "field 'driverLicense'", TextView.class);
    target.separatorLicense = Utils.findRequiredViewAsType(source, R.id.separatorLicense, "field 'separatorLicense'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RideFragment target = this.target;
    // A second unbind finds target null here and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, another unbind call still hits the guard.
    this.target = null;

    // After this, fragment code reading these fields sees null, so it must not touch them once
    // unbound.
    target.rideLayout = null;
    target.marketingCampaignBanner = null;
    target.driverPicture = null;
    target.driverName = null;
    target.carPlate = null;
    target.carBrand = null;
    target.extraInfo = null;
    target.middleAction = null;
    target.rightAction = null;
    target.leftAction = null;
    target.waitingTimeInformation = null;
    target.cancelInProgress = null;
    target.actionsGroup = null;
    target.driverLicense = null;
    target.separatorLicense = null;

    // Each listener's inner class holds the fragment through the final target parameter; removing
    // the listener from the still-referenced view drops that link.
    marketingCampaignBannerView.setOnClickListener(null);
    marketingCampaignBannerView = null;
    driverPictureView.setOnClickListener(null);
    driverPictureView = null;
    middleActionView.setOnClickListener(null);
    middleActionView = null;
    rightActionView.setOnClickListener(null);
    rightActionView = null;
    leftActionView.setOnClickListener(null);
    leftActionView = null;
    waitingTimeInformationView.setOnClickListener(null);
    waitingTimeInformationView = null;

    // The parent clears its bindings last, once this class's fields and listeners are gone.
    super.unbind();
  }
}
