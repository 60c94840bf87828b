/*
 * Lets the user choose which problems found in a room check should be escalated, then hands over
 * to the feedback screen. initDatas asks the presenter for the check record by manageOrderNo and
 * manageEmpCode and sets the echo arguments; the presenter answers through updateUserInfo and
 * updateProblems. Tapping an item flips the upgrade tag on the shared PointItem objects kept in
 * points. The upgrade button groups the tagged items by question number and sends them with
 * orderNo. On upgradeSuccess the feedback screen opens for a result, and when it returns RESULT_OK
 * this screen closes too.
 */
package com.zaldevex.housekeeperstock.housecheck;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.echodaragview.model.EchoItem;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.echodaragview.IEchoSystem;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseRecordDetailBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseUpgradeProblemBean;
import com.zaldevex.housekeeperstock.utils.ViewUtils;
import com.zaldevex.android.manager.view.CircleImageView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 查房反馈-选择问题升级
 *
 */
public class CheckHouseUpgradeProblemActivity extends GodActivity<CheckHouseUpgradeContract.Presenter> implements IEchoSystem,CheckHouseUpgradeContract.View2 {

    private CircleImageView photoView;
    private TextView nameView;
    private TextView positionOrgView;
    private TextView subtitleView;

    private TextView timeView;

    private LinearLayout pointsLayout;
    private ReMeasureRecyclerView pointsRecycler;

    /**
     * The list last shown by updateProblems. The adapters bind these same objects, so tag changes
     * made by taps are what collectUpgradeProblems later reads. Null until a non-empty list
     * arrives.
     */
    private List<CheckHouseRecordDetailBean.Point> points;

    @Override
    public CheckHouseUpgradeContract.Presenter getPresenter() {
        // Falls back to a new HouseCheckUpgradePresenter bound to this view when the base class
        // has none.
        return mPresenter == null ? new HouseCheckUpgradePresenter(this) : mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_check_upgrade_problem;
    }

    @Override
    public void initViews() {
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackClick(v));
        photoView = findViewById(R.id.iv_photo);
        nameView = findViewById(R.id.tv_name);
        positionOrgView = findViewById(R.id.tv_position_org);
        subtitleView = findViewById(R.id.tv_sub_title);
        timeView = findViewById(R.id.tv_time);

        pointsLayout = findViewById(R.id.ll_point);
        pointsRecycler = findViewById(R.id.rv_point);
        pointsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        findViewById(R.id.tv_check_record).setOnClickListener(v -> onRecordClick(v));
        findViewById(R.id.tv_close).setOnClickListener(v -> onCloseClick(v));
        findViewById(R.id.tv_upgrade).setOnClickListener(v -> onUpgradeClick(v));
    }

    private void onRecordClick(View v) {
        VdsAgent.lambdaOnClick(v);
        Bundle bundle = new Bundle();
        // The record detail screen reads its order number from the orderNo key, so manageOrderNo
        // is passed under that key.
        bundle.putString("orderNo", getIntent().getStringExtra("manageOrderNo"));
        ActivityRouter.open(this, "zaldevexCustomer://keeperStockModule/CheckHouseRecordDetailActivity", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onCloseClick(View v) {
        VdsAgent.lambdaOnClick(v);
        // Closes without setting a result, unlike the path through the feedback screen.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onUpgradeClick(View v) {
        VdsAgent.lambdaOnClick(v);
        // Sends the check's orderNo, not manageOrderNo, together with the grouped choices; with
        // nothing tagged the list is empty rather than null.
        getPresenter().upgradeProblems(getIntent().getStringExtra("orderNo"), collectUpgradeProblems());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Groups the tagged items by question number, skipping null points and points without items. A
     * later item whose question number is already present is appended to that bean's chosen item
     * after a comma. So tagged items Q1/A, Q2/B and Q1/C give two beans: Q1 ending in ,C and Q2
     * with B. Each lookup scans the beans built so far, which keeps them in first-seen order.
     */
    private List<CheckHouseUpgradeProblemBean> collectUpgradeProblems() {
        List<CheckHouseUpgradeProblemBean> data = new ArrayList<>();
        if (points == null) {
            return data;
        }
        for (CheckHouseRecordDetailBean.Point p : points) {
            if (p == null || p.getItems() == null) {
                continue;
            }
            for (CheckHouseRecordDetailBean.PointItem item : p.getItems()) {
                if (!item.isUpgradeTag()) {
                    continue;
                }
                boolean isAdd = true;
                for (CheckHouseUpgradeProblemBean bean : data) {
                    if (bean.getQuestionNo().equals(item.getQuestionNo())) {
                        bean.setChosenItem(bean.getChosenItem() + "," + item.getItemNo());
                        isAdd = false;
                        break;
                    }
                }

                if (isAdd) {
                    data.add(new CheckHouseUpgradeProblemBean(item.getQuestionNo(), item.getItemNo()));
                }
            }
        }
        return data;
    }

    private void onBackClick(View v) {
        VdsAgent.lambdaOnClick(v);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initDatas() {
        // The record is looked up by the manage order and employee codes, not by this check's
        // orderNo.
        getPresenter().requestCheckRecordData(getIntent().getStringExtra("manageOrderNo"), getIntent().getStringExtra("manageEmpCode"));
        //首次进入设置支持回声
        getEchoManageUtils().putEchoArgument("系统号", UserPreferences.getUser_account());
        getEchoManageUtils().putEchoArgument("查房单号", getIntent().getStringExtra("orderNo"));
        // A missing invNo is sent as the text 0.
        getEchoManageUtils().putEchoArgument("房源编号", String.valueOf(getIntent().getIntExtra("invNo", 0)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the 0x001 used in upgradeSuccess, so a RESULT_OK from the feedback
        // screen closes this screen as well.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public void updateUserInfo(CheckHouseRecordDetailBean.Checker checker) {
        // A null checker leaves the header unchanged.
        if (checker == null) {
            return;
        }
        Glide.with(this).load(checker.getCheckUserPhoto()).placeholder(R.mipmap.ic_stock_cicle_photo).into(photoView);
        nameView.setText(checker.getCheckUserName());
        // Joined with a bar; a null part prints as the text null.
        positionOrgView.setText(checker.getPositionName() + "|" + checker.getOrgName());
        timeView.setText(checker.getCheckTime());
    }

    @Override
    public void updateProblems(List<CheckHouseRecordDetailBean.Point> points) {
        // An empty answer hides the section and returns before points is assigned, so an earlier
        // list, if any, stays in points and still feeds collectUpgradeProblems.
        if (points == null || points.size() == 0) {
            pointsLayout.setVisibility(View.GONE);
            return;
        }
        pointsLayout.setVisibility(View.VISIBLE);

        this.points = points;

        pointsRecycler.setAdapter(new BaseQuickAdapter<CheckHouseRecordDetailBean.Point, BaseViewHolder>(R.layout.item_check_record_upgrade_problem, points) {
            @Override
            protected void convert(BaseViewHolder helper, CheckHouseRecordDetailBean.Point item) {
                bindPoint(helper, item);
            }

            protected void bindPoint(BaseViewHolder helper, CheckHouseRecordDetailBean.Point bean) {
                helper.setText(R.id.tv_title, bean.getAliasTitle());
                RecyclerView recyclerView = helper.findView(R.id.rv_problem_item);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                // Each bind creates a new inner adapter over the point's own item list, so taps on
                // it change those shared items directly.
                recyclerView.setAdapter(new BaseQuickAdapter<CheckHouseRecordDetailBean.PointItem, BaseViewHolder>(R.layout.item_tag, bean.getItems()) {
                    @Override
                    protected void convert(BaseViewHolder helper, CheckHouseRecordDetailBean.PointItem item) {
                        bindPointItem(helper, item);
                    }

                    protected void bindPointItem(BaseViewHolder helper, CheckHouseRecordDetailBean.PointItem item) {
                        SpannableString spanText;
                        if (!TextUtils.isEmpty(item.getKeyLine())) {
                            spanText = new SpannableString(item.getTitle() + "  ");
                            Drawable drawable = new BitmapDrawable(getResources(), ViewUtils.getBitmapByString(getContext(), item.getKeyLine()));
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                            spanText.setSpan(span, spanText.length() - 1, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            spanText = new SpannableString(item.getTitle());
                        }
                        // The listener is replaced on every bind, so a recycled row toggles the
                        // item it currently shows.
                        helper.itemView.setOnClickListener((View v)-> {
                            toggleUpgrade(item, v);
                        });
                        // Background and check icon both follow the upgrade tag: yellow with the
                        // selected icon when tagged, white with the empty icon otherwise.
                        helper.itemView.setBackgroundColor(ContextCompat.getColor(getContext(), item.isUpgradeTag() ? R.color.yellow_fff7ec : R.color.white));
                        helper.setText(R.id.tv_item, spanText)
                        .setVisible(R.id.iv_ts, true)
                        .setImageResource(R.id.iv_ts, item.isUpgradeTag() ? R.mipmap.ic_stock_check_point_selected : R.mipmap.ic_stock_check_point_not_select)
                                .setVisible(R.id.iv_rfp, item.isImportTag());
                    }

                    // Flips the flag on the item object itself, which lives in points, so no
                    // separate selection list is kept.
                    private void toggleUpgrade(CheckHouseRecordDetailBean.PointItem item, View v) {
                        VdsAgent.lambdaOnClick(v);
                        //勾选或取消问题升级
                        item.setUpgradeTag(!item.isUpgradeTag());
                        // Rebinds every row of this point's inner list so colours and icons follow
                        // the new tag; the outer list is not refreshed.
                        notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        });
    }

    @Override
    public void upgradeSuccess() {
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", getIntent().getStringExtra("orderNo"));
        bundle.putString("address", getIntent().getStringExtra("address"));
        bundle.putInt("invNo", getIntent().getIntExtra("invNo", 0));
        // Recomputed from the current tags; true when at least one item is marked for upgrade.
        bundle.putBoolean("upgradeKeyLine", collectUpgradeProblems().size() > 0);
        // Request code 0x001 equals 1, the code that onActivityResult checks.
        ActivityRouter.openForResult(this, "zaldevexCustomer://keeperStockModule/CheckHouseFeedbackActivity", bundle, 0x001);
    }

    @Override
    public boolean isCustomerShowDragView() {
        return true;
    }

    @Override
    public String getTrackEventName() {
        return "";
    }

    @Override
    public EchoItem getDragSuspensionWindowBean() {
       return new EchoItem(22,"","查房反馈-问题升级");
    }
}
