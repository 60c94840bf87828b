/*
 * Shows the to-do guide list for one tab and lets the user set an HH:mm reminder on an item. start
 * reads tabCode from the fragment arguments, builds the time picker and the list adapter, and
 * attaches them to the view's RecyclerView. loadData then fetches that tab's data and fills the
 * adapter and the timeout hint. Tapping an item's alarm stores the item in selectedBean and
 * selectedPosition and opens the picker. A valid pick updates the item at once and sends the new
 * time, restoring the old one if the request fails. loadData relies on start having run, since
 * tabCode and the adapter are set there.
 */
package com.gallera.main.home;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.DateUtils2;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.main.R;
import com.gallera.main.api2.TodoApi;
import com.gallera.main.base.BasePresenterImpl;
import com.gallera.main.base.ItemClickListener;
import com.gallera.main.home.adapter.IntelligentRecommendFragmentAdapter;
import com.gallera.main.model.TodoGuideGuideInfoResp;
import com.gallera.main.utils.ActivityNavigator;
import com.zaldevex.commonlib.utils.LogUtils2;

import java.util.Calendar;
import java.util.Date;

/**
 * 智能推荐主presenter
 */
public class IntelligentRecommendPresenter extends BasePresenterImpl<HomeListContract2.View2> implements HomeListContract2.Presenter {

    /**
     * Stays -1 until an alarm tap records an item; onRemindTimeSelected ignores picks while it is
     * -1.
     */
    private int selectedPosition = -1;
    private String tabCode;
    private IntelligentRecommendFragmentAdapter adapter;
    private TodoGuideGuideInfoResp.TGGIR_Bean selectedBean;
    /**
     * Remind time the selected item had before the latest pick; remindTodoGuide copies it so it
     * can roll back.
     */
    private String previousRemindTime;
    private TimePickerView timePicker;

    public IntelligentRecommendPresenter(HomeListContract2.View2 view) {
        super(view);
    }

    @Override
    public void start() {

        super.start();

        // If the view is missing or inactive, nothing is built and adapter stays null.
        if (getView() == null || !getView().isActive()) {
            return;
        }

        // Without arguments tabCode stays null and is sent to the API as null.
        if (getView().getArgumentsBundle() != null) {

            tabCode = getView().getArgumentsBundle().getString("tabCode");

        }
        initRecyclerView();
    }

    private void initRecyclerView() {
        //时间选择器
        initTimePicker();
        // initTimePicker runs first, so timePicker exists before any item click can call show().
        adapter = new IntelligentRecommendFragmentAdapter(getView().getViewContext(), new ItemClickListener<TodoGuideGuideInfoResp.TGGIR_Bean>() {
            @Override
            public void onClick(View v, TodoGuideGuideInfoResp.TGGIR_Bean bean, int position) {
                int id = v.getId();
                // The alarm icon and the remind text both open the picker; the level number and
                // level name open the follow-up list for that item's level code and name.
                if (id == R.id.iv_alarm || id == R.id.tv_set_remind) {
                    selectedBean = bean;
                    selectedPosition = position;
                    timePicker.show();
                } else if (id == R.id.tv_level_number || id == R.id.tv_level_name) {
                    ActivityNavigator.startMainWaitCustomerFollowActivity(getView().getViewContext(), bean.getLevelCode(), bean.getLevelName());
                }

            }
        });
        getView().getRvContent().setLayoutManager(new LinearLayoutManager(getView().getViewContext()));
        getView().getRvContent().setAdapter(adapter);
    }

    @Override
    public void loadData() {
        loadTodoGuideData();
    }

    private void loadTodoGuideData() {
        TodoApi.todoGuideGuideInfo(getView().getViewContext(), tabCode, new LocalCallback<TodoGuideGuideInfoResp>() {
            @Override
            public void onResult(TodoGuideGuideInfoResp result) {
                super.onResult(result);
                if (getView() == null || !getView().isActive()) {
                    return;
                }

                // The hint row appears only when timeOutTip is non-empty, and is hidden again by a
                // later load that lacks it.
                if (HousekeeperUtils.isEmpty(result.getTimeOutTip())) {
                    getView().getLlHint().setVisibility(View.GONE);
                } else {
                    getView().getLlHint().setVisibility(View.VISIBLE);
                    getView().getTvHint().setText(result.getTimeOutTip());
                }

                if (null != adapter) {
                    adapter.setData(result.getTwoLevelCateVoList(), true);
                }

                // finishLoading is reached on both success and failure, but only while the view is
                // active.
                getView().finishLoading();
            }

            @Override
            public void onFailure(String errMessage) {
                super.onFailure(errMessage);
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                getView().finishLoading();
            }
        });
    }

    /**
     * Sends the level code and the remind time already written into selectedBean. Nothing is sent
     * before an item was picked. On failure the item's previous remind time is restored.
     */
    private void remindTodoGuide(){
        if (null == selectedBean) {
            return;
        }
        // Copies are kept in finals so that a later pick, which overwrites selectedBean and
        // previousRemindTime, cannot change what this callback restores.
        final TodoGuideGuideInfoResp.TGGIR_Bean bean = selectedBean;
        final String oldRemindTime = previousRemindTime;
        TodoApi.todoGuideGuideremind(getView().getViewContext(), selectedBean.getLevelCode(),selectedBean.getRemindTime(), new LocalCallback<Object>() {
            @Override
            public void onResult(Object result) {

            }

            @Override
            public void onFailure(String errMessage) {
                super.onFailure(errMessage);
                // Undoes the change onRemindTimeSelected already made to the item, then redraws
                // the list.
                bean.setRemindTime(oldRemindTime);
                if (null != adapter) {
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Date nowDate = new Date();
        // Calendar counts months from 0, so the code subtracts 1 from the month DateUtils returns;
        // the picker then opens on today's date.
        selectedDate.set(DateUtils.getYear(nowDate).intValue(),
                DateUtils.getMonth(nowDate).intValue() - 1, DateUtils.getDay(nowDate).intValue());
        //起始时间
        Calendar startDate = Calendar.getInstance();
        // These are the range bounds passed to setRangDate; with type HOURS_MINS, only hours and
        // minutes are picked.
        startDate.set(2011, 10, 18);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2127, 10, 18);
        //时间选择器
        timePicker = new TimePickerView.Builder(getView().getViewContext(),
                (date, v) -> onRemindTimeSelected(date, v))
                .setType(TimePickerView.Type2.HOURS_MINS)
                .setLabel("", "", "", "", "", "")
                .setTitleText(getView().getViewContext().getResources().getString(R.string.set_time))
                .setTitleColor(getView().getViewContext().getResources().getColor(R.color.gray_33))
                .setCancelColor(getView().getViewContext().getResources().getColor(R.color.cancel_text_blue))
                .setSubmitColor(getView().getViewContext().getResources().getColor(R.color.text_char_red))
                .setDividerColor(Color.DKGRAY)
                .setContentSize(20)
                .setDate(selectedDate)
                .isCyclic(true)
                .setRangDate(startDate, endDate)
                .build();
    }

    private void onRemindTimeSelected(Date date, View v) {
        String time = DateUtils2.getFormatDate(date, "HH:mm");
        LogUtils2.e("==========date1===============", date + "");
        LogUtils2.e("==========formatDate===============", time + "");
        // Only a result of 1 or more passes; anything lower shows a toast and leaves the item
        // unchanged.
        int result = DateUtils.isBeforeToThisDate(time);
        if(result<1){
            ToastUtils2.showToast("对不起，时间必须晚于当前时间");
            return;
        }
        String timeString = DateUtils.date2String(date, "HH:mm");

        // This is checked after validation: without an earlier alarm tap, there is no item to
        // update.
        if (-1 == selectedPosition) {
            return;
        }

        // Saves the old time, writes the new one and redraws before the request is sent, so the
        // list shows the pick at once.
        previousRemindTime = selectedBean.getRemindTime();
        selectedBean.setRemindTime(timeString);
        adapter.notifyDataSetChanged();

        remindTodoGuide();

    }
}
