/*
 * Caches the title and icon views of a menu row, found by id when the holder is built. An id
 * absent from the row makes that getter return null.
 */
package br.com.brarenix.passageiros.custom.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.brarenix.executiva.R;

public class SideMenuViewHolder {

    private final TextView title;
    private final ImageView icon;

    public SideMenuViewHolder(View v) {
        title = (TextView) v.findViewById(R.id.title);
        icon = (ImageView) v.findViewById(R.id.icon);
    }

    public TextView getTitleView() {
        return title;
    }

    public ImageView getIconView() {
        return icon;
    }
}
