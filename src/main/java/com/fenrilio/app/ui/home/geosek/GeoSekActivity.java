/*
 * Screen that lists the user's GeoSek accesses, driven by GeoSekPresenter through the GeoSekView
 * callbacks. onCreate builds the list, attaches itself to the injected presenter and asks it to
 * load. The presenter then moves the screen between loading, list, empty and error states by
 * calling back here. A 401 ends in a dialog that opens phone login in place of the whole task.
 * onDestroy detaches from the presenter and drops the binding.
 */
package com.fenrilio.app.ui.home.geosek;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrilio.app.R;
import com.fenrilio.app.ui.base.BaseActivity;
import com.fenrilio.app.ui.login.LoginWithPhoneActivity;
import com.fenrilio.shared.model.accessControl.GeoSekAccess;

import app.databinding.GeosekActivityBinding;

public class GeoSekActivity extends BaseActivity implements GeoSekView {
	GeoSekPresenter presenter;
	private GeosekActivityBinding binding;
	private GeoSekAccessAdapter adapter;

	/**
	 * Handler for the OK button of the session-expired dialog; its parameters match the
	 * DialogInterface click listener, so it can be passed as a method reference.
	 */
	private void navigateToLogin(DialogInterface dialog, int which) {
		Intent intent = new Intent(this, LoginWithPhoneActivity.class);
		// Start the login screen as a fresh task
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
	}

	@Override
	public void setLoading(boolean isLoading) {
		// Only one of the progress bar and the content shows at a time; the error text is hidden
		// in both states, so an earlier error does not stay on screen.
		if(isLoading){
			binding.headerTitle.setVisibility(View.GONE);
			binding.progressBar.setVisibility(View.VISIBLE);
			binding.recyclerView.setVisibility(View.GONE);
			binding.textView.setVisibility(View.GONE);
		}else{
			binding.progressBar.setVisibility(View.GONE);
			binding.headerTitle.setVisibility(View.VISIBLE);
			binding.recyclerView.setVisibility(View.VISIBLE);
			binding.textView.setVisibility(View.GONE);
		}
	}

	@Override
	public void showAccesses(GeoSekAccess[] accesses) {
		// A null or empty array shows the empty view in place of the list, and the adapter keeps
		// whatever rows it had before.
		if (accesses != null && accesses.length > 0) {
			setLoading(false);
			adapter.setAccesses(accesses);
		} else {
			binding.progressBar.setVisibility(View.GONE);
			binding.headerTitle.setVisibility(View.GONE);
			binding.recyclerView.setVisibility(View.GONE);
			binding.emptyView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = GeosekActivityBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// Injection has to come before attachView because it is what sets the presenter field.
		getActivityComponent().inject(this);
		presenter.attachView(this);
		adapter = new GeoSekAccessAdapter();
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		binding.recyclerView.setLayoutManager(layoutManager);
		// Tells the RecyclerView that changes to the adapter's contents do not change its own
		// size, so it can skip relaying itself out.
		binding.recyclerView.setHasFixedSize(true);
		binding.recyclerView.setAdapter(adapter);
		setSupportActionBar(binding.toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.title_activity_geosek);
        }
		// Called last, once the adapter is set, because the presenter's callbacks use the adapter
		// and the binding.
		presenter.loadAccesses();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The presenter's detachView also disposes its pending request, so no result reaches this
		// activity after the binding is cleared.
		presenter.detachView();
		binding = null;

	}

	@Override
	public void showSessionExpiredDialog() {
		// The dialog cannot be dismissed with back or an outside tap; by now the presenter has
		// already cleared the stored session data.
		new AlertDialog.Builder(this)
			.setTitle(R.string.error_message_expired_session)
			.setMessage(R.string.error_message_invalid_session)
			.setPositiveButton(android.R.string.ok, this::navigateToLogin)
			.setCancelable(false)
			.create()
			.show();
	}

	@Override
	public void showError(String error) {
		binding.recyclerView.setVisibility(View.GONE);
		binding.headerTitle.setVisibility(View.GONE);
		binding.progressBar.setVisibility(View.GONE);
		binding.textView.setText(error);
		binding.textView.setVisibility(View.VISIBLE);
	}

	@Override
	public Context getContext() {
        // Returns the activity, which the presenter uses to resolve localized error messages.
        return this;
    }
}
