/*
 * Backs an address autocomplete list that mixes saved home and work entries, history entries,
 * search predictions and a trailing "clear all" row. The constructor uses the passed list as both
 * allItems and visibleItems, so the saved addresses that reloadAddresses prepends also land in
 * allItems. setPredictions rebuilds the saved entries, stores the predictions as SEARCH items,
 * then runs AutoCompleteFilter. That filter matches history against the query, appends the
 * predictions and, on publish, replaces visibleItems with a new list. getView picks one of two
 * layouts by item type and builds the title and subtitle from the description and address.
 */
package br.com.brarenix.passageiros.custom.adapters;

import android.content.Context;
import android.location.Address;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.session.GsonProvider;
import br.com.brarenix.passageiros.custom.models.HistoryItem;
import br.com.brarenix.passageiros.custom.viewholders.AutoCompleteTextViewViewHolder;
import br.com.brarenix.passageiros.dao.Prediction;
import br.com.brarenix.passageiros.utils.CommonUtils;
import br.com.brarenix.passageiros.utils.Constants;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AutoCompleteAdapter extends ArrayAdapter implements Filterable {

    /**
     * Source list that the filter searches; visibleItems is what the list shows; predictions are
     * appended after the history matches on each filter pass.
     */
    List<HistoryItem> allItems = null;
    List<HistoryItem> visibleItems = null;
    List<HistoryItem> predictions = null;
    private Context context;
    private AutoCompleteFilter filter;
    /**
     * Placeholder only; reloadAddresses overwrites both addresses from preferences.
     */
    private Address homeAddress = new Address(Locale.getDefault());
    private Address workAddress = new Address(Locale.getDefault());

    public AutoCompleteAdapter(Context context, int resource, List items) {
        super(context, resource, items);

        this.context = context;
        allItems = items;
        visibleItems = items;
        predictions = new ArrayList<HistoryItem>();

        updateClearAllEntry(visibleItems);

        reloadAddresses();

        filter = new AutoCompleteFilter(this);
    }

    /**
     * Prefers the neighborhood and falls back to the city name when the neighborhood is empty.
     */
    private String getDisplayText(HistoryItem item){
        String neighborhood = CommonUtils.getNeighborhood(item.getAddress());
        return neighborhood.isEmpty()? CommonUtils.getCityName(item.getAddress()): neighborhood;
    }

    // Drops the existing "clear all" entry and appends a fresh one at the end if any history entry is present.
    void updateClearAllEntry(List<HistoryItem> itemsList){

        boolean foundclearAll = false;
        boolean foundRegular = false;

        // Walks backwards so that removing an entry does not shift indices not yet visited. Only
        // ADDRESS entries count as regular, so [SEARCH, CLEAR_ALL] becomes [SEARCH] with no
        // clear-all row, while [ADDRESS, SEARCH, CLEAR_ALL] ends with a new CLEAR_ALL.
        for(int i = itemsList.size() - 1; i >= 0; i--) {
            if (itemsList.get(i).getType() == Constants.CLEAR_ALL) {
                itemsList.remove(i);
                foundclearAll = true;
                continue;
            }

            if ( ! foundRegular && itemsList.get(i).getType() == Constants.ADDRESS) {
                foundRegular = true;
            }

            if (foundclearAll && foundRegular) {
                break;
            }
        }

        if (foundRegular) {
            itemsList.add(new HistoryItem(new Address(Locale.getDefault()), null, null, Constants.CLEAR_ALL));
        }
    }

    /**
     * Lets getCount report zero instead of failing when visibleItems is null.
     */
    private void ensureVisibleItems() {
        if (visibleItems == null) visibleItems = new ArrayList<HistoryItem>();
    }

    // Removes the saved home (-2) and work (-1) entries.
    private void removeSavedAddresses() {
        if (visibleItems.size() > 0) {
            // Iterates in reverse so that removal during the loop skips nothing.
            for (int i = visibleItems.size() - 1; i >= 0; i--) {
                HistoryItem item = visibleItems.get(i);
                if (item.getType() == Constants.HOME || item.getType() == Constants.WORK) {
                    visibleItems.remove(i);
                }
            }
        }
    }

    public HistoryItem getItemAt(int position) {
        return visibleItems.get(position);
    }

    public void reloadAddresses(){
        // Removing first keeps repeated calls from stacking duplicate home and work rows.
        removeSavedAddresses();

        homeAddress = GsonProvider.getGson().fromJson(Prefs.getString("homeAddress", ""), Address.class);
        workAddress = GsonProvider.getGson().fromJson(Prefs.getString("workAddress", ""), Address.class);

        // Work is inserted at 0 before home, so home ends up first and work second.
        if ( ! CommonUtils.formatStreetLine(workAddress).isEmpty())
            visibleItems.add(0, new HistoryItem(workAddress, null, null, Constants.WORK));

        if ( ! CommonUtils.formatStreetLine(homeAddress).isEmpty())
            visibleItems.add(0, new HistoryItem(homeAddress, null, null, Constants.HOME));

        notifyDataSetChanged();
    }

    public void setPredictions(CharSequence query, ArrayList<Prediction> predictions) {
        // Clears the list currently shown; the saved addresses are re-added right after, and
        // history and predictions return only once the filter publishes.
        visibleItems.clear();
        this.predictions.clear();

        reloadAddresses();

        notifyDataSetChanged();

        if (predictions != null && predictions.size() > 0) {
            for (Prediction prediction : predictions) {
                this.predictions.add(new HistoryItem(null,
                        prediction.getDescription(), prediction.getPlaceId(), Constants.SEARCH));
            }
        }

        notifyDataSetChanged();

        // Filter.filter runs performFiltering off the UI thread, so visibleItems changes later, in
        // publishResults.
        getFilter().filter(query);
    }

    /**
     * Empties only the prediction store; the visible rows keep any predictions until the next
     * filter pass.
     */
    public void clearPredictions() {
        if (predictions == null) predictions = new ArrayList<HistoryItem>();

        predictions.clear();
    }

    @Override
    public int getCount() {
        ensureVisibleItems();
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
    public int getItemViewType(int position) {
        // The item's type constant is used directly as the view type, which lets recycled views
        // keep the layout that matches their type.
        return visibleItems.get(position).getType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v = convertView;
        AutoCompleteTextViewViewHolder holder = null;

        int type = getItemViewType(position);

        // A recycled view already carries its holder in its tag from the inflate branch below.
        if (v != null) {
            holder = (AutoCompleteTextViewViewHolder) v.getTag();
        } else {
            LayoutInflater inflater = LayoutInflater.from(getContext());

            // The clear-all row gets its own layout, and no text is set on it further down.
            if ( type == Constants.CLEAR_ALL ) {
                v = inflater.inflate(R.layout.history_clear_all_layout, parent, false);
            } else {
                v = inflater.inflate(R.layout.history_layout, parent, false);
            }

            holder = new AutoCompleteTextViewViewHolder(v);

            v.setTag(holder);
        }

        HistoryItem item = getItemAt(position);

        if (type != Constants.CLEAR_ALL) {
            // With a description, for example "Mall" at "Rua A, 10", the title is "Mall" and the
            // subtitle is "Rua A, 10 - ". Without one, the title is thoroughfare plus number from
            // the thorough_fare string and the subtitle is the neighborhood or city.
            boolean hasDescription = item.getDescription() != null
                    && !CommonUtils.collapseSpaces(item.getDescription()).isEmpty();

            String addressLine = hasDescription ? CommonUtils.formatStreetLine(item.getAddress()) :
                    context.getString(R.string.thorough_fare,
                            item.getAddress().getThoroughfare(),
                            CommonUtils.getStreetNumber(item.getAddress()));

            String title = hasDescription ? item.getDescription() : addressLine;

            holder.getTitleView().setText(title);

            if ( holder.getSubtitleView() != null) {
                String displayTextExtra = hasDescription ? "" : getDisplayText(item);

                String subtitle = (hasDescription ? addressLine + " - " : "") + displayTextExtra;

                // The street line already contains the description: show the full address instead
                if (!CommonUtils.hasNoThoroughfare(item.getAddress()) && hasDescription
                        && CommonUtils.containsIgnoreAccents(addressLine, item.getDescription())) {
                    holder.getTitleView().setText(CommonUtils.getStreetWithNumber(item.getAddress()));
                    subtitle = getDisplayText(item);
                }

                holder.getSubtitleView().setText(subtitle);

                // The subtitle is hidden when the address has no thoroughfare, for SEARCH rows, or
                // when the subtitle text is empty.
                int visibility =
                        ( CommonUtils.hasNoThoroughfare(item.getAddress()) ||
                                type == Constants.SEARCH || subtitle.equals("") ) ?
                                View.GONE : View.VISIBLE;

                holder.getSubtitleView().setVisibility(visibility);
            }

            if (holder.getIconView() != null) {
                holder.getIconView().setImageResource(item.getIconResource());
            }
        }

        return v;
    }

    @Override
    public int getViewTypeCount() {
        // Declares four view types for recycling.
        return 4;
    }
}
