package model.keys;

import androidx.annotation.NonNull;

/**
 * Payload keys of the locale and configuration fields. toString returns the key.
 */
public enum LocaleKey {

    CONF_VERSION("conf_version"),

    LOCALE_COUNTRY("locale_country"),

    LOCALE_LANG("locale_lang"),

    NETWORK_OPERATOR("nw_operator");

    private final String value;

    LocaleKey(String value) {
        this.value = value;
    }

    @NonNull
    @Override
    public String toString() {
        return value;
    }
}
