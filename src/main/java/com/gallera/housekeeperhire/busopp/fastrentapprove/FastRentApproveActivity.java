/*
 * Approval screen for a fast-rent quote order. It reads quoteOrder and isRenew from the intent and
 * asks the presenter for the house info. When getRentHouseInfoSuccess delivers it, it fills the
 * address, room, price, photo and upgrade-plan sections. The reviewer approves through a confirm
 * dialog or rejects through a reason dialog; both call presenter.handleApprove, and
 * handleApproveSuccess marks the order handled and hides the action bar. houseInfo stays null
 * until loaded, and most actions return early while it is. upgradePlan mirrors the plan editor,
 * and handled turns off the unsaved-change prompt on back. When isRenew is "1", the upgrade
 * section is hidden and true is sent as the renew flag.
 */
package com.gallera.housekeeperhire.busopp.fastrentapprove;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.adapter.FastRentPicAdapter;
import com.gallera.housekeeperhire.measuredistance.MeasureDistanceManager;
import com.gallera.housekeeperhire.model.fastrent.FastRentHouseInfo;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.gallera.housekeeperhire.view.dialog.EditContentDialog;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;

/**
 * 快速出租审批页面
 */
public class FastRentApproveActivity extends GodActivity<FastRentApprovePresenter> implements FastRentApproveContract.View2 {

    @BindView(R2.id.common_title_view)
    CommonTitleView mCommonTitleView;
    @BindView(R2.id.tv_house_address)
    ZOTextView mTvHouseAddress;
    @BindView(R2.id.tv_tab_info)
    TextView mTvTabInfo;
    @BindView(R2.id.tv_roomtype_value)
    ZOTextView mTvRoomtypeValue;
    @BindView(R2.id.tv_roomarea_value)
    ZOTextView mTvRoomareaValue;
    @BindView(R2.id.tv_design_degree_value)
    ZOTextView mTvDesignDegreeValue;
    @BindView(R2.id.tv_jy_price_value)
    ZOTextView mTvJyPriceValue;
    @BindView(R2.id.tv_real_money_value)
    ZOTextView mTvRealMoneyValue;
    @BindView(R2.id.rv_housepic)
    RecyclerView mRvHousepic;
    @BindView(R2.id.cl_housepic)
    ConstraintLayout mClHousepic;
    @BindView(R2.id.cl_bottom)
    ConstraintLayout mClBottom;
    @BindView(R2.id.tv_estimated_finish_time)
    ZOTextView mTvEstimatedFinishTime;
    @BindView(R2.id.tv_estimated_finish_time_value)
    ZOTextView mTvEstimatedFinishTimeValue;
    @BindView(R2.id.rl_upgrade_plan)
    RelativeLayout mRlUpgradePlan;
    @BindView(R2.id.et_upgrade_plan)
    EditText mEtUpgradePlan;
    @BindView(R2.id.tv_upgrade_plan_sum)
    ZOTextView mTvUpgradePlanSum;
    @BindView(R2.id.ll_upgrade_plan)
    LinearLayout mLlUpgradePlan;
    @BindView(R2.id.tv_beizhu)
    ZOTextView mTvBeizhu;
    @BindView(R2.id.ll_upgrade_plan_example)
    LinearLayout mLlUpgradePlanExample;

    /**
     * Sent with every presenter call: the info request, approval and rejection.
     */
    private String quoteOrder;
    /**
     * Set only by getRentHouseInfoSuccess. Click handlers and show* methods check it for null
     * before use.
     */
    private FastRentHouseInfo houseInfo;
    /**
     * 审批弹框
     */
    private CommonDialog approveDialog;
    /**
     * 驳回弹框
     */
    private EditContentDialog rejectDialog;
    /**
     * 当前是否已处理
     */
    private boolean handled;
    /**
     * 是否是续租
     */
    private String isRenew;
    /**
     * 升级方案规则示例弹框
     */
    private TitleDescDialog ruleDialog;
    /**
     * 用于和升级方案文字做比较
     */
    private String upgradePlan;

    @Override
    public void fetchIntents() {
        // Either extra may be absent. isRenew is always tested with "1".equals, so null counts as
        // not renewing.
        quoteOrder = getIntent().getStringExtra("quoteOrder");
        isRenew = getIntent().getStringExtra("isRenew");

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_rent_approve;
    }

    @Override
    public FastRentApprovePresenter getPresenter() {
        return new FastRentApprovePresenter(this);
    }

    @Override
    public void initDatas() {
        // The renew flag is true only when isRenew is exactly "1".
        mPresenter.getRentHouseInfo(quoteOrder,"1".equals(isRenew));
    }

    /**
     * 有升级方案时，如果文字有变化且尚未处理，提示修改后的信息不会保存；否则直接返回
     */
    @Override
    public void onBackPressed() {
        // The warning is considered only when the plan text is set and the server's plan is
        // non-empty. Clearing the text counts as a change.
        if (houseInfo != null && upgradePlan != null &&
                !HousekeeperUtils.isEmpty(houseInfo.getUpgradeProgramme())) {
            // The full text is compared, so any edit triggers the prompt.
            if (!upgradePlan.equals(houseInfo.getUpgradeProgramme()) && !handled) {
                // Example: the server plan is "A", the reviewer edits it to "AB" and nothing is
                // submitted yet, so the exit dialog appears. After a successful approve or reject,
                // handled is true and back exits at once.
                showExitDialog();
            } else {
                super.onBackPressed();
            }
        } else {
            // Reached for renew orders, orders that need no upgrade (upgradePlan stays null) and
            // orders whose server plan is empty.
            super.onBackPressed();
        }

    }

    private void showExitDialog() {
        CommonDialog exitDialog = new CommonDialog(this);
        exitDialog.setContent("升级方案内容已变更，退出无法保存，是否退出？");
        exitDialog.setLeftButton("取消");
        exitDialog.setRightButton("退出");
        exitDialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                exitDialog.dismiss();
            }

            @Override
            public void onClickRight() {
                exitDialog.dismiss();
                // Calls finish() rather than onBackPressed(), which would hit the same change
                // check and open this dialog again.
                finish();
            }
        });
        exitDialog.show();
    }

    @Override
    public void initViews() {
        // Created once here and reused by every later showRuleDialog call.
        ruleDialog = new TitleDescDialog(this);
        // Keeps upgradePlan equal to the editor text on every change, including programmatic
        // setText. It also updates the counter: 12 characters show "12/1000", and an empty editor
        // shows "0/1000".
        mEtUpgradePlan.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                upgradePlan = mEtUpgradePlan.getText().toString();
                if (!HousekeeperUtils.isEmpty(upgradePlan)) {
                    int length = upgradePlan.length();
                    mTvUpgradePlanSum.setText(length + "/1000");
                } else {
                    mTvUpgradePlanSum.setText("0/1000");
                }
            }
        });
        // Renewals hide the whole upgrade-plan block; refreshUpgradeSection also skips them.
        if ("1".equals(isRenew)) {
            mLlUpgradePlan.setVisibility(View.GONE);
        } else {
            mLlUpgradePlan.setVisibility(View.VISIBLE);
        }

    }

    /**
     * One handler serves four buttons and branches on the clicked view's id.
     */
    @OnClick({R2.id.tv_change_config_info, R2.id.tv_reject, R2.id.tv_approve_pass, R2.id.tv_rule_example})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_change_config_info) {
            showChangeConfig();
        } else if (id == R.id.tv_reject) {
            // A new reject dialog is built on each tap and replaces the field, so
            // handleApproveSuccess checks the most recent one. The entered reason goes to
            // submitReject.
            rejectDialog = new EditContentDialog.EditContentDialogBuilder().setTitle("审批驳回").setRightButton("确认驳回")
                    .setLeftButton("取消").setOnDialogClickListener((content -> submitReject(content)))
                    .setToastStr("请填写驳回原因")
                    .setMaxInputNum(200)
                    .setHintStr("请输入审批驳回原因").create(mContext);
            rejectDialog.show();

        } else if (id == R.id.tv_approve_pass) {
            // Approval needs loaded info. When an upgrade is required (needUpgrade == 1), a
            // non-empty plan is also needed before the dialog opens.
            if (houseInfo == null) {
                return;
            }
            if (houseInfo.getNeedUpgrade() == 1) {
                if (HousekeeperUtils.isEmpty(upgradePlan)) {
                    ToastHelper.showToast("请填写升级方案");
                    return;
                }
            }
            // Kept in a field so handleApproveSuccess can tell from isShowing() which action
            // succeeded.
            approveDialog = new CommonDialog(mContext);
            approveDialog.setContent("请确认房源审批是否通过");
            approveDialog.setTitle("审批通过");
            approveDialog.setRightButton("确定通过");
            approveDialog.setLeftButton("取消");
            approveDialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                @Override
                public void onClickLeft() {
                    approveDialog.dismiss();
                }

                @Override
                public void onClickRight() {
                    if (houseInfo != null) {
                        // Approval sends an empty reason together with the current plan text.
                        mPresenter.handleApprove(quoteOrder, true, "", houseInfo.getApproveOrder(), "1".equals(isRenew), upgradePlan);
                    }
                }
            });
            approveDialog.show();

        } else if (id == R.id.tv_rule_example) {
            showRuleDialog();
        }
    }

    /**
     * 显示规则弹框
     */
    private void showRuleDialog() {
        if (houseInfo == null) {
            return;
        }
        // The dialog's title and tip text both come from the server data.
        HouseRoomUtils.showRuleDialog(ruleDialog, houseInfo.getInputRuleExampleTitle(), houseInfo.getInputRuleExampleTip());
    }

    private void submitReject(String content) {
        if (houseInfo != null) {
            // Rejection sends false, the reviewer's reason and the current plan text. Nothing is
            // sent if the info has not loaded.
            mPresenter.handleApprove(quoteOrder, false, content, houseInfo.getApproveOrder(), "1".equals(isRenew), upgradePlan);
        }
    }

    /**
     * 打开变更配置信息页面（只读）
     */
    private void showChangeConfig() {
        // Opens the change-config screen read-only, using the config plan id from the loaded info.
        if (houseInfo == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOnlySee", true);
        bundle.putString("configPlanId", houseInfo.getConfigPlanId());
        // isLockArea is added only when the measuring manager's current model is not "OnlyHand";
        // otherwise the key is absent.
        if (!"OnlyHand".equals(MeasureDistanceManager.getInstance().getCurrentModel())) {
            bundle.putBoolean("isLockArea", true);
        }
        bundle.putBoolean("isRenew","1".equals(isRenew));
        ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireChangeConfigInfoActivity", bundle);
    }

    @Override
    public void getRentHouseInfoSuccess(FastRentHouseInfo info) {
        // Store the info first, because every show* method below reads the houseInfo field.
        this.houseInfo = info;
        showHouseAddress();
        showRoomInfo();
        showPrices();
        showHousePics();
        refreshUpgradeSection();
    }

    private void refreshUpgradeSection() {
        // Renewals and a missing info object leave the upgrade views as they are.
        if (houseInfo != null && !"1".equals(isRenew)) {
            if (houseInfo.getNeedUpgrade() == 1) {
                mTvEstimatedFinishTimeValue.setVisibility(View.VISIBLE);
                mRlUpgradePlan.setVisibility(View.VISIBLE);
                mTvBeizhu.setVisibility(View.VISIBLE);
                mLlUpgradePlanExample.setVisibility(View.VISIBLE);
                mTvEstimatedFinishTimeValue.setText(houseInfo.getExpectedCompleteTime());
                // upgradePlan is seeded with the server plan before setText. The watcher then
                // stores the same text, so onBackPressed's comparison starts out equal.
                upgradePlan = houseInfo.getUpgradeProgramme();
                if (!HousekeeperUtils.isEmpty(upgradePlan)) {
                    mEtUpgradePlan.setText(upgradePlan);
                    int length = upgradePlan.length();
                    mTvUpgradePlanSum.setText(length + "/1000");
                }
                // Routes the title bar's back button through onBackPressed, so it shows the same
                // unsaved-change prompt. This is set only when an upgrade is required.
                mCommonTitleView.setOnLeftClickListener(this::goBack);
            } else {
                mTvEstimatedFinishTimeValue.setVisibility(View.GONE);
                mRlUpgradePlan.setVisibility(View.GONE);
                mTvBeizhu.setVisibility(View.GONE);
                mLlUpgradePlanExample.setVisibility(View.GONE);
                // With no upgrade needed, the value view is hidden and the label itself reads
                // "不需要升级". upgradePlan stays null, so back never prompts.
                mTvEstimatedFinishTime.setText("不需要升级");
            }
        }
    }

    private void goBack() {
        onBackPressed();
    }

    private void showHousePics() {
        if (houseInfo == null) {
            return;

        }
        // An empty or null picture list hides the whole photo section.
        ArrayList<FastRentHouseInfo.HousePic> list = houseInfo.getSignZonePictures();
        if (CollectionUtils.isEmpty(list)) {
            mClHousepic.setVisibility(View.GONE);
        } else {
            mClHousepic.setVisibility(View.VISIBLE);
            FastRentPicAdapter adapter = new FastRentPicAdapter(list);
            mRvHousepic.setLayoutManager(new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // A tap passes the child and parent positions to openBigImage.
            adapter.setOnClickPicListener(this::openBigImage);
            mRvHousepic.setAdapter(adapter);
        }

    }

    private void openBigImage(int childPos, int parentPos) {
        Bundle bundle = new Bundle();
        bundle.putInt("parentPos", parentPos);
        bundle.putInt("childPos", childPos);
        // Sends the full picture list plus both positions so the viewer can open at the tapped
        // picture. This runs only from an adapter built while houseInfo was non-null.
        bundle.putSerializable("picList", houseInfo.getSignZonePictures());
        ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HireFastRentBigImageActivity", bundle);
    }

    private void showPrices() {
        if (houseInfo == null) {
            return;
        }
        // Prices are shown as the strings the server returned.
        mTvJyPriceValue.setText(houseInfo.getReceivePrice());
        mTvRealMoneyValue.setText(houseInfo.getRealReceivePrice());
    }

    private void showRoomInfo() {
        if (houseInfo == null) {
            return;
        }
        mTvRoomtypeValue.setText(houseInfo.getChangeHouseInfo());
        mTvRoomareaValue.setText(houseInfo.getChangeRoomArea());
        mTvDesignDegreeValue.setText(houseInfo.getDecorateLevelDesc());
    }

    private void showHouseAddress() {
        if (houseInfo == null) {
            return;
        }
        mTvHouseAddress.setText(houseInfo.getHouseAddress());
        mTvTabInfo.setText(houseInfo.getSignDaysAndPayment());
    }

    @Override
    public void handleApproveSuccess() {
        // handled is set before the dialog checks, so back exits without a prompt after either
        // outcome. If neither dialog is showing, only the flag changes and the bottom bar stays
        // visible.
        handled = true;
        // The reject dialog is checked first, so its toast wins if both dialogs happen to be
        // showing.
        if (rejectDialog != null && rejectDialog.isShowing()) {
            ToastHelper.showToast("审批已驳回");
            mClBottom.setVisibility(View.GONE);
            rejectDialog.dismiss();
        } else if (approveDialog != null && approveDialog.isShowing()) {
            ToastHelper.showToast("审批已通过");
            mClBottom.setVisibility(View.GONE);
            approveDialog.dismiss();
        }
    }
}
