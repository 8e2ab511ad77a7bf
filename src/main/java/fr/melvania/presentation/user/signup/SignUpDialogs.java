/*
 * Builds the CustomDialog instances for the sign-up screen. Each factory creates a dialog from the
 * same integer passed to newInstance, sets its title and subtitle, and adds one or two actions.
 * Each action's CloseListener may carry a Runnable from the caller. The methods only construct and
 * return dialogs; showing them is left to the caller.
 */
package fr.melvania.presentation.user.signup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.torvelix.translations.Contexts;
import com.torvelix.translations.Localized;

import fr.melvania.presentation.common.helper.DialogsHelper;
import fr.melvania.presentation.common.view.custom.CustomDialog;

import java.util.HashMap;

/* package-private */ class SignUpDialogs {

    @NonNull
    /* package-private */ static CustomDialog createConfirmDialog(@NonNull final Runnable yesAction) {
        CustomDialog dialog = CustomDialog.newInstance(2131231091);
        dialog.setTitleResId(2131821474);
        dialog.setSubtitleResId(2131821473);
        dialog.addAction(new CustomDialog.Action(2131821241), new DialogsHelper.CloseListener());
        dialog.addAction(new CustomDialog.Action(2131821511), new DialogsHelper.CloseListener(yesAction));
        return dialog;
    }

    @NonNull
    /* package-private */ static CustomDialog createContactConflictDialog(@NonNull Context context, @NonNull String phone, @NonNull String email, @NonNull final Runnable retryAction, @NonNull final Runnable linksAction) {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("email", email);
        Localized.String subtitle = new Localized.String(2131821475, params, null);

        CustomDialog dialog = CustomDialog.newInstance(2131231091);
        dialog.setTitleResId(2131821476);
        dialog.setSubtitle(Contexts.resolveString(context, subtitle));
        dialog.addAction(new CustomDialog.Action(2131820662), new DialogsHelper.CloseListener(retryAction));
        dialog.addAction(new CustomDialog.Action(2131821242), new DialogsHelper.CloseListener(linksAction));
        return dialog;
    }

    @NonNull
    /* package-private */ static CustomDialog createRetryDialog(@NonNull final Runnable retryAction) {
        CustomDialog dialog = CustomDialog.newInstance(2131231091);
        dialog.setTitleResId(2131821509);
        dialog.setSubtitleResId(2131821471);
        dialog.addAction(new CustomDialog.Action(2131820662), new DialogsHelper.CloseListener());
        dialog.addAction(new CustomDialog.Action(2131821242), new DialogsHelper.CloseListener(retryAction));
        return dialog;
    }

    @NonNull
    /* package-private */ static CustomDialog createInfoDialog() {
        CustomDialog dialog = CustomDialog.newInstance(2131231091);
        dialog.setSubtitleResId(2131821477);
        dialog.addAction(new CustomDialog.Action(2131821242), new DialogsHelper.CloseListener());
        return dialog;
    }

    @NonNull
    /* package-private */ static CustomDialog createMessageDialog(@NonNull String message, @NonNull final Runnable action) {
        CustomDialog dialog = CustomDialog.newInstance(2131231091);
        dialog.setTitleResId(2131821382);
        dialog.setSubtitle(message);
        dialog.addAction(new CustomDialog.Action(2131821242), new DialogsHelper.CloseListener(action));
        return dialog;
    }
}
