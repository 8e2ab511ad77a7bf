/*
 * Shows a vertical list of permissions, or an empty-result message when the list has none, and
 * publishes the permission of a tapped row to its subscribers. Every constructor inflates the same
 * layout into this frame, binds its views and attaches one adapter. The adapter marks the row
 * whose id equals the stored selected id with a check icon and the primary colour. It picks a row
 * layout by position: only, first, last or middle.
 */
package fr.melvania.feature.business.businessgrouplist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvelix.pratik.context.Contexts;

import fr.melvania.R;
import fr.melvania.feature.business.common.domain.model.Permission;
import fr.melvania.presentation.common.view.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.subjects.PublishSubject;

public class LightAutoCompleteResultLayout extends FrameLayout {

    private AutocompleteAdapter adapter;

    @BindView(R.id.autocompleteResultsList)
    RecyclerView autocompleteResultsList;
    @BindView(R.id.emptyResult)
    TextView emptyResult;

    /**
     * Read on every bind, so a new value appears only after the rows rebind, which setList
     * triggers.
     */
    private String selectedId;

    public LightAutoCompleteResultLayout(final Context context) {
        super(context);
        init(context);
    }

    private void init(final Context context) {
        // With this frame as root, the layout is attached to the frame and the frame is returned,
        // so ButterKnife searches the inflated children.
        final View view = inflate(context, R.layout.autocomplete_result_item_view, this);
        ButterKnife.bind(this, view);

        adapter = new AutocompleteAdapter();

        final LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(context);

        autocompleteResultsList.setLayoutManager(verticalLayoutManager);
        autocompleteResultsList.setAdapter(adapter);
    }

    private void setResultsVisible(final boolean visible) {
        autocompleteResultsList.setVisibility(visible ? VISIBLE : GONE);
    }

    private void setEmptyVisible(final boolean visible) {
        emptyResult.setVisibility(visible ? VISIBLE : GONE);
    }

    public void subscribeToSelection(final Subscriber<Permission> selectionSubscriber) {
        adapter.subscribe(selectionSubscriber);
    }

    public void setList(final List<Permission> permissions) {
        // Passing true makes the adapter replace its items instead of adding to them.
        adapter.setItems(permissions, true);
        // After each call, exactly one of the empty message and the result list is visible.
        setEmptyVisible(permissions.isEmpty());
        setResultsVisible(!permissions.isEmpty());
    }

    public void setSelected(final String selectedId) {
        this.selectedId = selectedId;
    }

    public LightAutoCompleteResultLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LightAutoCompleteResultLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public class AutocompleteAdapter extends RecyclerView.Adapter<AutocompleteAdapter.AutocompleteViewHolder> {

        /**
         * A PublishSubject passes on only the taps made after a subscriber has joined; earlier
         * taps are not replayed.
         */
        private final PublishSubject<Permission> selectionSubject = PublishSubject.create();

        private List<Permission> items = new ArrayList<>();

        public void subscribe(final Subscriber<Permission> selectionSubscriber) {
            selectionSubject.subscribe(selectionSubscriber);
        }

        @Override
        public void onBindViewHolder(final AutocompleteViewHolder holder, final int position) {
            // position comes from RecyclerView, so it lies between zero and getItemCount minus
            // one.
            final Permission item = items.get(position);
            holder.text.setText(item.getName());
            // The sub-text is hidden on every row, because permissions show only a name.
            holder.subText.setVisibility(View.GONE);
            // A null selectedId matches no row, so every row then takes the unmarked branch.
            if (item.getId().equals(selectedId)) {
                holder.action.setImageResource(R.drawable.ic_list_checked);
                holder.action.setVisibility(VISIBLE);
                holder.text.setTextColor(Contexts.getCompatColor(getContext(), R.color.primary_color));
            } else {
                // Both branches set the icon visibility and the text colour, so a recycled holder
                // never keeps the look of the row it showed before.
                holder.action.setVisibility(GONE);
                holder.text.setTextColor(Contexts.getCompatColor(getContext(), R.color.main_text_color));
            }
            // The holder keeps its position so that onClick can look up the item when the row is
            // tapped.
            holder.setPosition(position);
        }

        @Override
        public AutocompleteViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            final int layoutId;
            // Example: three items give the types 1, 2 and 3, which select the list_item_first,
            // list_item and list_item_last layouts.
            if (viewType == 0) {
                layoutId = R.layout.list_item_first_and_only;
            } else if (viewType == 1) {
                layoutId = R.layout.list_item_first;
            } else if (viewType == 3) {
                layoutId = R.layout.list_item_last;
            } else {
                layoutId = R.layout.list_item;
            }

            return new AutocompleteViewHolder(parent, layoutId);
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        // 0: only item, 1: first item, 3: last item, 2: any other item
        @Override
        public int getItemViewType(final int position) {
            int itemsCount = items.size();
            // One item gets type 0 before the position checks run, so it is never treated as first
            // or last; with two items, the positions give types 1 and 3.
            if (itemsCount == 1) {
                return 0;
            } else if (position == 0) {
                return 1;
            } else if (position == getItemCount() - 1) {
                return 3;
            } else {
                return 2;
            }
        }

        public void setItems(final List<Permission> items, final boolean updateUI) {
            // When updateUI is false, the new items are added after the current ones.
            if (updateUI) {
                this.items.clear();
            }

            this.items.addAll(items);

            // A full refresh rebinds every visible row, so the current selectedId and the
            // positions are applied again.
            notifyDataSetChanged();
        }

        public class AutocompleteViewHolder extends BaseViewHolder<String> {

            /**
             * Reset on every bind, so a recycled holder points to the item it shows now.
             */
            private int position;

            @BindView(R.id.text)
            TextView text;
            @BindView(R.id.subText)
            TextView subText;
            @BindView(R.id.action)
            ImageButton action;

            public AutocompleteViewHolder(
                    final ViewGroup container,
                    @LayoutRes final int layoutResId) {
                super(container, layoutResId);
            }

            public void setPosition(final int position) {
                this.position = position;
            }

            @Override
            public void onClick(final View view) {
                // Sends the item at the stored position to every selection subscriber.
                selectionSubject.onNext(items.get(position));
            }
        }
    }
}
