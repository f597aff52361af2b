/*
 * Binds a route info dialog layout that has ten named children: six text views and four linear
 * layouts, all under a LinearLayout root. Callers inflate it, or bind an existing root, and then
 * read the public fields. bind fills all ten fields only when every child is present, and
 * otherwise throws for the first one missing.
 */
package com.fenrilio.shared.model.shared.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilio.shared.model.shared.sdk.R;

/**
 * The ids in this layout are camelCase, so each field name matches its id exactly, unlike the
 * snake_case ids converted in the other bindings.
 */
public final class RouteInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView busInfo;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final TextView etaTextView;

  @NonNull
  public final LinearLayout linearDistance;

  @NonNull
  public final LinearLayout linearEta;

  @NonNull
  public final TextView nameStop;

  @NonNull
  public final LinearLayout noInfo;

  @NonNull
  public final TextView routeTextView;

  @NonNull
  public final LinearLayout stopInfo;

  @NonNull
  public final TextView unitTextView;

  /**
   * The constructor is private, so only bind, after all ten lookups, creates an instance. The
   * public fields are final and cannot be reassigned.
   */
  private RouteInfoDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView busInfo,
      @NonNull TextView distanceTextView, @NonNull TextView etaTextView,
      @NonNull LinearLayout linearDistance, @NonNull LinearLayout linearEta,
      @NonNull TextView nameStop, @NonNull LinearLayout noInfo, @NonNull TextView routeTextView,
      @NonNull LinearLayout stopInfo, @NonNull TextView unitTextView) {
    this.rootView = rootView;
    this.busInfo = busInfo;
    this.distanceTextView = distanceTextView;
    this.etaTextView = etaTextView;
    this.linearDistance = linearDistance;
    this.linearEta = linearEta;
    this.nameStop = nameStop;
    this.noInfo = noInfo;
    this.routeTextView = routeTextView;
    this.stopInfo = stopInfo;
    this.unitTextView = unitTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and uses no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true. The add is done separately so
    // that bind runs on the inflated root itself either way. attachToParent true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.route_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteInfoDialogBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id kept for the error message.
    int id;
    // The lookups run in the order of the fields, busInfo through unitTextView. With linearEta and
    // stopInfo both missing, the loop stops at linearEta, so that is the id reported.
    missingId: {
      id = R.id.busInfo;
      TextView busInfo = ViewBindings.findChildViewById(rootView, id);
      if (busInfo == null) {
        break missingId;
      }

      id = R.id.distanceTextView;
      TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.etaTextView;
      TextView etaTextView = ViewBindings.findChildViewById(rootView, id);
      if (etaTextView == null) {
        break missingId;
      }

      id = R.id.linearDistance;
      LinearLayout linearDistance = ViewBindings.findChildViewById(rootView, id);
      if (linearDistance == null) {
        break missingId;
      }

      id = R.id.linearEta;
      LinearLayout linearEta = ViewBindings.findChildViewById(rootView, id);
      if (linearEta == null) {
        break missingId;
      }

      id = R.id.nameStop;
      TextView nameStop = ViewBindings.findChildViewById(rootView, id);
      if (nameStop == null) {
        break missingId;
      }

      id = R.id.noInfo;
      LinearLayout noInfo = ViewBindings.findChildViewById(rootView, id);
      if (noInfo == null) {
        break missingId;
      }

      id = R.id.routeTextView;
      TextView routeTextView = ViewBindings.findChildViewById(rootView, id);
      if (routeTextView == null) {
        break missingId;
      }

      id = R.id.stopInfo;
      LinearLayout stopInfo = ViewBindings.findChildViewById(rootView, id);
      if (stopInfo == null) {
        break missingId;
      }

      id = R.id.unitTextView;
      TextView unitTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even when all
      // ten children were found.
      return new RouteInfoDialogBinding((LinearLayout) rootView, busInfo, distanceTextView,
          etaTextView, linearDistance, linearEta, nameStop, noInfo, routeTextView, stopInfo,
          unitTextView);
    }
    // The id kept from the failed lookup becomes a full resource name in the message. The error is
    // a NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
