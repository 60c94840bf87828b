/*
 * Shows a paged building rank table for one organization group and lets the user narrow it with a
 * popup filter. initViews embeds a shared table fragment, reads the group code, sort flag and
 * filter label from the intent, hands the first two to the presenter, and builds the filter popup.
 * initDatas asks for page one and wires load-more to the next page. The presenter reports each
 * page through refreshVarianceRank, and tapping a row opens the building detail screen through the
 * router.
 */
package com.norrilio.gain.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.SmartPopupWindow;
import com.gallera.commonlib.ui.fragment.CommonTableFragment;
import com.norrilio.R;
import com.norrilio.model.GainHireFilterGroupSelfModel;
import com.norrilio.model.GainVarianceRankModel;
import com.norrilio.view.pop.OrgFilterView2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 楼盘排名列表
 */
public class GainHireSearchBuildingActivity extends GodActivity<GainVariancePresenterImpl> implements GainVarianceContract.GainVarianceView {
    private ImageView iv_finish;
    private FrameLayout fl_content_rank;
    /**
     * Created once in initViews; the view callback and onResume both use it afterwards, so they
     * rely on initViews having run.
     */
    private CommonTableFragment instance;
    private String viewGroupCode;
    private String desc;
    private OrgFilterView2 filterView;
    private SmartPopupWindow mPopupWindow;
    private TextView tv_filter;
    private ImageView iv_arrow;
    private LinearLayout ll_filter;
    private TextView tv_title;
    private String filterName;

    /**
     * Uses add, not replace, so calling this twice for the same container stacks fragments.
     */
    public void setFragment(Fragment fragment, int layoutId) {
        getSupportFragmentManager()
                .beginTransaction()
                .add(layoutId, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void initViews() {
        super.initViews();
        iv_finish = (ImageView) findViewById(R.id.gain_iv_finish);
        tv_title = (TextView) findViewById(R.id.gain_tv_title);
        ll_filter = (LinearLayout) findViewById(R.id.gain_ll_filter);
        tv_filter = (TextView) findViewById(R.id.tv_filter);
        iv_arrow = (ImageView) findViewById(R.id.gain_iv_arrow);
        //根据不同ID展示不同的单位和排名模块
        fl_content_rank = (FrameLayout) findViewById(R.id.gain_fl_content_rank);
        //返回
        iv_finish.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             VdsAgent.onClick(this, v);
                                             finish();
                                             SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                         }
                                     }

        );
        //排名表格
        instance = CommonTableFragment.newInstance();
        setFragment(instance, R.id.gain_fl_content_rank);
        // The row's name and code become the detail screen's loupanName and loupanId.
        instance.setDeepListener((deepName, deepCode) -> openBuildDetail(deepName, deepCode));

        //获取筛选数据
        if (getIntent() != null) {
            viewGroupCode = getIntent().getStringExtra("viewGroupCode");
            desc = getIntent().getStringExtra("desc");
            filterName = getIntent().getStringExtra("filterName");
            // An empty or missing label keeps the layout's default filter text.
            if (!TextUtils.isEmpty(filterName))
                tv_filter.setText(filterName); //设置筛选标题
        }
        // Stores the group code and sort flag that every getData call sends; it does not fetch on
        // its own.
        mPresenter.setFilter(viewGroupCode, desc);

        // The filter list is built for the group code read from the intent, not for a later
        // selection.
        filterView = new OrgFilterView2(this, viewGroupCode, (data, code) -> {
            onFilterSelected(data, code);
        });
        ll_filter.setOnClickListener(view -> {
            onFilterClick(view);
        });
        //筛选
        mPopupWindow = SmartPopupWindow.PopupBuilder
                .build(this, filterView.initFilterView("arya/api/zo/condition/orgCondition/expand/group"))
                .setSize(-1, -1).createPopupWindow();
        // Dismissing the popup by any route, a selection included, returns the filter text and
        // arrow to their idle look.
        mPopupWindow.setOnDismissListener(() -> {
            //恢复筛选箭头状态
            resetFilterStyle();
        });

    }

    private void openBuildDetail(String deepName, String departmentCode) {
        Bundle bundle = new Bundle();
        bundle.putString("loupanId", departmentCode);
        bundle.putString("loupanName", deepName);
        ActivityRouter.open(GainHireSearchBuildingActivity.this, "zaldevexCustomer://achievement/BuildDetailActivity", bundle);

    }

    /**
     * 筛选项选中回调
     */
    private void onFilterSelected(GainHireFilterGroupSelfModel data, String name) {
        // A null selection just closes the popup and leaves the current filter and table
        // untouched.
        if (data == null) {
            mPopupWindow.dismiss();
            return;
        }
        tv_filter.setText(data.getText());
        // The presenter stores the new code and reloads page one, which replaces the table
        // contents.
        mPresenter.setViewGroupCode(data.getCode());
        mPopupWindow.dismiss();
    }

    //显示筛选框
    private void onFilterClick(View view) {
        // The filter is highlighted only when the popup exists, but the tap is tracked either way.
        // The popup opens anchored to the top, 50 dp down.
        if (mPopupWindow != null) {
            //筛选箭头
            tv_filter.setTextColor(ContextCompat.getColor(getMvpContext(), R.color.gain_arrow_color));
            iv_arrow.setBackground(ContextCompat.getDrawable(getMvpContext(), R.drawable.gain_rank_arrow_up));

            mPopupWindow.showAtLocation(view, Gravity.TOP, 0, DensityUtils2.dp2px(50.0f));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 重置筛选样式
     */
    private void resetFilterStyle() {
        tv_filter.setTextColor(ContextCompat.getColor(getMvpContext(), R.color.gain_tv_color_63));
        iv_arrow.setBackground(ContextCompat.getDrawable(getMvpContext(), R.drawable.gain_rank_arrow_down));
    }

    @Override
    public boolean isShowWaterText() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gain_search_hire_building;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // true requests page one and replaces the table; each load-more asks for the page after
        // the last one that loaded.
        mPresenter.getData(true);
        instance.setLoadMoreListener(new CommonTableFragment.LoadMoreListener() {
            @Override
            public void loadMore() {
                mPresenter.getData(false);
            }
        });
    }

    @Override
    public GainVariancePresenterImpl getPresenter() {
        return new GainVariancePresenterImpl(this);
    }

    @Override
    public void refreshVarianceRank(GainVarianceRankModel model, boolean isRefresh) {
        // The fragment's load-more control follows the model's more flag on every page.
        instance.setCanLoadMore(model.isMore());
        if (isRefresh) {
            instance.setDataList(model.getTableData());
        } else {
            instance.addDataList(model.getTableData());
        }
    }

    /**
     * Runs on every resume, so the button text and the hidden title are reapplied each time the
     * screen comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //修改按钮
        instance.setLoadMoreText("展开");
        instance.hideTitle();
    }
}
