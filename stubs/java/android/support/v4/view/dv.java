// Stand-in for the support library's ViewPager.OnPageChangeListener (not served here).
package android.support.v4.view;

public interface dv {
    void a(int position, float positionOffset, int positionOffsetPixels);

    void a(int position);

    void b(int state);
}
