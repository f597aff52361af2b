package model.keys;

import androidx.annotation.NonNull;

/**
 * Single-letter JSON keys for score entries. toString returns the key.
 */
public enum ScoreField {

    NAME("n"),

    DERIVATIONS("d"),

    REASON("r"),

    SCORE("s");

    private final String value;

    ScoreField(String value) {
        this.value = value;
    }

    @NonNull
    @Override
    public String toString() {
        return value;
    }

}
