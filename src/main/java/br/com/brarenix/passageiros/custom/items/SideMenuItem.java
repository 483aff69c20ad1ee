/*
 * Side-menu row model holding a title and an icon as ints, plus a selected flag. The icon and the
 * flag can change later; the title is fixed at construction.
 */
package br.com.brarenix.passageiros.custom.items;

public class SideMenuItem {

    private int title;
    private int icon;
    private boolean selected;

    public SideMenuItem(int title, int icon, boolean selected) {
        this.title = title;
        this.icon = icon;
        this.selected = selected;
    }

    public int getTitle() {
        return title;
    }

    public int getIconResource() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
