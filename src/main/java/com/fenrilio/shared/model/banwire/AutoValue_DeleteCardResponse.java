/*
 * Gives `DeleteCardResponse` a parcelable form with no fields. `writeToParcel` writes nothing, and
 * `CREATOR` builds a new instance without reading anything.
 */
package com.fenrilio.shared.model.banwire;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DeleteCardResponse extends $AutoValue_DeleteCardResponse {

  AutoValue_DeleteCardResponse() {
    super();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }

  public static final Parcelable.Creator<AutoValue_DeleteCardResponse> CREATOR = new Parcelable.Creator<AutoValue_DeleteCardResponse>() {
    @Override
    public AutoValue_DeleteCardResponse createFromParcel(Parcel in) {
      // Reads nothing from the parcel, which matches the empty `writeToParcel`.
      return new AutoValue_DeleteCardResponse(
    );
    }

    @Override
    public AutoValue_DeleteCardResponse[] newArray(int size) {
      return new AutoValue_DeleteCardResponse[size];
    }
  };

}
