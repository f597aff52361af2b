/*
 * Gives typed access to the twenty child views of the fragment_profile layout, whose root must be
 * a ScrollView: fifteen buttons, a card, an image, a plain view and two text views. inflate builds
 * the tree from that layout and hands its root to bind. bind looks the views up one at a time in a
 * fixed order and only then calls the private constructor. An instance therefore exists only when
 * every lookup succeeded, and all its fields are final and non-null. A layout lacking any view
 * makes bind throw a NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilio.app.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button qrCodeButton;

  @NonNull
  public final Button aboutUsButton;

  @NonNull
  public final Button deleteAccountButton;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final Button privacyButton;

  @NonNull
  public final Button termsButton;

  @NonNull
  public final Button paymentsProfileButton;

  @NonNull
  public final Button cardsButton;

  @NonNull
  public final Button changePasswordButton;

  @NonNull
  public final Button codeButton;

  @NonNull
  public final Button fundsButton;

  @NonNull
  public final Button geosekButton;

  @NonNull
  public final Button preferenceButton;

  @NonNull
  public final Button vehiclesButton;

  @NonNull
  public final Button servicesButton;

  @NonNull
  public final CardView cardProfile;

  @NonNull
  public final ImageView profileImage;

  /**
   * Typed as plain View, so any widget class at that id satisfies the binding; callers must cast
   * it themselves to use type-specific methods.
   */
  @NonNull
  public final View profilePictureView;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView nameText;

  /**
   * Takes the root plus twenty views in the same order bind finds them. It is private, so only
   * bind, after its checks, can build an instance.
   */
  private FragmentProfileBinding(@NonNull ScrollView rootView, @NonNull Button qrCodeButton,
      @NonNull Button aboutUsButton, @NonNull Button deleteAccountButton,
      @NonNull Button logoutButton, @NonNull Button privacyButton, @NonNull Button termsButton,
      @NonNull Button paymentsProfileButton, @NonNull Button cardsButton,
      @NonNull Button changePasswordButton, @NonNull Button codeButton, @NonNull Button fundsButton,
      @NonNull Button geosekButton, @NonNull Button preferenceButton,
      @NonNull Button vehiclesButton, @NonNull Button servicesButton, @NonNull CardView cardProfile,
      @NonNull ImageView profileImage, @NonNull View profilePictureView,
      @NonNull TextView emailText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.qrCodeButton = qrCodeButton;
    this.aboutUsButton = aboutUsButton;
    this.deleteAccountButton = deleteAccountButton;
    this.logoutButton = logoutButton;
    this.privacyButton = privacyButton;
    this.termsButton = termsButton;
    this.paymentsProfileButton = paymentsProfileButton;
    this.cardsButton = cardsButton;
    this.changePasswordButton = changePasswordButton;
    this.codeButton = codeButton;
    this.fundsButton = fundsButton;
    this.geosekButton = geosekButton;
    this.preferenceButton = preferenceButton;
    this.vehiclesButton = vehiclesButton;
    this.servicesButton = servicesButton;
    this.cardProfile = cardProfile;
    this.profileImage = profileImage;
    this.profilePictureView = profilePictureView;
    this.emailText = emailText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is done by addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Not all ids share the fragment_profile prefix: the first seven use other prefixes. They
      // are still searched only beneath this root, so they must sit in this layout's tree.
      id = R.id.fragment_ibi_qr_code_btn;
      Button qrCodeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (qrCodeButton == null) {
        break missingId;
      }

      id = R.id.fragment_options_btn_about_us;
      Button aboutUsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (aboutUsButton == null) {
        break missingId;
      }

      id = R.id.fragment_options_btn_delete_account;
      Button deleteAccountButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.fragment_options_btn_logout;
      Button logoutButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.fragment_options_btn_privacy;
      Button privacyButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.fragment_options_btn_terms_and_conditions;
      Button termsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (termsButton == null) {
        break missingId;
      }

      id = R.id.fragment_payments_profile;
      Button paymentsProfileButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (paymentsProfileButton == null) {
        break missingId;
      }

      id = R.id.fragment_profile_btn_cards;
      Button cardsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cardsButton == null) {
        break missingId;
      }

      id = R.id.fragment_profile_btn_change_password;
      Button changePasswordButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.fragment_profile_btn_code;
      Button codeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (codeButton == null) {
        break missingId;
      }

      id = R.id.fragment_profile_btn_funds;
      Button fundsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (fundsButton == null) {
        break missingId;
      }

      id = R.id.fragment_profile_btn_geosek;
      Button geosekButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (geosekButton == null) {
        break missingId;
      }

      id = R.id.fragment_profile_btn_preference;
      Button preferenceButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (preferenceButton == null) {
        break missingId;
      }

      id = R.id.fragment_profile_btn_vehicles;
      Button vehiclesButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (vehiclesButton == null) {
        break missingId;
      }

      id = R.id.fragment_profile_buttonServices;
      Button servicesButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (servicesButton == null) {
        break missingId;
      }

      id = R.id.fragment_profile_cv_profile;
      CardView cardProfile = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardProfile == null) {
        break missingId;
      }

      id = R.id.fragment_profile_imageView;
      ImageView profileImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.fragment_profile_iv_profile_picture;
      // No cast here, so unlike the other lookups this one cannot fail with ClassCastException;
      // only absence stops it.
      View profilePictureView = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureView == null) {
        break missingId;
      }

      id = R.id.fragment_profile_tv_profile_email;
      TextView emailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      // Last lookup; if only this view is missing, every earlier find has already run and the
      // message names fragment_profile_tv_profile_name.
      id = R.id.fragment_profile_tv_profile_name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The ScrollView cast fails with ClassCastException if the layout's root is any other type.
      return new FragmentProfileBinding((ScrollView) rootView, qrCodeButton, aboutUsButton,
          deleteAccountButton, logoutButton, privacyButton, termsButton, paymentsProfileButton,
          cardsButton, changePasswordButton, codeButton, fundsButton, geosekButton, preferenceButton,
          vehiclesButton, servicesButton, cardProfile, profileImage, profilePictureView, emailText,
          nameText);
    }
    // Reached only by a break, and lookup order decides the report. If both the logout button and
    // the name text are absent, the message names fragment_options_btn_logout, the earlier lookup,
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
