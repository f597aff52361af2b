/*
 * Declares a property-less AutoValue type that implements Parcelable.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LodgingPayment implements Parcelable {

}
