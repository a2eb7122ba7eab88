/*
 * Builds a two-button alert dialog that cannot be cancelled, taking its title, message and button
 * labels from the Bundle that newInstance stores as fragment arguments. onCreateDialog reads them
 * back and sends each button click to the hosting activity, which must implement ActionHandler.
 * The positive button calls positiveAction and the negative button calls negativeAction.
 */
package com.weldeto.member.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class ActionAlertDialogFragment extends DialogFragment {
    /**
     * These argument keys are private to this class, so reusing the same strings in
     * AlertDialogFragment causes no clash, because each fragment has its own Bundle.
     */
    private static final String ARG_TITLE = "com.weldeto.member.title";
    private static final String ARG_MESSAGE = "com.weldeto.member.message";
    private static final String ARG_POSITIVE_BUTTON = "com.weldeto.member.positive_button";
    private static final String ARG_NEGATIVE_BUTTON = "com.weldeto.member.negative_button";

    /**
     * The values go into the arguments Bundle rather than fields so they survive when the
     * framework re-creates the fragment through its no-argument constructor.
     */
    public static ActionAlertDialogFragment newInstance(
            String title,
            String message,
            String positiveButton,
            String negativeButton
    ) {
        ActionAlertDialogFragment actionAlertDialogFragment = new ActionAlertDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_POSITIVE_BUTTON, positiveButton);
        args.putString(ARG_NEGATIVE_BUTTON, negativeButton);
        actionAlertDialogFragment.setArguments(args);
        return actionAlertDialogFragment;
    }

    /**
     * The host activity must implement this interface, because onCreateDialog casts getActivity()
     * to it. A host that doesn't implement it fails with ClassCastException when the dialog is
     * built.
     */
    public interface ActionHandler {
        void positiveAction();
        void negativeAction();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The handler is captured once per dialog creation, and each click listener below calls
        // into it.
        final ActionHandler actionHandler = (ActionHandler)getActivity();
        return new AlertDialog.Builder(getActivity())
        .setTitle(args.getString(ARG_TITLE))
        .setMessage(args.getString(ARG_MESSAGE))
        .setPositiveButton(
                args.getString(ARG_POSITIVE_BUTTON),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        actionHandler.positiveAction();
                    }
                }
        )
        .setNegativeButton(
                args.getString(ARG_NEGATIVE_BUTTON),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        actionHandler.negativeAction();
                    }
                }
        )
        .setCancelable(false)
        .create();
    }
}
