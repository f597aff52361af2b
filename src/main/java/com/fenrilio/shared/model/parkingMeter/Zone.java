/*
 * Immutable parking-zone value: identifiers, name and city, key code, pricing (unitPrice, tax),
 * time limits and optional coordinates. Instances come from builder() or from JSON through the
 * Gson adapter, and they are Parcelable through AutoValue_Zone. toJson writes a reduced JSON form,
 * and toString gives the display name.
 */
package com.fenrilio.shared.model.parkingMeter;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

@AutoValue
public abstract class Zone
  implements Parcelable
{
  public static Zone.Builder builder()
  {
    return new $$AutoValue_Zone.Builder();
  }
  
  public static TypeAdapter<Zone> typeAdapter(Gson gson)
  {
    return new $AutoValue_Zone.GsonTypeAdapter(gson);
  }
  
  @Nullable
  public abstract String city();
  
  public abstract Integer cityId();
  
  @Nullable
  public abstract Boolean hasDynamicRate();
  
  public abstract Integer id();
  
  public abstract Boolean isMultiSpace();
  
  public abstract String keyCode();
  
  @Nullable
  public abstract Double latitude();
  
  @Nullable
  public abstract Double longitude();
  
  public abstract Integer maxAllowedTime();
  
  public abstract Integer minuteInterval();
  
  public abstract Integer minutes();
  
  @Nullable
  public abstract String name();
  
  public abstract Boolean requiresKeyCode();
  
  @Nullable
  public abstract Integer syncOn();
  
  public abstract Double tax();
  
  /**
   * Writes seven properties, renaming some keys: id becomes "zoneId", keyCode becomes "spot" and
   * minuteInterval becomes "interval". org.json drops a key whose value is null, so a zone with no
   * city has no "city" entry, e.g.
   * {"zoneId":5,"cityId":2,"isMultiSpace":false,"spot":"A1","interval":15,"maxAllowedTime":120},
   * with key order not fixed.
   */
  public String toJson()
    throws JSONException
  {
    JSONObject object = new JSONObject();
    object.put("zoneId", id());
    object.put("cityId", cityId());
    object.put("isMultiSpace", isMultiSpace());
    object.put("city", city());
    object.put("spot", keyCode());
    object.put("interval", minuteInterval());
    object.put("maxAllowedTime", maxAllowedTime());
    return object.toString();
  }
  
  @Override
  @NotNull
  public String toString()
  {
    // Returns the name for display and never returns null: a missing name becomes the empty
    // string.
    String name = name();
    return name == null ? "" : name;
  }
  
  public abstract Double unitPrice();
  
  @AutoValue.Builder
  public static abstract class Builder
  {
    public abstract Zone build();
    
    public abstract Builder setCity(String city);
    
    public abstract Builder setCityId(Integer cityId);
    
    public abstract Builder setHasDynamicRate(Boolean hasDynamicRate);
    
    public abstract Builder setId(Integer id);
    
    public abstract Builder setIsMultiSpace(Boolean isMultiSpace);
    
    public abstract Builder setKeyCode(String keyCode);
    
    public abstract Builder setLatitude(Double latitude);
    
    public abstract Builder setLongitude(Double longitude);
    
    public abstract Builder setMaxAllowedTime(Integer maxAllowedTime);
    
    public abstract Builder setMinuteInterval(Integer minuteInterval);
    
    public abstract Builder setMinutes(Integer minutes);
    
    public abstract Builder setName(String name);
    
    public abstract Builder setRequiresKeyCode(Boolean requiresKeyCode);
    
    public abstract Builder setSyncOn(Integer syncOn);
    
    public abstract Builder setTax(Double tax);
    
    public abstract Builder setUnitPrice(Double unitPrice);
  }
}
