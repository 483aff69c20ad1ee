/*
 * Click handler for a confirmation dialog: it dismisses the dialog first and then calls the
 * fragment's sendCancelRequest, so the dialog is already closing when the request is issued.
 */
package br.com.brarenix.passageiros.fragments;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class DialogConfirmClickListener implements View.OnClickListener {
    final RecentSchedulePageFragment fragment;
    final MaterialDialog dialog;

    DialogConfirmClickListener(RecentSchedulePageFragment fragment, MaterialDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        fragment.sendCancelRequest();
    }
}
