/*
 * Binds the innermost rows of the bill detail: each BillItem shows a left and a right title, plus
 * a tappable picture area when it has a picture URL. Tapping that area opens an image page through
 * the router, passing a list that holds only that URL. WaterItemAdapter creates one instance per
 * row and fills it through setWaterContentData, which replaces the whole list and refreshes every
 * row.
 */
package com.zaldevex.commonpage.billpage.dialog.water;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonpage.R;
import com.zaldevex.commonpage.billpage.model.BillPageModel;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 *  <p>账单明细内容列表</p>
 */
public class WaterContentAdapter extends RecyclerView.Adapter<WaterContentAdapter.ViewHolder> {

    private final Context context;
    private final LayoutInflater inflater;

    /**
     * The adapter's own list. setWaterContentData clears and refills it, so later changes to the
     * caller's list do not show here.
     */
    private final List<BillPageModel.ShowData.BillRow.BillRowContent.BillItem> items = new ArrayList<>();

    public WaterContentAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public WaterContentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.commonpage_layout_bill_water_content_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WaterContentAdapter.ViewHolder holder, int position) {

        final BillPageModel.ShowData.BillRow.BillRowContent.BillItem item = this.getItem(position);
        // getItem returns null for an out-of-range position; binding is then skipped and the
        // holder keeps its old content.
        if (item == null) return;

        holder.leftTitleView.setText(item.getLeftTitle());
        holder.rightTitleView.setText(item.getRightTitle());

        if (!TextUtils.isEmpty(item.getPicUrl())) {
            holder.picView.setVisibility(View.VISIBLE);
            // The lambda captures this row's item, so a tap opens this row's picture.
            holder.picView.setOnClickListener(v -> onItemClick(item, v));
        } else {
            holder.picView.setVisibility(View.GONE);
        }

    }

    private void onItemClick(BillPageModel.ShowData.BillRow.BillRowContent.BillItem item, View view) {
        // Reports the lambda click to the analytics agent before the tap is handled.
        VdsAgent.lambdaOnClick(view);
        ArrayList<String> picUrlList = new ArrayList<>();
        picUrlList.add(item.getPicUrl());

        Bundle bundle = new Bundle();
        // ArrayList is Serializable, which lets the list with one URL go into the bundle under the
        // key "photos".
        bundle.putSerializable("photos", picUrlList);
        // Opens the image page by its route string and passes the bundle along with it.
        ActivityRouter.open(this.context, "zaldevexCustomer://zrRentModule/ScanImagePage", bundle);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public BillPageModel.ShowData.BillRow.BillRowContent.BillItem getItem(int position) {
        // Positions outside 0 to size - 1 give null instead of throwing.
        if (position >= 0 && position < this.items.size()) {
            return this.items.get(position);
        }
        return null;
    }

    public void setWaterContentData(List<BillPageModel.ShowData.BillRow.BillRowContent.BillItem> items) {
        // A null list is ignored and the current rows stay; an empty list clears them.
        if (items == null) return;

        this.items.clear();
        this.items.addAll(items);
        // Refreshes every row, since the whole list was replaced.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        //缩略图
        LinearLayout picView;
        //左侧标题
        TextView leftTitleView;
        //右侧标题
        TextView rightTitleView;

        public ViewHolder(View view) {
            super(view);

            leftTitleView = view.findViewById(R.id.tv_item_left_title);

            rightTitleView = view.findViewById(R.id.tv_item_right_title);
            picView = view.findViewById(R.id.ll_item_right_pic);
        }
    }
}
