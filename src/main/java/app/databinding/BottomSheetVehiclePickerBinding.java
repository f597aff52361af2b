/*
 * Holds typed references to the views of the vehicle-picker bottom sheet under a LinearLayout
 * root: a no-vehicle text, a button, an icon and a RecyclerView for the list. inflate creates the
 * hierarchy from the layout resource and hands it to bind. bind finds each child by ID and either
 * returns the filled holder or throws, naming the first view it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilio.app.R;

public final class BottomSheetVehiclePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noVehicleText;

  @NonNull
  public final Button pickerButton;

  @NonNull
  public final ImageView pickerIcon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Reached only from bind, after all four views have been found.
   */
  private BottomSheetVehiclePickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noVehicleText, @NonNull Button pickerButton, @NonNull ImageView pickerIcon,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noVehicleText = noVehicleText;
    this.pickerButton = pickerButton;
    this.pickerIcon = pickerIcon;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVehiclePickerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent without
    // attaching it; attaching happens just below.
    View root = inflater.inflate(R.layout.bottom_sheet_vehicle_picker, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVehiclePickerBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Lookups run in this order, and the first null breaks out with id set to that view's ID.
    // Views after it are never searched.
    missingId: {
      id = R.id.bottom_sheet_no_vehicle;
      TextView noVehicleText = ViewBindings.findChildViewById(rootView, id);
      if (noVehicleText == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_vehicle_picker_button;
      Button pickerButton = ViewBindings.findChildViewById(rootView, id);
      if (pickerButton == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_vehicle_picker_icon;
      ImageView pickerIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickerIcon == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_vehicle_picker_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a root of another type fails with
      // ClassCastException only when every child is present.
      return new BottomSheetVehiclePickerBinding((LinearLayout) rootView, noVehicleText,
          pickerButton, pickerIcon, recyclerView);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
