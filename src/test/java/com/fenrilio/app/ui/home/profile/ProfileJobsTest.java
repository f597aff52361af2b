package com.fenrilio.app.ui.home.profile;

import static com.fenrilio.app.AppTestSupport.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenrilio.app.R;
import com.fenrilio.app.ui.home.HomeActivity;
import com.fenrilio.shared.model.shared.Session;
import com.fenrilio.shared.model.shared.User;
import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import profile.ProfileFragment;

/** Editing the profile, and the user's own code. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /** A user of its own, so that the edits touch no seeded user that other tests sign in with. */
    private static void newUserSignedIn(String phone) throws Exception {
        backend();
        client().registerUser(new JSONObject().put("username", phone + "@example.com").put("firstName", "Eva")
                .put("lastName", "Ruiz").put("phoneAreaCode", "52").put("phoneNumber", phone).put("useWhatsapp", 0)
                .put("password", "secret1234")).blockingFirst();
        signIn("52", phone);
    }

    private static void type(ProfileActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static EditText editText(View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void editedNameEmailAndConfirmedPhoneAreStoredByTheServerAndShownInTheMenu() throws Exception {
        newUserSignedIn("5587650001");
        ProfileActivity screen = launch(ProfileActivity.class);
        assertEquals("Eva", ((TextView) screen.findViewById(R.id.activity_profile_edit_text_name)).getText().toString());
        type(screen, R.id.activity_profile_edit_text_name, "Eva María");
        type(screen, R.id.activity_profile_edit_text_last_name, "Ruiz Paz");
        type(screen, R.id.activity_profile_edit_text_email, "eva.maria@example.com");
        type(screen, R.id.activity_profile_edit_text_phone, "5587650002");
        Dialog[] codeDialog = new Dialog[1];
        String code = codeFromLog(() -> {
            screen.findViewById(R.id.btn_verify).performClick();
            // the code dialog, not the loading one
            return waitFor(() -> (codeDialog[0] = ShadowDialog.getLatestDialog()) instanceof AlertDialog && codeDialog[0].isShowing());
        });
        editText(codeDialog[0].getWindow().getDecorView()).setText(code);
        ((AlertDialog) codeDialog[0]).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> "5587650002".equals(client().getPreferences().getValue("session_phone", String.class))));

        User user = client().getSession().blockingFirst().user();
        assertEquals("eva.maria@example.com", user.username());
        assertEquals("Eva María", user.profile().firstName());
        assertEquals("Ruiz Paz", user.profile().lastName());
        assertEquals("5587650002", user.profile().phoneNumber());

        client().getPreferences().putValueNow("default_tab", 0);
        HomeActivity home = launch(HomeActivity.class);
        waitForText(home, "Eva María Ruiz Paz");
        waitForText(home, "eva.maria@example.com");
    }

    @Test
    public void anInvalidEmailIsRefusedAndNothingIsSent() throws Exception {
        newUserSignedIn("5587650003");
        ProfileActivity screen = launch(ProfileActivity.class);
        type(screen, R.id.activity_profile_edit_text_name, "Otra");
        type(screen, R.id.activity_profile_edit_text_email, "eva@");
        screen.findViewById(R.id.btn_verify).performClick();
        settle();
        assertEquals(screen.getString(R.string.error_message_invalid_email),
                String.valueOf(((TextInputLayout) screen.findViewById(R.id.activity_profile_ti_email)).getError()));
        assertEquals("Eva", client().getSession().blockingFirst().user().profile().firstName());
    }

    @Test
    public void myCodeShowsAQrCodeOfTheUser() throws Exception {
        Session session = signIn("52", "5512345678");
        client().getPreferences().putValueNow("default_tab", 0);
        HomeActivity home = launch(HomeActivity.class);
        home.getSupportFragmentManager().findFragmentByTag(ProfileFragment.TAG).requireView()
                .findViewById(R.id.fragment_profile_btn_code).performClick();
        MyCodeActivity screen = launch(MyCodeActivity.class, nextStarted(home));
        Bitmap image = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.activity_my_qr_image)).getDrawable()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
        assertEquals(String.valueOf(session.userId()), decoded);
        waitForText(screen, "Ana López");
    }
}
