/*
 * Drives the high-sea customer pool screen: paged list loading filtered by the subscribed circles
 * the user ticked, subscription recommendations, grabbing a customer and distributing one to
 * another keeper. The pages, subscribed circles, recommendations and keeper candidates are held in
 * list fields that are refilled in place, so the references the getters return stay current. A
 * typical flow is refreshAllData for the circles, setSubscriptionValueList after the ticks change,
 * then refreshData or loadMoreData. Distribution needs allocatableKeepers to run before
 * reserveDistribution.
 */
package com.gallera.housekeeperrent.highsea;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.api.HouseRentOrderApi;
import com.gallera.housekeeperrent.bean.HighSeaDismissCustomerEntryBean;
import com.gallera.housekeeperrent.bean.HighSeaListMo;
import com.gallera.housekeeperrent.bean.KeeperBean;
import com.gallera.housekeeperrent.bean.RecommendCircle;
import com.gallera.housekeeperrent.bean.ReserveInfoBean;
import com.gallera.housekeeperrent.bean.SubscriptCircleMo;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class HighSeaPresenterImpl extends BasePresenter2<HighSeaContract2.HighSeaView> implements HighSeaContract2.HighSeaPresenter {

    public HighSeaPresenterImpl(HighSeaContract2.HighSeaView view) {
        super(view);
    }

    /**
     * Page last requested, starting at 1. loadMoreData raises it before fetching, and a failed or
     * null reply lowers it again, but never below 1.
     */
    private int pageIndex = 1;
    /**
     * Accumulated rows of every loaded page; cleared only when page 1 comes back.
     */
    private List<HighSeaListMo> highSeaList = new ArrayList<>();

    private List<SubscriptCircleMo> subscriptCircles = new ArrayList<>();

    /**
     * Circle values sent as subscriptionValue on every list request; only setSubscriptionValueList
     * changes it.
     */
    private List<String> subscriptionValues =  new ArrayList<String>();
    private List<RecommendCircle.BizCircle> recommendBizCircles=new ArrayList<>();

    /**
     * Rebuilds the filter from the circles flagged as locally selected in subscriptCircles,
     * clearing it first so unticked circles drop out. It sends nothing by itself, so call
     * refreshData afterwards. With no circle selected, the list request carries an empty list.
     */
    public void setSubscriptionValueList(int circleIndex) {
        subscriptionValues.clear();
        for (SubscriptCircleMo circleMo : subscriptCircles) {
            if(circleMo.getLocalSelected()){
                subscriptionValues.add(circleMo.getValue());
            }
        }
    }

    private void fetchHighSeaList() {
        JSONObject param = new JSONObject();
        param.put("page",pageIndex);
        param.put("subscriptionValue",subscriptionValues);
        HighSeaApi highSeaApi = new HighSeaApi();
        highSeaApi.getHighSeaListData(mView.getMvpContext(), param, new ContextCallback<List<HighSeaListMo>>(mView.getMvpContext(), new ListJsonParser<>(HighSeaListMo.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, List<HighSeaListMo> object) {
                super.onSuccess(statusCode, object);
                if(object != null){
                    if(pageIndex == 1){
                        highSeaList.clear();
                    }
                    highSeaList.addAll(object);

                    // A page of fewer than five rows is taken as the last one. Example: page 3
                    // returning 4 rows disables load more, while 5 or more keep it on, even if the
                    // next page then comes back empty.
                    if (object.size() < 5){
                        //没有更多数据
                        mView.setCanLoadMore(false);
                    }else{
                        mView.setCanLoadMore(true);
                    }
                    mView.notifyView();
                    return;
                }
                // On a null reply the page step is undone and the loading state is ended. The
                // cached list and the paging flag stay as they were.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                if (mView == null) {
                    return;
                }
                mView.finishLoading();
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                // Undoes the increment from loadMoreData so the next attempt asks for the same
                // page again; page 1 stays as it is.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                mView.finishLoading();
            }
        });
    }


    public List<SubscriptCircleMo> getSubscriptCircleMos() {
        return subscriptCircles;
    }

    /**
     * 获取推荐订阅商圈
     */
    public  void recommendCircle(){
        JSONObject param = new JSONObject();
        param.put("keeperId",UserPreferences.getUser_account());
        HighSeaApi.recommendCircle(mView.getMvpContext(), param, new ContextCallback<RecommendCircle>(mView.getMvpContext(), new ResponseParser2<>(RecommendCircle.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, RecommendCircle object) {
                super.onSuccess(statusCode, object);
                // Only a non-empty recommendation replaces the cached circles and opens the view.
                // An empty or null reply leaves the previous recommendations and shows nothing.
                if(object!=null&&object.getCircles()!=null&&object.getCircles().size()>0){
                    recommendBizCircles.clear();
                    recommendBizCircles.addAll(object.getCircles());
                    mView.showRecommendView(recommendBizCircles);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });


    }


    /**
     * 获取员工订阅商圈数据
     */
    public void getSubscriptCircleData() {
        JSONObject param = new JSONObject();
        param.put("keeperId",UserPreferences.getUser_account());
        if (mView.getMvpContext() == null) {
            return;
        }
        HighSeaApi highSeaApi = new HighSeaApi();
        // A null result keeps the old subscribed circles; a non-null one, even if empty, replaces
        // them and redraws.
        highSeaApi.getSubscriptCircle(mView.getMvpContext(), param, new ToastCallback<List<SubscriptCircleMo>>(new ListJsonParser<>(SubscriptCircleMo.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, List<SubscriptCircleMo> object) {
                super.onSuccess(code, object);
                if(object != null){
                    subscriptCircles.clear();
                    subscriptCircles.addAll(object);
                    mView.notifySubCircleView();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });
    }





    /**
     * 订阅推荐商圈
     */
    public void keeperSubscriptRecommend(String type){
        JSONObject param = new JSONObject();
        param.put("keeperId", UserPreferences.getUser_account());
        param.put("type",type);
        // Only ticked recommendations with a non-empty value are sent. When none qualify, a toast
        // asks the user to tick a circle and no request is made. On success the subscribed circles
        // are reloaded so the newly added ones appear.
        List<String> values=new ArrayList<>();
        for(RecommendCircle.BizCircle bizCircle:recommendBizCircles){
            if(bizCircle.isSelected()&&!HousekeeperUtils.isEmpty(bizCircle.getValue())){
                values.add(bizCircle.getValue());
            }
        }
        if(values.size()>0){
            param.put("values", values);
            HighSeaApi highSeaApi = new HighSeaApi();
            highSeaApi.keeperSubscript(mView.getMvpContext(), param, new ContextCallback<Object>(mView.getMvpContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
                @Override
                public void onSuccess(int statusCode, Object object) {
                    super.onSuccess(statusCode, object);
                    getSubscriptCircleData();
                }

                @Override
                public void onFailure(Throwable throwable) {
                    super.onFailure(throwable);
                }
            });

        }else{
            ToastHelper.showToast("请先勾选商圈");
        }

    }

    /**
     * 获取推荐商圈列表
     */
    public List<RecommendCircle.BizCircle> getRecommendBizCircleList() {
        return recommendBizCircles;
    }

    /**
     * Restarts paging from page 1; the reply then clears and refills highSeaList.
     */
    public void refreshData() {
        pageIndex = 1;
        fetchHighSeaList();
    }

    /**
     * Reloads the subscribed circles and the dismiss-customer entry; the pool list itself is
     * refreshed separately through refreshData.
     */
    public void refreshAllData(){
        getSubscriptCircleData();
        getDismissCustomerEntry();
    }

    public void loadMoreData() {
        pageIndex++;
        fetchHighSeaList();
    }

    public List<HighSeaListMo> getDataList() {
        return highSeaList;
    }


    /**
     * 管家抢单
     */
    public void grabSheet(final HighSeaListMo item) {
        JSONObject param = new JSONObject();
        param.put("userId",item.getUserId());
        param.put("cityCode", UserPreferences.getCityCode());
        // Joins the non-empty reserve ids with commas and then strips the trailing comma. Example:
        // ids 11 and 12 give the builder text 11,12, and the sent value 11,12; no ids give an
        // empty string.
        StringBuilder sb = new StringBuilder();
        if (item.getLostPoolReserveInfoList() != null) {
            for (ReserveInfoBean reserveInfoBean : item.getLostPoolReserveInfoList()) {
                if (!HousekeeperUtils.isEmpty(reserveInfoBean.getReserveId())) {
                    sb.append(reserveInfoBean.getReserveId() + ",");
                }
            }
        }
        param.put("reserveIds", sb.length() > 0 ? sb.toString().substring(0, sb.toString().lastIndexOf(",")) : "");
        HighSeaApi highSeaApi = new HighSeaApi();
        highSeaApi.grabSheet(mView.getMvpContext(), param, new ContextCallback<String>(mView.getMvpContext(), new ResponseParser2<>(String.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, String object) {
                super.onSuccess(statusCode, object);
                // After a successful grab the list is refreshed, the customer detail page opens
                // for this userId with the gonghai track type, and the current activity is
                // finished. All of this is skipped when the view or its activity is gone.
                if(mView != null && mView.getViewActivity() != null){
                    refreshData();
                    ToastHelper.showToast("抢单成功");
                    Bundle extras = new Bundle();
                    extras.putString("userId", item.getUserId());
                    extras.putString("trackType", "gonghai");
                    ActivityRouter.open(mView.getViewActivity(), "zaldevexCustomer://zrAppointManagerModule/customerDetailPage", extras);
                    mView.getViewActivity().finish();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                // A failed grab still reloads the list from page 1.
                if(mView != null ){
                    refreshData();
                }
            }
        });
    }

    public void allocatableKeepers(HighSeaListMo item){
        JSONObject param = new JSONObject();
        param.put("keeperId",UserPreferences.getUser_account());
        HighSeaApi.allocatableKeepers(mView.getMvpContext(), param, new ContextCallback<List<KeeperBean>>(mView.getMvpContext(), new ListJsonParser<>(KeeperBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, List<KeeperBean> object) {
                super.onSuccess(statusCode, object);
                // A null reply leaves the previous candidates and shows no dialog.
                if(object==null){
                    return;
                }
                keeperList.clear();
                keeperList.addAll(object);
                // The dialog receives keeperList itself, so the select flags it sets on these
                // KeeperBean objects are the ones reserveDistribution later reads.
                mView.showDistributeDialog(keeperList, item);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });
    }
    /**
     * Candidates for distribution, filled by allocatableKeepers; the select flags set on them in
     * the dialog choose the target keeper.
     */
    private List<KeeperBean> keeperList = new ArrayList<>();
    public List<KeeperBean> getKeeperList() {
        return keeperList;
    }
    public void reserveDistribution(HighSeaListMo highSeaListMo) {

        JSONObject param = new JSONObject();
        param.put("userId",highSeaListMo.getUserId());
        param.put("cityCode", UserPreferences.getCityCode());
        StringBuilder sb = new StringBuilder();
        if(highSeaListMo.getLostPoolReserveInfoList()!=null) {
            for (ReserveInfoBean reserveInfoBean : highSeaListMo.getLostPoolReserveInfoList()) {
                if (!HousekeeperUtils.isEmpty(reserveInfoBean.getReserveId())) {
                    sb.append(reserveInfoBean.getReserveId() + ",");
                }
            }
        }
        // Same comma-joined reserveIds string as in grabSheet.
        param.put("reserveIds",sb.length() > 0 ? sb.toString().substring(0,sb.toString().lastIndexOf(",")) : "");
        // Takes the first selected keeper only; if none is selected, no keeperId is put in the
        // body.
        for (KeeperBean keeperBean : keeperList) {
            if (keeperBean.isSelect()){
                param.put("keeperId",keeperBean.getKeeperId());
                break;
            }
        }
        HighSeaApi.reserveDistribution(mView.getMvpContext(), param, new ContextCallback<String>(mView.getMvpContext(), new ResponseParser2<>(String.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, String object) {
                super.onSuccess(statusCode, object);
                    // On success page 1 is reloaded and the server's reply string is shown as the
                    // toast text.
                    refreshData();
                    ToastHelper.showToast(object);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });

    }

    public void getDismissCustomerEntry(){
        JSONObject jsonParam = new JSONObject();
        // Unlike the other calls, this one goes through the base presenter's getService and
        // getResponse helpers with an empty body; only data that reaches onNext is passed to the
        // view.
        HouseRentOrderApi houseRentOrderApi = getService(HouseRentOrderApi.class);
        getResponse(houseRentOrderApi.dismissCustomerEntry(jsonParam), new ApiResultCallback<HighSeaDismissCustomerEntryBean>() {
            @Override
            public void onNext(HighSeaDismissCustomerEntryBean data) {
                mView.getDismissCustomerEntrySuccess(data);
            }
        });
    }
}
