/*
 * Binds user ranking entries into leaderboard rows. The top three ranks show a medal icon and a
 * tinted row background; lower ranks show the number in a badge on a plain row. The current user's
 * row gets an extra icon. bindRankItem then fills the group, performance and achievement texts and
 * passes the comparison arrow to bindCompareIndicator. The number font is loaded once in the
 * constructor.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.management.R;
import com.gallera.management.model.RankListModel;

public class ManagementHomeRankListAdapter extends BaseQuickAdapter<RankListModel.UserRankingBean, BaseViewHolder> {

    private Context context;
    private Typeface numberTypeface;

    public ManagementHomeRankListAdapter(Context context) {
        super(R.layout.item_management_home_rank_list);
        this.context = context;
        numberTypeface = Typeface.createFromAsset(context.getAssets(), "DINAlternateBold.ttf");
    }

    @Override
    protected void convert(BaseViewHolder helper, RankListModel.UserRankingBean item) {
        bindRankItem(helper, item);
    }

    protected void bindRankItem(BaseViewHolder helper, RankListModel.UserRankingBean item) {

        // Only ranks greater than 3 show the number badge and the other-rank view with the icon
        // hidden. Any other rank gets the reverse.
        helper.setGone(R.id.tvRankIndex, item.getRankingNum() > 3 ? false : true);
        helper.setGone(R.id.ivRankIcon, item.getRankingNum() > 3 ? true : false);
        helper.setGone(R.id.vOtherRank, item.getRankingNum() > 3 ? false : true);

        LinearLayout ll = helper.getView(R.id.llItem);

        ZOTextView tvDataRank = helper.getView(R.id.tvRankIndex);
        tvDataRank.setTypeface(numberTypeface);

        // Both setVisible and setGone are applied, so for other users the me icon is collapsed
        // rather than just invisible.
        helper.setVisible(R.id.ivMe, item.isMe());
        helper.setGone(R.id.ivMe, !item.isMe());

        // Each of the first three ranks gets its own icon and row background; for example, rank 2
        // uses the second icon and the second background shape.
        if (item.getRankingNum() == 1) {
            helper.setImageDrawable(R.id.ivRankIcon, ContextCompat.getDrawable(context, R.drawable.ic_rank_icon1_new));
            ll.setBackground(ContextCompat.getDrawable(context, R.drawable.common_shape_rank1));
        } else if (item.getRankingNum() == 2) {
            helper.setImageDrawable(R.id.ivRankIcon, ContextCompat.getDrawable(context, R.drawable.ic_rank_icon2_new));
            ll.setBackground(ContextCompat.getDrawable(context, R.drawable.common_shape_rank2));
        } else if (item.getRankingNum() == 3) {
            helper.setImageDrawable(R.id.ivRankIcon, ContextCompat.getDrawable(context, R.drawable.ic_rank_icon3_new));
            ll.setBackground(ContextCompat.getDrawable(context, R.drawable.common_shape_rank3));
        } else {
            // Clears any row background that a reused top-three row may have set. The number badge
            // then gets a red rectangle drawable for the current user and the plain red color for
            // everyone else.
            ll.setBackground(null);
            if (item.isMe()) {
                helper.setBackgroundResource(R.id.tvRankIndex, R.drawable.shape_rank_rect_red);
            } else {
                helper.setBackgroundResource(R.id.tvRankIndex, R.color.common_red);
            }
            // Appending an empty string turns the int rank into text, so 12 is shown as "12".
            helper.setText(R.id.tvRankIndex, item.getRankingNum() + "");
        }


        helper.setText(R.id.tvGroupName, item.getGroupText());
        helper.setText(R.id.tvCompare, item.getCompare());

        ImageView ivChangePic = helper.getView(R.id.ivCompare);
        bindCompareIndicator(ivChangePic, helper, item);

        helper.setText(R.id.tvPerformanceText, item.getPerformanceText());
        helper.setText(R.id.tvAchievementRate, item.getPerformanceRateText());

    }


    /**
     * Makes the arrow visible for every entry and chooses its drawable from the direction string.
     * The same color tints the arrow and the compare text.
     */
    private void bindCompareIndicator(ImageView ivChangePic, BaseViewHolder helper, RankListModel.UserRankingBean item) {

        ivChangePic.setVisibility(View.VISIBLE);


        // Only down, up and level choose a drawable. Any other direction keeps the arrow with
        // whatever image and tint it already had.
        if ("down".equals(item.getCompareDirect())) {
            ivChangePic.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_icon_arrow_down_blue));
            ivChangePic.setColorFilter(Color.parseColor(item.getCompareColor()));
        } else if ("up".equals(item.getCompareDirect())) {
            ivChangePic.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_icon_arrow_up_orange));
            ivChangePic.setColorFilter(Color.parseColor(item.getCompareColor()));
        } else if ("level".equals(item.getCompareDirect())) {
            ivChangePic.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.management_ic_level));
            ivChangePic.setColorFilter(Color.parseColor(item.getCompareColor()));
        }

        // The compare text is colored for every direction, and this parseColor call is unguarded.
        // The compare color therefore has to be a string that Color.parseColor accepts; otherwise
        // it throws IllegalArgumentException.
        helper.setTextColor(R.id.tvCompare, Color.parseColor(item.getCompareColor()));
    }
}
