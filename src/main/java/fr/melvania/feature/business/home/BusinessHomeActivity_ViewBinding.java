/*
 * Binds BusinessHomeActivity's five LoadingArrowButton fields to the layout and gives each a
 * debouncing click listener that calls the matching activity handler. The raw views are also kept
 * in this binding's own fields, so unbind can null the activity's fields and still detach every
 * listener. unbind clears the target first and throws if called again.
 */
package fr.melvania.feature.business.home;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.melvania.R;
import fr.melvania.presentation.common.base.view.BaseActivity_ViewBinding;
import fr.melvania.presentation.common.view.custom.LoadingArrowButton;

public class BusinessHomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BusinessHomeActivity target;

  /**
   * One field per clickable view, each holding the same object as the matching activity field
   * until unbind.
   */
  private View orderForMySelfBtnView;
  private View orderForGuestBtnView;
  private View orderForCollaboratorBtnView;
  private View onGoingGuestsRidesView;
  private View onGoingCollaboratorsRidesView;

  @UiThread
  public BusinessHomeActivity_ViewBinding(final BusinessHomeActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // Each view is found once, type-checked as a LoadingArrowButton, stored in both places and
    // wired to its handler. The same steps repeat for all five ids.
    view = Utils.findRequiredView(source, R.id.orderForMySelfBtn, "field 'orderForMySelfBtn' and method 'onOrderForMyselfClick'");
    target.orderForMySelfBtn = Utils.castView(view, R.id.orderForMySelfBtn, "field 'orderForMySelfBtn'", LoadingArrowButton.class);
    orderForMySelfBtnView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOrderForMyselfClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.orderForGuestBtn, "field 'orderForGuestBtn' and method 'onOrderForGuestClick'");
    target.orderForGuestBtn = Utils.castView(view, R.id.orderForGuestBtn, "field 'orderForGuestBtn'", LoadingArrowButton.class);
    orderForGuestBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOrderForGuestClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.orderForCollaboratorBtn, "field 'orderForCollaboratorBtn' and method 'onOrderForCollaboratorClick'");
    target.orderForCollaboratorBtn = Utils.castView(view, R.id.orderForCollaboratorBtn, "field 'orderForCollaboratorBtn'", LoadingArrowButton.class);
    orderForCollaboratorBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOrderForCollaboratorClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.onGoingGuestsRides, "field 'onGoingGuestsRides' and method 'onOngoingGuestClick'");
    target.onGoingGuestsRides = Utils.castView(view, R.id.onGoingGuestsRides, "field 'onGoingGuestsRides'", LoadingArrowButton.class);
    onGoingGuestsRidesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOngoingGuestClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.onGoingCollaboratorsRides, "field 'onGoingCollaboratorsRides' and method 'onOngoingCollaboratorClick'");
    target.onGoingCollaboratorsRides = Utils.castView(view, R.id.onGoingCollaboratorsRides, "field 'onGoingCollaboratorsRides'", LoadingArrowButton.class);
    onGoingCollaboratorsRidesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOngoingCollaboratorClick();
      }
    });
  }

  @Override
  public void unbind() {
    BusinessHomeActivity target = this.target;
    // The target is cleared before its fields, so any later call trips this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderForMySelfBtn = null;
    target.orderForGuestBtn = null;
    target.orderForCollaboratorBtn = null;
    target.onGoingGuestsRides = null;
    target.onGoingCollaboratorsRides = null;

    // Listeners are removed through the saved views because the activity's fields were nulled just
    // above.
    orderForMySelfBtnView.setOnClickListener(null);
    orderForMySelfBtnView = null;
    orderForGuestBtnView.setOnClickListener(null);
    orderForGuestBtnView = null;
    orderForCollaboratorBtnView.setOnClickListener(null);
    orderForCollaboratorBtnView = null;
    onGoingGuestsRidesView.setOnClickListener(null);
    onGoingGuestsRidesView = null;
    onGoingCollaboratorsRidesView.setOnClickListener(null);
    onGoingCollaboratorsRidesView = null;

    // The base binding unbinds last, after this class's own views are released.
    super.unbind();
  }
}
