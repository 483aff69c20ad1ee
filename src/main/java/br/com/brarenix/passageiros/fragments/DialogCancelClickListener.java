package br.com.brarenix.passageiros.fragments;

import android.view.View;

import com.afollestad.materialdialogs.h;

class DialogCancelClickListener implements View.OnClickListener {
    final RecentSchedulePageFragment fragment;
    final h dialog;

    DialogCancelClickListener(RecentSchedulePageFragment fragment, h dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
