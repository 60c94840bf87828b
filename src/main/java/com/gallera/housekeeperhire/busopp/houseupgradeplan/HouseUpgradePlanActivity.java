/*
 * Shows the house upgrade plan for one quote order and lets the user act on it. fetchIntents reads
 * three intent extras, initViews attaches the two item adapters to their backing lists, and
 * initDatas asks the presenter to load the plan. The loaded plan comes back through
 * getHouseUpgradeInfoSuccess, which fills the summary, the hard and soft item lists and the bottom
 * buttons, and keeps totalUpgrade and thirdButton for later clicks. Every button tap goes through
 * onBottomButtonClick. It either opens a reason dialog that sends an update request or asks the
 * presenter to sync the plan, and both success callbacks open the same detail page route.
 * initDatas needs fetchIntents to have run first, or it sends a null quoteOrder.
 */
package com.gallera.housekeeperhire.busopp.houseupgradeplan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.HeartQuoteDetailButtonAdapter;
import com.gallera.housekeeperhire.adapter.HouseUpgradeItemAdapter;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.gallera.housekeeperhire.model.houseupgradeplan.HouseUpgradePlanInfo;
import com.gallera.housekeeperhire.model.houseupgradeplan.TotalUpgradeInfo;
import com.gallera.housekeeperhire.model.houseupgradeplan.UpgradeItemInfo;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.view.dialog.EditContentDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * The MVP view side: the presenter comes from getPresenter, and its results arrive through the
 * three HouseUpgradePlanContract.View callbacks below.
 */
public class HouseUpgradePlanActivity extends GodActivity<HouseUpgradePlanPresenter> implements HouseUpgradePlanContract.View {
    @BindView(R.id.mCommonTitle)
    CommonTitleView mCommonTitle;

    //硬装项item标题数量
    @BindView(R.id.mTv_hardupgradenum)
    ZOTextView mTvHardupgradenum;
    @BindView(R.id.mLl_hardupgradenum)
    LinearLayout mLlHardupgradenum;

    @BindView(R.id.mTv_totleupgrade_value)
    ZOTextView mTvTotleupgradeValue;
    @BindView(R.id.mTv_totleprice)
    ZOTextView mTvTotleprice;
    @BindView(R.id.mTv_totlepriceunit)
    ZOTextView mTvTotlepriceunit;
    @BindView(R.id.mTv_totlepricevalue)
    ZOTextView mTvTotlepricevalue;
    @BindView(R.id.mTv_hardupgrade_value)
    ZOTextView mTvHardupgradeValue;
    @BindView(R.id.mTv_softupgrade_value)
    ZOTextView mTvSoftupgradeValue;
    @BindView(R.id.mTv_ownerupgrade)
    ZOTextView mTvOwnerupgrade;
    @BindView(R.id.mTv_ownerupgrade_value)
    ZOTextView mTvOwnerupgradeValue;
    @BindView(R.id.mTv_ziroomupgrade)
    ZOTextView mTvZiroomupgrade;
    @BindView(R.id.mTv_ziroomupgrade_value)
    ZOTextView mTvZiroomupgradeValue;
    @BindView(R.id.mTv_predecoratione_value)
    ZOTextView mTvPredecorationeValue;

    @BindView(R.id.mRv_hardupgrade)
    RecyclerView mRvHardupgrade;
    //软装项item标题数量
    @BindView(R.id.mTv_softupgradenum)
    ZOTextView mTvSoftupgradenum;
    @BindView(R.id.mLl_softupgradenum)
    LinearLayout mLlSoftupgradenum;
    
    @BindView(R.id.mRv_softupgrade)
    RecyclerView mRvSoftupgrade;
    @BindView(R.id.mNsv_root)
    NestedScrollView mNsvRoot;
    @BindView(R.id.mView_bottom_diver)
    View mViewBottomDiver;
    @BindView(R.id.mLin_bottom)
    LinearLayout mLinBottom;
    @BindView(R.id.mTv_thirdbutton)
    TextView mTvThirdbutton;
    @BindView(R.id.mRv_bottombutton)
    RecyclerView mRvBottombutton;
    @BindView(R.id.mClTotle_upgrade)
    ConstraintLayout mClTotleUpgrade;

    /**
     * Created once in initViews and reused on every tap on the pre-decoration value that shows the
     * note.
     */
    private TitleDescDialog ruleDialog;
    /**
     * Key for both loading and update requests; the sync request also sends quoteOrderId and
     * busOppNum.
     */
    private String quoteOrder;
    private String quoteOrderId;
    private String busOppNum;
    private HouseUpgradeItemAdapter hardAdapter;
    private HouseUpgradeItemAdapter softAdapter;
    /**
     * Stays null until a load returns a non-null total; onClick reads its pre-decoration title and
     * content.
     */
    private TotalUpgradeInfo totalUpgrade;
    /**
     * These lists back the two adapters and are refilled in place, so each adapter keeps the same
     * list reference.
     */
    private List<UpgradeItemInfo> hardItems = new ArrayList<>();
    private List<UpgradeItemInfo> softItems = new ArrayList<>();
    /**
     * Set to the first bottom button when more than two arrive, otherwise null; tapping the
     * separate text view then reaches the null check in onBottomButtonClick.
     */
    private ConfigurationDetailBean.QuoteButton thirdButton;
    /**
     * Kept so updateHouseUpgradePlanSuccess can dismiss the dialog that started the request.
     */
    private EditContentDialog editDialog;


    @Override
    public HouseUpgradePlanPresenter getPresenter() {
        // Returns a fresh presenter bound to this activity on each call.
        return new HouseUpgradePlanPresenter(this);
    }

    @Override
    public void fetchIntents() {
        // A missing extra leaves the field null, and that null is sent in later requests.
        quoteOrder = getIntent().getStringExtra("quoteOrder");
        quoteOrderId = getIntent().getStringExtra("quoteOrderId");
        busOppNum = getIntent().getStringExtra("busOppNum");
    }

    @Override
    public void initViews() {
        // Each adapter wraps the field list itself, which is why later loads must clear and refill
        // the list rather than replace it.
        hardAdapter = new HouseUpgradeItemAdapter(hardItems);
        mRvHardupgrade.setAdapter(hardAdapter);
        softAdapter = new HouseUpgradeItemAdapter(softItems);
        mRvSoftupgrade.setAdapter(softAdapter);
        ruleDialog = new TitleDescDialog(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_house_upgrade_plan;
    }

    @Override
    public void initDatas() {
        mPresenter.getHouseUpgradeInfo(quoteOrder);
    }

    @Override
    public void getHouseUpgradeInfoSuccess(HouseUpgradePlanInfo info) {
        // The title bar and scroll content are made visible only past this check, so a response
        // without totals leaves the screen unchanged.
        if (info.getTotalUpgrade() == null) {
            return;
        }
        totalUpgrade = info.getTotalUpgrade();
        mCommonTitle.setVisibility(View.VISIBLE);
        mNsvRoot.setVisibility(View.VISIBLE);
        //硬装项
        mTvHardupgradeValue.setText(info.getTotalUpgrade().getHardItem() + "项");
        mTvSoftupgradeValue.setText(info.getTotalUpgrade().getSoftItem() + "项");

        //已确认的方案
        if (info.getOwnerConfirmStatus() == 1) {
            mCommonTitle.setMiddleTitle("房屋升级方案（确认）");
            mClTotleUpgrade.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_quote_top_yes));
            mTvZiroomupgradeValue.setText(info.getTotalUpgrade().getZaldevexItem() + "项");
            mTvOwnerupgradeValue.setText(info.getTotalUpgrade().getOwnerItem() + "项");
            mTvTotlepricevalue.setText(info.getTotalUpgrade().getTotalPrice());
            mLinBottom.setVisibility(View.GONE);
            mViewBottomDiver.setVisibility(View.GONE);
            //未确认方案
        } else {
            // A plan with zero total items gets the same title text as a confirmed plan but keeps
            // the unconfirmed layout and bottom bar.
            if (info.getTotalUpgrade().getTotalItem() == 0) {
                mCommonTitle.setMiddleTitle("房屋升级方案（确认）");
            } else {
                mCommonTitle.setMiddleTitle("房屋升级方案（未确认）");
            }
            mClTotleUpgrade.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_quote_top_no));
            // The unconfirmed layout hides the owner and other counts and the total price, and
            // shows the bottom action bar in their place.
            mTvOwnerupgrade.setVisibility(View.GONE);
            mTvOwnerupgradeValue.setVisibility(View.GONE);
            mTvZiroomupgrade.setVisibility(View.GONE);
            mTvZiroomupgradeValue.setVisibility(View.GONE);
            mTvTotleprice.setVisibility(View.GONE);
            mTvTotlepriceunit.setVisibility(View.GONE);
            mTvTotlepricevalue.setVisibility(View.GONE);
            mLinBottom.setVisibility(View.VISIBLE);
            mViewBottomDiver.setVisibility(View.VISIBLE);
        }
        mTvTotleupgradeValue.setText(info.getTotalUpgrade().getTotalItem()+"");
        mTvPredecorationeValue.setText(info.getTotalUpgrade().getPreDecoration() + "工作日");
        //说明补充
        if (!HousekeeperUtils.isEmpty(totalUpgrade.getPreTitle()) && !HousekeeperUtils.isEmpty(totalUpgrade.getPreContent())) {
            mTvPredecorationeValue.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.icon_title_tip), null);
        } else {
            mTvPredecorationeValue.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        //硬装升级项
        if (info.getHardUpgrade() == null) {
            mTvHardupgradenum.setVisibility(View.GONE);
            mLlHardupgradenum.setVisibility(View.GONE);
            mRvHardupgrade.setVisibility(View.GONE);
        } else {
            mTvHardupgradenum.setText("硬装升级 " + info.getHardUpgrade().getHardDecorateItem() + "项");
            // Refilling in place and then calling notifyDataSetChanged redraws the list through
            // the adapter created in initViews.
            hardItems.clear();
            hardItems.addAll(info.getHardUpgrade().getItems());
            hardAdapter.notifyDataSetChanged();
        }

        //软装升级项
        if (info.getSoftUpgrade() == null) {
            mTvSoftupgradenum.setVisibility(View.GONE);
            mLlSoftupgradenum.setVisibility(View.GONE);
            mRvSoftupgrade.setVisibility(View.GONE);
        } else {
            mTvSoftupgradenum.setText("软装升级 " + info.getSoftUpgrade().getSoftDecorateItem() + "项");
            softItems.clear();
            softItems.addAll(info.getSoftUpgrade().getItems());
            softAdapter.notifyDataSetChanged();
        }

        // More than two buttons splits them: for [A, B, C], A goes to the separate text view and B
        // and C fill a two-column grid. For [A, B], both go into the grid and the text view is
        // hidden.
        List<ConfigurationDetailBean.QuoteButton> bottomButtons = info.getBottomButton();
        if (!CollectionUtils.isEmpty(bottomButtons)) {
            mRvBottombutton.setVisibility(View.VISIBLE);
            if (bottomButtons.size()>2){
                mTvThirdbutton.setVisibility(View.VISIBLE);
                // subList(0, 1).get(0) returns the same element as get(0).
                mTvThirdbutton.setText(bottomButtons.subList(0, 1).get(0).getName());
                thirdButton = bottomButtons.subList(0, 1).get(0);
                bottomButtons = bottomButtons.subList(1, 3);
            }else {
                thirdButton = null;
                mTvThirdbutton.setVisibility(View.GONE);
            }
            // The span count equals the button count, so each button takes one equal column on a
            // single row.
            mRvBottombutton.setLayoutManager(new GridLayoutManager(this, bottomButtons.size()));
            HeartQuoteDetailButtonAdapter heartQuoteDetailButtonAdapter = new HeartQuoteDetailButtonAdapter(bottomButtons);
            if (thirdButton != null){
                // setLeftYelow is called only when a separate third button is shown.
                heartQuoteDetailButtonAdapter.setLeftYelow();
            }
            // Grid buttons and the separate text view both end in onBottomButtonClick.
            heartQuoteDetailButtonAdapter.setOnClickButtonListener((button) -> onBottomButtonClick(button));
            mRvBottombutton.setAdapter(heartQuoteDetailButtonAdapter);

        } else {
            // A null or empty list hides only the grid; the visibility of the separate text view
            // is not touched here.
            mRvBottombutton.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches on the button code. Codes other than the two below do nothing, and a null button,
     * such as an unset thirdButton, returns at once.
     */
    private void onBottomButtonClick(ConfigurationDetailBean.QuoteButton button) {
        if (button == null) {
            return;
        }
        switch (button.getCode()) {
            //更新房屋升级方案
            case "update_house_upgrade_plan":
                // The dialog limits input to 50 characters, and its confirm result is passed on as
                // the modify reason.
                EditContentDialog.EditContentDialogBuilder builder = new EditContentDialog.EditContentDialogBuilder();
                builder.setTitle("申请更新内容")
                        .setRightButton("提交")
                        .setLeftButton("取消")
                        .setOnDialogClickListener((result) -> {
                            submitModifyReason(result);
                        })
                        .setToastStr("请填写申请更新内容")
                        .setMaxInputNum(50)
                        .setHintStr("请输入更新原因");
                // Stored in the field so the update success callback can close this same dialog.
                editDialog = builder.create(mContext);
                editDialog.show();

                break;
            case "sync_house_upgrade_plan":
                // Sends the three intent values with page type 2; success leads to
                // upgradeSchemeSuccess.
                mPresenter.upgradeScheme(quoteOrderId, quoteOrder, busOppNum, 2);
                break;
        }
    }

    /**
     * 提交
     *
     * @param modifyReason
     */
    private void submitModifyReason(String modifyReason) {
        // Success comes back through updateHouseUpgradePlanSuccess, which closes the dialog.
        mPresenter.updateHouseUpgradePlan(quoteOrder, modifyReason);
    }

    @Override
    public void upgradeSchemeSuccess() {
        // Opens the detail route; this activity is not finished here.
        ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/busOppDetailPage");
    }


    @Override
    public void updateHouseUpgradePlanSuccess() {
        // Dismisses only if the dialog still exists and is showing, since the user may already
        // have closed it.
        if (editDialog != null && editDialog.isShowing()) {
            editDialog.dismiss();
        }
        //跳转商机详情页
        ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/busOppDetailPage");
    }

    @OnClick({R.id.mTv_predecoratione_value, R.id.mTv_thirdbutton})
    public void onClick(View view) {
        // The two ids are distinct, so at most one branch runs, and the tracking call below runs
        // for every click.
        if (view.getId() == R.id.mTv_thirdbutton) {
            onBottomButtonClick(thirdButton);
        }
        if (view.getId() == R.id.mTv_predecoratione_value) {
            //说明补充
            if (!HousekeeperUtils.isEmpty(totalUpgrade.getPreTitle()) && !HousekeeperUtils.isEmpty(totalUpgrade.getPreContent())) {
                HouseRoomUtils.showRuleDialog(ruleDialog, totalUpgrade.getPreTitle(), totalUpgrade.getPreContent());
            }
        }
        // Reports every click on either bound view to the click-tracking helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }
}
