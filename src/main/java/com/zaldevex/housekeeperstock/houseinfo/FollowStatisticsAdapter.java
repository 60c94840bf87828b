/*
 * Shows one row per follow-up record, plus a trailing footer row whenever the list is not empty.
 * The view type depends only on the position: the last position is the footer and every other
 * position is a record. The adapter reads the activity's list by reference, so changes appear
 * after notifyDataSetChanged.
 */
package com.zaldevex.housekeeperstock.houseinfo;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.model.SearchFollowups;

import java.util.ArrayList;

public class FollowStatisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private final Activity activity;
    private final ArrayList<SearchFollowups.DataBean.ResultBean> items;

    public FollowStatisticsAdapter(Activity activity, ArrayList<SearchFollowups.DataBean.ResultBean> items) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.items = items;

    }

    @Override public int getItemCount() {
        // Three records give 4 positions (0 to 3), with position 3 as the footer; an empty list
        // gives 0, so a footer is never shown on its own.
        return items.isEmpty() ? 0 : items.size() + 1;
    }

    @Override public int getItemViewType(int position) {
        // With 4 positions, position 3 gives 3 + 1 == 4 and returns type 1, the footer; positions
        // 0 to 2 return type 0.
        if (position + 1 == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // Record rows use the item_bring_look layout, and only its name, time and description
            // views are filled.
            View view = LayoutInflater.from(activity)
                    .inflate(R.layout.item_bring_look, parent, false);
            ItemViewHolder2 itemViewHolder2 = new
                    ItemViewHolder2(view);
            return itemViewHolder2;

        } else if (viewType == 1) {
            View view = LayoutInflater.from(activity)
                    .inflate(R.layout.row_brand_list_footer, parent, false);
            FooterViewHolder footerViewHolder = new FooterViewHolder(view);
            return footerViewHolder;
        }
        // getItemViewType only ever returns 0 or 1.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer position binds no data.
        if (position + 1 != getItemCount()) {
            SearchFollowups.DataBean.ResultBean item = items.get(position);
            // A null entry leaves whatever text a reused holder showed before.
            if (item != null && holder instanceof ItemViewHolder2) {
                ItemViewHolder2 itemHolder = (ItemViewHolder2) holder;
                itemHolder.userNameView.setText(item.userName);
                itemHolder.timeView.setText(item.followupTime);
                itemHolder.contentView.setText(item.content);
            }
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class ItemViewHolder2 extends RecyclerView.ViewHolder {
        /**
         * This field holds the same view as the itemView inherited from RecyclerView.ViewHolder.
         */
        public View itemView;
        public TextView userNameView;
        public TextView timeView;
        public TextView contentView;

        public ItemViewHolder2(View itemView) {
            super(itemView);
            this.itemView = itemView;
            userNameView = itemView.findViewById(R.id.tv_user_name);
            timeView = itemView.findViewById(R.id.tv_time);
            // The layout's tv_after_look_status view is not looked up or set by this adapter.
            contentView = itemView.findViewById(R.id.tv_description);
        }
    }

}
