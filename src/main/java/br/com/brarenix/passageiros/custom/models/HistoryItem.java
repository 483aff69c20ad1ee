package br.com.brarenix.passageiros.custom.models;

import android.location.Address;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.utils.CommonUtils;
import br.com.brarenix.passageiros.utils.Constants;

/**
 * An entry of the address lists: a saved history address (type 0), the "clear all" entry (1),
 * the work (-1) or home (-2) address, or a place prediction (-3, location holds its place id).
 */
public class HistoryItem {

    private Address address;
    private String name;
    private String location;
    private int type;

    public HistoryItem(Address address, String name, String location, int type) {
        this.address = address;
        this.name = name;
        this.location = location;
        this.type = type;
    }

    public Address getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public String getDescription() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getIconResource() {
        switch (type) {
            case Constants.HOME:
                return R.drawable.history_home;
            case Constants.WORK:
                return R.drawable.history_work;
            case Constants.SEARCH:
                return R.drawable.history_place;
            default:
                return R.drawable.history_recent;
        }
    }

    // The text the history filter matches: the name and the street line.
    @Override
    public String toString() {
        // A null street line adds nothing after the space.
        String line = CommonUtils.formatStreetLine(address);
        return CommonUtils.collapseSpaces(name) + " " + (line == null ? "" : line);
    }

    @Override
    public boolean equals(Object o) {
        // Equal when type and filter text match, whatever the address or location; hashCode uses
        // the same text, so equal items hash alike.
        return o instanceof HistoryItem && ((HistoryItem) o).type == type && o.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
