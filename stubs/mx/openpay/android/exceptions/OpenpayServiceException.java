// Stand-in for the Openpay Android SDK (not served by any registry): Openpay refused the request.
package mx.openpay.android.exceptions;

public class OpenpayServiceException extends Exception {
    public OpenpayServiceException(String message) {
        super(message);
    }
}
