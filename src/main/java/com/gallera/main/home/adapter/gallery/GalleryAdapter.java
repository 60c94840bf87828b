/*
 * Binds a list of rank records to cards, one card layout per record. The constructor keeps the
 * given list and, when snapping is requested, attaches a GallerySnapHelper to the RecyclerView
 * that starts at item 0. Title colour and rank icon come from setters and are applied on every
 * bind, so both must be set before the first bind. The spacing helper hooks run only while
 * spacingEnabled is true.
 */
package com.gallera.main.home.adapter.gallery;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.main.R;
import com.gallera.main.model.HomePageHonorListBean;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.ArrayList;
import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

    /**
     * Replaced by the constructor argument, and the adapter holds that same list object, so later
     * changes the caller makes to it show after a notify call.
     */
    private List<HomePageHonorListBean.RecordsBean> records = new ArrayList<>();
    private GallerySpacingHelper spacingHelper = new GallerySpacingHelper();

    /**
     * Gates both spacing helper hooks; the constructor sets it to false.
     */
    private boolean spacingEnabled;
    /**
     * Colour string handed to Color.parseColor on each bind, so it must be a parsable value such
     * as "#333333" by then; null or a malformed value throws there.
     */
    private String rankTopTitleColor;
    /**
     * Drawable resource id shown in each card's rank icon; it stays 0 until setBackgroundRes is
     * called.
     */
    private int backgroundRes;

    public GalleryAdapter(List<HomePageHonorListBean.RecordsBean> dataList, RecyclerView recyclerView, boolean snapEnabled, int showLeftCardWidth) {
        this.records = dataList;
        this.spacingEnabled = false;

        if (snapEnabled) {
            // 加入SnapHelper
            GallerySnapHelper snapHelper = new GallerySnapHelper();
            snapHelper.setShowLeftCardWidth(showLeftCardWidth);
            snapHelper.setCurrentItemPos(0);
            // attachToRecyclerView runs inside the constructor, so the helper is tied to
            // recyclerView as soon as the adapter is built, not when it is set on the list.
            snapHelper.attachToRecyclerView(recyclerView);
        }
    }

    public void setRankTopTitleColor(String color) {
        this.rankTopTitleColor = color;
    }

    public void setBackgroundRes(int background) {
        this.backgroundRes = background;
    }

    @Override
    public GalleryAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.ev_home_rank_top_card_item, viewGroup, false);
        // Resizes the new item view to the parent width minus the side insets; skipped while
        // spacingEnabled is false.
        if (spacingEnabled) {
            spacingHelper.onCreateViewHolder(viewGroup, view);
        }
        return new GalleryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GalleryAdapter.ViewHolder viewHolder, int position) {
        // Margins depend on position and item count, so they are reapplied on every bind as views
        // are recycled.
        if (spacingEnabled) {
            spacingHelper.onBindViewHolder(viewHolder.itemView, position, getItemCount());
        }

        HomePageHonorListBean.RecordsBean recordsBean = records.get(position);

        viewHolder.titleView.setText(recordsBean.getTitle());
        viewHolder.titleView.setTextColor(Color.parseColor(rankTopTitleColor));
        viewHolder.staffNameView.setText(recordsBean.getStaffName());
        viewHolder.rankIcon.setImageResource(backgroundRes);
        viewHolder.valueView.setText(recordsBean.getIndicatorValue());
        // The unit view is hidden for a null or empty unit and shown otherwise, which also resets
        // the visibility a recycled card carried over.
        viewHolder.unitView.setVisibility(TextUtils.isEmpty(recordsBean.getIndicatorUnit()) ? View.GONE : View.VISIBLE);
        viewHolder.unitView.setText(recordsBean.getIndicatorUnit());


        // Loads the font from the assets folder on every bind; the file must exist there or
        // createFromAsset fails.
        viewHolder.valueView.setTypeface(Typeface.createFromAsset(viewHolder.itemView.getContext().getAssets(), "DINAlternateBold.ttf"));

        // With a picture URL the default head drawable only serves as the failure image; without
        // one it is displayed directly.
        if (!TextUtils.isEmpty(recordsBean.getHeadPic())) {
            // Focus point (0.5, 0.0) is the horizontal centre of the picture's top edge.
            viewHolder.headPicture.getHierarchy().setActualImageFocusPoint(new PointF(0.5f, 0.0f));
            viewHolder.headPicture.setImageUri(recordsBean.getHeadPic())
                    .setBackgroundImage(ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.color.white))
                    .setRoundAsCircle(true)
                    .setFailureImage(R.drawable.lc_mine_head_default)
                    .display();
            // Adds a 2dp border, converted to pixels for the current screen density, then displays
            // the picture again.
            viewHolder.headPicture.setBorder(Color.parseColor("#FFEFCD"), DensityUtils.dip2px(viewHolder.itemView.getContext(), 2.0f)).display();
        } else {
            viewHolder.headPicture.setImageUri(R.drawable.lc_mine_head_default)
                    .setBackgroundImage(ContextCompat.getDrawable(viewHolder.itemView.getContext(),R.color.white))
                    .setRoundAsCircle(true)
                    .display();
            // Same border as the URL branch, so both cases look alike.
            viewHolder.headPicture.setBorder(Color.parseColor("#FFEFCD"), DensityUtils.dip2px(viewHolder.itemView.getContext(), 2.0f)).display();
        }

    }

    @Override
    public int getItemCount() {
        // Counts the shared list, so it follows changes made through the caller's reference.
        return records.size();
    }

    /**
     * Caches each card's child views once per created view, so binding avoids repeated lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        PictureView headPicture;
        ImageView rankIcon;
        TextView titleView;
        TextView staffNameView;
        TextView subtitleView;
        TextView valueView;
        TextView unitView;

        public ViewHolder(View itemView) {
            super(itemView);
            headPicture = itemView.findViewById(R.id.iv_head_picture);
            rankIcon = itemView.findViewById(R.id.iv_item_rank_icon);
            // Field names do not match the ids: titleView reads tv_item_indicator_value and
            // staffNameView reads tv_item_indicator_name, so check the layout before renaming.
            titleView = itemView.findViewById(R.id.tv_item_indicator_value);
            staffNameView = itemView.findViewById(R.id.tv_item_indicator_name);
            subtitleView = itemView.findViewById(R.id.tv_item_tip);
            valueView = itemView.findViewById(R.id.tv_item_value);
            unitView = itemView.findViewById(R.id.tv_item_unit);
        }
    }
}
