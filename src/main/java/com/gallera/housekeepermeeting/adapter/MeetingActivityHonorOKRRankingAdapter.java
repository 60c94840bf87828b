/*
 * Shows a ranked list of people, each row with a rank badge, avatar, name, department, one figure
 * chosen by rankType, a trend marker and a remark. onBindViewHolder reads every field from the
 * row's data bean. It picks the badge background and rank text colour from the adapter position
 * and the trend icon, text and colour from upOrDown, then hands row clicks to the listener. The
 * list is held by reference and counts as empty while it is null.
 */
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

public class MeetingActivityHonorOKRRankingAdapter extends RecyclerView.Adapter<MeetingActivityHonorOKRRankingAdapter.MeetingActivityHonorOKRRankingAdapterViewHolder> {
    private Context context;
    private OnRankingItemClickListener itemClickListener;
    private List<MeetingActivityOKRankingMo.MeetingActivityOKRankingData> rankingData;
    // 0 shows the rent count, anything else the target reach rate
    private int rankType;

    /**
     * rankType is fixed here and applies to every row; nothing in this class changes it later.
     */
    public MeetingActivityHonorOKRRankingAdapter(Context context, List<MeetingActivityOKRankingMo.MeetingActivityOKRankingData> rankingData, int rankType) {
        this.context = context;
        this.rankingData = rankingData;
        this.rankType = rankType;
    }

    @Override
    public MeetingActivityHonorOKRRankingAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.meeting_activity_honor_okr_ranking_adapter, parent, false);
        return new MeetingActivityHonorOKRRankingAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MeetingActivityHonorOKRRankingAdapterViewHolder holder, final int position) {
        MeetingActivityOKRankingMo.MeetingActivityOKRankingData dataBean = this.rankingData.get(position);
        // A null bean returns before anything is set, so a recycled holder keeps the previous
        // row's badge, text and avatar.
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
            // The badge follows the adapter position, not the rank string: position 0 gets the
            // first-place background with white text even if getRank says otherwise. Positions 3
            // and up share one background with #99000000 text, which is black at 0x99/0xFF, about
            // 60% alpha.
            holder.rankText.setTextColor(Color.parseColor("#FFFFFF"));
            holder.rankIcon.setBackgroundResource(R.drawable.meeting_activity_honor_okr_ranking_adapter_drawable);
        } else if (position == 1) {
            holder.rankText.setTextColor(Color.parseColor("#FFFFFF"));
            holder.rankIcon.setBackgroundResource(R.drawable.meeting_activity_honor_okr_ranking_adapter_drawable_2);
        } else if (position == 2) {
            holder.rankText.setTextColor(Color.parseColor("#FFFFFF"));
            holder.rankIcon.setBackgroundResource(R.drawable.meeting_activity_honor_okr_ranking_adapter_drawable_3);
        } else {
            holder.rankText.setTextColor(Color.parseColor("#99000000"));
            holder.rankIcon.setBackgroundResource(R.drawable.meeting_activity_honor_okr_ranking_adapter_drawable_4);
        }
        holder.rankText.setText(rank);
        holder.nameText.setText(name);
        // Sets the avatar URI and starts loading it on the PictureView in one chained call.
        holder.headImage.setImageUri(headImage).display();
        // For 1 and -1 the text shows getRingRatio with its own icon and colour, and for 0 a fixed
        // text replaces the ratio. Any other value sets neither icon nor text, so a recycled
        // holder keeps the trend of the row it showed before.
        if (upOrDown == 1) {
            holder.trendIcon.setImageResource(R.drawable.meeting_activity_honor_okr_ranking_adapter_drawable_7);
            holder.trendText.setText(upOrDownValue);
            holder.trendText.setTextColor(this.context.getResources().getColor(R.color.renew_quote_list_adapter_color));
        } else if (upOrDown == 0) {
            holder.trendIcon.setImageResource(R.drawable.meeting_activity_honor_okr_ranking_adapter_drawable_6);
            holder.trendText.setText("持平");
            holder.trendText.setTextColor(this.context.getResources().getColor(R.color.entry_adapter_color_4));
        } else if (upOrDown == -1) {
            holder.trendIcon.setImageResource(R.drawable.meeting_activity_honor_okr_ranking_adapter_drawable_5);
            holder.trendText.setText(upOrDownValue);
            holder.trendText.setTextColor(this.context.getResources().getColor(R.color.meeting_activity_honor_okr_ranking_adapter_color));
        }
        holder.deptText.setText(dept);
        // rankType 0 shows the rent count; any other value shows the target reach rate in the same
        // view.
        if (this.rankType == 0) {
            holder.rentText.setText(monthRentNumber);
        } else {
            holder.rentText.setText(targetReachRate);
        }
        holder.remarkText.setText(remarkString);
        // Each bind attaches a fresh listener that captures the position at bind time. When a
        // listener is set, only the callback runs and the analytics tracker call is skipped; the
        // tracker runs only while no listener is set.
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
        // Returns 0 for a null list, so the adapter can be built before data arrives.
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

        /**
         * Looks up every row view once per holder, so binds only set values.
         */
        public MeetingActivityHonorOKRRankingAdapterViewHolder(View itemView) {
            super(itemView);
            this.rankIcon = (ImageView) itemView.findViewById(R.id.rank_icon);
            this.rankText = (TextView) itemView.findViewById(R.id.rank_text);
            this.headImage = (PictureView) itemView.findViewById(R.id.head_image);
            this.nameText = (TextView) itemView.findViewById(R.id.name_text_7);
            this.trendIcon = (ImageView) itemView.findViewById(R.id.trend_icon);
            this.trendText = (TextView) itemView.findViewById(R.id.trend_text);
            this.deptText = (TextView) itemView.findViewById(R.id.dept_text);
            this.rentText = (TextView) itemView.findViewById(R.id.rent_text);
            this.remarkText = (TextView) itemView.findViewById(R.id.remark_text_4);
        }
    }

    /**
     * Replaces any earlier listener; passing null sends row clicks to the analytics tracker
     * instead.
     */
    public void setOnItemClickListener(OnRankingItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Gets the clicked row view and the adapter position captured when that row was bound.
     */
    public interface OnRankingItemClickListener {
        void onItemClick(View view, int position);
    }
}
