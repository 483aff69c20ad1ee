/*
 * Keeps the save button's label in step with the schedule switch: unchecked shows ok_taxi and
 * checked shows schedule_taxi, matching the two paths saveSchedule takes.
 */
package br.com.brarenix.passageiros.fragments;

import android.widget.CompoundButton;

import br.com.brarenix.executiva.R;

class ScheduleSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final RecentSchedulePageFragment fragment;

    ScheduleSwitchListener(RecentSchedulePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        fragment.mButton.setText(!isChecked ? R.string.ok_taxi : R.string.schedule_taxi);
    }
}
