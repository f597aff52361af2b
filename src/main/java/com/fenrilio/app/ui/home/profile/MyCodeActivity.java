package com.fenrilio.app.ui.home.profile;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrilio.app.R;

import app.databinding.ActivityMyCodeBinding;
import net.glxn.qrgen.android.QRCode;
import prefs.AppPreferences;

/**
 * Shows the signed-in user's own code: a QR of the session's user id, with the user's name.
 */
public class MyCodeActivity extends AppCompatActivity {
    private ActivityMyCodeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.activityMyQrToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.btn_my_code);
        }
        SharedPreferences preferences = AppPreferences.get(this);
        int userId = preferences.getInt("session_user_id", 0);
        Bitmap code = QRCode.from(String.valueOf(userId)).withSize(512, 512).bitmap();
        binding.activityMyQrImage.setImageBitmap(code);
        binding.activityMyQrProgressText.setText(preferences.getString("session_first_name", "") + " "
                + preferences.getString("session_last_name", ""));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
