/*
 * Marker annotation without members, kept in class files for runtime reflection.
 */
package com.fenrilio.app.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
