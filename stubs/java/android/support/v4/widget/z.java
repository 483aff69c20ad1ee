// Stand-in for the support library's DrawerLayout.DrawerListener (not served here).
package android.support.v4.widget;

import android.view.View;

public interface z {
    void a(View drawerView, float slideOffset);

    void a(View drawerView);

    void b(View drawerView);

    void a(int newState);
}
