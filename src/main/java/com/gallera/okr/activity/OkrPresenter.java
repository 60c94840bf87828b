/*
 * Drives the OKR home screen: it fetches the initial page, org, bottom buttons, OKR data and
 * role-switch options through OkrApi, then pushes the results to the View2 callbacks. It also owns
 * UI state that outlives a single request: a countdown timer started from the initial data, a
 * month picker created on the first bottom-button load, and a job-select dialog built once
 * role-switch data arrives. The show methods for those dialogs do nothing until the matching fetch
 * has succeeded. onDestroy cancels the timer and dismisses and drops both dialogs.
 */
package com.gallera.okr.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.calendarselect.DateUtils;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.okr.api.OkrApi;
import com.gallera.okr.bean.ConfirmOkrBean;
import com.gallera.okr.bean.IdChangeBean;
import com.gallera.okr.bean.IdChangeParam;
import com.gallera.okr.bean.IndexChangedBean;
import com.gallera.okr.bean.MyOkrBean;
import com.gallera.okr.bean.MyOkrFBean;
import com.gallera.okr.bean.MyOkrParam;
import com.gallera.okr.bean.OkrBottomBtnBean;
import com.gallera.okr.bean.OrganBean;
import com.gallera.okr.bean.ShowbackDialogBean;
import com.gallera.okr.bean.TabsBean;
import com.gallera.okr.util.CountDownTimeHelper;
import com.gallera.okr.util.TimeFormatUtils;
import com.gallera.okr.widget.JobSelectDialog;
import com.gallera.okr.widget.MonthPickerPopupWindow;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OkrPresenter extends BasePresenter2<OkrHomeContract.View2> implements OkrHomeContract.Presenter {
    /**
     * At most one countdown runs at a time; doTimer cancels the previous timer before replacing
     * it.
     */
    private CountDownTimeHelper countDownTimer;
    private MonthPickerPopupWindow monthDialog;
    /**
     * Month most recently picked in the month popup, stored as a year-month-01 string.
     */
    private String selectedDate;
    /**
     * Month the server reports for OKR making, or the current month when the server sends none; it
     * is passed back to the view with every pick.
     */
    private String makeOkrMonth;
    /**
     * Year and 1-based month currently selected in the popup; the listener uses them to ignore a
     * pick of the month already shown.
     */
    private int selectedYear;
    private int selectedMonth;
    /**
     * The builder is kept and reused across refreshes, and idChangeDialog is rebuilt from it each
     * time new job data arrives.
     */
    private JobSelectDialog.Builder idChangeDialogBuilder;
    private JobSelectDialog idChangeDialog;
    public OkrPresenter(OkrHomeContract.View2 mView) {
        super(mView);
    }

    public void getOkrInitData(String date) {
        MyOkrParam param = new MyOkrParam();
        param.setDate(date);
        param.setOrgCode(UserPreferences.HouseKeeperOkrPreferences.getCurrentOrgCode());
        param.setRoleType(UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleType());
        param.setRoleCode(UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleCode());
        param.setCityCode(UserPreferences.getCityCode());
        getResponse(getService(OkrApi.class).getOkrInitData(param), new ApiResultCallback<MyOkrBean>() {
            @Override
            public void onNext(MyOkrBean data) {
                // On a non-null result the view first gets the whole bean, then title, tabs and
                // countdown are applied in that order; a null body is handled as a failure.
                if (data != null) {
                    mView.getOkrInitDataSuccess(data);
                    applyTitle(data);
                    applyTabs(data);
                    handleCountDown(data);
                } else {
                    mView.getOkrInitDataFailed();
                }

            }

            @Override
            public void onError(ApiException e) {
                // The toast needs a non-null exception, but the view is told of the failure either
                // way.
                if(e!=null){
                    ToastUtils2.showToast(e.getDisplayMessage());
                }
                mView.getOkrInitDataFailed();
            }
        });
    }

    public void getIdChangeData() {
        // The request is sent with a freshly created parameter object that has nothing set on it.
        IdChangeParam param = new IdChangeParam();
        getResponse(getService(OkrApi.class).getIdChangeData(param), new ApiResultCallback<IdChangeBean>() {
            @Override
            public void onNext(IdChangeBean data) {
                if (data != null) {
                    mView.getIdChangeDataSuccess(data);
                    // showIdChangeDialog does nothing until this has built the dialog at least
                    // once.
                    initIdChangeDialog(data);
                } else {
                    mView.getIdChangeDataFailed();
                }
            }

            @Override
            public void onError(ApiException e) {
                mView.getIdChangeDataFailed();
            }
        });
    }

    private void initIdChangeDialog(IdChangeBean data) {
        if(data==null){
            return;
        }
        List<IdChangeBean.JobsBean> dataList = data.getJobs();
        // The builder is created once with the view's context; later calls only give it new data
        // and a new listener.
        if(idChangeDialogBuilder==null){
            idChangeDialogBuilder = new JobSelectDialog.Builder(mView.getMvpContext());
        }
        idChangeDialogBuilder.setData(dataList);
        idChangeDialogBuilder.setOnItemClickListener(new JobSelectDialog.OnJobSelectedListener() {
            @Override
            public void onItemClick(IdChangeBean.JobsBean jobsBean) {
                // A picked job goes straight to the view; the presenter does not store it.
                mView.setIdChangeSuccess(jobsBean);
            }
        });

        // Each call builds a new dialog and replaces the reference; the earlier dialog instance is
        // not dismissed here.
        idChangeDialog = idChangeDialogBuilder.build();
    }

    public void showIdChangeDialog() {
        // Nothing happens before getIdChangeData has succeeded, and a show while the dialog is
        // already visible is skipped.
        if(idChangeDialogBuilder!=null&&idChangeDialog!=null) {
            if(!idChangeDialog.isShowing()) {
                idChangeDialog.show();
            }
        }
    }

    public void getOrgan(String roleCode, String roleType, String orgTree) {
        JSONObject param = new JSONObject();
        param.put("roleType", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleType());
        param.put("roleCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleCode());
        // Role type and code come from the stored OKR preferences; only orgTree comes from the
        // caller.
        param.put("orgTree", orgTree);
        getResponse(getService(OkrApi.class).getOrgan(param), new ApiResultCallback<OrganBean>() {
            @Override
            public void onNext(OrganBean data) {
                mView.refreshOrgan(data);
            }
        }, true);
    }

    public void getBottomBtn(boolean first, String date) {
        JSONObject param = new JSONObject();
        param.put("month", date);
        getResponse(getService(OkrApi.class).getBottomBtn(param), new ApiResultCallback<OkrBottomBtnBean>() {
            @Override
            public void onNext(OkrBottomBtnBean data) {
                mView.refreshBottomBtn(data);
                // Only a load with first set creates and wires the month picker; other loads just
                // refresh the buttons.
                if (first) {
                    initMonthDialog(data);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Failure falls to the callback's default handling, so neither the buttons nor the
                // month picker get set up.
                super.onError(e);
            }
        });
    }

    public void confirmOkr() {
        JSONObject param = new JSONObject();
        param.put("okrCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrCode());
        getResponse(getService(OkrApi.class).confirmOkr(param), new ApiResultCallback<ConfirmOkrBean>() {

            @Override
            public void onNext(ConfirmOkrBean data) {
                mView.refreshConfirmOkr(data);
            }
        }, true);
    }

    public void checkIndexChange() {
        JSONObject param = new JSONObject();
        param.put("okrCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrCode());
        getResponse(getService(OkrApi.class).checkIndexChange(param), new ApiResultCallback<IndexChangedBean>() {
            @Override
            public void onNext(IndexChangedBean data) {
                mView.refreshIndexChange(data);
            }
        });
    }

    public void getOkrData(boolean isRight, boolean isref, List<String> dimensionCodeList) {
        JSONObject param = new JSONObject();
        param.put("okrCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrCode());
        param.put("cityCode", UserPreferences.cityCode);
        param.put("roleCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleCode());
        param.put("orgCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentOrgCode());
        param.put("roleType", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleType());
        param.put("date", UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrDate());
        // isRight is sent as the down flag; isref later picks whether the view refreshes only the
        // KR part or the whole OKR list.
        param.put("down", isRight);
        param.put("dimensionCodeList", dimensionCodeList);
        getResponse(getService(OkrApi.class).getOkrData(param), new ApiResultCallback<List<MyOkrFBean>>() {
            @Override
            public void onNext(List<MyOkrFBean> data) {
                if (isref) {
                    mView.refreshKrOnly(data);
                } else {
                    mView.refreshOkrData(data);
                }
            }
        }, true);
    }

    public void cacheOkrData(List<MyOkrFBean> dataList) {
        // Clears ki on every non-null bean before sending. These are the caller's own objects, so
        // the list held by the view loses ki too. A null or empty list skips the loop and is still
        // sent.
        if (null != dataList && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                MyOkrFBean bean = dataList.get(i);
                if (bean != null) {
                    bean.setKi(null);
                }
            }
        }
        getResponse(getService(OkrApi.class).cacheOkrData(dataList), new ApiResultCallback<Object>() {
            @Override
            public void onNext(Object data) {
                mView.refreshCacheOkrData();
            }

            @Override
            public void onError(ApiException e) {
                // After the default error handling runs, the view also gets refreshBackFail.
                super.onError(e);
                mView.refreshBackFail();
            }

        }, true);
    }

    public void saveOkrData(boolean isBack, List<MyOkrFBean> dataList) {
        // Same in-place ki clearing as cacheOkrData; isBack is handed back to the view unchanged
        // on success.
        if (null != dataList && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                MyOkrFBean bean = dataList.get(i);
                if (bean != null) {
                    bean.setKi(null);
                }
            }
        }
        getResponse(getService(OkrApi.class).saveOkrData(dataList), new ApiResultCallback<Object>() {
            @Override
            public void onNext(Object data) {
                mView.refreshSaveOkrData(isBack);
            }
        }, true);
    }

    public void showHomepageBackDialog(List<MyOkrFBean> dataList) {
        // Same in-place ki clearing as the other two upload calls, so the view's beans are changed
        // before the dialog request is sent.
        if (null != dataList && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                MyOkrFBean bean = dataList.get(i);
                if (bean != null) {
                    bean.setKi(null);
                }
            }
        }
        getResponse(getService(OkrApi.class).showHomepageBackDialog(dataList), new ApiResultCallback<ShowbackDialogBean>() {
            @Override
            public void onNext(ShowbackDialogBean data) {
                mView.refreshHomepageBackDialog(data);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                mView.refreshBackFail();
            }
        }, true);
    }

    private void handleCountDown(MyOkrBean data) {
        if (data == null) {
            return;
        }
        MyOkrBean.CountDownBean countDownBean = data.getCountDown();
        if (countDownBean == null) {
            // Without countdown data the countdown area is hidden and no timer starts.
            mView.setCountDownVisible(false);
            return;
        }

        final String prefixText = countDownBean.getPrefixText();
        final String suffixText = countDownBean.getSuffixText();
        final long totalTime = countDownBean.getTotalTime();
        // Visibility follows any non-zero total, but a timer starts only for a positive one; for
        // example, totalTime 90 shows the area and counts down from 90000 ms.
        mView.setCountDownVisible(totalTime != 0);
        if (totalTime > 0) {
            doTimer(prefixText, suffixText, totalTime);
        }
    }

    public void doTimer(final String prefixText, final String suffixText, long totalTime) {
        // Cancelling first stops ticks from an older timer from overwriting the label.
        cancelCountDown();
        // totalTime is multiplied by 1000, so it is read as seconds and the helper receives
        // milliseconds.
        countDownTimer = new CountDownTimeHelper(totalTime * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick rebuilds the whole label from the fixed prefix, the formatted
                // remaining time and the fixed suffix.
                mView.setCurrentCountDownTime(prefixText + TimeFormatUtils.formatTime(millisUntilFinished) + suffixText);
            }

            @Override
            public void onFinish() {
                // When time runs out the area is hidden; the field still points at the finished
                // timer until cancelCountDown or the next doTimer call.
                mView.setCountDownVisible(false);
            }
        };
        countDownTimer.start();
    }

    private void applyTitle(MyOkrBean data) {
        if (data == null) {
            return;
        }
        String title = data.getTitle();
        mView.setTitle(title);
    }

    private void applyTabs(MyOkrBean data) {
        if (data == null) {
            return;
        }
        List<TabsBean> tabs = data.getTabs();
        mView.initTabs(tabs);
    }

    private void initMonthDialog(OkrBottomBtnBean data) {
        if (data == null) {
            return;
        }
        // Calendar months are 0-based, so one is added: January gives 0 + 1 = 1.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;

        makeOkrMonth = data.getMakeOkrMonth();
        // Builds a first-of-month string from the current year and month; it becomes makeOkrMonth
        // when the server sends an empty one.
        String currentMonthDate = year + "-" + DateUtils.fillZero(month) + "-" + "01";
        if (TextUtils.isEmpty(makeOkrMonth)) {
            makeOkrMonth = currentMonthDate;
        }

        // The picker range runs from a fixed earliest month up to the make month. Make and end are
        // parsed separately, so each Calendar is its own object.
        Calendar defaultStart = parseDate("2021-07-01");
        Calendar defaultMake = parseDate(makeOkrMonth);
        Calendar defaultEnd = parseDate(makeOkrMonth);

        // The initial selection is the make month, so the listener below ignores a pick of that
        // same month.
        selectedYear = defaultMake.get(Calendar.YEAR);
        selectedMonth = defaultMake.get(Calendar.MONTH) + 1;

        if (TextUtils.isEmpty(makeOkrMonth)){
            mView.initSelectMonth(month + "月", currentMonthDate);
        }else {
            mView.initSelectMonth(selectedMonth + "月", makeOkrMonth);
        }

        // The popup and its date range are set only once. Later calls keep the first range but
        // replace the click listener, which captures the new data.
        if (monthDialog==null) {
            monthDialog = new MonthPickerPopupWindow((Activity) mView.getMvpContext());
            monthDialog.setDateRange(defaultStart, defaultMake, defaultEnd);
        }

        monthDialog.setOnItemClickListener((year1, month1) -> {
            // showBottom is true only when the server gave a make month and the picked month
            // number differs from it. Only the month is compared: with make month 3, picking 5
            // gives true and picking 3 gives false.
            boolean showBottom = false;
            if (TextUtils.isEmpty(data.getMakeOkrMonth())) {
                showBottom = false;
            } else {
                if ((defaultMake.get(Calendar.MONTH) + 1) == month1) {
                    showBottom = false;
                } else {
                    showBottom = true;
                }
            }
            // Re-picking the selected year and month returns before any view update, so the bottom
            // buttons keep their current state.
            if (selectedYear == year1 && selectedMonth == month1) {
                return;
            }
            mView.showBottomBtn(showBottom);

            selectedYear = year1;
            selectedMonth = month1;

            // The picked month becomes a first-of-month string, and the view receives it together
            // with makeOkrMonth.
            selectedDate = year1 + "-" + DateUtils.fillZero(selectedMonth) + "-" + "01";
            mView.setSelectMonth(selectedMonth + "月", selectedDate, makeOkrMonth);
        });
    }

    public void showSelectMonthDialog(TextView tvMonth) {
        if (monthDialog == null) {
            return;
        }
        // Acts as a toggle anchored below the given month label, and does nothing before the
        // picker exists.
        if (monthDialog.isShowing()) {
            monthDialog.dismiss();
        } else {
            monthDialog.showAsDropDown(tvMonth);
        }
    }

    public void hideMonthDialog() {
        if (monthDialog == null) {
            return;
        }
        if (monthDialog.isShowing()) {
            monthDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Tears down the state this presenter owns, so no timer tick or dialog outlives the
        // screen.
        super.onDestroy();
        cancelCountDown();
        if (monthDialog != null) {
            monthDialog.dismiss();
            monthDialog = null;
        }

        // Both id-change references are dropped together, so a later initIdChangeDialog builds a
        // fresh builder.
        if (idChangeDialogBuilder != null && idChangeDialog != null) {
            idChangeDialog.dismiss();
            idChangeDialog = null;
            idChangeDialogBuilder = null;
        }
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Parses a yyyy-MM-dd string; on a parse error the returned Calendar keeps the current time
     * instead.
     */
    private Calendar parseDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        Date dt = new Date();
        try {
            dt = sdf.parse(date);
            cal.setTime(dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cal;
    }
}
