/*
 * Hosts the customer home screen, which switches among three fragments in one container: key "1"
 * kanban, "2" customer list and "3" target. Intent extras pick the starting key and the customer
 * fragment's arguments. The presenter then loads the user's menus, and notifyView decides which
 * tabs, title and buttons show and selects the starting fragment. Tab checks go through
 * onTabChecked to setCurrentFragment. The back key is handled in onKeyDown using mCurrentKey, the
 * two mode flags set by changeFragment and toCustomerFragment, and the customer fragment's header
 * list.
 */
package com.gallera.housekeeperrent.customerhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.KanBanModel;
import com.calbero.model.MenusModel;
import com.gallera.housekeeperrent.bean.OrgTabSelectModel;
import com.gallera.housekeeperrent.customerhome.kanban.KanBanFragment;
import com.gallera.housekeeperrent.customerhome.target.TargetFragment;
import com.gallera.housekeeperrent.customerhome.userlist.CustomerFragment;
import com.gallera.housekeeperrent.customerhome.userlist.SearchUserListActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

/**
 * 客源首页
 */
public class CustomerHomeActivity extends GodActivity<CustomerHomePresenterImpl> implements View.OnClickListener,CustomerHomeContract.CustomerHomeView {

    private RadioButton mRadioButtonFirst;
    private RadioButton mRadioButtonSecond;
    private RadioButton mRadioButtonThird;
    private RadioGroup mTabRadioGroup;
    private FrameLayout mFragmentContainer;
    TargetFragment mTargetFragment;
    KanBanFragment mKanBanFragment;
    CustomerFragment mCustomerFragment;
    private ImageView mBackButton;
    private ImageView mSearchButton;
    /**
     * Key of the selected tab. The same keys index mFragmentMap and decide what the back key does.
     */
    private String mCurrentKey = "2";
    private String mConditions;
    private String mCustomerName;
    private String mCode;
    private String mCodeType;
    private boolean isRoot;
    private HashMap<String, Fragment> mFragmentMap;
    /**
     * Set by changeFragment when the customer list was opened with default params, and cleared by
     * toCustomerFragment; it changes where back on a short header list goes.
     */
    private boolean isDefParamMode;
    private Fragment mCurrentFragment;
    /**
     * Set by toCustomerFragment and cleared by changeFragment; with it set, back on a short header
     * list returns to the target tab.
     */
    private boolean isOrgSelected;
    private TextView mTitleText;
    private ImageView mAddButton;
    /**
     * Static, so one value is shared by every instance; reset on each notifyView and set again
     * only if the 1500000 menu is present.
     */
    public static boolean isSpecialMenuVisible;
    private boolean hasTargetMenu;
    private boolean hasCustomerMenu;
    private boolean hasKanBanMenu;
    private String filterCode;
    private String filterCodeType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_home;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Views are bound first and extras read next. Only then are the fragments built, since
        // initFragment needs the extras and applyParams needs mCustomerFragment.
        initView();
        mCurrentKey = getIntent().getStringExtra("currentKey");
        if (TextUtils.isEmpty(mCurrentKey)) {
            mCurrentKey = "2";
        }
        params = getIntent().getStringExtra("params");
        // -1 when absent; passed on unchanged to TargetFragment.
        checkInType = getIntent().getIntExtra("checkInType",-1);
        mConditions = getIntent().getStringExtra("conditions");
        mCustomerName = getIntent().getStringExtra("name");
        mCode = getIntent().getStringExtra("code");
        mCodeType = getIntent().getStringExtra("codeType");
        isRoot = getIntent().getBooleanExtra("isRoot", true);
        initFragment();
        applyParams();
    }

    private String params;
    private int checkInType;

    /**
     * Turns the params extra, a JSON array of key/value beans, into one object mapping each key to
     * its value, and gives it to the customer fragment as default params. Example: beans with keys
     * a and b become one object with entries a and b; a repeated key keeps its last value. Any
     * parse error is caught, and the fragment then gets no default params.
     */
    private void applyParams() {
        if (TextUtils.isEmpty(params)) {
            return;
        }
        try {
            List<KanBanModel.ItemsBean.ParamsBean> paramsBeans = JSON.parseArray(
                    params, KanBanModel.ItemsBean.ParamsBean.class);

            JSONObject defParam = new JSONObject();
            for (KanBanModel.ItemsBean.ParamsBean paramsBean : paramsBeans) {
                defParam.put(paramsBean.getKey(), paramsBean.getValue());
            }

            if (mCustomerFragment != null) {
                mCustomerFragment.setDefParam(defParam);
            }
        } catch (Exception e) {

        }

    }


    @Override
    public CustomerHomePresenterImpl getPresenter() {
        return new CustomerHomePresenterImpl(this);
    }

    @Override
    public void initDatas() {
        // The reply arrives later in notifyView. Nothing in initViews adds a fragment, so the
        // container stays empty until notifyView or a tab check selects one.
        mPresenter.getMenus();
        try {
            org.json.JSONObject object=new org.json.JSONObject();
            object.put("title","keyuan");
            TrackManager.trackEvent("JY_customer_view", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void initView() {
        mBackButton = (ImageView) findViewById(R.id.iv_back);
        mRadioButtonFirst = (RadioButton) findViewById(R.id.rb_kanban);
        mRadioButtonSecond = (RadioButton) findViewById(R.id.rb_customer);
        mRadioButtonThird = (RadioButton) findViewById(R.id.rb_target);
        mTabRadioGroup = (RadioGroup) findViewById(R.id.rg_tab);
        mFragmentContainer = (FrameLayout) findViewById(R.id.fl_container);
        mSearchButton = (ImageView) findViewById(R.id.iv_search);

        // Fires only when the checked button changes, whether by the user or by setChecked in
        // code.
        mTabRadioGroup.setOnCheckedChangeListener((radioGroup, checkId)-> onTabChecked(radioGroup,checkId));
        mTitleText=(TextView) findViewById(R.id.tv_title);
        mAddButton= findViewById(R.id.iv_add);
        mSearchButton.setOnClickListener(this);
        mAddButton.setOnClickListener(this);
        mBackButton.setOnClickListener(this);
    }

    /**
     * Maps each radio id to its fragment key and switches to that fragment. Any other id changes
     * nothing but is still tracked.
     */
    private void onTabChecked(RadioGroup radioGroup, int checkId) {
        if (checkId == R.id.rb_kanban) {
            setCurrentFragment(mFragmentMap.get("1"), "1");
            mCurrentKey = "1";
        } else if (checkId == R.id.rb_customer) {
            setCurrentFragment(mFragmentMap.get("2"), "2");
            mCurrentKey = "2";
        } else if (checkId == R.id.rb_target) {
            setCurrentFragment(mFragmentMap.get("3"), "3");
            mCurrentKey = "3";
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup,checkId);
    }

    public void initFragment() {
        mTargetFragment = TargetFragment.newInstance(checkInType);
        mKanBanFragment = KanBanFragment.newInstance();
        mCustomerFragment = CustomerFragment.newInstance();
        // Only the customer fragment gets arguments, which carry the conditions, name, code,
        // codeType and isRoot extras unchanged.
        Bundle bundle = new Bundle();
        bundle.putString("conditions",mConditions);
        bundle.putString("name",mCustomerName);
        bundle.putString("code",mCode);
        bundle.putString("codeType",mCodeType);
        bundle.putBoolean("isRoot",isRoot);
        mCustomerFragment.setArguments(bundle);
        // These keys must match those used in onTabChecked, notifyView, changeFragment and
        // onKeyDown.
        mFragmentMap = new HashMap<>();
        mFragmentMap.put("3", mTargetFragment);
        mFragmentMap.put("1", mKanBanFragment);
        mFragmentMap.put("2", mCustomerFragment);
    }


    /**
     * Records the key even when the fragment is already shown. A fragment not yet in the container
     * is added after hiding the current one; one already added is only shown again, so each
     * fragment is created once and keeps its state between tab switches. commitAllowingStateLoss
     * lets a switch run even after state was saved.
     */
    public void setCurrentFragment(Fragment afterFragment, String key) {
        mCurrentKey = key;
        if (afterFragment == mCurrentFragment) {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (!afterFragment.isAdded()) {
            if (mCurrentFragment != null) {
                fragmentTransaction.hide(mCurrentFragment);
            }
            fragmentTransaction.add(R.id.fl_container, afterFragment).commitAllowingStateLoss();
        } else {
            fragmentTransaction.hide(mCurrentFragment).show(afterFragment).commitAllowingStateLoss();
        }
        mCurrentFragment = afterFragment;
    }


    /**
     * Opens the customer tab in default-param mode with the given params. The setChecked call runs
     * onTabChecked, which finds the customer fragment already current and returns early.
     */
    public void changeFragment(JSONObject params){
        isOrgSelected = false;
        isDefParamMode = true;
        mCurrentKey = "2";
        setCurrentFragment(mFragmentMap.get("2"), "2");
        mRadioButtonSecond.setChecked(true);
        mCustomerFragment.setDefParam(params);
    }

    @Override
    public void notifyView(List<MenusModel> menusModelList) {
        //button隐藏显示逻辑
        isSpecialMenuVisible = false;
        // Each listed url sets one flag or shows one button, and other urls are ignored. The
        // has...Menu flags are only ever set to true here.
        for (MenusModel menusModel : menusModelList) {
           switch (menusModel.getUrl()){
               case "1200000":
                   hasCustomerMenu = true;
                   break;
               case "1100000":
                   hasKanBanMenu=true;
                   break;
               case "1600000":
                   hasTargetMenu=true;
                   break;
               case "1300000":
                   mSearchButton.setVisibility(View.VISIBLE);
                   break;
               case "1400000":
                   mAddButton.setVisibility(View.VISIBLE);
                   break;
               case "1500000":
                   isSpecialMenuVisible = true;
                   break;
           }
        }

        //顶部标签栏显示逻辑
        if(hasTargetMenu && !hasCustomerMenu && !hasKanBanMenu){
            //只有总览
            mTabRadioGroup.setVisibility(View.GONE);
            // When exactly one of the three tab menus is present, the tab bar is hidden, a title
            // takes its place and that tab's fragment is selected directly.
            mTitleText.setVisibility(View.VISIBLE);
            mTitleText.setText("总览");
            setCurrentFragment(mFragmentMap.get("3"), "3");
        }else if(!hasTargetMenu && hasCustomerMenu && !hasKanBanMenu){
            //只有客源管理
            mTabRadioGroup.setVisibility(View.GONE);
            mTitleText.setVisibility(View.VISIBLE);
            mTitleText.setText("客源");
            setCurrentFragment(mFragmentMap.get("2"), "2");
        }else if(!hasTargetMenu && !hasCustomerMenu && hasKanBanMenu){
            //只有看板
            mTabRadioGroup.setVisibility(View.GONE);
            mTitleText.setVisibility(View.VISIBLE);
            mTitleText.setText("总览");
            setCurrentFragment(mFragmentMap.get("1"), "1");
        }else{
            // Any other mix, including none, shows the bar with one button per present menu.
            // Example: kanban and customer menus with mCurrentKey "2" hide the target button and
            // check the customer one, which fires onTabChecked and shows the customer list.
            mTabRadioGroup.setVisibility(View.VISIBLE);
            mTitleText.setVisibility(View.GONE);
            mRadioButtonFirst.setVisibility(hasKanBanMenu ? View.VISIBLE : View.GONE);
            mRadioButtonSecond.setVisibility(hasCustomerMenu ? View.VISIBLE : View.GONE);
            mRadioButtonThird.setVisibility(hasTargetMenu ? View.VISIBLE : View.GONE);
            //显示标签栏时，定位到指定页面
            if("1".equals(mCurrentKey)){
                mRadioButtonFirst.setChecked(true);
            }else if ("2".equals(mCurrentKey)){
                mRadioButtonSecond.setChecked(true);
            }else{
                // Any key other than "1" or "2" falls through to the target button.
                mRadioButtonThird.setChecked(true);
            }
        }

    }

    @Override
    public void onClick(View view) {
        // Every click, whatever the id, is reported to SensorsData after its action.
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_search) {
            // 客源搜索
            Intent intent = new Intent(this, SearchUserListActivity.class);
            // Passes the customer fragment's current code, codeType and name on to the search
            // screen.
            if (mCustomerFragment != null) {
                intent.putExtra("code", mCustomerFragment.getCode());
                intent.putExtra("codeType", mCustomerFragment.getCodeType());
                intent.putExtra("name", mCustomerFragment.getName());
            }
            startActivity(intent);
        } else if (id == R.id.iv_add) {
            Bundle bundle = new Bundle();
            ActivityRouter.open(this, "zaldevexCustomer://zrAppointManagerModule/addDetailPage",bundle);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Back on the kanban or target tab finishes the screen. On the customer tab outside both
     * modes, a header list of zero or one entries also finishes it. finish() does not return, so
     * the checks below still run and decide the return value.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("1".equals(mCurrentKey) || "3".equals(mCurrentKey)) {
                finish();
            }

            if ("2".equals(mCurrentKey) && !isDefParamMode && !isOrgSelected && mCustomerFragment != null
                    && mCustomerFragment.getHeaderAdapter() != null && mCustomerFragment.getHeaderAdapter().getDatas() != null
                    && mCustomerFragment.getHeaderAdapter().getDatas().size() == 0) {
                finish();
            }

            if ("2".equals(mCurrentKey) && !isDefParamMode && !isOrgSelected && mCustomerFragment != null
                    && mCustomerFragment.getHeaderAdapter() != null && mCustomerFragment.getHeaderAdapter().getDatas() != null
                    && mCustomerFragment.getHeaderAdapter().getDatas().size() == 1) {
                finish();
            }
            // In default-param mode, a header list of zero or one entries moves to the kanban tab.
            // A longer list lets the fragment step back first, and its back() result decides
            // whether the key is consumed. Example: three entries and back() returning true give
            // true, and the screen stays.
            if (isDefParamMode && mCustomerFragment != null) {
                CommonAdapter<OrgTabSelectModel> headerAdapter = mCustomerFragment.getHeaderAdapter();
                if (headerAdapter != null) {
                    List<OrgTabSelectModel> orgTabSelectModels = headerAdapter.getDatas();
                    if (orgTabSelectModels != null && (orgTabSelectModels.size() == 1
                            || orgTabSelectModels.size() == 0)) {
                        mRadioButtonFirst.setChecked(true);
                    } else {
                        if (mCustomerFragment != null) {
                            if (mCustomerFragment.back()) {
                                return true;
                            } else {
                                return super.onKeyDown(keyCode, event);
                            }
                        }
                    }
                }
            } else if (isOrgSelected && mCustomerFragment != null) {
                // Org-selected mode works the same way, but a short list falls back to the target
                // tab instead.
                CommonAdapter<OrgTabSelectModel> headerAdapter = mCustomerFragment.getHeaderAdapter();
                if (headerAdapter != null) {
                    List<OrgTabSelectModel> orgTabSelectModels = headerAdapter.getDatas();
                    if (orgTabSelectModels != null && (orgTabSelectModels.size() == 1
                            || orgTabSelectModels.size() == 0)) {
                        mRadioButtonThird.setChecked(true);
                    } else {
                        if (mCustomerFragment != null) {
                            if (mCustomerFragment.back()) {
                                return true;
                            } else {
                                return super.onKeyDown(keyCode, event);
                            }
                        }
                    }
                }
            } else {
                // Outside both modes the fragment's back() decides; false passes the key to the
                // default handling.
                if (mCustomerFragment != null) {
                    if (mCustomerFragment.back()) {
                        return true;
                    } else {
                        return super.onKeyDown(keyCode, event);
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty, so the default back handling, which finishes the activity, never runs. The
     * screen closes only through the finish() calls in onKeyDown or the back button.
     */
    @Override
    public void onBackPressed() {

    }


    /**
     * Switches to the customer tab in org-selected mode with the given code and codeType, then
     * reloads its data. Does nothing until both the customer fragment and the radio button exist.
     */
    public void toCustomerFragment(String code, String codeType) {
        if (mCustomerFragment != null && mRadioButtonSecond != null) {
            isOrgSelected = true;
            isDefParamMode = false;
            mRadioButtonSecond.setChecked(true);
            filterCode = code;
            filterCodeType = codeType;
            mCustomerFragment.setInitData(filterCode, filterCodeType);
            mCustomerFragment.refreshData();
        }
    }


}
