/*
 * Adapts Firebase Remote Config to ConfigManager: typed reads, defaults, developer-mode settings
 * and a fetch wrapped as an Rx Completable. save fetches with minimumFetchInterval as cache
 * expiration, and clear activates what was fetched, so getters see new values only after both have
 * run; until then they return the active values or the defaults given to setDefaults.
 */
package fr.melvania.domain.core.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import io.reactivex.Completable;

/**
 * Basic implementation of {@link ConfigManager}
 */

public class AppConfigManager implements ConfigManager {
    private final FirebaseRemoteConfig remoteConfig;

    /**
     * Seconds; putInt never lets it drop below 1800.
     */
    private int minimumFetchInterval = 1800;

    public AppConfigManager() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
    }

    public ConfigManager setDefaults(AppConfig.DefaultConfig config) {
        remoteConfig.setDefaults(config);
        return this;
    }

    @Override
    public void clear() {
        remoteConfig.activateFetched();
    }

    @Override
    public boolean getBoolean(String key) {
        return remoteConfig.getBoolean(key);
    }

    @Override
    public long getLong(String key) {
        return remoteConfig.getLong(key);
    }

    @Override
    public double getDouble(String key) {
        return remoteConfig.getDouble(key);
    }

    @Override
    public ConfigManager putInt(int interval) {
        // Clamps to at least 1800: 600 becomes 1800, 3600 stays 3600.
        minimumFetchInterval = interval >= 1800 ? interval : 1800;
        return this;
    }

    @Override
    public ConfigManager putBoolean(boolean developperMode) {
        // Each call builds settings from scratch, replacing any earlier ones.
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        builder.setDeveloperModeEnabled(developperMode);
        FirebaseRemoteConfigSettings settings = builder.build();
        remoteConfig.setConfigSettings(settings);
        return this;
    }

    @Override
    public Completable save() {
        // Each subscription starts a fetch; the Completable completes on success and otherwise
        // fails with a generic Exception, without the task's own exception.
        return Completable.create(emitter -> remoteConfig.fetch(minimumFetchInterval).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                emitter.onComplete();
            } else {
                emitter.onError(new Exception("Fetch features failed"));
            }
        }));
    }
}
