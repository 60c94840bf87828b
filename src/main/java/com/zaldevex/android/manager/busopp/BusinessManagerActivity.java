/*
 * Hosts three business-opportunity list fragments in a ViewPager that is kept in step with a
 * RadioGroup of tabs. Either control drives the other: checking a tab moves the pager and records
 * currentTab, and swiping the pager checks the matching tab. The search field opens a separate
 * search screen, and its result comes back through onActivityResult, which routes the query to the
 * fragment named by currentTab. The clear button re-queries the fragments with an empty condition.
 * A three-step overlay guide is shown until this user account has tapped through it once for this
 * activity class.
 */
package com.zaldevex.android.manager.busopp;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.housekeeperazeroth.helper.GuideUtils;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.view.BadgeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Class BusinessManagerActivity
 * @Description 我的商机管理界面
 */
public class BusinessManagerActivity extends BaseActivity implements View.OnClickListener {

    /** 查询条件文本编辑框 */
    public EditText searchEdit;

    /** 清除查询条件按钮 */
    public ImageView clearButton;

    /** viewpager */
    private ViewPager viewPager;
    /** 标签切换 */
    private RadioGroup tabGroup;
    /** 商机标签 */
    private RadioButton businessTab;
    /** 导航 */
    private LinearLayout guideFirst;
    /** 导航 */
    private LinearLayout guideSecond;
    /** 导航 */
    private RelativeLayout guideThird;

    /**
     * Badge drawn over the first tab's anchor view; its count changes only through
     * setBadgeViewClue.
     */
    private BadgeView clueBadge;
    /**
     * Badge over the second tab's anchor view, updated through setBadgeViewBusiness.
     */
    private BadgeView businessBadge;
    /** viewpager数据列表 */
    private List<Fragment> fragments;

    /**
     * The fragments are also kept as typed fields so that clear-button and search-result handling
     * can call their query methods directly. The adapter serves these same instances from the
     * fragments list.
     */
    private MyClueFragment clueFragment;
    private MyBusopFragment businessFragment;
    private MyEnterFragment enterFragment;

    private BusopFragmentAdapter pagerAdapter;

    /** 当前tabhost */
    private String currentTab = "0";
    /** 搜索框文本改变事件 */
    private TextWatcher searchWatcher;

    /**
     * @Des android生命周期重写oncreat方法
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_manage);
        initViews();
        initPager();

        // This check must come after initPager, because guideFirst is looked up there. A false
        // result starts the overlay guide that onClick then advances step by step.
        boolean isGuided = GuideUtils.activityIsGuided(getApplicationContext(), UserPreferences.getUser_account(),
                getClass().getName());
        if (!isGuided) {
            guideFirst.setVisibility(View.VISIBLE);
        } else {
            guideFirst.setVisibility(View.GONE);
        }
    }

    /**
     * @Des 初始化搜索框的文本改变事件
     */
    private void initSearch() {
        // Each callback forwards to searchWatcher only when it is non-null. The clear button's
        // visibility is updated on every text change whether or not searchWatcher is set.
        searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (searchWatcher != null) {
                    searchWatcher.onTextChanged(s, start, before, count);
                }
                // The clear button shows while the field holds text.
                if (s.length() != 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (searchWatcher != null) {
                    searchWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (searchWatcher != null) {
                    searchWatcher.afterTextChanged(s);
                }
            }
        });
    }

    /**
     * @Des 初始化标题栏及搜索框
     */
    private void initViews() {
        ImageView backBtn = (ImageView) findViewById(R.id.iv_back);
        backBtn.setOnClickListener(this);

        // The same local variable is reused for the add icon below, so the role check hides only
        // the statistics icon.
        ImageView rightImage = (ImageView) findViewById(R.id.iv_statistic);
        rightImage.setOnClickListener(this);
        // 统计入口只对直收管家、综合管家开放
        if (!"直收管家".equals(UserPreferences.keeperRole) && !"综合管家".equals(UserPreferences.keeperRole)) {
            rightImage.setVisibility(View.GONE);
        }
        // Reassigned to the add icon, which is shown for every role.
        rightImage = (ImageView) findViewById(R.id.iv_add);
        rightImage.setOnClickListener(this);

        // A click on the field goes to onClick, which starts SearchBusinessActivity for a result
        // instead of searching from the text typed here.
        this.searchEdit = (EditText) findViewById(R.id.middle_edittext);
        this.searchEdit.setHint("请输入楼盘、业主姓名");
        this.searchEdit.setOnClickListener(this);

        this.clearButton = (ImageView) findViewById(R.id.clear_button);
        clearButton.setOnClickListener(this);

        initSearch();
    }

    /**
     * @Des 初始化viewpager
     */
    private void initPager() {
        viewPager = (ViewPager) findViewById(R.id.business_pager);
        tabGroup = (RadioGroup) findViewById(R.id.busop_rgroup);
        businessTab = (RadioButton) findViewById(R.id.tab_mybusop);
        guideFirst = (LinearLayout) findViewById(R.id.guide_first);
        guideSecond = (LinearLayout) findViewById(R.id.guide_second);
        guideThird = (RelativeLayout) findViewById(R.id.guide_third);
        guideFirst.setOnClickListener(this);
        guideSecond.setOnClickListener(this);
        guideThird.setOnClickListener(this);
        // The first tab is checked before the check listener is attached below, so
        // onCheckedChanged does not run here. currentTab starts at "0" to match.
        tabGroup.check(R.id.tab_myclue);
        viewPager.setCurrentItem(0);
        // 设置badge
        View mWebTabBadge = findViewById(R.id.badge_view1);
        View mCollectionTabBadge = findViewById(R.id.badge_view2);

        // Each badge is a new view placed over an anchor view from the layout through
        // setTargetView. styleBadge is applied first, giving each badge a starting count of 0.
        clueBadge = new BadgeView(this);
        styleBadge(clueBadge, 0);
        clueBadge.setTargetView(mWebTabBadge);
        clueBadge.setBadgeCount(0);

        businessBadge = new BadgeView(this);
        styleBadge(businessBadge, 0);
        businessBadge.setTargetView(mCollectionTabBadge);

        // The order of this list fixes the page indexes: 0 clues, 1 opportunities, 2 entries. The
        // tab listener, the page listener, the currentTab values and goToBusopFragment all depend
        // on this order.
        fragments = new ArrayList<Fragment>();
        clueFragment = new MyClueFragment();
        businessFragment = new MyBusopFragment();
        enterFragment = new MyEnterFragment();

        fragments.add(clueFragment);
        fragments.add(businessFragment);
        fragments.add(enterFragment);
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                // Example: checking tab_mybusop moves the pager to page 1 and sets currentTab to
                // "1". The page listener then checks tab_mybusop again, but that button is already
                // checked, so the two listeners do not loop.
                switch (checkedId) {
                    case R.id.tab_myclue:
                        viewPager.setCurrentItem(0);
                        currentTab = "0";
                        break;
                    case R.id.tab_mybusop:
                        viewPager.setCurrentItem(1);
                        currentTab = "1";
                        break;
                    case R.id.tab_enter:
                        viewPager.setCurrentItem(2);
                        currentTab = "2";
                        break;

                    default:
                        break;
                }
            }
        });
        // Swiping ends in onPageSelected, which checks the matching tab. That runs the check
        // listener above, and this is how currentTab follows swipes. Indexes outside 0 to 2 are
        // ignored.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                switch (arg0) {
                    case 0:
                        tabGroup.check(R.id.tab_myclue);
                        break;

                    case 1:
                        tabGroup.check(R.id.tab_mybusop);
                        break;
                    case 2:
                        tabGroup.check(R.id.tab_enter);
                        break;
                }
            }
        });
        // The adapter is attached last, after both listeners are in place.
        pagerAdapter = new BusopFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * 功能描述：我的线索更新badge数字
     *
     * @param val
     */
    public void setBadgeViewClue(int val) {
        // Relies on clueBadge, which initPager creates during onCreate.
        clueBadge.setBadgeCount(val);
    }

    /**
     * 功能描述：我的商机更新badge数字
     *
     * @param val
     */
    public void setBadgeViewBusiness(int val) {
        // Relies on businessBadge, which initPager creates during onCreate.
        businessBadge.setBadgeCount(val);
    }

    /**
     * @Des 点击空间的监听事件
     * @param v
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        // The click is reported to the analytics agent before it is dispatched on the view id.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                IntentUtils.startNewAddHouseActivity(this);
                // 新增商机
                MobclickAgent.onEvent(this, "home_addsj");
                break;

            case R.id.iv_statistic:
                IntentUtils.startMyStatisticsActivity(this);
                break;

            case R.id.middle_edittext:
                // Starts the search screen with the code 1028. onActivityResult matches 1028
                // against the result code, not the request code.
                startActivityForResult(new Intent(this, SearchBusinessActivity.class), 1028);
                break;
            case R.id.clear_button:
                // Clearing empties the field and hides the button directly. It then reloads the
                // lists with an empty condition: for the two roles named in the statistics check,
                // all three fragments reload, the opportunity list through its total query. For
                // any other role, only the entry list reloads.
                searchEdit.setText("");
                clearButton.setVisibility(View.INVISIBLE);
                if ("直收管家".equals(UserPreferences.keeperRole) || "综合管家".equals(UserPreferences.keeperRole)) {
                    clueFragment.queryBOTListByMyClue("");
                    businessFragment.queryBOTotalList();
                    enterFragment.queryBOListByMyEntry("");
                } else {
                    enterFragment.queryBOListByMyEntry("");
                }


                break;
            // The guide advances from first to second to third. Only a tap on the third step saves
            // the guided flag for this account and activity class, so leaving midway shows the
            // guide again on the next launch.
            case R.id.guide_first:
                guideFirst.setVisibility(View.GONE);
                guideSecond.setVisibility(View.VISIBLE);
                break;
            case R.id.guide_second:
                guideSecond.setVisibility(View.GONE);
                guideThird.setVisibility(View.VISIBLE);
                break;
            case R.id.guide_third:
                guideThird.setVisibility(View.GONE);
                GuideUtils.setIsGuided(getApplicationContext(), UserPreferences.getUser_account(), getClass().getName());
                break;
        }
    }

    /**
     * @Des 获得回传的数据
     * @param requestCode 请求码
     * @param resultCode 返回码
     * @param data 回传的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The search screen must finish with result code 1028 and put the query in the SEARCH
        // extra for anything to happen. Other result codes are ignored.
        switch (resultCode) {
            case 1028:
                // 搜索操作
                String searchValue = data.getExtras().getString("SEARCH");
                searchEdit.setText(searchValue);
                // Routing follows currentTab. "1" sets conditions on the opportunity fragment, "0"
                // on the clue fragment, and any other value (page 2) queries the entry fragment
                // directly. Example: a query returned while page 0 is showing reaches only
                // clueFragment.
                if ("1".equals(currentTab)) {
                    businessFragment.setConditions(searchValue);
                } else if ("0".equals(currentTab)) {
                    clueFragment.setConditions(searchValue);
                } else {
                    enterFragment.queryBOListByMyEntry(searchValue);
                }
                break;
        }
    }

    /**
     * 切换到录入标签页
     */
    public void goToBusopFragment() {
        // Checking tab_enter already moves the pager to page 2 and sets currentTab to "2" through
        // the check listener. The next two lines set the same pager page and tab state again.
        tabGroup.check(R.id.tab_enter);
        viewPager.setCurrentItem(2);
        businessTab.setChecked(false);
    }

    public void saveClickPhoneMessage(int busOppType, Long busId, int callType, String callPhone) {
        // Builds the form sent to busopp/saveClickCallMessage. busId must be non-null, because
        // Long.toString unboxes it.
        Map<String, String> params = new HashMap<String, String>();
        params.put("keeperName", UserPreferences.keeperName);
        params.put("busId", Long.toString(busId));
        params.put("busOppType", Integer.toString(busOppType));
        params.put("callType", Integer.toString(callType));// 拨打电话的类型
        params.put("callPhone", callPhone);
        NetRequest<BaseJson> request = new NetRequest<BaseJson>(this, "busopp/saveClickCallMessage", params,
                BaseJson.class, false) {

            @Override
            public void onSuccess(BaseJson bean) {
                LogUtils.e("++++++++++++++", "+++++++++");
            }

            @Override
            public void onError(BaseJson res, VolleyError error) {
                super.onError(res, error);
            }
        };
        // Sent through crmrequest. On success the response is only logged, and errors go to
        // NetRequest's default handling.
        request.crmrequest();
    }

    /**
     * Serves fragments straight from the list it is given. That list is the activity's fragments
     * list, so the list order is the page order.
     */
    public class BusopFragmentAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragmentList;

        public BusopFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            // The pager asks only for positions from 0 to getCount() minus 1, which are valid
            // indexes into the list.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

    }

    /**
     * Gives both tab badges the same look and a starting count of val. initPager calls it before
     * attaching each badge to its anchor view.
     */
    private void styleBadge(BadgeView badgeView, int val) {
        badgeView.setBadgeCount(val);
        badgeView.setBadgeGravity(Gravity.TOP | Gravity.LEFT);
        badgeView.setBackground(12, Color.parseColor("#ff5757"));
        badgeView.setTextSize(10.0f);
        badgeView.setBadgeMargin(0, 9, 0, 0);
    }


}
