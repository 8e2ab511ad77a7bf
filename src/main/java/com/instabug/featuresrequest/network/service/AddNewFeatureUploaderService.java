/*
 * Background task that uploads feature requests that were saved locally but not yet sent. Each run
 * reads the pending list from NewFeatureRequestsCacheManager and sends every entry through
 * FeatureRequestsService. An entry is removed from the cache, and the cache is written to disk,
 * only when the server accepts it. Failed entries are only logged and stay cached for a later run.
 */
package com.instabug.featuresrequest.network.service;

import com.instabug.featuresrequest.cache.NewFeatureRequestsCacheManager;
import com.instabug.featuresrequest.models.FeatureRequest;
import com.instabug.library.network.InstabugNetworkBasedBackgroundService;
import com.instabug.library.network.Request;
import com.instabug.library.util.InstabugSDKLogger;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;

public class AddNewFeatureUploaderService extends InstabugNetworkBasedBackgroundService {

    @Override
    protected void runBackgroundTask() throws IOException, JSONException {
        uploadNewFeatureRequests();
    }

    private void uploadNewFeatureRequests() throws JSONException, IOException {

        //get featureRequests from cache
        List<FeatureRequest> cachedFeatureRequest = NewFeatureRequestsCacheManager.getNewFeatureRequests();

        InstabugSDKLogger.d(this, "Found " + cachedFeatureRequest.size() + " new featureRequests in cache");

        //Sending each featureRequest to server
        for (final FeatureRequest featureRequest : cachedFeatureRequest) {

            InstabugSDKLogger.d(this, "Sending featureRequest:  " + featureRequest);

            // Each send reports back through its own callback, so deletions follow the server
            // replies one by one rather than happening once after the loop.
            FeatureRequestsService.getInstance().sendFeatureRequest(this, featureRequest, new Request.Callbacks<Boolean, Throwable>() {

                @Override
                public void onSucceeded(Boolean aBoolean) {
                    InstabugSDKLogger.d(AddNewFeatureUploaderService.this, "featureRequest " + featureRequest + " synced successfully");

                    //after success deleting the cached featureRequest
                    FeatureRequest deletedFeatureRequest = NewFeatureRequestsCacheManager.deleteNewFeatureRequest(featureRequest);
                    InstabugSDKLogger.d(AddNewFeatureUploaderService.this, "featureRequest deleted: " + deletedFeatureRequest);

                    // Writing to disk after each deletion keeps the stored copy in step with the
                    // in-memory cache after every accepted upload.
                    NewFeatureRequestsCacheManager.saveCacheToDisk();
                }

                @Override
                public void onFailed(Throwable throwable) {
                    // The entry is not deleted, so the next run reads it from the cache and sends
                    // it again.
                    InstabugSDKLogger.d(AddNewFeatureUploaderService.this, "Something went wrong while sending featureRequest: " + featureRequest);
                }
            });
        }
    }
}
