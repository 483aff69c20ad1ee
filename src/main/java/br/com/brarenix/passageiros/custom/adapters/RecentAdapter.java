/*
 * Shows past rides as rows with a date, a source-to-destination line and an icon, filterable
 * through RecentFilter. allItems and visibleItems start as the same list passed to the
 * constructor. The filter later replaces visibleItems, and getCount, getItem and getView all read
 * from visibleItems, so the list shows whatever the last filter published. Every row uses one
 * layout, with its holder kept in the view tag for reuse.
 */
package br.com.brarenix.passageiros.custom.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.custom.models.RideItem;
import br.com.brarenix.passageiros.custom.viewholders.RecentItemViewHolder;
import br.com.brarenix.passageiros.dao.Ride;
import br.com.brarenix.passageiros.dao.RideState;
import br.com.brarenix.passageiros.utils.CommonUtils;

import java.util.List;

public class RecentAdapter extends ArrayAdapter implements Filterable {

    /**
     * allItems is what RecentFilter searches, and visibleItems is what the list draws.
     */
    List<RideItem> allItems = null;
    List<RideItem> visibleItems = null;
    private Context context;
    private RecentFilter filter;

    public RecentAdapter(Context context, int resource, List items) {
        super(context, resource, items);

        this.context = context;
        allItems = items;
        visibleItems = items;

        filter = new RecentFilter(this);
    }

    public RideItem getItemAt(int position) {
        return visibleItems.get(position);
    }

    @Override
    public int getCount() {
        return visibleItems.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v = convertView;
        RecentItemViewHolder holder = null;

        RideItem item = getItemAt(position);

        // A recycled row reuses the holder stored in its tag, so views are looked up only once per
        // inflate.
        if ( v != null ) {
            holder = (RecentItemViewHolder) v.getTag();
        } else {
            LayoutInflater inflater = LayoutInflater.from(context);

            v = inflater.inflate(R.layout.recent_list_item, parent, false);
            holder = new RecentItemViewHolder(v);

            v.setTag(holder);
        }

        Ride ride = item.getRide();

        // Scheduled rides show their scheduled time and all other states show the last update
        // time, both converted from UTC to local time.
        holder.getDateView().setText(CommonUtils.convertUtcToLocal(ride.getRideState().equals(RideState.CAB_SCHEDULED) ?
                ride.getScheduledAt() : ride.getUpdatedAt()));
        // Builds the line from source and destination through the address_separator format string.
        holder.getAddressView().setText(context.getString(R.string.address_separator,
                item.getRide().getSource().toString(), item.getRide().getDestination().toString()));
        holder.getIconView().setImageResource(item.getIconResource());

        return v;
    }
}
