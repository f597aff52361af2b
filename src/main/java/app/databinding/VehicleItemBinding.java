/*
 * Binds one vehicle row layout: a constraint root with two guidelines, an image, an add-vehicle
 * text and brand, model and plate texts. Only bind is offered, so the caller inflates the row
 * itself and passes its root. bind looks up the seven children in order and throws on the first
 * absent one, so a returned instance has all seven.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilio.app.R;

/**
 * Fields are final and public, set once by bind through the private constructor, and none is null
 * after bind returns.
 */
public final class VehicleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addVehicleText;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final TextView plateText;

  private VehicleItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addVehicleText,
      @NonNull Guideline startGuideline, @NonNull Guideline endGuideline,
      @NonNull ImageView nextImage, @NonNull TextView brandText, @NonNull TextView modelText,
      @NonNull TextView plateText) {
    this.rootView = rootView;
    this.addVehicleText = addVehicleText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.nextImage = nextImage;
    this.brandText = brandText;
    this.modelText = modelText;
    this.plateText = plateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Works on any root that is already inflated. The root must be the ConstraintLayout from this
   * layout, or the cast below throws.
   */
  @NonNull
  public static VehicleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup so it names the failed view after a break. Both guidelines
    // are required here even though they carry no content.
    missingId: {
      id = R.id.vehicle_add_vehicle;
      TextView addVehicleText = ViewBindings.findChildViewById(rootView, id);
      if (addVehicleText == null) {
        break missingId;
      }

      id = R.id.vehicle_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.vehicle_guideline2;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.vehicle_imageViewNext;
      ImageView nextImage = ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.vehicle_textViewBrand;
      TextView brandText = ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.vehicle_textViewModel;
      TextView modelText = ViewBindings.findChildViewById(rootView, id);
      if (modelText == null) {
        break missingId;
      }

      id = R.id.vehicle_textViewPlate;
      TextView plateText = ViewBindings.findChildViewById(rootView, id);
      if (plateText == null) {
        break missingId;
      }

      return new VehicleItemBinding((ConstraintLayout) rootView, addVehicleText, startGuideline,
          endGuideline, nextImage, brandText, modelText, plateText);
    }
    // If, say, vehicle_textViewPlate is absent, the first six lookups succeed, id stays on the
    // plate id, and the message reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
