package com.fenrilio.app.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenrilio.app.data_geosekapp.new_services.notifications.NotificationsApiService;

/**
 * Adapts ApplicationModule.provideNotificationApiService for the graph. Each get() builds a new
 * NotificationService through the module, with nothing cached at this level.
 */
public final class ApplicationModule_ProvideNotificationApiServiceFactory implements Factory<NotificationsApiService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNotificationApiServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NotificationsApiService get() {
    return provideNotificationApiService(module);
  }

  public static ApplicationModule_ProvideNotificationApiServiceFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideNotificationApiServiceFactory(module);
  }

  /**
   * The static form lets callers obtain the service from a module without creating a factory.
   */
  public static NotificationsApiService provideNotificationApiService(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationApiService());
  }
}
