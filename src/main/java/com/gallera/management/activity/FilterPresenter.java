/*
 * Loads the option lists for the filter screen from the gateway and hands each result to the
 * matching view refresh method. Every method builds a small JSON body, posts it to a path joined
 * onto ApiUrls.toreadUrl, and reacts through a LocalCallback whose success branch calls exactly
 * one view method. Every failure goes to the base onFailure first, then shows the message as a
 * toast unless it is null. The methods share no state, so they can be called in any order and each
 * result arrives on its own.
 */
package com.gallera.management.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.management.constants.AnalysisKeys;
import com.gallera.management.model.SauronFilterModel;
import com.gallera.management.model.UnderlineFilterBean;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

/**
 * 筛选逻辑
 */
public class FilterPresenter extends BasePresenter2<FilterContract.View2> implements FilterContract.Presenter {

    /**
     * The view is passed to the base class, which exposes it as mView for the request context and
     * for the result callbacks below.
     */
    public FilterPresenter(FilterContract.View2 mView) {
        super(mView);
    }

    /**
     * 获取时间列表
     */
    public void getTimeFilterList() {
        JSONObject object = new JSONObject();
        // Time options are scoped to the signed-in account, read from user preferences at call
        // time rather than stored in the presenter.
        object.put("userCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/stock/vacancy/condition", object, new LocalCallback<SauronFilterModel>() {
            @Override
            public void onResult(SauronFilterModel sauronFilterModel) {
                mView.refreshTimeFilterList(sauronFilterModel);
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                // Only a non-null message reaches the toast; the base failure handling above has
                // already run either way.
                if (error == null) {
                    return;
                }
                ToastHelper.showToast(error);
            }
        });

    }

    /**
     * 获取产品类型列表
     */
    public void getProductFilterList() {
        JSONObject object = new JSONObject();
        // Uses the same tabType key as the shelf classification request, so both lists are scoped
        // to the stock removal tab.
        object.put("tabType", AnalysisKeys.stockRemoval);
       GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/stock/productVersion/condition", object, new LocalCallback<List<UnderlineFilterBean>>() {
            @Override
            public void onResult(List<UnderlineFilterBean> productModelList) {
                // The parsed list is passed on without a null or empty check, so the view has to
                // handle both.
                mView.refreshProductFilterList(productModelList);
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                if (error == null) {
                    return;
                }
                ToastHelper.showToast(error);
            }
        });
    }


    /**
     * 获取筛选条件列表
     */
    public void getAnalysisFilterList() {
        JSONObject object = new JSONObject();
        // Sent with an empty body; only the conditions list of the returned model reaches the
        // view, not the model itself.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/condition/trusteeship", object, new LocalCallback<SauronFilterModel>() {
            @Override
            public void onResult(SauronFilterModel sauronFilterModel) {
                mView.refreshTrusteeshipFilterList(sauronFilterModel.getConditions());
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                if (error == null) {
                    return;
                }
                ToastHelper.showToast(error);
            }
        });
    }


    /**
     * 获取下架分类类型列表
     */
    public void getUnderlineFilterList() {
        JSONObject object = new JSONObject();
        object.put("tabType", AnalysisKeys.stockRemoval);
        // This path sits under invservice, while the other filter requests go under arya.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "invservice/api/zo/shelf/classify", object, new LocalCallback<List<UnderlineFilterBean>>() {
            @Override
            public void onResult(List<UnderlineFilterBean> underlineFilterBeanList) {
                mView.refreshUnderlineFilterList(underlineFilterBeanList);
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                if (error == null) {
                    return;
                }
                ToastHelper.showToast(error);
            }
        });
    }

    /**
     * 请求范围筛选数据
     */
    public void requestProductType() {
        JSONObject object = new JSONObject();
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/condition/productType", object, new LocalCallback<SauronFilterModel>() {
            @Override
            public void onResult(SauronFilterModel model) {
                // Writes the whole parsed model out as JSON to the log before its conditions are
                // passed to the view.
                LogUtil2.e("1213", JSON.toJSONString(model));
                mView.responseProductType(model.getConditions());
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                if (error == null) {
                    return;
                }
                ToastHelper.showToast(error);
            }
        });
    }
}
