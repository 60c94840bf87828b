package com.gallera.housekeepermeeting.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeepermeeting.model.MeetingActivityOKRankingMo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

/**
 * Ranking list. Each row shows a badge, avatar, name, department, trend, remark and a value picked
 * by rankType.
 */
public class MeetingActivityHonorOKRRankingAdapter extends RecyclerView.Adapter<MeetingActivityHonorOKRRankingAdapter.MeetingActivityHonorOKRRankingAdapterViewHolder> {
    private Context context;
    private OnRankingItemClickListener itemClickListener;
    private List<MeetingActivityOKRankingMo.MeetingActivityOKRankingData> rankingData;
    // 0 shows the rent count, anything else the target reach rate
    private int rankType;

    public MeetingActivityHonorOKRRankingAdapter(Context context, List<MeetingActivityOKRankingMo.MeetingActivityOKRankingData> rankingData, int rankType) {
        this.context = context;
        this.rankingData = rankingData;
        this.rankType = rankType;
    }

    @Override
    public MeetingActivityHonorOKRRankingAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(2131562826, parent, false);
        return new MeetingActivityHonorOKRRankingAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MeetingActivityHonorOKRRankingAdapterViewHolder holder, final int position) {
        MeetingActivityOKRankingMo.MeetingActivityOKRankingData dataBean = this.rankingData.get(position);
        // A null item returns early, so a recycled holder keeps the previous row's content.
        if (dataBean == null) {
            return;
        }
        String rank = dataBean.getRank();
        String name = dataBean.getName();
        String headImage = dataBean.getHeadUrl();
        String dept = dataBean.getDeptGroup();
        String monthRentNumber = dataBean.getRentCount();
        String targetReachRate = dataBean.getRentTargetReachRate();
        String remarkString = dataBean.getText();
        int upOrDown = dataBean.getUpOrDown();
        String upOrDownValue = dataBean.getRingRatio();
        // The first three places get their own badge
        if (position == 0) {
            // The top-three badges follow the row position, not the rank text, so the data must
            // arrive in rank order for them to agree.
            holder.rankText.setTextColor(Color.parseColor("#FFFFFF"));
            holder.rankIcon.setBackgroundResource(2131231208);
        } else if (position == 1) {
            holder.rankText.setTextColor(Color.parseColor("#FFFFFF"));
            holder.rankIcon.setBackgroundResource(2131231210);
        } else if (position == 2) {
            holder.rankText.setTextColor(Color.parseColor("#FFFFFF"));
            holder.rankIcon.setBackgroundResource(2131231213);
        } else {
            // #99 alpha is 153/255, about 60% black, for every row below third place.
            holder.rankText.setTextColor(Color.parseColor("#99000000"));
            holder.rankIcon.setBackgroundResource(2131231223);
        }
        holder.rankText.setText(rank);
        holder.nameText.setText(name);
        holder.headImage.setImageUri(headImage).display();
        // 1 is up, 0 is flat and -1 is down. Any other value sets neither icon nor text, so a
        // recycled holder keeps its previous trend.
        if (upOrDown == 1) {
            holder.trendIcon.setImageResource(2131233835);
            holder.trendText.setText(upOrDownValue);
            holder.trendText.setTextColor(this.context.getResources().getColor(2131099994));
        } else if (upOrDown == 0) {
            holder.trendIcon.setImageResource(2131233829);
            // A fixed label replaces the ring ratio when the value is flat.
            holder.trendText.setText("持平");
            holder.trendText.setTextColor(this.context.getResources().getColor(2131100221));
        } else if (upOrDown == -1) {
            holder.trendIcon.setImageResource(2131233828);
            holder.trendText.setText(upOrDownValue);
            holder.trendText.setTextColor(this.context.getResources().getColor(2131100978));
        }
        holder.deptText.setText(dept);
        // rankType is fixed at construction, so switching the shown value requires a new adapter.
        if (this.rankType == 0) {
            holder.rentText.setText(monthRentNumber);
        } else {
            holder.rentText.setText(targetReachRate);
        }
        holder.remarkText.setText(remarkString);
        // The listener is rebuilt on each bind so it captures this row's position. The tracking
        // call only runs when no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (MeetingActivityHonorOKRRankingAdapter.this.itemClickListener == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    MeetingActivityHonorOKRRankingAdapter.this.itemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        List<MeetingActivityOKRankingMo.MeetingActivityOKRankingData> list = this.rankingData;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public class MeetingActivityHonorOKRRankingAdapterViewHolder extends RecyclerView.ViewHolder {
        private ImageView rankIcon;
        private TextView rankText;
        private TextView deptText;
        private PictureView headImage;
        private TextView remarkText;
        private TextView nameText;
        private TextView rentText;
        private ImageView trendIcon;
        private TextView trendText;

        public MeetingActivityHonorOKRRankingAdapterViewHolder(View itemView) {
            super(itemView);
            this.rankIcon = (ImageView) itemView.findViewById(2131366050);
            this.rankText = (TextView) itemView.findViewById(2131375538);
            this.headImage = (PictureView) itemView.findViewById(2131368967);
            this.nameText = (TextView) itemView.findViewById(2131375537);
            this.trendIcon = (ImageView) itemView.findViewById(2131366049);
            this.trendText = (TextView) itemView.findViewById(2131375539);
            this.deptText = (TextView) itemView.findViewById(2131375536);
            this.rentText = (TextView) itemView.findViewById(2131375534);
            this.remarkText = (TextView) itemView.findViewById(2131375535);
        }
    }

    public void setOnItemClickListener(OnRankingItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnRankingItemClickListener {
        void onItemClick(View view, int position);
    }
}
