/*
 * Static factories that each build and return a configured CustomDialog without showing it. Each
 * one sets a newInstance argument, a title and subtitle from resource ids or strings, optional
 * content, and one or two actions. Each action gets a listener, usually a CloseListener that runs
 * an optional callback and then dismisses, or else a listener supplied by the caller. Some
 * factories set a request code so a dialog behavior's isShowing can tell dialogs apart.
 */
package fr.melvania.presentation.common.helper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import fr.melvania.feature.history.home.upcoming.detail.view.PriceExplanationLayout;
import fr.melvania.presentation.common.view.custom.CustomDialog;
import fr.melvania.presentation.common.view.custom.CustomDialog.Action;
import fr.melvania.presentation.common.view.custom.CustomDialogInterface;
import fr.melvania.presentation.common.view.custom.EarlyMeetUpDialog;

/**
 * Util class to create popup dialogs such as error, info etc..
 */
public class DialogsHelper {

    /**
     * onClose may be null; the CloseListener then only dismisses.
     */
    public static CustomDialog createRetryDialog(@Nullable Runnable onClose) {

        final CustomDialog dialog = CustomDialog.newInstance(2131231086);
        dialog.setTitleResId(2131821273);
        dialog.setSubtitleResId(2131821272);
        dialog.addAction(new Action(2131821242), new CloseListener(onClose));
        return dialog;
    }

    /**
     * Takes no callback, so its single action only dismisses.
     */
    public static CustomDialog createUnavailableDialog() {
        final CustomDialog dialog = CustomDialog.newInstance(2131231091);
        dialog.setTitleResId(2131821452);
        dialog.setSubtitleResId(2131821451);
        dialog.addAction(new Action(2131821242), new CloseListener());

        return dialog;
    }

    /**
     * Sets a subtitle but no title.
     */
    public static CustomDialog createNotifyDialog(@Nullable Runnable onClose) {

        final CustomDialog dialog = CustomDialog.newInstance(2131231086);
        dialog.setSubtitleResId(2131821278);
        dialog.addAction(new Action(2131821242), new CloseListener(onClose));
        return dialog;
    }

    /**
     * Shows the caller's view as content with setPadding(false), and the single action only
     * dismisses.
     */
    public static CustomDialog createViewDialog(View view) {
        final CustomDialog dialog = CustomDialog.newInstance(2131231090);
        dialog.setContentView(view);
        dialog.setPadding(false);
        dialog.addAction(new Action(2131821242), new CloseListener());

        return dialog;
    }

    /**
     * Delegates to createErrorDialog with an empty runnable, so the result matches the error
     * dialog and its action only dismisses.
     */
    public static CustomDialog createEmptyDialog() {
        return DialogsHelper.createErrorDialog(() -> {
        });
    }

    /**
     * Also the base of createEmptyDialog; a null onClose is allowed.
     */
    public static CustomDialog createErrorDialog(@Nullable Runnable onClose) {

        final CustomDialog dialog = CustomDialog.newInstance(2131231091);
        dialog.setTitleResId(2131821277);
        dialog.setSubtitleResId(2131821276);
        dialog.addAction(new Action(2131821242), new CloseListener(onClose));
        return dialog;
    }

    /**
     * Same title and subtitle ids as createListenerDialog, but with a different newInstance
     * argument and a CloseListener built from onClose.
     */
    public static CustomDialog createInfoDialog(@Nullable Runnable onClose) {
        final CustomDialog dialog = CustomDialog.newInstance(2131231091);
        dialog.setTitleResId(2131820809);
        dialog.setSubtitleResId(2131820808);
        dialog.addAction(new Action(2131821242), new CloseListener(onClose));
        return dialog;
    }

    /**
     * Same title id as createStringResDialog, with a fixed subtitle instead of one supplied by the
     * caller.
     */
    @NonNull
    public static CustomDialog createStandardDialog() {
        final CustomDialog dialog = CustomDialog.newInstance(2131231091);
        dialog.setTitleResId(2131820823);
        dialog.setSubtitleResId(2131821457);
        dialog.addAction(new Action(2131821242), new CloseListener());
        return dialog;
    }

    public static CustomDialog createOkDialog() {
        final CustomDialog dialog = CustomDialog.newInstance(2131231091);
        dialog.setTitleResId(2131821271);
        dialog.setSubtitleResId(2131821269);
        dialog.addAction(new Action(2131821242), new CloseListener());
        return dialog;
    }

    public static CustomDialog createSimpleCloseDialog() {
        final CustomDialog dialog = CustomDialog.newInstance(2131231088);
        dialog.setTitleResId(2131821432);
        dialog.setSubtitleResId(2131821431);
        dialog.addAction(new Action(2131821242), new CloseListener());
        return dialog;
    }

    /**
     * Same newInstance argument as the retry and notify dialogs, with its own title and subtitle;
     * onClose may be null.
     */
    public static CustomDialog createAlertDialog(@Nullable Runnable onClose) {

        final CustomDialog dialog = CustomDialog.newInstance(2131231086);
        dialog.setTitleResId(2131821275);
        dialog.setSubtitleResId(2131821274);
        dialog.addAction(new Action(2131821242), new CloseListener(onClose));
        return dialog;
    }

    /**
     * Uses the caller's layout as content; unlike createViewDialog it does not call setPadding,
     * and no subtitle is set.
     */
    public static CustomDialog createPriceExplanationDialog(PriceExplanationLayout layout) {
        final CustomDialog dialog = CustomDialog.newInstance(2131231089);
        dialog.setTitleResId(2131821339);
        dialog.setContentView(layout);
        dialog.addAction(new Action(2131821242), new CloseListener());
        return dialog;
    }

    /**
     * The caller chooses only the subtitle resource; everything else matches createStandardDialog.
     */
    public static CustomDialog createStringResDialog(@StringRes int res) {
        final CustomDialog dialog = CustomDialog.newInstance(2131231091);
        dialog.setTitleResId(2131820823);
        dialog.setSubtitleResId(res);
        dialog.addAction(new Action(2131821242), new CloseListener());
        return dialog;
    }

    /**
     * Two actions in order: the first only dismisses, the second runs onClose and then dismisses.
     */
    public static CustomDialog createWarningDialog(Runnable onClose) {
        final CustomDialog dialog = CustomDialog.newInstance(2131231086);
        dialog.setTitleResId(2131820629);
        dialog.setSubtitleResId(2131820627);
        dialog.addAction(new Action(2131821241), new CloseListener());
        dialog.addAction(new Action(2131821511), new CloseListener(onClose));
        return dialog;
    }

    /**
     * Request code 10 marks this dialog so isShowing(10) on a dialog behavior can match it. Both
     * listeners come from the caller, the cancel listener on the first action and the action
     * listener on the second.
     */
    public static CustomDialog createChoiceDialog(CustomDialogInterface.OnActionListener actionListener,
                                                  CustomDialogInterface.OnActionListener cancelActionListener,
                                                  String title, String subtitle) {
        final CustomDialog dialog = CustomDialog.newInstance(2131231086);
        dialog.setRequestCode(10);
        dialog.setTitle(title);
        dialog.setSubtitle(subtitle);
        dialog.addAction(new Action(2131821241), cancelActionListener);
        dialog.addAction(new Action(2131821511), actionListener);
        return dialog;
    }

    /**
     * Same shape as createChoiceDialog but with request code 1, so the two can be told apart.
     */
    public static CustomDialog createYesNoDialog(CustomDialogInterface.OnActionListener actionListener,
                                                 CustomDialogInterface.OnActionListener cancelActionListener,
                                                 String title, String subtitle) {
        final CustomDialog dialog = CustomDialog.newInstance(2131231086);
        dialog.setRequestCode(1);
        dialog.setTitle(title);
        dialog.setSubtitle(subtitle);
        dialog.addAction(new Action(2131821241), cancelActionListener);
        dialog.addAction(new Action(2131821511), actionListener);
        return dialog;
    }

    /**
     * Fixed texts with request code 2; the cancel listener is on the first action and the action
     * listener on the second.
     */
    public static CustomDialog createTwoButtonDialog(CustomDialogInterface.OnActionListener actionListener,
                                                     CustomDialogInterface.OnActionListener cancelActionListener) {
        final CustomDialog dialog = CustomDialog.newInstance(2131231086);
        dialog.setRequestCode(2);
        dialog.setTitleResId(2131821406);
        dialog.setSubtitleResId(2131821399);
        dialog.addAction(new Action(2131821241), cancelActionListener);
        dialog.addAction(new Action(2131821511), actionListener);
        return dialog;
    }

    /**
     * Like createChoiceDialog with no request code set: the first action only dismisses and the
     * second runs cb before dismissing.
     */
    public static CustomDialog createTitledDialog(String title, String subtitle, Runnable cb) {
        final CustomDialog dialog = CustomDialog.newInstance(2131231086);
        dialog.setTitle(title);
        dialog.setSubtitle(subtitle);
        dialog.addAction(new Action(2131821241), new CloseListener());
        dialog.addAction(new Action(2131821511), new CloseListener(cb));
        return dialog;
    }

    /**
     * The first action only dismisses; the second runs cb and then dismisses.
     */
    @NonNull
    public static CustomDialog createStandardConfirmDialog(Runnable cb) {
        final CustomDialog dialog = CustomDialog.newInstance(2131231091);
        dialog.setTitleResId(2131820749);
        dialog.setSubtitleResId(2131820748);
        dialog.addAction(new Action(2131820662), new CloseListener());
        dialog.addAction(new Action(2131820747), new CloseListener(cb));
        return dialog;
    }

    /**
     * Marked non-cancelable after both actions are added; the first action only dismisses and the
     * second runs cb first.
     */
    public static CustomDialog createCancellableConfirmDialog(Runnable cb) {
        final CustomDialog dialog = CustomDialog.newInstance(-1);
        dialog.setTitleResId(2131821064);
        dialog.setSubtitleResId(2131821063);
        dialog.addAction(new Action(2131820662), new CloseListener());
        dialog.addAction(new Action(2131821462), new CloseListener(cb));
        dialog.setNonCancelable(true);

        return dialog;
    }

    /**
     * If cb is null, both actions only dismiss.
     */
    @NonNull
    public static CustomDialog createOptionalConfirmDialog(@Nullable Runnable cb) {
        final CustomDialog dialog = CustomDialog.newInstance(2131231091);
        dialog.setTitleResId(2131820807);
        dialog.setSubtitleResId(2131820806);
        dialog.addAction(new Action(2131820662), new CloseListener());
        dialog.addAction(new Action(2131821242), new CloseListener(cb));
        return dialog;
    }

    /**
     * Same two actions as createOptionalConfirmDialog; only the newInstance argument and the texts
     * differ.
     */
    @NonNull
    public static CustomDialog createWarningConfirmDialog(Runnable cb) {
        final CustomDialog dialog = CustomDialog.newInstance(2131231363);
        dialog.setTitleResId(2131820805);
        dialog.setSubtitleResId(2131820804);
        dialog.addAction(new Action(2131820662), new CloseListener());
        dialog.addAction(new Action(2131821242), new CloseListener(cb));
        return dialog;
    }

    /**
     * Creates a non cancelable dialog with a header image and two actions
     *
     * @param onClose Callback to execute on the second action
     * @return the dialog
     */
    @NonNull
    public static CustomDialog createRequestDialog(final @NonNull Runnable onClose) {
        // onClose is annotated @NonNull here, unlike the nullable callbacks elsewhere, although
        // CloseListener would accept null.
        final CustomDialog dialog = CustomDialog.newInstance(-1);
        dialog.setHeaderImage(2131231615);
        dialog.setTitleResId(2131821372);
        dialog.setSubtitleResId(2131821371);
        dialog.addAction(new Action(2131821369), new CloseListener());
        dialog.addAction(new Action(2131821370), new CloseListener(onClose));
        dialog.setNonCancelable(true);
        return dialog;
    }

    /**
     * The caller's listener handles the only action, and no title is set.
     */
    public static CustomDialog createSingleActionDialog(CustomDialogInterface.OnActionListener actionListener) {
        final CustomDialog dialog = CustomDialog.newInstance(2131231086);
        dialog.setSubtitleResId(2131821257);
        dialog.addAction(new Action(2131821242), actionListener);
        return dialog;
    }

    /**
     * Same single-action shape as createSingleActionDialog, plus a title.
     */
    public static CustomDialog createActionListenerDialog(CustomDialogInterface.OnActionListener actionListener) {
        final CustomDialog dialog = CustomDialog.newInstance(2131231086);
        dialog.setTitleResId(2131821256);
        dialog.setSubtitleResId(2131821255);
        dialog.addAction(new Action(2131821242), actionListener);
        return dialog;
    }

    /**
     * Subtitle only; a null onClose leaves the action as a plain dismiss.
     */
    public static CustomDialog createSimpleDialog(@Nullable Runnable onClose) {
        final CustomDialog dialog = CustomDialog.newInstance(2131231091);
        dialog.setSubtitleResId(2131821279);
        dialog.addAction(new Action(2131821242), new CloseListener(onClose));
        return dialog;
    }

    /**
     * Same shape as createSimpleDialog with a different subtitle.
     */
    public static CustomDialog createDismissOnlyDialog(@Nullable Runnable onClose) {
        final CustomDialog dialog = CustomDialog.newInstance(2131231091);
        dialog.setSubtitleResId(2131821267);
        dialog.addAction(new Action(2131821242), new CloseListener(onClose));
        return dialog;
    }

    /**
     * Runs its optional callback, then dismisses the dialog it was invoked for; the view and
     * requestCode arguments are ignored.
     */
    public static class CloseListener implements CustomDialogInterface.OnActionListener {
        /**
         * Null when built with the no-argument constructor; onAction then skips it.
         */
        Runnable callback;

        public CloseListener() {
        }

        public CloseListener(final Runnable cb) {
            this.callback = cb;
        }

        @Override
        public void onAction(View view, int requestCode, CustomDialog dialog) {
            if (callback != null) {
                callback.run();
            }
            // Dismisses even without a callback, so every CloseListener action closes its dialog.
            dialog.dismiss();
        }
    }

    /**
     * Builds an EarlyMeetUpDialog rather than a CustomDialog: the caller's formatted time becomes
     * the subtitle, request code 9 identifies it, and the single action label is shown in all
     * caps.
     */
    public static EarlyMeetUpDialog createEarlyMeetUpDialog(String formattedToleranceTime) {
        final EarlyMeetUpDialog dialog = EarlyMeetUpDialog.newInstance();
        final Action action = new Action(2131821242);
        action.setAllCaps(true);
        dialog.setRequestCode(9);
        dialog.setSubtitle(formattedToleranceTime);
        dialog.addAction(action, new CloseListener());

        return dialog;
    }

    /**
     * The Three to Seven variants share the same newInstance argument, title and all-caps action.
     * They differ only in subtitle and request code (3 to 7), so isShowing can match each one
     * separately.
     */
    public static CustomDialog createDismissibleDialogThree(CustomDialogInterface.OnActionListener actionListener) {
        final CustomDialog dialog = CustomDialog.newInstance(2131231086);
        final Action action = new Action(2131821242);
        action.setAllCaps(true);
        dialog.setRequestCode(3);
        dialog.setTitleResId(2131821405);
        dialog.setSubtitleResId(2131821402);
        dialog.addAction(action, actionListener);

        return dialog;
    }

    /**
     * Request code 4; otherwise the same as createDismissibleDialogThree apart from its subtitle.
     */
    public static CustomDialog createDismissibleDialogFour(CustomDialogInterface.OnActionListener actionListener) {
        final CustomDialog dialog = CustomDialog.newInstance(2131231086);
        final Action action = new Action(2131821242);
        action.setAllCaps(true);
        dialog.setRequestCode(4);
        dialog.setTitleResId(2131821405);
        dialog.setSubtitleResId(2131821403);
        dialog.addAction(action, actionListener);

        return dialog;
    }

    /**
     * Creates a dialog with a message, a cancel and a confirm action
     *
     * @param onConfirm Action when confirmed
     * @param onCancel Action when canceled
     * @param message Subtitle to appear on the dialog
     * @return The message dialog object
     */
    public static CustomDialog createDebugEnvironmentDialog(String message, @Nullable Runnable onConfirm, @Nullable Runnable onCancel) {
        // Tags the dialog with a metrics key before setting texts; onCancel runs from the first
        // action and onConfirm from the second, and each action then dismisses.
        final CustomDialog dialog = CustomDialog.newInstance(2131231363);
        dialog.setMetrics("debug.change_env");
        dialog.setTitleResId(2131820805);
        dialog.setSubtitle(message);
        dialog.addAction(new Action(2131820662), new CloseListener(onCancel));
        dialog.addAction(new Action(2131821242), new CloseListener(onConfirm));

        return dialog;
    }

    /**
     * Request code 5; it differs from the other numbered variants only in subtitle.
     */
    public static CustomDialog createDismissibleDialogFive(CustomDialogInterface.OnActionListener actionListener) {
        final CustomDialog dialog = CustomDialog.newInstance(2131231086);
        final Action action = new Action(2131821242);
        action.setAllCaps(true);
        dialog.setRequestCode(5);
        dialog.setTitleResId(2131821405);
        dialog.setSubtitleResId(2131821400);
        dialog.addAction(action, actionListener);

        return dialog;
    }

    /**
     * Request code 6, with the same shape as the other numbered dismissible dialogs.
     */
    public static CustomDialog createDismissibleDialogSix(CustomDialogInterface.OnActionListener actionListener) {
        final CustomDialog dialog = CustomDialog.newInstance(2131231086);
        final Action action = new Action(2131821242);
        action.setAllCaps(true);
        dialog.setRequestCode(6);
        dialog.setTitleResId(2131821405);
        dialog.setSubtitleResId(2131821401);
        dialog.addAction(action, actionListener);

        return dialog;
    }

    /**
     * Request code 7, the last of the numbered variants.
     */
    public static CustomDialog createDismissibleDialogSeven(CustomDialogInterface.OnActionListener actionListener) {
        final CustomDialog dialog = CustomDialog.newInstance(2131231086);
        final Action action = new Action(2131821242);
        action.setAllCaps(true);
        dialog.setRequestCode(7);
        dialog.setTitleResId(2131821405);
        dialog.setSubtitleResId(2131821404);
        dialog.addAction(action, actionListener);

        return dialog;
    }

    /**
     * A single dismiss-only action; DialogsHelper.CloseListener is the same class used unqualified
     * elsewhere.
     */
    public static CustomDialog createCloseNoticeDialog() {
        final CustomDialog dialog = CustomDialog.newInstance(2131231091);
        dialog.setTitleResId(2131821450);
        dialog.setSubtitleResId(2131821449);
        dialog.addAction(new Action(2131821242), new DialogsHelper.CloseListener());
        return dialog;
    }

    /**
     * Shortcut for createListenerDialog with a plain CloseListener, so its only action dismisses.
     */
    public static CustomDialog createDefaultCloseDialog() {
        return createListenerDialog(new DialogsHelper.CloseListener());
    }

    /**
     * Shares its title and subtitle ids with createInfoDialog; the caller's listener handles the
     * single action.
     */
    public static CustomDialog createListenerDialog(CustomDialogInterface.OnActionListener listener) {
        final CustomDialog dialog = CustomDialog.newInstance(2131231086);
        dialog.setTitleResId(2131820809);
        dialog.setSubtitleResId(2131820808);
        dialog.addAction(new Action(2131821242), listener);
        return dialog;
    }

    /**
     * Caller-supplied texts plus a fixed content layout set through setContentLayout; request code
     * 8 lets isShowing find it.
     */
    public static CustomDialog createCustomLayoutDialog(String title, String subtitle, CustomDialogInterface.OnActionListener listener) {
        final CustomDialog dialog = CustomDialog.newInstance(2131231086);
        final Action action = new Action(2131821242);
        action.setAllCaps(true);
        dialog.setRequestCode(8);
        dialog.setTitle(title);
        dialog.setSubtitle(subtitle);
        dialog.setContentLayout(2131492964);
        dialog.addAction(action, listener);

        return dialog;
    }

    /**
     * Same title and subtitle ids as createOptionalConfirmDialog, but with a single dismiss-only
     * action.
     */
    @NonNull
    public static CustomDialog createLogoutDialog() {
        final CustomDialog dialog = CustomDialog.newInstance(2131231091);
        dialog.setTitleResId(2131820807);
        dialog.setSubtitleResId(2131820806);
        dialog.addAction(new Action(2131821242), new CloseListener());
        return dialog;
    }

    /**
     * Shares its title id with createOkDialog; the caller's message becomes the subtitle and the
     * listener handles the action.
     */
    public static CustomDialog createMessageDialog(CustomDialogInterface.OnActionListener listener, String message) {
        final CustomDialog dialog = CustomDialog.newInstance(2131231086);
        dialog.setTitleResId(2131821271);
        dialog.setSubtitle(message);
        dialog.addAction(new Action(2131821242), listener);
        return dialog;
    }

    /**
     * onFirstAction runs from the first action and onSecondAction from the second, each followed
     * by dismissal; a null runnable leaves that action as a plain dismiss.
     */
    public static CustomDialog createTwoActionDialog(Runnable onFirstAction, Runnable onSecondAction) {
        final CustomDialog dialog = CustomDialog.newInstance(2131231091);
        dialog.setTitleResId(2131820587);
        dialog.setSubtitleResId(2131820586);
        dialog.addAction(new Action(2131820588), new CloseListener(onFirstAction));
        dialog.addAction(new Action(2131821242), new CloseListener(onSecondAction));
        return dialog;
    }
}
