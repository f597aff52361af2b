package com.fenrilio.app.injection.component;

import com.fenrilio.app.injection.ConfigPersistent;
import com.fenrilio.app.injection.module.ActivityModule;

/**
 * This component inject dependencies to all Entities across the application
 */
@ConfigPersistent
public interface ConfigPersistentComponent {
    /**
     * Takes an ActivityModule and returns a new ActivityComponent on each call.
     */
    ActivityComponent activityComponent(ActivityModule activityModule);
}
