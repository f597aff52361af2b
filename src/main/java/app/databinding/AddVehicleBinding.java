/*
 * Wraps the add-vehicle screen layout, giving typed access to its app bar, toolbar, scroll
 * container, form and save button, along with five MaterialSpinner pickers and a plate text field.
 * The one-argument inflate delegates to the three-argument form, which inflates the layout and
 * passes the root to bind. bind checks each required id in turn and stops at the first absent
 * view. If all are present, it builds the binding; otherwise it throws with that view's resource
 * name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrilio.app.R;
import com.tiper.MaterialSpinner;

/**
 * Instances come only from bind, which fills every field, so callers can use any field without a
 * null check.
 */
public final class AddVehicleBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it already typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * All public fields are final and fixed at construction; they keep referring to the views found
   * during bind.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ExtendedFloatingActionButton saveButton;

  @NonNull
  public final MaterialSpinner brandSpinner;

  @NonNull
  public final MaterialSpinner colorSpinner;

  @NonNull
  public final MaterialSpinner countrySpinner;

  @NonNull
  public final TextInputEditText editTextPlates;

  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final TextInputLayout licensePlateLayout;

  @NonNull
  public final MaterialSpinner modelSpinner;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialSpinner stateSpinner;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Five parameters are MaterialSpinner, so the positional call in bind must match this order
   * exactly; swapping two would compile and bind the wrong spinner to a field.
   */
  private AddVehicleBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ExtendedFloatingActionButton saveButton, @NonNull MaterialSpinner brandSpinner,
      @NonNull MaterialSpinner colorSpinner, @NonNull MaterialSpinner countrySpinner,
      @NonNull TextInputEditText editTextPlates, @NonNull ConstraintLayout formContainer,
      @NonNull TextInputLayout licensePlateLayout, @NonNull MaterialSpinner modelSpinner,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialSpinner stateSpinner,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.saveButton = saveButton;
    this.brandSpinner = brandSpinner;
    this.colorSpinner = colorSpinner;
    this.countrySpinner = countrySpinner;
    this.editTextPlates = editTextPlates;
    this.formContainer = formContainer;
    this.licensePlateLayout = licensePlateLayout;
    this.modelSpinner = modelSpinner;
    this.nestedScrollView = nestedScrollView;
    this.stateSpinner = stateSpinner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view passed to bind, cast to CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static AddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are not applied until the view is later added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since parent.addView is called on it.
   */
  @NonNull
  public static AddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root itself rather than
    // parent; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_add_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout holding all twelve required children. Otherwise the
   * method throws: a NullPointerException for an absent child, or a ClassCastException for a wrong
   * root type.
   */
  @NonNull
  public static AddVehicleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so on a break it identifies exactly the view that
    // failed. Lookups follow alphabetical id order, which decides which view is reported when
    // several are absent.
    missingId: {
      id = R.id.activity_add_vehicle_appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.activity_add_vehicle_edit_text_plates;
      TextInputEditText editTextPlates = ViewBindings.findChildViewById(rootView, id);
      if (editTextPlates == null) {
        break missingId;
      }

      id = R.id.activity_add_vehicle_form_container;
      ConstraintLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.activity_add_vehicle_nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.activity_add_vehicle_save;
      ExtendedFloatingActionButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.activity_add_vehicle_spf_brand;
      MaterialSpinner brandSpinner = ViewBindings.findChildViewById(rootView, id);
      if (brandSpinner == null) {
        break missingId;
      }

      id = R.id.activity_add_vehicle_spf_color;
      MaterialSpinner colorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (colorSpinner == null) {
        break missingId;
      }

      id = R.id.activity_add_vehicle_spf_country;
      MaterialSpinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.activity_add_vehicle_spf_model;
      MaterialSpinner modelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (modelSpinner == null) {
        break missingId;
      }

      id = R.id.activity_add_vehicle_spf_state;
      MaterialSpinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.activity_add_vehicle_text_input_add_license_plate;
      TextInputLayout licensePlateLayout = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateLayout == null) {
        break missingId;
      }

      id = R.id.activity_add_vehicle_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This point is reached only after every lookup has succeeded; the cast to CoordinatorLayout
      // happens last.
      return new AddVehicleBinding((CoordinatorLayout) rootView, appBar, saveButton, brandSpinner,
          colorSpinner, countrySpinner, editTextPlates, formContainer, licensePlateLayout,
          modelSpinner, nestedScrollView, stateSpinner, toolbar);
    }
    // Example: if the toolbar is the only absent view, every earlier check passes and id ends as
    // R.id.activity_add_vehicle_toolbar. Its full package:id/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
