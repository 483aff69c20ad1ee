// Stand-in for the support library's FragmentPagerAdapter (not served here).
package android.support.v4.app;

import android.app.FragmentTransaction;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter {
    private final FragmentManager fm;
    private Fragment[] pages;

    public FragmentPagerAdapter(FragmentManager fm) {
        this.fm = fm;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    // Adds every page to the pager (once) and shows only the current one.
    public void showPage(ViewGroup container, int current) {
        FragmentTransaction t = fm.manager.beginTransaction();
        // All pages are added at once and switched by hide and show; the library adds pages as
        // they are needed and detaches the others.
        if (pages == null) {
            pages = new Fragment[getCount()];
            for (int i = 0; i < pages.length; i++) {
                String tag = "android:switcher:" + container.getId() + ":" + i;
                pages[i] = (Fragment) fm.manager.findFragmentByTag(tag);
                if (pages[i] == null) {
                    t.add(container.getId(), pages[i] = getItem(i), tag);
                }
            }
        }
        for (int i = 0; i < pages.length; i++) {
            if (i == current) {
                t.show(pages[i]);
            } else {
                t.hide(pages[i]);
            }
        }
        t.commitNowAllowingStateLoss();
    }
}
