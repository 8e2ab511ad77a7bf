/*
 * Binds a list of feed items to list rows of three kinds: user comments, admin comments and status
 * changes. getView picks the kind with getItemViewType and inflates that layout only when no
 * recycled row is given. It stores a ViewHolder of looked-up child views as the row's tag and then
 * hands off to the matching bind method. Comment rows show a placeholder avatar while the image
 * downloads, and a comment's expanded state is kept on the Comment itself. Both the avatar
 * download and the expand toggle finish with notifyDataSetChanged, so every row binds again from
 * the updated items.
 */
package com.instabug.featuresrequest.ui.comments;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.utils.BackgroundTinter;
import com.instabug.featuresrequest.utils.DateFormatter;
import com.instabug.featuresrequest.utils.ExpandableText;
import com.instabug.featuresrequest.utils.StatusHelper;
import com.instabug.featuresrequest.models.Comment;
import com.instabug.featuresrequest.models.FeedItem;
import com.instabug.featuresrequest.models.StatusChange;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.internal.storage.cache.AssetsCacheManager;
import com.instabug.library.model.AssetEntity;
import com.instabug.library.util.InstabugSDKLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class FeatureCommentsAdapter extends BaseAdapter {

    /**
     * The list is held as passed in, not copied, so getCount and getItem read the caller's list
     * directly.
     */
    ArrayList<FeedItem> items;
    LikeContract.LikeView   listener;

    public FeatureCommentsAdapter(ArrayList<FeedItem> items, LikeContract.LikeView callback) {
        this.items = items;
        this.listener=callback;

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are just positions, so an id follows the row slot, not the item, when the list
        // changes.
        return i;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType returns (0, 1, 2), so the list
        // only hands a recycled row back to rows of the same type.
        return 3;
    }

    // 0: user comment, 1: admin comment, 2: status change
    @Override
    public int getItemViewType(int position) {
        // Any item that is not a Comment counts as type 2 and is later cast to StatusChange.
        if (items.get(position) instanceof Comment) {
            return ((Comment) items.get(position)).isAdmin() ? 1 : 0;
        }
        return 2;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        int type = getItemViewType(position);
        ViewHolder holder;
        // A recycled view always comes from a row of the same type, so its tag holds a ViewHolder
        // built from the matching layout.
        if (view == null) {
            switch (type) {
                case 1:
                    view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ib_fr_item_admin_comment, viewGroup, false);
                    break;
                case 2:
                    view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ib_fr_item_status_change, viewGroup, false);
                    break;
                // Falls through to case 0, so an unexpected type gets the user comment layout.
                default:
                case 0:
                    view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ib_fr_item_comment, viewGroup, false);
            }

            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        switch (type) {
            case 0:
                bindComment(view.getContext(), holder, (Comment) getItem(position));
                break;
            case 1:
                bindAdminComment(view.getContext(), holder, (Comment) getItem(position));
                break;
            case 2:
                bindStatusChange(view.getContext(), holder, (StatusChange) getItem(position));

        }

        return view;
    }

    /**
     * Asks the asset cache for the image at the comment's avatar URL; the result comes back
     * through the callback below.
     */
    private void loadAvatar(Context context, Comment comment, ImageView avatar) {
        AssetEntity emptyEntity = AssetsCacheManager.createEmptyEntity(context, comment.getAvatarUrl(), AssetEntity.AssetType.IMAGE);
        AssetsCacheManager.getAssetEntity(context, emptyEntity, new AssetsCacheManager.OnDownloadFinished() {
            @Override
            public void onSuccess(AssetEntity assetEntity) {
                InstabugSDKLogger.d(this, "Asset Entity downloaded: " + assetEntity.getFile().getPath());
                // The path is recorded even when the file turns out to be missing; the next bind
                // then tries to open it and logs the IOException in bindComment.
                comment.setLocalAvatarPath(assetEntity.getFile().getAbsolutePath());
                if (!assetEntity.getFile().exists()) {
                    InstabugSDKLogger.e(this, "Asset Entity downloading got FileNotFoundException error");
                }
                // Rebinding lets bindComment find the local path and decode the file instead of
                // showing the placeholder.
                notifyDataSetChanged();

            }

            @Override
            public void onFailed(Throwable th) {
                // The local path stays null, so the next bind of this comment starts another
                // download.
                InstabugSDKLogger.e(this, "Asset Entity downloading got error", th);

            }
        });

    }

    private void bindStatusChange(Context context, ViewHolder holder, StatusChange item) {

        // Only the status-change layout has these views; in other layouts the ViewHolder fields
        // are null.
        if (holder.newStatus != null && holder.newStatusDate != null) {
            holder.newStatusDate.setText(DateFormatter.formatDate(context, item.getDate()));
            StatusHelper.applyStatus(item.getNewStatus(),item.getColor(),holder.newStatus,context);
            // The color string must be in a form Color.parseColor accepts, such as "#RRGGBB";
            // otherwise it throws IllegalArgumentException.
            holder.newStatus.setTextColor(Color.parseColor(item.getColor()));
            // Puts a leading space before the text that applyStatus just set.
            holder.newStatus.setText(" "+holder.newStatus.getText());

        }

    }

    private void bindAdminComment(Context context, ViewHolder holder, Comment item) {
        bindComment(context, holder, item);
        if (holder.username != null)
            holder.username.setTypeface(null, Typeface.BOLD);
        if (holder.adminCommentLayout != null) {

            // Alpha runs from 0 to 255, so 13 makes the background drawable about 5% opaque.
            holder.adminCommentLayout.getBackground().setAlpha(13);
            // With the light theme the tint is the primary color forced to full alpha (255); any
            // other theme uses white.
            if( Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeLight)
            BackgroundTinter.tint(holder.adminCommentLayout, ColorUtils.setAlphaComponent(Instabug.getPrimaryColor(), 255));
            else
                BackgroundTinter.tint(holder.adminCommentLayout,ContextCompat.getColor(context,android.R.color.white));

        }
    }

    protected void bindComment(Context context, ViewHolder holder, Comment item) {
        if (holder.username != null) {
            // Reset to normal first; bindAdminComment calls this method and then sets bold
            // afterwards.
            holder.username.setTypeface(null, Typeface.NORMAL);
            // Falls back to the anonymous word when the name is null, is the text "null" in any
            // letter case, or is blank; for example "   " trims to empty and shows the anonymous
            // word.
            holder.username.setText(
                    item.getCommenterName() != null && !item.getCommenterName().equalsIgnoreCase("null") && !TextUtils.isEmpty(item.getCommenterName().trim())
                            ? item.getCommenterName()
                            : context.getString(R.string.feature_request_owner_anonymous_word));
        }
        if (holder.avatar != null) {
            // A null local path means the download has not finished, so each bind until then
            // starts another request.
            if (item.getLocalAvatarPath() == null) {
                // show the placeholder until the avatar is downloaded
                loadAvatar(context, item, holder.avatar);
                holder.avatar.setImageResource(R.drawable.instabug_ic_avatar);
            } else {
                // try-with-resources closes the stream; decodeStream returns null for data it
                // cannot decode, which clears the image.
                try (FileInputStream avatarStream = new FileInputStream(new File(item.getLocalAvatarPath()))) {
                    holder.avatar.setImageBitmap(BitmapFactory.decodeStream(avatarStream));
                } catch (IOException e) {
                    InstabugSDKLogger.e(this, "Can't set avatar image in feature detail comments", e);
                }
            }
        }
        if (holder.date != null) {
            holder.date.setText(DateFormatter.formatDate(context, item.getDate()));

        }
        if (holder.details != null) {


            // The expanded flag lives on the Comment, so it survives row recycling; the toggle
            // flips it and rebinds every row.
            ExpandableText.setExpandableText(holder.details, item.getBody(), context.getString(R.string.feature_request_str_more), context.getString(R.string.feature_request_str_less), item.isExpanded(), new Runnable() {
                @Override
                public void run() {
                    item.setExpanded(!item.isExpanded());
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Holds the child views of one row. A field is null when the inflated layout has no view with
     * that id, which is why every bind step checks for null first.
     */
    public static class ViewHolder {
        public final TextView   date;
        public final ImageView  avatar;
        public final TextView   username;
        public final TextView   details;
        public final RelativeLayout  adminCommentLayout;
        public final TextView   newStatus;
        public final TextView   newStatusDate;

        ViewHolder(View view) {
            avatar = view.findViewById(R.id.instabug_feature_requests_comment_avatar);
            username =  view.findViewById(R.id.instabug_feature_requests_comment_username);
            date =  view.findViewById(R.id.instabug_feature_requests_comment_date);
            details =  view.findViewById(R.id.instabug_feature_feature_details_comment);
            adminCommentLayout = view.findViewById(R.id.instabug_feature_request_admin_comment_layout);
            newStatus = view.findViewById(R.id.instabug_feature_request_new_status);
            newStatusDate = view.findViewById(R.id.instabug_feature_request_new_status_date);
        }
    }

}
