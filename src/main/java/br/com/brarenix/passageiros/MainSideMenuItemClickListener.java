/*
 * Passes the tapped side-menu row's position to MainActivity.sideMenu and ignores the row id;
 * unlike the click listeners here, it has no debouncing.
 */
package br.com.brarenix.passageiros;

import android.view.View;
import android.widget.AdapterView;

class MainSideMenuItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity$$ViewBinder binder;
    final MainActivity activity;

    MainSideMenuItemClickListener(MainActivity$$ViewBinder binder, MainActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.sideMenu(position);
    }
}
