/*
 * Hosts the lodging payment screen. It reads the SmartQrCode passed under the "smartQrCode" extra,
 * places a PayLodgingFragment for it and owns the progress bar that the fragment switches through
 * PaymentCallback. While loading, the fragment container is hidden, so the form cannot be used.
 */
package com.fenrilio.app.ui.home.lodging;

import android.os.Bundle;
import android.view.View;

import com.fenrilio.app.R;
import com.fenrilio.app.ui.base.BaseActivity;
import com.fenrilio.shared.model.parkingLot.SmartQrCode;

import app.databinding.ActivityPayLodgingBinding;

import java.util.Objects;

public class PayLodgingActivity extends BaseActivity implements PayLodgingFragment.PaymentCallback {

	private ActivityPayLodgingBinding binding;
	private SmartQrCode qrCode;

	@Override
	public void setLoading(Boolean isLoading){
		if (isLoading){
			binding.progressBar.setVisibility(View.VISIBLE);
			binding.fragmentContainer.setVisibility(View.GONE);
		} else {
			binding.progressBar.setVisibility(View.GONE);
			binding.fragmentContainer.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityPayLodgingBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		setSupportActionBar(binding.toolbar);

		if(getSupportActionBar() != null){
			getSupportActionBar().setDisplayShowHomeEnabled(true);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		if (getIntent().getExtras() != null) {
			qrCode = getIntent().getParcelableExtra("smartQrCode");
		}

		// Throws a NullPointerException when the extra is missing, before any fragment is built
		// without a code.
		Objects.requireNonNull(qrCode);
		PayLodgingFragment fragment = PayLodgingFragment.newInstance(qrCode, this);
		// replace rather than add, so only one fragment occupies the container.
		getSupportFragmentManager().beginTransaction().replace(R.id.activity_pay_lodging_fragment_container, fragment, "").commit();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		binding = null;
	}
}
