package br.com.brarenix.passageiros.custom.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.brarenix.executiva.R;

// Views of an address list row; the "clear all" row has no subtitle and no icon.
public class AutoCompleteTextViewViewHolder {

    private final TextView title;
    private final TextView subtitle;
    private final ImageView icon;

    public AutoCompleteTextViewViewHolder(View v) {
        title = (TextView) v.findViewById(R.id.title);
        subtitle = (TextView) v.findViewById(R.id.subtitle);
        icon = (ImageView) v.findViewById(R.id.icon);
    }

    public TextView getTitleView() {
        return title;
    }

    public TextView getSubtitleView() {
        return subtitle;
    }

    public ImageView getIconView() {
        return icon;
    }
}
