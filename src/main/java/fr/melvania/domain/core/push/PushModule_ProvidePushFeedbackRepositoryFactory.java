/*
 * Dagger factory that supplies NotificationRepository instances by delegating to
 * PushModule.createNotificationRepository. Both get and the static provideRepository end in
 * provideNonNullRepository, so every call builds a new repository and nothing is cached.
 */
package fr.melvania.domain.core.push;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushModule_ProvidePushFeedbackRepositoryFactory implements Factory<NotificationRepository> {
    private final PushModule module;

    public PushModule_ProvidePushFeedbackRepositoryFactory(PushModule module) {
        this.module = module;
    }

    @Override
    public NotificationRepository get() {
        return provideRepository(module);
    }

    public static PushModule_ProvidePushFeedbackRepositoryFactory create(PushModule module) {
        return new PushModule_ProvidePushFeedbackRepositoryFactory(module);
    }

    public static NotificationRepository provideRepository(PushModule instance) {
        return provideNonNullRepository(instance);
    }

    public static NotificationRepository provideNonNullRepository(PushModule instance) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null.
        return Preconditions.checkNotNull(instance.createNotificationRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
