/*
 * Runs the renew-contract record screen, which has two tabs, contract info and beijian, each
 * backed by a fragment in one shared container. Both fragments are added once and then shown or
 * hidden, so each keeps its state across tab switches. A tab switch or a back press does not act
 * at once: it asks the showing fragment to save, with function code 11 or 10. handleContractModel
 * and handleBeijianModel act on those same codes: 11 flips currentTab and calls refreshTabs, and
 * 10 finishes the screen. The bottom buttons come from setButtonsInfoList, and their server-side
 * type decides the action: a save with code 12 or 13 (handled by handleModel), a presenter
 * request, or a confirm dialog. Presenter results come back through the View2 callbacks, which
 * open routed pages or refresh the fragments.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.renewcontractrecord;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.beijian.BeijianFragement;
import com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.contractinfo.ContractInfoFragment;
import com.gallera.housekeeperhire.model.renewcontract.GetContractSignUrlModel;
import com.gallera.housekeeperhire.model.renewcontract.PreviewContractDetailModel;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractInfoModel;
import com.gallera.housekeeperhire.model.renewcontract.SubmitContractAuditModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.FastClickUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;

/**
 * 续约合同记录
 */
public class RenewContractRecordActivity extends GodActivity<RenewContractRecordPresenter> implements RenewContractRecordContract.View2 {
    /**
     * These annotated views are filled in by RenewContractRecordActivity_ViewBinding and set to
     * null again by its unbind.
     */
    @BindView(15402)
    ZOTextView mTvContract;
    @BindView(17729)
    View mViewContract;
    @BindView(15184)
    ZOTextView mTvBeijian;
    @BindView(17716)
    View mViewBeijian;
    @BindView(12221)
    CommonTitleView mCommonTitle;
    /**
     * busOppNum and quoteOrder come from the launching intent and are handed to each fragment when
     * it is created; hireContractCode is set only through setHireContractCode and stays null until
     * then.
     */
    private String busOppNum;
    private String quoteOrder;
    private String hireContractCode;

    private FragmentManager fragmentManager;
    /**
     * Both references stay null until refreshTabs first creates that tab's fragment.
     */
    private ContractInfoFragment contractInfoFragment;
    private BeijianFragement beijianFragment;

    @BindView(16927)
    ZOTextView mTvSeecontract;
    @BindView(17789)
    View mViewLineV;
    @BindView(17103)
    ZOTextView mTvSubmit;

    //跟踪当前tab
    private int currentTab = 0;//默认定位到0，第一个tab

    //按钮信息
    private ArrayList<RenewContractInfoModel.Button> buttonsInfoList;

    @Override
    public void fetchIntents() {
        // A missing extra leaves the field null, and that null is passed on to the fragments.
        busOppNum = getIntent().getStringExtra("busOppNum");
        quoteOrder = getIntent().getStringExtra("quoteOrder");
    }

    @Override
    public RenewContractRecordPresenter getPresenter() {
        return new RenewContractRecordPresenter(this);
    }

    @Override
    public void initViews() {
        // This is the same background that setBottomStatus(false) restores.
        mTvSubmit.setBackgroundResource(R.drawable.renew_contract_record_activity_drawable);
        fragmentManager = getSupportFragmentManager();
        // currentTab is 0 here, so this call creates and adds contractInfoFragment, and the
        // contract tab opens first.
        refreshTabs();
        // The title's back arrow calls the overridden onBackPressed, so it saves the showing
        // fragment exactly as the hardware back key does.
        mCommonTitle.setOnLeftClickListener(() -> {
            onBackPressed();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.renew_contract_record_activity;
    }

    @OnClick({15402, 15184, 17103, 16927})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (FastClickUtils.isFastClick()) {
            return;
        }
        // Tapping a tab does not change currentTab itself: the showing fragment saves with code
        // 11, and the switch happens only when handleBeijianModel or handleContractModel receives
        // 11; tapping the tab already shown returns early.
        if (id == R.id.mTvContract) {
            if (currentTab == 0) {
                return;
            }
            beijianFragment.saveBeijian(11);
        } else if (id == R.id.mTvBeijian) {
            if (currentTab == 1) {
                return;
            }
            contractInfoFragment.saveContractInfo(11);
        } else if (id == R.id.mTvSubmit) {//底部按钮
            // Nothing happens before setButtonsInfoList has run; in the two-button layout
            // mTvSubmit shows entry 1 and mTvSeecontract entry 0, and a single button sits in
            // mTvSubmit as entry 0.
            if (buttonsInfoList != null) {
                performButtonAction(buttonsInfoList.size() == 2 ? 1 : 0);
            }
        } else if (id == R.id.mTvSeecontract) {
            // mTvSeecontract is visible only in the two-button layout, where it carries entry 0.
            performButtonAction(0);
        }
    }

    /**
     * Maps the type string of the chosen button to a local code and then acts on it; an unknown
     * type maps to -1 and does nothing. For example, with buttons [renew_view_contract,
     * renew_submit_audit], tapping mTvSubmit passes index 1, which gives code 2 and saves the
     * showing tab with 13.
     */
    private void performButtonAction( int position) {
        int buttonType ;
        switch (buttonsInfoList.get(position).getType()){
            case "renew_preview_submit_owner":
                buttonType = 0;
                break;
            case "renew_view_contract":
                buttonType = 1;
                break;
            case "renew_submit_audit":
                buttonType = 2;
                break;
            case  "renew_cancel_audit":
                buttonType = 3;
                break;
            case  "renew_invalid_contract":
                buttonType = 4;
                break;
                default:
                    buttonType = -1;
                    break;
        }
        // 按按钮类型处理
        switch (buttonType) {
            case 0: //预览+提交
                if (contractInfoFragment != null) {
                    // Code 12 is the code that handleModel turns into a preview request for the
                    // given renew id.
                    contractInfoFragment.saveContractInformation(12);
                }
                break;
            case 1: //续约合同预览
                // Viewing the contract asks for the sign URLs directly, without saving either
                // fragment first.
                mPresenter.getContractSignUrl(hireContractCode);
                break;
            case 2: //提交审核
                // Only the fragment that is showing is saved with code 13; handleModel(13) then
                // submits the audit for the stored hireContractCode.
                if (currentTab == 0 && contractInfoFragment != null) {
                    contractInfoFragment.saveContractInformation(13);
                } else if (currentTab == 1 && beijianFragment != null) {
                    beijianFragment.saveBeijianInformation(13);
                }
                break;
            case 3: //撤销审核
                showCancelOrInvalidDialog(true);
                break;
            case 4: //作废合同
                showCancelOrInvalidDialog(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void submitContractAuditSuccess(SubmitContractAuditModel submitContractAuditModel) {
        // A null result opens nothing; otherwise the review tips and type 1 go to the routed
        // result page.
        if (submitContractAuditModel != null) {
            Bundle bundle = new Bundle();
            bundle.putString("content", submitContractAuditModel.getContractReviewTips());
            bundle.putInt("type",1);
            ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HireContractSubmitResultActivity", bundle);
        }
    }

    /**
     * 当切换tab时只带有隐藏显示效果不影响上个fragment数据
     */
    private void refreshTabs() {
        mTvContract.setSelected(currentTab == 0);
        // The inactive underline is INVISIBLE rather than GONE, so it keeps its layout space.
        mViewContract.setVisibility(currentTab == 0 ? View.VISIBLE : View.INVISIBLE);
        mTvBeijian.setSelected(currentTab != 0);
        mViewBeijian.setVisibility(currentTab == 0 ? View.INVISIBLE : View.VISIBLE);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The first time a tab is shown its fragment is created and added; after that, switches
        // only show and hide, so neither fragment is rebuilt.
        if (currentTab == 0 && contractInfoFragment == null) {
            //首次打开合同tab
            contractInfoFragment = ContractInfoFragment.getInstance(busOppNum, quoteOrder);
            transaction.add(R.id.mFragmentLayout, contractInfoFragment);
            //隐藏备件fragment页面
            if (null != beijianFragment) {
                transaction.hide(beijianFragment);
                // The beijian reference is dropped here, so the next switch to tab 1 adds a new
                // BeijianFragement.
                beijianFragment = null;
            }
        } else if (currentTab == 0 && contractInfoFragment.isHidden() && beijianFragment != null) {
            transaction.show(contractInfoFragment).hide(beijianFragment);
            // Each return to the contract tab reloads its data, while a return to the beijian tab
            // only shows the fragment again.
            contractInfoFragment.initDatas();
        } else if (currentTab == 1 && beijianFragment == null) {
            //首次打开备件tab
            beijianFragment = BeijianFragement.getInstance(busOppNum, quoteOrder);
            transaction.add(R.id.mFragmentLayout, beijianFragment);
            //隐藏合同tab
            if (null != contractInfoFragment) {
                transaction.hide(contractInfoFragment);
            }
        } else if (currentTab == 1 && beijianFragment.isHidden() && contractInfoFragment != null) {
            transaction.show(beijianFragment).hide(contractInfoFragment);
        }
        // commitAllowingStateLoss lets the commit go through even after the activity state has
        // been saved, at the cost of losing the change if that state is later restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // Back does not finish the screen here: the showing fragment saves with code 10, and the
        // screen closes only when a handle method receives 10.
        if (currentTab == 1) {
            beijianFragment.saveBeijian(10);
        } else {
            contractInfoFragment.saveContractInfo(10);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //给备件传值
        if (beijianFragment != null) {
            // Request code 201 goes only to the beijian fragment; the listed codes below go only
            // to the contract fragment; any other code reaches neither.
            if (requestCode == 201) {
                beijianFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        //给合同传值
        if (contractInfoFragment != null && (requestCode == 1001 || requestCode == 1002 || requestCode == 2001 | requestCode == 2002 | requestCode == 3002 | requestCode == 3001)) {
            contractInfoFragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Code 10 finishes the screen, code 11 switches to the beijian tab, and any other code is
     * ignored.
     */
    public void handleContractModel(int functioncode) {
        if (functioncode == 10) {
            // Calling the superclass directly skips the override, which would only start another
            // save with code 10.
            super.onBackPressed();
        } else {
            if (functioncode == 11) {
                currentTab = 1;
                refreshTabs();
            }
        }
    }

    /**
     * Mirrors handleContractModel, except that code 11 switches back to the contract tab.
     */
    public void handleBeijianModel(int functioncode) {
        if (functioncode == 10) {
            super.onBackPressed();
        } else {
            if (functioncode == 11) {
                currentTab = 0;
                refreshTabs();
            }
        }
    }

    /**
     * 续约合同预览  或者 提交审核
     */
    public void handleModel(int functioncode, String renewContractId) {
        // Submitting sends the stored hireContractCode and ignores renewContractId, while
        // previewing uses only renewContractId; codes other than 12 and 13 do nothing.
        if (functioncode == 13) { //提交审核
            mPresenter.submitContractAudit(hireContractCode);
        } else if (functioncode == 12) { //续约合同预览
            mPresenter.previewContractDetail(renewContractId);
        }
    }

    /**
     * 隐藏实现按钮
     */
    public void setButtonsInfoList(ArrayList<RenewContractInfoModel.Button> buttonsInfo) {
        // The stored list decides both the layout here and which index onViewClicked passes; for
        // example, two entries show entry 1's name on mTvSubmit and leave entry 0 to
        // mTvSeecontract.
        buttonsInfoList = buttonsInfo;
        //按钮信息为空隐藏底部按钮
        if (CollectionUtils.isEmpty(buttonsInfoList)) {
            // A null or empty list hides mTvSubmit.
            mTvSubmit.setVisibility(View.GONE);
        } else {
            mTvSubmit.setVisibility(View.VISIBLE);
            if (buttonsInfoList.size() == 2) {//双按钮时
                mTvSeecontract.setVisibility(View.VISIBLE);
                mViewLineV.setVisibility(View.VISIBLE);
                mTvSubmit.setText(buttonsInfoList.get(1).getName());
            } else {
                mTvSeecontract.setVisibility(View.GONE);
                mViewLineV.setVisibility(View.GONE);
                mTvSubmit.setText(buttonsInfoList.get(0).getName());

            }
        }
    }

    @Override
    public void invalidOrCancelContractInfoSuccess() {
        //作废或者撤销后两个tab界面都刷新一遍
        if (contractInfoFragment != null && contractInfoFragment.isVisible()) {
            contractInfoFragment.initDatas();
        }
        if (beijianFragment != null && beijianFragment.isVisible()) {
            beijianFragment.invalidOrCancelContractInfoSuccess();
        }
    }

    @Override
    public void getContractSignUrlSuccess(GetContractSignUrlModel getContractSignUrlModel) {
        if (getContractSignUrlModel != null) {
            Bundle bundle = new Bundle();
            bundle.putString("shoufangUrl", getContractSignUrlModel.getContractTextHTMLUrl());
            bundle.putString("decorateUrl", getContractSignUrlModel.getDecorateUnsignatureUrl());
            // When the decorate signature URL is non-empty, pdfUrl holds two labelled lines joined
            // by a newline; otherwise it holds only the entrust-contract line.
            bundle.putString("pdfUrl", !HousekeeperUtils.isEmpty(getContractSignUrlModel.getDecorateSignatureUrl()) ? "委托合同：" + getContractSignUrlModel.getContractTextPDFUrl() + "\n" + "装修合同：" + getContractSignUrlModel.getDecorateSignatureUrl() : "委托合同：" + getContractSignUrlModel.getContractTextPDFUrl());
            ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HireRenewViewContractActivity", bundle);
        }
    }

    @Override
    public void previewContractDetailSuccess(PreviewContractDetailModel previewContractDetailModel, String renewId) {
        if (previewContractDetailModel == null) {
            return;
        }
        // Flag 0 opens the preview page and flag 1 shows the tip dialog; any other value does
        // nothing.
        int flag = previewContractDetailModel.getReduceActivityTipFlag();
        if (flag == 0) {//不弹窗提示,直接跳预览页面
            Bundle bundle = new Bundle();
            bundle.putString("shoufangUrl", previewContractDetailModel.getContractTextUrl());
            bundle.putString("renewContractId", renewId);
            bundle.putString("decorateUrl", previewContractDetailModel.getDecorateContractTextUrl());
            ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HireRenewPreviewContractActivity", bundle);
        }
        if (1 == flag) {  //弹窗提示
            CommonEditDialog.newBuilder(mContext).setTitle("").setContent(previewContractDetailModel.getReduceActivityTips())
                    .setConfirmText("我知道了")
                    .hiddenCancelButton(true)
                    .setConfirmTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color_3))
                    .setOnConfirmClickListener((view, decorationSchemeName) -> onReduceTipConfirm(view, decorationSchemeName))
                    .build()
                    .show();
        }
    }


    /**
     * Confirming the tip only resets the decoration discount in the contract fragment and does not
     * go on to open the preview.
     */
    private void onReduceTipConfirm(View view, boolean decorationSchemeName) {
        //点击确定后重置装修优惠活动
        if (contractInfoFragment != null) {
            contractInfoFragment.resetDecorationDiscountActivity();
        }
    }

    /**
     * 给续约id赋值
     */
    public void setHireContractCode(String hireContractCode) {
        this.hireContractCode = hireContractCode;
    }

    /**
     * true asks the presenter to cancel the audit, and false asks it to invalidate the contract;
     * choosing "否" only dismisses the dialog, and success comes back through
     * invalidOrCancelContractInfoSuccess.
     */
    private void showCancelOrInvalidDialog(boolean isCancle) {
        CommonDialog dialog = new CommonDialog(mContext);
        dialog.setContent(isCancle ? "是否确认撤销审核？" : "是否确认作废合同？");
        dialog.setLeftButton("否");
        dialog.setRightButton("是");
        dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                dialog.dismiss();

            }

            @Override
            public void onClickRight() {
                if (isCancle) {
                    mPresenter.cancelContractAudit(hireContractCode);
                } else {
                    mPresenter.invalidContractInfo(hireContractCode);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 调整底部按钮样式
     */
    public void setBottomStatus(boolean isSelected) {
        // A selected state switches mTvSubmit to the compute-tool background; an unselected state
        // restores the default that initViews sets.
        if (isSelected){
            mTvSubmit.setBackgroundResource(R.drawable.compute_tool_activity_drawable);
        }else{
            mTvSubmit.setBackgroundResource(R.drawable.renew_contract_record_activity_drawable);
        }
    }


}
