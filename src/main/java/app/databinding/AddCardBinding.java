/*
 * Wraps the card-entry bottom sheet layout so callers get typed references to its fields, button,
 * loading view and title instead of looking views up by id. Either inflate creates the hierarchy
 * and hands its root to bind, or bind is called on a root that already exists. bind looks up every
 * required child in a fixed order and stops at the first one that is absent. If all are present,
 * it passes them to the private constructor, which stores them in final fields. If one is absent,
 * it throws with that view's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrilio.app.R;
import com.fenrilio.app.util.view.FullScreenLoadingView;

/**
 * Holds one view reference per required id, plus the root; an instance can only come from bind, so
 * it never exists with a view left unset.
 */
public final class AddCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set once in the constructor, so it keeps pointing at the
   * view found when bind ran, even if the hierarchy is changed afterwards.
   */
  @NonNull
  public final TextInputEditText editTextAddress;

  @NonNull
  public final TextInputEditText editTextCardNumber;

  @NonNull
  public final TextInputEditText editTextCvv;

  @NonNull
  public final TextInputEditText editTextExpires;

  @NonNull
  public final TextInputEditText editTextName;

  @NonNull
  public final TextInputEditText editTextPostalCode;

  @NonNull
  public final TextInputLayout layoutAddress;

  @NonNull
  public final TextInputLayout layoutCvv;

  @NonNull
  public final TextInputLayout layoutExpires;

  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final TextInputLayout layoutNumber;

  @NonNull
  public final TextInputLayout layoutPostalCode;

  @NonNull
  public final FullScreenLoadingView loadingView;

  @NonNull
  public final Button payButton;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView title;

  /**
   * Many parameters share a type (six TextInputEditText, six TextInputLayout), so the call in bind
   * must pass arguments in exactly this order; a swap would still compile but would wire the wrong
   * view to a field.
   */
  private AddCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editTextAddress,
      @NonNull TextInputEditText editTextCardNumber, @NonNull TextInputEditText editTextCvv,
      @NonNull TextInputEditText editTextExpires, @NonNull TextInputEditText editTextName,
      @NonNull TextInputEditText editTextPostalCode, @NonNull TextInputLayout layoutAddress,
      @NonNull TextInputLayout layoutCvv, @NonNull TextInputLayout layoutExpires,
      @NonNull TextInputLayout layoutName, @NonNull TextInputLayout layoutNumber,
      @NonNull TextInputLayout layoutPostalCode, @NonNull FullScreenLoadingView loadingView,
      @NonNull Button payButton, @NonNull View divider, @NonNull Guideline guideline,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.editTextAddress = editTextAddress;
    this.editTextCardNumber = editTextCardNumber;
    this.editTextCvv = editTextCvv;
    this.editTextExpires = editTextExpires;
    this.editTextName = editTextName;
    this.editTextPostalCode = editTextPostalCode;
    this.layoutAddress = layoutAddress;
    this.layoutCvv = layoutCvv;
    this.layoutExpires = layoutExpires;
    this.layoutName = layoutName;
    this.layoutNumber = layoutNumber;
    this.layoutPostalCode = layoutPostalCode;
    this.loadingView = loadingView;
    this.payButton = payButton;
    this.divider = divider;
    this.guideline = guideline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that bind received, cast to ConstraintLayout.
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static AddCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from parent, yet still return the layout's own root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_add_card, parent, false);
    // Attaching happens here, after inflation, so the same root is both added to parent and bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required child makes this throw instead of returning a partial binding.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of a matching layout and must be a ConstraintLayout.
   * The result is a binding holding all seventeen child views, or a NullPointerException naming
   * the first one not found.
   */
  @NonNull
  public static AddCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so after a break id still holds the id that failed.
    // The lookups run in alphabetical order of id name, so when several views are absent only the
    // earliest in that order is reported.
    missingId: {
      id = R.id.activity_add_card_edit_text_address;
      TextInputEditText editTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.activity_add_card_edit_text_card_number;
      TextInputEditText editTextCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextCardNumber == null) {
        break missingId;
      }

      id = R.id.activity_add_card_edit_text_cvv;
      TextInputEditText editTextCvv = ViewBindings.findChildViewById(rootView, id);
      if (editTextCvv == null) {
        break missingId;
      }

      id = R.id.activity_add_card_edit_text_expires;
      TextInputEditText editTextExpires = ViewBindings.findChildViewById(rootView, id);
      if (editTextExpires == null) {
        break missingId;
      }

      id = R.id.activity_add_card_edit_text_name;
      TextInputEditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.activity_add_card_edit_text_postal_code;
      TextInputEditText editTextPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextPostalCode == null) {
        break missingId;
      }

      id = R.id.activity_add_card_layout_cvv;
      TextInputLayout layoutCvv = ViewBindings.findChildViewById(rootView, id);
      if (layoutCvv == null) {
        break missingId;
      }

      id = R.id.activity_add_card_layout_expires;
      TextInputLayout layoutExpires = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpires == null) {
        break missingId;
      }

      id = R.id.activity_add_card_layout_number;
      TextInputLayout layoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumber == null) {
        break missingId;
      }

      id = R.id.activity_add_card_loding;
      FullScreenLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.activity_card_address;
      TextInputLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.activity_card_layout_name;
      TextInputLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.activity_card_postal_code;
      TextInputLayout layoutPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostalCode == null) {
        break missingId;
      }

      id = R.id.button_pay;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root of the wrong type fails
      // here with a ClassCastException rather than a missing-view error.
      return new AddCardBinding((ConstraintLayout) rootView, editTextAddress, editTextCardNumber,
          editTextCvv, editTextExpires, editTextName, editTextPostalCode, layoutAddress, layoutCvv,
          layoutExpires, layoutName, layoutNumber, layoutPostalCode, loadingView, payButton, divider,
          guideline, title);
    }
    // Example: if the address field is found but the cvv field is not, the break leaves id equal
    // to R.id.activity_add_card_edit_text_cvv. getResourceName then yields its full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so every caller either gets a
    // fully populated binding or fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
