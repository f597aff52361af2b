/*
 * A bottom sheet that collects a card's number, expiry, CVV, holder name, billing address and
 * postal code, and hands them to an OnCardSubmitListener. Text watchers reformat the number into
 * dash-separated groups of four and the expiry into MM/YY as the user types, and each field shows
 * or clears its own error. The pay button runs submit(), which checks the card again and, only
 * when every check passes, builds a CreditCard, gives it with the trimmed address to the listener
 * and dismisses the sheet.
 */
package com.fenrilio.app.ui.cards;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenrilio.app.R;

import app.databinding.AddCardBinding;

import io.card.payment.CreditCard;

import mx.openpay.android.validation.CardValidator;

public class AddCardSheet extends BottomSheetDialogFragment {

    /**
     * Receives the finished card; while null, submit() returns without doing anything.
     */
    private OnCardSubmitListener listener;

    /**
     * A sheet built with this constructor takes its listener from the parent fragment or activity
     * when either implements OnCardSubmitListener; without one, submit() does nothing.
     */
    public AddCardSheet() {
    }

    /**
     * Fills the listener only when the constructor gave none, preferring the parent fragment over
     * the host activity; a fragment the framework recreates is built with the no-argument
     * constructor, so this lookup is how it gets a listener again.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (listener == null) {
            if (getParentFragment() instanceof OnCardSubmitListener) {
                listener = (OnCardSubmitListener) getParentFragment();
            } else if (context instanceof OnCardSubmitListener) {
                listener = (OnCardSubmitListener) context;
            }
        }
    }

    public AddCardSheet(OnCardSubmitListener listener) {
        this.listener = listener;
    }

    /**
     * The watchers and submit() all dereference binding, so none of them may run after the view is
     * gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AddCardBinding.inflate(inflater, container, false);

        //listeners
        binding.editTextCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text already in the dash pattern is left alone; this also ends the cycle,
                // because replacing the text below fires this watcher again and the reformatted
                // text then matches.
                if (matchesFormat(editable, 19, 5, '-')) {
                    // Do nothing
                } else {
                    int length = editable.length();
                    // Keeps up to 16 digits and rebuilds the groups, e.g. "12345678 9" becomes
                    // "1234-5678-9" and "1234" becomes "1234-", since a dash follows each
                    // completed group except after the sixteenth digit.
                    editable.replace(0, length, insertSeparators(extractDigits(editable, 16), 4, '-'));
                }

                // The number is validated as displayed, dashes included, on every edit.
                if (!CardValidator.validateNumber(editable.toString())) {
                    binding.layoutNumber.setError(getString(R.string.error_message_card_number));
                } else {
                    binding.layoutNumber.setError(null);
                }
            }
        });

        binding.editTextExpires.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (matchesFormat(editable, 5, 3, '/')) {
                    // Do nothing
                } else {
                    int length = editable.length();
                    // Keeps up to four digits with '/' after the second, e.g. "1225" becomes
                    // "12/25" and "12" becomes "12/".
                    editable.replace(0, length, insertSeparators(extractDigits(editable, 4), 2, '/'));
                }

                // Anything short of the full "MM/YY" is flagged at once, so a partly typed date
                // always shows the error.
                if (editable.length() < 5) {
                    binding.layoutExpires.setError(getString(R.string.invalid_expiration_albel));
                } else {
                    // At five characters in the pattern, index 2 is '/', so the split gives two
                    // two-digit parts; the year reaches the validator as typed, without the 2000
                    // that submit() adds.
                    String[] date = editable.toString().split("/");
                    if(!CardValidator.validateExpiryDate(Integer.parseInt(date[0]), Integer.parseInt(date[1]))) {
                        binding.layoutExpires.setError(getString(R.string.invalid_expiration_albel));
                    } else {
                        binding.layoutExpires.setError(null);
                    }
                }
            }
        });

        binding.editTextCvv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The CVV is checked against the card number with its dashes stripped, and only
                // when the CVV itself changes, not when the number does.
                if (!CardValidator.validateCVV(editable.toString(), binding.editTextCardNumber.getText().toString().replace("-", ""))) {
                    binding.layoutCvv.setError(getString(R.string.invalid_cvv));
                } else {
                    binding.layoutCvv.setError(null);
                }
            }
        });

        binding.editTextName.setOnFocusChangeListener((view, hasFocus) -> {
            if(!hasFocus) {
                if(!(binding.editTextName.getText().length() >= 3)) {
                    binding.layoutName.setError(getString(R.string.enter_holders_name_label));
                } else {
                    binding.layoutName.setError(null);
                }
            }
        });

        // Unlike the name check, this runs on every focus change, gaining focus included, so an
        // empty field shows the error as soon as it is entered.
        binding.editTextAddress.setOnFocusChangeListener((view, hasFocus) -> {
            if (!(binding.editTextAddress.getText().length() >= 3)) {
                binding.layoutAddress.setError(getString(R.string.error_message_address));
            } else {
                binding.layoutAddress.setError(null);
            }
        });

        binding.editTextPostalCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!(binding.editTextPostalCode.getText().length() >= 3)) {
                    binding.layoutPostalCode.setError(getString(R.string.error_message_postal_code));
                } else {
                    binding.layoutPostalCode.setError(null);
                }
            }
        });

        binding.payButton.setOnClickListener(view -> submit(view));

        return binding.getRoot();
    }

    // Joins the non-empty digits, putting the separator after every full chunk except the last position
    private String insertSeparators(char[] digits, int chunkSize, char separator) {
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length; i++) {
            if (digits[i] != 0) {
                formatted.append(digits[i]);
                // For chunkSize 4 over 16 slots a separator follows indices 3, 7 and 11 but never
                // the last slot, 15; slots that extractDigits left at char 0 are skipped, so
                // shorter input gives shorter output.
                if (i > 0 && i < digits.length - 1 && (i + 1) % chunkSize == 0) {
                    formatted.append(separator);
                }
            }
        }
        return formatted.toString();
    }

    // Collects at most expectedLength digits, ignoring any other characters
    private char[] extractDigits(Editable numberString, int expectedLength) {
        // Slots not filled stay at char 0, which insertSeparators treats as empty.
        char[] digits = new char[expectedLength];
        for (int i = 0, j = 0; i < numberString.length() && j < expectedLength; i++) {
            char c = numberString.charAt(i);
            if (Character.isDigit(c)) {
                digits[j++] = c;
            }
        }
        return digits;
    }

    // True when the text is short enough and has the separator at every chunk boundary and digits elsewhere
    private boolean matchesFormat(Editable numberString, int expectedLength, int chunkSize, char separator) {
        boolean matches = numberString.length() <= expectedLength;
        for (int i = 0; i < numberString.length(); i++) {
            // A position whose 1-based index is a multiple of chunkSize must hold the separator,
            // i.e. indices 4, 9 and 14 for the card number and 2 for the expiry; all others must
            // be digits, and an empty field passes.
            if (i > 0 && (i + 1) % chunkSize == 0) {
                matches &= separator == numberString.charAt(i);
            } else {
                matches &= Character.isDigit(numberString.charAt(i));
            }
        }
        return matches;
    }

    private void submit(View view) {
        if(listener != null) {

            // Any expiry other than exactly five characters makes the button do nothing, and none
            // of the failed checks below shows a message.
            if(binding.editTextExpires.getText().length() == 5) {
                String[] date = binding.editTextExpires.getText().toString().split("/");

                int cardMonth = Integer.parseInt(date[0]);
                // Two-digit years are read as 20YY, e.g. "07/27" gives month 7 and year 2027.
                int cardYear = Integer.parseInt(date[1]) + 2000;

                // The number reaches the validator with its dashes, while the CreditCard below
                // stores it without them.
                if (CardValidator.validateCard(binding.editTextName.getText().toString(),
                        binding.editTextCardNumber.getText().toString(),
                        cardMonth,
                        cardYear,
                        binding.editTextCvv.getText().toString())) {

                    if(binding.editTextAddress.getText().length() > 0) {
                        if(binding.editTextPostalCode.getText().length() > 0) {
                            CreditCard card = new CreditCard();
                            card.cardNumber = binding.editTextCardNumber.getText().toString().replace("-", "");
                            card.cardholderName = binding.editTextName.getText().toString().trim();
                            card.cvv = binding.editTextCvv.getText().toString().trim();
                            card.postalCode = binding.editTextPostalCode.getText().toString().trim();
                            card.expiryMonth = cardMonth;
                            card.expiryYear = cardYear;

                            // The address goes as a separate trimmed argument; the sheet closes
                            // only after the listener returns.
                            listener.onCardSubmitted(card, binding.editTextAddress.getText().toString().trim());
                            dismiss();
                        }
                    }
                }
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private AddCardBinding binding;

    public interface OnCardSubmitListener{
        void onCardSubmitted(CreditCard card, String address);
    }
}
