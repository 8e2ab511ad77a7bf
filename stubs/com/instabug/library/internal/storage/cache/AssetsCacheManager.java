// A stand-in for Instabug's asset cache, with only the members the project's com.instabug code calls:
// an asset is downloaded once into the cache directory, and answered from there afterwards.
package com.instabug.library.internal.storage.cache;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.instabug.library.model.AssetEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class AssetsCacheManager {

    public interface OnDownloadFinished {
        void onSuccess(AssetEntity assetEntity);

        void onFailed(Throwable throwable);
    }

    public static AssetEntity createEmptyEntity(Context context, String url, AssetEntity.AssetType type) {
        File directory = new File(context.getCacheDir(), "instabug_assets");
        return new AssetEntity(url, type, new File(directory, Integer.toHexString(String.valueOf(url).hashCode())));
    }

    /** Answers on the main thread. */
    public static void getAssetEntity(Context context, final AssetEntity entity, final OnDownloadFinished callback) {
        if (entity.getFile().exists()) {
            callback.onSuccess(entity);
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                download(entity);
                main.post(() -> callback.onSuccess(entity));
            } catch (IOException e) {
                main.post(() -> callback.onFailed(e));
            }
        }).start();
    }

    private static void download(AssetEntity entity) throws IOException {
        entity.getFile().getParentFile().mkdirs();
        File partial = new File(entity.getFile().getPath() + ".part");
        try (InputStream in = new URL(entity.getUrl()).openStream(); OutputStream out = new FileOutputStream(partial)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        if (!partial.renameTo(entity.getFile())) {
            throw new IOException("Can't store " + entity.getFile());
        }
    }
}
