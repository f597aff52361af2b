/*
 * Holder for one venue's display data: identifiers, capacity figures, marker colour, status,
 * update time and distance. It implements Parcelable by hand, not through AutoValue. Fields are
 * private with getters only, and are set once, either by the public constructor or by reading them
 * back from a Parcel.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class Properties implements Parcelable {
    private String externalId;
    private int maximum;
    private int percentage;
    private String markerColor;
    private String venueName;
    private String venueType;
    private String venueStatus;
    // updatedAt and distance are primitives, so an unset value is 0, not null. The unit of each is
    // not fixed here.
    private long updatedAt;
    private double distance;

    public Properties(String externalId, int maximum, int percentage,
                      String markerColor, String venueName,
                      String venueType, String venueStatus,
                      long updatedAt, double distance) {
        this.externalId = externalId;
        this.maximum = maximum;
        this.percentage = percentage;
        this.markerColor = markerColor;
        this.venueName = venueName;
        this.venueType = venueType;
        this.venueStatus = venueStatus;
        this.updatedAt = updatedAt;
        this.distance = distance;
    }

    public double getDistance() {
        return distance;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getMarkerColor() {
        return markerColor;
    }

    public int getMaximum() {
        return maximum;
    }

    public int getPercentage() {
        return percentage;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public String getVenueName() {
        return venueName;
    }

    public String getVenueStatus() {
        return venueStatus;
    }

    public String getVenueType() {
        return venueType;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.externalId);
        dest.writeInt(this.maximum);
        dest.writeInt(this.percentage);
        dest.writeString(this.markerColor);
        dest.writeString(this.venueName);
        dest.writeString(this.venueType);
        dest.writeString(this.venueStatus);
        dest.writeLong(this.updatedAt);
        dest.writeDouble(this.distance);
    }

    // Reads in exactly the order writeToParcel writes: a string, two ints, four strings, a long,
    // then a double.
    protected Properties(Parcel in) {
        this.externalId = in.readString();
        this.maximum = in.readInt();
        this.percentage = in.readInt();
        this.markerColor = in.readString();
        this.venueName = in.readString();
        this.venueType = in.readString();
        this.venueStatus = in.readString();
        this.updatedAt = in.readLong();
        this.distance = in.readDouble();

    }

    // Android needs this public static CREATOR to rebuild instances from a Parcel.
    // createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
    // of nulls.
    public static final Parcelable.Creator<Properties> CREATOR = new Parcelable.Creator<Properties>() {
        @Override
        public Properties createFromParcel(Parcel source) {
            return new Properties(source);
        }

        @Override
        public Properties[] newArray(int size) {
            return new Properties[size];
        }
    };
}
