/*
 * Configurable dialog fragment: callers set a title, subtitle, icon, header image, content and a
 * row of labeled actions through chained setters, then show it. The configuration is only stored
 * until onCreateView, which inflates a fixed layout, binds its views and applies every stored
 * value in one pass through setupViews. Apart from withCancelable, setters called after the view
 * exists therefore do not change it. After the first layout, resizeActions splits the width among
 * the action buttons. onStart reports the dialog to DialogTracker, and both onStart and onStop
 * call their optional listeners.
 */
package fr.melvania.presentation.common.view.custom;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvelix.pratik.view.Views;

import fr.melvania.R;
import fr.melvania.presentation.common.behavior.dialog.Dialog;
import fr.melvania.presentation.common.tracking.DialogTracker;
import fr.melvania.presentation.common.utils.DpUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

import rx.functions.Action1;

public class CustomDialog extends DialogFragment implements Dialog {

    // --------------------------------------------
    // DATA
    // --------------------------------------------
    private int requestCode = -1;
    /**
     * Resource ids use -1 as the unset marker; the setup methods treat -1 as absent and hide or
     * skip the matching view.
     */
    private int iconResId = -1;
    private int contentLayoutResId = -1;
    private int titleResId = -1;
    private int subtitleResId = -1;
    private int headerImageResId = -1;

    private View contentView = null;

    /**
     * Text values are used only when the matching resource id is unset, and an empty string counts
     * as unset.
     */
    private String titleText = "";
    private String subtitleText = "";

    /**
     * Insertion-ordered maps: for actions, the order of addAction calls is the order of the
     * buttons in the container, and an equal Action key replaces the earlier listener while
     * keeping its position.
     */
    private Map<Integer, CustomDialogInterface.OnClickListener> clickListeners = new LinkedHashMap<>();
    private Map<Action, CustomDialogInterface.OnActionListener> actionListeners = new LinkedHashMap<>();

    /**
     * Read by setupViews, which reapplies cancelability when the view is created and so overrides
     * earlier direct setCancelable calls.
     */
    private boolean nonCancelable = false;
    private boolean showContentSeparator = true;
    private boolean padding = true;

    private Action1<CustomDialog> onStartListener;
    private Action1<CustomDialog> onStopListener;

    /**
     * Stays null unless setMetrics is called.
     */
    private Metrics metrics = null;

    // ------------------------------------------------
    // BINDINGS
    // ------------------------------------------------
    @BindView(2131296565) ImageView headerImage;
    @BindView(2131296566) ImageView dialogIcon;
    @BindView(2131296584) TextView dialogTitle;
    @BindView(2131296583) TextView dialogSubtitle;
    @BindView(2131296562) RelativeLayout dialogContainer;
    @BindView(2131296563) FrameLayout dialogContent;
    @BindView(2131296559) LinearLayout dialogActionContainer;
    @BindView(2131296807) LinearLayout iconsContainer;
    @BindView(2131296560) View dialogActionSeparator;
    @BindView(2131296564) View contentTopSeparator;
    @BindView(2131296374) View background;

    /**
     * Separator width in whole pixels, subtracted once per gap by resizeActions.
     */
    @BindDimen(2131165728) int separatorWidth;

    private void onSetupFinished() {

    }

    private void onActionsBound() {

    }

    // ------------------------------------------------
    // METHODS
    // ------------------------------------------------
    private void waitForLayout(View view) {
        // Resizing waits for the first layout because the background width is still zero before
        // that.
        Views.onFirstLayout(view, this::resizeActions);
    }

    private void addActionSeparator(LayoutInflater inflater) {
        View separator = inflater.inflate(2131492966, dialogActionContainer, false);
        dialogActionContainer.addView(separator);
    }

    private void setupViews() {
        setupTitle();
        setupSubtitle();
        setupIcon();
        setupHeaderImage();
        setupContent();

        // Click listeners are bound after setupContent so that views inside the added content can
        // be found by id.
        bindClickListeners(clickListeners);
        addActions(actionListeners);
        onActionsBound();

        onSetupFinished();

        setCancelable(!nonCancelable);
    }

    private void addActionView(LayoutInflater inflater, Action action, CustomDialogInterface.OnActionListener onActionListener) {
        TextView actionView = (TextView) inflater.inflate(2131492962, dialogActionContainer, false);
        actionView.setOnClickListener(view -> {
            // The index passed is the child position in the container, which also counts
            // separators: with three actions the buttons sit at 0, 2 and 4.
            onActionListener.onAction(view, dialogActionContainer.indexOfChild(view), CustomDialog.this);
        });
        actionView.setText(action.getLabelResId());
        if (action.isBold()) {
            actionView.setTypeface(null, Typeface.BOLD);
        }
        if (action.isAllCaps()) {
            actionView.setAllCaps(true);
        }
        dialogActionContainer.addView(actionView);
    }

    private void addActions(Map<Action, CustomDialogInterface.OnActionListener> actionListeners) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        int index = 0;
        for (Action action : actionListeners.keySet()) {
            // A separator goes before every action except the first, so n actions give n - 1
            // separators, matching the count resizeActions subtracts.
            if (index > 0) {
                addActionSeparator(inflater);
            }
            addActionView(inflater, action, actionListeners.get(action));
            index++;
        }
        // The action-row separator view is hidden when there are no actions.
        dialogActionSeparator.setVisibility(actionListeners.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void setupContent() {
        // A content view set directly takes precedence over a content layout id. The top separator
        // is only touched when some content is present; with none, it keeps its layout default.
        if (contentView != null) {
            dialogContent.addView(contentView);
            contentTopSeparator.setVisibility(showContentSeparator ? View.VISIBLE : View.GONE);
        } else if (contentLayoutResId != -1) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            // Inflating with the content frame as root attaches the inflated layout to it right
            // away.
            inflater.inflate(this.contentLayoutResId, this.dialogContent);
            contentTopSeparator.setVisibility(showContentSeparator ? View.VISIBLE : View.GONE);
        }
        if (!padding) {
            dialogContainer.setPadding(0, 0, 0, 0);
        }
    }

    private void setupHeaderImage() {
        if (headerImageResId == -1) {
            headerImage.setVisibility(View.GONE);
        } else {
            headerImage.setImageResource(headerImageResId);
            headerImage.setVisibility(View.VISIBLE);
        }
    }

    private void setupIcon() {
        if (iconResId == -1) {
            dialogIcon.setVisibility(View.GONE);
        } else {
            dialogIcon.setImageResource(this.iconResId);
            dialogIcon.setVisibility(View.VISIBLE);
        }
    }

    private void bindClickListener(int viewId, CustomDialogInterface.OnClickListener clickListener) {
        View view = dialogContainer.findViewById(viewId);
        // Ids not found in the dialog are skipped, as are views that already have a click
        // listener, so an existing handler is never replaced.
        if (view != null && !view.hasOnClickListeners()) {
            view.setOnClickListener(v -> clickListener.onClick(v, CustomDialog.this));
        }
    }

    private void bindClickListeners(Map<Integer, CustomDialogInterface.OnClickListener> clickListeners) {
        for (Integer viewId : clickListeners.keySet()) {
            bindClickListener(viewId, clickListeners.get(viewId));
        }
    }

    /**
     * Resource id first, then non-empty text, else the view is hidden; setupTitle follows the same
     * rule for the title.
     */
    private void setupSubtitle() {
        if (subtitleResId != -1) {
            dialogSubtitle.setText(subtitleResId);
        } else if (!subtitleText.isEmpty()) {
            dialogSubtitle.setText(subtitleText);
        } else {
            dialogSubtitle.setVisibility(View.GONE);
        }
    }

    private void setupTitle() {
        if (titleResId != -1) {
            dialogTitle.setText(titleResId);
        } else if (!titleText.isEmpty()) {
            dialogTitle.setText(titleText);
        } else {
            dialogTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Shortcut for a dialog whose only preset is the icon; everything else is set with the chained
     * setters.
     */
    public static CustomDialog newInstance(int iconResId) {
        CustomDialog customDialog = new CustomDialog();
        customDialog.setIconResId(iconResId);
        return customDialog;
    }

    // Shares the dialog width equally between the action buttons, minus the separators
    private Unit resizeActions() {
        int layoutRealWidth = background.getWidth();
        int items = actionListeners.size();
        int separationWidth = (items - 1) * separatorWidth;
        // Checked before dividing, since zero actions would make the division below fail.
        if (items == 0) {
            return Unit.INSTANCE;
        }

        // Example: a 900 px background, three actions and 3 px per separator give (900 -
        // 6) / 3 = 298 px each.
        int itemWidth = (layoutRealWidth - separationWidth) / items;

        // Only TextView children receive the width, which is the type addActionView creates for
        // each action.
        for (int i = 0; i < dialogActionContainer.getChildCount(); ++i) {
            if (dialogActionContainer.getChildAt(i) instanceof TextView) {
                dialogActionContainer.getChildAt(i).getLayoutParams().width = itemWidth;
            }
        }
        // Returns Unit because the method is handed as a Kotlin function to Views.onFirstLayout.
        return Unit.INSTANCE;
    }

    // -----------------------------------------------------------
    // PUBLIC METHODS
    // -----------------------------------------------------------
    public CustomDialog setContentView(View contentView) {
        // Stored for setupContent, so it must be set before the dialog's view is created, and the
        // view must not already have a parent, since addView rejects such a view.
        this.contentView = contentView;
        return this;
    }

    /**
     * Without padding, the dialog spans the whole window around its content.
     */
    public CustomDialog setPadding(boolean padding) {
        this.padding = padding;
        return this;
    }

    public CustomDialog setContentSeparatorVisible(boolean visible) {
        showContentSeparator = visible;
        return this;
    }

    /**
     * Applies cancelability at once and also stores it, so setupViews keeps the same value when
     * the view is created.
     */
    public CustomDialog withCancelable(boolean cancelable) {
        this.nonCancelable = !cancelable;
        super.setCancelable(cancelable);
        return this;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * Only stored; it takes effect when setupViews runs.
     */
    public CustomDialog setNonCancelable(boolean nonCancelable) {
        this.nonCancelable = nonCancelable;
        return this;
    }

    /**
     * Wraps the tag in a new Metrics object on each call, replacing any earlier one.
     */
    public CustomDialog setMetrics(String tag) {
        this.metrics = new Metrics(tag);
        return this;
    }

    public CustomDialog setContentLayout(int contentLayoutResId) {
        this.contentLayoutResId = contentLayoutResId;
        return this;
    }

    public CustomDialog setHeaderImage(@DrawableRes int headerImageResId) {
        this.headerImageResId = headerImageResId;
        return this;
    }

    public CustomDialog setIconResId(int iconResId) {
        this.iconResId = iconResId;
        return this;
    }

    public CustomDialog setSubtitleResId(int subtitleResId) {
        this.subtitleResId = subtitleResId;
        return this;
    }

    public CustomDialog setTitleResId(int titleResId) {
        this.titleResId = titleResId;
        return this;
    }

    public CustomDialog setSubtitle(String subtitleText) {
        this.subtitleText = subtitleText;
        return this;
    }

    public CustomDialog setTitle(String titleText) {
        this.titleText = titleText;
        return this;
    }

    @Override
    public int getRequestCode() {
        // Returns -1 unless setRequestCode was called.
        return requestCode;
    }

    public CustomDialog addAction(Action action, CustomDialogInterface.OnActionListener actionClickListener) {
        // Uses Action equality, so two actions with the same label, bold and allCaps values share
        // one slot.
        this.actionListeners.put(action, actionClickListener);
        return this;
    }

    public View findDialogView(int viewId) {
        // Valid only after onCreateView has bound the container; before that the field is null.
        return dialogContainer.findViewById(viewId);
    }

    public Metrics getMetrics() {
        return metrics;
    }

    // -----------------------------------------------------------
    // OVERRIDDEN METHODS
    // -----------------------------------------------------------
    @Override
    public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
        // No title feature and a transparent window background leave only the inflated layout
        // visible.
        android.app.Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_dialog, container);
        // Views must be bound before setupViews, which reads every bound field.
        ButterKnife.bind(this, view);
        setupViews();
        waitForLayout(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tracked on every start, so a dialog that is started again is reported again.
        DialogTracker.track(this);
        if (onStartListener != null) {
            onStartListener.call(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (onStopListener != null) {
            onStopListener.call(this);
        }
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Commits while allowing state loss, so showing after the host has saved its state does
        // not throw, though the dialog may be missing after a restore.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Relies on getActivity, so the fragment must be attached.
     */
    public LayoutInflater createInflater() {
        return LayoutInflater.from(getActivity());
    }

    public void setOnStopListener(Action1<CustomDialog> listener) {
        this.onStopListener = listener;
    }

    public void setOnStartListener(Action1<CustomDialog> listener) {
        this.onStartListener = listener;
    }

    // ------------------------------------------
    // Inner classes
    // ------------------------------------------
    public class Metrics {

        // ----------------------------------------------
        // DATA
        // ----------------------------------------------
        private final String tag;

        // ----------------------------------------------
        // CONSTRUCTOR
        // ----------------------------------------------
        public Metrics(String tag) {
            this.tag = tag;
        }

        // ----------------------------------------------
        // PUBLIC METHODS
        // ----------------------------------------------
        public String getTag() {
            return tag;
        }
    }

    /**
     * Label and style of one action button; equals and hashCode cover all three fields, so it
     * serves as a map key by value.
     */
    public static class Action {

        private int labelResId;
        private boolean bold = false;
        private boolean allCaps = false;

        public Action(int labelResId) {
            this.labelResId = labelResId;
        }

        public int getLabelResId() {
            return labelResId;
        }

        public boolean isBold() {
            return bold;
        }

        public boolean isAllCaps() {
            return allCaps;
        }

        public void setAllCaps(boolean allCaps) {
            this.allCaps = allCaps;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || Action.class != o.getClass()) return false;

            Action action = (Action) o;

            if (labelResId != action.labelResId) return false;
            if (bold != action.bold) return false;
            return allCaps == action.allCaps;

        }

        @Override
        public int hashCode() {
            int result = labelResId;
            // Example: label 7, bold and not all caps give (7 * 31 + 1) * 31 + 0 = 6758.
            result = 31 * result + (bold ? 1 : 0);
            result = 31 * result + (allCaps ? 1 : 0);
            return result;
        }
    }
}
