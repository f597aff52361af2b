/*
 * Makes Zone parcelable: writeToParcel writes all sixteen properties to a Parcel in one fixed
 * order, and CREATOR reads them back in that same order to rebuild the value. Nullable properties
 * (city, name, hasDynamicRate, latitude, longitude, syncOn) are preceded by an int flag, 0 when
 * present and 1 when null, while the rest are written bare. The two methods form one format, so
 * any change to one must be mirrored in the other.
 */
package com.fenrilio.shared.model.parkingMeter;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Zone
  extends $AutoValue_Zone
{
  /**
   * Java evaluates constructor arguments left to right, so each read takes the next value in the
   * order writeToParcel wrote it. For example, a null city leaves only its flag 1, and the next
   * readInt is name's flag, not a string.
   */
  public static final Parcelable.Creator<AutoValue_Zone> CREATOR = new Parcelable.Creator<AutoValue_Zone>() {
    @Override
    public AutoValue_Zone createFromParcel(Parcel parcel)
    {
      // Nullable values are preceded by a flag: 0 = present, 1 = null
      return new AutoValue_Zone(parcel.readInt(), parcel.readInt(),
          parcel.readInt() == 0 ? parcel.readString() : null,
          parcel.readInt() == 0 ? parcel.readString() : null,
          parcel.readString(), parcel.readInt() == 1,
          parcel.readDouble(), parcel.readDouble(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
          parcel.readInt() == 1,
          parcel.readInt() == 0 ? Boolean.valueOf(parcel.readInt() == 1) : null,
          parcel.readInt() == 0 ? Double.valueOf(parcel.readDouble()) : null,
          parcel.readInt() == 0 ? Double.valueOf(parcel.readDouble()) : null,
          parcel.readInt() == 0 ? Integer.valueOf(parcel.readInt()) : null);
    }
    
    @Override
    public AutoValue_Zone[] newArray(int size)
    {
      return new AutoValue_Zone[size];
    }
  };
  
  AutoValue_Zone(Integer id, Integer cityId, String city, String name, String keyCode, Boolean isMultiSpace, Double unitPrice, Double tax, Integer minutes, Integer maxAllowedTime, Integer minuteInterval, Boolean requiresKeyCode, Boolean hasDynamicRate, Double latitude, Double longitude, Integer syncOn)
  {
    super(id, cityId, city, name, keyCode, isMultiSpace, unitPrice, tax, minutes, maxAllowedTime, minuteInterval, requiresKeyCode, hasDynamicRate, latitude, longitude, syncOn);
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // id, cityId and the other bare Integer, Double and Boolean properties are unboxed here, so a
    // null in any of them throws NullPointerException.
    parcel.writeInt(id());
    parcel.writeInt(cityId());
    // A non-null city writes 0 and then the string, while a null city writes only 1 and the reader
    // skips readString.
    if (city() == null)
    {
      parcel.writeInt(1);
    }
    else
    {
      parcel.writeInt(0);
      parcel.writeString(city());
    }
    if (name() == null)
    {
      parcel.writeInt(1);
    }
    else
    {
      parcel.writeInt(0);
      parcel.writeString(name());
    }
    parcel.writeString(keyCode());
    // Booleans travel as ints, 1 for true and 0 for false, and the reader tests for 1.
    parcel.writeInt(isMultiSpace().booleanValue() ? 1 : 0);
    parcel.writeDouble(unitPrice());
    parcel.writeDouble(tax());
    parcel.writeInt(minutes());
    parcel.writeInt(maxAllowedTime());
    parcel.writeInt(minuteInterval());
    parcel.writeInt(requiresKeyCode().booleanValue() ? 1 : 0);
    // When present, hasDynamicRate takes two ints: the 0 flag, then 1 or 0 for its value.
    if (hasDynamicRate() == null)
    {
      parcel.writeInt(1);
    }
    else
    {
      parcel.writeInt(0);
      parcel.writeInt(hasDynamicRate().booleanValue() ? 1 : 0);
    }
    if (latitude() == null)
    {
      parcel.writeInt(1);
    }
    else
    {
      parcel.writeInt(0);
      parcel.writeDouble(latitude());
    }
    if (longitude() == null)
    {
      parcel.writeInt(1);
    }
    else
    {
      parcel.writeInt(0);
      parcel.writeDouble(longitude());
    }
    if (syncOn() == null)
    {
      parcel.writeInt(1);
    }
    else
    {
      parcel.writeInt(0);
      parcel.writeInt(syncOn());
    }
  }
}
