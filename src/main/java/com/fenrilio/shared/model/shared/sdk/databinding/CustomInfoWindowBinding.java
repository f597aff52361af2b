/*
 * Binds a card-shaped info window layout and exposes three text views and two linear layouts from
 * inside it. Instances come only from bind, either called directly or reached through inflate,
 * after all five children have been found. The CardView root is kept private and returned by
 * getRoot for whoever shows the window.
 */
package com.fenrilio.shared.model.shared.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilio.shared.model.shared.sdk.R;

public final class CustomInfoWindowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView actualData;

  @NonNull
  public final TextView aforoName;

  @NonNull
  public final LinearLayout grayBox;

  @NonNull
  public final TextView lastUpdateAforo;

  @NonNull
  public final LinearLayout parkingContent;

  /**
   * Only bind calls this, and only after all five lookups succeed. Because of that, every public
   * field here is non-null and fixed for the life of the object.
   */
  private CustomInfoWindowBinding(@NonNull CardView rootView, @NonNull TextView actualData,
      @NonNull TextView aforoName, @NonNull LinearLayout grayBox,
      @NonNull TextView lastUpdateAforo, @NonNull LinearLayout parkingContent) {
    this.rootView = rootView;
    this.actualData = actualData;
    this.aforoName = aforoName;
    this.grayBox = grayBox;
    this.lastUpdateAforo = lastUpdateAforo;
    this.parkingContent = parkingContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached. Callers
    // add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent only supplies layout params, and the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.custom_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoWindowBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id kept for the error message.
    int id;
    // The five children are checked in declaration order: actual_data, aforo_name, gray_box,
    // last_update_aforo, parking_content. If both gray_box and parking_content are missing, the
    // error names gray_box.
    missingId: {
      id = R.id.actual_data;
      TextView actualData = ViewBindings.findChildViewById(rootView, id);
      if (actualData == null) {
        break missingId;
      }

      id = R.id.aforo_name;
      TextView aforoName = ViewBindings.findChildViewById(rootView, id);
      if (aforoName == null) {
        break missingId;
      }

      id = R.id.gray_box;
      LinearLayout grayBox = ViewBindings.findChildViewById(rootView, id);
      if (grayBox == null) {
        break missingId;
      }

      id = R.id.last_update_aforo;
      TextView lastUpdateAforo = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateAforo == null) {
        break missingId;
      }

      id = R.id.parking_content;
      LinearLayout parkingContent = ViewBindings.findChildViewById(rootView, id);
      if (parkingContent == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new CustomInfoWindowBinding((CardView) rootView, actualData, aforoName, grayBox,
          lastUpdateAforo, parkingContent);
    }
    // getResourceName turns the numeric id into its full resource name, so the error message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
