/*
 * Lists house audits in two tabs, waiting and audited, held as two fragments in a ViewPager and
 * kept in step with a RadioGroup. initDatas requests the ad banner, reads the page type, builds
 * the fragments and then requests the tab counts. The results come back through
 * refreshAdPositionInfo and notifyCount, and notifyCount also forwards the counts to each
 * fragment. When an audit launched with request code 1551 returns RESULT_OK, the counts are
 * reloaded and both fragments refill.
 */
package com.gallera.housingaudit.audit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.echodaragview.model.EchoItem;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housingaudit.audit.adapter.MyPageAdapter;
import com.gallera.housingaudit.audit.bean.AuditCountModel;
import com.gallera.housingaudit.audit.bean.KeeperAdsPositionBean;
import com.gallera.housingaudit.audit.fragment.HouseAuditedFragment;
import com.gallera.housingaudit.audit.fragment.HouseWaitingAuditFragment;
import com.gallera.housingaudit.datetime.AuditConstants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.echodaragview.IEchoSystem;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;

/**
 * 房源审核列表
 */
public class HouseAuditListActivity extends GodActivity<AuditTabContract.Presenter> implements AuditTabContract.View2, IEchoSystem {



    // 标题
    private ReformCommonTitles titleBar;

    /**
     * Its label is rewritten with the waiting count in notifyCount.
     */
    private RadioButton waitRadio;

    /**
     * Its label is rewritten with the audited count in notifyCount.
     */
    private RadioButton recordRadio;

    private RadioGroup tabGroup;

    private ViewPager viewPager;

    // 广告URL
    private String adUrl;

    /**
     * Index 0 is the HouseWaitingAuditFragment and index 1 is the HouseAuditedFragment.
     * notifyCount and onActivityResult cast by these positions.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private RelativeLayout adLayout;

    private TextView adContentText;

    // 界面类型
    private int pageType = 0;

    @Override
    public AuditTabContract.Presenter getPresenter() {
        return new AuditTabPresenter(this);
    }

    @Override
    public void setPresenter(AuditTabContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void initDatas() {
        super.initDatas();

        // The ad request goes out first. The fragments are built before the counts are requested,
        // so notifyCount finds both of them in place.
        mPresenter.getAdPositionInfo();

        // 获取界面类型
        this.pageType = getIntent().getIntExtra("type", 0);

        initFragment();

        notifyTabData();
    }

    public void notifyTabData() {
        // Without a presenter the refresh is skipped silently.
        if (mPresenter == null) {
            return;
        }

        // 刷新tab数据
        mPresenter.initTabData();

    }

    public void initFragment() {
        // Clearing first means repeated calls still leave exactly two fragments, which is what the
        // size checks elsewhere expect.
        fragments.clear();
        // pageType, 0 when the intent has no "type" extra, goes only to the waiting fragment.
        HouseWaitingAuditFragment fragment0 = HouseWaitingAuditFragment.newInstance(pageType);
        HouseAuditedFragment fragment1 = HouseAuditedFragment.newInstance();
        // 添加视图
        fragments.add(fragment0);
        fragments.add(fragment1);
        // 设置viewpager数据适配器
        MyPageAdapter myPagerAdapter = new MyPageAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(myPagerAdapter);
    }

    @Override
    public void initViews() {
        titleBar = (ReformCommonTitles) findViewById(R.id.house_audit_list_title);
        waitRadio = (RadioButton) findViewById(R.id.house_audit_list_wait);
        recordRadio = (RadioButton) findViewById(R.id.house_audit_list_record);
        tabGroup = (RadioGroup) findViewById(R.id.house_audit_list_rg);
        viewPager = (ViewPager) findViewById(R.id.house_audit_list_vp);
        adLayout = (RelativeLayout) findViewById(R.id.house_audit_list_announce);
        adContentText = (TextView) findViewById(R.id.house_audit_list_announce_content);

        titleBar.setMiddleTitle("房源审核");
        titleBar.setOnLeftClickListener(this::onBackClicked);
        // Two-way sync: checking a radio button moves the pager, and selecting a page checks the
        // matching radio button below.
        tabGroup.setOnCheckedChangeListener((group, checkedId) -> onTabChecked(group, checkedId));
        adLayout.setOnClickListener(v -> onAdClicked(v));
        // 设置ViewPager页面切换的监听事件
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any page other than 0 checks the audited tab.
                if (position == 0)
                    tabGroup.check(R.id.house_audit_list_wait);
                else tabGroup.check(R.id.house_audit_list_record);
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }
        });
    }

    private void onBackClicked(View v) {
        VdsAgent.lambdaOnClick(v);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onTabChecked(RadioGroup group, int checkedId) {
        VdsAgent.lambdaOnCheckedChangeRadioGroup(group, checkedId);
        if (checkedId == R.id.house_audit_list_wait) {
            viewPager.setCurrentItem(0);
        } else if (checkedId == R.id.house_audit_list_record) {
            viewPager.setCurrentItem(1);
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    private void onAdClicked(View v) {
        VdsAgent.lambdaOnClick(v);
        openAdPage();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    // 打开广告

    private void openAdPage() {
        // A null URL means no ad has arrived, so tapping the banner does nothing.
        if (null != adUrl) {
            Bundle bundle = new Bundle();
            bundle.putString("url", adUrl);
            ActivityRouter.open(this,"zaldevexCustomer://zrWJSFuctionsModule/mainPage",bundle);
        }
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public void notifyCount(AuditCountModel countModel) {
        // A null count model leaves the labels and fragments unchanged.
        if (countModel == null) {
            return;
        }
        // The waiting fragment gets the total plus one count per media type; the audited fragment
        // gets the pass and reject counts.
        waitRadio.setText("待审核 " + countModel.getWaitAuditSum());
        recordRadio.setText("已审核 " + countModel.getAuditNum());
        // Forwarding happens only when both fragments exist in the expected order.
        if (fragments != null && fragments.size() == 2) {
            ((HouseWaitingAuditFragment) fragments.get(0)).notifyStatusCount(
                    countModel.getWaitAuditSum(),
                    countModel.getPicWaitAuditNum(),
                    countModel.getVideoWaitAuditNum(),
                    countModel.getVrWaitAuditNum(),
                    countModel.getLayoutWaitAuditNum(),
                    countModel.getMansionEvaluateWaitAuditNum(),
                    countModel.getMetaVideoWaitAuditNum());
            ((HouseAuditedFragment) fragments.get(1)).notifyStatusCount(
                    countModel.getPassNum(),
                    countModel.getRejectNum());
        }
    }

    @Override
    public void refreshAdPositionInfo(KeeperAdsPositionBean positionBean) {
        // Only key 1 shows the banner; any other key leaves it as the layout defines it. The token
        // and user account are appended as query parameters, joined with "&" if the URL already
        // has "?" and with "?" otherwise. For example, "page?id=3" becomes
        // "page?id=3&token=…&userCode=…".
        if (positionBean.getKey() == 1) {
            adLayout.setVisibility(View.VISIBLE);
            String title = positionBean.getTitle();
            adUrl = positionBean.getUrl();
            if (adUrl.contains("?")) {
                adUrl = adUrl + "&token=" + UserPreferences.getAppToken() + "&userCode=" +
                        UserPreferences.getUser_account();
            } else {
                adUrl = adUrl + "?token=" + UserPreferences.getAppToken() + "&userCode=" +
                        UserPreferences.getUser_account();
            }
            adContentText.setText(title);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 审核成功回调刷新结果
        if (requestCode == 1551 && resultCode == RESULT_OK) {
            // 刷新tab数据
            mPresenter.initTabData();
            if (fragments != null && fragments.size() == 2) {
                ((HouseWaitingAuditFragment) fragments.get(0)).fillData();
                ((HouseAuditedFragment) fragments.get(1)).fillData();
            }
        }
    }

    @Override
    public EchoItem getDragSuspensionWindowBean() {
        // Uses listTitleTwo, while the detail screen uses listTitleOne.
        return new EchoItem(AuditConstants.typeCode, "", AuditConstants.listTitleTwo);
    }

    @Override
    public boolean isCustomerShowDragView() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_audit_list;
    }

    @Override
    public String getTrackEventName() {
        return "";
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
