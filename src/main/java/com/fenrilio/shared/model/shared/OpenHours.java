/*
 * Holds opening hours as a plain mutable bean: open periods, weekday text lines and an open-now
 * flag.
 */
package com.fenrilio.shared.model.shared;

public class OpenHours {
    private OpenPeriod[] periods;
    private String[] weekdayText;
    private boolean isOpenNow;

    public OpenPeriod[] getPeriods() {
        return periods;
    }

    /**
     * The array is stored as given, so later changes by the caller show through getPeriods.
     */
    public void setPeriods(OpenPeriod[] periods) {
        this.periods = periods;
    }

    public String[] getWeekdayText() {
        return weekdayText;
    }

    public void setWeekdayText(String[] weekdayText) {
        this.weekdayText = weekdayText;
    }

    public boolean isOpenNow() {
        return isOpenNow;
    }

    public void setOpenNow(boolean isOpenNow) {
        this.isOpenNow = isOpenNow;
    }
}
