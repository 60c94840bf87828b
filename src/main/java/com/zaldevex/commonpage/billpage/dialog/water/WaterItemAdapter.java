/*
 * Binds each bill row of the detail list: left and right titles in the row's title color, a dot
 * whose outline uses the point color, an optional left subtitle, and a nested list of BillItems
 * shown through a new WaterContentAdapter. Only the last row hides the divider below it. The
 * fragment creates this adapter in showView and fills it with setWaterData, which replaces all
 * rows.
 */
package com.zaldevex.commonpage.billpage.dialog.water;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonpage.R;
import com.zaldevex.commonpage.billpage.model.BillPageModel;
import com.zaldevex.commonlib.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *  <p>明细项列表</p>
 */
public class WaterItemAdapter extends RecyclerView.Adapter<WaterItemAdapter.ViewHolder> {

    private final Context context;
    private final LayoutInflater inflater;

    /**
     * The adapter's own list of rows. setWaterData clears and refills it rather than keeping the
     * caller's list.
     */
    private final List<BillPageModel.ShowData.BillRow> items = new ArrayList<>();

    public WaterItemAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public WaterItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.commonpage_layout_bill_water_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WaterItemAdapter.ViewHolder holder, int position) {

        final BillPageModel.ShowData.BillRow item = this.getItem(position);
        // An out-of-range position gives null and the bind is skipped.
        if (item == null) return;

        holder.leftTitleView.setText(item.getLeftTitle());
        holder.rightTitleView.setText(item.getRightTitle());

        // Color.parseColor throws for a missing or malformed color string, such as one without the
        // leading "#"; the catch then leaves the text color unchanged.
        try {
            holder.leftTitleView.setTextColor(Color.parseColor(item.getTitleColor()));
            holder.rightTitleView.setTextColor(Color.parseColor(item.getTitleColor()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        //设置圆点颜色
        try {
            // The cast expects the dot's background to be a GradientDrawable. Any other type, or a
            // bad point color, lands in the catch and the stroke stays as it was.
            GradientDrawable drawable = (GradientDrawable) holder.pointView.getBackground();
            // The stroke width is 2 dp, which DensityUtils converts to pixels for this context.
            drawable.setStroke(DensityUtils.dip2px(this.context, 2.0F), Color.parseColor(item.getPointColor()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(item.getLeftSubtitle())) {
            holder.leftSubtitleView.setVisibility(View.VISIBLE);
            holder.leftSubtitleView.setText(item.getLeftSubtitle());
        } else {
            holder.leftSubtitleView.setVisibility(View.GONE);
        }

        // A new nested adapter is built on every bind, so a recycled holder shows this row's
        // items. Null content, a null item list or an empty list hides the nested list.
        if (item.getContent() != null && item.getContent().getItems() != null && item.getContent().getItems().size() > 0) {
            holder.contentList.setVisibility(View.VISIBLE);
            WaterContentAdapter adapter = new WaterContentAdapter(this.context);
            adapter.setWaterContentData(item.getContent().getItems());
            holder.contentList.setAdapter(adapter);
        } else {
            holder.contentList.setVisibility(View.GONE);
        }

        // Only the last row hides its divider. With 3 rows, positions 0 and 1 show it and position
        // 2 hides it. Both branches set the visibility, so a recycled holder is always reset.
        if (position == getItemCount() - 1) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public BillPageModel.ShowData.BillRow getItem(int position) {
        // Bounds check, so a stale position gives null instead of an exception.
        if (position >= 0 && position < this.items.size()) {
            return this.items.get(position);
        }
        return null;
    }

    public void setWaterData(List<BillPageModel.ShowData.BillRow> items) {
        // A null list is ignored and the current rows stay; an empty list clears them.
        if (items == null) return;

        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        //圆点
        View pointView;

        //分割线
        View dividerView;

        //左侧标题
        TextView leftTitleView;

        //左侧副标题
        TextView leftSubtitleView;

        // 右侧标题
        TextView rightTitleView;

        // 内容列表
        RecyclerView contentList;

        public ViewHolder(View view) {
            super(view);

            pointView = view.findViewById(R.id.v_item_point);
            dividerView = view.findViewById(R.id.v_item_divider);

            leftTitleView = view.findViewById(R.id.tv_item_title_left);
            rightTitleView = view.findViewById(R.id.tv_item_title_right);

            leftSubtitleView = view.findViewById(R.id.tv_item_subtitle);

            contentList = view.findViewById(R.id.rv_item_list);
            // Each holder gets its nested layout manager once, here, rather than on every bind.
            contentList.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
        }
    }
}
