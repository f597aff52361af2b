/*
 * Marker annotation with no members, retained and visible at runtime.
 */
package com.fenrilio.app.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityContext {
}
