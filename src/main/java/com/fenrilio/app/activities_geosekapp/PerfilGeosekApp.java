/*
 * Displays the active user's name, phone number and email in text views, and closes the screen
 * when the toolbar Home button is pressed.
 */
package com.fenrilio.app.activities_geosekapp;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrilio.app.R;
import com.fenrilio.app.data_geosekapp.UserGeosekApp;

import app.core.ActiveUserStore;

public class PerfilGeosekApp extends AppCompatActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.perfil_geosekapp);
        TextView nameedit = (TextView)findViewById(R.id.login_edittext_username);
        TextView telefono = (TextView)findViewById(R.id.login_edittext_tel);
        TextView correo = (TextView)findViewById(R.id.login_edittext_email);
        // The user is read once here, so the fields show the values from creation time and do not
        // update while the screen stays open.
        UserGeosekApp user = ActiveUserStore.getActiveUser(getApplicationContext());

        nameedit.setText(user.getName());
        telefono.setText(user.getNumber());
        correo.setText(user.getEmail());

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            case android.R.id.home:
                // Home finishes the activity, then still returns the superclass result rather than
                // true.
                finish();
                break;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
