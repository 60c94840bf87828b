/*
 * Feeds community records to a list where each row is a ManagementCommunityItemView built in code
 * rather than inflated, and all drawing is left to that view. setData only replaces the list
 * reference and sends no change notification. The caller therefore has to refresh the RecyclerView
 * after calling it.
 */
package com.gallera.management.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.management.model.ManagementResblockBean;
import com.gallera.management.ui.ManagementCommunityItemView;

import java.util.List;

/**
 * 社区列表Adapter
 */
public class ManagementCommunityAdapter extends RecyclerView.Adapter<ManagementCommunityAdapter.ManagementCommunityViewHolder> {

    /**
     * Null until setData is called; getItemCount then reports zero rows.
     */
    private List<ManagementResblockBean> items;

    public void setData(List<ManagementResblockBean> items){
        this.items = items;
    }

    @Override
    public ManagementCommunityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ManagementCommunityItemView view = new ManagementCommunityItemView(parent.getContext());
        // The view is created without a parent, so the row's layout params are set here: full
        // width, with its height taken from its content.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ManagementCommunityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ManagementCommunityViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    protected static class ManagementCommunityViewHolder extends RecyclerView.ViewHolder {

        private ManagementCommunityItemView communityView;

        public ManagementCommunityViewHolder(ManagementCommunityItemView itemView) {
            super(itemView);
            this.communityView = itemView;
        }

        /**
         * All per-item drawing is delegated to the community view.
         */
        public void bindData(ManagementResblockBean bean){
            communityView.bindData(bean);
        }
    }

}
