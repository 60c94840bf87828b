/*
 * Shows a dialog for one signing-year plan picked by index from a list of
 * RenewQuoteDetailBean.SignYearVo.YearMoreDetailList entries, with that entry's forward-pay text
 * and a RecyclerView of its yearly vacancy days and increase rates. State flows one way: the
 * constructor keeps the list, year and index, and onCreate builds the views and the adapter from
 * them. setData or setPosition later change that state and replace the adapter; both touch the
 * views directly, so they belong after the dialog has been shown once. The forward-pay text opens
 * a routed activity for a result and passes it the full list as JSON; the close icon dismisses.
 */
package com.gallera.housekeeperhire.busopp.renew.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.RenewQuoteDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.text.NumberFormat;
import java.util.List;

public class RenewSignYearDialog extends Dialog {

    private TextView titleText;
    private TextView forwardPayDayText;
    private TextView yearText;
    private TextView vacancyDayText;
    private TextView increaseRateText;
    private ImageView closeView;
    private RecyclerView yearListView;
    private Context context;
    private String signYear;
    private String subtitle;
    /**
     * Kept by reference; setPosition sets the check flag on each element, and the caller's list
     * sees the change.
     */
    private List<RenewQuoteDetailBean.SignYearVo.YearMoreDetailList> yearDetailList;
    private CommonAdapter adapter;
    // 是否隐藏提前打款时间
    private boolean hideRenewTime;

    private int startIndex = 1;
    /**
     * Used unchecked by get(selectedIndex) in onCreate, setData and setPosition, so it must be
     * within 0..size-1.
     */
    private int selectedIndex;


    /**
     * Stores its arguments only; the views and the adapter are created later in onCreate.
     */
    public RenewSignYearDialog(Context mContext, List<RenewQuoteDetailBean.SignYearVo.YearMoreDetailList> mdata, String year,
                               String subtitle, int position) {
        super(mContext, R.style.instalment_bill_tips);
        this.context = mContext;
        this.yearDetailList = mdata;
        this.signYear = year;
        this.subtitle = subtitle;
        this.selectedIndex = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed ahead of setContentView, because the framework refuses feature requests after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.hire_pop_configuration_sign_year_layout);
        // Widens the window only after the content view is set.
        adjustWindowWidth();
        setCanceledOnTouchOutside(true);
        titleText = findViewById(R.id.configuration_sign_year_title_text);
        forwardPayDayText = findViewById(R.id.configuration_sign_year_list_check_text);
        yearText = findViewById(R.id.configuration_year_item_year_text);
        vacancyDayText = findViewById(R.id.configuration_year_item_vacancy_day_text);
        increaseRateText = findViewById(R.id.configuration_year_item_increase_rate_text);
        closeView = findViewById(R.id.configuration_sign_year_close_icon);
        yearListView = findViewById(R.id.configuration_sign_year_list);

        forwardPayDayText.setText(yearDetailList.get(selectedIndex).getForwardPayDay());
        // This is the only read of hideRenewTime, so the flag must be set before the first show to
        // matter.
        forwardPayDayText.setVisibility(hideRenewTime ? View.GONE : View.VISIBLE);
        forwardPayDayText.setOnClickListener(v -> onForwardPayDayClicked(v));
        // For example, signYear "5" yields "签约5年方案".
        titleText.setText("签约" + signYear + "年方案");
        yearListView.setLayoutManager(new LinearLayoutManager(context));
        // The rows are the selected entry's YearInfoList; whenever the selection or the data
        // changes, the adapter is replaced, not updated.
        adapter = new CommonAdapter<RenewQuoteDetailBean.SignYearVo.YearInfoList>(context,
                R.layout.hire_rv_configuration_year_item_layout, yearDetailList.get(selectedIndex).getYearInfoList()) {
            @Override
            protected void convert(ViewHolder holder, RenewQuoteDetailBean.SignYearVo.YearInfoList o, int position) {
                bindYearItem(holder, o, position);
            }

            protected void bindYearItem(ViewHolder holder, RenewQuoteDetailBean.SignYearVo.YearInfoList mData, int position) {
                holder.setText(R.id.configuration_year_item_year_text, "第" + mData.getYear() + "年");
                // HousekeeperUtils.isEmpty decides between the placeholder "暂无" and the day count
                // with "天" appended, so "15" becomes "15天".
                if (!HousekeeperUtils.isEmpty(mData.getVacancyDay())) {
                    holder.setText(R.id.configuration_year_item_vacancy_day_text, mData.getVacancyDay() + "天");
                } else {
                    holder.setText(R.id.configuration_year_item_vacancy_day_text, "暂无");
                }
                if (!HousekeeperUtils.isEmpty(mData.getIncreaseRate())) {
                    // A new percent formatter is made for each bound row. With two minimum
                    // fraction digits, 0.1 prints as "10.00%" in a typical locale; non-numeric
                    // text makes Double.valueOf throw NumberFormatException.
                    NumberFormat nf = NumberFormat.getPercentInstance();
                    nf.setMinimumFractionDigits(2);
                    holder.setText(R.id.configuration_year_item_increase_rate_text, nf.format(Double.valueOf(mData.getIncreaseRate())));
                } else {
                    holder.setText(R.id.configuration_year_item_increase_rate_text, "");
                }
            }
        };
        yearListView.setAdapter(adapter);
        closeView.setOnClickListener(v -> onCloseClicked(v));

    }

    /**
     * Packs the complete list as JSON under "renewData" and starts the routed list activity with
     * request code 5, leaving this dialog open; the calls before and after are analytics click
     * hooks.
     */
    private void onForwardPayDayClicked(View v) {
        VdsAgent.lambdaOnClick(v);
        Gson gson = new Gson();
        Bundle bundle = new Bundle();
        String jsonList = gson.toJson(yearDetailList);
        bundle.putString("renewData", jsonList);
        ActivityRouter.openForResult(context, "zaldevexCustomer://zrRenewBusOppModule/RenewSignYearListActivity", bundle, 5);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onCloseClicked(View v) {
        VdsAgent.lambdaOnClick(v);
        if (isShowing()) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Matches the window width to the pixel width of the default display; the height is untouched
     * and a null window is ignored.
     */
    protected void adjustWindowWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams attr = dialogWindow.getAttributes();
            attr.width = d.getWidth();
            dialogWindow.setAttributes(attr);
        }
    }

    /**
     * Swaps in the new data and index, then rebuilds the adapter. Only titleText is null-guarded,
     * while forwardPayDayText and yearListView are dereferenced directly, so call this after
     * onCreate. Neither the check flags nor the forward-pay visibility are refreshed here.
     */
    public void setData(List<RenewQuoteDetailBean.SignYearVo.YearMoreDetailList> mdata, String year,
                        String subtitle, int position) {
        this.yearDetailList = mdata;
        this.signYear = year;
        this.subtitle = subtitle;
        this.selectedIndex = position;
        if (titleText != null) {
            titleText.setText("签约" + year + "年方案");
        }

        forwardPayDayText.setText(yearDetailList.get(selectedIndex).getForwardPayDay());

        adapter = new CommonAdapter<RenewQuoteDetailBean.SignYearVo.YearInfoList>(context,
                R.layout.hire_rv_configuration_year_item_layout, yearDetailList.get(selectedIndex).getYearInfoList()) {
            @Override
            protected void convert(ViewHolder holder, RenewQuoteDetailBean.SignYearVo.YearInfoList o, int position) {
                bindYearItem(holder, o, position);
            }

            protected void bindYearItem(ViewHolder holder, RenewQuoteDetailBean.SignYearVo.YearInfoList mData, int position) {
                holder.setText(R.id.configuration_year_item_year_text, "第" + mData.getYear() + "年");
                if (!HousekeeperUtils.isEmpty(mData.getVacancyDay())) {
                    holder.setText(R.id.configuration_year_item_vacancy_day_text, mData.getVacancyDay() + "天");
                } else {
                    holder.setText(R.id.configuration_year_item_vacancy_day_text, "暂无");
                }
                if (!HousekeeperUtils.isEmpty(mData.getIncreaseRate())) {
                    NumberFormat nf = NumberFormat.getPercentInstance();
                    nf.setMinimumFractionDigits(2);
                    holder.setText(R.id.configuration_year_item_increase_rate_text, nf.format(Double.valueOf(mData.getIncreaseRate())));
                } else {
                    holder.setText(R.id.configuration_year_item_increase_rate_text, "");
                }
            }
        };
        yearListView.setAdapter(adapter);
    }

    /**
     * Returns at once if there is no list. Otherwise the entry at position becomes the only
     * checked one, so four entries and position 2 give false, false, true, false. The forward-pay
     * text and a new adapter then follow that entry; the views from onCreate are required.
     */
    public void setPosition(int position) {
        if (yearDetailList == null) {
            return;
        }
        this.selectedIndex = position;
        for (int i = 0; i < yearDetailList.size(); i++) {
            if (i == selectedIndex) {
                yearDetailList.get(i).setCheck(true);
            } else {
                yearDetailList.get(i).setCheck(false);
            }
        }

        forwardPayDayText.setText(yearDetailList.get(selectedIndex).getForwardPayDay());
        adapter = new CommonAdapter<RenewQuoteDetailBean.SignYearVo.YearInfoList>(context, R.layout.hire_rv_configuration_year_item_layout, yearDetailList.get(selectedIndex).getYearInfoList()) {
            @Override
            protected void convert(ViewHolder holder, RenewQuoteDetailBean.SignYearVo.YearInfoList o, int position) {
                bindYearItem(holder, o, position);
            }

            protected void bindYearItem(ViewHolder holder, RenewQuoteDetailBean.SignYearVo.YearInfoList mData, int position) {
                holder.setText(R.id.configuration_year_item_year_text, "第" + mData.getYear() + "年");
                if (!HousekeeperUtils.isEmpty(mData.getVacancyDay())) {
                    holder.setText(R.id.configuration_year_item_vacancy_day_text, mData.getVacancyDay() + "天");
                } else {
                    holder.setText(R.id.configuration_year_item_vacancy_day_text, "暂无");
                }
                if (!HousekeeperUtils.isEmpty(mData.getIncreaseRate())) {
                    NumberFormat nf = NumberFormat.getPercentInstance();
                    nf.setMinimumFractionDigits(2);
                    holder.setText(R.id.configuration_year_item_increase_rate_text, nf.format(Double.valueOf(mData.getIncreaseRate())));
                } else {
                    holder.setText(R.id.configuration_year_item_increase_rate_text, "");
                }
            }
        };
        yearListView.setAdapter(adapter);
    }

    /**
     * Takes effect only through onCreate, which reads the flag once.
     */
    public void setHideRenewTime(boolean hideRenewTime) {
        this.hideRenewTime = hideRenewTime;
    }
}
