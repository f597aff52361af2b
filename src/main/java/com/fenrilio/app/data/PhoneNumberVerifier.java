/*
 * Receives SMS Retriever results and maps each status to one listener callback. A timeout goes to
 * onTimeout, an error to onCancelled, and a success to onCodeReceived with a code pulled from the
 * message body. Broadcasts with another action, no extras, no status or any other status code are
 * ignored.
 */
package com.fenrilio.app.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns SMS Retriever broadcasts into calls on the SmsCodeListener it is built with. With a null
 * listener, every result is dropped.
 */
public class PhoneNumberVerifier extends BroadcastReceiver {
    private SmsCodeListener listener;

    public PhoneNumberVerifier(SmsCodeListener listener) {
        this.listener = listener;
    }

    /**
     * At most one of these methods is called per broadcast, and none for ignored broadcasts.
     */
    public interface SmsCodeListener {
        void onCodeReceived(String code);

        void onTimeout();

        void onCancelled();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                Status status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
                if (status != null) {
                    switch (status.getStatusCode()) {
                        case CommonStatusCodes.TIMEOUT:
                            if (this.listener != null) {
                                this.listener.onTimeout();
                                return;
                            }
                            return;
                        case CommonStatusCodes.SUCCESS:
                            // A success status without message text produces no callback at all,
                            // unlike a message that holds no code.
                            String sms = (String) extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                            if (sms != null) {
                                // Takes the first run of five digits anywhere in the text, even
                                // inside a longer number: in "Code 123456" the match is "12345".
                                Matcher m = Pattern.compile("(\\d{5})").matcher(sms);
                                if (m.find()) {
                                    String code = m.group(0);
                                    if (this.listener != null) {
                                        this.listener.onCodeReceived(code);
                                        return;
                                    }
                                    return;
                                }
                                // When no five-digit run is found, the listener still hears about
                                // the success but gets null, so it must handle a null code.
                                if (this.listener != null) {
                                    this.listener.onCodeReceived(null);
                                    return;
                                }
                                return;
                            }
                            return;
                        case CommonStatusCodes.ERROR:
                            if (this.listener != null) {
                                this.listener.onCancelled();
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                }
            }
        }
    }
}
