/*
 * Static helpers for date and time input, Address text and string cleanup. The date methods read
 * day, month, hour and minute from text fields, treat a blank field as zero and parse with
 * Integer.valueOf, so non-numeric text throws NumberFormatException. nextOccurrenceUtc writes the
 * same "yyyy-MM-dd'T'HH:mm:ss'Z'" form that convertUtcToLocal reads back for display.
 * getStreetNumber, getCityName and getNeighborhood treat null, empty and the literal text "null"
 * as missing and return an empty string, and formatStreetLine builds on them.
 */
package br.com.brarenix.passageiros.utils;

import android.location.Address;
import android.text.TextUtils;
import android.util.Patterns;

import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

public class CommonUtils {

    /**
     * Compiled once and shared by every call; matches the runs of combining marks that NFD
     * normalisation splits off from accented letters.
     */
    private static final Pattern DIACRITICS_PATTERN
            = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");

    /**
     * Builds a UTC timestamp for the next time the given month, day, hour and minute occur on the
     * device clock, in this year or the next.
     */
    public static String nextOccurrenceUtc(CharSequence day, CharSequence month, CharSequence hours, CharSequence minutes) {
        String dayS = day.toString();
        String monthS = month.toString();
        String hourS = hours.toString();
        String minuteS = minutes.toString();

        // Blank fields become zero before parsing, so an empty input never reaches
        // Integer.valueOf.
        dayS = dayS.equals("") ? "00" : dayS;
        monthS = monthS.equals("") ? "00" : monthS;
        hourS = hourS.equals("") ? "00" : hourS;
        minuteS = minuteS.equals("") ? "00" : minuteS;

        dayS = String.format("%02d", Integer.valueOf(dayS));
        monthS = String.format("%02d", Integer.valueOf(monthS));
        hourS = String.format("%02d", Integer.valueOf(hourS));
        minuteS = String.format("%02d", Integer.valueOf(minuteS));

        // The ints come from the padded strings, so the date string built below has no zero
        // padding; the parser still reads single-digit fields because they are separated by '-',
        // 'T' and ':'.
        int day1 = Integer.valueOf(dayS);
        int month1 = Integer.valueOf(monthS);
        int hour1 = Integer.valueOf(hourS);
        int minute1 = Integer.valueOf(minuteS);

        int year = 0;

        Calendar now = Calendar.getInstance();

        int currentHour = now.get(Calendar.HOUR_OF_DAY);
        int currentMinute = now.get(Calendar.MINUTE);
        int currentDay = now.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, hence +1 to match the user's month. The checks below
        // compare month, then day, hour and minute, and the first field that differs decides.
        // Example: with the current month 5, month 3 gives next year and month 7 this year; an
        // exact match to the current minute stays in this year.
        int currentMonth = now.get(Calendar.MONTH) + 1;

        // A date/time already past this year refers to the next year
        if (currentMonth > month1) {
            year = now.get(Calendar.YEAR) + 1;
        } else if (currentMonth == month1) {
            if (currentDay > day1) {
                year = now.get(Calendar.YEAR) + 1;
            } else if (currentDay == day1) {
                if (currentHour > hour1) {

                    year = now.get(Calendar.YEAR) + 1;

                } else if (currentHour == hour1) {
                    if (currentMinute > minute1) {
                        year = now.get(Calendar.YEAR) + 1;
                    } else {
                        year = now.get(Calendar.YEAR);
                    }
                } else {
                    year = now.get(Calendar.YEAR);
                }

            } else {
                year = now.get(Calendar.YEAR);
            }

        } else {
            year = now.get(Calendar.YEAR);
        }

        String dateStr = year + "-"
                + month1 + "-"
                + day1 + "T"
                + hour1 + ":"
                + minute1 + ":"
                + "00Z";

        // The 'Z' is a quoted literal, so the string is parsed in the device's default time zone,
        // as local time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());

        Date date = null;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            // An empty string signals a parse failure to the caller.
            return "";
        }

        // Formatting the same Date in UTC converts the local time; on a UTC-3 device, 10:30 local
        // becomes 13:30:00Z.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String formattedDate = sdf.format(date);

        return formattedDate;
    }

    /**
     * Reads a UTC timestamp in the form written by nextOccurrenceUtc and returns it as
     * "dd/MM/yyyy, HH:mm" in the device zone; if parsing fails the input string is returned
     * unchanged.
     */
    public static String convertUtcToLocal(String dateStr) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        try {
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date value = formatter.parse(dateStr);

            SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy, HH:mm", Locale.getDefault());
            dateFormatter.setTimeZone(TimeZone.getDefault());
            // Example: "...T13:30:00Z" shows as 10:30 on a UTC-3 device.
            dateStr = dateFormatter.format(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    /**
     * Removes the accents from a character sequence
     *
     * @param input: text with diacritical marks
     * @return: text without diacritical marks
     */
    public static String removeAccents(String input) {
        // NFD splits a letter such as "é" into "e" plus a combining accent, which the pattern then
        // strips.
        String normalized = Normalizer.normalize(input, Normalizer.Form.NFD);
        return DIACRITICS_PATTERN.matcher(normalized).replaceAll("");
    }

    public static String getStreetNumber(Address a) {
        // Never returns null: null, empty and "null" all give "".
        return (a.getSubThoroughfare() != null && !a.getSubThoroughfare().isEmpty() && !a.getSubThoroughfare().equals("null")) ? a.getSubThoroughfare() : "";
    }

    public static String getCityName(Address a) {
        // Falls back from locality to sub-admin area, then to "".
        if (a.getLocality() != null && !a.getLocality().isEmpty() && !a.getLocality().equals("null")) {
            return a.getLocality();
        } else if (a.getSubAdminArea() != null && !a.getSubAdminArea().isEmpty() && !a.getSubAdminArea().equals("null")) {
            return a.getSubAdminArea();
        } else {
            return "";
        }
    }

    public static String getNeighborhood(Address a) {
        return (a.getSubLocality() != null && !a.getSubLocality().isEmpty() && !a.getSubLocality().equals("null")) ? a.getSubLocality() : "";
    }

    /**
     * Null address or null thoroughfare gives "". A missing number still leaves the trailing ", ".
     */
    public static String getStreetWithNumber(Address a) {
        if (a == null || a.getThoroughfare() == null) {
            return "";
        } else {
            return a.getThoroughfare() + ", " + getStreetNumber(a);
        }
    }

    /**
     * A null address counts as having a thoroughfare (false), so callers must check null
     * separately.
     */
    public static boolean hasNoThoroughfare(Address a) {
        if (a == null) {
            return false;
        } else return a.getThoroughfare() == null || a.getThoroughfare().isEmpty();
    }

    /**
     * Produces "Street, Number - Neighborhood", dropping the number or neighborhood part when
     * blank. Without a street name the address's feature name is used as given, and a null address
     * yields "".
     */
    public static String formatStreetLine(Address snappedAddress) {
        boolean hasNumber = false;
        boolean hasNeighborhood = false;
        String line = "";
        if (snappedAddress != null) {
            if (hasNoThoroughfare(snappedAddress)) {
                line = snappedAddress.getFeatureName();
            } else if (snappedAddress.getThoroughfare() != null) {

                if (!getStreetNumber(snappedAddress).isEmpty()) hasNumber = true;
                if (!getNeighborhood(snappedAddress).isEmpty()) hasNeighborhood = true;

                line = snappedAddress.getThoroughfare();
                if (hasNumber) line += ", " + getStreetNumber(snappedAddress);
                if (hasNeighborhood) line += " - " + getNeighborhood(snappedAddress);
            }
        }
        return line;
    }

    public static String collapseSpaces(String text) {
        // Turns null into "" and each whitespace run into one space, without trimming; text of
        // only spaces becomes " ".
        return text == null ? "" : text.replaceAll("\\s+", " ");
    }

    public static boolean isValidEmail(CharSequence target) {
        // Null or empty text is rejected before the Android email pattern is applied.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Accepts a day and month that exist in the current year or the next, so 29/02 passes when
     * either year is a leap year, while 31/04 fails in both. A blank field becomes 00, which the
     * strict parse rejects.
     */
    public static boolean isValidDayMonth(CharSequence day, CharSequence month) {
        String dayS = day.toString();
        String monthS = month.toString();

        dayS = dayS.equals("") ? "00" : dayS;
        monthS = monthS.equals("") ? "00" : monthS;

        dayS = String.format("%02d", Integer.valueOf(dayS));
        monthS = String.format("%02d", Integer.valueOf(monthS));

        Calendar now = Calendar.getInstance();
        String dateStr = dayS + "-"
                + monthS + "-"
                + now.get(Calendar.YEAR);

        // Advancing the Calendar by one year gives the second year to test.
        now.add(Calendar.YEAR, 1);
        String altDateStr = dayS + "-"
                + monthS + "-"
                + now.get(Calendar.YEAR);

        return isValidDateFormat(dateStr) || isValidDateFormat(altDateStr);
    }

    private static boolean isValidDateFormat(String dateStr) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            // Non-lenient parsing rejects out-of-range values such as day 32 instead of rolling
            // them into the next month.
            sdf.setLenient(false);
            sdf.parse(dateStr);
        } catch (ParseException e) {
            return false;
        }

        return true;
    }

    /**
     * Builds "yyyy-MM-dd HH:mm" in the default time zone and reports whether it lies before the
     * current instant. Blank hour, minute, day and year become zero, month is already an int, and
     * a parse failure gives false.
     */
    public static boolean isPastDateTime(CharSequence hours, CharSequence minutes, String dayS, int month, String yearS) {
        String hourS = hours.toString();
        String minuteS = minutes.toString();

        String monthS = String.format("%02d", month);

        hourS = hourS.equals("") ? "00" : hourS;
        minuteS = minuteS.equals("") ? "00" : minuteS;
        hourS = String.format("%02d", Integer.valueOf(hourS));
        minuteS = String.format("%02d", Integer.valueOf(minuteS));
        dayS = String.format("%02d", Integer.valueOf(dayS.equals("") ? "00" : dayS));
        yearS = String.format("%02d", Integer.valueOf(yearS.equals("") ? "00" : yearS));

        String dateTime = yearS + "-"
                + monthS + "-"
                + dayS + " "
                + hourS + ":"
                + minuteS;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

        boolean result = false;
        try {
            Date parse = sdf.parse(dateTime);
            Date currentDate = new Date();
            result = parse.before(currentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    public static boolean containsIgnoreAccents(String text, String query) {
        // Case- and accent-insensitive substring test, so "Ação" contains "acao".
        return CommonUtils.removeAccents(text).toLowerCase().contains(removeAccents(query).toLowerCase());
    }

    /**
     * Splits on single whitespace characters, skips the empty pieces that consecutive spaces
     * produce, and upper-cases only the first letter of each word; "rua  das flores" becomes "Rua
     * Das Flores".
     */
    public static String capitalizeWords(String text) {
        String[] split = text.split("\\s");

        text = "";

        for (String str : split) {
            if (str.isEmpty()) continue;
            text += " " + Character.toUpperCase(str.charAt(0)) + str.substring(1);
        }

        // The loop prefixes each word with a space, so trim removes the leading one.
        text = collapseSpaces(text.trim());
        return text;
    }

    public static boolean isValidTime(CharSequence hours, CharSequence minutes) {
        String hourS = hours.toString();
        String minuteS = minutes.toString();

        // Blank fields count as 0, so two empty fields pass as 00:00.
        hourS = hourS.equals("") ? "0" : hourS;
        minuteS = minuteS.equals("") ? "0" : minuteS;

        int hour = Integer.valueOf(hourS);
        int minute = Integer.valueOf(minuteS);

        // Hours must be 0–23 and minutes 0–59.
        boolean result = !hourS.isEmpty() && !minuteS.isEmpty() && hour >= 0 && hour < 24 && minute >= 0 && minute < 60;

        return result;
    }
}
