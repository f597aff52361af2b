/*
 * Holds typed references to the views of the add-vehicle bottom sheet under a FrameLayout root:
 * five dropdown spinners, the plate text field and the layout that wraps it, a progress bar, a
 * save button and a scroll container. inflate builds the hierarchy from the layout resource and
 * passes it to bind. bind looks up each child by ID and builds the holder only once all ten are
 * found. Callers then read the public final fields directly and use getRoot for the view to show.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrilio.app.R;
import com.tiper.MaterialSpinner;

public final class BottomSheetAddVehicleBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, private and reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialSpinner brandSpinner;

  @NonNull
  public final MaterialSpinner colorSpinner;

  @NonNull
  public final MaterialSpinner countrySpinner;

  @NonNull
  public final MaterialSpinner modelSpinner;

  @NonNull
  public final TextInputEditText plateInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialSpinner stateSpinner;

  /**
   * Wrapper layout around plateInput, looked up by its own ID so that both the field and its
   * wrapper are reachable.
   */
  @NonNull
  public final TextInputLayout plateInputLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private BottomSheetAddVehicleBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialSpinner brandSpinner, @NonNull MaterialSpinner colorSpinner,
      @NonNull MaterialSpinner countrySpinner, @NonNull MaterialSpinner modelSpinner,
      @NonNull TextInputEditText plateInput, @NonNull ProgressBar progressBar,
      @NonNull Button saveButton, @NonNull NestedScrollView scrollView,
      @NonNull MaterialSpinner stateSpinner, @NonNull TextInputLayout plateInputLayout) {
    this.rootView = rootView;
    this.brandSpinner = brandSpinner;
    this.colorSpinner = colorSpinner;
    this.countrySpinner = countrySpinner;
    this.modelSpinner = modelSpinner;
    this.plateInput = plateInput;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.stateSpinner = stateSpinner;
    this.plateInputLayout = plateInputLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent is still passed so the root gets layout parameters
    // fitting that parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.bottom_sheet_add_vehicle, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    // Inflation ends in the same lookup path as a direct bind, so an inflated layout that lacks a
    // view fails the same way.
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddVehicleBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found. For example, if both the brand and color spinners are absent, the first check
    // breaks with the brand ID, so only that one is reported.
    missingId: {
      id = R.id.bottom_sheet_add_vehicle_brand;
      MaterialSpinner brandSpinner = ViewBindings.findChildViewById(rootView, id);
      if (brandSpinner == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_add_vehicle_color;
      MaterialSpinner colorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (colorSpinner == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_add_vehicle_country;
      MaterialSpinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_add_vehicle_model;
      MaterialSpinner modelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (modelSpinner == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_add_vehicle_plate;
      TextInputEditText plateInput = ViewBindings.findChildViewById(rootView, id);
      if (plateInput == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_add_vehicle_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_add_vehicle_save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_add_vehicle_scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_add_vehicle_state;
      MaterialSpinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_add_vehicle_text_input_plate;
      TextInputLayout plateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (plateInputLayout == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root that is not a
      // FrameLayout throws ClassCastException instead of the missing-view error.
      return new BottomSheetAddVehicleBinding((FrameLayout) rootView, brandSpinner, colorSpinner,
          countrySpinner, modelSpinner, plateInput, progressBar, saveButton, scrollView,
          stateSpinner, plateInputLayout);
    }
    // getResourceName turns the numeric ID kept in id into its package:type/name form, so the
    // message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
