/*
 * Three enums pair each constant with a fixed text key and return that key from toString, so a
 * constant can go straight into string building wherever its key is needed.
 */
package model.keys;

import androidx.annotation.NonNull;

/**
 * Keys with their short string codes.
 */
public enum RunRecordKey {
    ATO_MODEL("OBAM"),
    CCPARSING_TIME("cpt"),
    NORMALIZATION_TIME("nt"),
    NORMALIZED_DATA("nd"),
    META_DATA("md"),
    OUT_VECTOR("out"),
    RUN_TIME("rt"),
    PLATFORM("pt");

    /**
     * Set once in the constructor and returned by toString, so RUN_TIME prints as "rt" in
     * concatenation or String.valueOf.
     */
    private final String code;

    RunRecordKey(String name) {
        this.code = name;
    }

    @NonNull
    @Override
    public String toString() {
        // Because toString returns the code, valueOf still expects the constant name, so
        // valueOf("rt") throws IllegalArgumentException; finding a constant by its code means
        // scanning values().
        return code;
    }

    /**
     * Event attribute keys.
     */
    public enum FeatureKey {
        CC_CONF_VERSION("dysonevent_conf_version"),
        CC_ISROOTED("dysonevent_is_rooted"),
        CC_LOCALE_COUNTRY("dysonevent_locale_country_code"),
        CC_ISEMULATOR("dysonevent_is_emulator"),
        CC_LOCALE_LANG("dysonevent_locale_language_code"),
        CC_SMS_ENABLED("dysonevent_sms_enabled"),
        CC_OS_TYPE("dysonevent_os_type"),
        CC_COMP_VERSION("dysonevent_component_version"),
        CC_NW_OPERATOR("dysonevent_nw_operator");

        private final String eventKey;

        FeatureKey(String key) {
            this.eventKey = key;
        }

        @NonNull
        @Override
        public String toString() {
            // Same pattern as the outer enum: CC_OS_TYPE prints its event key, not its constant
            // name.
            return eventKey;
        }
    }

    /**
     * Field names of the column binning data.
     */
    public enum BinColumnField {
        COLUMN_BINNING("columnBinning"),
        COLUMN_TYPE("columnType"),
        COLUMN_NAME("columnName"),
        BIN_BOUNDARY("binBoundary"),
        BIN_CATEGORY("binCategory"),
        BIN_COUNTNEG("binCountNeg"),
        BIN_COUNTPOS("binCountPos"),
        BIN_COUNTWOE("binCountWoe"),
        LENGTH("length");

        private final String fieldName;

        BinColumnField(String key) {
            this.fieldName = key;
        }

        @NonNull
        @Override
        public String toString() {
            // Returns the field name, so BIN_COUNTPOS prints as "binCountPos".
            return fieldName;
        }

    }
}
