/*
 * Runs the side menu entry chosen by the position given at construction.
 */
package br.com.brarenix.passageiros;

import android.view.Gravity;

import br.com.brarenix.passageiros.listeners.ActionListener;
import br.com.brarenix.passageiros.utils.ViewUtils;

/**
 * Runs the side menu entry at the given position
 */
class SideMenuItemAction implements ActionListener {
    
    final MainActivity activity;
    final int position;
    
    SideMenuItemAction(MainActivity a, int c) {
        activity = a;
        position = c;
    }
    
    @Override
    public void onAction() {
        switch (position) {
            // Positions 0 and 1 behave alike: they expand the sheet FAB and close the drawer.
            // Position 2 asks for sign-out confirmation, and any other position does nothing.
            case 0: case 1:
                activity.mSheetLayout.expandFab();
                activity.mDrawer.closeDrawer(Gravity.START);
                break;
            case 2:
                ViewUtils.showExitDialog(activity, new SignOutAction(this));
                break;
        }
    }
}
