/*
 * Shows a list of off-shelf reasons, each row giving a name and three day counts, and opens a
 * detail dialog when a row's arrow is tapped. setData replaces the rows and redraws the list. A
 * tap writes the reason's code into the params object set by setParams and posts it to the
 * shelf-detail gateway endpoint. When the response parses to a non-null bean, a
 * RemoveStockDetailDialog shows it. setParams must be called before any tap, because requestDetail
 * writes into params without a null check.
 */
package com.zaldevex.housekeeperstock.houseinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseRemoveStockBean;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseRemoveStockDetailBean;
import com.zaldevex.housekeeperstock.view.RemoveStockDetailDialog;

import java.util.ArrayList;
import java.util.List;

public class RemoveStockReasonAdapter extends BaseAdapter {
    /**
     * Rows are copied into this adapter-owned list, so later changes to the caller's list do not
     * reach the adapter until setData runs again.
     */
    private List<HouseRemoveStockBean.ReasonsBean> reasons = new ArrayList<>();
    /**
     * Held by reference and changed in place by each tap, so the caller's object keeps the last
     * offShelfCode written.
     */
    private JSONObject params;

    public void setData(List<HouseRemoveStockBean.ReasonsBean> datas) {
        // Clearing first makes setData a full replace; a null argument leaves the adapter empty
        // rather than failing.
        reasons.clear();
        if (datas != null) {
            reasons.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void setParams(JSONObject params) {
        this.params = params;
    }

    @Override
    public int getCount() {
        return reasons.size();
    }

    @Override
    public HouseRemoveStockBean.ReasonsBean getItem(int position) {
        // Out-of-range positions yield null instead of throwing, and getView treats null as
        // nothing to bind.
        if (position < 0 || position >= reasons.size()) {
            return null;
        }
        return reasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ReasonViewHolder viewHolder;

        // A recycled row reuses the holder stored in its tag, so the findViewById lookups run only
        // once per inflated view.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_remove_stock_reason, parent, false);
            viewHolder = new ReasonViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ReasonViewHolder) convertView.getTag();
        }

        final HouseRemoveStockBean.ReasonsBean bean = getItem(position);
        if (bean == null) {
            // The view is returned unbound, so a recycled row can still show an earlier row's
            // text.
            return convertView;
        }

        viewHolder.nameView.setText(bean.getName());

        viewHolder.offShelfDaysView.setText(bean.getOffShelfDays());
        viewHolder.limitDaysView.setText(bean.getLimitDays());
        viewHolder.overDaysView.setText(bean.getOverDays());

        // The listener is set again on every bind, so a recycled arrow always requests the
        // position it now shows.
        viewHolder.arrowView.setOnClickListener(v->onReasonClick(parent, position, v));

        return convertView;
    }

    private void onReasonClick(ViewGroup parent, int position, View v) {
        // The analytics hooks wrap the real work, one before and one after the request is started.
        VdsAgent.lambdaOnClick(v);
        requestDetail(parent.getContext(), position);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void requestDetail(final Context context, int index) {
        // The selected reason's code overwrites any offShelfCode left in the shared params by an
        // earlier tap.
        params.put("offShelfCode", getItem(index).getCode());
        GateWayService.requestGateWayService(
                context, ApiUrls.toreadUrl + "paladin/api/inv/shelf/detail", params,
                new ContextCallback<HouseRemoveStockDetailBean>(context, new ResponseParser2<>(
                        HouseRemoveStockDetailBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int what, HouseRemoveStockDetailBean info) {
                        // The base callback's handling runs before the null check, so it still
                        // runs when the body is empty.
                        super.onSuccess(what, info);
                        if (info == null) {
                            return;
                        }
                        // The dialog is built on the context captured when the request was made.
                        RemoveStockDetailDialog dialog = new RemoveStockDetailDialog(context);
                        dialog.setData(info);
                        dialog.show();
                    }
                });
    }

    /**
     * Caches the five child views of one row so binding does not search the layout again.
     */
    private static class ReasonViewHolder {
        private TextView nameView;
        private ImageView arrowView;
        private TextView offShelfDaysView;
        private TextView limitDaysView;
        private TextView overDaysView;

        public ReasonViewHolder(View view) {
            nameView = view.findViewById(R.id.tv_name);
            arrowView = view.findViewById(R.id.iv_arrow);
            offShelfDaysView = view.findViewById(R.id.tv_off_shelf_days);
            limitDaysView = view.findViewById(R.id.tv_limit_days);
            overDaysView = view.findViewById(R.id.tv_over_days);
        }
    }
}
