/*
 * Drives the viewing-plan screen. It owns the mode grid's adapter, loads the available viewing
 * modes, picks a default date and time inside each, and exposes the current mode, date and time as
 * code strings. The adapter's selected mode is shared state read by the tip query, the time
 * dialog, the guide dialog and the getSelect getters, so initStyleRecyclerView must run before any
 * of them. Results go back through the LookHouseContract2 view. commitTripInfo, getCusIntent and
 * commintCusIntent submit or fetch the trip and customer-intent data.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.gallera.housekeeperrent.adapter.LookHousePlanAdapter;
import com.gallera.housekeeperrent.api.HouseRentOrderApi;
import com.gallera.housekeeperrent.bean.CommitLookHouseTripBean;
import com.gallera.housekeeperrent.bean.CusIntentBean;
import com.gallera.housekeeperrent.bean.DateVoBean;
import com.gallera.housekeeperrent.bean.LookHouseInfo;
import com.gallera.housekeeperrent.bean.LookHouseProcessBean;
import com.gallera.housekeeperrent.bean.LookHouseStyleBean;
import com.gallera.housekeeperrent.bean.LookHouseStyleListBean;
import com.gallera.housekeeperrent.bean.LookHouseTipBean;
import com.gallera.housekeeperrent.bean.TimeVoBean;
import com.gallera.housekeeperrent.view.LookHouseProcessDialog;
import com.gallera.housekeeperrent.view.LookHouseTimeDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 带看方案
 */
public class LookHousePlanPresenter extends BasePresenter2<LookHouseContract2.LookHouseContractView> implements OnItemClickListener, LookHouseContract2.LookHouseContractPresenter, LookHouseTimeDialog.OnTimeSelectedListener {
    public LookHousePlanPresenter(LookHouseContract2.LookHouseContractView mMvpView) {
        super(mMvpView);
    }
    /**
     * Created in initStyleRecyclerView. Its selected item is where the chosen mode lives, along
     * with the date and time flags inside that mode.
     */
    private LookHousePlanAdapter planAdapter;
    /**
     * Created on the first showConfirmDialog call and reused afterwards, with this presenter as
     * its time listener.
     */
    private LookHouseTimeDialog timeDialog;

    /**
     * Created on the first showGuideDialog call and reused afterwards.
     */
    private LookHouseProcessDialog processDialog;
    public void commitTripInfo(List<LookHouseInfo> houseInfos,
                               String watchAddress,
                               String watchLat,
                               String watchLon,
                               String mainOrderNum,
                               String houseWatchMode,
                               String houseWatchDate,
                               String houseWatchTime){
        JSONObject params = new JSONObject();
        params.put("actionSource","ZO");
        // Unlike the submits in HouseChoosePresenter, the LookHouseInfo list is put as it is
        // instead of being mapped to chosen keys.
        params.put("houseInfos",houseInfos);
        params.put("watchAddress",watchAddress);
        params.put("watchLat",watchLat);
        params.put("watchLon",watchLon);
        params.put("mainOrderNum",mainOrderNum);
        params.put("houseWatchMode",houseWatchMode);
        params.put("houseWatchDate",houseWatchDate);
        params.put("houseWatchTime",houseWatchTime);
        HouseRentOrderApi serviceTemp = getService(HouseRentOrderApi.class);
        getResponse(serviceTemp.commitLookHouseTrip(params), new ApiResultCallback<CommitLookHouseTripBean>() {
            @Override
            public void onNext(CommitLookHouseTripBean bean) {
                if(bean!=null){
                    // With a non-null body, the view receives the returned order number and popup
                    // flag. A null body produces no view call.
                    mView.commitTripInfoSuccess(bean.getMainOrderNum(),bean.isPopUp());
                }
            }

            @Override
            public void onError(ApiException exception) {
                int code = exception.getCode();
                String displayMessage = exception.getDisplayMessage();
                // Code 102 sends the display message to the view's error dialog. Any other code
                // shows the message as a toast. super.onError is not called in either case.
                if (code==102){
                    mView.showErrorDialog(displayMessage);
                }else {
                    ToastHelper.showToast(exception.getDisplayMessage());
                }
            }
        },true);
    }


    /***
     * 询问看房标签
     */
    public void getHouseIsCanWatch(String mainOrderNum,List<LookHouseInfo> houseInfos){
        // Null or empty input returns before any request is made.
        if(houseInfos==null||houseInfos.size()==0){
            return;
        }
        List<String> invs = new ArrayList<>();
        for(int i=0;i<houseInfos.size();i++){
            invs.add(houseInfos.get(i).getInvNo());
        }
        String modeNo = null;
        // planAdapter must already exist or this line throws. With no selected mode, or an empty
        // modeCode, nothing is sent.
        if(planAdapter.getSelectBean()!=null){
            modeNo = planAdapter.getSelectBean().getModeCode();
        }

        if(TextUtils.isEmpty(modeNo)){
            return;
        }
        JSONObject params = new JSONObject();
        params.put("mainOrderNum",mainOrderNum);
        params.put("invNos",invs);
        params.put("modeCode",modeNo);
        HouseRentOrderApi serviceTemp = getService(HouseRentOrderApi.class);
        getResponse(serviceTemp.getHouseTip(params), new ApiResultCallback<List<LookHouseTipBean>>() {
            @Override
            public void onNext(List<LookHouseTipBean> list) {
              // The list is passed on as received, including null.
              mView.resetHouseTip(list);
            }
        });

    }
/***
 * 查询客户意向
 */
    public void getCusIntent(String userId){
        JSONObject params = new JSONObject();
        params.put("userId",userId);
        // keeperId is the logged-in account read from UserPreferences, not a parameter.
        params.put("keeperId", UserPreferences.getUser_account());
        HouseRentOrderApi serviceTemp = getService(HouseRentOrderApi.class);
        getResponse(serviceTemp.getCusIntentData(params), new ApiResultCallback<CusIntentBean>() {
            @Override
            public void onNext(CusIntentBean bean) {
                   if(bean!=null){
                       mView.refreshCusIntent(bean);
                   }
            }
        });
    }

    /**
     * 提交客户意向
     * @param userId
     * @param inDate
     * @param preIntent
     */
    public void commintCusIntent(String userId,String inDate,String preIntent){
        JSONObject params = new JSONObject();
        params.put("userId",userId);
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("checkInDate",inDate);
        // inDate is sent as checkInDate and preIntent as userLevel.
        params.put("userLevel",preIntent);

        HouseRentOrderApi serviceTemp = getService(HouseRentOrderApi.class);
        getResponse(serviceTemp.commintCusIntentData(params), new ApiResultCallback<Object>() {
            @Override
            public void onNext(Object bean) {
                if(bean!=null){
                    mView.refreshCommitCusIntent(bean);
                }
            }
        });
    }

    /***
     * 请求带看方案
     * @param mainOrderNum
     */
    public void  requestLookHouseStyle(String mainOrderNum){
        JSONObject reqPar = new JSONObject();
        reqPar.put("mainOrderNum",mainOrderNum);
        HouseRentOrderApi serviceTemp = getService(HouseRentOrderApi.class);
        getResponse(serviceTemp.lookHouseStyle(reqPar), new ApiResultCallback<LookHouseStyleListBean>() {
            @Override
            public void onNext(LookHouseStyleListBean bean) {
                // A null view or body stops here before the adapter is touched.
                if(mView==null||bean==null){
                    return;
                }
                //选中带看方案和对应的日期时间
                selectDefaultSelection(bean.getModeList());
                //拿到选中行
                int select = -1;
                // Finds the first mode whose select is 1. getSelect must not be null, because
                // intValue is called on it. With a null list the loop does not run and select
                // stays -1.
                for(int i=0;bean.getModeList()!=null&&i<bean.getModeList().size();i++){
                    if(bean.getModeList().get(i).getSelect().intValue()==1){
                        select = i;
                        break;
                    }
                }
                // The index is set before setNewInstance replaces the list. With -1 the view is
                // told there is no mode by receiving null.
                planAdapter.setSelectIndex(select);
                planAdapter.setNewInstance(bean.getModeList());
                if(select>-1){
                    mView.changeLookHouseStyle(bean.getModeList().get(select));
                }else {
                    mView.changeLookHouseStyle(null);
                }

            }
        });
    }

    /**
     * 选中默认的时间和带看方案
     *
     * @param modeList
     */
    private void selectDefaultSelection(List<LookHouseStyleBean> modeList) {

        // Sets the flags in place on the beans, so the adapter, the time dialog and the getters
        // all see the chosen date and time later. A null or empty list changes nothing.
        if (modeList == null || modeList.size() == 0) {

        } else {

            for (int i = 0; i < modeList.size(); i++) {
                LookHouseStyleBean styleBean = modeList.get(i);
                List<DateVoBean> dateVoList = styleBean.getDate();
                List<TimeVoBean> timeVoList = styleBean.getTime();
                int selectDate = -1;
                // Date rule: keep the first date already flagged 1, otherwise flag index 0. For
                // example, flags [0,1,0] keep index 1 and [0,0,0] set index 0. Later dates that
                // are also flagged are left untouched.
                if (dateVoList != null && dateVoList.size() > 0) {
                    int select = -1;
                    for (int j = 0; j < dateVoList.size(); j++) {
                        if (dateVoList.get(j).getSelect() == 1) {
                            select = j;
                            break;
                        }
                    }
                    if (select == -1) {
                        select = 0;
                    }
                    dateVoList.get(select).setSelect(1);
                    selectDate = select;
                }

                // Times are chosen only when a date was chosen. Null time entries are removed as
                // the loop meets them, and k steps back so the element shifted into that slot is
                // not skipped.
                if (selectDate > -1) {
                    if (timeVoList != null && timeVoList.size() > 0) {
                        int spare = -1;
                        int select = -1;

                        for (int k = 0; k < timeVoList.size(); k++) {
                            TimeVoBean timeVoBean = timeVoList.get(k);
                            if (timeVoBean == null) {
                                timeVoList.remove(k);
                                k--;
                            } else {
                                // On the first date, times with canSelect 0 are cleared and the
                                // fallback is the first selectable time. On a later date every
                                // time counts and the fallback is index 0. The last flagged time
                                // wins. Example on date 0 with canSelect [0,1,1] and select
                                // [1,0,1]: index 0 is cleared, spare is 1, select is 2, and index
                                // 2 is flagged.
                                if (selectDate == 0) {
                                    if (timeVoBean.getCanSelect() == 0) {
                                        timeVoBean.setSelect(0);
                                    } else {
                                        if (spare == -1) {
                                            spare = k;
                                        }
                                        if (timeVoBean.getSelect() == 1) {
                                            select = k;
                                        }
                                    }
                                } else {
                                    if (timeVoBean.getSelect() == 1) {
                                        select = k;
                                    }
                                    spare = 0;
                                }
                            }

                        }
                        // The fallback applies only when no time was flagged. It stays -1 when no
                        // time on the first date is selectable or every entry was null, and then
                        // no time gets flagged.
                        if (select == -1) {
                            select = spare;
                        }
                        if (select > -1 && timeVoList.size() > select) {
                            timeVoList.get(select).setSelect(1);
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置带看方案的recyclerview
     * @param modeRecyclerview
     */
    public void initStyleRecyclerView(RecyclerView modeRecyclerview){
        // Uses a vertical grid with three columns. mView must be attached, because its context
        // builds the layout manager.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(mView.getMvpContext(),3,RecyclerView.VERTICAL,false);
        modeRecyclerview.setLayoutManager(gridLayoutManager );
        planAdapter = new LookHousePlanAdapter();
        modeRecyclerview.setAdapter(planAdapter);
        // Clicks on the grid come back to onItemClick in this presenter.
        planAdapter.setOnItemClickListener(this);

    }

    /**
     * 点击item
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only clicks from the mode adapter are handled. The adapter records the new position
        // before the view is told which mode is now selected.
        if(adapter==planAdapter){

            planAdapter.clickPos(position);
            mView.changeLookHouseStyle(planAdapter.getItem(position));
        }
    }


    /**
     * 弹出日期选择弹窗
     */
    public void  showConfirmDialog(){
        if(timeDialog==null){
            timeDialog = new LookHouseTimeDialog(mView.getMvpContext(),this);
        }
        // Nothing is shown when no mode is selected. The dialog receives that mode's own date and
        // time lists, with the flags set by selectDefaultSelection or an earlier pick.
        LookHouseStyleBean styleBean = planAdapter.getSelectBean();
        if(styleBean!=null){
            timeDialog.show(styleBean.getDate(),styleBean.getTime());
        }

    }

    /**
     * 用户确认日期和时间
     * @param dateBean
     * @param timeVoBean
     */
    @Override
    public void selectTime(DateVoBean dateBean, TimeVoBean timeVoBean) {
        // The adapter is updated first. The view callback runs only while mView is set.
        planAdapter.selectDate(dateBean,timeVoBean);
        if(mView!=null){
            mView.selectConfirmTime(dateBean,timeVoBean);
        }
    }

    /**
     * Returns the selected mode's code, or an empty string when no mode is selected.
     */
    public String getSelectMode(){
        LookHouseStyleBean styleBean = planAdapter.getSelectBean();
        if(styleBean!=null){
            return styleBean.getModeCode();
        }
        return "";
    }

    /**
     * Returns the dateCode of the first date flagged 1 in the selected mode, or an empty string. A
     * null select on any entry checked before the match throws on intValue.
     */
    public String getSelectDate(){
        LookHouseStyleBean styleBean = planAdapter.getSelectBean();
        if(styleBean!=null){
            if(styleBean.getDate()!=null){
                for(int i=0;i<styleBean.getDate().size();i++){
                    if(styleBean.getDate().get(i).getSelect().intValue()==1){
                        return styleBean.getDate().get(i).getDateCode();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Works like getSelectDate on the time list and returns the first flagged timeCode, or an
     * empty string.
     */
    public String getSelectTime(){
        LookHouseStyleBean styleBean = planAdapter.getSelectBean();
        if(styleBean!=null){
            if(styleBean.getTime()!=null){
                for(int i=0;i<styleBean.getTime().size();i++){
                    if(styleBean.getTime().get(i).getSelect().intValue()==1){
                        return styleBean.getTime().get(i).getTimeCode();
                    }
                }
            }
        }
        return "";
    }

    /**
     * 请求流程指引数据
     * @param modeCode
     */
    public void getProcessBean(String url,String modeCode){
        // Both arguments must be non-empty or no request is made. Only url is sent; modeCode
        // decides which loaded mode receives the result.
        if(TextUtils.isEmpty(url)||TextUtils.isEmpty(modeCode)){
            return;
        }
        JSONObject params = new JSONObject();
        params.put("url",url);
        HouseRentOrderApi serviceTemp = getService(HouseRentOrderApi.class);
        getResponse(serviceTemp.getHouseLookGuide(params), new ApiResultCallback<LookHouseProcessBean>() {
            @Override
            public void onNext(LookHouseProcessBean processBean) {
               // Stores the guide on the first adapter item with a matching modeCode. If no item
               // matches, because the modes were reloaded without it, the result is dropped.
               for(int i=0;i<planAdapter.getItemCount();i++){
                   if(modeCode.equals(planAdapter.getItem(i).getModeCode())){
                       planAdapter.getItem(i).setProcessBean(processBean);
                       break;
                   }
               }
            }

        });
    }

    /**
     * 显示流程指引弹窗
     */
    public  void showGuideDialog(){
        // Returns without showing anything unless the adapter exists, a mode is selected, and
        // getProcessBean has stored a guide for that mode.
        if(planAdapter==null || planAdapter.getSelectBean()==null||planAdapter.getSelectBean().getProcessBean()==null){
            return;
        }
        if(processDialog==null){
            processDialog = new LookHouseProcessDialog(mView.getMvpContext());
        }
        processDialog.show(planAdapter.getSelectBean().getProcessBean(),planAdapter.getSelectBean().getModeCode());

    }


    /**
     * Returns the adapter's selected index, which is -1 after a load with no selected mode.
     * planAdapter must already exist.
     */
    public int getSelectModePos(){
        return planAdapter.getSelectIndex();
    }

}
