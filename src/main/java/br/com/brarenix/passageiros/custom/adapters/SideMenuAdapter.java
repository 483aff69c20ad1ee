/*
 * Renders side menu rows from a fixed list of items, each showing a title and an icon. The
 * selected item's title is drawn in the side_selected color and every other title in white. There
 * is no filtering: the count and the items come straight from the list given to the constructor,
 * which is also handed to the ArrayAdapter superclass. Rows reuse recycled views through a holder
 * stored in each view's tag.
 */
package br.com.brarenix.passageiros.custom.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.custom.items.SideMenuItem;
import br.com.brarenix.passageiros.custom.viewholders.SideMenuViewHolder;

import java.util.List;

public class SideMenuAdapter extends ArrayAdapter{

    private Context context;
    /**
     * The same list passed to super; changes to the menu items show after notifyDataSetChanged.
     */
    private List<SideMenuItem> items = null;

    public SideMenuAdapter(Context context, int resource, List items) {
        super(context, resource, items);

        this.context = context;
        this.items = items;
    }

    public SideMenuItem getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v = convertView;
        SideMenuViewHolder holder = null;

        // A recycled row already has its holder in its tag; only new rows are inflated.
        if ( v != null ) {
            holder = (SideMenuViewHolder) v.getTag();
        } else {
            LayoutInflater inflater = LayoutInflater.from(getContext());

            v = inflater.inflate(R.layout.side_menu_item, parent, false);

            holder = new SideMenuViewHolder(v);

            v.setTag(holder);
        }

        SideMenuItem item = getItemAt(position);

        holder.getTitleView().setText(item.getTitle());

        // Color is set on every bind, because a recycled row may have been drawn for a different
        // selection state.
        holder.getTitleView().setTextColor(ContextCompat.getColor(context,
                item.isSelected()? R.color.side_selected: android.R.color.white));
        holder.getIconView().setImageResource(item.getIconResource());

        return v;
    }
}
