/*
 * Click listener for the confirm button of the exit dialog: it closes the dialog first and then
 * runs the supplied action.
 */
package br.com.brarenix.passageiros.utils;

import android.view.View;

import br.com.brarenix.passageiros.listeners.ActionListener;

import com.afollestad.materialdialogs.MaterialDialog;

final class ExitDialogListener implements View.OnClickListener {
    final MaterialDialog dialog;

    final ActionListener confirmListener;

    ExitDialogListener(MaterialDialog dialog, ActionListener confirmListener) {
        this.dialog = dialog;
        this.confirmListener = confirmListener;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Runs after dismiss, so the action sees the dialog already closed.
        confirmListener.onAction();
    }
}
