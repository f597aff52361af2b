/*
 * Declares a parcelable response type that has no members of its own.
 */
package com.fenrilio.shared.model.banwire;

import android.os.Parcelable;

public abstract class DeleteCardResponse implements Parcelable{
}
