// A stand-in for Instabug's bug report thank-you dialog: it tells the user the report was sent, and
// closes the reporting screen once dismissed.
package com.instabug.bug.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.instabug.bug.R;

public class ThanksFragment extends DialogFragment {

    public static ThanksFragment newInstance() {
        return new ThanksFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.instabug_str_success_note)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
