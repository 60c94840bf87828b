/*
 * Loads the filtered, paged detail list and its supporting data: product filter options, org
 * levels and a per-item dialog. The filter setters store codes in fields that getData copies into
 * each request, so they take effect on the next refreshData or loadMoreData. Pages accumulate in
 * detailList, which the view reads through getDetailList after each notifyDetailData. Every
 * request goes through the gateway service, and each callback checks that the view is not null
 * before using it.
 */
package com.zaldevex.housekeeperstock.stopcolleting;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.zaldevex.housekeeperstock.model.EhrOrgData;
import com.zaldevex.housekeeperstock.model.StopCollectingBottomModel;
import com.zaldevex.housekeeperstock.model.StopCollectingDetail;
import com.zaldevex.housekeeperstock.model.StopCollectingDetailModel;
import com.zaldevex.housekeeperstock.model.StopCollectingProductModel;

import java.util.ArrayList;
import java.util.List;

public class StopCollectingDetailPresenterImpl extends BasePresenter<StopCollectingDetailContract.View2> implements StopCollectingDetailContract.Presenter {

    /**
     * The filter codes start null until their setters are called.
     */
    private String devCode;
    private String cityCode;
    private String deptCode;
    private String groupCode;

    /**
     * Starts at -1 and is sent as -1 until setProductCode is called.
     */
    private int productType = -1;
    /**
     * Defaults to 1. fillDialogData picks the item key from it: resblockId for 1 and groupCode for
     * 0.
     */
    private int ruleType = 1;

    /**
     * Holds every loaded page in order. getDetailList returns this same instance, so the view sees
     * changes in place.
     */
    List<StopCollectingDetailModel> detailList = new ArrayList<>();


    /**
     * Sent with every list request as the page size, so each page holds 20 items.
     */
    private int pageSize = 20;
    /**
     * Counts from 1. refreshData resets it, and loadMoreData requests the next page; it advances
     * only when that page's list arrives.
     */
    private int pageNum = 1;

    public StopCollectingDetailPresenterImpl(StopCollectingDetailContract.View2 view) {
        super(view);
    }

    @Override
    public void fillProductFilterData() {

        JSONObject jsonObject = new JSONObject();

        // These fields go at the top level, not wrapped in "parameter" like the other requests.
        // The city comes from UserPreferences rather than the cityCode field.
        jsonObject.put("ruleType", ruleType);
        jsonObject.put("cityCode", UserPreferences.getCityCode());

        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + StopReceiveUrls.productTypeListUrl, jsonObject, new ContextCallback<List<StopCollectingProductModel>>(getView().getViewContext(), new ListJsonParser<>(StopCollectingProductModel.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int statusCode, List<StopCollectingProductModel> list) {
                super.onSuccess(statusCode, list);

                if (getView() == null) {
                    return;
                }
                // A null list leaves the product filter as it was.
                if (list == null) {
                    return;
                }
                getView().notifyProductData(list);

            }
        });
    }

    @Override
    public void loadMoreData() {
        // The next page is requested, so the callback sees a page above 1 and appends instead
        // of clearing. pageNum itself moves on only when that page arrives.
        pageNum++;
        getData();
        // getData has already captured the incremented value by this point. For example, pageNum 1
        // becomes 2, page 2 is requested, and pageNum drops back to 1. The callback sets it to 2
        // once page 2 arrives, and if no list comes back, the next call asks for page 2 again.
        pageNum--;
    }

    @Override
    public void refreshData() {
        pageNum = 1;
        getData();
    }

    public void getData() {
        // Captured so the callback works with the page that was sent, even if pageNum changes
        // before the reply.
        final int requestPage = pageNum;
        JSONObject param = new JSONObject();

        param.put("cityCode", cityCode);
        param.put("devCode", devCode);
        param.put("deptCode", deptCode);
        param.put("groupCode", groupCode);
        param.put("ruleType", ruleType);
        param.put("productType", productType);
        param.put("userCode", UserPreferences.getUser_account());
        param.put("pageSize", pageSize);
        param.put("pageNum", pageNum);


        JSONObject jsonObject = new JSONObject();
        jsonObject.put("parameter", param);


        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + StopReceiveUrls.productTypeUrl, jsonObject, new ContextCallback<StopCollectingDetail>(getView().getViewContext(), new ResponseParser2<>(StopCollectingDetail.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int statusCode, StopCollectingDetail collectingDetail) {
                super.onSuccess(statusCode, collectingDetail);

                if (getView() == null) {
                    return;
                }
                if (collectingDetail == null) {
                    return;
                }
                // A reply without a list leaves both detailList and pageNum untouched.
                if (collectingDetail.getList() == null) {
                    return;
                }

                // The page is the one sent with the request. Page 1
                // replaces the old items.
                if (requestPage == 1) {
                    detailList.clear();
                }
                detailList.addAll(collectingDetail.getList());
                // Here pageNum catches up with the page just loaded.
                pageNum = requestPage;


                // Loading more stays on while fewer items are held than getTotal reports: 40 of 45
                // keeps it on, and 45 of 45 turns it off.
                if (detailList.size() < collectingDetail.getTotal()) {
                    getView().setCanLoadMore(true);
                } else {
                    getView().setCanLoadMore(false);
                }
                getView().notifyDetailData();
            }
        });
    }

    /**
     * 填充底部弹窗数据
     */
    @Override
    public void fillDialogData(StopCollectingDetailModel item) {

        if (item == null) {
            return;
        }


        JSONObject param = new JSONObject();
        param.put("userCode", UserPreferences.getUser_account());
        // With any ruleType other than 1 or 0, neither key is sent.
        if (ruleType == 1) {
            param.put("resblockId", item.getResblockId());
        } else if (ruleType == 0) {
            param.put("groupCode", item.getGroupCode());
        }
        param.put("productType", item.getProductType());
        param.put("ruleType", ruleType);
        param.put("cityCode", cityCode);

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("parameter", param);

        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + StopReceiveUrls.productIndexUrl, jsonObject, new ContextCallback<StopCollectingBottomModel>(getView().getViewContext(), new ResponseParser2<>(StopCollectingBottomModel.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int statusCode, StopCollectingBottomModel model) {
                super.onSuccess(statusCode, model);

                if (getView() == null) {
                    return;
                }
                // A null reply still opens the dialog, with an empty model.
                if (model == null) {
                    getView().showDetailDialog(new StopCollectingBottomModel());
                } else {
                    getView().showDetailDialog(model);
                }

            }
        });
    }

    /**
     * 获取ehr组织结构
     */
    @Override
    public void getEhrOrg(final int orgLevel, String parentCode) {

        JSONObject param = new JSONObject();
        param.put("userCode", UserPreferences.getUser_account());
        // When parentCode is empty, parentOrgCode is left out and the request carries only
        // userCode.
        if (!HousekeeperUtils.isEmpty(parentCode)) {
            param.put("parentOrgCode", parentCode);
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("parameter", param);

        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + StopReceiveUrls.subOrgListUrl, jsonObject, new ContextCallback<EhrOrgData>(getView().getViewContext(), new ResponseParser2<>(EhrOrgData.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int statusCode, EhrOrgData model) {
                super.onSuccess(statusCode, model);

                if (getView() == null) {
                    return;
                }
                if (model == null) {
                    return;
                } else {
                    // orgLevel comes from the caller and is passed back unchanged, so the view
                    // knows which level this reply fills.
                    getView().notifyOrg(orgLevel, model);
                }

            }
        });

    }


    @Override
    public void setDevCode(String devCode) {
        this.devCode = devCode;
    }

    @Override
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @Override
    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    @Override
    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    /**
     * The product code is stored as productType, the key that getData sends.
     */
    @Override
    public void setProductCode(int productCode) {
        this.productType = productCode;
    }

    @Override
    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    @Override
    public List<StopCollectingDetailModel> getDetailList() {
        return detailList;
    }
}
