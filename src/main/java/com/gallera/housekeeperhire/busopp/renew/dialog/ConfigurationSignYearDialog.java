/*
 * Shows a dialog with the yearly vacancy days and increase rates of one signing-year plan, picked
 * by index from a list of ConfigurationDetailBean.SignYearVo.YearMoreDetailList entries. The
 * constructor only stores the list, year and selected index. onCreate inflates the layout, shows
 * the selected entry's forward-pay text and builds a RecyclerView adapter over its YearInfoList
 * rows. setData and setPosition later change that state and attach a new adapter, and they use the
 * views directly, so they need onCreate to have run. Tapping the forward-pay text sends the whole
 * list as JSON to a routed activity opened for a result; the close icon dismisses.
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
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.text.NumberFormat;
import java.util.List;

public class ConfigurationSignYearDialog extends Dialog {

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
     * Held by reference as passed in, not copied; setPosition writes each element's check flag in
     * place, so the caller's list sees those changes.
     */
    private List<ConfigurationDetailBean.SignYearVo.YearMoreDetailList> yearDetailList;
    private CommonAdapter adapter;
    // 是否隐藏提前打款时间
    private boolean hideRenewTime;

    private int startIndex = 1;
    /**
     * onCreate, setData and setPosition all call get(selectedIndex) without a range check, so it
     * must lie in 0..size-1 or IndexOutOfBoundsException is thrown.
     */
    private int selectedIndex;


    /**
     * Only stores the arguments; no view exists yet, because views are looked up in onCreate,
     * which runs the first time the dialog is shown.
     */
    public ConfigurationSignYearDialog(Context mContext, List<ConfigurationDetailBean.SignYearVo.YearMoreDetailList> mdata, String year,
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
        // Must come before setContentView, because the framework rejects a window feature request
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.hire_pop_configuration_sign_year_layout);
        // Called after setContentView so the width it writes applies to the window holding the
        // inflated layout.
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
        // hideRenewTime is read only here, so setHideRenewTime has an effect only if called before
        // the first show; later calls leave the visibility unchanged.
        forwardPayDayText.setVisibility(hideRenewTime ? View.GONE : View.VISIBLE);
        forwardPayDayText.setOnClickListener(v -> onForwardPayDayClicked(v));

        // With signYear "3" the title reads "签约3年方案"; a null signYear is concatenated as the text
        // "null".
        titleText.setText("签约" + signYear + "年方案");
        yearListView.setLayoutManager(new LinearLayoutManager(context));
        // The rows come only from the selected entry's YearInfoList; choosing another entry means
        // building a new adapter, as setData and setPosition do.
        adapter = new CommonAdapter<ConfigurationDetailBean.SignYearVo.YearInfoList>(context,
                R.layout.hire_rv_configuration_year_item_layout, yearDetailList.get(selectedIndex).getYearInfoList()) {
            @Override
            protected void convert(ViewHolder holder, ConfigurationDetailBean.SignYearVo.YearInfoList o, int position) {
                bindYearItem(holder, o, position);
            }

            protected void bindYearItem(ViewHolder holder, ConfigurationDetailBean.SignYearVo.YearInfoList mData, int position) {
                // The year label wraps getYear(), so year 2 is shown as "第2年".
                holder.setText(R.id.configuration_year_item_year_text, "第" + mData.getYear() + "年");
                // A value that HousekeeperUtils.isEmpty reports as empty shows the placeholder
                // "暂无"; otherwise "天" is appended, so "30" becomes "30天".
                if (!HousekeeperUtils.isEmpty(mData.getVacancyDay())) {
                    holder.setText(R.id.configuration_year_item_vacancy_day_text, mData.getVacancyDay() + "天");
                } else {
                    holder.setText(R.id.configuration_year_item_vacancy_day_text, "暂无");
                }
                if (!HousekeeperUtils.isEmpty(mData.getIncreaseRate())) {
                    // The percent format multiplies by 100, and two minimum fraction digits also
                    // raise the maximum to two. In a typical locale "0.05" becomes "5.00%" and
                    // "0.0525" becomes "5.25%"; an empty rate leaves the cell blank.
                    NumberFormat nf = NumberFormat.getPercentInstance();
                    nf.setMinimumFractionDigits(2);
                    // Double.valueOf throws NumberFormatException if the rate is not numeric text.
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
     * Serializes the entire list, including each entry's current check flag, into the bundle under
     * "renewData", then opens the routed list activity with request code 5. The dialog itself
     * stays open. The two tracking calls around this belong to the analytics SDKs.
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
        // Dismisses only while the dialog is still showing.
        if (isShowing()) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sets the window width to the full width of the default display in pixels. The height is left
     * as the layout and style define it, and a null window is skipped.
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
     * Replaces the list, year, subtitle and index, then builds a new adapter for the new
     * selection. Only titleText is null-checked; forwardPayDayText and yearListView are used
     * directly, so onCreate must have run. Check flags and forward-pay visibility are left as they
     * were.
     */
    public void setData(List<ConfigurationDetailBean.SignYearVo.YearMoreDetailList> mdata, String year,
                        String subtitle, int position) {
        this.yearDetailList = mdata;
        this.signYear = year;
        this.subtitle = subtitle;
        this.selectedIndex = position;
        if (titleText != null) {
            titleText.setText("签约" + year + "年方案");
        }

        forwardPayDayText.setText(yearDetailList.get(selectedIndex).getForwardPayDay());

        adapter = new CommonAdapter<ConfigurationDetailBean.SignYearVo.YearInfoList>(context,
                R.layout.hire_rv_configuration_year_item_layout, yearDetailList.get(selectedIndex).getYearInfoList()) {
            @Override
            protected void convert(ViewHolder holder, ConfigurationDetailBean.SignYearVo.YearInfoList o, int position) {
                bindYearItem(holder, o, position);
            }

            protected void bindYearItem(ViewHolder holder, ConfigurationDetailBean.SignYearVo.YearInfoList mData, int position) {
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
     * A null list makes this a no-op. Otherwise only the entry at position is marked checked and
     * every other entry is cleared, so three entries and position 1 give false, true, false. The
     * forward-pay text and a new adapter then follow that entry; the views must already exist.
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
        adapter = new CommonAdapter<ConfigurationDetailBean.SignYearVo.YearInfoList>(context, R.layout.hire_rv_configuration_year_item_layout, yearDetailList.get(selectedIndex).getYearInfoList()) {
            @Override
            protected void convert(ViewHolder holder, ConfigurationDetailBean.SignYearVo.YearInfoList o, int position) {
                bindYearItem(holder, o, position);
            }

            protected void bindYearItem(ViewHolder holder, ConfigurationDetailBean.SignYearVo.YearInfoList mData, int position) {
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
     * Only stores the flag; onCreate applies it.
     */
    public void setHideRenewTime(boolean hideRenewTime) {
        this.hideRenewTime = hideRenewTime;
    }
}
