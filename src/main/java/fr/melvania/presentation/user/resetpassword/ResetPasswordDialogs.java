/*
 * Builds the two warning dialogs of the reset-password screen from string resources. Each dialog
 * closes through its actions.
 */
package fr.melvania.presentation.user.resetpassword;

import androidx.annotation.NonNull;

import fr.melvania.R;
import fr.melvania.presentation.common.helper.DialogsHelper;
import fr.melvania.presentation.common.view.custom.CustomDialog;

public class ResetPasswordDialogs {

    @NonNull
    static CustomDialog createConfirmDialog(@NonNull Runnable onAction) {
        CustomDialog dialog = CustomDialog.newInstance(R.drawable.ic_warning);
        dialog.setTitleResId(R.string.password_reset_confirm_title);
        dialog.setSubtitleResId(R.string.password_reset_confirm_subtitle);
        // Cancel gets a plain CloseListener. Validate gets one built around onAction, which the
        // activity passes as presenter::onSubmit.
        dialog.addAction(new CustomDialog.Action(R.string.cancel), new DialogsHelper.CloseListener());
        dialog.addAction(new CustomDialog.Action(R.string.validate),
                new DialogsHelper.CloseListener(onAction));
        return dialog;
    }

    @NonNull
    static CustomDialog createUnknownErrorDialog() {
        CustomDialog dialog = CustomDialog.newInstance(R.drawable.ic_warning);
        dialog.setTitleResId(R.string.error_title);
        dialog.setSubtitleResId(R.string.error_message);
        // The error dialog has a single OK action with no callback.
        dialog.addAction(new CustomDialog.Action(R.string.ok), new DialogsHelper.CloseListener());
        return dialog;
    }
}
