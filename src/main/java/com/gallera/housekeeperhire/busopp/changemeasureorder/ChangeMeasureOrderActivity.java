/*
 * Lets the user enter a reason for changing a measurement order, confirm it in a dialog, and pass
 * the request to ChangeMeasureOrderPresenter. fetchIntents reads the address, the quote order and
 * two mode flags from the intent before initViews displays them. The renew flag chooses the dialog
 * wording, and together with goodHouse it chooses the presenter's endpoint. When the request
 * succeeds, the presenter calls modifyMeasureOrderSuccess, which opens the result screen with the
 * returned model and the renew flag.
 */
package com.gallera.housekeeperhire.busopp.changemeasureorder;

import android.os.Bundle;
import android.text.Editable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.model.ModifyMeasureOrderModel;
import com.gallera.commonlib.utils.EditFilterUtils;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.gallera.housekeeperhire.view.ContainsEmojiEditText;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 修改量房订单
 */
public class ChangeMeasureOrderActivity extends GodActivity<ChangeMeasureOrderPresenter> implements ChangeMeasureOrderContract.View2 {
    @BindView(15057)
    ZOTextView mTvAddress;
    @BindView(12462)
    ContainsEmojiEditText mEtContent;
    @BindView(16385)
    TextView mTvNum;
    private String address;
    private String quoteOrder;
    /**
     * Read from the isRenew extra and false when absent. It picks the dialog text here and is also
     * sent to the presenter and to the result screen.
     */
    private boolean renew;
    /**
     * Read from the isGoodHouse extra and false when absent. It only matters to the presenter, and
     * only when renew is false.
     */
    private boolean goodHouse;

    @Override
    public ChangeMeasureOrderPresenter getPresenter() {
        return new ChangeMeasureOrderPresenter(this);
    }

    @Override
    public void fetchIntents() {
        address = getIntent().getStringExtra("busOppAddress");
        quoteOrder = getIntent().getStringExtra("quoteOrder");
        renew = getIntent().getBooleanExtra("isRenew", false);
        goodHouse = getIntent().getBooleanExtra("isGoodHouse", false);
    }

    @Override
    public void initViews() {
        mTvAddress.setText(address);
        // Applies the edit filter with 200, the same figure the counter below displays as its
        // maximum.
        EditFilterUtils.setEditFilter(mEtContent, 200);
        mEtContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed after every edit from the current length, so 15 characters shows
                // 15/200 and clearing the field shows 0/200.
                mTvNum.setText(s.length() + "/200");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.change_measure_order_activity;
    }

    /**
     * 提交
     */
    @OnClick(17103)
    public void onClick() {
        // A null or empty reason, as judged by HousekeeperUtils.isEmpty, shows a toast and returns
        // before any dialog is built.
        if (mEtContent.getText() == null || HousekeeperUtils.isEmpty(mEtContent.getText().toString())) {
            ToastHelper.showToast("请填写修改原因!");
            return;
        }
        final CommonDialog dialog = new CommonDialog(mContext);
        String title;
        String content;
        // Renew orders warn that the user must wait for another measurement and new pricing. Other
        // orders warn about waiting for the change and re-pricing.
        if (renew) {
            title = "确认提交修改量房订单?";
            content = "提交后需要等待再次量房并再次定价哦~";
        } else {
            title = "是否确认提交修改量房订单";
            content = "提交后需要等待修改并再次定价完成";
        }
        dialog.setTitle(title);
        dialog.setContent(content);
        dialog.setLeftButton("取消");
        dialog.setRightButton("确认提交");
        dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                dialog.dismiss();
            }

            @Override
            public void onClickRight() {
                // The dialog closes before the request is made. The reason is read from the edit
                // field at the moment of confirmation, not when the dialog opened.
                dialog.dismiss();
                mPresenter.modifyMeasureOrder(quoteOrder, mEtContent.getText().toString(), renew, goodHouse);
            }
        });
        dialog.show();
    }

    /**
     * 提交成功
     */
    @Override
    public void modifyMeasureOrderSuccess(ModifyMeasureOrderModel modifyMeasureOrderModel) {
        Bundle bundle = new Bundle();
        // The result screen reads these same two keys, isRenew and modifyMeasureOrderModel, in its
        // fetchIntents.
        bundle.putBoolean("isRenew", renew);
        bundle.putSerializable("modifyMeasureOrderModel", modifyMeasureOrderModel);
        ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HireChangeMeasureOrderResultActivity", bundle);
    }
}
