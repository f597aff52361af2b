/*
 * Payment form for one lodging charge: it shows the first product of the SmartQrCode, lets the
 * user pick a saved card and, after confirmation in a bottom sheet, asks PayLodgingPresenter to
 * pay. Cards are fetched on every resume and kept in cards. showPaymentMethods turns them into the
 * choices of the payment-method sheet, and the chosen one is kept in selectedMethod.
 * confirmPayment requires that selection before it opens the confirmation sheet, whose onConfirm
 * starts the payment with the card id and a device session id. Loading state goes to the host
 * activity through PaymentCallback, and a successful payment closes the activity.
 */
package com.fenrilio.app.ui.home.lodging;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.fenrilio.app.R;
import com.fenrilio.app.ui.base.BaseActivity;
import com.fenrilio.app.ui.cards.CardsActivity;
import com.fenrilio.app.ui.login.LoginWithPhoneActivity;
import com.fenrilio.app.util.view.ConfirmationBottomSheet;
import com.fenrilio.app.util.view.PaymentMethodBottomSheet;
import com.fenrilio.app.util.view.UiUtils;
import com.fenrilio.shared.model.parkingLot.SmartQrCode;
import com.fenrilio.shared.model.shared.CardV2;
import com.fenrilio.shared.model.shared.PaymentMethod;
import com.fenrilio.shared.model.shared.Product;

import common.AlertDialogFragment;

import app.databinding.FragmentPayLodgingBinding;

import app.format.Formats;

import java.util.ArrayList;
import java.util.List;

import app.util.ExternalLinks;
import app.util.OpenpayHelper;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class PayLodgingFragment extends Fragment implements PayLodgingView, PaymentMethodBottomSheet.PaymentMethodSelectedListener, ConfirmationBottomSheet.ConfirmationListener {
	/**
	 * Set by injection in onCreateView, so it is null until the view is first created.
	 */
	PayLodgingPresenter presenter;

	private FragmentPayLodgingBinding binding;
	private SmartQrCode qrCode;
	/**
	 * Set only by newInstance and not stored in the arguments bundle.
	 */
	private PaymentCallback callback;
	private PaymentMethodBottomSheet paymentMethodDialog;
	private ConfirmationBottomSheet confirmDialog;
	private List<CardV2> cards;
	/**
	 * Stays null until an entry backed by a card is picked; onConfirm reads its card id.
	 */
	private PaymentMethod selectedMethod;

	public static PayLodgingFragment newInstance(@NonNull SmartQrCode qrCode, @NonNull PaymentCallback callback) {
		PayLodgingFragment fragment = new PayLodgingFragment();
		Bundle arguments = new Bundle();
		// Stored under a different key than the activity's intent extra; onCreate reads it back
		// from "lodging".
		arguments.putParcelable("lodging", qrCode);
		fragment.setArguments(arguments);
		fragment.callback = callback;
		return fragment;
	}

	private void onCloseClick(View v) {
		requireActivity().finish();
	}

	private void confirmPayment(View v){
		// Without a selected card only a toast appears, so the confirmation sheet, and with it the
		// payment, cannot start.
		if(selectedMethod != null){
			// The message combines the formatted amount and the masked card number, the total
			// shown on screen is the sheet's second text, and this fragment receives its confirm
			// and cancel.
			confirmDialog = new ConfirmationBottomSheet(
				getString(R.string.message_confirm_payment_lodging,
					Formats.formatCurrency(qrCode.amount()),
					Formats.maskCardNumber(selectedMethod.card.last4())),
				binding.fragmentPayLodgingTxtTotalValue.getText(),
				this
			);
			confirmDialog.show(requireActivity().getSupportFragmentManager(), "BottomSheetConfirmPayment");
		} else {
			Toast.makeText(requireActivity(), R.string.error_card_not_selected, Toast.LENGTH_LONG).show();
		}
	}

	private void showPaymentMethods(View v){
		// Created here only if absent and then reused, so each open updates the same sheet.
		if(paymentMethodDialog == null)
			paymentMethodDialog = new PaymentMethodBottomSheet(requireContext(), this, null);

		// The list is rebuilt from cards on every open. Without cards it offers to add one.
		List<PaymentMethod> paymentMethods = new ArrayList<>();
		if (cards != null) {
			for (CardV2 card: cards) {
				// For example, two saved cards give exactly two entries and no add-card entry,
				// because the cardless entry is added only when the list ends up empty.
				paymentMethods.add(new PaymentMethod(card));
			}
		}
		if (paymentMethods.isEmpty()) paymentMethods.add(new PaymentMethod());

		paymentMethodDialog.setPaymentMethods(paymentMethods);
		paymentMethodDialog.show(requireActivity().getSupportFragmentManager(), "PaymentMethodDialog");
	}

	@Override
	public void showCards(List<CardV2> cards) {
		// null and an empty list behave the same later, since showPaymentMethods then offers only
		// the cardless entry.
		this.cards = cards;
		setLoading(false);
	}

	@Override
	public void onConfirm() {
		confirmDialog.dismiss();
		// selectedMethod is non-null here: the confirmation sheet is only created by
		// confirmPayment after that check, and nothing sets it back to null.
		presenter.payLodging(qrCode, selectedMethod.card.cardId(), OpenpayHelper.getDeviceCollectorSessionId(requireActivity()));
	}

	@Override
	public void showError(String message) {
		String title = getString(R.string.title_dialog_error);
		// The tag suffix keeps this dialog apart from the success dialog, which uses suffix 5.
		AlertDialogFragment.newInstance(title, message, false, false).show(getParentFragmentManager(), AlertDialogFragment.TAG + "4");
	}

	@Override
	public void onPaymentMethodSelected(PaymentMethod paymentMethod) {
		// The entry without a card opens the cards screen to add one; it is not a selection.
		if(paymentMethod.card != null){
			binding.fragmentPayLodgingImgCardBrand.setImageDrawable(UiUtils.getCardIcon(requireActivity(), paymentMethod.card));
			binding.fragmentPayLodgingTxtPaymentMethodValue.setText(getString(R.string.label_debit_credit_card));
			binding.fragmentPayLodgingTxtPaymentMethodDetail.setText(Formats.maskCardNumber(paymentMethod.card.last4()));
			selectedMethod = paymentMethod;
		} else {
			startActivity(new Intent(requireContext(), CardsActivity.class));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The QR code is read from the arguments, which outlive a recreated fragment, not from
		// anything kept by newInstance.
		if (getArguments() != null)  qrCode = getArguments().getParcelable("lodging");
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentPayLodgingBinding.inflate(inflater, container, false);
		((BaseActivity) requireActivity()).getActivityComponent().injectFragment(this);
		presenter.attach(this);

		// Only the first product is shown; with no products the labels, the total among them, keep
		// their layout defaults.
		if(qrCode.products() != null && !qrCode.products().isEmpty()){
			Product product = qrCode.products().get(0);
			binding.fragmentPayLodgingNameValueTxt.setText(product.name());

			DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("dd MMM yyyy");
			// charge_date and period_end_date are parsed by Joda's LocalDateTime constructor and
			// printed as a two-digit day, a short month name and the year.
			LocalDateTime chargeDate = new LocalDateTime(product.subscription().charge_date());
			LocalDateTime endDate = new LocalDateTime(product.subscription().period_end_date());

			binding.fragmentPayLodgingPeriodValueTxt.setText(ExternalLinks.getMonthName(getContext(), product.subscription().current_period()));
			binding.fragmentPayLodgingChargeDateValueTxt.setText(dateTimeFormatter.print(chargeDate));
			binding.fragmentPayLodgingPeriodEndDateValueTxt.setText(dateTimeFormatter.print(endDate));
			binding.fragmentPayLodgingTxtTotalValue.setText(Formats.formatCurrency(qrCode.amount()));
		}

		// A new sheet each time the view is created, so it uses the current context.
		paymentMethodDialog = new PaymentMethodBottomSheet(requireContext(), this, null);

		binding.fragmentPayLodgingCancel.setOnClickListener(this::onCloseClick);
		binding.fragmentPayLodgingBtnNext.setOnClickListener(this::confirmPayment);
		binding.fragmentPayLodgingClPaymentSelector.setOnClickListener(this::showPaymentMethods);

		return binding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Cards are (re)loaded on each return, so one just added on the cards screen is offered.
		presenter.loadCards();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cleared because the fragment can outlive its view.
		binding = null;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Detaching in onDetach rather than onDestroyView keeps the presenter attached while the
		// view is rebuilt; it also disposes the pending card request.
		presenter.detachView();
	}

	@Override
	public void showPaymentSuccess() {
		// The positive action closes the host activity, which ends the payment flow.
		Runnable r = new Runnable() {
			@Override
			public void run() {
				requireActivity().finish();
			}
		};

		String title = getString(R.string.title_success_pay_lodging);
		String message = getString(R.string.message_success_pay_lodging);

		AlertDialogFragment dialog = AlertDialogFragment.newInstance(title, message, true, false);
		dialog.setPositiveAction(r);

		dialog.show(getParentFragmentManager(), AlertDialogFragment.TAG + "5");
	}

	@Override
	public void setLoading(Boolean isLoading) {
		// Goes to the host's progress bar, which also hides the fragment container while loading.
		callback.setLoading(isLoading);
	}

	@Override
	public void showSessionExpiredDialog() {
		// Not cancelable: OK is the only way out, and it leads to login, as on the other screens.
		new AlertDialog.Builder(requireActivity())
			.setTitle(R.string.error_message_expired_session)
			.setMessage(R.string.error_message_invalid_session)
			.setPositiveButton(android.R.string.ok, (dialog, which) -> {
				startActivity(new Intent(requireActivity(), LoginWithPhoneActivity.class)
					.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
				requireActivity().finish();
			})
			.setCancelable(false)
			.create()
			.show();
	}

	@Override
	public void onCancel() {
		// Only dismisses the sheet; selectedMethod is kept, so the user can confirm again.
		confirmDialog.dismiss();
	}

	/**
	 * Implemented by PayLodgingActivity, which owns the progress bar that shows this fragment's
	 * loading state.
	 */
	interface PaymentCallback{
		void setLoading(Boolean isLoading);
	}
}
