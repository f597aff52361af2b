/*
 * Holds shared string keys and boolean flags as non-final public statics, so any reassignment
 * changes them for every reader.
 */
package com.fenrilio.shared;

public class SessionKeys {
    public static String sessionStartKey = "session_start";
    public static String paypalIdKey = "paypal_id";
    public static Boolean enabledFlag = true;
    public static Boolean disabledFlag = false;
}
