/*
 * Custom view that shows user rows in a vertical RecyclerView with an empty-state text. It reports
 * user actions through three subjects: the page to load when scrolling nears the end, a row click,
 * and a tap on a row's action button, the last two carrying the row id. setRiderList replaces the
 * rows and switches between list and empty text, while appendResults only adds rows. Rows read the
 * layout's editEnabled flag and their own isLoading flag, which setItemIsLoading flips to swap the
 * action button for a spinner.
 */
package fr.melvania.feature.business.userlist.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.melvania.feature.business.userlist.presentation.UserListModel;
import fr.melvania.presentation.common.view.CustomLoader;
import fr.melvania.presentation.common.view.recyclerview.BaseViewHolder;
import fr.melvania.presentation.common.view.recyclerview.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.PublishSubject;

public class LightAutoCompleteResultLayout extends FrameLayout {

    /**
     * PublishSubjects deliver only to current subscribers, so events emitted before anyone
     * subscribes are lost.
     */
    private final PublishSubject<Integer> loadMoreSubject = PublishSubject.create();
    private final PublishSubject<String> itemClickSubject = PublishSubject.create();
    private final PublishSubject<String> itemActionSubject = PublishSubject.create();

    @BindView(2131296360)
    RecyclerView autocompleteResultsList;

    @BindView(2131296359)
    TextView emptyResult;

    private AutocompleteAdapter adapter;

    /**
     * Read when a row is bound, so a change affects only rows bound afterwards unless the list is
     * refreshed.
     */
    private boolean editEnabled;

    public LightAutoCompleteResultLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public LightAutoCompleteResultLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LightAutoCompleteResultLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(@NonNull Context context) {
        // Inflates the layout into this view itself and binds the fields; binding must come first
        // because the next lines use those fields.
        ButterKnife.bind(this, View.inflate(context, 2131492994, this));

        adapter = new AutocompleteAdapter();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        autocompleteResultsList.setLayoutManager(mLayoutManager);
        autocompleteResultsList.setAdapter(adapter);
        autocompleteResultsList.addOnScrollListener(new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // Emits the listener's page plus one, e.g. a page value of 1 is sent as 2.
                loadMoreSubject.onNext(page + 1);
            }
        });
    }

    private void setEmptyVisible(boolean isVisible) {
        emptyResult.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void setListVisible(boolean isVisible) {
        autocompleteResultsList.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Unlike setRiderList, appending leaves the empty text and list visibility as they are.
     */
    public void appendResults(List<UserListModel> items) {
        adapter.setItems(items, false);
    }

    public PublishSubject<String> getOnClickItemActionSubject() {
        return itemActionSubject;
    }

    public PublishSubject<String> getOnClickItemSubject() {
        return itemClickSubject;
    }

    public PublishSubject<Integer> getOnLoadMorePageSubject() {
        return loadMoreSubject;
    }

    public void setEditEnabled(boolean enabled) {
        this.editEnabled = enabled;
    }

    public void setItemIsLoading(String id, boolean isLoading) {
        adapter.setItemLoading(id, isLoading);
    }

    /**
     * Visibility follows the new contents: an empty list shows the empty text and hides the list,
     * and any other list does the reverse.
     */
    public void setRiderList(List<UserListModel> items) {
        adapter.setItems(items, true);
        setEmptyVisible(items.isEmpty());
        setListVisible(!items.isEmpty());
    }

    class AutocompleteAdapter extends RecyclerView.Adapter<LightAutoCompleteResultLayout.AutocompleteAdapter.AutocompleteViewHolder> {

        /**
         * The list itself belongs to the adapter, because setItems copies elements into it, but
         * the row models are shared objects that setItemLoading mutates in place.
         */
        private List<UserListModel> items;

        public AutocompleteAdapter() {
            this.items = new ArrayList<>();
        }

        @NonNull
        @Override
        public AutocompleteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AutocompleteViewHolder(parent, 2131493155, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull AutocompleteViewHolder holder, int position) {
            holder.bind(items.get(position));
        }

        void setItemLoading(String riderId, boolean isLoading) {
            for (int i = 0; i < items.size(); i++) {
                UserListModel item = items.get(i);
                // Every row with a matching id is updated and redrawn on its own rather than the
                // whole list; an id absent from the list changes nothing.
                if (item.id.equals(riderId)) {
                    item.isLoading = isLoading;
                    notifyItemChanged(i);
                }
            }
        }

        /**
         * clearItems true replaces the contents and false appends; the whole list is redrawn
         * either way, which also refreshes view types that depend on position.
         */
        void setItems(List<UserListModel> items, boolean clearItems) {
            if (clearItems) {
                this.items.clear();
            }
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        // 0: single item, 1: first, 2: middle, 3: last
        @Override
        public int getItemViewType(int position) {
            // A lone row is type 0 even though it is both first and last; e.g. with three rows,
            // positions 0, 1 and 2 get types 1, 2 and 3.
            if (items.size() == 1) {
                return 0;
            } else if (position == 0) {
                return 1;
            } else if (position == getItemCount() - 1) {
                return 3;
            } else {
                return 2;
            }
        }

        class AutocompleteViewHolder extends BaseViewHolder<UserListModel> {

            @BindView(2131296362)
            TextView text;

            @BindView(2131296361)
            TextView subText;

            @BindView(2131296358)
            ImageButton action;

            @BindView(2131297543)
            View separator;

            @BindView(2131297542)
            CustomLoader loader;

            private String itemId;

            AutocompleteViewHolder(ViewGroup parent, @LayoutRes int layoutId, int viewType) {
                super(parent, layoutId);
                // The type is fixed when the holder is created: single and last rows hide the
                // separator, while first and middle rows keep it.
                switch (viewType) {
                    case 0:
                        separator.setVisibility(GONE);
                        break;

                    case 3:
                        separator.setVisibility(GONE);
                        break;
                }
            }

            protected void bind(UserListModel item) {
                // The last name comes first and is bolded over its own length, e.g. "Doe" and
                // "Ann" give "Doe Ann" with the first three characters bold.
                SpannableStringBuilder textString = new SpannableStringBuilder(item.lastName + " " + item.firstName);
                textString.setSpan(
                        new StyleSpan(Typeface.BOLD), 0, item.lastName.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                text.setText(textString);
                // Visibility is set on every bind because holders are reused across rows; the
                // label text is replaced only when it will be shown.
                subText.setVisibility(item.isStateVisible ? VISIBLE : GONE);
                if (item.isStateVisible) {
                    subText.setText(item.state);
                }
                // The action button shows only when editing is enabled and the row is not loading;
                // the spinner takes its place while loading.
                action.setVisibility(editEnabled && !item.isLoading ? VISIBLE : GONE);
                action.setOnClickListener(this);

                loader.setVisibility(item.isLoading ? VISIBLE : GONE);

                // Stores the id for onClick, since the same holder can be rebound to another row.
                itemId = item.id;
            }

            @Override
            public void onClick(View v) {

                // Clicks on the action button go to the action subject; any other view routed to
                // this listener counts as a row click.
                if (v.getId() == 2131296358) {
                    itemActionSubject.onNext(itemId);
                } else {
                    itemClickSubject.onNext(itemId);
                }

            }
        }
    }
}
