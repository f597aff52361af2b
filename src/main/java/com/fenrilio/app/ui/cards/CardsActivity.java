package com.fenrilio.app.ui.cards;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.CardsActivityBinding;
import app.util.OpenpayHelper;

import com.google.android.material.snackbar.Snackbar;
import com.fenrilio.app.R;
import com.fenrilio.app.ui.base.BaseActivity;
import com.fenrilio.app.ui.cards.detail.CardDetailActivity;
import com.fenrilio.app.ui.cards.detail.PaypalBillingAgreement;
import com.fenrilio.app.util.view.ProgressDialogs;
import com.fenrilio.app.util.view.UiUtils;
import com.fenrilio.shared.model.shared.CardV2;
import com.fenrilio.shared.model.shared.PaypalResponse;
import com.fenrilio.shared.model.shared.PaypalUser;

import io.card.payment.CreditCard;
import model.keys.DeviceSession;

import java.util.List;

import common.AlertDialogFragment;

public class CardsActivity extends BaseActivity
  implements CardsView, CardsAdapter.CardSelectedListener, AddCardSheet.OnCardSubmitListener, PaypalUsersAdapter.PaypalUserSelectedListener {
  /**
   * Request codes only need to differ from each other. A result code that matches neither constant
   * below falls through with no message.
   */
  private static final int REQUEST_CARD_DETAIL = 1984;
  private static final int REQUEST_PAYPAL_USER_DETAIL = 1985;
  private static final int RESULT_CARD_DELETED = 13274384;
  private static final int RESULT_ERROR_CARD_DELETED = 13274385;

  CardsPresenter presenter;
  private CardsActivityBinding binding;
  private ProgressDialog progressDialog;
  private CardsAdapter cardsAdapter;
  private PaypalUsersAdapter paypalUsersAdapter;
  private AddCardSheet addCardSheet;

  private void onAddCardClick(View view) {
    showAddCardSheet();
  }

  private void onAddPaypalClick(View view) {
    presenter.addPaypalAccount(getContext());


  }

  private void onPaypalSdkClick(View view){
    try {
      // Any Throwable, including errors, while the session id is built is reported with one fixed
      // message.
      openPaypalCheckout(DeviceSession.getInstance().collect(getContext()).getId());
    }catch (Throwable e) {
      showError("Imposible crear la instancia de Paypal");
    }

  }

  @Override
  public void showCardAdded(CardV2 card) {
    UiUtils.hideKeyboard(this);
    // Opened for a result (the wallet adding a card to charge it): the new card goes back to it.
    if (getCallingActivity() != null) {
      setResult(RESULT_OK, new Intent().putExtra("card", card));
      finish();
      return;
    }
    // The snackbar is anchored to the first child of the content frame, which is the layout set in
    // onCreate.
    ViewGroup root = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    presenter.loadPaymentMethods();
    Snackbar.make(root, R.string.message_card_created, Snackbar.LENGTH_SHORT)
      .show();
  }

  @Override
  public void openApprovalUrl(String approvalUrl) {
    Intent intent = new Intent(this, PaypalBillingAgreement.class);
    // The marker is appended with '&', so the approval URL is expected to already carry a query
    // string.
    intent.putExtra("url", approvalUrl + "&app=android");
    startActivity(intent);
    // Finished so this screen is not left under the billing agreement page.
    finish();


  }

  public void showAddCardSheet() {
    // Ignored until onCreate has created the sheet.
    if (addCardSheet != null)
      addCardSheet.show(getSupportFragmentManager(), "BottomSheetAddDialog");
  }

  @Override
  public void showCards(List<CardV2> cards) {
    // A null or empty list hides the list and shows both add buttons. emptyView is shown in this
    // case.
    if (cards == null || cards.size() <= 0) {
      binding.emptyView.setVisibility(View.VISIBLE);
      binding.infoTextView.setVisibility(View.GONE);
      binding.cardsRecyclerView.setVisibility(View.GONE);
      binding.addCardButton.setVisibility(View.VISIBLE);
      binding.addCardButtonPaypal.setVisibility(View.VISIBLE);

      return;
    }

    binding.emptyView.setVisibility(View.GONE);
    binding.cardsRecyclerView.setVisibility(View.VISIBLE);
    cardsAdapter.setCards(cards);
  }

  @Override
  public void showLoading(boolean show) {
    if (show) {
      progressDialog.show();
    } else {
      progressDialog.dismiss();
    }
  }

  @Override
  public void showPaypalUsers(List<PaypalUser> users){
    // users must not be null. An empty list hides the PayPal list.
    if (users.size() > 0){
      paypalUsersAdapter.setUsers(users);
    }else{
      binding.paypalRecyclerView.setVisibility(View.GONE);
    }
  }

  @Override
  public void onCardSelected(CardV2 card) {
    Intent intent = new Intent(this, CardDetailActivity.class);
    // Keyed by the simple class name, so card and PayPal user extras use different keys.
    intent.putExtra(CardV2.class.getSimpleName(), card);
    startActivityForResult(intent, REQUEST_CARD_DETAIL);
  }

  //Payment detail
  @Override
  public void onUserSelected(PaypalUser user) {
    Intent intent = new Intent(this, CardDetailActivity.class);
    intent.putExtra(PaypalUser.class.getSimpleName(), user);
    // onActivityResult handles only REQUEST_CARD_DETAIL, so nothing happens when this request
    // returns.
    startActivityForResult(intent, REQUEST_PAYPAL_USER_DETAIL);
  }


  @Override
  public void onCardSubmitted(CreditCard card, String deviceSessionId) {
    // Two session ids reach the presenter: the one from the sheet and the one OpenpayHelper
    // collects here.
    String collectorSessionId = OpenpayHelper.getDeviceCollectorSessionId(this);
    presenter.addCard(card, deviceSessionId, collectorSessionId);
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Runs for every result, before the request code is checked.
    UiUtils.hideKeyboard(this);





    if (requestCode == REQUEST_CARD_DETAIL) {
      if (resultCode == RESULT_CARD_DELETED) {
        // Both outcomes reload the list. Only the snackbar text differs.
        presenter.loadPaymentMethods();
        ViewGroup root = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        Snackbar.make(root, R.string.message_card_deleted, Snackbar.LENGTH_SHORT)
          .show();

      } else if (resultCode == RESULT_ERROR_CARD_DELETED) {
        presenter.loadPaymentMethods();
        ViewGroup root = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        Snackbar.make(root, R.string.error_message_deleting_card, Snackbar.LENGTH_SHORT)
          .show();

      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    binding = CardsActivityBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    // Must run before attachView, because injection fills the presenter field.
    getActivityComponent().inject(this);

    presenter.attachView(this);
    setSupportActionBar(binding.toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setTitle(R.string.title_activity_payment_methods);
    }
    binding.addCardButton.setBackground(getResources().getDrawable(R.drawable.background_paypal_pm));


    binding.addCardButton.setOnClickListener(this::onAddCardClick);
    binding.addCardButtonPaypal.setOnClickListener(this::onAddPaypalClick);
    binding.addCardButtonPaypalToken.setOnClickListener(this::onPaypalSdkClick);








    // Created before loadPaymentMethods, which may call showLoading.
    progressDialog = ProgressDialogs.create(this, R.string.message_loading_cards);

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    binding.cardsRecyclerView.setLayoutManager(layoutManager);
    binding.cardsRecyclerView.setHasFixedSize(true);
    cardsAdapter = new CardsAdapter();
    binding.cardsRecyclerView.setAdapter(cardsAdapter);
    cardsAdapter.setListener(this);


    LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
    binding.paypalRecyclerView.setLayoutManager(layoutManager2);
    binding.paypalRecyclerView.setHasFixedSize(true);
    paypalUsersAdapter = new PaypalUsersAdapter();
    binding.paypalRecyclerView.setAdapter(paypalUsersAdapter);
    paypalUsersAdapter.setListener(this);

    // Together with the call in onResume, the first start loads payment methods twice.
    presenter.loadPaymentMethods();

    // Created last, so add-card clicks before this point do nothing.
    addCardSheet = new AddCardSheet(this);



  }



  @Override
  protected void onDestroy() {

    super.onDestroy();
    // After this the presenter's view is null.
    presenter.detachView();
    progressDialog.dismiss();
    binding = null;
  }

  @Override
  protected void onResume() {
    //reload payment methods
    presenter.loadPaymentMethods();
    super.onResume();
  }

  @Override
  public void showError(String message) {
    // Hides the progress dialog so it does not stay over the error dialog.
    showLoading(false);

    AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(getString(R.string.title_dialog_error), message, false, false);
    dialogFragment.show(getSupportFragmentManager(), AlertDialogFragment.TAG_PREFIX + "4");
  }


  public void openPaypalCheckout(String deviceSessionId) {
    presenter.payWithPaypal(deviceSessionId);
  }

  @Override
  public void showPaypalResponse(PaypalResponse response) {
    Intent intent = new Intent(this, PaypalAddCardActivity.class);
    // Uses the same '&app=android' suffix as openApprovalUrl, but this screen is not finished.
    intent.putExtra("url", response.url() + "&app=android");
    startActivity(intent);
    progressDialog.dismiss();
  }

  @Override
  public Activity getContext() {
    return this;
  }

  @Override
  public Activity getActivity() {
    return getContext();
  }
}
