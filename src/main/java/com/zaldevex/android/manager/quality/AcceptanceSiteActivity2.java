/*
 * Shows a three-page ViewPager kept in step with a three-button RadioGroup, plus a type filter
 * whose choices are loaded from the server. onCreate wires the title, pager and listeners first
 * and starts the type request last, so the adapter already exists when the callback uses it. A
 * chosen type code, or a search keyword returned from the search screen, is handed to
 * AcceptanceSiteAdapter2. The filter popup exists only after a non-empty type list arrives. Until
 * then the filter and clear labels do nothing.
 */
package com.zaldevex.android.manager.quality;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ReviseTypeBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.view.CommonTitle;
import com.zaldevex.android.manager.view.SelectTypesPopView;

import java.util.ArrayList;
import java.util.List;

public class AcceptanceSiteActivity2 extends BaseActivity implements View.OnClickListener {
    private RadioGroup tabGroup;
    private ViewPager viewPager;
    private AcceptanceSiteAdapter2 adapter;
    private CommonTitle titleView;
    private final int mode= 1;
    /**
     * Static, so it is shared across instances and can be set from outside; onResume resets it to
     * false.
     */
    public static boolean needRefresh;
    private ArrayList<ReviseTypeBean> reviseTypes = new ArrayList<>();
    private SelectTypesPopView typePopView;
    private LinearLayout popLayout;
    /**
     * Passed to the adapter on every resume until the user picks a type from the popup.
     */
    private String typeCode = "empty";
    private TextView filterTextView;
    private TextView clearTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acceptance_site);
        initTittle();
        initView();
        setViewListener();
        loadReviseTypes();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so the adapter
        // receives the current type code again each time the screen returns.
        adapter.changeType(typeCode);
        if (needRefresh){
            needRefresh = false;
        }
    }

    private void initView(){
        tabGroup = findViewById(R.id.tab_group);
        viewPager = findViewById(R.id.acceptance_site_vp);
        //      配置Adapter
        adapter = new AcceptanceSiteAdapter2(this);
        viewPager.setAdapter(adapter);
        // Keeps one page on each side of the current one alive, so switching between neighbouring
        // tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(1);

        // This runs before setViewListener installs the change listener, so this initial selection
        // does not call setCurrentItem.
        tabGroup.check(R.id.total);
        viewPager.setCurrentItem(0);
    }

    private void initTittle(){
        titleView = (CommonTitle) findViewById(R.id.common_title);
        titleView.setRighButtonSrc(R.drawable.searchbtn_seletor);
        titleView.setMiddleText("空置现场");
        filterTextView = findViewById(R.id.tv_acceptance_filter);
        clearTextView = findViewById(R.id.tv_acceptance_clear);
        filterTextView.setVisibility(View.VISIBLE);
        filterTextView.setOnClickListener(this);
        clearTextView.setOnClickListener(this);
        // The search screen is started with 1028, and onActivityResult matches that same number
        // against the result code.
        titleView.setOnRightButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                ActivityNavigator.startSearchActivity(AcceptanceSiteActivity2.this, 4, "", 1028);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        titleView.setOnLeftButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void setViewListener() {
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int resId) {
                VdsAgent.onCheckedChanged(this, radioGroup, resId);
                // Maps each radio id to a page index (total 0, unfinish 1, finish 2). Together
                // with onPageSelected this forms a loop, but it ends after one round because
                // ViewPager.setCurrentItem on the current page and RadioGroup.check on the checked
                // id do not fire their listeners again.
                switch (resId){
                    case R.id.total:
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.unfinish:
                        viewPager.setCurrentItem(1);
                        break;
                    case R.id.finish:
                        viewPager.setCurrentItem(2);
                        break;
                    default:
                        break;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, resId);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors the tab listener so that swiping the pager also moves the radio
                // selection; any index other than 0 to 2 is ignored.
                switch (position){
                    case 0:
                        tabGroup.check(R.id.total);
                        break;
                    case 1:
                        tabGroup.check(R.id.unfinish);
                        break;
                    case 2:
                        tabGroup.check(R.id.finish);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Matches on the result code rather than the request code, so any returned screen that
        // sets 1028 is read for the SEARCH extra.
        if (resultCode == 1028){
            Bundle bundle = intent.getExtras();
            adapter.onSearchKey(bundle.getString("SEARCH"));
        }
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()){
            case R.id.tv_acceptance_filter:
            // Both labels share one handler that toggles the popup. popLayout stays null until
            // initSelectView runs, so clicks before the types load are ignored.
            case R.id.tv_acceptance_clear:
                if (popLayout != null) {
                    if (popLayout.getVisibility() == View.GONE) {
                        popLayout.setVisibility(View.VISIBLE);
                    }else{
                        popLayout.setVisibility(View.GONE);
                    }
                }
                break;
            default:

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 获取类目
     */
    private void loadReviseTypes() {
        JSONObject paramObject = new JSONObject();
        // The request asks for type categories; appCode and reviseType are fixed values sent in
        // the JSON body.
        paramObject.put("appCode", "zoApp");
        paramObject.put("reviseType", "gj");
        String url = ApiUrls.toreadUrl + "qmsapi/api/revise/reviseJcTypes";
        GateWayService.requestGateWayService(context, url, paramObject,
                new ToastCallback<List<ReviseTypeBean>>(new ListJsonParser<>(ReviseTypeBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, List<ReviseTypeBean> result) {
                        super.onSuccess(statusCode, result);
                        // A null or empty list leaves the previous types in place and skips
                        // initSelectView, so no popup is built and popLayout stays null.
                        if (result == null || result.size() == 0) {
                            return;
                        }
                        // The list is cleared and refilled rather than replaced, because the same
                        // list object is passed to SelectTypesPopView.
                        reviseTypes.clear();
                        reviseTypes.addAll(result);
                        initSelectView();
                    }
                });
    }


    public void initSelectView() {
        typePopView = new SelectTypesPopView(this, reviseTypes);
        popLayout  = findViewById(R.id.ll_pop_layout);
        // Adds the popup view to the container each time this method runs. In this class it runs
        // once per successful type load.
        popLayout.addView(typePopView.getpopview());
        typePopView.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                typePopView.notifyDataSetChanged(position);
                // The clicked position indexes reviseTypes directly, so the popup list must show
                // the items in the same order. For example, tapping row 2 sends
                // reviseTypes.get(2)'s code to the adapter and then hides the popup.
                typeCode = reviseTypes.get(position).getTypeCode();
                adapter.changeType(typeCode);
                popLayout.setVisibility(View.GONE);
            }
        });
        popLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the container hides the popup, and returning true consumes the
                // event so it does not reach the views underneath.
                popLayout.setVisibility(View.GONE);
                return true;
            }
        });
    }
}
