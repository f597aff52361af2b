/*
 * Immutable set of payment values: expiry, licence plate, payment method, spot and zone as
 * strings, time, and the money amounts. Every one is optional and set through builder(). It is
 * Parcelable and is read or written as JSON through the Gson adapter from typeAdapter.
 */
package com.fenrilio.shared.model.parkingMeter;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.jetbrains.annotations.Nullable;

import java.math.BigDecimal;

@AutoValue
public abstract class SpotDynamicParams
  implements Parcelable
{
  /**
   * Nothing is required: build() with no setter called yields an instance whose every property is
   * null.
   */
  public static SpotDynamicParams.Builder builder()
  {
    return new $$AutoValue_SpotDynamicParams.Builder();
  }
  
  public static TypeAdapter<SpotDynamicParams> typeAdapter(Gson gson)
  {
    return new $AutoValue_SpotDynamicParams.GsonTypeAdapter(gson);
  }
  
  @Nullable
  public abstract Long expires();
  
  @Nullable
  public abstract String licensePlate();
  
  @Nullable
  public abstract String paymentMethod();
  
  @Nullable
  public abstract String spot();
  
  /**
   * Amounts use BigDecimal, so tax, total and unitPrice keep exact decimal values, whereas Zone
   * holds its tax and unitPrice as Double.
   */
  @Nullable
  public abstract BigDecimal tax();
  
  @Nullable
  public abstract Integer time();
  
  @Nullable
  public abstract BigDecimal total();
  
  @Nullable
  public abstract BigDecimal unitPrice();
  
  @Nullable
  public abstract String zone();
  
  @AutoValue.Builder
  public static abstract class Builder
  {
    public abstract SpotDynamicParams build();
    
    public abstract Builder setExpires(Long expires);
    
    public abstract Builder setLicensePlate(String licensePlate);
    
    public abstract Builder setPaymentMethod(String paymentMethod);
    
    public abstract Builder setSpot(String spot);
    
    public abstract Builder setTax(BigDecimal tax);
    
    public abstract Builder setTime(Integer time);
    
    public abstract Builder setTotal(BigDecimal total);
    
    public abstract Builder setUnitPrice(BigDecimal unitPrice);
    
    public abstract Builder setZone(String zone);
  }
}
