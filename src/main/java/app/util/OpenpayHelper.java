package app.util;

import android.app.Activity;

import mx.openpay.android.OperationCallBack;
import mx.openpay.android.Openpay;
import mx.openpay.android.model.Token;

/**
 * One Openpay client for the app: card tokens for ApiClient and the device collector session id
 * that goes with a card or a wallet charge.
 */
public final class OpenpayHelper {
    // Placeholders, as the other payment keys of the app.
    private static final String MERCHANT_ID = "YOUR_OPENPAY_MERCHANT_ID";
    private static final String PUBLIC_API_KEY = "YOUR_OPENPAY_PUBLIC_KEY";

    private static Openpay openpay;

    private OpenpayHelper() {
    }

    private static synchronized Openpay openpay() {
        if (openpay == null) {
            openpay = new Openpay(MERCHANT_ID, PUBLIC_API_KEY, false);
        }
        return openpay;
    }

    public static void createToken(String holderName, String cardNumber, int expiryMonth, int expiryYear, String cvv,
            OperationCallBack<Token> callBack) {
        openpay().createToken(holderName, cardNumber, expiryMonth, expiryYear, cvv, callBack);
    }

    public static String getDeviceCollectorSessionId(Activity activity) {
        return openpay().getDeviceCollectorSessionId(activity);
    }
}
