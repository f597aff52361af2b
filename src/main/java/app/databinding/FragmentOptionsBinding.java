/*
 * Binds the options fragment layout, a scroll view root with six buttons. Only the three-argument
 * inflate is offered, so callers must pass a container and an attach flag; it inflates the layout
 * and hands the root to bind. bind resolves the buttons in a fixed order and throws at the first
 * absent one, so every field of a built instance refers to a found button.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilio.app.R;

/**
 * All fields are final and set once by bind through the private constructor.
 */
public final class FragmentOptionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button aboutUsButton;

  @NonNull
  public final Button deleteAccountButton;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final Button paymentsButton;

  @NonNull
  public final Button privacyButton;

  @NonNull
  public final Button termsButton;

  private FragmentOptionsBinding(@NonNull ScrollView rootView, @NonNull Button aboutUsButton,
      @NonNull Button deleteAccountButton, @NonNull Button logoutButton,
      @NonNull Button paymentsButton, @NonNull Button privacyButton,
      @NonNull Button termsButton) {
    this.rootView = rootView;
    this.aboutUsButton = aboutUsButton;
    this.deleteAccountButton = deleteAccountButton;
    this.logoutButton = logoutButton;
    this.paymentsButton = paymentsButton;
    this.privacyButton = privacyButton;
    this.termsButton = termsButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so the inflater returns the ScrollView itself. Attaching, if
   * asked for, is done afterwards with addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are assigned before each lookup, so a break leaves id on the missing button. If both the
    // logout and terms buttons are absent, logout is reported because it is checked first.
    missingId: {
      id = R.id.fragment_options_btn_about_us;
      Button aboutUsButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsButton == null) {
        break missingId;
      }

      id = R.id.fragment_options_btn_delete_account;
      Button deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.fragment_options_btn_logout;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.fragment_options_btn_payments;
      Button paymentsButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentsButton == null) {
        break missingId;
      }

      id = R.id.fragment_options_btn_privacy;
      Button privacyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.fragment_options_btn_terms_and_conditions;
      Button termsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsButton == null) {
        break missingId;
      }

      // The cast assumes a ScrollView root; any other root type throws ClassCastException here.
      return new FragmentOptionsBinding((ScrollView) rootView, aboutUsButton, deleteAccountButton,
          logoutButton, paymentsButton, privacyButton, termsButton);
    }
    // Converts the saved id to its resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
