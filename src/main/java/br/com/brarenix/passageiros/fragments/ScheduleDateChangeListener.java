/*
 * Reacts to a selection on any of the three date wheels by having WheelDateHelper recompute the
 * day wheel and the date label from all three wheels. The index and item it receives are not used.
 */
package br.com.brarenix.passageiros.fragments;

import br.com.brarenix.passageiros.custom.WheelChangeListener;
import br.com.brarenix.passageiros.utils.WheelDateHelper;

class ScheduleDateChangeListener extends WheelChangeListener {
    final RecentSchedulePageFragment fragment;

    ScheduleDateChangeListener(RecentSchedulePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int index, String item) {
        WheelDateHelper.updateDayWheel(fragment.getContext(), fragment.mDateLabel,
                fragment.mMonths, fragment.mDays, fragment.mYears);
    }
}
