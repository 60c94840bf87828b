/*
 * RecyclerView adapter that shows one row per StopCollectingDetailModel, with the organization
 * name and product type name. Taps on the organization name are forwarded, with that row's model,
 * to an OnSecondClickListener. The list reference can be swapped through notifyData, which redraws
 * every row.
 */
package com.zaldevex.housekeeperstock.stopcolleting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.model.StopCollectingDetailModel;

import java.util.List;

/**
 * 管家停收详情适配器
 */
public class StopCollectingKeeperDetailAdapter extends RecyclerView.Adapter<StopCollectingKeeperDetailAdapter.DetailViewHolder> {

    private Context context;
    private List<StopCollectingDetailModel> data;
    private OnSecondClickListener listener;

    public StopCollectingKeeperDetailAdapter(Context context, List<StopCollectingDetailModel> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_stop_collecting_detail_dynamic, parent, false);
        return new DetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DetailViewHolder holder, int position) {
        // A null entry blanks both texts and drops the click listener, so a recycled row shows
        // nothing stale.
        StopCollectingDetailModel model = data.get(position);
        // A null entry clears the row.
        if (model == null) {
            holder.orgNameView.setText(null);
            holder.productTypeView.setText(null);
            holder.orgNameView.setOnClickListener(null);
            return;
        }
        holder.orgNameView.setText(model.getOrgName());
        holder.productTypeView.setText(model.getProductTypeName());

        // The listener is read at bind time, so it has to be set before rows are bound for them to
        // respond to taps.
        if (listener != null) {
            holder.orgNameView.setOnClickListener(view -> onItemClick(model, view));
        }
    }

    private void onItemClick(StopCollectingDetailModel model, View view) {
        VdsAgent.lambdaOnClick(view);
        listener.onSecondClick(view, model);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    public void setOnSecondClickListener(OnSecondClickListener listener) {
        this.listener = listener;
    }

    /**
     * Swaps the list reference rather than its contents, then redraws all rows.
     */
    public void notifyData(List<StopCollectingDetailModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class DetailViewHolder extends RecyclerView.ViewHolder {

        private TextView orgNameView;

        private TextView productTypeView;

        public DetailViewHolder(View itemView) {
            super(itemView);
            orgNameView = itemView.findViewById(R.id.tv_org_name);
            productTypeView = itemView.findViewById(R.id.tv_product_type_name);
        }
    }

    /**
     * Receives the tapped view and that row's model.
     */
    public interface OnSecondClickListener {

        void onSecondClick(View view, StopCollectingDetailModel model);

    }
}
