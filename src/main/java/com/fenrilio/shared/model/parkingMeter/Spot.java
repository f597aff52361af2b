/*
 * Immutable parking-spot value whose id, key code and coordinates may all be null. Instances come
 * from builder() with an AutoValue implementation, Parcelable lets them pass between Android
 * components, and typeAdapter gives Gson the matching JSON adapter.
 */
package com.fenrilio.shared.model.parkingMeter;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.jetbrains.annotations.Nullable;

@AutoValue
public abstract class Spot
  implements Parcelable
{
  public static Spot.Builder builder()
  {
    return new $$AutoValue_Spot.Builder();
  }
  
  public static TypeAdapter<Spot> typeAdapter(Gson gson)
  {
    return new $AutoValue_Spot.GsonTypeAdapter(gson);
  }
  
  @Nullable
  public abstract Integer id();
  
  @Nullable
  public abstract String keyCode();
  
  @Nullable
  public abstract Double latitude();
  
  @Nullable
  public abstract Double longitude();
  
  @AutoValue.Builder
  public static abstract class Builder
  {
    public abstract Spot build();
    
    public abstract Builder setId(Integer id);
    
    public abstract Builder setKeyCode(String keyCode);
    
    public abstract Builder setLatitude(Double latitude);
    
    public abstract Builder setLongitude(Double longitude);
  }
}
