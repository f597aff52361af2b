/*
 * Gives typed access to the activity_login_with_phone layout. It holds a phone number field inside
 * a text input layout, a country code picker in its container, two buttons, terms and privacy
 * check boxes, title and instruction labels, a help row and a logo image. The inflate methods
 * create the tree and delegate to bind. bind requires all twelve child ids and builds the holder,
 * whose fields are final, only when every lookup succeeds; otherwise it throws with the first
 * missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.fenrilio.app.R;

public final class LoginWithPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxPrivacy;

  @NonNull
  public final CheckBox checkboxTerms;

  @NonNull
  public final Button loginByPhoneButtonSend;

  @NonNull
  public final Button loginByPhoneButtonWhatsapp;

  @NonNull
  public final TextInputEditText loginByPhoneEditTextNumber;

  @NonNull
  public final TextView loginByPhoneInstructionLabel;

  @NonNull
  public final LinearLayout loginByPhoneNeedHelp;

  @NonNull
  public final LinearLayout loginByPhonePickerContainer;

  /**
   * The country code picker is resolved like any other child, so the layout must declare this id
   * on that class or a subclass of it.
   */
  @NonNull
  public final CountryCodePicker loginByPhonePickerCountry;

  /**
   * The edit text and its surrounding TextInputLayout are separate fields with separate ids. This
   * gives direct access both to the typed number and to the layout's hint and error area.
   */
  @NonNull
  public final TextInputLayout loginByPhoneTextInput;

  @NonNull
  public final TextView loginByPhoneTitleLabel;

  @NonNull
  public final ImageView logoPkmImage;

  /**
   * Parameter order must match the call in bind. The two CheckBoxes, two Buttons, two
   * LinearLayouts and two TextViews each share a type, so swaps within a pair compile silently.
   */
  private LoginWithPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxPrivacy, @NonNull CheckBox checkboxTerms,
      @NonNull Button loginByPhoneButtonSend, @NonNull Button loginByPhoneButtonWhatsapp,
      @NonNull TextInputEditText loginByPhoneEditTextNumber,
      @NonNull TextView loginByPhoneInstructionLabel, @NonNull LinearLayout loginByPhoneNeedHelp,
      @NonNull LinearLayout loginByPhonePickerContainer,
      @NonNull CountryCodePicker loginByPhonePickerCountry,
      @NonNull TextInputLayout loginByPhoneTextInput, @NonNull TextView loginByPhoneTitleLabel,
      @NonNull ImageView logoPkmImage) {
    this.rootView = rootView;
    this.checkboxPrivacy = checkboxPrivacy;
    this.checkboxTerms = checkboxTerms;
    this.loginByPhoneButtonSend = loginByPhoneButtonSend;
    this.loginByPhoneButtonWhatsapp = loginByPhoneButtonWhatsapp;
    this.loginByPhoneEditTextNumber = loginByPhoneEditTextNumber;
    this.loginByPhoneInstructionLabel = loginByPhoneInstructionLabel;
    this.loginByPhoneNeedHelp = loginByPhoneNeedHelp;
    this.loginByPhonePickerContainer = loginByPhonePickerContainer;
    this.loginByPhonePickerCountry = loginByPhonePickerCountry;
    this.loginByPhoneTextInput = loginByPhoneTextInput;
    this.loginByPhoneTitleLabel = loginByPhoneTitleLabel;
    this.logoPkmImage = logoPkmImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginWithPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent shorthand; the root comes back detached, without parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginWithPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is activity_login_with_phone, whose name differs from this class.
    // attachToRoot is false so the returned view is that layout's root, and attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_login_with_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginWithPhoneBinding bind(@NonNull View rootView) {
    // Holds the id being resolved. After a break it still names the view that was not found, which
    // is what the error message after the block reports.
    int id;
    missingId: {
      // Checks run in the listed order and stop at the first miss, so with both check boxes absent
      // the message names only checkbox_privacy.
      id = R.id.checkbox_privacy;
      CheckBox checkboxPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPrivacy == null) {
        break missingId;
      }

      id = R.id.checkbox_terms;
      CheckBox checkboxTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTerms == null) {
        break missingId;
      }

      id = R.id.login_by_phone_button_send;
      Button loginByPhoneButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (loginByPhoneButtonSend == null) {
        break missingId;
      }

      id = R.id.login_by_phone_button_whatsapp;
      Button loginByPhoneButtonWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (loginByPhoneButtonWhatsapp == null) {
        break missingId;
      }

      id = R.id.login_by_phone_edit_text_number;
      TextInputEditText loginByPhoneEditTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (loginByPhoneEditTextNumber == null) {
        break missingId;
      }

      id = R.id.login_by_phone_instruction_label;
      TextView loginByPhoneInstructionLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginByPhoneInstructionLabel == null) {
        break missingId;
      }

      id = R.id.login_by_phone_need_help;
      LinearLayout loginByPhoneNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (loginByPhoneNeedHelp == null) {
        break missingId;
      }

      id = R.id.login_by_phone_picker_container;
      LinearLayout loginByPhonePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginByPhonePickerContainer == null) {
        break missingId;
      }

      id = R.id.login_by_phone_picker_country;
      // A view with this id that is not a CountryCodePicker fails the generic cast with a
      // ClassCastException instead of taking the missing-id path.
      CountryCodePicker loginByPhonePickerCountry = ViewBindings.findChildViewById(rootView, id);
      if (loginByPhonePickerCountry == null) {
        break missingId;
      }

      id = R.id.login_by_phone_text_input;
      TextInputLayout loginByPhoneTextInput = ViewBindings.findChildViewById(rootView, id);
      if (loginByPhoneTextInput == null) {
        break missingId;
      }

      id = R.id.login_by_phone_title_label;
      TextView loginByPhoneTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginByPhoneTitleLabel == null) {
        break missingId;
      }

      id = R.id.logo_pkm_image;
      ImageView logoPkmImage = ViewBindings.findChildViewById(rootView, id);
      if (logoPkmImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different top-level view type throws a
      // ClassCastException here even after all twelve lookups succeed.
      return new LoginWithPhoneBinding((ConstraintLayout) rootView, checkboxPrivacy, checkboxTerms,
          loginByPhoneButtonSend, loginByPhoneButtonWhatsapp, loginByPhoneEditTextNumber,
          loginByPhoneInstructionLabel, loginByPhoneNeedHelp, loginByPhonePickerContainer,
          loginByPhonePickerCountry, loginByPhoneTextInput, loginByPhoneTitleLabel, logoPkmImage);
    }
    // Reached only through a break; getResourceName gives the failing id's package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
