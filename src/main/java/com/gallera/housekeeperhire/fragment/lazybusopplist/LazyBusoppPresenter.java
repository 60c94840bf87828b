/*
 * Builds JSON request bodies for the opportunity list screen and sends them through
 * GateWayService: three filter dictionaries, the clue list, the opportunity list, the recommended
 * list, the renewal list and the board. Parsed results go back to the matching view methods. Two
 * actions, answering an unbind request and marking a clue as viewed, go through service interfaces
 * obtained from getService instead. Every list request reads the current account from
 * UserPreferences and pages with the fixed pageSize field. The status, intent and dim* fields are
 * shared state filled by setParamsFromPreviousPage, so it must run before the dictionary requests
 * and fillRenewalData for the values it carries to be used.
 */
package com.gallera.housekeeperhire.fragment.lazybusopplist;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.OldNetResult;
import com.gallera.housekeeperhire.api.ClueApi;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.model.BusoppKanbanData;
import com.gallera.housekeeperhire.model.CommonKeyValueDictionaryInfo;
import com.gallera.housekeeperhire.model.NewBusinessBean;
import com.gallera.housekeeperhire.model.NewClewListBean;
import com.gallera.housekeeperhire.model.NewEntryBean;
import com.gallera.housekeeperhire.model.OwnerRenewalListBean;
import com.gallera.housekeeperhire.model.ScreenBean;
import com.gallera.housekeeperhire.model.lazybusopp.BusoppDataMode;
import com.gallera.housekeeperhire.model.lazybusopp.ClueDataStateModel;
import com.gallera.housekeeperhire.model.lazybusopp.EntryDataModel;
import com.gallera.housekeeperhire.model.lazybusopp.RenewDataModel;
import com.gallera.housekeeperhire.model.renew.KeyWordBean;
import com.gallera.housekeeperhire.utils.JsonPutUtils;
import com.gallera.housekeeperhire.view.ChannelFilterPopup;
import com.gallera.housekeeperhire.view.FilterPopupView;

import java.util.HashMap;
import java.util.List;

/**
 * 商机列表页面的 Presenter
 */

public class LazyBusoppPresenter extends BasePresenter2<LazyBusoppListContract.View2> implements LazyBusoppListContract.Presenter {

    /**
     * Sent as the string "10" in every list request; nothing in this class changes it.
     */
    private int pageSize = 10;

    public LazyBusoppPresenter(LazyBusoppListContract.View2 view) {
        super(view);
    }

    // 查询条件
    private String busOppStatus;//商机状态
    /**
     * This field and busOppStatus above are filled only by setParamsFromPreviousPage. Each is
     * handed to the view alongside the matching dictionary list as its preselection, and stays
     * null if the previous page sent no such entry.
     */
    private String customerIntent;//业主意向

    //带过来的管家参数
    private String dimType;
    /**
     * dimType, dimId and dimUpLevelCode hold the dimension carried from the previous page. Only
     * fillRenewalData uses them, through addDimParams, and it puts dimType back after overwriting
     * it for a popup selection.
     */
    private String dimId;
    private String dimUpLevelCode;

    /**
     * 获取客户意向
     */
    @Override
    public void getFilterIntentData() {
        // All three dictionary requests post the city code plus a dictionary code to the same
        // findDictionaryInfo endpoint. They differ only in that code and in which view method
        // receives the list.
        JSONObject jsRequest = new JSONObject();
        jsRequest.put("cityCode", UserPreferences.getCityCode());
        jsRequest.put("code", "customer_intent");
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/renew/dictionary/v1/findDictionaryInfo", jsRequest,
                new ToastCallback<List<CommonKeyValueDictionaryInfo>>(new ListJsonParser<>(
                        CommonKeyValueDictionaryInfo.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, List<CommonKeyValueDictionaryInfo> result) {
                        super.onSuccess(code, result);
                        if (result != null) {
                            // A null list is dropped without telling the view; customerIntent is
                            // still null here unless setParamsFromPreviousPage ran first.
                            mView.getFilterIntentDataSuccess(result, customerIntent);
                        }
                    }
                });
    }

    /**
     * 合同状态
     */
    @Override
    public void getFilterContractStatus() {
        JSONObject jsRequest = new JSONObject();
        jsRequest.put("cityCode", UserPreferences.getCityCode());
        // Same endpoint as the intent lookup; this list is handed to the view with no preselected
        // value.
        jsRequest.put("code", "renew_bus_opp_contract_status");
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/renew/dictionary/v1/findDictionaryInfo", jsRequest,
                new ToastCallback<List<CommonKeyValueDictionaryInfo>>(new ListJsonParser<>(
                        CommonKeyValueDictionaryInfo.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, List<CommonKeyValueDictionaryInfo> result) {
                        super.onSuccess(code, result);
                        if (result != null) {
                            mView.getFilterContractStatusSuccess(result);
                        }
                    }
                });
    }

    /**
     * 获取 商机状态  数据
     */
    @Override
    public void getFilterBusoppData() {
        JSONObject jsRequest = new JSONObject();
        jsRequest.put("cityCode", UserPreferences.getCityCode());
        jsRequest.put("code", "renew_bus_opp_status");
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/renew/dictionary/v1/findDictionaryInfo", jsRequest,
                new ToastCallback<List<CommonKeyValueDictionaryInfo>>(new ListJsonParser<>(
                        CommonKeyValueDictionaryInfo.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, List<CommonKeyValueDictionaryInfo> result) {
                        super.onSuccess(code, result);
                        if (result != null) {
                            // busOppStatus supplies the preselection, so it reflects the previous
                            // page only if setParamsFromPreviousPage ran before this request.
                            mView.getFilterBusoppDataSuccess(result, busOppStatus);
                        }
                    }
                });
    }

    /**
     * 获取 线索列表数据
     *
     * @param mClueDataStateModel 筛选面板中的数据集合
     */
    @Override
    public void fillClueData(boolean isLoadMore, ClueDataStateModel mClueDataStateModel, String searchKeyWord, String selectedVillageId, String lastSelectedOrderFiledPos, int pageNumData, FilterPopupView mQueryResult, ChannelFilterPopup mChannelFilter) {

        // Builds the clue query from the filter panel model, the search box, the village, the sort
        // and the page number, plus optional dimension and channel filters from the two popups.
        // The account is keyed as keeperCode here, where the opportunity requests use keeperId.
        JSONObject jsRequest = new JSONObject();
        jsRequest.put("keeperCode", UserPreferences.getUser_account());

//      线索状态
        JsonPutUtils.putNullValue(jsRequest, "clewStatus", mClueDataStateModel.getState());

//      模糊搜索条件
        if (!TextUtils.isEmpty(searchKeyWord)) {
            // Unlike fillBusoppData, an empty keyword or village id is left out of the request
            // entirely rather than passed to putNullValue.
            jsRequest.put("condition", searchKeyWord);
        }

//      线索创建时间条件
        JsonPutUtils.putNullValue(jsRequest, "creaTimeStartDate", mClueDataStateModel.getmMinCreateDay());
        JsonPutUtils.putNullValue(jsRequest, "creaTimeEndDate", mClueDataStateModel.getmMaxCreateDay());

//      小区id
        if (!TextUtils.isEmpty(selectedVillageId)) {
            jsRequest.put("villageId", selectedVillageId);
        }
//       排序
        jsRequest.put("orderingRule", lastSelectedOrderFiledPos);

        // orderingRule above is put as given, even when null. pageSize and pageNum travel as
        // strings, so page 2 becomes "2".
        jsRequest.put("pageSize", String.valueOf(pageSize));

        jsRequest.put("pageNum", String.valueOf(pageNumData));

//        管家维度查询参数
        if (mQueryResult != null && !TextUtils.isEmpty(mQueryResult.getQueryType()) && !TextUtils.isEmpty(mQueryResult.getQueryValue())) {
            // queryType and queryValue are sent only as a pair: if either is empty, neither goes
            // out, so a half-filled dimension popup does not narrow the query.
            jsRequest.put("queryType", mQueryResult.getQueryType());
            jsRequest.put("queryValue", mQueryResult.getQueryValue());
        }

        //        查询渠道
        if (mChannelFilter != null && !TextUtils.isEmpty(mChannelFilter.getSecondSource())) {
            // The channel filter is added only when a second-level source has been chosen.
            jsRequest.put("secondSource", mChannelFilter.getSecondSource());
        }

//        跟进时长
        JsonPutUtils.putNullValue(jsRequest, "mostDaysFollow", mClueDataStateModel.getMostDaysFollow());

//        最后修改时间范围
        JsonPutUtils.putNullValue(jsRequest, "lastModifyStartDate", mClueDataStateModel.getmMinLastModifyDay());
        JsonPutUtils.putNullValue(jsRequest, "lastModifyEndDate", mClueDataStateModel.getmMaxLastModifyDay());
        // ContextCallback forwards the parsed bean without a null check, so fillClueDataSuccess
        // must cope with null. isLoadMore is passed through unchanged so the view can tell a next
        // page from a fresh load.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/clew/new/v1/queryClewListBySuperKeeper", jsRequest,
                new ContextCallback<NewClewListBean>(mView.getMvpContext(), new ResponseParser2<>(NewClewListBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, NewClewListBean result) {
                        super.onSuccess(code, result);
                        mView.fillClueDataSuccess(result, isLoadMore);
                    }
                });
    }

    /**
     * 填充商机数据
     *
     * @param mBusoppDataMode           汇总的商机条件数据（参数）
     * @param strKeyWord                输入的搜索内容
     * @param selectedVillageId         页面上选择的小区id
     * @param pageNumData               当前要加载的页码
     */
    @Override
    public void fillBusoppData(boolean isLoadMore, BusoppDataMode mBusoppDataMode, String strKeyWord, String selectedVillageId, String lastSelectedOrderFiledPos, int pageNumData, FilterPopupView queryResultFilterPopup, ChannelFilterPopup mChannelFilter) {

        // Sends the opportunity list query with the account and city code, and every panel value
        // goes through putNullValue. Beyond the fields shared with fillEntryData, it adds the
        // dispatch and survey time ranges and busOppPeriod.
        JSONObject jsRequest = new JSONObject();
        jsRequest.put("keeperId", UserPreferences.getUser_account());

        jsRequest.put("cityCode", UserPreferences.getCityCode());

//        跟进状态

        JsonPutUtils.putNullValue(jsRequest, "trackState", mBusoppDataMode.getState());
//      模糊搜索条件
        JsonPutUtils.putNullValue(jsRequest, "condition", strKeyWord);

//        创建时间开始日期
        JsonPutUtils.putNullValue(jsRequest, "creaTimeStartDate", mBusoppDataMode.getmMinCreateDay());
//        创建日期结束日期
        JsonPutUtils.putNullValue(jsRequest, "creaTimeEndDate", mBusoppDataMode.getmMaxCreateDay());

//      小区id
        JsonPutUtils.putNullValue(jsRequest, "villageId", selectedVillageId);

//        业主意向
        JsonPutUtils.putNullValue(jsRequest, "busOppPriority", mBusoppDataMode.getBusOppPriority());
//        业主意愿
        JsonPutUtils.putNullValue(jsRequest, "ownerIntention", mBusoppDataMode.getOwnerIntention());
//        空置期开始时间
        JsonPutUtils.putNullValue(jsRequest, "beginHouseVacantTime", mBusoppDataMode.getBeginHouseVacantTime());
//        空置期结束时间
        JsonPutUtils.putNullValue(jsRequest, "endHouseVacantTime", mBusoppDataMode.getEndHouseVacantTime());
//        申请解绑状态
        JsonPutUtils.putNullValue(jsRequest, "applyCancelStatus", mBusoppDataMode.getApplyCancelStatus());

//       排序
        jsRequest.put("orderingRule", lastSelectedOrderFiledPos);

        // Paging fields are strings here, as in the other list requests.
        jsRequest.put("pageSize", String.valueOf(pageSize));

        jsRequest.put("pageNum", String.valueOf(pageNumData));


//        管家维度查询参数
        if (queryResultFilterPopup != null && !TextUtils.isEmpty(queryResultFilterPopup.getQueryType()) && !TextUtils.isEmpty(queryResultFilterPopup.getQueryValue())) {
            // Same pair rule as in fillClueData: both dimension values must be non-empty.
            jsRequest.put("queryType", queryResultFilterPopup.getQueryType());
            jsRequest.put("queryValue", queryResultFilterPopup.getQueryValue());
        }

        //        查询渠道
        if (mChannelFilter != null && !TextUtils.isEmpty(mChannelFilter.getSecondSource())) {
            jsRequest.put("secondSource", mChannelFilter.getSecondSource());
        }
//        跟进时长
        JsonPutUtils.putNullValue(jsRequest, "mostDaysFollow", mBusoppDataMode.getMostDaysFollow());

//        最后修改时间范围
        JsonPutUtils.putNullValue(jsRequest, "lastModifyStartDate", mBusoppDataMode.getmMinLastModifyDay());
        JsonPutUtils.putNullValue(jsRequest, "lastModifyEndDate", mBusoppDataMode.getmMaxLastModifyDay());

//        最近一次派单成功时间开始日期

        JsonPutUtils.putNullValue(jsRequest, "surveyOrderTimeStart", mBusoppDataMode.getTimelastModifyStartDate());
//        最近一次派单成功时间结束日期
        JsonPutUtils.putNullValue(jsRequest, "surveyOrderTimeEnd", mBusoppDataMode.getTimelastModifyEndDate());

//        讲解完成时间开始日期
        JsonPutUtils.putNullValue(jsRequest, "surveyTimeStart", mBusoppDataMode.getFinishlastModifyStartDate());
//        讲解完成时间结束日期
        JsonPutUtils.putNullValue(jsRequest, "surveyTimeEnd", mBusoppDataMode.getFinishlastModifyEndDate());

        //        筛选周期
        JsonPutUtils.putNullValue(jsRequest, "busOppPeriod", mBusoppDataMode.getBusOppPeriod());

        // Posted to bizopp/listBusOpp without the yz-radar prefix that the dictionary and clue
        // paths carry. As in fillClueData, the result reaches the view without a null check.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/bizopp/listBusOpp", jsRequest,
                new ContextCallback<NewBusinessBean>(mView.getMvpContext(), new ResponseParser2<>(NewBusinessBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, NewBusinessBean result) {
                        super.onSuccess(code, result);
                        mView.fillBusoppDataSuccess(result, isLoadMore);
                    }
                });
    }

    /**
     * 填充商机看板数据
     */
    @Override
    public void fillBoard() {
        // The board needs only the account id. A null board is dropped, so fillBoardSuccess is
        // never called with null.
        JSONObject jsRequest = new JSONObject();
        jsRequest.put("keeperId", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/bizopp/queryBusOppBoard", jsRequest,
                new ToastCallback<BusoppKanbanData>(new ResponseParser2<>(BusoppKanbanData.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, BusoppKanbanData result) {
                        super.onSuccess(statusCode, result);
                        if (result != null) {
                            mView.fillBoardSuccess(result);
                        }
                    }
                });
    }

    /**
     * 获取 推荐商机数据
     *
     * @param isLoadMore                是否是加载更多
     * @param mExtentionDataState       筛选面板条件集合
     * @param strKeyWord                输入搜索内容
     * @param selectedVillageId         页面选择的小区ID
     * @param lastSelectedOrderFiledPos 最近一次选择的排序
     * @param pageNumData               要加载的页码
     */
    @Override
    public void fillEntryData(boolean isLoadMore, EntryDataModel mExtentionDataState, String strKeyWord, String selectedVillageId, String lastSelectedOrderFiledPos, int pageNumData, FilterPopupView queryResultFilterPopup, ChannelFilterPopup mChannelFilter) {
        // Uses the same filter set as fillBusoppData minus cityCode, the dispatch and survey time
        // ranges, and busOppPeriod. It is posted to listRecBusOpp and parsed as NewEntryBean.
        JSONObject jsRequest = new JSONObject();
        jsRequest.put("keeperId", UserPreferences.getUser_account());

//      模糊搜索条件
        JsonPutUtils.putNullValue(jsRequest, "condition", strKeyWord);

//      商机跟进状态
        JsonPutUtils.putNullValue(jsRequest, "trackState", mExtentionDataState.getState());

//        创建时间开始日期
        JsonPutUtils.putNullValue(jsRequest, "creaTimeStartDate", mExtentionDataState.getmMinCreateDay());
//        创建日期结束日期
        JsonPutUtils.putNullValue(jsRequest, "creaTimeEndDate", mExtentionDataState.getmMaxCreateDay());

        //      小区id
        JsonPutUtils.putNullValue(jsRequest, "villageId", selectedVillageId);

        //	业主意向
        JsonPutUtils.putNullValue(jsRequest, "busOppPriority", mExtentionDataState.getBusOppPriority());

//	    业主意愿
        JsonPutUtils.putNullValue(jsRequest, "ownerIntention", mExtentionDataState.getOwnerIntention());

        //   空置期开始时间
        JsonPutUtils.putNullValue(jsRequest, "beginHouseVacantTime", mExtentionDataState.getBeginHouseVacantTime());
//        空置期结束时间
        JsonPutUtils.putNullValue(jsRequest, "endHouseVacantTime", mExtentionDataState.getEndHouseVacantTime());


//        申请解绑状态
        JsonPutUtils.putNullValue(jsRequest, "applyCancelStatus", mExtentionDataState.getApplyCancelStatus());

//       排序
        jsRequest.put("orderingRule", lastSelectedOrderFiledPos);

        jsRequest.put("pageSize", String.valueOf(pageSize));

        jsRequest.put("pageNum", String.valueOf(pageNumData));


//        管家维度查询参数
        if (queryResultFilterPopup != null && !TextUtils.isEmpty(queryResultFilterPopup.getQueryType()) && !TextUtils.isEmpty(queryResultFilterPopup.getQueryValue())) {
            jsRequest.put("queryType", queryResultFilterPopup.getQueryType());
            jsRequest.put("queryValue", queryResultFilterPopup.getQueryValue());
        }

        //        查询渠道
        if (mChannelFilter != null && !TextUtils.isEmpty(mChannelFilter.getSecondSource())) {
            jsRequest.put("secondSource", mChannelFilter.getSecondSource());
        }

//        跟进时长
        JsonPutUtils.putNullValue(jsRequest, "mostDaysFollow", mExtentionDataState.getMostDaysFollow());

//        最后修改时间范围
        JsonPutUtils.putNullValue(jsRequest, "lastModifyStartDate", mExtentionDataState.getmMinLastModifyDay());
        JsonPutUtils.putNullValue(jsRequest, "lastModifyEndDate", mExtentionDataState.getmMaxLastModifyDay());
        // The parsed result goes to the view with no null check, so fillEntryDataSuccess must
        // accept null.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/bizopp/listRecBusOpp", jsRequest,
                new ContextCallback<NewEntryBean>(mView.getMvpContext(), new ResponseParser2<>(NewEntryBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, NewEntryBean result) {
                        super.onSuccess(code, result);
                        mView.fillEntryDataSuccess(result, isLoadMore);
                    }
                });
    }

    /**
     * 续约数据
     *
     * @param isLoadMore 是否加载更多
     * @param pageStart  开始页码
     * @param orderType  排序规则
     */
    @Override
    public void fillRenewalData(boolean isLoadMore, int pageStart, String orderType, RenewDataModel r, FilterPopupView filterPopupView, KeyWordBean keyWordBean) {
        // Pages by pageStart rather than pageNum and identifies the user as userCode. A keyword
        // bean, when present, replaces all panel filters.
        JSONObject jsRequest = new JSONObject();
        jsRequest.put("pageStart", String.valueOf(pageStart));
        jsRequest.put("pageSize", String.valueOf(pageSize));
        jsRequest.put("userCode", UserPreferences.getUser_account());

        // With a keyword, every panel filter key gets null instead of the value in r, so a keyword
        // search ignores the filter panel and r is not read in this branch.
        if (keyWordBean != null) {
            jsRequest.put("keyText", keyWordBean.getKeyText());
            jsRequest.put("keyType", keyWordBean.getKeyType());
            JsonPutUtils.putNullValue(jsRequest, "busOppStatus", null);
            JsonPutUtils.putNullValue(jsRequest, "agentEndDateEnd", null);
            JsonPutUtils.putNullValue(jsRequest, "agentEndDateStart", null);
            JsonPutUtils.putNullValue(jsRequest, "lastModifyStartDate", null);
            JsonPutUtils.putNullValue(jsRequest, "lastModifyEndDate", null);
            JsonPutUtils.putNullValue(jsRequest, "customerIntent", null);
            JsonPutUtils.putNullValue(jsRequest, "hireContractStatus", null);
        } else {
            // Without a keyword, r must be non-null because each getter is called on it.
            // agentEndDateEnd comes from the max renewal day and agentEndDateStart from the min.
            JsonPutUtils.putNullValue(jsRequest, "busOppStatus", r.getBusOppStatus());
            JsonPutUtils.putNullValue(jsRequest, "agentEndDateEnd", r.getmMaxRenewalDay());
            JsonPutUtils.putNullValue(jsRequest, "agentEndDateStart", r.getmMinRenewalDay());
            JsonPutUtils.putNullValue(jsRequest, "lastModifyStartDate", r.getLastModifyStartDate());
            JsonPutUtils.putNullValue(jsRequest, "lastModifyEndDate", r.getLastModifyEndDate());
            JsonPutUtils.putNullValue(jsRequest, "customerIntent", r.getCustomerIntent());
            JsonPutUtils.putNullValue(jsRequest, "hireContractStatus", r.getHireContractStatus());
        }

        // orderType is omitted when empty, whereas orderingRule in the other list requests is
        // always put.
        if (!TextUtils.isEmpty(orderType)) {
            jsRequest.put("orderType", orderType);
        }

        if (filterPopupView != null) {
            // Saved so that the dimension type picked in the popup does not stay in the shared
            // field for later calls.
            String carriedDimType = dimType;
            // 维度类型
            if (!TextUtils.isEmpty(filterPopupView.getQueryType())) {
                // This overwrites the dimType field until the end of this block, where the carried
                // value is restored. An unknown code clears it to an empty string, and then no
                // dimType is put here.
                resolveDimTypeByCode(filterPopupView.getQueryType());
                if (!TextUtils.isEmpty(dimType)) {
                    jsRequest.put("dimType", dimType);
                }
            }

            if (!TextUtils.isEmpty(filterPopupView.getQueryValue())) {
                // The dimId field carried in from the previous page is left as it is.
                String filterDimId = filterPopupView.getQueryValue();
                if (!TextUtils.isEmpty(filterDimId)) {
                    jsRequest.put("dimId", filterDimId);
                }
            }

            // dimType here is the code resolved above, or the carried value if the popup had no
            // query type. Although && binds before ||, both paths still need a non-empty group
            // code below. So dimUpLevelCode is put for types 3 and 4 only when a group code is
            // set. Example: queryType groupCode resolves to 3, and the popup's group code is sent
            // as dimUpLevelCode.
            if ("3".equals(dimType) || "4".equals(dimType) && !TextUtils.isEmpty(filterPopupView.getGroupCode())) {
                String filterUpLevelCode = filterPopupView.getGroupCode();
                if (!TextUtils.isEmpty(filterUpLevelCode)) {
                    jsRequest.put("dimUpLevelCode", filterUpLevelCode);
                }
            }
            // Restores the carried dimType before addDimParams reads it, so a popup selection does
            // not change the value used on the next call.
            dimType = carriedDimType;

            //取消类型
            JsonPutUtils.putNullValue(jsRequest, "cancelType", r.getOvertimeType());
        }

        // This runs after the filter block and puts the carried field values only when that block
        // put no dimType or dimId. Carried-in values, including dimUpLevelCode for any dimType,
        // are sent even when there is no filter popup.
        addDimParams(jsRequest);
        // The result is forwarded to the view without a null check.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/bizRenewBusOpp/getRenewBusOppList", jsRequest,
                new ContextCallback<OwnerRenewalListBean>(mView.getMvpContext(), new ResponseParser2<>(OwnerRenewalListBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, OwnerRenewalListBean result) {
                        super.onSuccess(code, result);
                        mView.fillRenewalDataSuccess(result, isLoadMore);
                    }
                });
    }

    /**
     * 确认或拒绝解绑
     * @param accept 是否接受解绑
     * @param busOppId 商机Id
     */
    @Override
    public void rejectOrAcceptCancelBo(String accept,String busOppId) {

        // All parameters are strings, and accept is passed through exactly as the caller gave it.
        // The view is notified from onNext without inspecting the OldNetResult.
        HashMap<String, String> params = new HashMap<>();
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("busOppId", busOppId);
        params.put("accept", accept);
        getOldResponseNoBody(getService(HireApi.class).rejectOrAcceptCancelBo(params)
                , new ApiResultCallback<OldNetResult>() {
                    @Override
                    public void onNext(OldNetResult response) {
                        mView.rejectOrAcceptCancelBoSuccess();
                    }
                });
    }

    @Override
    public void changeClewHasLookOver(Long clewId, String houseId, String clewStatus) {
        // Only clewId is sent, and it is unboxed by Long.toString, so it must be non-null. houseId
        // and clewStatus are not part of the request; they are just handed back to the view along
        // with the id.
        HashMap<String, String> params = new HashMap<>();
        params.put("clewId", Long.toString(clewId));
        getOldResponseNoBody(getService(ClueApi.class).changeClewHasLookOver(params)
                , new ApiResultCallback<OldNetResult>() {
                    @Override
                    public void onNext(OldNetResult response) {
                        mView.changeClewHasLookOverSuccess(clewId,houseId,clewStatus);
                    }
                });
    }

    /**
     * Maps a popup dimension code to the dimType string: resblockId gives 1, deptCode 2, groupCode
     * 3, keeperCode 4, and anything else gives an empty string. It writes the shared field, which
     * fillRenewalData saves and restores around the call. The switch needs a non-null code, which
     * the caller ensures by checking for empty first.
     */
    private void resolveDimTypeByCode(String queryType) {
        //              维度编码 resblockId：小区编码 deptCode：部门编码 groupCode：项目组编码 keeperCode：管家编码
        switch (queryType) {
            case "resblockId":
                dimType = "1";
                break;

            case "deptCode":
                dimType = "2";
                break;

            case "keeperCode":
                dimType = "4";
                break;
            case "groupCode":
                dimType = "3";
                break;
            default:
                dimType = "";
                break;
        }
    }

    // 解析上一页面带过来的筛选参数
    public void setParamsFromPreviousPage(String paramsFromPreviousPage) {
        // Parses a JSON array of code/value entries. The loop runs from last to first, so when a
        // code appears twice the earlier entry is assigned last and wins: [dimType=2, dimType=3]
        // leaves dimType "2". Unknown codes and null entries are skipped. Any exception is printed
        // and swallowed, and fields assigned before it stay set.
        try {
            List<ScreenBean> result = JSON.parseArray(paramsFromPreviousPage, ScreenBean.class);
            if (result != null && result.size() > 0) {
                for (int i = result.size() - 1; i >= 0; i--) {
                    ScreenBean sb = result.get(i);
                    if (sb != null) {
                        if ("dimType".equals(sb.getCode())) {
                            dimType = sb.getValue();
                        } else if ("dimId".equals(sb.getCode())) {
                            dimId = sb.getValue();
                        } else if ("dimUpLevelCode".equals(sb.getCode())) {
                            dimUpLevelCode = sb.getValue();
                        } else if ("busOppStatus".equals(sb.getCode())) {
                            busOppStatus = sb.getValue();
                        } else if ("customerIntent".equals(sb.getCode())) {
                            // customerIntent is both stored, for the later intent dictionary
                            // request, and pushed to the view at once. The agent end dates below
                            // are only pushed to the view and not stored.
                            customerIntent = sb.getValue();
                            mView.setFilterOwnerIntent(customerIntent);
                        } else if ("agentEndDateStart".equals(sb.getCode())) {
                            mView.syncFilterAgentEndDateStart(sb.getValue());
                        } else if ("agentEndDateEnd".equals(sb.getCode())) {
                            mView.syncFilterAgentEndDateEnd(sb.getValue());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the carried dimension fields to a renewal request. It does nothing when the stored
     * steward type contains 管家. Otherwise each non-empty carried field is put on its own, so
     * dimUpLevelCode can go out with any dimType or even alone.
     */
    private void addDimParams(JSONObject jsRequest) {
        if (UserPreferences.getStewardType().contains("管家")) {
            return;
        }
        // If the popup block already put either key, all three carried fields are skipped,
        // dimUpLevelCode included.
        if (jsRequest.containsKey("dimType") || jsRequest.containsKey("dimId")) {
            return;
        }
        if (!TextUtils.isEmpty(dimType)) {
            jsRequest.put("dimType", dimType);
        }
        if (!TextUtils.isEmpty(dimId)) {
            jsRequest.put("dimId", dimId);
        }
        if (!TextUtils.isEmpty(dimUpLevelCode)) {
            jsRequest.put("dimUpLevelCode", dimUpLevelCode);
        }
    }
}
