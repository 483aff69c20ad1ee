/*
 * Filters the recent rides list by a case-insensitive substring match on each ride's source or
 * destination text. A blank or whitespace-only query restores the full list. publishResults
 * assigns the result to the adapter's visibleItems and refreshes the view. For example, the query
 * "centro" keeps a ride from "Rua X" to "Centro".
 */
package br.com.brarenix.passageiros.custom.adapters;

import android.widget.Filter;

import br.com.brarenix.passageiros.custom.models.RideItem;
import br.com.brarenix.passageiros.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

class RecentFilter extends Filter {

    final RecentAdapter adapter;

    RecentFilter(RecentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {

        FilterResults results = new FilterResults();

        if (constraint == null || CommonUtils.collapseSpaces(constraint.toString()).equals("")) {
            // Returns allItems itself, not a copy, so afterwards visibleItems and allItems are the
            // same list again.
            results.values = adapter.allItems;
            results.count = adapter.allItems.size();

        } else {

            // Lowercasing both sides makes the match case-insensitive, using the default locale.
            String fixedConstraint = constraint.toString().toLowerCase();

            List<RideItem> list = new ArrayList<>();

            for(int i = 0; i < adapter.allItems.size(); i++) {

                RideItem item = adapter.allItems.get(i);

                if (item.getRide().getSource().toString().toLowerCase().contains(fixedConstraint) ||
                        item.getRide().getDestination().toString().toLowerCase().contains(fixedConstraint)) {
                    list.add(item);
                }

            }

            results.values = list;
            results.count = list.size();
        }

        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Runs on the UI thread, and is the only place the filtered list reaches the adapter.
        adapter.visibleItems = (List<RideItem>)results.values;
        adapter.notifyDataSetChanged();
    }

}
