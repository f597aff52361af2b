/*
 * Binds the status fragment, whose RelativeLayout root holds six included layouts. Each included
 * layout is wrapped in its own binding class: bus station, no-payment, parking lot, spot, toll and
 * valet. bind finds each include by id as a plain View and passes it to that class's bind, so
 * building this binding also builds the six nested ones. The root itself is exposed twice, as
 * getRoot() and as container. A missing include throws the missing-view exception, and a nested
 * bind can throw before this one finishes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.fenrilio.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding for the view with id fragment_status_bus_station.
   */
  @NonNull
  public final LayoutBusStationBinding layoutMobility;

  /**
   * Holds the nested binding for the view with id fragment_status_no_payment.
   */
  @NonNull
  public final LinearLayoutBinding layoutEmpty;

  @NonNull
  public final LayoutStatusParkingLotBinding layoutParkingLot;

  /**
   * The same object as rootView. bind casts the root rather than looking it up.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LayoutStatusSpotBinding layoutSpotPayment;

  @NonNull
  public final LayoutStatusTollBinding layoutToll;

  @NonNull
  public final LayoutStatusValetBinding layoutValet;

  /**
   * The parameter names follow the lookup ids while the fields use other names, so each argument
   * is assigned by position. busStationStatus goes to layoutMobility, noPaymentStatus to
   * layoutEmpty, and spotStatus to layoutSpotPayment.
   */
  private FragmentStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBusStationBinding busStationStatus,
      @NonNull LinearLayoutBinding noPaymentStatus,
      @NonNull LayoutStatusParkingLotBinding parkingLotStatus,
      @NonNull RelativeLayout container, @NonNull LayoutStatusSpotBinding spotStatus,
      @NonNull LayoutStatusTollBinding tollStatus,
      @NonNull LayoutStatusValetBinding valetStatus) {
    this.rootView = rootView;
    this.layoutMobility = busStationStatus;
    this.layoutEmpty = noPaymentStatus;
    this.layoutParkingLot = parkingLotStatus;
    this.container = container;
    this.layoutSpotPayment = spotStatus;
    this.layoutToll = tollStatus;
    this.layoutValet = valetStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added manually only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_status_bus_station;
      // Found as an untyped View, since its binding class decides how to read it. Only a null
      // result counts as missing here.
      View busStationStatus = ViewBindings.findChildViewById(rootView, id);
      if (busStationStatus == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the include. If one fails there, its exception
      // escapes at once, and the later outer ids such as fragment_status_toll are never checked.
      LayoutBusStationBinding binding_busStationStatus = LayoutBusStationBinding.bind(busStationStatus);

      id = R.id.fragment_status_no_payment;
      View noPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (noPaymentStatus == null) {
        break missingId;
      }
      LinearLayoutBinding binding_noPaymentStatus = LinearLayoutBinding.bind(noPaymentStatus);

      id = R.id.fragment_status_parking_lot;
      View parkingLotStatus = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotStatus == null) {
        break missingId;
      }
      LayoutStatusParkingLotBinding binding_parkingLotStatus = LayoutStatusParkingLotBinding.bind(parkingLotStatus);

      // No lookup and no null check: the root is cast directly, so this step can never take the
      // break.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.fragment_status_spot;
      View spotStatus = ViewBindings.findChildViewById(rootView, id);
      if (spotStatus == null) {
        break missingId;
      }
      LayoutStatusSpotBinding binding_spotStatus = LayoutStatusSpotBinding.bind(spotStatus);

      id = R.id.fragment_status_toll;
      View tollStatus = ViewBindings.findChildViewById(rootView, id);
      if (tollStatus == null) {
        break missingId;
      }
      LayoutStatusTollBinding binding_tollStatus = LayoutStatusTollBinding.bind(tollStatus);

      id = R.id.fragment_status_valet;
      View valetStatus = ViewBindings.findChildViewById(rootView, id);
      if (valetStatus == null) {
        break missingId;
      }
      LayoutStatusValetBinding binding_valetStatus = LayoutStatusValetBinding.bind(valetStatus);

      // rootView and container are the same RelativeLayout, so getRoot() and container return one
      // object.
      return new FragmentStatusBinding((RelativeLayout) rootView, binding_busStationStatus,
          binding_noPaymentStatus, binding_parkingLotStatus, container, binding_spotStatus,
          binding_tollStatus, binding_valetStatus);
    }
    // Only a missing include reaches this point. Missing views inside an include are reported by
    // that include's own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
