/*
 * Binds the registration form under a ConstraintLayout root from R.layout.fragment_register: a
 * register button, the name, last-name and email EditText fields, each with a TextInputLayout
 * found under its own id, plus a logo image and a text view. Only the three-argument inflate
 * exists here, so callers always say whether to attach. inflate hands its result to bind. bind
 * checks all nine views in order and returns a full binding, or throws naming the first missing
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.fenrilio.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRegister;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText lastNameEditText;

  @NonNull
  public final EditText nameEditText;

  /**
   * The TextInputLayout fields are found separately from their EditText fields
   * (fragment_register_textInputEmail versus fragment_register_email). The binding keeps both but
   * does not relate them.
   */
  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView completeText;

  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRegister, @NonNull EditText emailEditText,
      @NonNull EditText lastNameEditText, @NonNull EditText nameEditText,
      @NonNull TextInputLayout emailInputLayout, @NonNull TextInputLayout lastNameInputLayout,
      @NonNull TextInputLayout nameInputLayout, @NonNull ImageView logoImage,
      @NonNull TextView completeText) {
    this.rootView = rootView;
    this.buttonRegister = buttonRegister;
    this.emailEditText = emailEditText;
    this.lastNameEditText = lastNameEditText;
    this.nameEditText = nameEditText;
    this.emailInputLayout = emailInputLayout;
    this.lastNameInputLayout = lastNameInputLayout;
    this.nameInputLayout = nameInputLayout;
    this.logoImage = logoImage;
    this.completeText = completeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params. Attaching, if requested, is done by
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Nine lookups run in this order: the button, then the three EditText fields, the three
    // TextInputLayout fields, the image and the text. A failure at any step skips the rest, so
    // only one missing id is ever reported per call.
    missingId: {
      id = R.id.fragment_register_buttonRegister;
      Button buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.fragment_register_email;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.fragment_register_last_name;
      EditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.fragment_register_name;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.fragment_register_textInputEmail;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.fragment_register_textInputLastName;
      TextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.fragment_register_textInputName;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      // logoImage is found under the id logo_pkm_image.
      id = R.id.logo_pkm_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // completeText is found under the id text_complete, the last lookup. If only this view is
      // missing, the eight views already found are dropped and the exception names text_complete.
      id = R.id.text_complete;
      TextView completeText = ViewBindings.findChildViewById(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown even though every child was found.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, buttonRegister, emailEditText,
          lastNameEditText, nameEditText, emailInputLayout, lastNameInputLayout, nameInputLayout,
          logoImage, completeText);
    }
    // Reached only through a break, with id still holding the value assigned just before the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
