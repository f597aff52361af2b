/*
 * Wallet top-up screen. The host passes a product list and a local area code as arguments; the
 * products are sorted by amount and shown in a horizontal list. Picking a product sets the amount
 * in cents, and the "Otra Cantidad" entry switches to a typed amount in units. Each payment button
 * checks the amount with validateAmount, then either calls the host's FundsListener directly or
 * opens a sheet. Card and PayPal choices go through PaymentMethodBottomSheet and then a
 * ConfirmationBottomSheet, whose onConfirm makes the charge. amount, customAmount and the selected
 * card or PayPal user are shared fields the button paths read. With no product picked, amount
 * stays 0 and validateAmount rejects it.
 */
package com.fenrilio.app.ui.funds;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrilio.app.R;
import com.fenrilio.app.ui.cards.CardsActivity;
import com.fenrilio.app.util.view.ConfirmationBottomSheet;
import com.fenrilio.app.util.view.PaymentMethodBottomSheet;
import com.fenrilio.shared.model.PaymentIntentFenrilio;
import com.fenrilio.shared.model.shared.CardV2;
import com.fenrilio.shared.model.shared.PaymentMethod;
import com.fenrilio.shared.model.shared.PaypalUser;
import com.fenrilio.shared.model.shared.WalletProduct;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.analytics.AnalyticsTracker;
import app.databinding.FragmentAddFundsBinding;
import app.format.Formats;
import logging.Logger;
import app.util.DebouncedClickListener;
import app.util.PayPalCards;

public class FundsFragment extends Fragment implements PaymentMethodBottomSheet.PaymentMethodSelectedListener,
        ConfirmationBottomSheet.ConfirmationListener, WalletProductAdapter.OnProductSelectedListener, PaymentConfirmDialog.ConfirmListener {

    public static final String TAG = FundsFragment.class.getSimpleName();

    /**
     * Analytics event properties; each click handler that tracks an event first replaces this with
     * a new map, then fills it.
     */
    private Map<String, String> params = new HashMap<>();
    FragmentManager fragmentManager;
    public PaymentIntentFenrilio paymentIntent;
    /**
     * Entries listed by cardDialog and paypalDialog. showCards and setPaypalUsers replace them
     * wholesale, and onCardResult puts a newly added card at the front of cardMethods.
     */
    private List<PaymentMethod> cardMethods = new ArrayList<>(), paypalMethods = new ArrayList<>();
    private List<WalletProduct> walletProducts;
    /**
     * productId is sent with payWithProduct. localAreaCode comes from the arguments, defaults to
     * "", and picks which payment layouts and buttons show.
     */
    private String productId, localAreaCode;
    /**
     * Charge amount. It holds a selected product's value, which this class treats as cents, or,
     * while customAmount is true, the typed value in units that validateAmount reads from
     * amountEditText.
     */
    private BigDecimal amount = new BigDecimal(0);
    /**
     * True only while the product with description "Otra Cantidad" is selected; it tells every
     * reader of amount which unit it holds.
     */
    private Boolean customAmount = false;
    private FundsListener listener;
    /**
     * Both sheets are built in onCreateView, and showCards and setPaypalUsers write into them, so
     * those two must be called after it.
     */
    private PaymentMethodBottomSheet cardDialog, paypalDialog;
    /**
     * Confirmation sheet for the current card or PayPal choice. It is rebuilt on each selection;
     * onConfirm and onCancel dismiss it.
     */
    private ConfirmationBottomSheet chargeDialog;
    private PaymentConfirmDialog confirmDialog;
    private FragmentAddFundsBinding binding;
    /**
     * At most one of selectedCard and selectedPaypalUser is non-null, because every place that
     * sets one clears the other. That is why onConfirm charges through a single route.
     */
    private CardV2 selectedCard;
    private PaypalUser selectedPaypalUser;
    private WalletProductAdapter adapter;


    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. CardsActivity's result goes to onCardResult.
     */
    private final ActivityResultLauncher<Intent> cardLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCardResult);

    /**
     * Checks amount against limits in units and shows any error on amountInputLayout. Process 1
     * allows 1 to 1000; any other value allows 20 to 1000, with both bounds inclusive. For a typed
     * amount it first overwrites amount from amountEditText, so callers read amount after calling
     * it. Example: a 1500-cent product with process 2 gives 15 units, below 20, so the minimum
     * error shows and false is returned. A typed 50 with process 1 passes.
     */
    private boolean validateAmount(short process) {
        if (customAmount)
            amount = new BigDecimal(binding.amountEditText.getRawValue());
        BigDecimal minAmount, maxAmount;
        if (process == 1) {
            minAmount = new BigDecimal(1);
        } else {
            minAmount = new BigDecimal(20);

        }
        maxAmount = new BigDecimal(1000);
        // A product's amount is in cents, a typed one in units: the limits are in units.
        BigDecimal units = customAmount ? amount : Formats.centsToUnits(amount);

        if (units.compareTo(minAmount) < 0) {
            binding.amountInputLayout.setError(getString(R.string.error_min_amount, Formats.formatCurrency(minAmount)));
            return false;
        } else if (units.compareTo(maxAmount) > 0) {
            binding.amountInputLayout.setError(getString(R.string.error_max_amount, Formats.formatCurrency(maxAmount)));
            return false;
        }

        return true;
    }

    /**
     * Handles CardsActivity's result; only RESULT_OK with non-null data is used. The returned
     * "card" extra becomes the sole selection and is put first in cardMethods. The charge sheet
     * then opens at once with the amount in units, so no second pick from cardDialog is needed.
     */
    private void onCardResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                CardV2 result1 = data.getParcelableExtra("card");
                selectedCard = result1;
                selectedPaypalUser = null;
                cardMethods.add(0, new PaymentMethod(selectedCard));
                chargeDialog = new ConfirmationBottomSheet(getString(R.string.card_charge, Formats.maskCardNumber(selectedCard.last4())),
                        Formats.formatCurrency(customAmount ? amount : Formats.centsToUnits(amount)), this);
                chargeDialog.show(getParentFragmentManager(), ConfirmationBottomSheet.class.getSimpleName());
            }
        }
    }


    /**
     * Sets the listener directly, but onAttach replaces it with the attaching context, which must
     * itself implement FundsListener.
     */
    public static FundsFragment newInstance(FundsListener listener) {
        FundsFragment fragment = new FundsFragment();
        fragment.listener = listener;
        return fragment;
    }

    /**
     * A null list yields a single no-arg PaymentMethod entry rather than an empty list. The
     * dialog's list is replaced in both cases.
     */
    public void setPaypalUsers(List<PaypalUser> paypalUsers) {
        paypalMethods = new ArrayList<>();

        if (paypalUsers != null) {
            for (PaypalUser paypalUser : paypalUsers) {
                paypalMethods.add(new PaymentMethod(paypalUser));
            }
        } else {
            paypalMethods.add(new PaymentMethod());
        }

        paypalDialog.setPaymentMethods(paypalMethods);
    }

    /**
     * Builds the card entries for cardDialog. An empty list also reveals addCardButton, and null
     * yields one no-arg PaymentMethod entry. It touches binding, so it must run between
     * onCreateView and onDestroyView.
     */
    public void showCards(List<CardV2> userCards) {
        cardMethods = new ArrayList<>();

        if (userCards != null) {
            if (userCards.size() == 0) { // no hay tarjetas
                binding.addCardButton.setVisibility(View.VISIBLE);
            }
            for (CardV2 card : userCards) {
                cardMethods.add(new PaymentMethod(card));
            }
        } else {
            cardMethods.add(new PaymentMethod());
        }
        cardDialog.setPaymentMethods(cardMethods);
    }

    @Override
    public void onProductSelected(WalletProduct walletProduct) {
        // For "507", stripeLayout shows and paymentMethodLayout and paymentText are hidden; any
        // other code gets the reverse.
        if (localAreaCode.equals("507")) {
            binding.paymentMethodLayout.setVisibility(View.GONE);
            binding.paymentText.setVisibility(View.GONE);
            binding.stripeLayout.setVisibility(View.VISIBLE);
        } else {
            binding.stripeLayout.setVisibility(View.GONE);
            binding.paymentMethodLayout.setVisibility(View.VISIBLE);
            binding.paymentText.setVisibility(View.VISIBLE);
        }
        productId = walletProduct.productId();
        // The value passes through a double, so amount holds that double's exact binary value. A
        // whole number of cents such as 5000 stays exactly 5000.
        amount = new BigDecimal(walletProduct.amount().doubleValue());


        // Only a description exactly equal to "Otra Cantidad" switches to a typed amount. amount
        // keeps this product's value until validateAmount reads the field.
        if (walletProduct.description().equals("Otra Cantidad")) {
            // Outside "52" the payment-method layout shows too, so for "507" it appears alongside
            // stripeLayout.
            if (!localAreaCode.equals("52")) {
                binding.paymentMethodLayout.setVisibility(View.VISIBLE);
            }
            binding.amountInputLayout.setVisibility(View.VISIBLE);
            customAmount = true;

        } else {
            binding.amountInputLayout.setVisibility(View.GONE);
            // Clearing the field means a later switch back to a typed amount starts from 0.
            binding.amountEditText.setValue(0L);
            customAmount = false;
        }
    }

    /**
     * Charges the confirmed choice. PayPal gets cents: a typed amount is multiplied by 100 (25
     * becomes 2500) and a product's cents pass unchanged. Cards get units: a product's cents go
     * through centsToUnits (5000 becomes 50). Cards with a PayPal token go through payWithNewCard
     * with the context; others go through payWithCard.
     */
    @Override
    public void onConfirm() {
        chargeDialog.dismiss();
        if (selectedPaypalUser != null) {
            if (customAmount) {
                listener.payWithPaypal(selectedPaypalUser, amount.multiply(BigDecimal.valueOf(100)));
            } else {
                listener.payWithPaypal(selectedPaypalUser, amount.multiply(BigDecimal.valueOf(1)));
            }
        }

        if (selectedCard != null) {
            if (!PayPalCards.hasPayPalToken(selectedCard)) {
                if (customAmount) {
                    listener.payWithCard(selectedCard, amount);
                } else {
                    listener.payWithCard(selectedCard, Formats.centsToUnits(amount));
                }

            } else {
                if (customAmount) {
                    listener.payWithNewCard(getContext(), selectedCard, amount);
                }
                else {
                    listener.payWithNewCard(getContext(), selectedCard, Formats.centsToUnits(amount));

                }
            }
        }
    }

    /**
     * Dispatches a sheet choice. A card or a PayPal user becomes the sole selection, and a charge
     * sheet opens with the amount in units. An entry with neither opens CardsActivity, whose
     * result arrives in onCardResult.
     */
    @Override
    public void onPaymentMethodSelected(PaymentMethod method) {
        if (method.card != null) {
            selectedPaypalUser = null;
            selectedCard = method.card;
            if (customAmount) {
                chargeDialog = new ConfirmationBottomSheet(getString(R.string.card_charge, Formats.maskCardNumber(method.card.last4())),
                        Formats.formatCurrency(amount), this);
            } else {
                chargeDialog = new ConfirmationBottomSheet(getString(R.string.card_charge, Formats.maskCardNumber(method.card.last4())),
                        Formats.formatCurrency(Formats.centsToUnits(amount)), this);
            }

            chargeDialog.show(getParentFragmentManager(), ConfirmationBottomSheet.class.getSimpleName());
        } else if (method.mPaypalUser != null) {
            selectedCard = null;
            selectedPaypalUser = method.mPaypalUser;
            if (customAmount) {
                // The PayPal sheet reuses the card_charge text, filled with the account email
                // instead of masked card digits.
                chargeDialog = new ConfirmationBottomSheet(getString(R.string.card_charge, method.mPaypalUser.email()),
                        Formats.formatCurrency(amount), this);
            } else {
                chargeDialog = new ConfirmationBottomSheet(getString(R.string.card_charge, method.mPaypalUser.email()),
                        Formats.formatCurrency(Formats.centsToUnits(amount)), this);
            }


            chargeDialog.show(getParentFragmentManager(), ConfirmationBottomSheet.class.getSimpleName());

        } else {
            Intent intent = new Intent(requireContext(), CardsActivity.class);
            cardLauncher.launch(intent);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof FundsListener) {
            listener = (FundsListener) context;
            listener.onAttached();
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Only logs the arguments; onCreateView is where they are read.
            Logger.log(String.valueOf(getArguments()));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // FundsActivity puts the products as a parcelable list.
        walletProducts = getArguments().getParcelableArrayList("ListWalletProducts");
        // getArguments() must be non-null here. The "" default matches no area-code branch, so
        // such a host gets the non-"507" layouts and no PayPal button.
        localAreaCode = getArguments().getString("localAreaCode", "");

        // Sorted in place, ascending by amount, before the adapter gets the list. A null or empty
        // list is passed on as it is.
        if (walletProducts != null && !walletProducts.isEmpty()) {
            Collections.sort(walletProducts, new Comparator<WalletProduct>() {
                @Override
                public int compare(WalletProduct o1, WalletProduct o2) {
                    return o1.amount().compareTo(o2.amount());
                }
            });
        }

        binding = FragmentAddFundsBinding.inflate(inflater, container, false);
        fragmentManager = getParentFragmentManager();
        // Clearing the tint lets the selector drawable's own colors show.
        binding.addCardButton.setBackgroundTintList(null);
        binding.addCardButton.setBackgroundResource(R.drawable.selector_button_card_pay);
        binding.addCardButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Process 1 applies the 1 to 1000 range. The sheet then lists the entries set by
                // showCards.
                if (validateAmount((short) 1)) {
                    params = new HashMap<>();
                    params.put("userId", "0");
                    params.put("payment_method", "card");
                    params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                    AnalyticsTracker.trackEvent(getContext(), "add_balance_initiated", params, false);
                    // Shown through the activity's fragment manager, while the charge sheets use
                    // the parent fragment manager.
                    cardDialog.show(requireActivity().getSupportFragmentManager(), "PaymentMethodDialog");
                }
            }


        });

        binding.addStripeButton.setBackgroundTintList(null);
        binding.addStripeButton.setBackgroundResource(R.drawable.selector_button_card_pay);
        binding.addStripeButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Checks the amount as the card path does (a typed one is sent in cents, as a
                // product's is), asks the host to pay for productId, then opens
                // PaymentConfirmDialog for card entry. Any Throwable is caught and only logged,
                // leaving the screen as it was.
                try {
                    if (validateAmount((short) 1)) {
                        listener.payWithProduct(productId, customAmount ? amount.multiply(BigDecimal.valueOf(100)) : amount);
                        showDialog(v);
                    }
                } catch (Throwable Error) {
                    Log.d("Error", "Error");
                }
            }

        });

        binding.addYappyButton.setBackgroundTintList(null);
        binding.addYappyButton.setBackgroundResource(R.drawable.selector_button_card_oxxo);
        binding.addYappyButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                try {
                    // A typed amount is read and checked first; a product's amount is in cents.
                    if (validateAmount((short) 2))
                        listener.requestOxxoOrder(customAmount ? amount : Formats.centsToUnits(amount));
                } catch (Throwable Error) {
                    Log.d("Error", "Error");
                }
            }

        });

        // The PayPal button is wired only for "52"; for every other code it is hidden.
        if (localAreaCode.equals("52")) {
            binding.paypalButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (validateAmount((short) 1)) {
                        params = new HashMap<>();
                        params.put("payment_method", "paypal");
                        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                        AnalyticsTracker.trackEvent(getContext(), "add_balance_initiated", params, false);
                        paypalDialog.show(requireActivity().getSupportFragmentManager(), "PaymentMethodDialogPaypal");
                    }
                }

            });
        } else {
            binding.paypalButton.setVisibility(View.GONE);
        }

        binding.addOxxoButton.setBackgroundTintList(null);
        binding.addOxxoButton.setBackgroundResource(R.drawable.selector_button_card_oxxo);
        binding.addOxxoButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {

                // Built before validation but sent only when the amount passes. The host gets
                // units in both branches, e.g. a 30000-cent product sends 300.
                params = new HashMap<>();
                params.put("payment_method", "oxxo");
                params.put("timestamp", String.valueOf(System.currentTimeMillis()));

                if (validateAmount((short) 2)) {
                    if (customAmount) {
                        listener.payWithOxxo(amount);
                        params.put("amount", amount.toString());
                        AnalyticsTracker.trackEvent(getContext(), "add_balance_initiated", params, false);
                    } else {
                        params.put("amount", Formats.centsToUnits(amount).toString());
                        listener.payWithOxxo(Formats.centsToUnits(amount));
                        AnalyticsTracker.trackEvent(getContext(), "add_balance_initiated", params, false);
                    }

                }

            }

        });

        binding.addRappiButton.setBackgroundTintList(null);
        binding.addRappiButton.setBackgroundResource(R.drawable.selector_button_rappi);
        binding.addRappiButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only validates against the 20 to 1000 range, so the only visible effect is the
                // error shown for an out-of-range amount; nothing follows from the result.
                validateAmount((short) 3);
            }

        });

        // Both sheets report back to this fragment through onPaymentMethodSelected. They are
        // created after the click handlers, which use them only on a later click.
        cardDialog = new PaymentMethodBottomSheet(requireContext(), this, getString(R.string.label_select_card));
        paypalDialog = new PaymentMethodBottomSheet(requireContext(), this, getString(R.string.label_simple_paypal));

        binding.productsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.productsRecyclerView.setHasFixedSize(false);
        adapter = new WalletProductAdapter(getContext(), this);
        binding.productsRecyclerView.setAdapter(adapter);
        // walletProducts is null if the arguments carry no such list.
        adapter.setProducts(walletProducts);
        // All payment areas start hidden until onProductSelected decides which to show.
        binding.paymentText.setVisibility(View.GONE);
        binding.stripeLayout.setVisibility(View.GONE);
        binding.paymentMethodLayout.setVisibility(View.GONE);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dropped so the view can be freed; showCards, validateAmount and the other users of
        // binding must not run after this.
        binding = null;
    }

    public void showDialog(View view) {
        // A fresh dialog each time, with this fragment as its ConfirmListener.
        confirmDialog = new PaymentConfirmDialog(this);
        confirmDialog.show(getParentFragmentManager(), PaymentConfirmDialog.class.getSimpleName());
    }

    @Override
    public void onCancel() {
        // chargeDialog is assigned before any charge sheet is shown, so it is set when this runs.
        chargeDialog.dismiss();
    }

    public void setPaymentIntent(PaymentIntentFenrilio paymentIntent) {
        this.paymentIntent = paymentIntent;
    }

    /**
     * Host callbacks. As called in this class, payWithCard, payWithNewCard, payWithOxxo and
     * requestOxxoOrder receive units, while payWithProduct and payWithPaypal receive cents.
     */
    interface FundsListener {

        void payWithNewCard(Context context, CardV2 cardV2, BigDecimal amount);

        void payWithCard(CardV2 cardV2, BigDecimal amount);

        void payWithOxxo(BigDecimal amount);

        void onAttached();

        void payWithProduct(String productId, BigDecimal amount);

        void payWithPaypal(PaypalUser paypalUser, BigDecimal amount);

        void requestOxxoOrder(BigDecimal amount);
    }
}
