/*
 * Lists housekeepers with their name, type and three stat values. The entry whose check flag is
 * set gets a different background. Row taps are forwarded, with the entry and its bind position,
 * to a listener the caller sets. The adapter never changes check itself; it only reflects it.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.KeepInfos;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @content 管家列表适配器
 */
public class KeeperListAdapter extends CommonAdapter<KeepInfos.keeperModel> {
    /**
     * Null until setListener is called. Until then, taps are only tracked.
     */
    private ClickListener listener;

    public KeeperListAdapter(Context context, List<KeepInfos.keeperModel> datas) {
        super(context, R.layout.hire_item_keeper_list, datas);
    }

    @Override
    protected void convert(ViewHolder helper, KeepInfos.keeperModel item, int position) {
        bindItem(helper, item, position);
    }

    protected void bindItem(ViewHolder helper, KeepInfos.keeperModel item, int position) {
        helper.setText(R.id.name, item.keeperName);
        helper.setText(R.id.tv_keeper_type, item.toKeeperTypeName);
        helper.setText(R.id.tv_deal_num, item.houseDealCount);
        helper.setText(R.id.tv_timely_deal_rate, item.timelyTrackRate);
        helper.setText(R.id.tv_busDealRate, item.busDealRate);

        // Both backgrounds are set explicitly so a recycled row does not keep another keeper's
        // checked look.
        if (item.check) {
            helper.setBackgroundRes(R.id.ll_is_check, R.drawable.hire_kepper_list_check_has_bg);
        } else {
            helper.setBackgroundRes(R.id.ll_is_check, R.drawable.hire_kepper_list_check_bg);
        }

        // The position passed to the listener is the one captured at this bind, not one read again
        // at click time.
        helper.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (listener != null) {
                listener.onClick(item, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        void onClick(KeepInfos.keeperModel data, int position);
    }
}
