// A stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), with only the members
// the app calls. The console is the run setting `remote.config` (a system property): a file path or
// `KEY=value` pairs separated by commas, as the console would hold them. A fetch brings those
// values, activateFetched makes them the active ones, and each key reads its active value before
// the default the app set, converted the way Remote Config converts its string values. The values
// activated on an earlier start are kept on the device: they are active from the start. Without the
// setting a fetch brings nothing and every key reads its default.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched;
    private Map<String, String> active;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    /**
     * Remote Config keeps the values it activated on the device: the phone has started the app before, so the
     * console's values are the active ones from the start (the app reads some flags before its own fetch completes).
     */
    private FirebaseRemoteConfig() {
        try {
            active = console();
        } catch (IOException e) {
            active = new HashMap<>();
        }
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized void setDefaults(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    /**
     * Brings the values that the run setting holds; a file that can't be read fails the fetch.
     */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        try {
            Map<String, String> values = console();
            synchronized (this) {
                fetched = values;
            }
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(null);
    }

    /** The console's values: the run setting `remote.config`, a file or `KEY=value` pairs separated by commas. */
    private static Map<String, String> console() throws IOException {
        String setting = System.getProperty("remote.config", "");
        File file = new File(setting);
        String pairs = file.isFile() ? new String(Files.readAllBytes(file.toPath()), "UTF-8") : setting;
        Map<String, String> values = new HashMap<>();
        for (String pair : pairs.split("[,\n]")) {
            int equals = pair.indexOf('=');
            if (equals > 0 && !pair.trim().startsWith("#")) {
                values.put(pair.substring(0, equals).trim(), pair.substring(equals + 1).trim());
            }
        }
        return values;
    }

    /**
     * Makes the last fetched values the active ones; true when that changed them.
     */
    public synchronized boolean activateFetched() {
        if (fetched == null || fetched.equals(active)) {
            return false;
        }
        active = fetched;
        return true;
    }

    private String value(String key) {
        return active.containsKey(key) ? active.get(key) : defaults.get(key);
    }

    public synchronized boolean getBoolean(String key) {
        String value = value(key);
        return value != null && TRUE_REGEX.matcher(value).matches();
    }

    public synchronized long getLong(String key) {
        try {
            return Long.parseLong(value(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public synchronized double getDouble(String key) {
        try {
            return Double.parseDouble(value(key));
        } catch (NullPointerException | NumberFormatException e) {
            return 0.0;
        }
    }
}
