/*
 * Base for paged feature-request storage. Subclasses hold the list, and this class tracks the
 * current page number, which starts at 1 and only increases.
 */
package com.instabug.featuresrequest.ui.requests;

import com.instabug.featuresrequest.models.FeatureRequest;

import java.util.List;

public abstract class FeatureRequestDataSource {
    /**
     * Read and reset to 1 directly by FeatureRequestListController, which shares this package.
     */
    protected int page  = 1;

    protected abstract FeatureRequest getFeatureRequest(int index);

    protected abstract List<FeatureRequest> getFeatureRequests();

    protected abstract void setFeatureRequests(List<FeatureRequest> featureRequests);

    protected abstract int getCount();

    protected abstract void clear();

    protected void nextPage(){
        page++;
    }
}
