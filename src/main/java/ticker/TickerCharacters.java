package ticker;

import com.robinhood.ticker.TickerUtils;

/**
 * The character lists a TickerView scrolls through for an amount: the digits. Other characters
 * ("$", ",", ".") change without scrolling.
 */
public final class TickerCharacters {
    public static String[] lists() {
        return new String[]{TickerUtils.provideNumberList()};
    }

    private TickerCharacters() {
    }
}
