/*
 * Links the fragment's view fields and its click, focus and text handlers to the inflated layout,
 * and undoes all of it on unbind. The constructor looks up each required view by id, assigns it to
 * the matching fragment field, and attaches listeners that call the fragment's methods. Views that
 * carry listeners are also kept in fields here so unbind can detach them. unbind clears the
 * fragment's fields, removes every listener and drops its own references, and it may run only once
 * per binding.
 */
package fr.melvania.presentation.home.ride_end.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.melvania.R;
import fr.melvania.presentation.common.view.custom.MorphingButton;

public class RideEndFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to detect a second call.
   */
  private RideEndFragment target;

  /**
   * Views that carry listeners, kept so unbind can remove those listeners later.
   */
  private View validateView;

  private View noRatingView;

  private View commentView;

  /**
   * Kept because removing a text watcher needs the same instance that was added.
   */
  private TextWatcher commentTextWatcher;

  private View cancelView;

  private View increaseTipView;

  private View decreaseTipView;

  @UiThread
  public RideEndFragment_ViewBinding(final RideEndFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type. The
    // description names the field in that failure message.
    target.driverName = Utils.findRequiredViewAsType(source, R.id.ride_end_driver_name, "field 'driverName'", TextView.class);
    target.driverPicture = Utils.findRequiredViewAsType(source, R.id.ride_end_driver_avatar, "field 'driverPicture'", ImageView.class);
    target.carInfo = Utils.findRequiredViewAsType(source, R.id.ride_end_car_info, "field 'carInfo'", TextView.class);
    // One lookup serves both the field and the click handler; castView then checks the type for
    // the field.
    view = Utils.findRequiredView(source, R.id.ride_end_send_feedback, "field 'validate' and method 'sendFeedback'");
    target.validate = Utils.castView(view, R.id.ride_end_send_feedback, "field 'validate'", MorphingButton.class);
    validateView = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after another, which limits
    // repeated sendFeedback calls from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.ride_end_no_rating, "field 'noRating' and method 'sendFeedback'");
    target.noRating = Utils.castView(view, R.id.ride_end_no_rating, "field 'noRating'", TextView.class);
    noRatingView = view;
    // The no-rating link calls the same sendFeedback as the send button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendFeedback();
      }
    });
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ride_end_rating, "field 'ratingBar'", RatingBar.class);
    target.ratingBarBad = Utils.findRequiredViewAsType(source, R.id.ride_end_rating_bad, "field 'ratingBarBad'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.ride_end_comment_field, "field 'comment', method 'onFeedbackFocusChange', and method 'onCommentChanged'");
    target.comment = Utils.castView(view, R.id.ride_end_comment_field, "field 'comment'", EditText.class);
    commentView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFeedbackFocusChange(hasFocus);
      }
    });
    // Only onTextChanged is forwarded, with the full current text; the before and after callbacks
    // do nothing.
    commentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onCommentChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(commentTextWatcher);
    target.defaultTipsContainer = Utils.findRequiredViewAsType(source, R.id.ride_end_default_tips_container, "field 'defaultTipsContainer'", LinearLayout.class);
    target.customTipsContainer = Utils.findRequiredViewAsType(source, R.id.ride_end_custom_tip, "field 'customTipsContainer'", ViewGroup.class);
    target.tippingTitle = Utils.findRequiredViewAsType(source, R.id.ride_end_tip_title, "field 'tippingTitle'", TextView.class);
    target.tippingSubtitle = Utils.findRequiredViewAsType(source, R.id.ride_end_tip_subtitle, "field 'tippingSubtitle'", TextView.class);
    target.tippingInfoCharge = Utils.findRequiredViewAsType(source, R.id.ride_end_tipping_charge_info, "field 'tippingInfoCharge'", TextView.class);
    target.tippingPriceContainer = Utils.findRequiredViewAsType(source, R.id.ride_end_price_tipping_container, "field 'tippingPriceContainer'", ViewGroup.class);
    target.defaultPriceContainer = Utils.findRequiredViewAsType(source, R.id.ride_end_price_default_container, "field 'defaultPriceContainer'", ViewGroup.class);
    target.customTipLabel = Utils.findRequiredViewAsType(source, R.id.ride_end_custom_tip_value, "field 'customTipLabel'", TextView.class);
    target.defaultPriceTotal = Utils.findRequiredViewAsType(source, R.id.ride_end_price_value, "field 'defaultPriceTotal'", TextView.class);
    target.tippingPriceTotal = Utils.findRequiredViewAsType(source, R.id.ride_end_tipping_price_value, "field 'tippingPriceTotal'", TextView.class);
    target.tipTotal = Utils.findRequiredViewAsType(source, R.id.ride_end_tip_price_value, "field 'tipTotal'", TextView.class);
    // These three views are not fields of the fragment. They are looked up only to attach click
    // handlers and are kept here so unbind can detach those handlers.
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'cancelClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_plus, "method 'increaseTipClicked'");
    increaseTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.increaseTipClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_minus, "method 'decreaseTipClicked'");
    decreaseTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.decreaseTipClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RideEndFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fragment fields to null drops its references to the destroyed view tree.
    target.driverName = null;
    target.driverPicture = null;
    target.carInfo = null;
    target.validate = null;
    target.noRating = null;
    target.ratingBar = null;
    target.ratingBarBad = null;
    target.comment = null;
    target.defaultTipsContainer = null;
    target.customTipsContainer = null;
    target.tippingTitle = null;
    target.tippingSubtitle = null;
    target.tippingInfoCharge = null;
    target.tippingPriceContainer = null;
    target.defaultPriceContainer = null;
    target.customTipLabel = null;
    target.defaultPriceTotal = null;
    target.tippingPriceTotal = null;
    target.tipTotal = null;

    // Each listener is removed before its view reference is dropped, so the views can no longer
    // call into the fragment.
    validateView.setOnClickListener(null);
    validateView = null;
    noRatingView.setOnClickListener(null);
    noRatingView = null;
    commentView.setOnFocusChangeListener(null);
    ((TextView) commentView).removeTextChangedListener(commentTextWatcher);
    commentTextWatcher = null;
    commentView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    increaseTipView.setOnClickListener(null);
    increaseTipView = null;
    decreaseTipView.setOnClickListener(null);
    decreaseTipView = null;
  }
}
