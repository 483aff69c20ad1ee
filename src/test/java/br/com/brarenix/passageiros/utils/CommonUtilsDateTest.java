/*
 * Checks CommonUtils' date and time helpers. Fixed strings cover impossible days, months, hours
 * and minutes. The past and next-occurrence cases use dates built from the current clock by
 * daysFromNow and passed as strings through s. The second test pins the default time zone and
 * restores it afterwards.
 */
package br.com.brarenix.passageiros.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;

public class CommonUtilsDateTest {

    /**
     * Uses the default time zone in force at the call, so dates made after setDefault fall in that
     * zone.
     */
    private static Calendar daysFromNow(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return c;
    }

    private static String s(int n) {
        return String.valueOf(n);
    }

    @Test
    public void rejectsImpossibleDatesAndTimesAndSpotsPastOnes() {
        assertFalse(CommonUtils.isValidDayMonth("31", "4"));
        assertFalse(CommonUtils.isValidDayMonth("10", "13"));
        assertTrue(CommonUtils.isValidDayMonth("30", "4"));
        assertFalse(CommonUtils.isValidTime("24", "00"));
        assertFalse(CommonUtils.isValidTime("12", "60"));
        assertTrue(CommonUtils.isValidTime("23", "59"));

        Calendar yesterday = daysFromNow(-1);
        Calendar nextYear = daysFromNow(365);
        // Calendar.MONTH is zero-based, hence the +1; 10:30 yesterday must count as past, and the
        // same time a year ahead must not.
        assertTrue(CommonUtils.isPastDateTime("10", "30", s(yesterday.get(Calendar.DAY_OF_MONTH)),
                yesterday.get(Calendar.MONTH) + 1, s(yesterday.get(Calendar.YEAR))));
        assertFalse(CommonUtils.isPastDateTime("10", "30", s(nextYear.get(Calendar.DAY_OF_MONTH)),
                nextYear.get(Calendar.MONTH) + 1, s(nextYear.get(Calendar.YEAR))));
    }

    @Test
    public void nextOccurrenceIsThisYearUnlessPassedAndComesInUtc() {
        TimeZone saved = TimeZone.getDefault();
        // 10:30 local time at São Paulo's UTC−3 offset is the 13:30Z that both assertions expect.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Sao_Paulo"));
        try {
            Calendar tomorrow = daysFromNow(1);
            Calendar yesterday = daysFromNow(-1);
            assertEquals(String.format("%d-%02d-%02dT13:30:00Z", tomorrow.get(Calendar.YEAR),
                            tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.DAY_OF_MONTH)),
                    CommonUtils.nextOccurrenceUtc(s(tomorrow.get(Calendar.DAY_OF_MONTH)), s(tomorrow.get(Calendar.MONTH) + 1), "10", "30"));
            // Yesterday's day and month have already passed this year, so the next occurrence
            // falls in the following year.
            assertEquals(String.format("%d-%02d-%02dT13:30:00Z", yesterday.get(Calendar.YEAR) + 1,
                            yesterday.get(Calendar.MONTH) + 1, yesterday.get(Calendar.DAY_OF_MONTH)),
                    CommonUtils.nextOccurrenceUtc(s(yesterday.get(Calendar.DAY_OF_MONTH)), s(yesterday.get(Calendar.MONTH) + 1), "10", "30"));
        } finally {
            // Restored in finally, so a failed assertion does not leave the zone set for other
            // tests.
            TimeZone.setDefault(saved);
        }
    }
}
