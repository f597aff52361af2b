/*
 * Pairs an opening and a closing DayTimePeriod, each a day number and a time string, as a plain
 * mutable bean with getters and setters.
 */
package com.fenrilio.shared.model.shared;

public class OpenPeriod {
    public static class DayTimePeriod {
        /**
         * Boxed Short, so an unset day is null rather than 0.
         */
        private Short day;
        private String time;

        public Short getDay() {
            return day;
        }

        public void setDay(Short day) {
            this.day = day;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    private DayTimePeriod open;
    private DayTimePeriod close;

    public DayTimePeriod getClose() {
        return close;
    }

    public void setClose(DayTimePeriod close) {
        this.close = close;
    }

    public DayTimePeriod getOpen() {
        return open;
    }

    public void setOpen(DayTimePeriod open) {
        this.open = open;
    }

}
