/*
 * Binds each challenge record from BaseAdapter's list into a month record row that shows the user
 * name, avatar and challenge date. Every row is inflated from one shared inflater, and
 * ItemViewHolder looks up the row's views once, so binding only sets text and images.
 */
package com.zaldevex.housekeeperazeroth.basemain;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.utils.ImageLoaderUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.housekeeperazeroth.bean.GetEveryDaysChallengeRecordBean;
import com.zaldevex.android.manager.view.CircleImageView;
import com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter.BaseAdapter;

import java.util.ArrayList;

/**
 * 成就首页-本月成就部分的Adapter
 */
public class AchievementAzerothAdapter extends BaseAdapter<GetEveryDaysChallengeRecordBean.DataBean.ChallengeRecordListBean, AchievementAzerothAdapter.ItemViewHolder> {
    private final LayoutInflater inflater;
    private Context context;

    public AchievementAzerothAdapter(Context context, ArrayList<GetEveryDaysChallengeRecordBean.DataBean.ChallengeRecordListBean> itemData) {
        super(context, itemData);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself, while parent still supplies the
        // layout params.
        return new ItemViewHolder(inflater.inflate(R.layout.layout_item_achievement_month_record, parent, false));
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder holder, int position) {
        final GetEveryDaysChallengeRecordBean.DataBean.ChallengeRecordListBean item = getItemData(position);
        // A null entry leaves the row unbound.
        if (null == item) {
            return;
        }
        holder.nameText.setText(item.userName);
        // Without a photo URL the default avatar is set explicitly, because a recycled row would
        // otherwise keep the previous user's image.
        if (!HousekeeperUtils.isEmpty(item.photoUrl)) {
            ImageLoaderUtils.getInstance().loadImage(item.photoUrl, holder.avatar);
        } else {
            holder.avatar.setImageResource(R.drawable.azeroth_achievement_default_avatar);
        }

        holder.dateText.setText(item.challengeDateStr);
    }

    /**
     * Caches the three child views found by id, so each bind skips findViewById.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private TextView dateText;
        private CircleImageView avatar;

        public ItemViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.achievement_month_record_text_desc);
            dateText = (TextView) itemView.findViewById(R.id.achievement_month_date);
            avatar = (CircleImageView) itemView.findViewById(R.id.achievement_month_avatar);
        }
    }

}
