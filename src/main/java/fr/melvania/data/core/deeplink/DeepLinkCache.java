/*
 * Holds pending deep link data in the in-memory MemoryCacheConnector under a single key, so it
 * keeps at most one entry and each save replaces the previous one. As with AuthCache,
 * init(context) must run before getInstance(). The context is only checked for null and is not
 * otherwise used.
 */
package fr.melvania.data.core.deeplink;

import android.content.Context;

import fr.melvania.data.common.connector.MemoryCacheConnector;
import fr.melvania.domain.core.deeplink.model.DeepLinkData;

public class DeepLinkCache {

    private static final DeepLinkCache instance = new DeepLinkCache();

    private MemoryCacheConnector cache;

    private volatile boolean initialized = false;

    public static DeepLinkCache getInstance() {
        if (!instance.initialized) {
            throw new RuntimeException("DeepLinkCache was not Initialized ! You must call DeepLinkCache.init(context) before using it.");
        }
        return instance;
    }


    /**
     * This method will initialize the MemoryCacheConnector instance which is required to be initialized to use the DeepLinkCache
     * @param context the param of the MemoryCacheConnector instance.
     */
    public static DeepLinkCache init(Context context) {
        if (context == null) {
            throw new RuntimeException("Context can't be NULL to initialize the DeepLinkCache.");
        }
        instance.cache = MemoryCacheConnector.getInstance();
        instance.initialized = true;
        return instance;
    }

    public DeepLinkData getDeepLinkData() {
        // The cast assumes that only DeepLinkData is stored under this key; DeepLinkRepositoryImpl
        // treats a null result as meaning no pending link.
        return (DeepLinkData) cache.get("fr.melvania.data.preferences.SHARED_PREFS_DEEP_LINK_DATA_KEY");
    }

    public void saveDeepLinkData(DeepLinkData data) {
        cache.put("fr.melvania.data.preferences.SHARED_PREFS_DEEP_LINK_DATA_KEY", data);
    }

    public void clearDeepLinkData() {
        cache.remove("fr.melvania.data.preferences.SHARED_PREFS_DEEP_LINK_DATA_KEY");
    }
}
