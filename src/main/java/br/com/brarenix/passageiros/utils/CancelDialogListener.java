/*
 * Click listener that only dismisses the MaterialDialog it was built with; used for cancel buttons
 * and close icons.
 */
package br.com.brarenix.passageiros.utils;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

final class CancelDialogListener implements View.OnClickListener {
    final MaterialDialog dialog;

    CancelDialogListener(MaterialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
