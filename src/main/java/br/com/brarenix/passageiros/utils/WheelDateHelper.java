/*
 * Keeps a set of month, day and year WheelViews and a date label in step. Month and day are
 * zero-based indices, so month 0 is January and day 0 is the 1st. updateDayWheel reads the wheels,
 * clamps the day to the month's length, reloads the day items from the matching array resource and
 * then calls setWheelDate, which sets the wheels and writes the formatted label. setToday feeds
 * setWheelDate from the current date.
 */
package br.com.brarenix.passageiros.utils;

import android.content.Context;
import android.widget.TextView;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.custom.WheelView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class WheelDateHelper {

    public static int getCurrentDaysArrayRes() {
        Calendar calendar = Calendar.getInstance();
        return getDaysArrayRes(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
    }

    public static int getDaysArrayRes(int year, int month) {
        GregorianCalendar calendar = new GregorianCalendar(year, month, 1);

        // getActualMaximum gives the month's real length, for example 29 for a leap-year February,
        // which picks days_29.
        switch (calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            case 28:
                return R.array.days_28;
            case 29:
                return R.array.days_29;
            case 30:
                return R.array.days_30;
            case 31:
            default:
                return R.array.days_31;
        }
    }

    public static String formatDisplayDate(String dateString) {
        try {
            // Both formats use the device locale, so the label's weekday and month names follow
            // it; a string that doesn't parse as yyyy-MM-dd is returned unchanged.
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dateString);
            SimpleDateFormat newDateFormat = new SimpleDateFormat("EE, MMM d, yyyy", Locale.getDefault());

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            dateString = newDateFormat.format(date);
            return CommonUtils.capitalizeWords(dateString);
        } catch (ParseException e) {
            return dateString;
        }
    }

    public static void setWheelDate(int month, int day, int year, TextView selectedDate,
                                    WheelView monthWheel, WheelView dayWheel, WheelView yearWheel) {
        monthWheel.setSelection(month);
        dayWheel.setSelection(day);
        String yearText = Integer.toString(year);

        List<String> items = yearWheel.getItems();
        for (int i = 0; i < items.size(); i++)
            if (items.get(i).equals(yearText)) {
                // The selection index is the item's position minus WHEEL_OFFSET (2), so a year at
                // position 5 is selected as 3. If the year isn't in the list, the wheel is left
                // unchanged.
                yearWheel.setSelection(i - Constants.WHEEL_OFFSET);
                break;
            }

        // The zero-based month and day become one-based, zero-padded text, so month 1 and day 8
        // give yyyy-02-09.
        selectedDate.setText(formatDisplayDate(year + "-" +
                String.format("%02d", month + 1) + "-" +
                String.format("%02d", day + 1)));
    }

    public static void updateDayWheel(Context context, TextView selectedDate, WheelView monthWheel,
                                      WheelView dayWheel, WheelView yearWheel) {
        int month = monthWheel.getSelectedIndex();
        int day = dayWheel.getSelectedIndex();
        // Integer.valueOf throws NumberFormatException if the selected year item is not numeric.
        int year = Integer.valueOf(yearWheel.getSelectedItem());

        // A day past the month's end (February 29th outside leap years, the 31st of a 30-day month) moves to its last day
        int lastDay = new GregorianCalendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH) - 1;
        if (day > lastDay) {
            day = lastDay;
        }

        // The day list is replaced before setWheelDate runs so that the clamped index exists in
        // the new list.
        dayWheel.setItems(Arrays.asList(context.getResources().getStringArray(getDaysArrayRes(year, month))));
        setWheelDate(month, day, year, selectedDate, monthWheel, dayWheel, yearWheel);
    }

    public static void setToday(TextView selectedDate, WheelView monthWheel, WheelView dayWheel,
                                WheelView yearWheel) {
        Calendar calendar = Calendar.getInstance();
        setWheelDate(calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH) - 1, //Fixes days index
                calendar.get(Calendar.YEAR),
                selectedDate, monthWheel, dayWheel, yearWheel);
    }
}
