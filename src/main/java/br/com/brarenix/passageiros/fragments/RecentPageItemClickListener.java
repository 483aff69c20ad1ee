/*
 * Forwards a tap on a row of the adapter view to the fragment's onItemClick. Only the position is
 * passed; the parent, the clicked view and the row id are dropped.
 */
package br.com.brarenix.passageiros.fragments;

import android.view.View;
import android.widget.AdapterView;

class RecentPageItemClickListener implements AdapterView.OnItemClickListener {
    final RecentRecentPageFragment$$ViewBinder binder;
    final RecentRecentPageFragment fragment;

    RecentPageItemClickListener(RecentRecentPageFragment$$ViewBinder viewBinder,
                                RecentRecentPageFragment recentRecentPageFragment) {
        binder = viewBinder;
        fragment = recentRecentPageFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onItemClick(position);
    }
}
