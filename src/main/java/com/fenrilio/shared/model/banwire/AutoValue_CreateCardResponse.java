/*
 * Makes the response class concrete and adds Android parcel support. `writeToParcel` writes the
 * six fields in declaration order, each as an int flag followed by the value only when the field
 * is present. `CREATOR` reads the same sequence back into a new instance. The two must stay in the
 * same order, or the values will land in the wrong fields.
 */
package com.fenrilio.shared.model.banwire;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CreateCardResponse extends $AutoValue_CreateCardResponse {

  AutoValue_CreateCardResponse(
      Integer id,
      String token,
      String task,
      Boolean result,
      Boolean exists,
      String error) {
    super(id, token, task, result, exists, error);
  }

  @Override
  public int describeContents() {
    // Returns 0 because the parcel holds only ints and strings, with no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
      // The flag is 1 for null and 0 for present. For example, id 5 writes 0 and then 5, while a
      // null id writes only 1.
      if (id() == null) {
          dest.writeInt(1);
      }
      else {
          dest.writeInt(0);

          dest.writeInt(id());

      }
      if (token() == null) {
          dest.writeInt(1);
      }
      else {
          dest.writeInt(0);

          dest.writeString(token());

      }
      if (task() == null) {
          dest.writeInt(1);
      }
      else {
          dest.writeInt(0);

          dest.writeString(task());

      }
      if (result() == null) {
          dest.writeInt(1);
      }
      else {
          dest.writeInt(0);

              // The boolean is stored as an int, 1 for true and 0 for false.
              dest.writeInt(result() ? 1 : 0);

      }
      if (exists() == null) {
          dest.writeInt(1);
      }
      else {
          dest.writeInt(0);

              dest.writeInt(exists() ? 1 : 0);

      }
      if (error() == null) {
          dest.writeInt(1);
      }
      else {
          dest.writeInt(0);

          dest.writeString(error());

      }
  }

  public static final Parcelable.Creator<AutoValue_CreateCardResponse> CREATOR = new Parcelable.Creator<AutoValue_CreateCardResponse>() {
    @Override
    public AutoValue_CreateCardResponse createFromParcel(Parcel in) {
      // Java evaluates the arguments left to right, so the reads consume each flag and then its
      // value in field order. The booleans come back as readInt() == 1.
      return new AutoValue_CreateCardResponse(
          in.readInt() == 0 ? in.readInt() : null,

          in.readInt() == 0 ? in.readString() : null,

          in.readInt() == 0 ? in.readString() : null,

          in.readInt() == 0 ? in.readInt() == 1 : null,

          in.readInt() == 0 ? in.readInt() == 1 : null,

          in.readInt() == 0 ? in.readString() : null
    );
    }

    @Override
    public AutoValue_CreateCardResponse[] newArray(int size) {
      return new AutoValue_CreateCardResponse[size];
    }
  };

}
