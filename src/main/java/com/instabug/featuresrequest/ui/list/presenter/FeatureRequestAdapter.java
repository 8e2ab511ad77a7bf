/*
 * Bridges the presenter's feature-request list to an Android list widget. The row count comes from
 * the presenter, and each row view is inflated once and then recycled, with its view holder cached
 * on the view. On every bind the presenter fills that holder for the row's position. Row taps and
 * vote actions go to the same action listener.
 */
package com.instabug.featuresrequest.ui.list.presenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.listeners.FeatureRequestActionListener;

public class FeatureRequestAdapter extends BaseAdapter {

    private FeatureRequestListPresenter presenter;
    private FeatureRequestActionListener voteListener;

    FeatureRequestAdapter(FeatureRequestListPresenter presenter, FeatureRequestActionListener listener) {
        this.presenter = presenter;
        this.voteListener = listener;
    }

    @Override
    public int getCount() {
        return presenter.getItemCount();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than a data object, so callers that need the request
        // must ask the presenter for it by index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FeatureRequestViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ib_fr_feature_request_item, parent, false);
            viewHolder = new FeatureRequestViewHolder(convertView, voteListener);
            // Storing the holder as the view's tag lets a recycled view skip the findViewById
            // lookups in the holder's constructor.
            convertView.setTag(viewHolder);
        } else viewHolder = (FeatureRequestViewHolder) convertView.getTag();
        presenter.bindItem(position, viewHolder);
        // The click listener is replaced on every bind because a recycled view would otherwise
        // report the position it was first bound to.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                voteListener.onFeatureRequestClicked(position);
            }
        });
        return convertView;
    }
}
