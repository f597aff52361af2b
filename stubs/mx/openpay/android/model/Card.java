// Stand-in for the Openpay Android SDK (not served by any registry): the card of a token.
package mx.openpay.android.model;

public class Card {
    private final String brand;

    public Card(String brand) {
        this.brand = brand;
    }

    /** "visa", "mastercard", "american_express" or "unknown". */
    public String getBrand() {
        return brand;
    }
}
