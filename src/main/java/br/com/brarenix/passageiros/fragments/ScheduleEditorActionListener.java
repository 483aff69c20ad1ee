/*
 * Handles editor actions on the minutes field. When ViewUtils recognizes an enter action, it hides
 * the keyboard, clears the field's focus and returns true to consume the action. Any other action
 * returns false, so the default handling runs.
 */
package br.com.brarenix.passageiros.fragments;

import android.view.KeyEvent;
import android.widget.TextView;

import br.com.brarenix.passageiros.utils.ViewUtils;

class ScheduleEditorActionListener implements TextView.OnEditorActionListener {
    final RecentSchedulePageFragment fragment;

    ScheduleEditorActionListener(RecentSchedulePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean isEnter = false;
        if (ViewUtils.isEnterAction(event, actionId)) {
            ViewUtils.hideKeyboard(fragment.getContext(), fragment.mScheduleMinutes);
            fragment.mScheduleMinutes.clearFocus();
            isEnter = true;
        }
        return isEnter;
    }
}
