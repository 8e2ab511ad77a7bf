/*
 * Front for a FeatureRequestDataSource that adds a flag for whether more pages remain. List
 * access, the page counter and clearing are passed straight to the data source. The caller drives
 * paging by calling nextPage after each load and reset to start over from page 1.
 */
package com.instabug.featuresrequest.ui.requests;

import com.instabug.featuresrequest.models.FeatureRequest;

import java.util.List;

public class FeatureRequestListController {
    /**
     * Starts true and changes only through setHasMore. Reset leaves it as it is, so a caller
     * restarting paging must set it again.
     */
    private boolean hasMore = true;
    private FeatureRequestDataSource dataSource;

    public FeatureRequestListController(FeatureRequestDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public FeatureRequest getFeatureRequest(int index) {
        return dataSource.getFeatureRequest(index);
    }

    public List<FeatureRequest> getFeatureRequests() {
        return dataSource.getFeatureRequests();
    }

    public void setFeatureRequests(List<FeatureRequest> featureRequests) {
        dataSource.setFeatureRequests(featureRequests);
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getCount() {
        return dataSource.getCount();
    }

    public int getPage() {
        return dataSource.page;
    }

    public void nextPage(){
        dataSource.nextPage();
    }

    /**
     * Clears the data before moving the counter back to 1, so the next load fetches the first page
     * into an empty list.
     */
    public void reset(){
        dataSource.clear();
        dataSource.page = 1;
    }
}
