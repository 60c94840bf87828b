/*
 * Fetches and holds data for the appointment screens and sends the user's changes back to the
 * server. Appointment records are paged into itineraryList, which the view also uses as its
 * adapter data, so each load changes that list and then calls showHouse() or error(). The other
 * requests each make one call and hand the parsed result to one view method: tips, house search,
 * watching list and the seen-house dialog. A house submission first converts the selected
 * WatchingHouseVO items into submitHouseModels, which is then sent as one JSON string.
 */
package com.gallera.housekeeperrent.findhouse.itinerary;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.OldNetResult;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.api.HouseRentOrderApi;
import com.gallera.housekeeperrent.bean.PaladinHouseBean;
import com.gallera.housekeeperrent.bean.PaladingHouseModel;
import com.gallera.housekeeperrent.bean.SubmitHouseModel;
import com.gallera.housekeeperrent.findhouse.itinerary.contract.ItineraryContract;
import com.gallera.housekeeperrent.findhouse.itinerary.utils.ItineraryUtils;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.AlreadySeeHouseDialogBean;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.ItineraryBean;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.TipDataBean;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.WatchingHouseVO;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.WatchingListBean;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ItineraryPresenter extends BasePresenter2<ItineraryContract.ItineraryView> implements ItineraryContract.ItineraryBaseView {
    /**
     * Next page to request. A refreshing loadData sets it to 1, and each non-empty page raises it
     * by one. Empty or failed pages leave it unchanged, so the same page is asked for again.
     */
    private int pageIndex = 0;
    /**
     * The view's adapter is built on this same list through getData(), so it is changed only in
     * place with clear and addAll. Assigning a new list here would leave the adapter on the old
     * one.
     */
    private List<ItineraryBean.ResultBean> itineraryList = new ArrayList();
    /**
     * Rebuilt by setmSelectHouseInfos on every submitHouseInfo call.
     */
    private List<SubmitHouseModel> submitHouseModels = new ArrayList();
    /**
     * Holds the latest response from getWatchingList.
     */
    private WatchingListBean watchingListBean;

    public ItineraryPresenter(ItineraryContract.ItineraryView itineraryView) {
        super(itineraryView);
    }

    public List<ItineraryBean.ResultBean> getData() {
        // Returns the field itself, so later loads show up in whatever holds this reference.
        return this.itineraryList;
    }

    /**
     * Returns the first record, or null while the list is empty.
     */
    public ItineraryBean.ResultBean getBean() {
        if (this.itineraryList.size() == 0) {
            return null;
        }
        return this.itineraryList.get(0);
    }

    /**
     * Loads pages of 5 items, starting again from page 1 on refresh. A null or empty result calls
     * error() without advancing pageIndex or touching the list. On refresh the list is cleared
     * only after a non-empty page arrives, so a failed refresh keeps the old rows.
     */
    public void loadData(String uid, String orderStatus, String account, boolean refresh) {
        if (refresh) {
            this.pageIndex = 1;
        }
        // Example: refresh true sets pageIndex to 1 and asks for 5 items from page 1. A non-empty
        // reply raises pageIndex to 2, so the next call with refresh false asks for page 2.
        ItineraryUtils.getItineraryData(this.mView.getMvpContext(), 5, this.pageIndex, uid, orderStatus, account, bean -> {
            if (bean == null || bean.getResult() == null || bean.getResult().size() == 0) {
                notifyError();
                return;
            }
            this.pageIndex++;
            if (refresh) {
                this.itineraryList.clear();
            }
            this.itineraryList.addAll(bean.getResult());
            this.mView.showHouse();
        }, () -> notifyError());
    }

    /**
     * Pages the same way as the other loadData and also sends mainOrderNum with the request.
     */
    public void loadData(String uid, String orderStatus, String mainOrderNum, String account, boolean refresh) {
        if (refresh) {
            this.pageIndex = 1;
        }
        ItineraryUtils.getItineraryData(this.mView.getMvpContext(), 5, this.pageIndex, uid, orderStatus, mainOrderNum, account, bean -> {
            if (bean == null || bean.getResult() == null || bean.getResult().size() == 0) {
                notifyError();
                return;
            }
            this.pageIndex++;
            if (refresh) {
                this.itineraryList.clear();
            }
            this.itineraryList.addAll(bean.getResult());
            this.mView.showHouse();
        }, () -> notifyError());
    }

    /**
     * Asks for the tips of the "editTrip" page. The view's showTip runs only when the reply has a
     * non-empty skills list, and otherwise nothing is shown.
     */
    public void loadTip() {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("page", (Object) "editTrip");
        GateWayService.requestGateWayService(this.mView.getMvpContext(), ApiUrls.toreadUrl + "order/guide/still", jSONObject, new ToastCallback<TipDataBean>(new ResponseParser2(TipDataBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, TipDataBean tipDataBean) {
                super.onSuccess(code, tipDataBean);
                if (tipDataBean == null || tipDataBean.getSkills() == null || tipDataBean.getSkills().size() == 0) {
                    return;
                }
                ItineraryPresenter.this.mView.showTip(tipDataBean.getSkills());
            }
        });
    }

    /**
     * Sets label labelValue on detail order dtlId. actionCallback is called only from onSuccess
     * and must not be null.
     */
    public void tag(String dtlId, String labelValue, final ActionCallback actionCallback) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("dtlId", (Object) dtlId);
        jSONObject.put("labelValue", (Object) labelValue);
        GateWayService.requestGateWayService(this.mView.getMvpContext(), ApiUrls.toreadUrl + "order/oAppoint/setDtlLabel", jSONObject, new ContextCallback<Object>(this.mView.getMvpContext(), new ResponseParser2(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, Object obj) {
                super.onSuccess(code, obj);
                // The callback gets an empty argument array.
                actionCallback.onAction(new String[0]);
            }
        });
    }

    /**
     * Sends nothing once the view is finishing. keeperId comes from the logged-in account, and the
     * reply is ignored because onNext is empty.
     */
    public void changeAppointTime(String userId, String orderNum, String appointTime) {
        if (!this.mView.isActive()) {
            return;
        }
        HashMap params = new HashMap();
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("userId", userId);
        params.put("orderNum", orderNum);
        params.put("appointTime", appointTime);
        getOldResponseNoBody(getService(HouseRentOrderApi.class).changeAppointTime(params), new ApiResultCallback<OldNetResult>() {
            @Override
            public void onNext(OldNetResult oldNetResult) {
            }
        });
    }

    public void submitHouseInfo(List<WatchingHouseVO> list, String userId, String orderNum) {
        // Must come first: it rebuilds submitHouseModels, which is serialized into "houseInfos"
        // just below.
        setmSelectHouseInfos(list);
        HashMap params = new HashMap();
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("userId", userId);
        params.put("houseInfos", new Gson().toJson(this.submitHouseModels));
        params.put("orderNum", orderNum);
        params.put("actionSource", "ZO");
        getOldResponseNoBody(getService(HouseRentOrderApi.class).submitHouseInfo(params), new ApiResultCallback<OldNetResult>() {
            @Override
            public void onNext(OldNetResult oldNetResult) {
                // The view is told about success before the server's error_message is shown. An
                // exception from either step is shown as a toast instead of being thrown.
                try {
                    ItineraryPresenter.this.mView.submitHouseInfoSuccess();
                    ToastUtils2.showToast(oldNetResult.getError_message());
                } catch (Exception e) {
                    ToastHelper.showToast(e.toString());
                }
            }
        });
    }

    /**
     * Replaces submitHouseModels with one model for each item, in list order, copying invNo,
     * labelValue, reserveDtlId and twoLevelSource. The list must not be null.
     */
    public void setmSelectHouseInfos(List<WatchingHouseVO> list) {
        this.submitHouseModels.clear();
        for (WatchingHouseVO watchingHouseVO : list) {
            SubmitHouseModel submitHouseModel = new SubmitHouseModel();
            submitHouseModel.invNo = watchingHouseVO.getInvNo();
            submitHouseModel.labelValue = watchingHouseVO.getLabelValue();
            submitHouseModel.reserveDtlId = watchingHouseVO.getReserveDtlId();
            submitHouseModel.twoLevelSource = watchingHouseVO.getTwoLevelSource();
            this.submitHouseModels.add(submitHouseModel);
        }
    }

    /**
     * Both loadData variants send a null, empty or failed reply here.
     */
    private void notifyError() {
        this.mView.error();
    }

    /**
     * Always requests page 1 with 15 items. "search" is sent only when search is non-empty. The
     * view is notified only for a non-empty house list.
     */
    public void getData(String search) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("empCode", (Object) UserPreferences.getUser_account());
        jSONObject.put("cityCode", (Object) UserPreferences.getCityCode());
        if (!HousekeeperUtils.isEmpty(search)) {
            jSONObject.put("search", (Object) search);
        }
        jSONObject.put("pageNum", (Object) 1);
        jSONObject.put("pageSize", (Object) "15");
        // A null reply, or one with a null or empty houseList, does not reach the view.
        getResponse(getService(HouseRentOrderApi.class).getPaladingHouseList(jSONObject), new ApiResultCallback<PaladinHouseBean>() {
            @Override
            public void onNext(PaladinHouseBean paladinHouseBean) {
                if (paladinHouseBean != null) {
                    final List<PaladingHouseModel> list = paladinHouseBean.houseList;
                    if (list == null || list.size() == 0) {
                        return;
                    }
                    ItineraryPresenter.this.mView.notifyView(list);
                }
            }
        }, true);
    }

    /**
     * Builds a one-item selection from the first model only, and any later models are ignored.
     * Returns null for a null or empty list, or when building the item throws.
     */
    public List<WatchingHouseVO> getSelectList(List<PaladingHouseModel> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        PaladingHouseModel paladingHouseModel = list.get(0);
        try {
            ArrayList selectList = new ArrayList();
            WatchingHouseVO watchingHouseVO = new WatchingHouseVO();
            watchingHouseVO.setInvNo(paladingHouseModel.invNo + "");
            watchingHouseVO.setHouseDesc(paladingHouseModel.ratingAddress);
            watchingHouseVO.setLabel(paladingHouseModel.label);
            watchingHouseVO.setLabelValue(paladingHouseModel.labelValue);
            // This overwrites the houseDesc set above. isWhole "1" keeps ratingAddress alone.
            // Otherwise, for example, ratingAddress "X" and roomCode 2 give "X-2卧".
            if ("1".equals(paladingHouseModel.isWhole)) {
                watchingHouseVO.setHouseDesc(paladingHouseModel.ratingAddress);
            } else {
                watchingHouseVO.setHouseDesc(paladingHouseModel.ratingAddress + "-" + paladingHouseModel.roomCode + "卧");
            }
            // Example: price 1500 with priceUnit "月" gives "1500元/月".
            watchingHouseVO.setHousePriceDesc(paladingHouseModel.price + "元/" + paladingHouseModel.priceUnit);
            // Example: size 20, face "N", floor 3, floorTotal 6 and layout "L" give "20㎡|N|3/6|L".
            watchingHouseVO.setHousePropertyDesc(paladingHouseModel.size + "㎡|" + (paladingHouseModel.face + "|" + paladingHouseModel.floor + "/" + paladingHouseModel.floorTotal) + "|" + paladingHouseModel.layout);
            selectList.add(watchingHouseVO);
            return selectList;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Stores each reply in watchingListBean before handing it to the view's refreshWatchingList.
     */
    public void getWatchingList(String mainOrderNum) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("mainOrderNum", (Object) mainOrderNum);
        getResponse(getService(HouseRentOrderApi.class).getWatchingList(jSONObject), new ApiResultCallback<WatchingListBean>() {
            @Override
            public void onNext(WatchingListBean watchingListBean) {
                ItineraryPresenter.this.watchingListBean = watchingListBean;
                ItineraryPresenter.this.mView.refreshWatchingList(watchingListBean);
            }
        }, true);
    }

    /**
     * dtlOrderNum is passed back with the response so the view can tie the dialog data to its
     * order.
     */
    public void getAlreadySeeHouseDialog(final String dtlOrderNum) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("dtlOrderNum", (Object) dtlOrderNum);
        getResponse(getService(HouseRentOrderApi.class).getAlreadySeeHouseDialogBean(jSONObject), new ApiResultCallback<AlreadySeeHouseDialogBean>() {
            @Override
            public void onNext(AlreadySeeHouseDialogBean alreadySeeHouseDialogBean) {
                ItineraryPresenter.this.mView.refreshAlreadySeeHouseDialog(alreadySeeHouseDialogBean, dtlOrderNum);
            }
        }, true);
    }
}
