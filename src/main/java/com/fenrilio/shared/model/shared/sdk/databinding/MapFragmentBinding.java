/*
 * Binds the map screen layout to typed fields for its map, its spinner, its pager, its floating
 * button, a bottom-sheet container and three image views. inflate builds the RelativeLayout root
 * and hands it to bind. bind looks up all eight children in a fixed order and builds the binding
 * only when none is missing. The binding only holds these references and does not start or
 * configure any of them.
 */
package com.fenrilio.shared.model.shared.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenrilio.shared.model.shared.sdk.R;
import com.tiper.MaterialSpinner;

/**
 * Each field points at a view inside the root for as long as the root lives. Holding an instance
 * therefore keeps the whole view tree reachable.
 */
public final class MapFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView eTrafficLight;

  @NonNull
  public final FrameLayout fragmentMapBottomSheetMap;

  @NonNull
  public final MaterialSpinner fragmentMapCitySpinner;

  /**
   * This is only a reference. Nothing in this class calls the MapView lifecycle methods that the
   * Maps SDK expects its host to forward.
   */
  @NonNull
  public final MapView fragmentMapMapView;

  @NonNull
  public final FloatingActionButton fragmentMapMyLocation;

  @NonNull
  public final ImageView fragmentMapPin;

  @NonNull
  public final ViewPager2 fragmentMapViewPager;

  @NonNull
  public final ImageView secondImageView;

  /**
   * The constructor is private, so bind is the sole caller, and it calls this only with non-null
   * views.
   */
  private MapFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView eTrafficLight,
      @NonNull FrameLayout fragmentMapBottomSheetMap,
      @NonNull MaterialSpinner fragmentMapCitySpinner, @NonNull MapView fragmentMapMapView,
      @NonNull FloatingActionButton fragmentMapMyLocation, @NonNull ImageView fragmentMapPin,
      @NonNull ViewPager2 fragmentMapViewPager, @NonNull ImageView secondImageView) {
    this.rootView = rootView;
    this.eTrafficLight = eTrafficLight;
    this.fragmentMapBottomSheetMap = fragmentMapBottomSheetMap;
    this.fragmentMapCitySpinner = fragmentMapCitySpinner;
    this.fragmentMapMapView = fragmentMapMapView;
    this.fragmentMapMyLocation = fragmentMapMyLocation;
    this.fragmentMapPin = fragmentMapPin;
    this.fragmentMapViewPager = fragmentMapViewPager;
    this.secondImageView = secondImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and its layout params come from the layout file
    // alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. The parent only supplies layout
    // params, and the view is added below. attachToParent true with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFragmentBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id kept for the error message.
    int id;
    // Eight lookups run in order, from e_traffic_light to second_image_view, and the first null
    // one stops the rest. For example, if fragment_map_map_view and fragment_map_pin are both
    // absent, the error names fragment_map_map_view.
    missingId: {
      id = R.id.e_traffic_light;
      ImageView eTrafficLight = ViewBindings.findChildViewById(rootView, id);
      if (eTrafficLight == null) {
        break missingId;
      }

      id = R.id.fragment_map_bottom_sheet_map;
      FrameLayout fragmentMapBottomSheetMap = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapBottomSheetMap == null) {
        break missingId;
      }

      id = R.id.fragment_map_city_spinner;
      MaterialSpinner fragmentMapCitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapCitySpinner == null) {
        break missingId;
      }

      id = R.id.fragment_map_map_view;
      MapView fragmentMapMapView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapMapView == null) {
        break missingId;
      }

      id = R.id.fragment_map_my_location;
      FloatingActionButton fragmentMapMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapMyLocation == null) {
        break missingId;
      }

      id = R.id.fragment_map_pin;
      ImageView fragmentMapPin = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapPin == null) {
        break missingId;
      }

      id = R.id.fragment_map_view_pager;
      ViewPager2 fragmentMapViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapViewPager == null) {
        break missingId;
      }

      id = R.id.second_image_view;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      // A root view that is not a RelativeLayout fails this cast with ClassCastException.
      return new MapFragmentBinding((RelativeLayout) rootView, eTrafficLight,
          fragmentMapBottomSheetMap, fragmentMapCitySpinner, fragmentMapMapView,
          fragmentMapMyLocation, fragmentMapPin, fragmentMapViewPager, secondImageView);
    }
    // This runs only after a break, when id holds the first missing view's id. That id is resolved
    // to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
