/*
 * Builds the rows of a BaseQuickAdapter list of signing-term options. Each row shows its selection
 * state, a term label made from years and months, the first-year vacancy and increase rate, and a
 * price. convert hands every row to bindItem, which also wires two clicks. The row click goes to
 * the registered OnItemClickListener2 unless the item is view-only. The detail button opens one
 * RenewSignYearDialog, created on first use and refilled on later uses. The adapter never changes
 * a SignYearVo's isCheck; it only reflects it.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.renew.dialog.RenewSignYearDialog;
import com.gallera.housekeeperhire.model.RenewQuoteDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.text.NumberFormat;
import java.util.List;

/**
 * @desc : 续签报价签约年限适配器
 */
public class RenewReportSignYearAdapter extends BaseQuickAdapter<RenewQuoteDetailBean.SignYearVo, BaseViewHolder> {
    /**
     * Single receiver for row clicks; while it is null, row clicks reach only the tracking
     * helpers.
     */
    private OnItemClickListener2 listener;
    /**
     * Created on the first detail click and kept, so later clicks reuse the same dialog instance
     * with new data.
     */
    private RenewSignYearDialog dialog;

    public RenewReportSignYearAdapter(List<RenewQuoteDetailBean.SignYearVo> renewQuoteDetailBean) {
        super(R.layout.recyclaerview_renew_report_sign_year, renewQuoteDetailBean);
    }

    @Override
    protected void convert(BaseViewHolder helper, RenewQuoteDetailBean.SignYearVo item) {
        // bindItem is protected, so a subclass can override the binding while this hook stays the
        // same.
        bindItem(helper, item);
    }

    /**
     * 绑定条目数据到视图
     * <p>
     * 该方法主要用于显示列表中的数据项的详细信息，包括状态图标、背景等
     * 同时，它还负责设置条目的点击事件
     *
     * @param helper BaseViewHolder实例，用于获取和设置视图元素
     * @param item   RenewQuoteDetailBean.SignYearVo对象，包含数据项的详细信息
     */
    protected void bindItem(BaseViewHolder helper, RenewQuoteDetailBean.SignYearVo item) {
        // 获取各个视图元素的引用
        final ImageView imgSelect = helper.getView(R.id.img_select);
        final RelativeLayout layoutContainer = helper.getView(R.id.content_container_3);
        final TextView tvYearDetail = helper.getView(R.id.tv_year_detail);
        // 根据数据项的选中状态设置UI元素的样式
        if (item.isCheck()) {
            // Both branches set all three drawables, because a recycled row view keeps whatever
            // the previous item set on it.
            imgSelect.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.location_selected));
            layoutContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.home_data_search_double_selected));
            tvYearDetail.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.house_incentive_text_bg_selected));
        } else {
            imgSelect.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.location_normal));
            layoutContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.home_data_search_double_normal));
            tvYearDetail.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.house_incentive_text_bg_nomal));
        }
        // 格式化百分比数字
        NumberFormat percent = NumberFormat.getPercentInstance();
        // Example: an increase rate of "0.05" parses to 0.05 and formats as 5.00% in an English
        // locale; symbol placement follows the default locale.
        percent.setMinimumFractionDigits(2);
        // 设置数据项的详细信息显示
        String year = "签约";
        int signYear = item.getSignYear();
        // A zero part is left out of the label: 2 years 6 months gives 签约2年6月, 0 years 6 months
        // gives 签约6月, and 0 and 0 leave only 签约.
        if (signYear != 0) {
            year = year + item.getSignYear() + "年";
        }
        int signMonth = item.getSignMonth();
        if (signMonth != 0) {
            year = year + item.getSignMonth() + "月";
        }
        helper.setText(R.id.tv_sign_year, year);
        // 处理首年空置期和递增比例的显示，异常时提示错误格式
        try {
            // A null or non-numeric increase rate makes parseDouble throw. The vacancy text is
            // then cleared for this bind, and a toast is shown.
            helper.setText(R.id.tv_vacancy, "首年空置期 " + item.getVacancyPeriodFirstYear() + "天，递增比例" + percent.format(Double.parseDouble(item.getIncreaseRate())));

        } catch (Exception e) {
            // The toast runs on every bind of such a row, so it can appear again when the row
            // scrolls back into view.
            helper.setText(R.id.tv_vacancy, "");
            ToastHelper.showToast("服务器返回格式有误");
        }
        // 设置签约价格并尝试应用特定字体
        helper.setText(R.id.tv_sign_amount, item.getSignPrice());
        TextView tv = helper.getView(R.id.tv_sign_amount);
        // The font asset is loaded again on every bind; if loading fails, the trace is printed and
        // the price keeps its current typeface.
        try {
            //修改字体为DINAlternateBold
            Typeface fromAsset = Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");
            tv.setTypeface(fromAsset);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 设置年度详情点击事件
        helper.getView(R.id.tv_year_detail).setOnClickListener(v -> {
            // The detail button stays active even for view-only items, since only the row click
            // depends on isLook.
            onYearDetailClick(item, v);
        });

        // 如果数据项不可点击，设置点击事件为null；否则设置点击事件
        if (item.isLook()) {
            // Clearing is needed because a recycled view may still hold the handler of a clickable
            // row.
            helper.itemView.setOnClickListener(null);
        } else {
            // 设置点击事件监听器，用于处理用户对签约年份项的点击操作。
            helper.itemView.setOnClickListener(v -> {
                onSignYearItemClick(item, helper, v);
            });
        }
    }

    /**
     * Passes the item's detail list, term and default choice to showYearDialog, between the two
     * tracking calls.
     */
    private void onYearDetailClick(RenewQuoteDetailBean.SignYearVo item, View v) {
        VdsAgent.lambdaOnClick(v);
        showYearDialog(item.getYearMoreDetailList(), item.getSignYear(), item.getSignMonth(), item.getDefaultYearMoreDetail());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onSignYearItemClick(RenewQuoteDetailBean.SignYearVo item, BaseViewHolder helper, View v) {
        VdsAgent.lambdaOnClick(v);
        if (listener != null) {
            // The position is read at click time, not bind time, so it reflects later inserts or
            // removals; it can be RecyclerView.NO_POSITION (-1) while the row is being removed.
            listener.OnItemClick(item, helper.getAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 显示年度对话框。
     * <p>
     * 此方法根据提供的年份更多详细信息列表、年月和默认年度更多详细信息，初始化并显示一个对话框。
     * 如果年月大于0，则对话框显示的年份将增加一年。
     *
     * @param yearMoreDetailList      年度更多详细信息列表，用于填充对话框中的选项。
     * @param year                    基础年份，如果年月大于0，则对话框显示的年份将增加一年。
     * @param month                   月份，如果大于0，则对话框显示的年份将增加一年。
     * @param defaultYearMoreDetail   默认的年度更多详细信息，用于设置对话框的初始选择。
     */
    private void showYearDialog(List<RenewQuoteDetailBean.SignYearVo.YearMoreDetailList> yearMoreDetailList,
                                int year, int month,
                                RenewQuoteDetailBean.SignYearVo.YearInfoList defaultYearMoreDetail) {
        int selectIndex = 0;
        // 遍历年度更多详细信息列表，以确定默认选项的索引，并设置每个选项的检查状态。
        for (int i = 0; i < yearMoreDetailList.size(); i++) {
            // Every matching entry is checked, but selectIndex keeps the last match and stays 0
            // when none match; the list must not be empty, because index 0 is still read below.
            if (defaultYearMoreDetail.getForwardPayDay().equals(yearMoreDetailList.get(i).getForwardPayDay())) {
                yearMoreDetailList.get(i).setCheck(true);
                selectIndex = i;
            } else {
                yearMoreDetailList.get(i).setCheck(false);
            }
        }
        // 如果月份大于0，则增加年份。
        if (month > 0) {
            // The dialog gets the term rounded up to whole years: 2 years 6 months gives 3, while
            // 2 years 0 months stays 2.
            year += 1;
        }
        // 如果对话框尚未初始化，则创建新实例并配置它；否则，更新其数据。
        if (this.dialog == null) {
            this.dialog = new RenewSignYearDialog(getContext(), yearMoreDetailList, String.valueOf(year), yearMoreDetailList.get(selectIndex).getForwardPayDay(), selectIndex);
            // setHideRenewTime is applied only at creation; later opens reuse this instance
            // through setData.
            this.dialog.setHideRenewTime(true);
        } else {
            this.dialog.setData(yearMoreDetailList, String.valueOf(year), yearMoreDetailList.get(selectIndex).getForwardPayDay(), selectIndex);
        }
        // 显示对话框。
        this.dialog.show();
    }

    /**
     * 设置适配器的OnItemClickListener2监听器。
     * <p>
     * 这个方法用于为适配器设置一个外部的监听器，以便在适配器的项被点击时进行相关的操作。
     *
     * @param listener 外部传入的OnItemClickListener2监听器，用于处理项被点击事件。
     */
    public void setOnItemClickListener(OnItemClickListener2 listener) {
        // Replaces any earlier listener; passing null stops the row-click callbacks.
        this.listener = listener;
    }


    public interface OnItemClickListener2 {
        /**
         * Receives the clicked item and its adapter position at the moment of the click.
         */
        void OnItemClick(RenewQuoteDetailBean.SignYearVo item, int pos);
    }

}
