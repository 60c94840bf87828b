/*
 * Shows a ranking list in which each row has a rank, an avatar loaded from a URI with a fallback
 * image, a keeper name, and a prefix/content/suffix phrase. The prefix and suffix fall back to
 * fixed words when empty. The adapter owns its list: addDatas appends to it and clearData empties
 * it, so replacing the contents takes clearData followed by addDatas.
 */
package com.gallera.housekeepermeeting.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.MeetingRankItemBean;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.ArrayList;
import java.util.List;

/**
 * 签约英雄榜adapter
 */
public class MeetingActivitySignBillsListAdapter extends RecyclerView.Adapter<MeetingActivitySignBillsListAdapter.HeroItemViewHolder> {

    /**
     * Owned by the adapter and changed only through addDatas and clearData.
     */
    private List<MeetingRankItemBean> items;

    public MeetingActivitySignBillsListAdapter() {
        items = new ArrayList<>();
    }

    /**
     * 更新数据
     */
    public void addDatas(List<MeetingRankItemBean> items) {
        // A null or empty argument leaves the list as it is, but the adapter still notifies.
        if (items != null && items.size() != 0) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * 清空数据
     */
    public void clearData() {
        // Empties the list and redraws, so the view shows no rows until the next addDatas call.
        this.items.clear();
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public HeroItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meeting_hero_list, parent, false);
        return new HeroItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HeroItemViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected static class HeroItemViewHolder extends RecyclerView.ViewHolder {

        private TextView rankView;
        private PictureView keeperImageView;
        private TextView keeperNameView;
        private TextView prefixView;
        private TextView contentView;
        private TextView suffixView;

        public HeroItemViewHolder(@NonNull View itemView) {
            super(itemView);

            rankView = itemView.findViewById(R.id.rank_view);
            keeperImageView = itemView.findViewById(R.id.keeper_image_view);
            keeperNameView = itemView.findViewById(R.id.keeper_name_view);
            prefixView = itemView.findViewById(R.id.prefix_view);
            contentView = itemView.findViewById(R.id.content_view);
            suffixView = itemView.findViewById(R.id.suffix_view);
        }

        protected void bindData(MeetingRankItemBean bean) {
            // A null entry is skipped, so a recycled row keeps its previous content.
            if (bean == null) {
                return;
            }
            // The avatar is loaded from the item's image URI, and default_avatar_two is set as the
            // failure image; display() starts the load.
            keeperImageView.setImageUri(bean.keeperImg).setFailureImage(R.drawable.default_avatar_two).setActualImageScaleType(2).display();
            rankView.setText(bean.rankNum);
            keeperNameView.setText(bean.keeperName);
            // Empty or null prefix and suffix fall back to fixed words, so content "5" with
            // neither set shows as "出房", "5", "间".
            prefixView.setText(TextUtils.isEmpty(bean.prefix) ? "出房" : bean.prefix);
            contentView.setText(bean.content);
            suffixView.setText(TextUtils.isEmpty(bean.suffix) ? "间" : bean.suffix);
        }
    }
}
