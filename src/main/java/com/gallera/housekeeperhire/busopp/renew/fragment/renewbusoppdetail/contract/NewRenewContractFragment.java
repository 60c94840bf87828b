/*
 * Shows one renewal contract's details from a serialized RenewContractModel passed in the fragment
 * arguments, and turns the server-provided button list into actions. newInstance packs the model,
 * the business opportunity number and the quote order into a Bundle. fetchIntents reads them back,
 * then initViews calls setContractInfoSuccess, which fills or hides each row and builds the button
 * list. Copy taps put a code on the clipboard. Button taps are tracked and then do one of four
 * things: open the renewal record page, ask the presenter to void the contract or cancel its audit
 * through a dialog helper, or dial the signer's phone.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail.contract;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.adapter.BusoppContractButtonAdapter;
import com.gallera.housekeeperhire.fragment.busoppdetail.BusOppDetailHelper;
import com.gallera.housekeeperhire.model.HireContractInfo;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 续签合同Fragment
 */
public class NewRenewContractFragment extends GodFragment<NewRenewContractPresenter> implements RenewContractContract.Presenter {

    /**
     * 合同编号
     */
    @BindView(15899)
    TextView mTvHireContractCode;
    /**
     * 合同编号 复制
     */
    @BindView(15900)
    TextView mTvHireContractCodeCopy;
    /**
     * Shows the contract code text; it is hidden together with its label and copy view when the
     * model has no code.
     */
    @BindView(15901)
    TextView mTvHireContractCodeValue;
    /**
     * 合同状态
     */
    @BindView(15416)
    TextView mTvContractStatus;
    /**
     * 合同审核
     */
    @BindView(15414)
    TextView mTvContractSh;
    /**
     * 合同审核状态
     */
    @BindView(15415)
    TextView mTvContractShStatus;
    /**
     * 设计申请编号
     */
    @BindView(15558)
    ZOTextView mTvDesignNum;
    /**
     * 设计申请编号文字
     */
    @BindView(15559)
    ZOTextView mTvDesignNumValue;
    /**
     * 复制
     */
    @BindView(15560)
    ZOTextView mTvDesignNumValueCopy;
    /**
     * 设计审核状态
     */
    @BindView(15562)
    ZOTextView mTvDesignStatus;
    /**
     * 设计审核状态 文字
     */
    @BindView(15563)
    ZOTextView mTvDesignStatusValue;
    /**
     * 报价单
     */
    @BindView(16391)
    TextView mTvOfferInfoValue;
    /**
     * 失败原因
     */
    @BindView(15191)
    TextView mTvBhReason;
    /**
     * 失败原因 文字
     */
    @BindView(15192)
    TextView mTvBhReasonValue;
    /**
     * 审核驳回时间
     */
    @BindView(16975)
    TextView mTvShbhTime;
    /**
     * 审核驳回时间 文字
     */
    @BindView(16976)
    TextView mTvShbhTimeValue;
    /**
     * 业主签约时间
     */
    @BindView(17520)
    TextView mTvYzOkTime;
    /**
     * 业主签约时间 文字
     */
    @BindView(17521)
    TextView mTvYzOkTimeValue;
    /**
     * 审核通过时间
     */
    @BindView(16970)
    TextView mTvShTgTime;
    /**
     * 审核通过时间 文字
     */
    @BindView(16971)
    TextView mTvShTgTimeValue;
    /**
     * 创建时间 文字
     */
    @BindView(15458)
    TextView mTvCreateTimeValue;
    /**
     * 信息文字
     */
    @BindView(17281)
    TextView mTvTipInfo;
    /**
     * 分割线
     */
    @BindView(17736)
    View mViewDiver;
    /**
     * button
     */
    @BindView(14412)
    RecyclerView mRvButton;
    /**
     * Set only in fetchIntents. initViews and onViewClicked return early when it is null, so
     * nothing is filled or copied without a model.
     */
    private RenewContractModel contractModel;
    /**
     * Read from the arguments and passed unchanged to the renewal record page.
     */
    private String busOppNum;
    /**
     * Fallback quote order for the record page; openRenewContractRecord overwrites it with the
     * model's quote order whenever that is non-empty.
     */
    private String quoteOrder;

    /**
     * Each call builds a new presenter that holds this fragment as its view.
     */
    @Override
    public NewRenewContractPresenter getPresenter() {
        return new NewRenewContractPresenter(this);
    }

    /**
     * The Bundle keys here must match the ones read in fetchIntents. The model goes in through
     * putSerializable, so RenewContractModel has to stay Serializable.
     */
    public static NewRenewContractFragment newInstance(RenewContractModel contractModel, String busOppNum, String quoteOrder) {
        NewRenewContractFragment contractFragment = new NewRenewContractFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("renewContractModel", contractModel);
        bundle.putString("busOppNum", busOppNum);
        bundle.putString("quoteOrder", quoteOrder);
        contractFragment.setArguments(bundle);
        return contractFragment;
    }

    @Override
    public void fetchIntents(Bundle intents) {
        // The cast relies on newInstance having stored a RenewContractModel. A missing key yields
        // null, which initViews then treats as nothing to show.
        contractModel = (RenewContractModel) intents.getSerializable("renewContractModel");
        busOppNum = intents.getString("busOppNum");
        quoteOrder = intents.getString("quoteOrder");
    }

    @Override
    public void initViews(View rootView) {
        // Without a model, every bound view keeps its layout default and no button adapter is
        // installed.
        if (contractModel == null) {
            return;
        }
        setContractInfoSuccess();
    }

    /**
     * The binding class attaches the listeners that route taps here; the branches below match the
     * tapped view by R.id name.
     */
    @OnClick({15900, 15910, 15560})
    public void onViewClicked(View view) {
        if (contractModel == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_hire_contract_code_copy) {//合同编号 复制
            // Each branch puts one value on the clipboard as plain text and shows the same toast;
            // the first argument to newPlainText is only the clip's label.
            ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            clip.setPrimaryClip(ClipData.newPlainText("contractInfo.getCode()", contractModel.getCode()));
            ToastHelper.showToast("已复制到剪切板");
        } else if (id == R.id.on_view_clicked_24) {//报价单信息复制
            ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            clip.setPrimaryClip(ClipData.newPlainText("contractInfo.getQuoteOrder()", contractModel.getQuoteOrder()));
            ToastHelper.showToast("已复制到剪切板");
        } else if (id == R.id.tv_design_num_value_copy) {//设计合同信息
            ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            clip.setPrimaryClip(ClipData.newPlainText("contractInfo.getDecorateContractCode()", contractModel.getDecorateContractCode()));
            ToastHelper.showToast("已复制到剪切板");
        }
    }

    /**
     * 填充合同信息
     */
    public void setContractInfoSuccess() {
        // Each optional row follows the same rule. An empty value hides both label and value;
        // otherwise both are made visible and the value is set.
        if (HousekeeperUtils.isEmpty(contractModel.getRemark())) {
            mTvBhReasonValue.setVisibility(View.GONE);
            mTvBhReason.setVisibility(View.GONE);
        } else {
            mTvBhReasonValue.setVisibility(View.VISIBLE);
            mTvBhReason.setVisibility(View.VISIBLE);
            mTvBhReasonValue.setText(contractModel.getRemark());
        }
        if (HousekeeperUtils.isEmpty(contractModel.getAuditStatusName())) {
            mTvContractSh.setVisibility(View.GONE);
            mTvContractShStatus.setVisibility(View.GONE);
        } else {
            mTvContractSh.setVisibility(View.VISIBLE);
            mTvContractShStatus.setVisibility(View.VISIBLE);
            mTvContractShStatus.setText(contractModel.getAuditStatusName());
        }
        // Status and creation time are set unconditionally, even when empty.
        mTvContractStatus.setText(contractModel.getStatusName());
        mTvCreateTimeValue.setText(contractModel.getCreateTime());
        // Unlike the other rows, the non-empty branch only sets the text and leaves visibility as
        // the layout gives it.
        if (HousekeeperUtils.isEmpty(contractModel.getCode())) {
            mTvHireContractCodeValue.setVisibility(View.GONE);
            mTvHireContractCode.setVisibility(View.GONE);
            mTvHireContractCodeCopy.setVisibility(View.GONE);
        } else {
            mTvHireContractCodeValue.setText(contractModel.getCode());
        }
        // The quote order text is set unconditionally; its copy view copies the same model value.
        mTvOfferInfoValue.setText(contractModel.getQuoteOrder());
        if (HousekeeperUtils.isEmpty(contractModel.getRejectTime())) {
            mTvShbhTimeValue.setVisibility(View.GONE);
            mTvShbhTime.setVisibility(View.GONE);
        } else {
            mTvShbhTimeValue.setVisibility(View.VISIBLE);
            mTvShbhTime.setVisibility(View.VISIBLE);
            mTvShbhTimeValue.setText(contractModel.getRejectTime());
        }
        if (HousekeeperUtils.isEmpty(contractModel.getAuditTime())) {
            mTvShTgTime.setVisibility(View.GONE);
            mTvShTgTimeValue.setVisibility(View.GONE);
        } else {
            mTvShTgTime.setVisibility(View.VISIBLE);
            mTvShTgTimeValue.setVisibility(View.VISIBLE);
            mTvShTgTimeValue.setText(contractModel.getAuditTime());
        }

        if (HousekeeperUtils.isEmpty(contractModel.getOwnerConfirmTime())) {
            mTvYzOkTime.setVisibility(View.GONE);
            mTvYzOkTimeValue.setVisibility(View.GONE);
        } else {
            mTvYzOkTime.setVisibility(View.VISIBLE);
            mTvYzOkTimeValue.setVisibility(View.VISIBLE);
            mTvYzOkTimeValue.setText(contractModel.getOwnerConfirmTime());
        }
        if (HousekeeperUtils.isEmpty(contractModel.getTipText())) {
            mTvTipInfo.setVisibility(View.GONE);
        } else {
            mTvTipInfo.setVisibility(View.VISIBLE);
            mTvTipInfo.setText(contractModel.getTipText());
        }

        // Five views (heading, number, copy view, status heading and status value) all follow
        // whether a decorate contract code exists, so the design status name shows only alongside
        // a code.
        if (!HousekeeperUtils.isEmpty(contractModel.getDecorateContractCode())) {
            mTvDesignNum.setVisibility(View.VISIBLE);
            mTvDesignNumValue.setVisibility(View.VISIBLE);
            mTvDesignNumValue.setText(contractModel.getDecorateContractCode());
            mTvDesignNumValueCopy.setVisibility(View.VISIBLE);
            mTvDesignStatus.setVisibility(View.VISIBLE);
            mTvDesignStatusValue.setVisibility(View.VISIBLE);
            mTvDesignStatusValue.setText(contractModel.getDecorateContractStatusName());
        } else {
            mTvDesignNum.setVisibility(View.GONE);
            mTvDesignNumValue.setVisibility(View.GONE);
            mTvDesignNumValueCopy.setVisibility(View.GONE);
            mTvDesignStatus.setVisibility(View.GONE);
            mTvDesignStatusValue.setVisibility(View.GONE);
        }
        // Buttons are set up last, after all text rows are filled.
        setupContractButtons();
    }

    /**
     * A non-empty button list shows the divider and the list and installs a fresh adapter whose
     * taps go to onContractButtonClick. An empty list hides both views.
     */
    private void setupContractButtons() {
        if (!CollectionUtils.isEmpty(contractModel.getButtonList())) {
            ArrayList<HireContractInfo.HireContractButton> buttonList = contractModel.getButtonList();
            BusOppDetailHelper.setViewsVisible(mViewDiver, mRvButton);
            BusoppContractButtonAdapter buttonAdapter = new BusoppContractButtonAdapter(buttonList);
            buttonAdapter.setOnContractButtonListener(button -> onContractButtonClick(button));
            mRvButton.setAdapter(buttonAdapter);
        } else {  //不显示底部按钮时，隐藏按钮区域
            BusOppDetailHelper.setViewsGone(mViewDiver, mRvButton);
        }
    }

    /**
     * A tracking event titled with the button name is sent before acting. A JSONException is only
     * printed, so the action below still runs.
     */
    private void onContractButtonClick(HireContractInfo.HireContractButton button) {
        if (button == null) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("title", button.getName());
            TrackManager.trackEvent("YzContractList", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Four codes open the record page. The void and cancel-audit codes pass a callback to a
        // dialog helper, and that callback calls the presenter. link_owner dials the signer's
        // phone, and any other code does nothing.
        switch (button.getCode()) {
            case "complete_paper":
            case "contract_view":
            case "again_submit":
            case "submit_audit": //续签合同记录页
                openRenewContractRecord();
                break;
            case "contract_invalid":  //合同作废
                BusOppDetailHelper.showInvalidDialog(mContext, () -> invalidContract());
                break;
            case "cancel_audit":
                BusOppDetailHelper.showCancelAuditDialog(mContext, () -> cancelAudit());
                break;
            case "link_owner":
                ViewHelper.callContactsPhone(mContext, contractModel.getSignPersonPhone());
                break;
            default:
                break;
        }
    }

    /**
     * 合同作废
     */
    private void invalidContract() {
        // On success the presenter posts a refresh event; this fragment does not update its own
        // views here.
        mPresenter.invalidContract(contractModel.getCode());
    }

    /**
     * 取消审核
     */
    private void cancelAudit() {
        // Uses the same contract code as invalidContract and relies on the same refresh event
        // after success.
        mPresenter.cancelAudit(contractModel.getCode());
    }

    /**
     * 跳续签合同记录页
     */
    private void openRenewContractRecord() {
        Bundle bundle = new Bundle();
        bundle.putString("busOppNum", busOppNum);
        // Example: the arguments gave quoteOrder "A" and the model holds "B", so "B" is stored in
        // the field and sent. If the model's value is empty, "A" is sent.
        if (!HousekeeperUtils.isEmpty(contractModel.getQuoteOrder())) {
            quoteOrder = contractModel.getQuoteOrder();
        }
        bundle.putString("quoteOrder", quoteOrder);
        // Opens the record activity by route string through ActivityRouter, carrying the
        // opportunity number and the quote order.
        ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HireRenewContractRecordActivity", bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_renew_contract_fragment_layout;
    }
}
