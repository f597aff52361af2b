// Stand-in for the Openpay Android SDK (not served by any registry): local checks of card data.
package mx.openpay.android.validation;

import java.util.Calendar;

public final class CardValidator {
    private CardValidator() {
    }

    /** Digits only (separators are ignored), 13 to 19 of them, passing the Luhn check. */
    public static boolean validateNumber(String number) {
        String digits = digits(number);
        if (digits.length() < 13 || digits.length() > 19) return false;
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** A card is valid through the last day of its month; a two-digit year means 20YY. */
    public static boolean validateExpiryDate(int month, int year) {
        if (month < 1 || month > 12) return false;
        if (year < 100) year += 2000;
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        return year > thisYear || (year == thisYear && month >= thisMonth);
    }

    /** Four digits for American Express, three for the other brands. */
    public static boolean validateCVV(String cvv, String cardNumber) {
        if (cvv == null || !cvv.matches("\\d+")) return false;
        return cvv.length() == ("american_express".equals(brandOf(cardNumber)) ? 4 : 3);
    }

    public static boolean validateCard(String holderName, String cardNumber, int month, int year, String cvv) {
        return holderName != null && !holderName.trim().isEmpty() && validateNumber(cardNumber)
                && validateExpiryDate(month, year) && validateCVV(cvv, cardNumber);
    }

    /** The brand that the number's prefix names. */
    public static String brandOf(String cardNumber) {
        String d = digits(cardNumber);
        if (d.startsWith("34") || d.startsWith("37")) return "american_express";
        if (d.startsWith("4")) return "visa";
        if (d.length() >= 4) {
            int two = Integer.parseInt(d.substring(0, 2));
            int four = Integer.parseInt(d.substring(0, 4));
            if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) return "mastercard";
        }
        return "unknown";
    }

    private static String digits(String s) {
        String d = s == null ? "" : s.replaceAll("[\\s-]", "");
        return d.matches("\\d*") ? d : "";
    }
}
