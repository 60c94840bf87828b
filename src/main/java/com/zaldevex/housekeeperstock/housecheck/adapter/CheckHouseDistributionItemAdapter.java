/*
 * Draws one horizontal table row as text cells, one cell per column in headList. With no data the
 * row is a header that shows each column's name; with a JSONObject each cell shows the value
 * stored under that column's key. The orgName cell turns blue and tappable, passing the whole row
 * object to OrgListener.showOrg, only when the row has a usable orgCode and hasLowerData is true.
 */
package com.zaldevex.housekeeperstock.housecheck.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseDistributionBean;

import java.util.ArrayList;
import java.util.List;

public class CheckHouseDistributionItemAdapter
    extends RecyclerView.Adapter<CheckHouseDistributionItemAdapter.ViewHolder> {
    /**
     * Column definitions; their count is the cell count, and each key selects one field of data.
     */
    private List<CheckHouseDistributionBean.HeadItemBean> headList = new ArrayList<>();
    private JSONObject data;
    private boolean hasLowerData = true;
    private OrgListener listener;

    public void setHeadList(List<CheckHouseDistributionBean.HeadItemBean> headList) {
        // A null list empties the current one instead of storing null, so getItemCount keeps
        // working.
        if (headList == null) {
            this.headList.clear();
            notifyDataSetChanged();
            return;
        }
        this.headList = headList;
        notifyDataSetChanged();
    }

    /**
     * Does not notify on its own; the caller must refresh afterwards, as the row adapter does in
     * its bind.
     */
    public void setData(JSONObject data) {
        this.data = data;
    }

    public void setHasLowerData(boolean hasLowerData) {
        this.hasLowerData = hasLowerData;
    }

    public void setListener(OrgListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_check_house_distribution_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (data == null) {
            holder.bindData(headList.get(position)
                .getName(),
                "orgName".equals(headList.get(position)
                    .getKey()), false);
        } else {
            boolean isOrgName = "orgName".equals(headList.get(position)
                .getKey());
            // The cell is tappable only when orgCode is present and not -1, so a row without an
            // org code stays plain text.
            boolean clickable = isOrgName && data.containsKey("orgCode") && data.getInteger("orgCode") != -1;
            // orgName is read as a string; every other column is read with getIntValue and turned
            // into text, so a missing key shows as "0".
            holder.bindData(isOrgName ? data.getString(headList.get(position)
                .getKey()) : data.getIntValue(headList.get(position)
                .getKey()) + "", isOrgName, clickable);
        }
    }

    @Override
    public int getItemCount() {
        return headList.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textview);
        }

        public void bindData(String data, boolean isOrgName, boolean clickable) {
            textView.setText(data);
            ViewGroup.LayoutParams params = textView.getLayoutParams();
            // Org name cells get a width of 92dp and value cells 84dp, converted to pixels.
            params.width = DensityUtils.dip2px(itemView.getContext(), isOrgName ? 92 : 84);
            textView.setLayoutParams(params);
            textView.setTextColor(ContextCompat.getColor(itemView.getContext(),
                isOrgName && clickable && hasLowerData ? R.color.kop_common_blue_color
                    : R.color.kop_common_666666_color));

            // The click reads the adapter's data field when the tap happens, so it reports
            // whatever row object the adapter holds at that moment.
            if (isOrgName && clickable && hasLowerData) {
                textView.setOnClickListener(view -> {
                    VdsAgent.lambdaOnClick(view);
                    if (listener != null) {
                        listener.showOrg(CheckHouseDistributionItemAdapter.this.data);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            } else {
                // Clearing is needed because holders are reused; a cell that was tappable before
                // would otherwise keep its old listener.
                textView.setOnClickListener(null);
            }
        }
    }

    public interface OrgListener {
        void showOrg(JSONObject data);
    }
}
