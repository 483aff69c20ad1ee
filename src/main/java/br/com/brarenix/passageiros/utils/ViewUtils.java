/*
 * Static UI helpers for the app's screens. They cover coloured snackbars, the soft keyboard,
 * MaterialEditText validation, wheel pickers, the exit and thanks dialogs, YouTube links and a
 * colour for repeated rides. The dialog methods inflate a custom layout, wire the listener classes
 * of this package to its buttons and show it.
 */
package br.com.brarenix.passageiros.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.custom.WheelChangeListener;
import br.com.brarenix.passageiros.custom.WheelView;
import br.com.brarenix.passageiros.dao.Ride;
import br.com.brarenix.passageiros.listeners.ActionListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.Arrays;
import java.util.List;

public class ViewUtils {

    /**
     * Shows the message for LENGTH_LONG, taking an actual colour value such as Color.RED, not a
     * resource id. It recolours the text by finding the snackbar's internal text view by id.
     */
    public static void showSnackbarColored(CoordinatorLayout coordinatorLayout, String message, int color) {
        Snackbar snackbar = Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_LONG);
        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setTextColor(color);
        snackbar.show();
    }

    public static void showErrorSnackbarRes(CoordinatorLayout coordinatorLayout, int resId) {
        String text = coordinatorLayout.getContext().getString(resId);
        showSnackbarColored(coordinatorLayout, text, Color.RED);
    }

    public static void showErrorSnackbar(CoordinatorLayout coordinatorLayout, String text) {
        showSnackbarColored(coordinatorLayout, text, Color.RED);
    }

    public static void showSuccessSnackbar(CoordinatorLayout coordinatorLayout, int resId) {
        String text = coordinatorLayout.getContext().getString(resId);
        showSnackbarColored(coordinatorLayout, text, Color.GREEN);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is cleared after hiding so the field does not keep its cursor.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        view.clearFocus();
    }

    public static boolean isEnterAction(KeyEvent keyEvent, int actionId) {
        // True for a hardware Enter key event of any action, or for the Done, Next and Go IME
        // actions.
        if ((keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) ||
                actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT ||
                actionId == EditorInfo.IME_ACTION_GO) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true when there is an error, the opposite sense of validateMaterialEmail. Text of
     * only spaces collapses to " " and so counts as filled.
     */
    public static boolean validateMaterialRequired(MaterialEditText editText, String dialogRequired) {
        boolean hasError = false;
        if (CommonUtils.collapseSpaces(editText.getText().toString()).isEmpty()) {
            editText.setError(dialogRequired);
            hasError = true;
        }

        return hasError;
    }

    public static void hideKeyboardAll(Context context, View... views) {
        for (View v : views) {
            hideKeyboard(context, v);
        }
    }

    /**
     * Returns true when the email is valid and sets the error text on the field otherwise.
     */
    public static boolean validateMaterialEmail(MaterialEditText editText, String invalidEmail) {
        boolean emailError = false;
        if (!CommonUtils.isValidEmail(editText.getText())) emailError = true;

        if (emailError) {
            editText.setError(invalidEmail);
            return false;
        }
        return true;
    }

    /**
     * Takes colour and drawable resource ids; the colour is resolved through ContextCompat before
     * tinting.
     */
    public static void setFabColorAndIcon(Context context, FloatingActionButton fab, int color, int drawable) {
        fab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, color)));
        fab.setImageResource(drawable);
    }

    /**
     * items is a string-array resource id, and the paddings are dimension resource ids converted
     * to whole pixels by truncation.
     */
    public static void setupWheelView(Context context, WheelView wheel, int items, int rightPadding, int leftPadding, int gravity, WheelChangeListener listener) {
        wheel.setOffset(Constants.WHEEL_OFFSET);
        wheel.setItemTextSize(context.getResources().getInteger(R.integer.wheel_text_size));
        wheel.setItemVerticalPadding(context.getResources().getInteger(R.integer.wheel_vertical_padding));
        wheel.setLeftPadding((int) context.getResources().getDimension(leftPadding));
        wheel.setRightPadding((int) context.getResources().getDimension(rightPadding));
        wheel.setGravity(gravity);
        wheel.setItems(Arrays.asList(context.getResources().getStringArray(items)));
        wheel.setOnWheelViewListener(listener);
    }

    public static void showExitDialog(Context context, ActionListener actionListener) {

        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_cancel, false).build();

        // Back press and outside taps cannot close it, so only the buttons dismiss the dialog.
        dialog.setCancelable(false);

        // Nothing is shown if the layout failed to inflate.
        if (dialog.getCustomView() != null) {
            View cancelButton = dialog.getCustomView().findViewById(R.id.cancel_button);
            View cancelX = dialog.getCustomView().findViewById(R.id.cancel_x);

            View okButton = dialog.getCustomView().findViewById(R.id.ok_button);

            // One listener instance serves both the cancel button and the X, since both only
            // dismiss.
            CancelDialogListener cancelDialogListener = new CancelDialogListener(dialog);

            okButton.setOnClickListener(new ExitDialogListener(dialog, actionListener));
            cancelButton.setOnClickListener(cancelDialogListener);
            cancelX.setOnClickListener(cancelDialogListener);

            TextView title = (TextView) dialog.getCustomView().findViewById(R.id.title);
            title.setText(R.string.app_name);

            TextView prepend = (TextView) dialog.getCustomView().findViewById(R.id.pretext);
            // The shared dialog layout has a pre-text line that this dialog hides.
            prepend.setVisibility(View.GONE);

            TextView mainText = (TextView) dialog.getCustomView().findViewById(R.id.main_text);
            mainText.setText(R.string.dialog_sure_exit);

            dialog.show();
        }
    }

    public static void showThanksDialog(Context context) {
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_thanks, false).build();

        // Not cancelable, so only the two close controls dismiss it.
        dialog.setCancelable(false);

        if (dialog.getCustomView() != null) {
            View cancelButton = dialog.getCustomView().findViewById(R.id.cancel_button);
            View cancelX = dialog.getCustomView().findViewById(R.id.cancel_x);
            ThanksDialogListener thanksDialogListener = new ThanksDialogListener(dialog);
            cancelButton.setOnClickListener(thanksDialogListener);
            cancelX.setOnClickListener(thanksDialogListener);

            TextView title = (TextView) dialog.getCustomView().findViewById(R.id.title);
            title.setText(R.string.app_name);

            TextView mainText = (TextView) dialog.getCustomView().findViewById(R.id.main_text);
            mainText.setText(R.string.dialog_thanks);

            dialog.show();
        }
    }

    public static void openYoutubeVideo(Context context, String id) {
        try {
            // Tries the YouTube app scheme first and opens the web page when no app handles it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id));
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + id));
            context.startActivity(intent);
        }
    }

    public static void showKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the keyboard as a non-forced request.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Counts the rides in recentRides with the same source and destination, compared by their
     * toString text, and maps the count to a colour resource id. Counts above 11 give palette 1,
     * 9–11 palette 2, 6–8 palette 3, 3–5 palette 4, and 0–2 palette 5; a count of 7 gives palette
     * 3. The ride itself is counted if it is in the list.
     */
    public static int getRecentRideColor(Ride ride, List<Ride> recentRides) {

        int count = 0;
        for (Ride r : recentRides) {
            if (r.getSource().toString().equals(ride.getSource().toString()) &&
                    r.getDestination().toString().equals(ride.getDestination().toString())) {
                count++;
            }
        }

        int color;

        if (count > 11) {
            color = R.color.blue_recent_pallete_1;
        } else if (count > 8) {
            color = R.color.blue_recent_pallete_2;
        } else if (count > 5) {
            color = R.color.blue_recent_pallete_3;
        } else if (count > 2) {
            color = R.color.blue_recent_pallete_4;
        } else {
            color = R.color.blue_recent_pallete_5;
        }

        return color;
    }
}
