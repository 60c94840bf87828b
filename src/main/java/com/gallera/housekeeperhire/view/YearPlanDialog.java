/*
 * A full-width dialog that lists a per-year signing plan, one row per year with its vacancy days
 * and increase rate. The constructor only stores the list, year, name and selected position; the
 * views are looked up in onCreate. setData and setPosition rebuild the adapter on views created
 * there, so they need onCreate to have run. isHeart hides the vacancy column, and setIsHeart must
 * be called before the dialog is first shown for the header to follow it. Each rebuilt adapter
 * reads isHeart whenever it binds a row.
 */
package com.gallera.housekeeperhire.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class YearPlanDialog extends Dialog {
    private Context context;
    private List<ConfigurationDetailBean.SignYearVo.YearMoreDetailList> yearList;
    private String signYear;
    private String planName;
    /**
     * Index into yearList whose forward pay day fills forwardPayDayText. It must be a valid index
     * whenever that text is set.
     */
    private int selectedPosition;

    /* 标题 */
    private TextView titleView;

    private TextView forwardPayDayText;

    /* 年份 */
    private TextView yearText;

    /* 空置期 */
    private TextView vacancyText;

    /* 递增比例 */
    private TextView increaseRateText;

    /* 关闭按钮 */
    private ImageView closeButton;

    /* RecyclerView */
    private RecyclerView recyclerView;

    /* 适配器 */
    private CommonAdapter adapter;

    /**
     * When true, the vacancy header and each row's vacancy cell are hidden.
     */
    private boolean isHeart;

    private int  pageSize = 1;
    /**
     * Only stores arguments; no view exists until onCreate.
     */
    public YearPlanDialog(@NonNull Context context,List<ConfigurationDetailBean.SignYearVo.YearMoreDetailList> yearList, String signYear, String planName, int selectedPosition) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.yearList = yearList;
        this.signYear = signYear;
        this.planName = planName;
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before content is set, so this must
        // come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_yearplan);
        // Runs after setContentView so the attributes are applied to the window that now holds the
        // layout.
        fitWindowWidth();
        setCanceledOnTouchOutside(true);
        // 初始化视图
        titleView = findViewById(R.id.tv_title);
        forwardPayDayText = findViewById(R.id.tv_renew_year);
        yearText = findViewById(R.id.tv_year);
        vacancyText = findViewById(R.id.tv_vacancy);
        // Read once here, so a later setIsHeart call does not change the header, although newly
        // bound rows do follow it.
        if (isHeart) {
            vacancyText.setVisibility(View.GONE);
        }else {
            vacancyText.setVisibility(View.VISIBLE);
        }
        increaseRateText = findViewById(R.id.tv_increment_rate);
        closeButton = findViewById(R.id.img_close);
        recyclerView = findViewById(R.id.xrecycleview);
        // The text is filled and then hidden, so the click handler is attached to a view that is
        // gone.
        forwardPayDayText.setText(yearList.get(selectedPosition).getForwardPayDay());
        forwardPayDayText.setVisibility(View.GONE);
        forwardPayDayText.setOnClickListener(this::onRenewClick);
        // 设置数据
        titleView.setText("签约" + signYear + "年方案");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Each row shows 第N年 for its year. For example, year 2 becomes 第2年.
        adapter = new CommonAdapter<ConfigurationDetailBean.SignYearVo.YearMoreDetailList>(context, R.layout.item_year_plan, yearList) {
            @Override
            protected void convert(ViewHolder holder, ConfigurationDetailBean.SignYearVo.YearMoreDetailList data, int position) {
                ConfigurationDetailBean.SignYearVo.YearMoreDetailList item = data;
                bindItem(holder, item, position);
            }

            protected void bindItem(ViewHolder holder, ConfigurationDetailBean.SignYearVo.YearMoreDetailList item,
                                    int position) {
                // 绑定数据
                holder.setText(R.id.tv_year, "第" + item.getYear() + "年");
                // There are three cases. When isHeart is false and a value exists, the cell shows
                // the day count (30 gives 30天). When isHeart is true, the cell is hidden. When
                // isHeart is false and the value is empty, the cell shows 暂无.
                if(!isHeart && !HousekeeperUtils.isEmpty(item.getVacancyDay())){
                    holder.setVisible(R.id.tv_vacancy, View.VISIBLE);
                    holder.setText(R.id.tv_vacancy, item.getVacancyDay() + "天");
                }else if (isHeart){
                    holder.setVisible(R.id.tv_vacancy, View.GONE);
                }else {
                    holder.setVisible(R.id.tv_vacancy, View.VISIBLE);
                    holder.setText(R.id.tv_vacancy, "暂无");
                }
                if (!HousekeeperUtils.isEmpty(item.getIncreaseRate())) {
                    // The percent format multiplies by 100 and keeps at least two decimals. In an
                    // English locale, an increase rate of "0.05" shows as 5.00%. A rate that is
                    // not numeric makes Double.valueOf throw NumberFormatException.
                    NumberFormat numberFormat = NumberFormat.getPercentInstance();
                    numberFormat.setMinimumFractionDigits(2);
                    holder.setText(R.id.tv_increment_rate, numberFormat.format(Double.valueOf(item.getIncreaseRate())));
                } else {
                    holder.setText(R.id.tv_increment_rate, "");
                }
            }
        };
        recyclerView.setAdapter(adapter);
        // 关闭按钮点击事件
        closeButton.setOnClickListener(this::onCloseClick);
    }

    private void onRenewClick(View v) {
        VdsAgent.lambdaOnClick(v);
        Gson gson = new Gson();
        Bundle bundle = new Bundle();
        // The whole yearList goes to the next screen as a JSON string under "renewData". The route
        // is opened for a result with request code 5.
        bundle.putString("renewData", gson.toJson(yearList));
        ActivityRouter.openForResult(context,"zaldevexCustomer://zrRenewBusOppModule/RenewSignYearListActivity", bundle,5);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onCloseClick(View v) {
        VdsAgent.lambdaOnClick(v);
        // The isShowing check avoids dismissing a dialog that is not on screen.
        if(isShowing()){
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    // 适配屏幕宽度
    protected void fitWindowWidth() {
            // 获取屏幕宽
        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        Window window = getWindow();

        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Sets the window width to the full display width in pixels; the height comes from the
            // theme and layout.
            attributes.width = display.getWidth();
            window.setAttributes(attributes);
        }
    }

    /**
     * Needs onCreate to have run, because forwardPayDayText and recyclerView are used without null
     * checks; only titleView is guarded. selectedPosition must index the new list.
     */
    public void setData(List<ConfigurationDetailBean.SignYearVo.YearMoreDetailList> yearList, String signYear,String planName,int selectedPosition) {
        this.yearList = yearList;
        this.signYear = signYear;
        this.planName = planName;
        this.selectedPosition = selectedPosition;
         if (titleView!= null){
             titleView.setText("签约" + signYear + "年方案");
         }
        forwardPayDayText.setText(yearList.get(this.selectedPosition).getForwardPayDay());
        // A new adapter is built around the new list instead of updating the old one, so the
        // RecyclerView rebinds every row.
        adapter = new CommonAdapter<ConfigurationDetailBean.SignYearVo.YearMoreDetailList>(context, R.layout.item_year_plan, yearList) {
            @Override
            protected void convert(ViewHolder holder, ConfigurationDetailBean.SignYearVo.YearMoreDetailList data, int position) {
                ConfigurationDetailBean.SignYearVo.YearMoreDetailList item = data;
                bindItem(holder, item, position);
            }

            protected void bindItem(ViewHolder holder, ConfigurationDetailBean.SignYearVo.YearMoreDetailList item,
                                    int position) {
                // 绑定数据
                holder.setText(R.id.tv_year, "第" + item.getYear() + "年");
                if(!isHeart && !HousekeeperUtils.isEmpty(item.getVacancyDay())){
                    holder.setVisible(R.id.tv_vacancy, View.VISIBLE);
                    holder.setText(R.id.tv_vacancy, item.getVacancyDay() + "天");
                }else if (isHeart){
                    holder.setVisible(R.id.tv_vacancy, View.GONE);
                }else {
                    holder.setVisible(R.id.tv_vacancy, View.VISIBLE);
                    holder.setText(R.id.tv_vacancy, "暂无");
                }
                if (!HousekeeperUtils.isEmpty(item.getIncreaseRate())) {
                    NumberFormat numberFormat = NumberFormat.getPercentInstance();
                    numberFormat.setMinimumFractionDigits(2);
                    holder.setText(R.id.tv_increment_rate, numberFormat.format(Double.valueOf(item.getIncreaseRate())));
                } else {
                    holder.setText(R.id.tv_increment_rate, "");
                }
            }
        };
        recyclerView.setAdapter(adapter);
    }


    /**
     * A null list makes this a no-op. Otherwise position must be a valid index, or the setText
     * below throws.
     */
    public void setPosition(int position) {
        if (yearList == null) return;
        this.selectedPosition = position;
        // Exactly one item ends up checked, the one at position. For example, position 1 in a list
        // of 3 yields false, true, false.
        for (int i = 0; i <yearList.size() ; i++) {
            if (i == selectedPosition){
                yearList.get(i).setCheck(true);
            }else {
                yearList.get(i).setCheck(false);
            }
        }
        forwardPayDayText.setText(yearList.get(this.selectedPosition).getForwardPayDay());
        // The adapter is rebuilt so every row rebinds against the list whose check flags were just
        // rewritten.
        adapter = new CommonAdapter<ConfigurationDetailBean.SignYearVo.YearMoreDetailList>(context, R.layout.item_year_plan, yearList) {
            @Override
            protected void convert(ViewHolder holder, ConfigurationDetailBean.SignYearVo.YearMoreDetailList data, int position) {
                ConfigurationDetailBean.SignYearVo.YearMoreDetailList item = data;
                bindItem(holder, item, position);
            }

            protected void bindItem(ViewHolder holder, ConfigurationDetailBean.SignYearVo.YearMoreDetailList item,
                                    int position) {
                // 绑定数据
                holder.setText(R.id.tv_year, "第" + item.getYear() + "年");
                if(!isHeart && !HousekeeperUtils.isEmpty(item.getVacancyDay())){
                    holder.setVisible(R.id.tv_vacancy, View.VISIBLE);
                    holder.setText(R.id.tv_vacancy, item.getVacancyDay() + "天");
                }else if (isHeart){
                    holder.setVisible(R.id.tv_vacancy, View.GONE);
                }else {
                    holder.setVisible(R.id.tv_vacancy, View.VISIBLE);
                    holder.setText(R.id.tv_vacancy, "暂无");
                }
                if (!HousekeeperUtils.isEmpty(item.getIncreaseRate())) {
                    NumberFormat numberFormat = NumberFormat.getPercentInstance();
                    numberFormat.setMinimumFractionDigits(2);
                    holder.setText(R.id.tv_increment_rate, numberFormat.format(Double.valueOf(item.getIncreaseRate())));
                } else {
                    holder.setText(R.id.tv_increment_rate, "");
                }
            }
        };
        recyclerView.setAdapter(adapter);
    }
    /**
     * Affects only rows bound after the call, and the header only if called before the dialog's
     * first onCreate.
     */
    public void setIsHeart(boolean isHeart) {
        this.isHeart = isHeart;
    }
}
