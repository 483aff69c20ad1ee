// Stand-in for material-dialogs' MaterialDialog (not served here): a framework Dialog showing a custom view.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

public class MaterialDialog extends Dialog {
    private final View customView;

    MaterialDialog(Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        customView = builder.customView;
        if (customView != null) {
            setContentView(customView);
        }
    }

    public View getCustomView() {
        return customView;
    }

    public static class Builder {
        final Context context;
        View customView;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * wrapInScrollView is ignored here; material-dialogs wraps the view in a ScrollView when
         * it is true.
         */
        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            customView = LayoutInflater.from(context).inflate(layoutRes, null);
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }
    }
}
