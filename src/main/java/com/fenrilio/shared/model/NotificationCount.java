package com.fenrilio.shared.model;

/**
 * Answer of the notification service's count: the number of unread notifications and the date
 * (ISO-8601, UTC) of the latest one.
 */
public class NotificationCount {
    private final boolean success;
    private final String message;
    private final int count;
    private final String lastNotification;

    public NotificationCount(boolean success, String message, int count, String lastNotification) {
        this.success = success;
        this.message = message;
        this.count = count;
        this.lastNotification = lastNotification;
    }

    public int getCount() {
        return count;
    }

    public String getLastNotification() {
        return lastNotification;
    }
}
