/*
 * Runs the approval page. It loads the preset reject reasons into a selectable list and checks the
 * input for the chosen approval status. It then submits the decision and opens the result page.
 * initAdapter must run before getRejectedReason or submitApproval, since both read or write the
 * adapter. Selection state lives on each bean, and submitApproval gathers the selected codes into
 * rejectReasons before sending.
 */
package com.gallera.main.housepriceapproval;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.main.HouseKeeperApi;
import com.gallera.main.model.ApprovalRejectedBean;
import com.gallera.main.model.ApprovalRejectedParam;
import com.gallera.main.model.SubmitApprovalParam;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核驳回 P层
 */
public class ApprovalRejectedPresenterImpl extends BasePresenter2<ApprovalRejectedContract.ApprovalRejectedView> implements ApprovalRejectedContract.ApprovalRejectedPresenter {
    private ApprovalRejectedAdapter adapter;
    /**
     * Codes of the selected reasons, sent as the reject remark; rebuilt only on the "0" status
     * path.
     */
    private List<String> rejectReasons = new ArrayList<>();

    public ApprovalRejectedPresenterImpl(ApprovalRejectedContract.ApprovalRejectedView mvpView) {
        super(mvpView);
    }

    public void initAdapter() {
        adapter = new ApprovalRejectedAdapter(R.layout.approval_rejected_presenter_impl_layout);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads through the outer adapter field, and each tap flips that row's selected
                // flag before the whole list is redrawn.
                ApprovalRejectedBean bean = ApprovalRejectedPresenterImpl.this.adapter.getData().get(position);
                bean.setSelected(!bean.isSelected());
                ApprovalRejectedPresenterImpl.this.adapter.notifyDataSetChanged();
            }
        });
        mView.bindAdapter(adapter);

    }

    public void getRejectedReason() {
        ApprovalRejectedParam param = new ApprovalRejectedParam();
        // Fetches the preset reasons with an empty param, and the reply replaces the adapter's
        // rows.
        getResponse(getService(HouseKeeperApi.class).getRejectedReason(param), new ApiResultCallback<List<ApprovalRejectedBean>>() {
            @Override
            public void onNext(List<ApprovalRejectedBean> bean) {
                adapter.setNewInstance(bean);
            }
        }, true);
    }

    public void submitApproval(String id, String approvalStatus, String approvalReason) {
        // Status "0" takes the rejection rules. Any other status only needs a non-empty
        // suggestion.
        if ("0".equals(approvalStatus)) {
            rejectReasons.clear();
            List<ApprovalRejectedBean> data = adapter.getData();
            // Collects the code of every row the user has ticked; with nothing ticked the list
            // stays empty.
            if (data != null && data.size() > 0) {
                for (ApprovalRejectedBean bean : data) {
                    if (bean.isSelected()) {
                        rejectReasons.add(bean.getCode());
                    }
                }
            }
            // A rejection needs at least one ticked reason or some typed suggestion.
            if (rejectReasons.size() == 0 && HousekeeperUtils.isEmpty(approvalReason)) {
                ToastHelper.showToast("请选择驳回原因或者输入审核建议");
                return;
            }
            // With no ticked reason, the typed suggestion alone must be at least 15 characters.
            // For example, 10 characters shows the toast and stops the submit.
            if (rejectReasons.size() == 0 && !HousekeeperUtils.isEmpty(approvalStatus)) {
                if (approvalReason.length() < 15) {
                    ToastHelper.showToast("字数不足15个，请填写完后提交！");
                    return;
                }
            }
        } else {
            if (HousekeeperUtils.isEmpty(approvalReason)) {
                ToastHelper.showToast("请输入审核建议");
                return;
            }
        }

        SubmitApprovalParam param = new SubmitApprovalParam();
        param.setId(id);
        param.setApprovalStatus(approvalStatus);
        param.setApprovalReason(approvalReason);
        // The submitting employee is taken from the stored user email, not from a parameter.
        param.setEmpEmail(UserPreferences.getUserEmail());
        param.setRejectRemark(rejectReasons);
        // This call reads no response body. On success it opens the result page with its titles
        // and then closes this page.
        getResponseNoBody(getService(HouseKeeperApi.class).submitApprove(param), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult result) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "出房价审批");
                bundle.putString("centerTitle", "审批完成");
                bundle.putString("rightText", "回到待办");
                ActivityRouter.open(mView.getMvpContext(), "zaldevexCustomer://zrMainModule/HousePriceApprovalResultActivity", bundle);
                mView.finishActivity();
            }
        }, true);
    }
}
