/*
 * Shows one upgrade record: its title, status, approval and confirmation times, an
 * approval-process block with a collapsible reject reason, and a list of action buttons.
 * newInstance packs the record and a quote order into the arguments, fetchIntents reads them back,
 * and initViews renders from them, returning early when the record is absent. The expand flag and
 * the measured reject-reason line count live on the record itself. onClick and
 * updateRejectReasonLines write them there, and initViews reads them back on its next run. Button
 * taps go through openButtonTarget, which opens an acceptance screen with the quote order
 * attached.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.adapter.QuoteBottomAdapter;
import com.gallera.housekeeperhire.model.HireUpgradeInfo;
import com.gallera.housekeeperhire.model.SurveyOfferListItemModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class BusoppDetailUpgradeItemFrament extends GodFragment {
    /**
     * These fields are filled by view id by the binding class before initViews uses them, and that
     * class's unbind sets them back to null.
     */
    @BindView(14362)
    RelativeLayout mRlUpgradeProcess;
    @BindView(14407)
    RecyclerView mRvBottombutton;
    @BindView(15130)
    TextView mTvApprovedTime;
    @BindView(15131)
    TextView mTvApprovedTimeValue;
    @BindView(15392)
    TextView mTvConfirmTime;
    @BindView(15393)
    TextView mTvConfirmTimeValue;
    @BindView(16206)
    TextView mTvLinkperson;
    @BindView(16315)
    TextView mTvMore;
    @BindView(16734)
    TextView mTvRejectReason;
    @BindView(16985)
    TextView mTvShou;
    @BindView(17069)
    TextView mTvStatus;
    @BindView(17073)
    TextView mTvStatusValue;
    @BindView(17401)
    TextView mTvUpgradeProcess;
    @BindView(17402)
    TextView mTvUpgradeProcessTitle;
    @BindView(17404)
    TextView mTvUpgradeTitle;
    @BindView(17736)
    View mViewDiver;
    /**
     * Never displayed; it is only forwarded under the key quoteOrder to the screens opened from
     * the buttons.
     */
    private String quoteOrder;
    private HireUpgradeInfo upgradeInfo;

    /**
     * The keys written here must match the ones fetchIntents reads, or the fields stay null and
     * initViews renders nothing.
     */
    public static BusoppDetailUpgradeItemFrament newInstance(HireUpgradeInfo info, String quoteOrder) {
        BusoppDetailUpgradeItemFrament fragment = new BusoppDetailUpgradeItemFrament();
        Bundle bundle = new Bundle();
        bundle.putString("quoteOrder", quoteOrder);
        bundle.putSerializable("upgradeInfo", info);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        this.quoteOrder = bundle.getString("quoteOrder");
        this.upgradeInfo = (HireUpgradeInfo) bundle.getSerializable("upgradeInfo");
    }

    @Override
    public int getLayoutId() {
        return R.layout.busopp_detail_upgrade_item_frament;
    }

    @Override
    public void initViews(View rootView) {
        HireUpgradeInfo hireUpgradeInfo = this.upgradeInfo;
        if (hireUpgradeInfo == null) {
            return;
        }
        // A status of -1 hides the whole process block and skips showProcessInfo, so in that case
        // the reject reason text is never set.
        if (hireUpgradeInfo.getStatus() == -1) {
            this.mRlUpgradeProcess.setVisibility(View.GONE);
        } else {
            this.mRlUpgradeProcess.setVisibility(View.VISIBLE);
            showProcessInfo();
        }
        this.mTvUpgradeTitle.setText(this.upgradeInfo.getModuleTitle());
        // Each label and its value are shown or hidden as a pair, depending on whether the value
        // text is null or empty; the approved and confirm times repeat this pattern below.
        if (TextUtils.isEmpty(this.upgradeInfo.getStatusName())) {
            this.mTvStatus.setVisibility(View.GONE);
            this.mTvStatusValue.setVisibility(View.GONE);
        } else {
            this.mTvStatus.setVisibility(View.VISIBLE);
            this.mTvStatusValue.setVisibility(View.VISIBLE);
            this.mTvStatusValue.setText(this.upgradeInfo.getStatusName());
        }
        if (TextUtils.isEmpty(this.upgradeInfo.getApprovedTime())) {
            this.mTvApprovedTime.setVisibility(View.GONE);
            this.mTvApprovedTimeValue.setVisibility(View.GONE);
        } else {
            this.mTvApprovedTime.setVisibility(View.VISIBLE);
            this.mTvApprovedTimeValue.setVisibility(View.VISIBLE);
            this.mTvApprovedTimeValue.setText(this.upgradeInfo.getApprovedTime());
        }
        if (TextUtils.isEmpty(this.upgradeInfo.getConfirmTime())) {
            this.mTvConfirmTime.setVisibility(View.GONE);
            this.mTvConfirmTimeValue.setVisibility(View.GONE);
        } else {
            this.mTvConfirmTime.setVisibility(View.VISIBLE);
            this.mTvConfirmTimeValue.setVisibility(View.VISIBLE);
            this.mTvConfirmTimeValue.setText(this.upgradeInfo.getConfirmTime());
        }
        // When expanded, the whole reason shows with the collapse control. When collapsed, the
        // reason is held to one line, and the more control appears only when the full text wraps
        // past one line.
        if (this.upgradeInfo.isExpand()) {
            this.mTvMore.setVisibility(View.GONE);
            this.mTvShou.setVisibility(View.VISIBLE);
            this.mTvRejectReason.setMaxLines(Integer.MAX_VALUE);
        } else {
            this.mTvShou.setVisibility(View.GONE);
            // A count of 0 means the reason has not been measured yet. The result is cached on the
            // record, so later runs take the else branch without posting.
            if (this.upgradeInfo.getReasonLines() == 0) {
                // Line count is only known after layout
                this.mTvRejectReason.post(new Runnable() {
                    @Override
                    public void run() {
                        updateRejectReasonLines();
                    }
                });
            } else {
                this.mTvRejectReason.setMaxLines(1);
                // With a cached count of, for example, 3, the reason is clamped to one line and
                // more is shown; a cached count of 1 hides more.
                this.mTvMore.setVisibility(this.upgradeInfo.getReasonLines() != 1 ? View.VISIBLE : View.GONE);
            }
        }
        // With no buttons, the divider and list are hidden and the method stops here, so no
        // adapter is ever set.
        if (CollectionUtils.isEmpty(this.upgradeInfo.getButtonList())) {
            this.mViewDiver.setVisibility(View.GONE);
            this.mRvBottombutton.setVisibility(View.GONE);
            return;
        }
        this.mViewDiver.setVisibility(View.VISIBLE);
        this.mRvBottombutton.setVisibility(View.VISIBLE);
        QuoteBottomAdapter adapterBottom = new QuoteBottomAdapter(this.upgradeInfo.getButtonList());
        // Each tapped button's code is passed to openButtonTarget, which returns at once for a
        // null code.
        adapterBottom.setOnClickBottonListener(buttonCode -> openButtonTarget(buttonCode));
        this.mRvBottombutton.setAdapter(adapterBottom);
    }

    /**
     * Runs after layout and before maxLines is reduced, so getLineCount counts the full wrapped
     * text. For example, a 4-line reason stores 4, is clamped to one line and shows more, while a
     * 1-line reason stores 1 and hides more.
     */
    private void updateRejectReasonLines() {
        int lineCount = this.mTvRejectReason.getLineCount();
        this.upgradeInfo.setReasonLines(lineCount);
        if (lineCount > 1) {
            this.mTvRejectReason.setMaxLines(1);
            this.mTvMore.setVisibility(View.VISIBLE);
            return;
        }
        this.mTvMore.setVisibility(View.GONE);
    }

    /**
     * Each of the four lines is hidden on its own when its text is null or empty, independent of
     * the others.
     */
    private void showProcessInfo() {
        if (TextUtils.isEmpty(this.upgradeInfo.getApprovalTitle())) {
            this.mTvUpgradeProcessTitle.setVisibility(View.GONE);
        } else {
            this.mTvUpgradeProcessTitle.setVisibility(View.VISIBLE);
            this.mTvUpgradeProcessTitle.setText(this.upgradeInfo.getApprovalTitle());
        }
        if (TextUtils.isEmpty(this.upgradeInfo.getCurrentApprovalTitle())) {
            this.mTvUpgradeProcess.setVisibility(View.GONE);
        } else {
            this.mTvUpgradeProcess.setVisibility(View.VISIBLE);
            this.mTvUpgradeProcess.setText(this.upgradeInfo.getCurrentApprovalTitle());
        }
        if (TextUtils.isEmpty(this.upgradeInfo.getLinkPerson())) {
            this.mTvLinkperson.setVisibility(View.GONE);
        } else {
            this.mTvLinkperson.setVisibility(View.VISIBLE);
            this.mTvLinkperson.setText(this.upgradeInfo.getLinkPerson());
        }
        if (TextUtils.isEmpty(this.upgradeInfo.getRejectReason())) {
            this.mTvRejectReason.setVisibility(View.GONE);
        } else {
            this.mTvRejectReason.setVisibility(View.VISIBLE);
            this.mTvRejectReason.setText(this.upgradeInfo.getRejectReason());
        }
    }

    /**
     * Maps the button code to an action number and opens a route from it. look_submit (0) and
     * sumit_again (1) open RentStandardAcceptActivity. look_content (2) and approve_result (3)
     * open DirectorRentStandardAcceptActivity with isCommit set to false and true respectively.
     * Any other code leaves the action at -1 and opens nothing.
     */
    private void openButtonTarget(SurveyOfferListItemModel.ButtonCode buttonCode) {
        if (buttonCode == null) {
            return;
        }
        Bundle bundle = new Bundle();
        String code = buttonCode.getCode();
        int action = -1;
        switch (code) {
            case "look_submit":
                action = 0;
                break;
            case "sumit_again":
                action = 1;
                break;
            case "approve_result":
                action = 3;
                break;
            case "look_content":
                action = 2;
                break;
            default:
                break;
        }
        // Actions 0 and 1 take the outer else, 2 takes the inner else, and only 3 reaches the
        // innermost branch.
        if (action != 0 && action != 1) {
            if (action != 2) {
                if (action == 3) {
                    bundle.putBoolean("isCommit", true);
                    bundle.putString("quoteOrder", this.quoteOrder);
                    ActivityRouter.open(this.mContext, "zaldevexCustomer://zrUserModule/DirectorRentStandardAcceptActivity", bundle);
                }
            } else {
                bundle.putBoolean("isCommit", false);
                bundle.putString("quoteOrder", this.quoteOrder);
                ActivityRouter.open(this.mContext, "zaldevexCustomer://zrUserModule/DirectorRentStandardAcceptActivity", bundle);
            }
        } else {
            bundle.putString("quoteOrder", this.quoteOrder);
            ActivityRouter.open(this.mContext, "zaldevexCustomer://zrUserModule/RentStandardAcceptActivity", bundle);
        }
    }

    /**
     * One handler serves the more, collapse and link person views, and the binding class attaches
     * it to all three.
     */
    @OnClick({16315, 16985, 16206})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_more) {
            // The flag and views change only when the state differs, so a repeated tap does
            // nothing; storing the flag on the record lets initViews restore the same state.
            if (!this.upgradeInfo.isExpand()) {
                this.upgradeInfo.setExpand(true);
                this.mTvRejectReason.setMaxLines(Integer.MAX_VALUE);
                this.mTvShou.setVisibility(View.VISIBLE);
                this.mTvMore.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_shou) {
            if (this.upgradeInfo.isExpand()) {
                this.upgradeInfo.setExpand(false);
                this.mTvRejectReason.setMaxLines(1);
                this.mTvMore.setVisibility(View.VISIBLE);
                this.mTvShou.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_linkperson && this.upgradeInfo != null && !TextUtils.isEmpty(this.upgradeInfo.getLinkPhone())) {
            ViewHelper.callContactsPhone(this.mContext, this.upgradeInfo.getLinkPhone());
        }
        // Analytics tracking runs after every branch, including taps that changed nothing.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
