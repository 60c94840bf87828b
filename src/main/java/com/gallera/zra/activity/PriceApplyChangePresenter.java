/*
 * Presenter for a price-change request form: it holds a list of request groups, each a set of
 * rooms with a date range, reason, type and special-price flag, and keeps the list adapter in step
 * with it. initAdapter builds the adapter once per project, adds an add-rooms footer and a tips
 * footer, and sends every row tap to a picker or setter that edits the group at that row. Reason
 * and type texts come from the enum requests and feed the wheel pickers; the matching beans turn a
 * picked text back into its numeric value. After each edit the whole list is handed back to the
 * adapter.
 */
package com.gallera.zra.activity;

import com.gallera.housingaudit.view.WheelPickerPopup;
import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.calendar.CalendarSelectDialog;
import com.gallera.commonlib.calendarselect.DateUtils;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.zra.R;
import com.gallera.zra.adapter.ZraPriceApplyChangeMultiAdapter;
import com.gallera.zra.adapter.ZraPriceApplyChangeMultiTipsAdapter;
import com.gallera.zra.base.ZraApi;
import com.gallera.zra.model.ApplicationEnumReasonListBean;
import com.gallera.zra.model.ApprovalRemarkBean;
import com.gallera.zra.model.ApprovalTypeEnumListBean;
import com.gallera.zra.model.SaveV2Data;
import com.gallera.zra.model.ZraPriceFindStocksByProFidBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PriceApplyChangePresenter extends BasePresenter2<PriceApplyContract.View2> implements PriceApplyContract.Presenter {
    /**
     * Request groups in display order; the adapter's data and the list that getmListData exposes.
     */
    private List<SaveV2Data> saveDataList = new ArrayList<>();
    //房间号选择器
    private RoomSelectPopupWindow roomPopup;
    /**
     * Picker labels, rebuilt from reasonBeans whenever the reason list arrives; picker indexes map
     * into this list.
     */
    private List<String> reasonTexts = new ArrayList<>();
    /**
     * Server reason entries, searched by text in setAdjustmentReason to recover the numeric value.
     */
    private List<ApplicationEnumReasonListBean> reasonBeans = new ArrayList<>();
    /**
     * Labels for the type picker, kept in step with typeBeans the same way as the reason lists.
     */
    private List<String> typeTexts = new ArrayList<>();
    private List<ApprovalTypeEnumListBean> typeBeans = new ArrayList<>();

    private ZraPriceApplyChangeMultiAdapter adapter;
    private ZraPriceApplyChangeMultiTipsAdapter tipsAdapter;
    /**
     * Shared by both the reason and the type picker; each tap replaces it with a new popup.
     */
    private WheelPickerPopup reasonPopup;
    private String projectFid;
    private String projectName;
    /**
     * Last range picked in the calendar, written just before setCalendarSelect uses it.
     */
    private String startDate;
    private String endDate;
    /**
     * RecyclerView inside the tips footer, set by initAdapter and filled later by
     * getApprovalRemarkData.
     */
    private RecyclerView recyclerView;

    public PriceApplyChangePresenter(PriceApplyContract.View2 mView) {
        super(mView);
    }

    @Override
    public void initAdapter(String projectFid,String projectName,int selectType) {
        // Rebuilding only for a new project keeps the current groups when the same project is
        // passed again; a new project clears them and gets a fresh adapter.
        if (!TextUtils.equals(this.projectFid ,projectFid)){//项目不同得时候才能请求接口
            saveDataList.clear();
            this.projectFid =projectFid;
            this.projectName =projectName;
            adapter = new ZraPriceApplyChangeMultiAdapter(R.layout.item_price_apply);
            mView.bindAdapter(adapter);
            //底部添加按钮
            View footerView = View.inflate(mView.getMvpContext(), R.layout.item_zkgj_add_btn, null);
            // Footer slot 0 holds the add button and slot 1 the tips view.
            adapter.setFooterView(footerView, 0);
            footerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // With selectType 2 a project must be chosen first; otherwise the room stocks
                    // of the current project are requested.
                    if (TextUtils.isEmpty(PriceApplyChangePresenter.this.projectFid) && 2 == selectType){
                        ToastUtils2.showToast("请选择项目");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    getPriceFindStocksByProFid(PriceApplyChangePresenter.this.projectFid);
                }
            });

            //提示信息
            View footerView2 = View.inflate(mView.getMvpContext(), R.layout.item_zkgj_tips, null);
            recyclerView = footerView2.findViewById(R.id.rl_right);
            adapter.setFooterView(footerView2, 1);
            // Only these child views raise onItemChildClick; a new clickable view in the row
            // layout must be added here too.
            adapter.addChildClickViewIds(R.id.tv_project_delete,R.id.tv_price_apply_start,R.id.rl_price_apply,R.id.rl_price_type,R.id.right_view_search_project,R.id.righte_view_search_project);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (R.id.tv_project_delete == view.getId()){//删除
                        deleteListData(position);
                    }else if (R.id.tv_price_apply_start == view.getId()){//选择日期
                        CalendarSelectDialog calendarDialog = new CalendarSelectDialog(mView.getMvpContext());
                        calendarDialog.setSelectType(2);
                        calendarDialog.show();
                        Calendar calendar = Calendar.getInstance();
                        Calendar calendarend = Calendar.getInstance();
                        // Calendar is lenient by default, so a day past the month's end rolls
                        // over: on the 15th of a 31-day month, day 45 becomes the 14th of the next
                        // month.
                        calendarend.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH)+30);
                        calendarDialog.setSelectToday(calendar, calendarend);
                        calendarDialog.setOnCompleteClickListener((year, month, day, endYear, endMonth, endDay) -> onCalendarComplete(position, year, month, day, endYear, endMonth, endDay));
                    }else if (R.id.rl_price_apply == view.getId()){//调价原因
                        View rootView = ((Activity) mView.getMvpContext()).findViewById(android.R.id.content);
                        reasonPopup = new WheelPickerPopup();
                        reasonPopup.init(mView.getMvpContext());
                        reasonPopup.setPopTitle("调价原因");
                        reasonPopup.setPopList(reasonTexts);
                        reasonPopup.showPop(rootView);
                        // The popup returns an index into reasonTexts; its text is passed on and
                        // matched back to a value in setAdjustmentReason.
                        reasonPopup.setOnConfirmPopListener(type -> {
                            setAdjustmentReason(reasonTexts.get(type),position);
                            reasonPopup.hidePop();
                        });
                    }else if (R.id.right_view_search_project == view.getId()){//特价
                        setSpikeValue(true,position);
                    }else if (R.id.righte_view_search_project == view.getId()){//非特价
                        setSpikeValue(false,position);
                    }else if (R.id.rl_price_type == view.getId()){//调价类型
                        View rootView = ((Activity) mView.getMvpContext()).findViewById(android.R.id.content);
                        reasonPopup = new WheelPickerPopup();
                        reasonPopup.init(mView.getMvpContext());
                        reasonPopup.setPopTitle("调价类型");
                        reasonPopup.setPopList(typeTexts);
                        reasonPopup.showPop(rootView);
                        reasonPopup.setOnConfirmPopListener(type -> {
                            setAdjustmentPriceType(typeTexts.get(type),position);
                            reasonPopup.hidePop();
                        });
                    }

                }

                private void onCalendarComplete(int position, int year, int month, int day, int endYear, int endMonth, int endDay){
                    // Dates are built as year-month-day strings, with month and day passed through
                    // DateUtils.fillZero.
                    startDate = year + "-" + DateUtils.fillZero(month) + "-" + DateUtils.fillZero(day);
                    endDate = endYear + "-" + DateUtils.fillZero(endMonth) + "-" + DateUtils.fillZero(endDay);
                    // When the padded end day reads "00", the end date falls back to the start
                    // date, so the group always gets both dates.
                    if (DateUtils.fillZero(endDay).equals("00")) {
                        endDate =startDate;
                    }
                    setCalendarSelect(startDate,endDate,position);
                }

            });
            // Needs recyclerView, which is assigned above, so the tips request can only follow
            // adapter setup.
            getApprovalRemarkData();
        }
    }

    /**
     * Stamps the most recently added group with the project and the signed-in user's role, job
     * name and account; an empty list is left as is.
     */
    public void getNecessaryData(){
        if (saveDataList == null || saveDataList.size() == 0) return;
        //设置选择的projectFid
        saveDataList.get(saveDataList.size()-1).setProjectFid(projectFid);
        saveDataList.get(saveDataList.size()-1).setProjectName(projectName);
        saveDataList.get(saveDataList.size()-1).setApplyRoleName(UserPreferences.getJobName());
        saveDataList.get(saveDataList.size()-1).setApplyRoleId(UserPreferences.getRoleCode());
        saveDataList.get(saveDataList.size()-1).setApplyPersonCode(UserPreferences.getUser_account());
    }

    @Override
    public void getApplicationEnumReasonListData() {
        JSONObject jsonObject = new JSONObject();
        // The request body is an empty JSON object; a null or empty answer is ignored and the
        // earlier picker labels stay.
        getResponse(getService(ZraApi.class).getApplicationEnumReasonList(jsonObject), new ApiResultCallback<List<ApplicationEnumReasonListBean>>() {
            @Override
            public void onNext(List<ApplicationEnumReasonListBean> list) {
                if (list == null || list.size() == 0) return;
                setApplicationEnumReasonListData(list);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }, true);
    }

    @Override
    public void getSaveV2(List<SaveV2Data> dataList) {
        // Sends the whole group list in one request and tells the view only when it succeeds;
        // errors go to the base callback.
        getResponseNoBody(getService(ZraApi.class).getSaveV2(dataList), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult result) {
                mView.notifySaveSuccess();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }, true);
    }

    @Override
    public void getApprovalTypeEnumListData() {
        JSONObject jsonObject = new JSONObject();
        getResponse(getService(ZraApi.class).getApprovalTypeEnumList(jsonObject), new ApiResultCallback<List<ApprovalTypeEnumListBean>>() {
            @Override
            public void onNext(List<ApprovalTypeEnumListBean> list) {
                if (list == null || list.size() == 0) return;
                notifyApprovalTypeEnumListData(list);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }, true);
    }

    /**
     * 获取调价须知
     */
    @Override
    public void getApprovalRemarkData() {
        JSONObject jsonObject = new JSONObject();
        getResponse(getService(ZraApi.class).getApprovalRemark(jsonObject), new ApiResultCallback<ApprovalRemarkBean>() {
            @Override
            public void onNext(ApprovalRemarkBean bean) {
                // The tips adapter is created on the first answer and reused afterwards, and is
                // attached to the footer list each time.
                if (bean == null) return;
                if (tipsAdapter == null) {
                    tipsAdapter = new ZraPriceApplyChangeMultiTipsAdapter(R.layout.info_price_apply_change_tish);
                }
                recyclerView.setLayoutManager(new LinearLayoutManager(mView.getMvpContext()));
                recyclerView.setAdapter(tipsAdapter);
                tipsAdapter.setNewInstance(bean.getNotice());
                tipsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }, true);
    }

    /**
     * 根据项目id获取房间号
     */
    @Override
    public void getPriceFindStocksByProFid(String projectFid) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("projectFid", projectFid);
        getResponse(getService(ZraApi.class).getPriceFindStocksByProFid(jsonObject), new ApiResultCallback<List<ZraPriceFindStocksByProFidBean>>() {
            @Override
            public void onNext(List<ZraPriceFindStocksByProFidBean> list) {
                // A null answer is dropped, while an empty one reaches notifyView and shows the
                // no-rooms toast.
                if (list == null) return;
                notifyView(list);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // The error toast is shown after the base callback has handled the error.
                ToastUtils2.showToast("接口获取tab列表失败");
            }
        }, true);
    }

    public void setApplicationEnumReasonListData(List<ApplicationEnumReasonListBean> list) {
        // Keeps the bean list for value lookup and rebuilds the labels in the same order, so index
        // i of reasonTexts is the text of bean i.
        reasonBeans = list;
        if (reasonTexts.size()>0){
            reasonTexts.clear();
        }
        for (ApplicationEnumReasonListBean listBean : list) {
            reasonTexts.add(listBean.getText());
        }
    }

    public void notifyApprovalTypeEnumListData(List<ApprovalTypeEnumListBean> list) {
        typeBeans = list;
        if (typeTexts.size()>0){
            typeTexts.clear();
        }
        for (ApprovalTypeEnumListBean listBean : list) {
            typeTexts.add(listBean.getText());
        }
    }

    public void notifyView(List<ZraPriceFindStocksByProFidBean> bean) {
        if (bean == null || bean.size() == 0) {
            ToastUtils2.showToast("没有可以调价的房间，请重新选择项目");
        } else {
            openPopupWindow(bean);
        }
    }

    /**
     * One room popup is reused; it gets the new stock tree and a new confirm listener on every
     * call.
     */
    public void openPopupWindow(List<ZraPriceFindStocksByProFidBean> bean) {
        if (roomPopup == null) {
            roomPopup = new RoomSelectPopupWindow((Activity) mView.getMvpContext());
        }
        roomPopup.setData(bean);
        View rootView = ((Activity) mView.getMvpContext()).findViewById(android.R.id.content);
        if (null != roomPopup) {
            roomPopup.showAtLocation(rootView, Gravity.TOP, 0, 0);
        }
        roomPopup.setOnConfirmClickListener(new RoomSelectPopupWindow.ConfirmClickListener() {
            @Override
            public void onConfirmClick(List<ZraPriceFindStocksByProFidBean> beans) {
                // Walks the three-level stock tree and turns each selected leaf into a stock entry
                // with its id, number, building and floor; unselected leaves and empty branches
                // add nothing.
                List<SaveV2Data.StockInfosBean> stockInfosBeans = new ArrayList<>();
                for (int i = 0; i < beans.size(); i++) {
                    for (int j = 0; j < beans.get(i).getChildren().size(); j++) {
                        for (int k = 0; k < beans.get(i).getChildren().get(j).getChildren().size(); k++) {
                            if (beans.get(i).getChildren().get(j).getChildren().get(k).getSelect()) {
                                SaveV2Data.StockInfosBean infosBean = new SaveV2Data.StockInfosBean();
                                infosBean.setStockFid(beans.get(i).getChildren().get(j).getChildren().get(k).getValue());
                                infosBean.setStockNumber(beans.get(i).getChildren().get(j).getChildren().get(k).getText());
                                infosBean.setBuildingName(beans.get(i).getChildren().get(j).getChildren().get(k).getBuildingName());
                                infosBean.setHouseFloorNumber(beans.get(i).getChildren().get(j).getChildren().get(k).getHouseFloorNumber());
                                stockInfosBeans.add(infosBean);
                            }
                        }
                    }
                }
                // The selected rooms become one new request group.
                setRoomNumbers(stockInfosBeans);
            }
        });
    }

    /**
     * 点删除的时候叫的方法
     */
    public void deleteListData(int listPosition){
        // Removes the row, then renumbers the rest from one: with three groups, deleting the
        // second makes the former third read "二".
        if (saveDataList.size() == 0 ){
            return;
        }
        saveDataList.remove(listPosition);
        int size = 0;
        for (SaveV2Data saveV2Data : saveDataList) {
            size+=1;
            saveV2Data.setProjectNameorder(numberToCapitalize(size));
        }
        adapter.setNewInstance(saveDataList);
        adapter.notifyDataSetChanged();
    }

    /**
     * 更新选择日期
     */
    public void setCalendarSelect(String startDate, String endDate, int listPotion){
        // With no groups yet, a new group holding only the dates is added and listPotion is
        // ignored; otherwise the group at that row is changed.
        if (saveDataList.size() == 0){
            SaveV2Data saveV2Data = new SaveV2Data();
            saveV2Data.setDiscountBeginTime(startDate);
            saveV2Data.setDiscountEndTime(endDate);
            saveDataList.add(saveV2Data);
        }else {
            saveDataList.get(listPotion).setDiscountBeginTime(startDate);
            saveDataList.get(listPotion).setDiscountEndTime(endDate);
        }
        adapter.setNewInstance(saveDataList);
        adapter.notifyDataSetChanged();
    }

    /**
     * 更新调价原因数据
     */
    public void setAdjustmentReason(String reason,int listPotion){
        // Scans every bean for a matching text, so the last match wins; when none matches the
        // value stays 0.
        Integer applicationReasonEnumValue = 0;
        for (ApplicationEnumReasonListBean reasonBean : reasonBeans) {
            if (TextUtils.equals(reason,reasonBean.getText())){
                applicationReasonEnumValue = reasonBean.getValue();
            }
        }
        // As with dates, an empty list gets a new group carrying only the reason; otherwise the
        // row's group is updated.
        if (saveDataList.size() == 0){
            SaveV2Data saveV2Data = new SaveV2Data();
            saveV2Data.setApplicationReasonEnumValue(applicationReasonEnumValue);
            saveV2Data.setApplicationReasonEnumText(reason);
            saveDataList.add(saveV2Data);
        }else {
            saveDataList.get(listPotion).setApplicationReasonEnumValue(applicationReasonEnumValue);
            saveDataList.get(listPotion).setApplicationReasonEnumText(reason);
        }
        adapter.setNewInstance(saveDataList);
        adapter.notifyDataSetChanged();
    }

    /**
     * 是否为特价
     */
    public void setSpikeValue(boolean isPecial,int listPotion){
        // True comes from the special-price button and false from the other one; an empty list
        // gets a new group holding only this flag.
        if (saveDataList.size() == 0){
            SaveV2Data saveV2Data = new SaveV2Data();
            saveV2Data.setSpike(isPecial);
            saveDataList.add(saveV2Data);
        }else {
            saveDataList.get(listPotion).setSpike(isPecial);
        }
        adapter.setNewInstance(saveDataList);
        adapter.notifyDataSetChanged();
    }

    /**
     * 调价类型
     */
    public void setAdjustmentPriceType(String priceType,int listPotion){
        // Text-to-value lookup as for reasons: the last match wins and the default is 0.
        Integer approvalTypeEnumValue = 0;
        for (ApprovalTypeEnumListBean typeBean : typeBeans) {
            if (TextUtils.equals(priceType,typeBean.getText())){
                approvalTypeEnumValue = typeBean.getValue();
            }
        }
        if ( saveDataList.size() == 0){
            SaveV2Data saveV2Data = new SaveV2Data();
            saveV2Data.setApprovalTypeEnumValue(approvalTypeEnumValue);
            saveV2Data.setApprovalTypeEnumText(priceType);
            saveDataList.add(saveV2Data);
        }else {
            saveDataList.get(listPotion).setApprovalTypeEnumValue(approvalTypeEnumValue);
            saveDataList.get(listPotion).setApprovalTypeEnumText(priceType);
        }

        adapter.setNewInstance(saveDataList);
        adapter.notifyDataSetChanged();
    }

    /**
     * 将所选房间添加为新的一组调价数据
     */
    public void setRoomNumbers(List<SaveV2Data.StockInfosBean> beans){
        // The order label is worked out before the add: with two groups present the new one is
        // labelled "三".
        SaveV2Data saveV2Data = new SaveV2Data();
        saveV2Data.setStockInfos(beans);
        saveV2Data.setApplyRoleName(UserPreferences.getJobName());
        saveV2Data.setProjectNameorder(numberToCapitalize(saveDataList.size()+1));
        saveDataList.add(saveV2Data);

        // The new group is now last, so getNecessaryData stamps project and user fields on it.
        getNecessaryData();
        adapter.setNewInstance(saveDataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public List<SaveV2Data> getmListData() {
        // Returns the live field itself, so changes made by the caller show up in this presenter's
        // list.
        return saveDataList;
    }


    /**
     * Maps 1 to 10 to Chinese numerals for group labels; any other number, including 0 and 11,
     * gives an empty string.
     */
    public  String numberToCapitalize(int number) {
        String result = "";
        switch (number) {
            case 1:
                result = "一";
                break;
            case 2:
                result = "二";
                break;
            case 3:
                result = "三";
                break;
            case 4:
                result = "四";
                break;
            case 5:
                result = "五";
                break;
            case 6:
                result = "六";
                break;
            case 7:
                result = "七";
                break;
            case 8:
                result = "八";
                break;
            case 9:
                result = "九";
                break;
            case 10:
                result = "十";
                break;
            default:
                result = "";
                break;
        }
        return result;
    }
}
