/*
 * Declares VenueRenderer, an empty class with no fields or methods.
 */
package com.fenrilio.shared.model.shared.sdk;

public class VenueRenderer {
}
