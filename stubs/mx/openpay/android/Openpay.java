// Stand-in for the Openpay Android SDK (not served by any registry; Openpay's servers are not reachable here).
// Tokenizes a card locally after the same checks as CardValidator, and hands out device session ids.
package mx.openpay.android;

import android.app.Activity;
import java.security.SecureRandom;
import java.util.UUID;
import mx.openpay.android.exceptions.OpenpayServiceException;
import mx.openpay.android.model.Card;
import mx.openpay.android.model.Token;
import mx.openpay.android.validation.CardValidator;

public class Openpay {
    private static final SecureRandom RANDOM = new SecureRandom();

    public Openpay(String merchantId, String apiKey, boolean productionMode) {
    }

    /** Calls back onError for a card that fails the checks, else onSuccess with a new "tok" + 20 hex digits token. */
    public void createToken(String holderName, String cardNumber, int expirationMonth, int expirationYear, String cvv2,
            OperationCallBack<Token> callBack) {
        if (!CardValidator.validateCard(holderName, cardNumber, expirationMonth, expirationYear, cvv2)) {
            callBack.onError(new OpenpayServiceException("The card was rejected: check its number, expiry and CVV"));
            return;
        }
        StringBuilder id = new StringBuilder("tok");
        for (int i = 0; i < 20; i++) id.append(Integer.toHexString(RANDOM.nextInt(16)));
        callBack.onSuccess(new OperationResult<>(new Token(id.toString(), new Card(CardValidator.brandOf(cardNumber)))));
    }

    /** A device session id (32 hex digits, new on each call). */
    public String getDeviceCollectorSessionId(Activity activity) {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
