/*
 * A filter bar with two tabs, time and clerk, each opening its own panel below the bar over a
 * mask. The time panel offers preset ranges in a grid and start and end fields that can also be
 * set through a date picker. The clerk panel lists a "全部" entry plus the employees passed to
 * resetClerksList, and the host is asked for them with shouldGetClerks the first time the clerk
 * tab is tapped while none have been given. selectedTab decides the tab styling and which panel
 * shows. The confirm buttons read the current selection, report it to ConditionSelectedListener
 * and collapse the panels.
 */
package com.gallera.housekeeperstore.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.DensityUtils;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.adapter.MultiOptionAdapter;
import com.gallera.housekeeperstore.bean.StoreEmployeeBean;
import com.gallera.housekeeperstore.bean.StoreOption;
import com.gallera.housekeeperstore.databinding.StoreViewDataConditionSelectionBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * @desc 数据筛选条件
 */
public class DataConditionSelectionView extends FrameLayout implements View.OnClickListener {
    private StoreViewDataConditionSelectionBinding binding;//数据筛选条件界面
    private ConditionSelectedListener conditionListener;//条件确认事件监听
    private MultiOptionAdapter timeAdapter;//筛选时间列表
    private MultiOptionAdapter clerkAdapter;//店员列表
    private List<StoreEmployeeBean> clerks;//店员列表
    private int pickTarget;//需要选择的目标，11：起始时间，22：结束时间
    private TimePickerView timePicker;//日期选择器
    private String defaultStartTime;//默认开始时间
    private String defaultEndTime;//默认结束时间
    /**
     * Preset and default dates are formatted with this yyyy-MM-dd pattern in the default locale,
     * so the preset ranges reach onTimeSelected in that form.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private final int tabNone = 0;//未选中
    private final int tabTime = 1;//选中时间
    private final int tabClerk = 2;//选中店员
    /**
     * setmCurrentSelected is public, so any int can land here; values other than tabTime and
     * tabClerk leave every panel hidden and both tabs in the idle style.
     */
    private int selectedTab = tabNone;//当前选中的标签

    private final int pickStartCode = 11;//选择起始日期
    private final int pickEndCode = 22;//选择结束日期

    /**
     * Returned as is by getDefaultEmploys; this class never adds to it.
     */
    private List<String> defaultEmploys = new ArrayList<>();
    /**
     * These codes identify the presets in applyTimeRange and resetTime; codeAll marks the
     * catch-all clerk entry, so an employee whose id equals it would be handled as that entry.
     */
    private final String codeToday = "today";//今天
    private final String codeYesterday = "yesterday";//昨天
    private final String codeSevenDays = "seven_day";//近七天
    private final String codeMonth = "month";//本月
    private final String codeAll = "all";//全部


    /**
     * Each constructor calls initViews, so the layout, both lists and the picker exist before any
     * public method can run.
     */
    public DataConditionSelectionView(Context context) {
        super(context);
        initViews();

    }

    public DataConditionSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();

    }

    public DataConditionSelectionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();

    }


    /**
     * 初始化界面
     */
    private void initViews() {
        // 加载布局
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.store_view_data_condition_selection, this,
                true);
        // Inflation must come first because initTimeList already calls applyTimeRange, which
        // writes into the bound views.
        initTimeList();
        initClerkList();
        // Every click is routed to onClick, which tells the views apart by id.
        binding.llTimeTab.setOnClickListener(this);
        binding.llClerkTab.setOnClickListener(this);
        binding.tvStartTime.setOnClickListener(this);
        binding.tvEndTime.setOnClickListener(this);
        binding.tvResetTime.setOnClickListener(this);
        binding.tvConfirmTime.setOnClickListener(this);
        binding.tvResetClerks.setOnClickListener(this);
        binding.tvConfirmClerks.setOnClickListener(this);
        binding.viewMask.setOnClickListener(this);


        //时间选择器
        timePicker = TimePickerFactory.createYearMonthDayTimePicker(getContext(), null,
                new TimePickerFactory.OnTimeSelectListener() {

                    // Writes the picked date into the field named by pickTarget; showStartPicker
                    // and showEndPicker set pickTarget just before showing the picker, so it
                    // records which field opened it.
                    @Override
                    public void onSelectTime(String date) {
                        // The flag turns true only when the text actually changes, so picking the
                        // date already shown keeps the preset highlight and the tab label.
                        boolean isMonualChange = false;
                        if (pickTarget == pickStartCode) {
                            if (!TextUtils.equals(binding.tvStartTime.getText().toString(), date)) {
                                binding.tvStartTime.setText(date);
                                isMonualChange = true;
                            }
                        }

                        if (pickTarget == pickEndCode) {
                            if (!TextUtils.equals(binding.tvEndTime.getText().toString(), date)) {
                                binding.tvEndTime.setText(date);
                                isMonualChange = true;
                            }
                        }

                        //手动选择了自定义的时间
                        if (isMonualChange) {
                            // A hand-picked date no longer matches any preset, so the label
                            // becomes "自定义" and every preset is unselected.
                            binding.tvTimeTab.setText("自定义");
                            List<StoreOption> options = timeAdapter.getmData();
                            if (options != null) {
                                for (int i = 0; i < options.size(); i++) {
                                    options.get(i).setSelected(false);
                                }

                                timeAdapter.notifyDataSetChanged();
                            }

                        }
                    }
                });
    }

    private void initTimeList() {
        binding.rvTimes.setNestedScrollingEnabled(false);// 禁止嵌套滚动
        // Four columns hold the four presets in a single row.
        binding.rvTimes.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvTimes.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each item gets 10dp above and below and 5dp at each side, so neighbours end up
                // 10dp apart across and 20dp apart down.
                outRect.top = DensityUtils.dip2px(getContext(), 10);
                outRect.bottom = outRect.top;
                outRect.left = DensityUtils.dip2px(getContext(), 5);
                outRect.right = outRect.left;
            }
        });

        timeAdapter = new MultiOptionAdapter();

        List<StoreOption> timeOptions = new ArrayList<>();
        timeOptions.add(new StoreOption("今日", codeToday, false, false));
        timeOptions.add(new StoreOption("昨日", codeYesterday, false, false));
        timeOptions.add(new StoreOption("近7天", codeSevenDays, false, false));
        // "本月" is the only preset built with true as its third argument, and the month range is
        // applied right away so the fields and tab label match it from the start.
        timeOptions.add(new StoreOption("本月", codeMonth, true, false));
        applyTimeRange(codeMonth, "本月");

        // Stores the same month range that the preset wrote, for hosts that read the defaults
        // before any confirm.
        initDefaultDates();

        timeAdapter.setmData(timeOptions);

        timeAdapter.setmOnOptionChangeListener(new MultiOptionAdapter.OnOptionChangeListener() {
            @Override
            public void onOptionChanged(List<StoreOption> options) {
                // Applies the first selected option it finds; if none is selected the fields keep
                // their previous text.
                for (int i = 0; i < options.size(); i++) {
                    if (options.get(i).isSelected()) {//找到选中项
                        applyTimeRange(options.get(i).getCode(), options.get(i).getText());
                        break;
                    }
                }
            }
        });

        binding.rvTimes.setAdapter(timeAdapter);

    }

    private void initDefaultDates() {
        //默认结束时间
        defaultEndTime = dateFormat.format(new Date());

        //默认开始时间

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 0);
        // Start is day 1 of the current month and end is today, so on the first of a month both
        // defaults are the same day.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        defaultStartTime = dateFormat.format(calendar.getTime());

    }

    public String getDefaultStartTime() {
        return defaultStartTime;
    }

    public String getDefaultEndTime() {
        return defaultEndTime;
    }

    public List<String> getDefaultEmploys() {
        return defaultEmploys;
    }


    /**
     * 应用所选择的时间
     */
    private void applyTimeRange(String type, String text) {
        // A type that matches no code leaves both fields empty but still sets the tab label.
        String startTime = "";
        String endTime = "";

        if (codeToday.equals(type)) {//今日
            endTime = dateFormat.format(new Date());
            startTime = dateFormat.format(new Date());
        }

        // Yesterday gives a one-day range, with both fields set to the day before today; Calendar
        // rolls back across month and year ends.
        if (codeYesterday.equals(type)) {//昨日
            endTime = dateFormat.format(new Date());
            Calendar calendar = Calendar.getInstance();
            Date date = new Date();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            Date startDate = calendar.getTime();
            startTime = dateFormat.format(startDate);
            endTime = startTime;
        }

        // The start is seven days before today and the end is today, so on day 15 the start is day
        // 8, a span of eight calendar days counting both ends.
        if (codeSevenDays.equals(type)) {//近七天
            endTime = dateFormat.format(new Date());
            Calendar calendar = Calendar.getInstance();
            Date date = new Date();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_MONTH, -7);
            Date sevenDayDate = calendar.getTime();
            startTime = dateFormat.format(sevenDayDate);
        }

        // On the first day of a month, start and end are both today.
        if (codeMonth.equals(type)) {//本月

            endTime = dateFormat.format(new Date());

            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MONTH, 0);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            startTime = dateFormat.format(calendar.getTime());

        }

        binding.tvStartTime.setText(startTime);
        binding.tvEndTime.setText(endTime);

        binding.tvTimeTab.setText(text);

    }

    /**
     * 显示店员筛选条件
     */
    public void showClerkCondition() {
        // Only shows the tab; its visibility before this call comes from the layout.
        binding.llClerkTab.setVisibility(VISIBLE);
    }

    private void initClerkList() {
        binding.rvClerks.setNestedScrollingEnabled(false);// 禁止嵌套滚动
        binding.rvClerks.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvClerks.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = DensityUtils.dip2px(getContext(), 10);
                outRect.bottom = outRect.top;
                outRect.left = DensityUtils.dip2px(getContext(), 5);
                outRect.right = outRect.left;
            }
        });

        // Until resetClerksList runs, the list holds only the selected "全部" entry, so confirming
        // still works.
        clerkAdapter = new MultiOptionAdapter();

        clerkAdapter.setmOnOptionChangeListener(new MultiOptionAdapter.OnOptionChangeListener() {
            @Override
            public void onOptionChanged(List<StoreOption> options) {
                // The tab label updates on every selection change, before anything is confirmed.
                setClerkTabName(options);
            }
        });

        //第一个选项默认添加。
        List<StoreOption> clerkOptions = new ArrayList<>();
        clerkOptions.add(new StoreOption("全部", codeAll, true, false));
        clerkAdapter.setmData(clerkOptions);

        binding.rvClerks.setAdapter(clerkAdapter);

    }

    /**
     * A null list changes no options but clears the clerks field, so the next tap on the clerk tab
     * asks the listener again. Otherwise the options are rebuilt with "全部" selected first, then
     * one multiple-choice entry per employee using its id as code, dropping earlier picks; two
     * employees give three options.
     */
    public void resetClerksList(List<StoreEmployeeBean> clerks) {
        this.clerks = clerks;
        if (this.clerks != null) {
            List<StoreOption> clerkOptions = new ArrayList<>();

            clerkOptions.add(new StoreOption("全部", codeAll, true, false));

            for (int i = 0; i < this.clerks.size(); i++) {
                StoreOption storeOption = new StoreOption();
                storeOption.setSelected(false);
                storeOption.setMultipleChoice(true);
                storeOption.setText(this.clerks.get(i).employeeName);
                storeOption.setCode(this.clerks.get(i).employeeId);

                clerkOptions.add(storeOption);
            }

            clerkAdapter.setmData(clerkOptions);
            clerkAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 设置当前选中的项目（方便动态添加选中样式）
     */
    public void setmCurrentSelected(int currentSelected) {
        // Both tabs go back to the idle style and everything is hidden first, so moving straight
        // from time to clerk closes the time panel; tabNone simply collapses the bar.
        this.selectedTab = currentSelected;

        resetStatus();

        hideSubPanels();

        if (this.selectedTab == tabTime) {
            binding.tvTimeTab.setTextColor(ContextCompat.getColor(getContext(), R.color.store_color_ff6));
            binding.ivTimeArrow.setBackgroundResource(R.drawable.store_bg_spinner_popup_up);

            // showSubPanels reads selectedTab, which is why it is assigned above before this call.
            showSubPanels();
        }

        if (this.selectedTab == tabClerk) {
            binding.tvClerkTab.setTextColor(ContextCompat.getColor(getContext(), R.color.store_color_ff6));

            binding.ivClerkArrow.setBackgroundResource(R.drawable.store_bg_spinner_popup_up);
            showSubPanels();
        }
    }

    /**
     * 设置默认状体
     */
    public void resetStatus() {
        // Public so the host can clear the highlight; it changes colours and arrows only, not
        // panel visibility.
        binding.tvTimeTab.setTextColor(ContextCompat.getColor(getContext(), R.color.store_color_333));

        binding.tvClerkTab.setTextColor(ContextCompat.getColor(getContext(), R.color.store_color_333));

        binding.ivTimeArrow.setBackgroundResource(R.drawable.store_bg_spinner_popup_down);
        binding.ivClerkArrow.setBackgroundResource(R.drawable.store_bg_spinner_popup_down);
    }

    private void hideSubPanels() {
        // Hides the container, both panels and the mask together.
        binding.llConditionPanel.setVisibility(GONE);
        binding.llTimePanel.setVisibility(GONE);
        binding.llClerkPanel.setVisibility(GONE);

        binding.viewMask.setVisibility(GONE);
    }

    private void showSubPanels() {
        // The container and mask show for either tab; the panel that shows follows selectedTab.
        binding.llConditionPanel.setVisibility(VISIBLE);

        binding.viewMask.setVisibility(VISIBLE);

        if (selectedTab == tabTime) {
            binding.llTimePanel.setVisibility(VISIBLE);
        }

        if (selectedTab == tabClerk) {
            binding.llClerkPanel.setVisibility(VISIBLE);
        }
    }

    /**
     * 选择开始时间
     */
    private void showStartPicker() {
        if (timePicker != null) {
            // pickTarget is set before show so the select callback writes into the start field.
            pickTarget = pickStartCode;
            timePicker.show();
        }
    }

    /**
     * 选择结束时间
     */
    private void showEndPicker() {
        if (timePicker != null) {
            // Same as the start picker but aims the result at the end field.
            pickTarget = pickEndCode;
            timePicker.show();
        }
    }

    @Override
    public void onClick(View v) {
        // The ids are distinct, so at most one branch runs; the tracking call at the end runs for
        // every click.
        int viewId = v.getId();
        if (viewId == R.id.ll_time_tab) {
            //点击时间
            if (selectedTab == tabTime) {//如果已经选中时间，那么取消选中
                setmCurrentSelected(tabNone);

            } else {//选择时间
                setmCurrentSelected(tabTime);

            }
        }

        // Until resetClerksList has received a non-null list, each tap asks the host for clerks;
        // the panel opens anyway, showing only "全部" until the list arrives.
        if (viewId == R.id.ll_clerk_tab) {
            //点击服务管家

            if (clerks == null) {
                //获取服务管家列表数据
                if (conditionListener != null) {
                    conditionListener.shouldGetClerks();
                }
            }


            if (selectedTab == tabClerk) {//如果已经选中服务管家，那么取消选中
                setmCurrentSelected(tabNone);

            } else {//选择服务管家
                setmCurrentSelected(tabClerk);

            }

        }

        if (viewId == R.id.tv_start_time) {
            //选择起始日期
            showStartPicker();
        }

        if (viewId == R.id.tv_end_time) {
            //选择结束日期
            showEndPicker();
        }

        if (viewId == R.id.tv_reset_time) {
            //重置日期
            resetTime();
        }

        if (viewId == R.id.tv_reset_clerks) {
            //重置服务管家
            resetClerks();
        }

        // Tapping the mask closes the panel without confirming; pending choices remain for the
        // next time it opens.
        if (viewId == R.id.view_mask) {
            //隐藏条件选择框
            setmCurrentSelected(tabNone);

        }

        if (viewId == R.id.tv_confirm_time) {
            //确认选择时间
            confirmTime();

        }

        if (viewId == R.id.tv_confirm_clerks) {
            //确认选择服务管家
            confirmClerks();
        }
        // Reports the click to the analytics SDK, whatever the view.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 确认选择服务管家
     */
    private void confirmClerks() {
        // A selected "全部" wins: an empty list is reported, meaning no clerk filter, and any
        // individual picks are ignored. Otherwise the codes of the selected clerks are collected,
        // e.g. [全部 off, A on, B off] reports only A's id.
        List<StoreOption> clerks = clerkAdapter.getmData();

        if (clerks != null) {
            List<String> selectedClerks = new ArrayList<>();
            for (int i = 0; i < clerks.size(); i++) {
                StoreOption clerk = clerks.get(i);

                if (clerk.isSelected()) {
                    if (codeAll.equals(clerk.getCode())) {
                        //对所有管家的筛选
                        if (conditionListener != null) {
                            conditionListener.onClerkSelected(new ArrayList<>());
                            setmCurrentSelected(tabNone);
                            return;
                        }
                    } else {//选择的某个管家
                        selectedClerks.add(clerk.getCode());
                    }
                }
            }

            // With nothing selected a toast is shown and the panel stays open.
            if (selectedClerks.size() == 0) {//表示没有选择管家
                ToastUtils2.showToast("请选择店员");
                return;
            }


            if (conditionListener != null) {
                conditionListener.onClerkSelected(selectedClerks);
            }
            setmCurrentSelected(tabNone);
        }
    }

    /**
     * 确认选择时间
     */
    private void confirmTime() {

        // The range is whatever the fields show, whether from a preset or the picker, passed on as
        // text without parsing.
        String startTime = binding.tvStartTime.getText().toString();
        String endTime = binding.tvEndTime.getText().toString();

        if (conditionListener != null) {
            conditionListener.onTimeSelected(startTime, endTime);
        }
        setmCurrentSelected(tabNone);

    }

    /**
     * 重置时间
     */
    private void resetTime() {
        // These placeholders last only when the adapter has no data; otherwise applyTimeRange
        // below replaces them with the month range.
        binding.tvStartTime.setText("不限");
        binding.tvEndTime.setText("不限");

        List<StoreOption> options = timeAdapter.getmData();

        if (options != null) {
            for (int i = 0; i < options.size(); i++) {
                String type = options.get(i).getCode();
                // Leaves "本月" as the only selected preset.
                options.get(i).setSelected(codeMonth.equals(type));
            }

            timeAdapter.notifyDataSetChanged();
            applyTimeRange(codeMonth, "本月");
        }
    }

    /**
     * 重置管家
     */
    private void resetClerks() {
        // Leaves only "全部" selected and relabels the tab, but reports nothing until the clerks are
        // confirmed.
        List<StoreOption> clerks = clerkAdapter.getmData();
        if (clerks != null) {
            for (int i = 0; i < clerks.size(); i++) {
                StoreOption clerk = clerks.get(i);
                clerk.setSelected(codeAll.equals(clerk.getCode()));
            }

            clerkAdapter.notifyDataSetChanged();
            setClerkTabName(clerks);
        }
    }

    /**
     * "全部" being selected ends the scan and labels the tab "全部"; otherwise the selected entries
     * are counted, e.g. two selected clerks give "已选2个店员".
     */
    private void setClerkTabName(List<StoreOption> clerks) {
        if (clerks != null) {
            boolean allChecked = false;

            int checkedSize = 0;
            for (int i = 0; i < clerks.size(); i++) {
                StoreOption clerk = clerks.get(i);
                if (clerk.isSelected()) {
                    if (codeAll.equals(clerk.getCode())) {
                        allChecked = true;
                        break;
                    } else {
                        checkedSize += 1;
                    }
                }
            }

            if (allChecked) {
                binding.tvClerkTab.setText("全部");
            } else {
                binding.tvClerkTab.setText("已选" + checkedSize + "个店员");
            }

        }
    }

    /**
     * 设置筛选确认事件监听
     */
    public void setmOnConditionSelectedListener(ConditionSelectedListener conditionListener) {
        // Without a listener, the confirm actions still collapse the panels but report nothing.
        this.conditionListener = conditionListener;

    }

    /**
     * onClerkSelected receives an empty list for "全部"; shouldGetClerks asks the host to load
     * clerks and hand them over through resetClerksList.
     */
    public interface ConditionSelectedListener {
        void onTimeSelected(String startTime, String endTime);

        void onClerkSelected(List<String> clerks);

        void shouldGetClerks();
    }
}
