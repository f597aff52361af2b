package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of Product; createFromParcel reads in the order writeToParcel writes.
 */
final class AutoValue_Product extends $AutoValue_Product {

  public static final Parcelable.Creator<AutoValue_Product> CREATOR = new Parcelable.Creator<AutoValue_Product>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Product createFromParcel(Parcel in) {
      return new AutoValue_Product(
          in.readInt() == 0 ? in.readInt() : null,
          in.readString(),
          in.readInt() == 0 ? in.readDouble() : null,
          in.readInt() == 0 ? in.readDouble() : null,
          in.readParcelable(Product.class.getClassLoader()));
    }

    @Override
    public AutoValue_Product[] newArray(int size) {
      return new AutoValue_Product[size];
    }
  };

  AutoValue_Product(
      Integer product_id,
      String name,
      Double price,
      Double tax,
      Subscription subscription) {
    super(product_id, name, price, tax, subscription);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (product_id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(product_id());
    }
    dest.writeString(name());
    if (price() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeDouble(price());
    }
    if (tax() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeDouble(tax());
    }
    dest.writeParcelable(subscription(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
