/*
 * Member-less marker annotation whose retention keeps it readable at runtime.
 */
package com.fenrilio.app.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigPersistent {
}
