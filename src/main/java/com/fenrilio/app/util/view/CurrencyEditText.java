/*
 * Text field that keeps a whole-number amount of minor units in rawValue and shows it as a
 * currency string for a locale. On each edit, CurrencyTextWatcher pulls the digits, plus a minus
 * sign when negatives are allowed, out of the text. It parses them into rawValue and replaces the
 * text with CurrencyFormatter's output, so typing shifts digits in from the right. The locale
 * comes from the device and the fraction digit count from that locale's currency, and XML
 * attributes can change the digit count and allow negative input. setLocale and setDecimalDigits
 * reformat from rawValue, and an unset hint becomes the currency symbol.
 */
package com.fenrilio.app.util.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.fenrilio.app.R;
import com.google.android.material.textfield.TextInputEditText;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Currency;
import java.util.Locale;

import logging.Logger;

@SuppressWarnings("ALL")
public class CurrencyEditText extends TextInputEditText {

    /**
     * Fallback locale used when data for the current locale cannot be resolved.
     */
    private Locale defaultLocale = Locale.US;
    private CurrencyTextWatcher textWatcher;
    private Locale locale;
    private boolean allowNegativeValues = false;
    /**
     * Amount in minor units: with two fraction digits, 1234 stands for 12.34. The watcher sets it
     * from the text, and the setters reformat from it.
     */
    private long rawValue = 0;
    /**
     * Hint given in XML, or null; only a null hint is replaced by the currency symbol.
     */
    private String hintString = null;
    private int decimalDigits = 0;

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        readAttributes(context, attrs);
    }

    /**
     * Tries the given locale, then defaultLocale, then Locale.US. Currency.getInstance throws for
     * a locale without a supported country, such as a language-only locale.
     */
    private Currency resolveCurrency(Locale locale) {
        Currency result;
        try {
            result = Currency.getInstance(locale);
        } catch (Exception e) {
            try {
                Logger.warnFormat("Error occurred while retrieving currency information for locale '%s'. Trying default locale '%s'...", this.locale, defaultLocale);
                result = Currency.getInstance(defaultLocale);
            } catch (Exception ex) {
                Logger.warn("Both device and configured default locales failed to report currentCurrency data. Defaulting to USD.");
                result = Currency.getInstance(Locale.US);
            }
        }
        return result;
    }

    /**
     * Runs in the constructor before readAttributes, so locale and decimalDigits are already set
     * when the attribute setters reformat the text.
     */
    private void init() {
        // The signed flag lets the keyboard offer a minus sign; whether it is kept is decided by
        // allowNegativeValues in the watcher.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        this.locale = getDeviceLocale();
        Currency currentCurrency = resolveCurrency(locale);
        decimalDigits = currentCurrency.getDefaultFractionDigits();
        attachTextWatcher();
    }

    /**
     * Only one watcher stays attached: any earlier one is removed before the new one is added.
     */
    private void attachTextWatcher() {
        if (this.textWatcher != null) {
            removeTextChangedListener(this.textWatcher);
        }
        this.textWatcher = new CurrencyTextWatcher(this);
        addTextChangedListener(this.textWatcher);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        final TypedArray typedArray =
                context.
                        obtainStyledAttributes(
                                attrs, R.styleable.CurrencyEditText);

        // The XML hint must be read before updateHint, which replaces the hint only when none was
        // given.
        this.hintString = getHintString();
        updateHint();
        setAllowNegativeValues(typedArray.getBoolean(R.styleable.CurrencyEditText_allowNegative, false));
        // The attribute defaults to the currency's fraction digits. setDecimalDigits reformats the
        // text, which also runs the watcher.
        setDecimalDigits(typedArray.getInteger(R.styleable.CurrencyEditText_decimalDigits, decimalDigits));

        typedArray.recycle();
    }

    /**
     * Rebuilds the text from rawValue with the current locale and digit count. Setting the text
     * runs the watcher, which parses the same digits back into rawValue.
     */
    private void reformatText() {
        long d = getRawValue();
        setText(formatValue(d));
        updateHint();
    }

    private String getDefaultHintValue() {
        String symbol;
        try {
            symbol = Currency.getInstance(locale).getSymbol();
        } catch (Exception e){
            Logger.warnFormat("An error occurred while getting currency symbol for hint using locale '%s', falling back to defaultLocale", locale);
            try {
                symbol = Currency.getInstance(defaultLocale).getSymbol();
            } catch (Exception defaultException) {
                Logger.warnFormat("An error occurred while getting currency symbol for hint using default locale '%s', falling back to USD", defaultLocale);
                symbol = Currency.getInstance(Locale.US).getSymbol();
            }
        }

        return symbol;
    }

    private Locale getDeviceLocale(){
        Locale deviceLocale;
        try{
            deviceLocale = getResources().getConfiguration().locale;
        } catch (Exception e) {
            Logger.warnFormat("An error occurred while retrieving users device locale, using fallback locale '%s'", defaultLocale);
            deviceLocale = defaultLocale;
        }

        return deviceLocale;
    }

    private void updateHint() {
        if (this.hintString == null)
            this.setHint(getDefaultHintValue());
    }

    public String getHintString() {
        String hint = null;
        if (super.getHint() == null)
            hint = null;
        else
            hint = super.getHint().toString();
        return hint;
    }

    public void setDecimalDigits(int decimalDigits) {
        // A value outside 0 to 340 throws IllegalArgumentException and leaves the current setting
        // and text unchanged.
        if (decimalDigits < 0 || decimalDigits > 340) {
            throw new IllegalArgumentException("Decimal Digit value must be between 0 and 340");
        }
        this.decimalDigits = decimalDigits;
        reformatText();
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
        reformatText();
    }

    /**
     * Only the text is set, and rawValue follows through the watcher. With two fraction digits and
     * a US locale, setValue(1234) shows $12.34 and the watcher stores 1234. With negatives
     * disallowed, the watcher strips the minus, so a negative value is shown and stored as
     * positive.
     */
    public void setValue(long value) {
        setText(formatValue(value));
    }

    private String formatValue(long val) {
        return CurrencyFormatter.format(String.valueOf(val), locale, defaultLocale, decimalDigits);
    }

    public boolean isAllowNegativeValues() {
        return this.allowNegativeValues;
    }

    public int getDecimalDigits() {
        return this.decimalDigits;
    }

    public Locale getDefaultLocale() {
        return this.defaultLocale;
    }

    public Locale getLocale() {
        return this.locale;
    }

    /**
     * Get the current arbitrary value of the CurrencyEditText without any locale formatting.
     * This value is the raw amount of real digits introduced in the {@link #setText} field.
     * @return the rawValue currently within the {@link #setText} field
     */
    public long getRawValue() {
        return this.rawValue;
    }

    /**
     * Set whether or not to allow negative values.
     * @param allowNegativeValues allow negative values
     */
    public void setAllowNegativeValues(boolean allowNegativeValues) {
        // Only later edits are affected; the current text and rawValue are not reformatted.
        this.allowNegativeValues = allowNegativeValues;
    }

    /**
     * This is the default locale used in case a certain locale data request fails. By default it's set to {@link Locale#US}.
     * @param defaultLocale default locale to be used as fallback
     */
    public void setDefaultLocale(Locale defaultLocale) {
        this.defaultLocale = defaultLocale;
    }

    protected void setRawValue(long rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Turns a string of digits, perhaps with a minus sign, into currency text by treating its last
     * fractionDigits digits as the fraction. Every non-digit is dropped, and a minus anywhere
     * makes the result negative. A string with no digits at all throws IllegalArgumentException.
     */
    private static class CurrencyFormatter {

        public static String format(String val, Locale locale, Locale defaultLocale, Integer decimalDigits) {

            /* A lone minus sign is returned unchanged. */
            if (val.equals("-")) {
                return val;
            }

            int fractionDigits;
            if (decimalDigits != null) {
                fractionDigits = decimalDigits;
            } else {
                Currency currency = Currency.getInstance(locale);
                try {
                    fractionDigits = currency.getDefaultFractionDigits();
                } catch (Exception e) {
                    Logger.warn("Illegal argument detected for currency: " + currency + ", using currency from defaultLocale: " + defaultLocale);
                    fractionDigits = (Currency.getInstance(defaultLocale)).getDefaultFractionDigits();
                }
            }

            DecimalFormat decimalFormat;
            try {
                // Falls back to defaultLocale, then to Locale.US, if getting or casting the
                // locale's currency format throws.
                decimalFormat = (DecimalFormat) DecimalFormat.getCurrencyInstance(locale);
            } catch (Exception e) {
                try {
                    Logger.warn("Error detected for locale: " + locale + ", falling back to default value: " + defaultLocale);
                    decimalFormat = (DecimalFormat) DecimalFormat.getCurrencyInstance(defaultLocale);
                } catch (Exception ex) {
                    Logger.warn("Error detected for defaultLocale: " + defaultLocale + ", falling back to USD.");
                    decimalFormat = (DecimalFormat) DecimalFormat.getCurrencyInstance(Locale.US);
                }
            }

            // The sign is recorded before the digits are extracted, because the minus is stripped
            // along with every other non-digit.
            boolean value = val.contains("-");
            String digitsString = val.replaceAll("[^\\d]", "");

            if (digitsString.equals("")) {
                throw new IllegalArgumentException("Invalid amount of digits found (either zero or too many) in argument val");
            }

            // Short digit strings are left-padded with zeros to fractionDigits: with 2, "5"
            // becomes "05" and then ".05".
            if (digitsString.length() <= fractionDigits) {
                digitsString = String.format("%" + fractionDigits + "s", digitsString).replace(' ', '0'); // add zeroes before appending '.'
            }

            // The point goes fractionDigits places from the right: "1234" with 2 becomes "12.34",
            // and with 0 the point is appended, giving "1234.".
            digitsString = new StringBuilder(digitsString).insert(digitsString.length() - fractionDigits, '.').toString();
            // BigDecimal keeps every digit exactly.
            BigDecimal decimalValue = new BigDecimal(digitsString);
            decimalFormat.setMinimumFractionDigits(fractionDigits);
            if (value && decimalValue.signum() == 0) {
                // BigDecimal has no negative zero, so a signed zero keeps its sign through -0.0.
                return decimalFormat.format(-0.0d);
            }
            return decimalFormat.format(value ? decimalValue.negate() : decimalValue);
        }
    }

    private static class CurrencyTextWatcher implements TextWatcher {
        private final CurrencyEditText editText;
        /**
         * Last text this watcher produced. An edit equal to it is the watcher's own setText coming
         * back and is ignored.
         */
        private String previousText = "";

        CurrencyTextWatcher(CurrencyEditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // no-op
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // no-op
        }

        private int findLastDigitIndex(String str) {
            int position = 0;
            for (int i = 0; i < str.length(); i++) {
                if (Character.isDigit(str.charAt(i))) {
                    position = i;
                }
            }
            return position;
        }

        /**
         * Puts the cursor just after the last digit so typing continues the number even when the
         * currency symbol follows it. For "12,34 €" the last digit is at index 4, so the cursor
         * lands at 5.
         */
        private void moveCursorToEnd() {
            String text = editText.getText().toString();
            int position = findLastDigitIndex(text) + 1;
            if (text.length() >= position) {
                editText.setSelection(position);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String newString = s.toString();
            // Every setText below fires this method again, and the early return on the text just
            // produced stops that from looping.
            if (previousText.equals(newString)) return;

            boolean hasDigitsInNewValue = newString.matches(".*\\d+.*");

            if (!TextUtils.isEmpty(newString) && hasDigitsInNewValue) {
                String digitsOnlyText;
                if (editText.isAllowNegativeValues()) {
                    digitsOnlyText = newString.replaceAll("[^0-9-]", "");
                } else {
                    digitsOnlyText = newString.replaceAll("[^0-9]", "");
                }

                if (!TextUtils.isEmpty(digitsOnlyText) && !digitsOnlyText.equals("-")) {
                    // The minus is moved to the front so Long.parseLong accepts it: "12-3" becomes
                    // "-123".
                    String signedDigits = (digitsOnlyText.contains("-") ? "-" : "") + digitsOnlyText.replace("-", "");
                    try {
                        // Typing 5 at the end of "$12.34" gives "$12.345", which yields the digits
                        // 12345 and rawValue 12345. With two fraction digits in a US locale, the
                        // text becomes "$123.45".
                        editText.setRawValue(Long.parseLong(signedDigits));
                    } catch (NumberFormatException ex) {
                        // too many digits for a long, keep the previous text
                        editText.setText(previousText);
                        moveCursorToEnd();
                        return;
                    }
                }

                String formattedString;
                try {
                    formattedString = format(digitsOnlyText);
                    // previousText is set before setText so the nested call that setText triggers
                    // returns at once.
                    previousText = formattedString;
                } catch (IllegalArgumentException ex) {
                    // formatting failed, keep the previous text
                    formattedString = previousText;
                }

                editText.setText(formattedString);
            } else {
                // Empty or digit-free text resets to zero. previousText is cleared so the
                // formatted zero, such as "$0.00", passes the nested check once, is parsed as 0
                // and then settles.
                previousText = "";
                editText.setRawValue(0);
                editText.setText(format("0"));
            }

            moveCursorToEnd();
        }

        private String format(String digitsString) {
            return CurrencyFormatter.format(digitsString, editText.getLocale(), editText.getDefaultLocale(), editText.getDecimalDigits());
        }
    }
}
