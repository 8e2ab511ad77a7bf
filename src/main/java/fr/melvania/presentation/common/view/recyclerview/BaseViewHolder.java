/*
 * Base view holder that inflates its own item layout, binds the subclass's annotated views with
 * ButterKnife and makes itself the item's click listener, leaving onClick to subclasses.
 */
package fr.melvania.presentation.common.view.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Base recyclerview view holder
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder implements View
        .OnClickListener {

    /**
     * Constructor
     *
     * @param parent item parent
     * @param layoutResId layout resource
     */
    public BaseViewHolder(ViewGroup parent, @LayoutRes int layoutResId) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        super(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));

        ButterKnife.bind(this, itemView);
        // Clicks anywhere on the item reach the subclass's onClick.
        itemView.setOnClickListener(this);
    }
}
