/*
 * Hosts two tabs, organisation and product, in one container and swaps between them with fragment
 * replace transactions when the radio group changes. initDatas builds both fragments once and
 * shows the organisation tab. Each later check change switches the tab and logs an exposure event
 * that names the chosen module. The presenter it creates adds no methods of its own.
 */
package com.gallera.management.rentcommission;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.management.R;
import com.gallera.management.rentcommission.organization.RentCommissionOrgFragment;
import com.gallera.management.rentcommission.product.RentCommissionProductFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：出房绩效详情页
 */
public class RentCommissionActivity extends GodActivity<RentCommissionContract.RentCommissionPresenter>
        implements RentCommissionContract.RentCommissionView {

    private TextView mTvTitle;
    private RadioGroup mRgTabGroup;
    private RadioButton mRbOrg, mRbProduct;
    private FrameLayout mFlFragmentContainer;

    /**
     * Maps tab index 0 to the organisation fragment and 1 to the product fragment. It is created
     * in initFragments, so switchTab depends on that having run first.
     */
    private Map<Integer, Fragment> fragmentMap;

    private RentCommissionOrgFragment mOrgFragment;
    private RentCommissionProductFragment mProductFragment;

    private int currentTab;

    @Override
    public RentCommissionContract.RentCommissionPresenter getPresenter() {
        // Reuses the presenter the base class already holds; otherwise builds a new one bound to
        // this view.
        return mPresenter == null ? new RentCommissionPresenterImpl(this) : mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_rent_commission_detail;
    }

    @Override
    public void initViews() {
        //返回
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            onBackClick(v);
        });
        //标题
        mTvTitle = (TextView) findViewById(R.id.tv_activity_title);
        mTvTitle.setText("出房绩效详情页");
        //绩效
        mRgTabGroup = (RadioGroup) findViewById(R.id.rg_performance);
        mRbOrg = (RadioButton) findViewById(R.id.rb_org);
        mRbProduct = (RadioButton) findViewById(R.id.rb_product);
        //FragmentContainer
        mFlFragmentContainer = (FrameLayout) findViewById(R.id.fl_fragment_container);
        //Tab切换
        mRgTabGroup.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            // A fresh JSON object is built for each check change. Only the branch for a known
            // button fills and sends it, and a JSONException is printed and that event is dropped.
            JSONObject jsonObject =new JSONObject();
            if (checkedId == R.id.rb_org) {
                switchTab(0);
                try {
                    jsonObject.put("keeperid",UserPreferences.getUser_account());
                    jsonObject.put("module","organization");
                    jsonObject.put("frompage","operate");
                    TrackManager.trackEvent("rentPerformanceAnalysisExposure", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (checkedId == R.id.rb_product) {
                switchTab(1);
                try {
                    jsonObject.put("keeperid",UserPreferences.getUser_account());
                    jsonObject.put("module","product");
                    jsonObject.put("frompage","operate");
                    TrackManager.trackEvent("rentPerformanceAnalysisExposure", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Runs for every checked id, including one that matches neither button.
            SensorsDataAutoTrackHelper.trackRadioGroup(group,checkedId);
        });
    }

    /**
     * 返回按钮
     *
     * @param v
     */
    private void onBackClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initDatas() {
        initFragments();
        // Shows the organisation tab first. The radio group's checked state is not changed here.
        switchTab(0);
    }

    /**
     * 初始化Fragment
     */
    private void initFragments() {
        fragmentMap = new HashMap<>();
        mOrgFragment = RentCommissionOrgFragment.newInstance();
        mProductFragment = new RentCommissionProductFragment();
        fragmentMap.put(0, mOrgFragment);
        fragmentMap.put(1, mProductFragment);
    }

    /**
     * 切换Fragment
     *
     * @param position
     */
    private void switchTab(int position) {
        currentTab = position;
        // Both the key and a non-null value are checked, so an index other than 0 or 1 leaves the
        // container as it is, though currentTab is still updated.
        if (fragmentMap.containsKey(position) && fragmentMap.get(position) != null) {
            // replace removes whatever fragment is in the container and adds the mapped one, so
            // the same two instances are reused on every switch. commitAllowingStateLoss lets the
            // switch run after state is saved, but the switch may be lost if the activity is
            // recreated.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment_container, fragmentMap.get(position)).commitAllowingStateLoss();
        }
    }
}
