/*
 * Binds MainTargetNewModel.RankList entries into rows with a description, a rate, and ranking text
 * with an arrow. The first row hides the ranking and arrow. Every row gets an arrow image and
 * ranking color picked by whether isExceed equals 1. The ranking text is built from the entry's
 * description, with the "(0)" placeholder filled in from the proportion when both are present.
 */
package com.gallera.main.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.model.MainTargetNewModel;
import com.zaldevex.commonlib.utils.StringUtils;

import java.util.List;

public class TargetRankAdapter extends RecyclerView.Adapter<TargetRankAdapter.ItemViewHolder> {

    private Context context;
    private List<MainTargetNewModel.RankList> ranks;

    public TargetRankAdapter(Context context, List<MainTargetNewModel.RankList> ranks) {
        this.context = context;
        this.ranks = ranks;
    }

    @Override
    public TargetRankAdapter.ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.target_rank_adapter,viewGroup,false);

        return new ItemViewHolder(view);
    }

    /**
     * Suppresses the lint check about passing color resource ids where color values are expected;
     * colors here are resolved through ContextCompat.getColor.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        MainTargetNewModel.RankList rank = ranks.get(i);
        itemViewHolder.descView.setText(rank.getDesc());
        itemViewHolder.rateView.setText(rank.getRate());

        // Only row 0 hides ranking and arrow. Both branches set visibility because a recycled
        // holder may move between row 0 and other rows, and the colors and text below are still
        // set for row 0.
        if (i == 0) {
            itemViewHolder.rankingView.setVisibility(View.GONE);
            itemViewHolder.arrowView.setVisibility(View.GONE);
        } else {
            itemViewHolder.rankingView.setVisibility(View.VISIBLE);
            itemViewHolder.arrowView.setVisibility(View.VISIBLE);
        }

        //是否超越
        if (1 == rank.getIsExceed()) {
            itemViewHolder.arrowView.setImageResource(R.drawable.meeting_activity_honor_okr_ranking_adapter_drawable_7);
            itemViewHolder.rankingView.setTextColor(ContextCompat.getColor(context, R.color.target_rank_adapter_color));
        } else  {
            itemViewHolder.arrowView.setImageResource(R.drawable.meeting_activity_honor_okr_ranking_adapter_drawable_5);
            itemViewHolder.rankingView.setTextColor(ContextCompat.getColor(context, R.color.target_rank_adapter_color_2));
        }

        // When StringUtils.isNull flags either string, the description is shown unchanged.
        // Otherwise every "(0)" is replaced by the proportion; for example, "top (0)" with "15%"
        // becomes "top 15%".
        if (StringUtils.isNull(rank.getRankingDesc()) || StringUtils.isNull(rank.getRankingProportion())) {
            itemViewHolder.rankingView.setText(rank.getRankingDesc());
        } else {
            itemViewHolder.rankingView.setText(rank.getRankingDesc().replace("(0)", rank.getRankingProportion()));
        }
    }

    @Override
    public int getItemCount() {
        return ranks==null?0:ranks.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView descView;
        private TextView rateView;
        private TextView rankingView;
        private ImageView arrowView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            descView = (TextView) itemView.findViewById(R.id.desc_view);
            rateView = (TextView) itemView.findViewById(R.id.rate_view);
            rankingView = (TextView) itemView.findViewById(R.id.ranking_view);
            arrowView = (ImageView) itemView.findViewById(R.id.arrow_view_2);
        }
    }
}
