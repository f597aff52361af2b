/*
 * Keeps direct references to the views of the activity_profile layout so callers can reach them
 * without repeated lookups. A caller either uses inflate, which builds the layout and passes its
 * root to bind, or calls bind on a root it already has. bind searches for eighteen child views by
 * id in a fixed order. Only when all of them are found does it call the private constructor, so
 * every public field of a returned instance holds a view. The object keeps no other state, and the
 * views stay part of the hierarchy under the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.fenrilio.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All fields are final and set once, so a binding always refers to the single hierarchy it was
 * bound to; a freshly inflated layout needs a new inflate or bind call.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CountryCodePicker areaCode;

  @NonNull
  public final CountryCodePicker areaCodeLocal;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText lastNameInput;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final CardView formCard;

  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Button verifyButton;

  @NonNull
  public final TextView phoneWarning;

  @NonNull
  public final CardView changeCountryCard;

  /**
   * Typed as plain View, so only View methods are available without a cast. Its id ends in
   * iv_profile_picture, while profilePicture is bound from activity_profile_profile_picture, so
   * the two fields name different views.
   */
  @NonNull
  public final View profilePictureOverlay;

  /**
   * Private, so bind is the only way to build an instance, and its null checks guard every
   * argument stored here; the views are stored as passed.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CountryCodePicker areaCode, @NonNull CountryCodePicker areaCodeLocal,
      @NonNull TextInputEditText emailInput, @NonNull TextInputEditText lastNameInput,
      @NonNull TextInputEditText nameInput, @NonNull TextInputEditText phoneInput,
      @NonNull CardView formCard, @NonNull CircleImageView profilePicture,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputLayout firstNameLayout,
      @NonNull TextInputLayout lastNameLayout, @NonNull TextInputLayout phoneLayout,
      @NonNull MaterialToolbar toolbar, @NonNull Button verifyButton,
      @NonNull TextView phoneWarning, @NonNull CardView changeCountryCard,
      @NonNull View profilePictureOverlay) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.areaCode = areaCode;
    this.areaCodeLocal = areaCodeLocal;
    this.emailInput = emailInput;
    this.lastNameInput = lastNameInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.formCard = formCard;
    this.profilePicture = profilePicture;
    this.emailLayout = emailLayout;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.phoneLayout = phoneLayout;
    this.toolbar = toolbar;
    this.verifyButton = verifyButton;
    this.phoneWarning = phoneWarning;
    this.changeCountryCard = changeCountryCard;
    this.profilePictureOverlay = profilePictureOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, already cast, so it can be handed straight to
    // setContentView or added to another container.
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is built without any parent's layout params
    // and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, only supplies layout
    // params. With attach set to true, LayoutInflater would return the parent rather than the
    // layout's own root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException before
      // any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, which skips the constructor.
    // The block itself always ends in a return. For example, if the email field is absent, id
    // still holds activity_profile_edit_text_email when the break happens, the message names that
    // id, and the views after it are never searched.
    missingId: {
      id = R.id.activity_profile_appbar;
      // The result is cast to the declared type on assignment, so a view that has the right id but
      // the wrong class fails with ClassCastException instead of the missing-view message.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.activity_profile_area_code;
      CountryCodePicker areaCode = ViewBindings.findChildViewById(rootView, id);
      if (areaCode == null) {
        break missingId;
      }

      id = R.id.activity_profile_area_code_local;
      CountryCodePicker areaCodeLocal = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeLocal == null) {
        break missingId;
      }

      id = R.id.activity_profile_edit_text_email;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.activity_profile_edit_text_last_name;
      TextInputEditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.activity_profile_edit_text_name;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.activity_profile_edit_text_phone;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.activity_profile_form;
      CardView formCard = ViewBindings.findChildViewById(rootView, id);
      if (formCard == null) {
        break missingId;
      }

      id = R.id.activity_profile_profile_picture;
      CircleImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.activity_profile_ti_email;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.activity_profile_ti_first_name;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.activity_profile_ti_last_name;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.activity_profile_ti_phone;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.activity_profile_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.change_phone_warning;
      TextView phoneWarning = ViewBindings.findChildViewById(rootView, id);
      if (phoneWarning == null) {
        break missingId;
      }

      id = R.id.fragment_profile_change_country;
      CardView changeCountryCard = ViewBindings.findChildViewById(rootView, id);
      if (changeCountryCard == null) {
        break missingId;
      }

      id = R.id.fragment_profile_iv_profile_picture;
      View profilePictureOverlay = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureOverlay == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException even after every lookup has succeeded.
      return new ActivityProfileBinding((ConstraintLayout) rootView, appBar, areaCode, areaCodeLocal,
          emailInput, lastNameInput, nameInput, phoneInput, formCard, profilePicture, emailLayout,
          firstNameLayout, lastNameLayout, phoneLayout, toolbar, verifyButton, phoneWarning,
          changeCountryCard, profilePictureOverlay);
    }
    // Converts the numeric id into its full package:type/entry resource name so the error shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch only other exception types will not intercept this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
