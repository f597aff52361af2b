/*
 * Gives typed access to the ten child views of the fragment_phone layout, whose root must be a
 * ConstraintLayout: two buttons, a country code picker, a container, an image, a text input field,
 * a text input layout and three text views. inflate builds the tree and passes it to bind, which
 * looks the views up in a fixed order and constructs the binding only if every one is found. Since
 * bind is the only caller of the private constructor, every public field is non-null for the life
 * of the instance, and the root is reached through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final Button buttonWhatsapp;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final ImageView imageNumber;

  @NonNull
  public final TextInputEditText phoneNumberInput;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textNeedHelp;

  @NonNull
  public final TextView txtInstructions;

  @NonNull
  public final TextView txtTitle;

  private FragmentPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonSend,
      @NonNull Button buttonWhatsapp, @NonNull CountryCodePicker countryCodePicker,
      @NonNull LinearLayout phoneContainer, @NonNull ImageView imageNumber,
      @NonNull TextInputEditText phoneNumberInput, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView textNeedHelp, @NonNull TextView txtInstructions, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.buttonWhatsapp = buttonWhatsapp;
    this.countryCodePicker = countryCodePicker;
    this.phoneContainer = phoneContainer;
    this.imageNumber = imageNumber;
    this.phoneNumberInput = phoneNumberInput;
    this.textInputLayout = textInputLayout;
    this.textNeedHelp = textNeedHelp;
    this.txtInstructions = txtInstructions;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this three-argument inflate is offered, so callers always state parent and attach. The
    // parent shapes the root's layout params while attaching is done separately, and a null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the reported id is the
      // earliest one: missing both buttonWhatsapp and txtTitle reports
      // fragment_phone_buttonWhatsapp.
      id = R.id.fragment_phone_buttonSend;
      Button buttonSend = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.fragment_phone_buttonWhatsapp;
      Button buttonWhatsapp = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonWhatsapp == null) {
        break missingId;
      }

      id = R.id.fragment_phone_country;
      // A view with this id of another type throws ClassCastException here instead of being
      // reported as missing.
      CountryCodePicker countryCodePicker =
          (CountryCodePicker) ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.fragment_phone_fml_phone_container;
      LinearLayout phoneContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.fragment_phone_img_number;
      ImageView imageNumber = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageNumber == null) {
        break missingId;
      }

      // The input field and the TextInputLayout are found by separate ids; each must be present on
      // its own for bind to succeed.
      id = R.id.fragment_phone_phone_number;
      TextInputEditText phoneNumberInput =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.fragment_phone_text_input;
      TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.fragment_phone_text_need_help;
      TextView textNeedHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNeedHelp == null) {
        break missingId;
      }

      id = R.id.fragment_phone_txt_instructions;
      TextView txtInstructions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInstructions == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all ten views were found.
      id = R.id.fragment_phone_txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even though
      // every child lookup passed.
      return new FragmentPhoneBinding((ConstraintLayout) rootView, buttonSend, buttonWhatsapp,
          countryCodePicker, phoneContainer, imageNumber, phoneNumberInput, textInputLayout,
          textNeedHelp, txtInstructions, txtTitle);
    }
    // id still holds the id whose lookup returned null; getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
