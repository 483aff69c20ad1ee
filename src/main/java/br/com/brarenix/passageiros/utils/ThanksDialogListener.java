/*
 * Click listener that only dismisses the thanks dialog it was built with, for both its close
 * button and X.
 */
package br.com.brarenix.passageiros.utils;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

final class ThanksDialogListener implements View.OnClickListener {
    final MaterialDialog dialog;

    ThanksDialogListener(MaterialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
