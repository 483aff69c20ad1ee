/*
 * Filters the autocomplete adapter's items on a background thread and hands the result back to it.
 * A blank query returns a copy of all items. Any other query keeps the items whose text contains
 * the query (ignoring accents), appends the adapter's predictions and rebuilds the clear-all row.
 * publishResults then swaps the adapter's visibleItems and refreshes the list.
 */
package br.com.brarenix.passageiros.custom.adapters;

import android.widget.Filter;

import br.com.brarenix.passageiros.custom.models.HistoryItem;
import br.com.brarenix.passageiros.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

class AutoCompleteFilter extends Filter {

    final AutoCompleteAdapter adapter;

    AutoCompleteFilter(AutoCompleteAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {

        FilterResults results = new FilterResults();

        if (constraint == null || CommonUtils.collapseSpaces(constraint.toString()).equals("")) {
            // Copies the list so later edits to visibleItems, such as setPredictions clearing it,
            // do not reach allItems.
            results.values = new ArrayList<>(adapter.allItems);
            results.count = adapter.allItems.size();

        } else {

            List<HistoryItem> list = new ArrayList<>();

            for(int i = 0; i < adapter.allItems.size(); i++) {

                HistoryItem item = adapter.allItems.get(i);

                if (CommonUtils.containsIgnoreAccents(item.toString(), constraint.toString())) {
                    list.add(item);
                }

            }

            // Predictions are not matched against the query; they always follow the history
            // matches.
            list.addAll(adapter.predictions);

            // Rebuilt after the predictions are appended, so the clear-all row is last and appears
            // only if an ADDRESS item matched.
            adapter.updateClearAllEntry(list);

            results.values = new ArrayList<>(list);
            results.count = list.size();
        }

        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.visibleItems = (List<HistoryItem>)results.values;
        adapter.notifyDataSetChanged();
    }

}
