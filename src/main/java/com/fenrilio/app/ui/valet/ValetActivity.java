/*
 * Hosts the valet payment screen. It reads the ValetOperation passed in the launching intent under
 * "valet" and places a ValetFragment built from it into the fragment container. It also registers
 * itself as that fragment's OperationListener, so the fragment can report loading changes back
 * here. While loading is true, the activity shows a progress bar in place of the fragment
 * container.
 */
package com.fenrilio.app.ui.valet;

import android.os.Bundle;
import android.view.View;

import com.fenrilio.app.R;
import com.fenrilio.app.ui.base.BaseActivity;
import com.fenrilio.shared.model.valet.ValetOperation;

import java.util.Objects;

import app.databinding.ActivityValetBinding;

public class ValetActivity extends BaseActivity implements ValetFragment.OperationListener {

    private ActivityValetBinding binding;
    private ValetOperation valetOperation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityValetBinding.inflate(getLayoutInflater());
        final View view = binding.getRoot();
        setContentView(view);

        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Without extras, valetOperation stays null and requireNonNull on the next step throws, so
        // the launching intent must carry the "valet" parcelable.
        if (getIntent().getExtras() != null) {
            valetOperation = getIntent().getParcelableExtra("valet");
        }

        ValetFragment valetPaymentFragment = ValetFragment.newInstance(Objects.requireNonNull(valetOperation), this);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.activity_valet_fragment_container, valetPaymentFragment, "")
                .commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onLoadingChanged(Boolean loading) {
        // loading is a boxed Boolean, so a null value would throw on unboxing; true hides the
        // fragment container and shows the progress bar, false does the reverse.
        if (loading) {
            binding.fragmentContainer.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.fragmentContainer.setVisibility(View.VISIBLE);
        }
    }
}
