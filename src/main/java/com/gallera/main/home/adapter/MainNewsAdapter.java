/*
 * Feeds a RecyclerView with news items and, optionally, one footer row after them. getItemCount
 * adds a single extra position when noMore is set and the list is non-empty. getItemViewType maps
 * that extra position to RecyclerView.INVALID_TYPE and maps each real item to type 1, 3 or 2 from
 * its displayType string. onCreateViewHolder inflates one layout for the footer, one for type 1
 * and a shared one for the rest. onBindViewHolder fills only ViewHolder instances, so the footer
 * stays as inflated. Tapping an item that has a target sends a tracking event, named according to
 * isHomePage, and opens a routed page with the target passed as "url".
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.main.R;
import com.gallera.main.model.MainNewsModel;
import com.gallera.main.view.TagTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MainNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * setData replaces this list and addData appends to it; setData substitutes an empty list for
     * null, so this is never null.
     */
    private List<MainNewsModel.ResultBean> items = new ArrayList<>();
    /**
     * When true and items is non-empty, one footer position follows the last item; setNoMore does
     * not notify, so the change appears on the next refresh.
     */
    private boolean noMore;
    private Context context;
    private boolean isHomePage = false;
    /**
     * Read once, in pixels, and multiplied by 14 or 20 for item margins; for example a 1.5px
     * dimension gives a 21px top margin and 30px side margins.
     */
    private final float itemMargin;
    /**
     * Integer.toHexString writes the ARGB int in lowercase, so an opaque color 0xFF336699 becomes
     * "#ff336699".
     */
    private final String highlightColor;

    public MainNewsAdapter(Context context) {
        this.context = context;
        itemMargin = this.context.getResources().getDimension(R.dimen.terminate_sort_window_dimen);
        highlightColor = "#" + Integer.toHexString(ContextCompat.getColor(this.context, R.color.survey_apply_readjust_prices_activity_color));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // INVALID_TYPE is what getItemViewType returns for the footer position.
        if (viewType == RecyclerView.INVALID_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_news_adapter, parent, false);
            return new BottomViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_news_adapter_2, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_news_adapter_3, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The footer's BottomViewHolder fails this check and is never filled.
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.contentLayout.getLayoutParams();
            // Margins are set on every bind because a recycled holder keeps the params from its
            // previous position; the last item gets no side margins.
            if (position == items.size() - 1) {
                layoutParams.setMargins(0, (int) (itemMargin * 14.0F), 0, 0);
            } else {
                layoutParams.setMargins((int) (itemMargin * 20.0F), (int) (itemMargin * 14.0F), (int) (itemMargin * 20.0F), 0);
            }
            // Needed so the changed margins are applied to a view that is already laid out.
            holder.contentLayout.requestLayout();
            MainNewsModel.ResultBean item = getItem(position);
            // getItem returns null for an out-of-range index, leaving the holder with only its
            // margins updated.
            if (item == null) {
                return;
            }
            // Collects at most three non-empty tags in list order; the size check after each add
            // stops the loop once the third is accepted.
            List<String> tagList = new ArrayList<>();
            if (item.getTagArr() != null && item.getTagArr().size() > 0) {
                for (String tag : item.getTagArr()) {
                    if (!HousekeeperUtils.isEmpty(tag)) {
                        tagList.add(tag);
                    }
                    if (tagList.size() >= 3) {
                        break;
                    }
                }
            }
            holder.tagText.setTagTextColor(highlightColor);
            holder.tagText.setTagBold(true);
            // When there are no tags and no title, tagText is left as it was.
            if (tagList.size() > 0 || !HousekeeperUtils.isEmpty(item.getTitle())) {
                holder.tagText.setMultiTagAndContent(tagList, item.getTitle() == null ? "" : item.getTitle());
            }
            holder.subTitle.setText(item.getSubTitle());
            holder.picture.setImageUri(item.getSmallImage() != null ? item.getSmallImage() : "").display();
            holder.publisher.setText(item.getPublisher());
            holder.publishTime.setText(item.getPublishTime());
            // Clearing the listener stops a recycled view from keeping the previous item's click.
            if (!HousekeeperUtils.isEmpty(item.getTarget())) {
                holder.itemView.setOnClickListener(v -> openTarget(item, v));
            } else {
                holder.itemView.setOnClickListener(null);
            }
        }
    }

    private void openTarget(MainNewsModel.ResultBean item, View view) {
        VdsAgent.lambdaOnClick(view);
        // The event name depends only on isHomePage, set through setIsHomePage.
        String code = isHomePage ? "SZOIndexContentListClick" : "SZOIndexContentSecondPageListClick";
        trackEvent(code);
        Bundle bundle = new Bundle();
        bundle.putString("url", item.getTarget());
        ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        // For example, 5 items with noMore give 6 positions; an empty list gives 0, so a footer
        // never shows alone.
        if (noMore) {
            return items.size() > 0 ? items.size() + 1 : 0;
        }
        return items.size();
    }

    /**
     * Returns null outside 0 to size-1, which includes the footer position.
     */
    public MainNewsModel.ResultBean getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer position equals items.size(); the size check keeps an empty list from ever
        // reporting the footer type.
        if (items.size() > 0 && position == items.size()) {
            return RecyclerView.INVALID_TYPE;
        } else {
            // displayType "1" maps to 1 and "3" maps to 3; any other value, or a null item, maps
            // to 2.
            if (getItem(position) != null) {
                String displayType = getItem(position).getDisplayType();
                if (HousekeeperUtils.equal(displayType, "1")) {
                    return 1;
                }
                if (HousekeeperUtils.equal(displayType, "3")) {
                    return 3;
                }
            }
            return 2;
        }
    }

    /**
     * Sends the event with empty properties; any exception is swallowed, so a tracking error
     * cannot interrupt the click that called it.
     */
    public void trackEvent(String name) {
        try {
            JSONObject properties = new JSONObject();
            TrackManager.trackEvent(name, properties);
        } catch (Exception e) {
        }
    }

    /*************************************************************
     * Public Functions
     *************************************************************/

    public void setIsHomePage(boolean isHomePage) {
        this.isHomePage = isHomePage;
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
    }

    /**
     * Holds the caller's list itself, so a later addData also adds to that list; the whole list is
     * then rebound.
     */
    public void setData(List<MainNewsModel.ResultBean> items) {
        this.items = items;
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    /**
     * A null argument still triggers a full refresh.
     */
    public void addData(List<MainNewsModel.ResultBean> items) {
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /*************************************************************
     * Static Class
     *************************************************************/

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TagTextView tagText;
        public PictureView picture;
        public TextView subTitle;
        public TextView publisher;
        public TextView publishTime;
        /**
         * Its LayoutParams are cast to ConstraintLayout.LayoutParams when binding, so the view
         * must sit directly in a ConstraintLayout.
         */
        public View contentLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tagText = itemView.findViewById(R.id.main_news_tag);
            this.picture = itemView.findViewById(R.id.main_news_picture);
            this.subTitle = itemView.findViewById(R.id.main_news_subtitle);
            this.publisher = itemView.findViewById(R.id.main_news_publisher);
            this.publishTime = itemView.findViewById(R.id.main_news_publish_time);
            this.contentLayout = itemView.findViewById(R.id.main_news_content_layout);
        }
    }

    /**
     * Adds nothing to ViewHolder; it only gives type 1 rows their own class.
     */
    public static class HeaderViewHolder extends ViewHolder {

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Wraps the footer view and is never bound.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
