package br.com.brarenix.passageiros;

import android.support.v4.view.dv;

class TutorialPageChangeListener implements dv {
    final TutorialActivity activity;

    TutorialPageChangeListener(TutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(int state) {

    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void a(int position) {
        activity.pageIndex = position;
        activity.updateIndicators();
    }
}
