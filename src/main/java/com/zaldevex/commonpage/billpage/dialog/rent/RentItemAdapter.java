/*
 * Renders the sub-items of one card as rows. Each row has titles, an optional subtitle, a coloured
 * top line and an optional content block made of a head section and a list of detail rows. The
 * dialog fragment fills it through setRentData. Every row with detail rows gets its own
 * RentIDetailItemAdapter capped at three. When there are more than three, an expand control lets
 * toggleExpand lift or restore the cap and switch the label between "展开" and "收起". Sizes are
 * converted from dp with DensityUtils and colours come from the data.
 */
package com.zaldevex.commonpage.billpage.dialog.rent;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.info.ImageControllerUtil;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.commonpage.R;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.commonpage.billpage.model.BillCardListData;

import java.util.ArrayList;
import java.util.List;

public class RentItemAdapter extends RecyclerView.Adapter<RentItemAdapter.ViewHolder> {

    private final List<BillCardListData.BillCardGroup.BillCardSection.BillSubItem> items = new ArrayList<>();
    private final LayoutInflater inflater;
    /**
     * Used for resources and dp conversion as well as for the inflater.
     */
    private final Context context;
    /**
     * Holds the state set by the latest toggle, taken from the tapped row's own label. While it is
     * true, that row's detail list is capped at three rows and the label reads 展开.
     */
    private boolean expanded = true;

    public RentItemAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.billpage_item_rent_item_view, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        BillCardListData.BillCardGroup.BillCardSection.BillSubItem item = getItem(position);
        if (item == null) {
            return;
        }

        holder.leftTitleView.setText(item.getLeftTitle());
        holder.rightTitleView.setText(item.getRightTitle());

        // Both titles share one colour. A string that Color.parseColor cannot read is caught and
        // the titles keep their current colour, and an empty colour skips the block entirely.
        if (!TextUtils.isEmpty(item.getTitleColor())) {
            try {
                holder.leftTitleView.setTextColor(Color.parseColor(item.getTitleColor()));
                holder.rightTitleView.setTextColor(Color.parseColor(item.getTitleColor()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Assumes the line's background is a GradientDrawable. A different drawable, or a point
        // colour that is missing or unreadable, is caught and leaves the line as the layout drew
        // it.
        try {

            //顶部边线处理
            GradientDrawable drawable = (GradientDrawable) holder.topLine.getBackground();
            drawable.setStroke(DensityUtils.dip2px(context, 2.0f), Color.parseColor(item.getPointColor()));
            drawable.setCornerRadius(DensityUtils.dip2px(context, 1.0f));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(item.getLeftSubtitle())) {

            holder.leftSubtitleView.setVisibility(View.VISIBLE);
            holder.leftSubtitleView.setText(item.getLeftSubtitle());
        } else {

            holder.leftSubtitleView.setVisibility(View.GONE);
        }

        if (item.getContent() != null) {

            // When both head and detail exist, headContainer is shown, the head gets a
            // bottom-border background and the detail a top-border one, and the paddings where
            // they meet drop to 7 dp. Otherwise each section gets a rounded-top background with 16
            // dp padding.
            if (item.getContent().getHead() != null && item.getContent().getDetail() != null) {

                holder.headContainer.setVisibility(View.VISIBLE);
                holder.headLayout.setBackground(context.getResources().getDrawable(R.drawable.billpage_icon_bg_bot_boarder));
                holder.headLayout.setPadding(DensityUtils.dip2px(context, 16.0f), DensityUtils.dip2px(context, 16.0f),
                        DensityUtils.dip2px(context, 16.0f), DensityUtils.dip2px(context, 7.0f));

                holder.detailLayout.setBackground(context.getResources().getDrawable(R.drawable.billpage_icon_bg_top_boarder));
                holder.detailLayout.setPadding(0, DensityUtils.dip2px(context, 7.0f), 0, DensityUtils.dip2px(context, 16.0f));
            } else {
                holder.headContainer.setVisibility(View.GONE);
                //背景设置
                holder.headLayout.setBackground(context.getResources().getDrawable(R.drawable.billpage_icon_bg_top_corner_13));
                holder.headLayout.setPadding(DensityUtils.dip2px(context, 16.0f), DensityUtils.dip2px(context, 16.0f),
                        DensityUtils.dip2px(context, 16.0f), DensityUtils.dip2px(context, 16.0f));

                holder.detailLayout.setBackground(context.getResources().getDrawable(R.drawable.billpage_icon_bg_top_corner_13));
                holder.detailLayout.setPadding(0, DensityUtils.dip2px(context, 16.0f), 0, DensityUtils.dip2px(context, 16.0f));
            }

            //显示头部明细
            if (item.getContent().getHead() != null) {

                holder.headLayout.setVisibility(View.VISIBLE);

                //头部图标设置
                holder.iconView.setController(ImageControllerUtil.frescoController(item.getContent().getHead().getIcon()));
                holder.headLeftTitleView.setText(item.getContent().getHead().getLeftTitle());
                holder.headRightTitleView.setText(item.getContent().getHead().getRightTitle());
                holder.headSubtitleView.setText(item.getContent().getHead().getLeftSubtitle());
            } else {

                holder.headLayout.setVisibility(View.GONE);
            }

            //显示内容详细
            if (item.getContent().getDetail() == null
                    || item.getContent().getDetail().getItems() == null
                    || item.getContent().getDetail().getItems().size() <= 0) {

                holder.detailLayout.setVisibility(View.GONE);
            } else {
                holder.detailLayout.setVisibility(View.VISIBLE);

                // A new detail adapter is made on every bind and starts capped at three rows, so a
                // rebind always shows the row collapsed again.
                RentIDetailItemAdapter detailItemAdapter = new RentIDetailItemAdapter(context);
                detailItemAdapter.setShowOnlyThree(true);
                detailItemAdapter.setRentDetailData(item.getContent().getDetail().getItems());

                holder.detailRecycler.setAdapter(detailItemAdapter); //设置recyclerview

                //是否显示展开
                if (item.getContent().getDetail().getItems().size() > 3) {

                    holder.expandLayout.setVisibility(View.VISIBLE);
                    holder.expandTextView.setText("展开");
                    holder.expandIconView.setBackground(context.getResources()
                            .getDrawable(R.drawable.billpage_ic_expand));

                    // The listener captures this bind's adapter and holder, so each tap acts on
                    // the row it belongs to.
                    holder.expandLayout.setOnClickListener(v -> {

                        toggleExpand(detailItemAdapter, holder, v);
                    });
                } else {
                    holder.expandLayout.setVisibility(View.GONE);
                }

                //是否显示底部内容
                if (TextUtils.isEmpty(item.getContent().getDetail().getBottomContent())) {

                    holder.bottomContentView.setVisibility(View.GONE);
                } else {

                    holder.bottomContentView.setVisibility(View.VISIBLE);
                    holder.bottomContentView.setText(item.getContent().getDetail().getBottomContent());
                }
            }
        } else {

            // Without content, every section of the block is hidden.
            holder.headContainer.setVisibility(View.GONE);

            holder.headLayout.setVisibility(View.GONE);
            holder.detailLayout.setVisibility(View.GONE);
        }

        //是否显示线
        if (position == getItemCount() - 1) {

            holder.bottomLine.setVisibility(View.GONE);
        } else {

            holder.bottomLine.setVisibility(View.VISIBLE);
        }
    }

    private void toggleExpand(RentIDetailItemAdapter detailItemAdapter, ViewHolder holder, View v) {
        // The flag is the opposite of this row's current state, read from its label. true
        // reapplies the three-row cap and false shows all rows.
        expanded = !TextUtils.equals("展开", holder.expandTextView.getText());
        // Label and icon change together with the cap, so the next tap reads the new state. A tap
        // while the label is "展开" gives false, all rows, "收起" and the close icon. Tapping again
        // gives true, three rows and "展开".
        detailItemAdapter.setShowOnlyThree(expanded);
        holder.expandTextView.setText(expanded ? "展开" : "收起");
        holder.expandIconView.setBackground(expanded ? context.getResources()
                .getDrawable(R.drawable.billpage_ic_expand) : context.getResources()
                .getDrawable(R.drawable.billpage_ic_close));

        // The click is reported only after the state has changed.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public BillCardListData.BillCardGroup.BillCardSection.BillSubItem getItem(int position) {

        if (position < 0 || position >= items.size()) {
            return null;
        }

        return items.get(position);
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a row's holder only at that same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Copies into the adapter's own list, so adding to or removing from the passed list later does
     * not show here. Null empties the list.
     */
    public void setRentData(List<BillCardListData.BillCardGroup.BillCardSection.BillSubItem> items) {

        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Looks up each view once per holder. The detail list gets its vertical layout manager here,
     * so a bind only has to swap the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        View topLine;
        TextView leftTitleView;
        TextView rightTitleView;
        TextView leftSubtitleView;
        RelativeLayout headLayout;
        PictureView iconView;
        TextView headLeftTitleView;
        TextView headRightTitleView;
        TextView headSubtitleView;
        RecyclerView detailRecycler;
        TextView bottomContentView;
        TextView expandTextView;
        ImageView expandIconView;
        RelativeLayout expandLayout;
        RelativeLayout detailLayout;
        RelativeLayout headContainer;
        View bottomLine;

        public ViewHolder(View itemView) {
            super(itemView);
            topLine = itemView.findViewById(R.id.top_line);
            bottomLine = itemView.findViewById(R.id.bottom_line);
            leftTitleView = (TextView) itemView.findViewById(R.id.rent_item_left_title_view);
            rightTitleView = (TextView) itemView.findViewById(R.id.rent_item_right_title_view);
            leftSubtitleView = (TextView) itemView.findViewById(R.id.bill_item_left_subtitle_view);
            headLayout = (RelativeLayout) itemView.findViewById(R.id.head_layout);
            iconView = (PictureView) itemView.findViewById(R.id.icon_view);
            headLeftTitleView = (TextView) itemView.findViewById(R.id.bill_item_head_left_title_view);
            headRightTitleView = (TextView) itemView.findViewById(R.id.bill_item_head_right_title_view);
            headSubtitleView = (TextView) itemView.findViewById(R.id.bill_item_head_subtitle_view);
            detailRecycler = (RecyclerView) itemView.findViewById(R.id.detail_rent_list);
            detailRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));
            bottomContentView = (TextView) itemView.findViewById(R.id.bill_item_bottom_content_view);
            expandTextView = (TextView) itemView.findViewById(R.id.bill_item_expand_view);
            expandIconView = itemView.findViewById(R.id.expand_icon_view);
            expandLayout = (RelativeLayout) itemView.findViewById(R.id.expand_layout);
            detailLayout = (RelativeLayout) itemView.findViewById(R.id.detail_layout);
            headContainer = itemView.findViewById(R.id.head_container);
        }
    }
}
