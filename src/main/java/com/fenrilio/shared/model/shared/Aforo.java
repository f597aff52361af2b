/*
 * Holds a type string and a list of Feature objects and moves them through an Android Parcel.
 * writeToParcel writes the type and then the typed list. The protected Parcel constructor, reached
 * through CREATOR, reads them back in that same order, and the getters return the stored
 * references.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Aforo implements Parcelable {

    private String type;
    private List<Feature> features;

    public Aforo(String type, List<Feature> features) {
        this.type = type;
        this.features = features;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(type);
        parcel.writeTypedList(features);
    }

    protected Aforo (Parcel in){
        this.type = in.readString();
        // createTypedArrayList rebuilds each element with Feature.CREATOR, matching writeTypedList
        // on the writing side; a list written as null comes back null.
        this.features = in.createTypedArrayList(Feature.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Aforo> CREATOR = new Parcelable.Creator<Aforo>() {

        @Override
        public Aforo createFromParcel(Parcel source) {
            return new Aforo(source);
        }

        @Override
        public Aforo[] newArray(int size) {
            return new Aforo[size];
        }
    };

    public List<Feature> getFeatures() {
        return features;
    }

    public String getType() {
        return type;
    }
}
