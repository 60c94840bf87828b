/*
 * Binds each ranked keeper into a row with name, group, score, a circular photo and up to four
 * stat pairs. The row's index in the adapter's data decides its rank marker: the first three rows
 * get medal images and a visible streak block, and every later row shows the item's sort text and
 * hides that block. Null stats hide their views, the last row drops its divider line, and number
 * texts use a bundled bold font loaded once in the constructor.
 */
package com.gallera.service.servicescore;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.service.servicescore.model.ServiceScoreRankModel;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

/**
 * 服务分排名列表
 */
public class ServiceRankingAdapter extends BaseQuickAdapter<ServiceScoreRankModel, BaseViewHolder> {

    /**
     * Horizontal center and top edge in relative coordinates, set on each photo's hierarchy as its
     * focus point.
     */
    private PointF focusPoint;
    private Typeface typeface;
    private Context context;

    public ServiceRankingAdapter(Context context) {
        super(R.layout.item_service_ranking);
        focusPoint = new PointF(0.5f, 0.0f);
        typeface = Typeface.createFromAsset(context.getAssets(), "DINAlternateBold.ttf");
        this.context = context;
    }

    protected void bindItem(final BaseViewHolder holder, ServiceScoreRankModel item) {
        // Rows are kept out of RecyclerView's recycle pool, so a holder bound for one row is not
        // reused for another position.
        holder.setIsRecyclable(false);
        holder.setText(R.id.tv_ranking_name, item.getKeeperName())
                .setText(R.id.tv_ranking_group, item.getGroupName())
                .setText(R.id.tv_ranking_score, item.getServiceScore());

        //排名
        TextView tvSort = holder.getView(R.id.tv_sort);
        ImageView ivSort = holder.getView(R.id.iv_sort);
        PictureView ivKeeperPhoto = holder.getView(R.id.iv_keeper_photo);
        TextView tvToalScore = holder.getView(R.id.tv_ranking_score);
        tvToalScore.setTypeface(typeface);

        ivKeeperPhoto.getHierarchy().setActualImageFocusPoint(focusPoint);
        ivKeeperPhoto
                .setImageUri(item.getKeeperPhoto())
                .setRoundAsCircle(true)
                .setFailureImage(context.getDrawable(R.drawable.default_head))
                .setBackgroundImage(context.getDrawable(R.color.bgColor_eeeeee))
                .setPlaceHolderImage(context.getDrawable(R.drawable.default_head))
                .display();

        // Holds the item's index in the adapter's data as returned by getItemPosition; indexes 0,
        // 1 and 2 pick rank images 1, 2 and 3.
        int currentKeeperId = getItemPosition(item);
        if (currentKeeperId == 0) {

            tvSort.setVisibility(View.GONE);
            ivSort.setVisibility(View.VISIBLE);
            ivSort.setBackgroundResource(R.drawable.icon_rank_1);

            // The top three rows show the streak block. Its label is hidden when the
            // consecutive-days text is null; otherwise it gets the rounded background and orange
            // text.
            holder.setVisible(R.id.root_layout_ranking, true)
                    .setText(R.id.tv_ranking_days, item.getConsecutiveDaysDesc())
                    .setGone(R.id.tv_ranking_days, item.getConsecutiveDaysDesc() == null)
                    .setBackgroundResource(R.id.tv_ranking_days, R.drawable.bg_round_2_ffc193)
                    .setTextColor(R.id.tv_ranking_days, ContextCompat.getColor(context, R.color.bgColor_ff8b3e));

        } else if (currentKeeperId == 1) {
            tvSort.setVisibility(View.GONE);
            ivSort.setVisibility(View.VISIBLE);
            ivSort.setBackgroundResource(R.drawable.icon_rank_2);

            holder.setVisible(R.id.root_layout_ranking, true)
                    .setText(R.id.tv_ranking_days, item.getConsecutiveDaysDesc())
                    .setGone(R.id.tv_ranking_days, item.getConsecutiveDaysDesc() == null)
                    .setBackgroundResource(R.id.tv_ranking_days, R.drawable.bg_round_2_ffc193)
                    .setTextColor(R.id.tv_ranking_days, ContextCompat.getColor(context, R.color.bgColor_ff8b3e));

        } else if (currentKeeperId == 2) {
            tvSort.setVisibility(View.GONE);
            ivSort.setVisibility(View.VISIBLE);
            ivSort.setBackgroundResource(R.drawable.icon_rank_3);

            holder.setVisible(R.id.root_layout_ranking, true)
                    .setText(R.id.tv_ranking_days, item.getConsecutiveDaysDesc())
                    .setGone(R.id.tv_ranking_days, item.getConsecutiveDaysDesc() == null)
                    .setBackgroundResource(R.id.tv_ranking_days, R.drawable.bg_round_2_ffc193)
                    .setTextColor(R.id.tv_ranking_days, ContextCompat.getColor(context, R.color.bgColor_ff8b3e));


        } else {
            // Rows from index 3 on show the item's sort text instead of an image and hide the
            // streak block, so index 3 shows whatever getSort returns.
            ivSort.setVisibility(View.GONE);
            tvSort.setVisibility(View.VISIBLE);
            tvSort.setText(item.getSort());
            holder.setGone(R.id.root_layout_ranking, true);

        }

        // Hides the divider only under the last row: with 10 items, index 9 hides it and indexes 0
        // to 8 show it.
        holder.setGone(R.id.v_line, getItemPosition(item) == getData().size() - 1);

        //隐藏空值属性栏
        holder.setGone(R.id.tv_look_count_tile, item.getLookCountDesc() == null);
        // Title and value are hidden separately, so a null value with a non-null title leaves the
        // title visible on its own.
        holder.setGone(R.id.tv_look_count, item.getLookCount() == null);

        holder.setGone(R.id.tv_comment_rate_tile, item.getIndexTitle() == null);
        holder.setGone(R.id.tv_comment_rate, item.getIndexValue() == null);

        TextView tvSource = holder.getView(R.id.tv_source);
        TextView tvSign = holder.getView(R.id.tv_sign_count);
        TextView tvLookCount = holder.getView(R.id.tv_look_count);
        TextView tvCommentRate = holder.getView(R.id.tv_comment_rate);

        tvSource.setTypeface(typeface);
        tvSign.setTypeface(typeface);
        tvLookCount.setTypeface(typeface);
        tvCommentRate.setTypeface(typeface);

        // Texts are set after the visibility checks, so a hidden view still receives its value;
        // the source and sign pairs are never hidden here.
        holder.setText(R.id.tv_source_tile, item.getSourceRateDesc())
                .setText(R.id.tv_source, item.getSourceRate())
                .setText(R.id.tv_sign_count_tile, item.getSignCountDesc())
                .setText(R.id.tv_sign_count, item.getSignCount())
                .setText(R.id.tv_look_count_tile, item.getLookCountDesc())
                .setText(R.id.tv_look_count, item.getLookCount())
                .setText(R.id.tv_comment_rate_tile, item.getIndexTitle())
                .setText(R.id.tv_comment_rate, item.getIndexValue());
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceScoreRankModel item) {
        bindItem(helper, item);
    }


}
