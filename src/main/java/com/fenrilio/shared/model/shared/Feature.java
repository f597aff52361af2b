package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One GeoJSON feature of the occupancy ("aforo") answer: a parking lot's point and its
 * occupancy properties.
 */
public class Feature implements Parcelable {
    private String type;
    private Geometry geometry;
    private Properties properties;

    public Feature(String type, Geometry geometry, Properties properties) {
        this.type = type;
        this.geometry = geometry;
        this.properties = properties;
    }

    protected Feature(Parcel in) {
        this.type = in.readString();
        this.geometry = in.readParcelable(Geometry.class.getClassLoader());
        this.properties = in.readParcelable(Properties.class.getClassLoader());
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public Properties getProperties() {
        return properties;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeParcelable(geometry, flags);
        dest.writeParcelable(properties, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Feature> CREATOR = new Parcelable.Creator<Feature>() {
        @Override
        public Feature createFromParcel(Parcel source) {
            return new Feature(source);
        }

        @Override
        public Feature[] newArray(int size) {
            return new Feature[size];
        }
    };
}
