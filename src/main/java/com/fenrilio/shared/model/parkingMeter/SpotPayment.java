/*
 * Immutable record of a spot payment: identifiers, licence plate, paid time, amounts, the nested
 * Spot and Zone, and timestamps. Instances are built through builder() or read from JSON by Gson
 * with the adapter from typeAdapter. They pass between Android components as Parcelable.
 */
package com.fenrilio.shared.model.parkingMeter;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.jetbrains.annotations.Nullable;

import java.math.BigDecimal;

@AutoValue
public abstract class SpotPayment
  implements Parcelable
{
  public static SpotPayment.Builder builder()
  {
    return new $$AutoValue_SpotPayment.Builder();
  }
  
  public static TypeAdapter<SpotPayment> typeAdapter(Gson gson)
  {
    return new $AutoValue_SpotPayment.GsonTypeAdapter(gson);
  }
  
  /**
   * Expiry, payment date and server time each come in more than one form: a Long, an ISO text, and
   * for the first two a local text as well. Nothing here keeps these forms consistent with each
   * other.
   */
  @Nullable
  public abstract Long expires();
  
  @Nullable
  public abstract String expiresISO();
  
  @Nullable
  public abstract String expiresLocal();
  
  @Nullable
  public abstract Long id();
  
  @Nullable
  public abstract String licensePlate();
  
  @Nullable
  public abstract Integer multiSpaceZoneId();
  
  @Nullable
  public abstract Integer paidMinutes();
  
  @Nullable
  public abstract Integer paidTime();
  
  @Nullable
  public abstract Integer parkingMeterId();
  
  @Nullable
  public abstract Long paymentDate();
  
  @Nullable
  public abstract String paymentDateISO();
  
  @Nullable
  public abstract String paymentDateLocal();
  
  @Nullable
  public abstract String paymentReceipt();
  
  @Nullable
  public abstract Integer paymentType();
  
  @Nullable
  public abstract Long serverTime();
  
  @Nullable
  public abstract String serverTimeISO();
  
  /**
   * Unlike SpotDynamicParams, which names spot and zone by String, this holds full Spot and Zone
   * values, and zoneId is set separately from zone.
   */
  @Nullable
  public abstract Spot spot();
  
  /**
   * Amounts are BigDecimal, so subTotal, tax and total stay exact decimals.
   */
  @Nullable
  public abstract BigDecimal subTotal();
  
  @Nullable
  public abstract BigDecimal tax();
  
  @Nullable
  public abstract BigDecimal total();
  
  @Nullable
  public abstract Long transactionId();
  
  @Nullable
  public abstract Integer userId();
  
  @Nullable
  public abstract Integer vehicleId();
  
  @Nullable
  public abstract Zone zone();
  
  @Nullable
  public abstract Integer zoneId();
  
  @AutoValue.Builder
  public static abstract class Builder
  {
    public abstract SpotPayment build();
    
    public abstract Builder setExpires(Long expires);
    
    public abstract Builder setExpiresISO(String expiresISO);
    
    public abstract Builder setExpiresLocal(String expiresLocal);
    
    public abstract Builder setId(Long id);
    
    public abstract Builder setLicensePlate(String licensePlate);
    
    public abstract Builder setMultiSpaceZoneId(Integer multiSpaceZoneId);
    
    public abstract Builder setPaidMinutes(Integer paidMinutes);
    
    public abstract Builder setPaidTime(Integer paidTime);
    
    public abstract Builder setParkingMeterId(Integer parkingMeterId);
    
    public abstract Builder setPaymentDate(Long paymentDate);
    
    public abstract Builder setPaymentDateISO(String paymentDateISO);
    
    public abstract Builder setPaymentReceipt(String paymentReceipt);
    
    public abstract Builder setPaymentType(Integer paymentType);
    
    public abstract Builder setServerTime(Long serverTime);
    
    public abstract Builder setServerTimeISO(String serverTimeISO);
    
    public abstract Builder setSpot(Spot spot);
    
    public abstract Builder setSubTotal(BigDecimal subTotal);
    
    public abstract Builder setTax(BigDecimal tax);
    
    public abstract Builder setTotal(BigDecimal total);
    
    public abstract Builder setTransactionId(Long transactionId);
    
    public abstract Builder setUserId(Integer userId);
    
    public abstract Builder setVehicleId(Integer vehicleId);
    
    public abstract Builder setZone(Zone zone);
    
    public abstract Builder setZoneId(Integer zoneId);
    
    /**
     * Sets paymentDateLocal; callers must use this exact spelling with a lower-case p.
     */
    public abstract Builder setpaymentDateLocal(String paymentDateLocal);
  }
}
