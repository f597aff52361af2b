/*
 * Picks a Gson TypeAdapter for the app's model classes. It tests the raw class of the requested
 * type against each known model class in a fixed order, then hands off to that class's static
 * typeAdapter(gson) method. MyGsonTypeAdapterFactory.defaultFactory() is the only shown way to get
 * an instance. Once the factory is registered, Gson calls create for each type it needs an adapter
 * for. Types with no match get null, which leaves them to Gson's other factories.
 */
package com.fenrilio.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.fenrilio.shared.model.PaymentIntentFenrilio;
import com.fenrilio.shared.model.accessControl.GeoSekAccess;
import com.fenrilio.shared.model.banwire.CreateCardResponse;
import com.fenrilio.shared.model.mobility.Bus;
import com.fenrilio.shared.model.mobility.Station;
import com.fenrilio.shared.model.mobility.Toll;
import com.fenrilio.shared.model.parkingLot.BluetoothParameters;
import com.fenrilio.shared.model.parkingLot.CheckIn;
import com.fenrilio.shared.model.parkingLot.CheckOut;
import com.fenrilio.shared.model.parkingLot.ParkingLot;
import com.fenrilio.shared.model.parkingLot.SmartQrCode;
import com.fenrilio.shared.model.parkingLot.customData.CustomData;
import com.fenrilio.shared.model.parkingLot.customData.Data;
import com.fenrilio.shared.model.parkingLot.customData.QrBusData;
import com.fenrilio.shared.model.parkingLot.customData.QrCapture;
import com.fenrilio.shared.model.parkingMeter.Spot;
import com.fenrilio.shared.model.parkingMeter.SpotDynamicParams;
import com.fenrilio.shared.model.parkingMeter.SpotPayment;
import com.fenrilio.shared.model.parkingMeter.Zone;
import com.fenrilio.shared.model.shared.BillingAgreement;
import com.fenrilio.shared.model.shared.CardToken;
import com.fenrilio.shared.model.shared.CardV2;
import com.fenrilio.shared.model.shared.Country;
import com.fenrilio.shared.model.shared.DetailsPaymentV2;
import com.fenrilio.shared.model.shared.ErrorMessage;
import com.fenrilio.shared.model.shared.FundsOrder;
import com.fenrilio.shared.model.shared.GeoSek;
import com.fenrilio.shared.model.shared.LodgingParams;
import com.fenrilio.shared.model.shared.LoginWithPhoneResponse;
import com.fenrilio.shared.model.shared.Operation;
import com.fenrilio.shared.model.shared.OxxoOrder;
import com.fenrilio.shared.model.shared.Jalnonex;
import com.fenrilio.shared.model.shared.JalnonexKeys;
import com.fenrilio.shared.model.shared.Payment;
import com.fenrilio.shared.model.shared.PaymentCollection;
import com.fenrilio.shared.model.shared.PaymentMethodsV2;
import com.fenrilio.shared.model.shared.PaymentV2;
import com.fenrilio.shared.model.shared.PaymentV2Collection;
import com.fenrilio.shared.model.shared.PaypalLink;
import com.fenrilio.shared.model.shared.PaypalResponse;
import com.fenrilio.shared.model.shared.PaypalUser;
import com.fenrilio.shared.model.shared.Product;
import com.fenrilio.shared.model.shared.Profile;
import com.fenrilio.shared.model.shared.RappiOrder;
import com.fenrilio.shared.model.shared.Session;
import com.fenrilio.shared.model.shared.StateProvince;
import com.fenrilio.shared.model.shared.Subscription;
import com.fenrilio.shared.model.shared.User;
import com.fenrilio.shared.model.shared.ValidateNis;
import com.fenrilio.shared.model.shared.Vehicle;
import com.fenrilio.shared.model.shared.VehicleBrand;
import com.fenrilio.shared.model.shared.VehicleColor;
import com.fenrilio.shared.model.shared.VehicleModel;
import com.fenrilio.shared.model.shared.VehicleValet;
import com.fenrilio.shared.model.shared.Wallet;
import com.fenrilio.shared.model.shared.WalletProduct;
import com.fenrilio.shared.model.shared.YappyResponse;
import com.fenrilio.shared.model.valet.Valet;
import com.fenrilio.shared.model.valet.ValetOperation;
import com.fenrilio.shared.model.valet.ValetParams;
import com.fenrilio.shared.model.valet.ValetPayment;

/**
 * Package-private and final, so code outside com.fenrilio.shared reaches it only through the
 * TypeAdapterFactory that MyGsonTypeAdapterFactory.defaultFactory() returns. It holds no state,
 * and every decision comes from the arguments passed to create.
 */
final class AutoValueGson_MyGsonTypeAdapterFactory extends MyGsonTypeAdapterFactory {
  /**
   * Returns an adapter for type, or null when none of the listed model classes apply. The first
   * matching check returns, so the order of the if blocks decides the result whenever a requested
   * class is assignable to more than one listed class. The casts to TypeAdapter<T> are unchecked,
   * and erasure means they are not verified at runtime.
   */
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Only the erased class is used, so generic arguments are ignored. For example,
    // TypeToken<List<User>> gives List, which matches nothing here and falls through to null.
    // Gson's collection handling then asks again for the element type User and gets the adapter
    // from the User check.
    Class<? super T> rawType = type.getRawType();
    // isAssignableFrom is true for the class itself and for any subclass or implementation of it.
    // So a subtype of BillingAgreement would also receive the adapter built for BillingAgreement.
    if (BillingAgreement.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BillingAgreement.typeAdapter(gson);
    }
    if (BluetoothParameters.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BluetoothParameters.typeAdapter(gson);
    }
    if (Bus.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Bus.typeAdapter(gson);
    }
    if (CardToken.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CardToken.typeAdapter(gson);
    }
    if (CardV2.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CardV2.typeAdapter(gson);
    }
    if (CheckIn.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CheckIn.typeAdapter(gson);
    }
    if (CheckOut.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CheckOut.typeAdapter(gson);
    }
    if (Country.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Country.typeAdapter(gson);
    }
    if (CreateCardResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CreateCardResponse.typeAdapter(gson);
    }
    // CustomData is tested before Data. If either type were assignable to the other, this earlier
    // check would decide which adapter a subtype receives.
    if (CustomData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CustomData.typeAdapter(gson);
    }
    if (Data.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Data.typeAdapter(gson);
    }
    if (DetailsPaymentV2.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DetailsPaymentV2.typeAdapter(gson);
    }
    if (ErrorMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ErrorMessage.typeAdapter(gson);
    }
    if (FundsOrder.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FundsOrder.typeAdapter(gson);
    }
    // GeoSek comes before GeoSekAccess. If GeoSekAccess were a subtype of GeoSek, it would match
    // here and never reach its own check below.
    if (GeoSek.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GeoSek.typeAdapter(gson);
    }
    if (GeoSekAccess.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GeoSekAccess.typeAdapter(gson);
    }
    if (LodgingParams.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LodgingParams.typeAdapter(gson);
    }
    if (LoginWithPhoneResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LoginWithPhoneResponse.typeAdapter(gson);
    }
    if (Operation.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Operation.typeAdapter(gson);
    }
    if (OxxoOrder.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OxxoOrder.typeAdapter(gson);
    }
    if (ParkingLot.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ParkingLot.typeAdapter(gson);
    }
    if (Jalnonex.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Jalnonex.typeAdapter(gson);
    }
    if (JalnonexKeys.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) JalnonexKeys.typeAdapter(gson);
    }
    // Payment is tested before PaymentCollection, PaymentIntentFenrilio, PaymentV2 and
    // PaymentV2Collection. A request for Payment itself fails every earlier check, from
    // BillingAgreement through JalnonexKeys, and returns here.
    if (Payment.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Payment.typeAdapter(gson);
    }
    if (PaymentCollection.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PaymentCollection.typeAdapter(gson);
    }
    if (PaymentIntentFenrilio.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PaymentIntentFenrilio.typeAdapter(gson);
    }
    if (PaymentMethodsV2.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PaymentMethodsV2.typeAdapter(gson);
    }
    // PaymentV2 and PaymentV2Collection are separate checks. A request for PaymentV2Collection
    // passes this one unless it is a subtype of PaymentV2, and then matches on the next check.
    if (PaymentV2.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PaymentV2.typeAdapter(gson);
    }
    if (PaymentV2Collection.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PaymentV2Collection.typeAdapter(gson);
    }
    if (PaypalLink.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PaypalLink.typeAdapter(gson);
    }
    if (PaypalResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PaypalResponse.typeAdapter(gson);
    }
    if (PaypalUser.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PaypalUser.typeAdapter(gson);
    }
    if (Product.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Product.typeAdapter(gson);
    }
    if (Profile.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Profile.typeAdapter(gson);
    }
    if (QrBusData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) QrBusData.typeAdapter(gson);
    }
    if (QrCapture.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) QrCapture.typeAdapter(gson);
    }
    if (RappiOrder.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RappiOrder.typeAdapter(gson);
    }
    if (Session.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Session.typeAdapter(gson);
    }
    if (SmartQrCode.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SmartQrCode.typeAdapter(gson);
    }
    if (Spot.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Spot.typeAdapter(gson);
    }
    if (SpotDynamicParams.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SpotDynamicParams.typeAdapter(gson);
    }
    if (SpotPayment.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SpotPayment.typeAdapter(gson);
    }
    if (StateProvince.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StateProvince.typeAdapter(gson);
    }
    if (Station.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Station.typeAdapter(gson);
    }
    if (Subscription.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Subscription.typeAdapter(gson);
    }
    if (Toll.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Toll.typeAdapter(gson);
    }
    // Matching is by declared class, not by JSON content, so the same adapter serves any field or
    // collection element declared as User.
    if (User.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) User.typeAdapter(gson);
    }
    if (Valet.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Valet.typeAdapter(gson);
    }
    if (ValetOperation.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ValetOperation.typeAdapter(gson);
    }
    if (ValetParams.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ValetParams.typeAdapter(gson);
    }
    if (ValetPayment.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ValetPayment.typeAdapter(gson);
    }
    if (ValidateNis.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ValidateNis.typeAdapter(gson);
    }
    // Vehicle comes before VehicleBrand, VehicleColor, VehicleModel and VehicleValet. Each of
    // those reaches its own check only if it is not assignable to Vehicle.
    if (Vehicle.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Vehicle.typeAdapter(gson);
    }
    if (VehicleBrand.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VehicleBrand.typeAdapter(gson);
    }
    if (VehicleColor.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VehicleColor.typeAdapter(gson);
    }
    if (VehicleModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VehicleModel.typeAdapter(gson);
    }
    if (VehicleValet.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VehicleValet.typeAdapter(gson);
    }
    if (Wallet.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Wallet.typeAdapter(gson);
    }
    if (WalletProduct.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WalletProduct.typeAdapter(gson);
    }
    if (YappyResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) YappyResponse.typeAdapter(gson);
    }
    if (Zone.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Zone.typeAdapter(gson);
    }
    // Returning null is Gson's signal that this factory does not handle the type. Gson then moves
    // on to its remaining factories, such as its built-in adapters for strings, numbers,
    // collections, maps and reflection, so unknown types raise no exception here.
    return null;
  }
}
