/*
 * Reports whether a card holds any token whose gateway is exactly the lowercase string paypal; a
 * null card, token list or token counts as no match.
 */
package app.util;

import com.fenrilio.shared.model.shared.CardToken;
import com.fenrilio.shared.model.shared.CardV2;

public class PayPalCards {
    public static boolean hasPayPalToken(CardV2 cardV2) {
        if (cardV2 != null && cardV2.tokens() != null) {
            for (CardToken cardToken : cardV2.tokens()) {
                if (cardToken != null && "paypal".equals(cardToken.gateway())) {
                    return true;
                }
            }
        }
        return false;
    }
}
