/*
 * Holds typed references to the 21 views of the activity_vehicle_detail layout, under a
 * ConstraintLayout root. These are an app bar, a toolbar, a delete button, five dividers, a
 * guideline, six label text views and six value text views. Both inflate methods end in bind. A
 * caller with an already inflated root can call bind directly. bind looks up the views one by one
 * in a fixed order and creates the object only when none is missing, so each public field is
 * non-null on any instance. If a view is missing, bind throws a NullPointerException that names
 * the resource of the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.fenrilio.app.R;

@SuppressWarnings("all")
public final class ActivityVehicleDetailBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView color;

  @NonNull
  public final TextView country;

  @NonNull
  public final ExtendedFloatingActionButton deleteButton;

  /**
   * The five dividers are held as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView labelBrand;

  @NonNull
  public final TextView labelColor;

  @NonNull
  public final TextView labelCountry;

  @NonNull
  public final TextView labelLicensePlate;

  @NonNull
  public final TextView labelModel;

  @NonNull
  public final TextView labelState;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView plate;

  @NonNull
  public final TextView state;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind. The 22 parameters are matched by position. Swapping
   * two TextView arguments, such as brand and model, would still compile but would put each view
   * in the other's field.
   */
  private ActivityVehicleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView brand, @NonNull TextView color,
      @NonNull TextView country, @NonNull ExtendedFloatingActionButton deleteButton,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull Guideline guideline, @NonNull TextView labelBrand,
      @NonNull TextView labelColor, @NonNull TextView labelCountry,
      @NonNull TextView labelLicensePlate, @NonNull TextView labelModel,
      @NonNull TextView labelState, @NonNull TextView model, @NonNull TextView plate,
      @NonNull TextView state, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.brand = brand;
    this.color = color;
    this.country = country;
    this.deleteButton = deleteButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.guideline = guideline;
    this.labelBrand = labelBrand;
    this.labelColor = labelColor;
    this.labelCountry = labelCountry;
    this.labelLicensePlate = labelLicensePlate;
    this.labelModel = labelModel;
    this.labelState = labelState;
    this.model = model;
    this.plate = plate;
    this.state = state;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container to build layout params from, so
    // the root's layout_ attributes are not applied as params. If that matters, use the
    // three-argument form with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView has the same effect as attaching during
    // inflation. However, a true attachToParent with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_vehicle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId:
    {
      // The checks run in the order written here, which decides the error reported. For example,
      // if both the delete button and the toolbar are missing, the delete id is checked first, so
      // the message names activity_vehicle_detail_delete.
      id = R.id.activity_vehicle_detail_appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.activity_vehicle_detail_brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.activity_vehicle_detail_color;
      TextView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.activity_vehicle_detail_country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.activity_vehicle_detail_delete;
      // findChildViewById returns whatever view type it finds. If the view with this id is not an
      // ExtendedFloatingActionButton, the assignment throws ClassCastException instead of reaching
      // the break.
      ExtendedFloatingActionButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.activity_vehicle_detail_divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.activity_vehicle_detail_divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.activity_vehicle_detail_divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.activity_vehicle_detail_divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.activity_vehicle_detail_divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.activity_vehicle_detail_guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.activity_vehicle_detail_label_brand;
      TextView labelBrand = ViewBindings.findChildViewById(rootView, id);
      if (labelBrand == null) {
        break missingId;
      }

      id = R.id.activity_vehicle_detail_label_color;
      TextView labelColor = ViewBindings.findChildViewById(rootView, id);
      if (labelColor == null) {
        break missingId;
      }

      id = R.id.activity_vehicle_detail_label_country;
      TextView labelCountry = ViewBindings.findChildViewById(rootView, id);
      if (labelCountry == null) {
        break missingId;
      }

      id = R.id.activity_vehicle_detail_label_license_plate;
      TextView labelLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (labelLicensePlate == null) {
        break missingId;
      }

      id = R.id.activity_vehicle_detail_label_model;
      TextView labelModel = ViewBindings.findChildViewById(rootView, id);
      if (labelModel == null) {
        break missingId;
      }

      id = R.id.activity_vehicle_detail_label_state;
      TextView labelState = ViewBindings.findChildViewById(rootView, id);
      if (labelState == null) {
        break missingId;
      }

      id = R.id.activity_vehicle_detail_model;
      TextView model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.activity_vehicle_detail_plate;
      TextView plate = ViewBindings.findChildViewById(rootView, id);
      if (plate == null) {
        break missingId;
      }

      id = R.id.activity_vehicle_detail_state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.activity_vehicle_detail_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the root view itself to be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new ActivityVehicleDetailBinding((ConstraintLayout) rootView, appBar, brand, color,
          country, deleteButton, divider1, divider2, divider3, divider4, divider5, guideline,
          labelBrand, labelColor, labelCountry, labelLicensePlate, labelModel, labelState, model,
          plate, state, toolbar);
    }
    // getResourceName turns the numeric id into the package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
