/*
 * Binds a venue list item layout whose CardView root holds two chips and three text views. Both
 * inflate overloads pass the inflated root to bind, which fetches the five children in order. bind
 * constructs the binding only if all five are present, and callers then fill or style the views
 * through the public fields.
 */
package com.fenrilio.shared.model.shared.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.fenrilio.shared.model.shared.sdk.R;

public final class VenueItemGoogleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Chip placeItemChipDetail;

  @NonNull
  public final Chip placeItemChipPay;

  @NonNull
  public final TextView placeItemDetail;

  @NonNull
  public final TextView placeItemSubtitle;

  @NonNull
  public final TextView placeItemTitle;

  /**
   * The constructor is private, so instances come only from bind, which passes it five views
   * already checked for null.
   */
  private VenueItemGoogleBinding(@NonNull CardView rootView, @NonNull Chip placeItemChipDetail,
      @NonNull Chip placeItemChipPay, @NonNull TextView placeItemDetail,
      @NonNull TextView placeItemSubtitle, @NonNull TextView placeItemTitle) {
    this.rootView = rootView;
    this.placeItemChipDetail = placeItemChipDetail;
    this.placeItemChipPay = placeItemChipPay;
    this.placeItemDetail = placeItemDetail;
    this.placeItemSubtitle = placeItemSubtitle;
    this.placeItemTitle = placeItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VenueItemGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the item gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VenueItemGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The parent argument only shapes layout params, and addView
    // below attaches when asked. That addView throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.venue_item_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VenueItemGoogleBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id kept for the error message.
    int id;
    // The order is chip_detail, chipPay, detail, subtitle, then title. If both the subtitle and
    // title views are missing, the message names place_item_subtitle.
    missingId: {
      id = R.id.place_item_chip_detail;
      Chip placeItemChipDetail = ViewBindings.findChildViewById(rootView, id);
      if (placeItemChipDetail == null) {
        break missingId;
      }

      // This id mixes underscores with camelCase, yet it still maps to the field placeItemChipPay.
      id = R.id.place_item_chipPay;
      Chip placeItemChipPay = ViewBindings.findChildViewById(rootView, id);
      if (placeItemChipPay == null) {
        break missingId;
      }

      id = R.id.place_item_detail;
      TextView placeItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (placeItemDetail == null) {
        break missingId;
      }

      id = R.id.place_item_subtitle;
      TextView placeItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (placeItemSubtitle == null) {
        break missingId;
      }

      id = R.id.place_item_title;
      TextView placeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeItemTitle == null) {
        break missingId;
      }

      // If the root is not a CardView, this cast throws ClassCastException.
      return new VenueItemGoogleBinding((CardView) rootView, placeItemChipDetail, placeItemChipPay,
          placeItemDetail, placeItemSubtitle, placeItemTitle);
    }
    // This is reached only by a break. The message uses the full resource name of the first id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
