package com.fenrilio.app.ui.base;

import timber.log.Timber;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.collection.ArrayMap;

import com.fenrilio.app.FenrilioApplication;
import com.fenrilio.app.injection.component.ActivityComponent;
import com.fenrilio.app.injection.component.ConfigPersistentComponent;
import com.fenrilio.app.injection.component.DaggerConfigPersistentComponent;
import com.fenrilio.app.injection.module.ActivityModule;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

import org.jetbrains.annotations.NotNull;

public class BaseActivity extends AppCompatActivity {
  /**
   * Ids only grow within a process. An activity keeps its id across configuration changes through
   * the saved state.
   */
  private static final AtomicLong nextActivityId = new AtomicLong(0);
  /**
   * Static so that a component outlives one activity instance. Entries are removed in onDestroy
   * unless the activity is only being recreated.
   */
  private static final ArrayMap<Long, ConfigPersistentComponent> persistentComponents
          = new ArrayMap<>();

  private ActivityComponent activityComponent;

  private long activityId;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);


    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

    // Create the ActivityComponent and reuses cached ConfigPersistentComponent if this is
    // being called after a configuration change.
    activityId = savedInstanceState != null ? savedInstanceState.getLong("KEY_ACTIVITY_ID") : nextActivityId.getAndIncrement();
    // A restored activity reads its old id and finds the component cached before the configuration
    // change. After process death the map starts empty, so a new component is built under the
    // restored id.
    if (!persistentComponents.containsKey(activityId)) {
      Timber.i("Creating new ConfigPersistentComponent id=%d", activityId);
      ConfigPersistentComponent configPersistentComponent = DaggerConfigPersistentComponent.builder()
        .applicationComponent(FenrilioApplication.from(this).getComponent())
        .build();
      persistentComponents.put(activityId, configPersistentComponent);
    } else {
      Timber.i("Reusing ConfigPersistentComponent id=%d", activityId);
    }
    ConfigPersistentComponent configPersistentComponent = persistentComponents.get(activityId);
    // Fails fast if no entry exists, although the branch above always stores one for this id.
    Objects.requireNonNull(configPersistentComponent);
    activityComponent = configPersistentComponent.activityComponent(new ActivityModule(this));
  }

  @Override
  protected void onDestroy() {
    // During a configuration change the entry is kept so that the recreated activity reuses it.
    if (!isChangingConfigurations()) {
      Timber.i("Clearing ConfigPersistentComponent id=%d", activityId);
      persistentComponents.remove(activityId);
    }
    super.onDestroy();
  }

  @Override
  protected void onSaveInstanceState(@NotNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // The key must match the one read back in onCreate.
    outState.putLong("KEY_ACTIVITY_ID", activityId);
  }

  public ActivityComponent getActivityComponent() {
    return activityComponent;
  }
}
