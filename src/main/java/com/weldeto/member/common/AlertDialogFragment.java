/*
 * Shows an alert dialog with a title and message and no buttons, and can finish the host activity
 * when the user cancels it. newInstance packs the title, message and finish flag into the
 * arguments. onCreateDialog reads them back and copies the flag into a field, which onCancel
 * checks later.
 */
package com.weldeto.member.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class AlertDialogFragment extends DialogFragment {
    private static final String ARG_TITLE = "com.weldeto.member.title";
    private static final String ARG_MESSAGE = "com.weldeto.member.message";
    private static final String ARG_FINISH_ON_CANCEL = "com.weldeto.member.finish_on_cancel";

    public static AlertDialogFragment newInstance(
            String title,
            String message,
            boolean finishOnCancel
    ) {
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putBoolean(ARG_FINISH_ON_CANCEL, finishOnCancel);
        alertDialogFragment.setArguments(args);
        return alertDialogFragment;
    }

    /**
     * This field is set only in onCreateDialog, so it holds the argument value only after the
     * dialog has been created; onCancel relies on that order.
     */
    private boolean finishOnCancel;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = getArguments().getString(ARG_TITLE);
        String message = getArguments().getString(ARG_MESSAGE);
        finishOnCancel = getArguments().getBoolean(ARG_FINISH_ON_CANCEL);
        return new AlertDialog.Builder(getActivity())
        .setTitle(title)
        .setMessage(message)
        .create();
    }

    /**
     * Cancelling happens by back press or a touch outside the dialog, since nothing here turns
     * cancelling off. When the flag is false, the dialog simply closes.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        if (finishOnCancel) {
            getActivity().finish();
        }
    }
}
