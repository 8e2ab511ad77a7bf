package fr.melvania.presentation.common.view.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Scroll listener that loads more items when the end of a recyclerview list is near
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    /**
     * The total number of items in the dataset after the last load
     */
    private int previousTotalItemCount = 0;
    /**
     * True if we are still waiting for the last set of data to load.
     */
    private boolean loading = true;
    /**
     * Sets the starting page index
     */
    private int startingPageIndex = 0;

    RecyclerView.LayoutManager layoutManager;

    /**
     * Defines the threshold of last visible list item position
     */
    private int visibleThreshold = 5;
    /**
     * The current offset index of data you have loaded
     */
    private int currentPage = 0;

    /**
     * Constructor
     *
     * @param layoutManager list layout manager
     */
    public EndlessRecyclerViewScrollListener(RecyclerView.LayoutManager layoutManager) {
        // Starts as loading with a count of 0, so the first onLoadMore can fire only after the
        // list has received items.
        this.layoutManager = layoutManager;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int lastVisibleItemPosition = 0;
        int totalItemCount = layoutManager.getItemCount();

        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager)
                    .findLastVisibleItemPositions(null);

            // The largest value in the array is used as the last visible position.
            lastVisibleItemPosition = findMaxValue(lastVisibleItemPositions);
        }
        else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager)
                    .findLastVisibleItemPosition();
        }
        else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        // If the total item count decreased, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex;
            previousTotalItemCount = totalItemCount;
            // Only an emptied list waits for new items before another load; a list that shrank but
            // is not empty can trigger a load right away.
            if (totalItemCount == 0) {
                loading = true;
            }
        }
        // If it's still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the current page
        // number and total item count.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // If it isn't currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        if (!loading && ((lastVisibleItemPosition + visibleThreshold) > totalItemCount)) {
            // Example: with a threshold of 5, 20 items and the last visible item at 16, 16 + 5 =
            // 21 > 20, so page 1 is requested.
            currentPage++;
            onLoadMore(currentPage, totalItemCount);

            // Blocks further onLoadMore calls until the item count grows past
            // previousTotalItemCount.
            loading = true;
        }
    }

    /**
     * Finds list max value
     *
     * @param lastPositions positions
     *
     * @return the largest number in that array
     */
    @SuppressWarnings ("unused couldbeprivate")
    public int findMaxValue(int[] lastPositions) {
        // Returns 0 for an empty array; otherwise the first element seeds the maximum, so negative
        // entries still compare correctly.
        int maxSize = 0;
        for (int i = 0; i < lastPositions.length; i++) {
            if (i == 0) {
                maxSize = lastPositions[i];
            }
            else if (lastPositions[i] > maxSize) {
                maxSize = lastPositions[i];
            }
        }
        return maxSize;
    }

    /**
     * On more list items
     *
     * @param page page number
     * @param totalItemsCount total items count
     */
    public abstract void onLoadMore(int page, int totalItemsCount);
}
