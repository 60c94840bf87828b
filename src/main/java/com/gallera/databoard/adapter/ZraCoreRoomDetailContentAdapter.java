/*
 * Binds the rows of a core-data detail table, with each DetailListBean filling one row of rate,
 * GOP, income, cost and profit columns. The first row is drawn as a header with its own
 * background, padding and text color, and all other rows use the body style. The two profit
 * columns are hidden when the user's job name contains the project-manager title. setDatas
 * refreshes the rows by copying into the list shared with the base class.
 */
package com.gallera.databoard.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.databoard.R;
import com.gallera.databoard.bean.ZraCoreRoomDetailBean;

import java.util.List;

/**
 * 核心数据明细内容适配
 */
public class ZraCoreRoomDetailContentAdapter extends CommonAdapter {

    //item数据
    private List<ZraCoreRoomDetailBean.DetailListBean> details;

    /**
     * details keeps the same list instance that is passed to the base adapter, so setDatas can
     * change the rows by changing that list in place.
     */
    public ZraCoreRoomDetailContentAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.details = datas;
    }

    @Override
    protected void convert(ViewHolder holder, Object item, int position) {
        bindDetail(holder, (ZraCoreRoomDetailBean.DetailListBean) item, position);
    }

    protected void bindDetail(ViewHolder holder, ZraCoreRoomDetailBean.DetailListBean detail,
                              int position) {
        // Row 0 gets the add7f7 background and every other row gets co_fefefe, which marks the
        // first data item as the header.
        holder.setBackgroundColor(R.id.item_location_ll,
                ContextCompat.getColor(mContext, 0 == position ? R.color.add7f7 : R.color.co_fefefe));

        LinearLayout position_ll = holder.getView(R.id.item_location_ll);
        // The header row gets 8dp of vertical padding and body rows get 8.5dp, both converted to
        // pixels for the current screen density.
        if (0 == position){
            position_ll.setPadding(0, DensityUtils.dip2px(mContext, 8f), 0, DensityUtils.dip2px(mContext, 8f));
        }else {
            position_ll.setPadding(0, DensityUtils.dip2px(mContext, 8.5f), 0, DensityUtils.dip2px(mContext, 8.5f));
        }
        // The job name is read on every bind, so a role change takes effect the next time the rows
        // are rebound.
        holder.setVisible(R.id.gross_profit_tv, !UserPreferences.getJobName().contains("项目经理"));
        holder.setVisible(R.id.net_profit_tv, !UserPreferences.getJobName().contains("项目经理"));

        //目标出租率
        holder.setText(R.id.target_rent_rate_tv, detail.getGoalRentalRate());
        // The same color rule holds for every column below: color_666666 on the header row and
        // gray_2 on body rows.
        holder.setTextColor(R.id.target_rent_rate_tv, 0 == position ? ContextCompat.getColor(mContext, R.color.color_666666) : ContextCompat.getColor(mContext, R.color.gray_2));
        //在租率
        holder.setText(R.id.in_rent_rate_tv, detail.getStockRate());
        holder.setTextColor(R.id.in_rent_rate_tv, 0 == position ? ContextCompat.getColor(mContext, R.color.color_666666) : ContextCompat.getColor(mContext, R.color.gray_2));
        //目标gop
        holder.setText(R.id.gop_goal_rate_tv, detail.getTargetGopValue());
        holder.setTextColor(R.id.gop_goal_rate_tv, 0 == position ? ContextCompat.getColor(mContext, R.color.color_666666) : ContextCompat.getColor(mContext, R.color.gray_2));
        //gop
        holder.setText(R.id.delay_rate_tv, detail.getGop_value());
        holder.setTextColor(R.id.delay_rate_tv,0 == position ? ContextCompat.getColor(mContext, R.color.color_666666) : ContextCompat.getColor(mContext, R.color.gray_2));
        //收入
        holder.setText(R.id.income_tv, detail.getIncomeTotalValue());
        holder.setTextColor(R.id.income_tv, 0 == position ? ContextCompat.getColor(mContext, R.color.color_666666) : ContextCompat.getColor(mContext, R.color.gray_2));
        //成本
        holder.setText(R.id.full_income_tv, detail.getCostTotalValue());
        holder.setTextColor(R.id.full_income_tv, 0 == position ? ContextCompat.getColor(mContext, R.color.color_666666) : ContextCompat.getColor(mContext, R.color.gray_2));

        //毛利
        holder.setText(R.id.gross_profit_tv, String.valueOf(detail.getGrossProfitValue()));
        holder.setTextColor(R.id.gross_profit_tv, 0 == position ? ContextCompat.getColor(mContext, R.color.color_666666) : ContextCompat.getColor(mContext, R.color.gray_2));
        //费后利润
        holder.setText(R.id.net_profit_tv, String.valueOf(detail.getNetProfitValue()));
        holder.setTextColor(R.id.net_profit_tv, 0 == position ? ContextCompat.getColor(mContext, R.color.color_666666) : ContextCompat.getColor(mContext, R.color.gray_2));
    }

    public void setDatas(List<ZraCoreRoomDetailBean.DetailListBean> items) {
        // Skips the copy when the caller passes the list already held, because clearing it first
        // would empty the source before addAll and leave no rows.
        if (this.details != items) {
            this.details.clear();
            this.details.addAll(items);
        }
        notifyDataSetChanged();
    }
}
