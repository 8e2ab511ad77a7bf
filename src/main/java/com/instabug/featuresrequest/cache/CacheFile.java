/*
 * Reads and writes a list of feature requests as one JSON array in a named file under the app's
 * files directory. The cache managers of this package call load once to fill their list and save
 * to write the whole list back. Read and write failures are logged, not thrown.
 */
package com.instabug.featuresrequest.cache;

import android.content.Context;

import com.instabug.featuresrequest.models.FeatureRequest;
import com.instabug.library.Instabug;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of feature requests kept as JSON in the app's files. Before Instabug is built there is no
 * context, and the list lives in memory only.
 */
final class CacheFile {

    private CacheFile() {
    }

    /**
     * A null result makes both load and save skip the disk entirely.
     */
    private static File file(String name) {
        Context context = Instabug.getApplicationContext();
        return context != null ? new File(context.getFilesDir(), name) : null;
    }

    static List<FeatureRequest> load(String name) {
        List<FeatureRequest> requests = new ArrayList<>();
        File file = file(name);
        // A missing file, or no context, gives an empty list, so a first run starts with nothing
        // cached.
        if (file == null || !file.exists()) {
            return requests;
        }
        try {
            // The whole file is decoded as UTF-8 and parsed as one array; each element goes
            // through FeatureRequest.fromJson, in file order.
            JSONArray array = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                requests.add(FeatureRequest.fromJson(array.getJSONObject(i)));
            }
        } catch (IOException | JSONException e) {
            // A failure midway keeps what was already read: a broken element at index 3 still
            // returns the first three requests.
            InstabugSDKLogger.e(CacheFile.class, "Can't read " + name, e);
        }
        return requests;
    }

    static void save(String name, List<FeatureRequest> requests) {
        File file = file(name);
        if (file == null) {
            return;
        }
        try {
            JSONArray array = new JSONArray();
            for (FeatureRequest request : requests) {
                array.put(request.toJson());
            }
            // The file is rewritten whole from the list each time; an empty list writes an empty
            // array.
            Files.write(file.toPath(), array.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            InstabugSDKLogger.e(CacheFile.class, "Can't write " + name, e);
        }
    }
}
