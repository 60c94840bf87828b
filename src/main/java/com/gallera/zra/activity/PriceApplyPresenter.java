/*
 * Presenter for the price adjustment screen that makes each request and hands the result to the
 * view. Room stocks, reasons, types and the save result all go through view callbacks. The notice
 * list is the only data bound here, into a RecyclerView the caller passes in.
 */
package com.gallera.zra.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.zra.R;
import com.gallera.zra.adapter.ZraPriceApplyChangeMultiTipsAdapter;
import com.gallera.zra.base.ZraApi;
import com.gallera.zra.model.ApplicationEnumReasonListBean;
import com.gallera.zra.model.ApprovalRemarkBean;
import com.gallera.zra.model.ApprovalTypeEnumListBean;
import com.gallera.zra.model.ZraPriceFindStocksByProFidBean;
import com.gallera.zra.model.ZraPriceMyApplyCommitSaveParam;
import com.jaltero.baselibrary.utils.ToastUtils2;

import java.util.List;

public class PriceApplyPresenter extends BasePresenter2<PriceAdjustmentContract.View2> implements PriceAdjustmentContract.Presenter {
    /**
     * Created on the first notice answer and reused when the notices are loaded again.
     */
    private ZraPriceApplyChangeMultiTipsAdapter tipsAdapter;

    public PriceApplyPresenter(PriceAdjustmentContract.View2 mView) {
        super(mView);
    }


    /**
     * 根据项目id获取房间号
     */
    @Override
    public void getPriceFindStocksByProFid(String projectFid) {
        JSONObject jsonObject = new JSONObject();
        // The project id is the only body field; a null answer is dropped and an empty list still
        // reaches the view.
        jsonObject.put("projectFid", projectFid);
        getResponse(getService(ZraApi.class).getPriceFindStocksByProFid(jsonObject), new ApiResultCallback<List<ZraPriceFindStocksByProFidBean>>() {
            @Override
            public void onNext(List<ZraPriceFindStocksByProFidBean> list) {
                if (list == null) return;
                mView.notifyView(list);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                ToastUtils2.showToast("接口获取tab列表失败");
            }
        }, true);
    }

    /**
     * 确认调价
     */
    @Override
    public void getConfirmPriceAdjustmentSave(ZraPriceMyApplyCommitSaveParam saveBean) {
        // On success the server's message is passed to the view; a null result is ignored and
        // errors go to the base callback.
        getResponseNoBody(getService(ZraApi.class).getPriceSave(saveBean), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult result) {
                if (result == null) return;
                mView.notifyConfirmPriceAdjustmentView(result.getMessage());
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }, true);
    }

    @Override
    public void getApplicationEnumReasonListData() {
        JSONObject jsonObject = new JSONObject();
        // The view is called only for a non-empty list, so an empty answer leaves its previous
        // reasons in place.
        getResponse(getService(ZraApi.class).getApplicationEnumReasonList(jsonObject), new ApiResultCallback<List<ApplicationEnumReasonListBean>>() {
            @Override
            public void onNext(List<ApplicationEnumReasonListBean> list) {
                if (list == null || list.size() == 0) return;
                mView.notifyApplicationEnumReasonListData(list);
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
        // Same as reasons: only a non-empty type list reaches the view.
        getResponse(getService(ZraApi.class).getApprovalTypeEnumList(jsonObject), new ApiResultCallback<List<ApprovalTypeEnumListBean>>() {
            @Override
            public void onNext(List<ApprovalTypeEnumListBean> list) {
                if (list == null || list.size() == 0) return;
                mView.notifyApprovalTypeEnumListData(list);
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
    public void getApprovalRemarkData(RecyclerView recyclerView) {
        JSONObject jsonObject = new JSONObject();
        getResponse(getService(ZraApi.class).getApprovalRemark(jsonObject), new ApiResultCallback<ApprovalRemarkBean>() {
            @Override
            public void onNext(ApprovalRemarkBean bean) {
                if (bean == null) return;
                if (tipsAdapter == null) {
                    tipsAdapter = new ZraPriceApplyChangeMultiTipsAdapter(R.layout.info_price_apply_change_tish);
                }
                // The given RecyclerView gets a new vertical layout manager and the shared adapter
                // on every answer, and the notices then replace the adapter's data.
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
}
