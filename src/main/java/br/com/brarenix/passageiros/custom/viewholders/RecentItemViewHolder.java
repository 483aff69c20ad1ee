/*
 * Looks up a recent-ride row's date, address and icon views once, when the holder is built, so
 * callers can reuse them without new lookups. An id missing from the row gives a null view.
 */
package br.com.brarenix.passageiros.custom.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.brarenix.executiva.R;

public class RecentItemViewHolder {

    private final TextView date;
    private final TextView address;
    private final ImageView icon;

    public RecentItemViewHolder(View v) {
        date = (TextView) v.findViewById(R.id.date);
        address = (TextView) v.findViewById(R.id.address);
        icon = (ImageView) v.findViewById(R.id.icon);
    }

    public TextView getDateView() {
        return date;
    }

    public TextView getAddressView() {
        return address;
    }

    public ImageView getIconView() {
        return icon;
    }
}
