/*
 * Process-wide key/value store held only in memory through one static instance; entries vanish
 * with the process and nothing is written anywhere else.
 */
package fr.melvania.data.common.connector;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class MemoryCacheConnector {

    private static final MemoryCacheConnector instance = new MemoryCacheConnector();

    private HashMap<String, Object> cache = new HashMap<>();

    private <T> T getTyped(String key, Class<T> type) {
        final Object data = this.cache.get(key);
        return type. isInstance(data) ? type.cast(data) : null;
    }

    public static MemoryCacheConnector getInstance() {
        return instance;
    }

    public Object get(@NonNull String key) {
        // Asking getTyped for Object returns the stored value, or null both for a missing key and
        // for a key put with null.
        return getTyped(key, Object.class);
    }

    public void put(@NonNull String key, Object object) {
        this.cache.put(key, object);
    }

    public void remove(@NonNull String key) {
        this.cache.remove(key);
    }
}
