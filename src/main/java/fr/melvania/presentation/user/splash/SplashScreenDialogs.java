/*
 * Builds the splash screen's three custom dialogs, each from an icon, a title and a subtitle
 * resource plus actions that run the given Runnables. The activity passes presenter methods as
 * those Runnables and shows the returned dialog itself.
 */
package fr.melvania.presentation.user.splash;

import androidx.annotation.NonNull;

import fr.melvania.R;
import fr.melvania.presentation.common.helper.DialogsHelper;
import fr.melvania.presentation.common.view.custom.CustomDialog;

class SplashScreenDialogs {
    
    @NonNull
    static CustomDialog createConnectionErrorDialog(@NonNull final Runnable onRetry, @NonNull final Runnable onSettings) {
        CustomDialog dialog = CustomDialog.newInstance(R.drawable.ic_dialog_connection_error);
        dialog.setTitleResId(R.string.connection_error_title);
        dialog.setSubtitleResId(R.string.connection_error_desc);
        dialog.setNonCancelable(true);
        // These actions run the callbacks directly, while both version dialogs wrap theirs in
        // DialogsHelper.CloseListener.
        dialog.addAction(new CustomDialog.Action(R.string.open_settings), (v, action, d) -> onSettings.run());
        dialog.addAction(new CustomDialog.Action(R.string.retry), (v, action, d) -> onRetry.run());
        return dialog;
    }

    @NonNull
    static CustomDialog createNewVersionDialog(@NonNull final Runnable onDismiss, @NonNull final Runnable onUpdate) {
        // Unlike the other two builders, this one does not call setNonCancelable.
        CustomDialog dialog = CustomDialog.newInstance(R.drawable.ic_dialog_connection_error);
        dialog.setTitleResId(R.string.app_update_title);
        dialog.setSubtitleResId(R.string.app_update_desc);
        dialog.addAction(new CustomDialog.Action(R.string.dismiss), new DialogsHelper.CloseListener(onDismiss));
        dialog.addAction(new CustomDialog.Action(R.string.accept), new DialogsHelper.CloseListener(onUpdate));
        return dialog;
    }

    @NonNull
    static CustomDialog createUpdateRequiredDialog(@NonNull final Runnable onUpdate) {
        // Shares the title and subtitle of the new-version dialog; it differs by being
        // non-cancelable and offering only the accept action.
        CustomDialog dialog = CustomDialog.newInstance(R.drawable.ic_dialog_connection_error);
        dialog.setNonCancelable(true);
        dialog.setTitleResId(R.string.app_update_title);
        dialog.setSubtitleResId(R.string.app_update_desc);
        dialog.addAction(new CustomDialog.Action(R.string.accept), new DialogsHelper.CloseListener(onUpdate));
        return dialog;
    }
    
}
