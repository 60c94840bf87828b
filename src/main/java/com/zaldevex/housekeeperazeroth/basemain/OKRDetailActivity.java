/*
 * Shows this month's OKR details for the signed-in user as one swipeable page per goal, under a
 * scrollable row of title tabs. initDatas requests the detail list from the gateway. On success
 * the list is copied into detailList, which then drives both bindTitleTabs and initFragment, so
 * tab i and page i describe the same entry. Tab clicks and page swipes both end in selectTab,
 * which recolours the tabs and scrolls the strip. A second request fetches a share link for the
 * first goal, and the share button uses it once it has arrived.
 */
package com.zaldevex.housekeeperazeroth.basemain;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.http.BaseCallback;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housingaudit.audit.adapter.MyPageAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.view.NewsTitleTextView;
import com.zaldevex.android.manager.sharebysdk.ShareUtil;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.housekeeperazeroth.R2;
import com.zaldevex.housekeeperazeroth.helper.DateUtils;
import com.zaldevex.housekeeperazeroth.bean.OkrDetailData;

import java.util.ArrayList;

/**
 * OKR详情
 */
public class OKRDetailActivity extends GodActivity {
    @BindView(R2.id.left_back)
    ImageView leftBack;
    @BindView(R2.id.middle_title)
    TextView middleTitle;
    @BindView(R2.id.ic_share)
    ImageView icShare;
    @BindView(R2.id.title_radio_group)
    LinearLayout titleRadioGroup;
    @BindView(R2.id.vp_okr_detail)
    ViewPager vpOkrDetail;
    @BindView(R2.id.no_data)
    TextView noData;
    @BindView(R2.id.data_lin)
    LinearLayout dataLin;

    private MyPageAdapter pagerAdapter;
    /**
     * Sent unchanged in the detail request; nothing on this screen changes it.
     */
    private String timeDimension = "1";
    private ArrayList<Fragment> fragments;
    /**
     * Resolved once in initViews and used for the selected tab's text and underline, so initViews
     * must run before any tab is built.
     */
    private int selectedColor;
    /**
     * Index of the tab last handled by selectTab. It starts at 0, matching the first tab that
     * bindTitleTabs marks as selected, and lets selectTab tell a forward move from a backward one.
     */
    private int currentPosition;//当前位置
    /**
     * Shared backing list for tabs and pages; each successful load clears and refills it rather
     * than replacing it.
     */
    private ArrayList<OkrDetailData.DetailDto> detailList = new ArrayList<>();
    /**
     * Goal name taken from the launching intent; initFragment opens on the page whose goalName
     * equals it, or stays on page 0 when none match or it is null.
     */
    private String targetName;//指标名称
    /**
     * Stays null until loadShareUrl gets a non-empty answer; share() does nothing while it is null
     * or empty.
     */
    private String shareUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_okr_detail;
    }

    @Override
    public void initViews() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#555758"));
        selectedColor = ContextCompat.getColor(this, R.color.FD9928);
        targetName = getIntent().getStringExtra("targetName");
        initTitle();
    }

    @Override
    public void initDatas() {
        loadOkrDetail();
    }

    //初始化头部
    public void initTitle() {
        // The header shows the current year and month rather than a fixed title.
        middleTitle.setText(DateUtils.getThisYearMonth());
    }

    /**
     * 加载OKR详情
     */
    private void loadOkrDetail() {

        // Request body: the signed-in account, the first day of the current month as start date,
        // and the fixed time dimension.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("startDate", DateUtils.getFirstDayofCurrentMonth());
        jsonObject.put("timeDimension", timeDimension);

        GateWayService.requestGateWayService(this, ApiUrls.gatewayHost + ApiUrls.okrDetailPath, jsonObject,
                new ContextCallback<OkrDetailData>(OKRDetailActivity.this, new ResponseParser2<OkrDetailData>(OkrDetailData.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, OkrDetailData resObj) {
                        super.onSuccess(code, resObj);
                        // A null response, a null list or an empty list all fall through to the
                        // no-data view, and tabs, pages and share link are left as they were.
                        if (resObj != null && resObj.detailDtoList != null && !resObj.detailDtoList.isEmpty()) {
                            noData.setVisibility(View.GONE);
                            dataLin.setVisibility(View.VISIBLE);
                            detailList.clear();
                            detailList.addAll(resObj.detailDtoList);
                            // Tabs are built before the pages because initFragment may call
                            // setCurrentItem, whose page-selected callback runs selectTab and
                            // reads the tab at that index; with no tabs yet, getChildAt would
                            // return null.
                            bindTitleTabs();
                            initFragment();
                            // The share link is keyed by the first entry's goal id; when that
                            // entry has no goal the request goes out with an empty okrId.
                            String okrId = "";
                            if (resObj.detailDtoList.get(0).okrGoal != null) {
                                okrId = HousekeeperUtils.isEmpty(resObj.detailDtoList.get(0).okrGoal.okrId) ? resObj.detailDtoList.get(0).okrGoal.okrId : resObj.detailDtoList.get(0).okrGoal.okrId;
                            }
                            loadShareUrl(okrId);
                        } else {
                            noData.setVisibility(View.VISIBLE);
                            dataLin.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 获取分享的url
     */
    private void loadShareUrl(String okrId) {
        JSONObject json = new JSONObject();
        json.put("okrId", okrId);
        json.put("cityCode", UserPreferences.getCityCode());
        // A failure is swallowed and a blank result is ignored, so in both cases shareUrl keeps
        // its previous value.
        GateWayService.requestGateWayService(this, ApiUrls.gatewayHost + ApiUrls.shareOkrPath, json, new BaseCallback<String>(new ResponseParser2<String>(String.class, new BiweeklyCleanResponseHandler())
        ) {
            @Override
            public void onSuccess(int code, String resObj) {
                if (!HousekeeperUtils.isEmpty(resObj)) {
                    shareUrl = resObj;
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * 动态绑定title
     */
    private void bindTitleTabs() {
        // Clearing first keeps exactly one tab per entry when the list is bound again.
        titleRadioGroup.removeAllViews();
        NewsTitleTextView mrbtn = null;
        // Tab widths come from the full screen width. With fewer than four entries they split it
        // evenly, e.g. 1080 px over 3 entries gives 360 px each. With four or more, each tab gets
        // width / 3.5, e.g. 1080 / 3.5 gives 308 px, so about three and a half tabs are visible
        // and the rest are reached by scrolling.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        ViewPager.LayoutParams params = new ViewPager.LayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        LayoutInflater inflater = getLayoutInflater();
        ArrayList<View> views = new ArrayList<View>();
        // 动态添加标题
        for (int i = 0; i < detailList.size(); i++) {
            // An entry without a goal gets an empty title but still gets a tab, which keeps tab
            // and page indexes aligned.
            String titleNmae = detailList.get(i).okrGoal != null ? detailList.get(i).okrGoal.goalName : "";
            View view_really = inflater.inflate(R.layout.course_detail_gridviewitem, null);
            ((TextView) view_really.findViewById(R.id.content)).setText(titleNmae);
            views.add(view_really);
            //动态创建标题控件
            mrbtn = new NewsTitleTextView(this);
            if (detailList.size() < 4) {
                mrbtn.setLayoutParams(new LinearLayout.LayoutParams(width / detailList.size(), ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                mrbtn.setLayoutParams(new LinearLayout.LayoutParams((int) (width / 3.5), ViewGroup.LayoutParams.MATCH_PARENT));
            }

            mrbtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mrbtn.setText(titleNmae);
            mrbtn.setIsVerticalLine(true);
            mrbtn.setGravity(Gravity.CENTER);
            mrbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The clicked tab's index among the group's children is its page index;
                    // changing the page fires onPageSelected, which restyles the tabs through
                    // selectTab.
                    for (int i = 0; i < titleRadioGroup.getChildCount(); i++) {
                        if ((NewsTitleTextView) titleRadioGroup.getChildAt(i) == v) {
                            vpOkrDetail.setCurrentItem(i);
                            break;
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Initial state: only the first tab is highlighted, matching the pager's starting page
            // and currentPosition 0.
            if (i == 0) {
                mrbtn.setTextColor(selectedColor);
                mrbtn.setIsHorizontaline(true);
            } else {
                mrbtn.setTextColor(ContextCompat.getColor(this, R.color.C8C8C8));
                mrbtn.setIsHorizontaline(false);
            }
            mrbtn.setIsVerticalLine(false);
            mrbtn.setHorizontalineColor(selectedColor);
            titleRadioGroup.addView(mrbtn);
        }

    }

    /**
     * 初始化Fragment
     */
    public void initFragment() {

        // One fragment per entry, each handed its entry through the serialized "detailDto"
        // argument that OKRDetailFragment reads back in onCreateView.
        fragments = new ArrayList<Fragment>();
        for (int i = 0; i < detailList.size(); i++) {
            OKRDetailFragment okrDetailFragment = new OKRDetailFragment();
            Bundle args = new Bundle();
            args.putSerializable("detailDto", detailList.get(i));
            okrDetailFragment.setArguments(args);
            fragments.add(okrDetailFragment);
        }

        pagerAdapter = new MyPageAdapter(getSupportFragmentManager(), fragments);
        vpOkrDetail.setAdapter(pagerAdapter);
        // The listener is attached before the jump below, so moving to the target page also runs
        // selectTab.
        vpOkrDetail.addOnPageChangeListener(new PageChangeListener());

        // Only the first goal whose name equals targetName is selected; entries with a null goal
        // or a null name are skipped.
        for (int i = 0; i < detailList.size(); i++) {
            if (detailList.get(i).okrGoal != null && detailList.get(i).okrGoal.goalName != null
                    && detailList.get(i).okrGoal.goalName.equals(targetName)) {
                vpOkrDetail.setCurrentItem(i);
                break;
            }
        }
    }

    /**
     * Acts only on page selection; scroll progress and scroll state are ignored.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int position, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {
            // Both swipes and tab clicks arrive here, which keeps the tab strip in step with the
            // visible page.
            selectTab(position);
        }
    }


    /**
     * 选择tab
     */
    private void selectTab(final int position) {
        //重新测量titleRadioGroup控件的大小，防止不在重心偏差
        titleRadioGroup.measure(titleRadioGroup.getMeasuredWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        // The group's measured width becomes its layout width, centred vertically;
        // HorizontalScrollView extends FrameLayout, so FrameLayout params fit its parent.
        FrameLayout.LayoutParams titleRadioLp = new FrameLayout.LayoutParams(titleRadioGroup.getMeasuredWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        titleRadioLp.gravity = Gravity.CENTER_VERTICAL;
        titleRadioGroup.setLayoutParams(titleRadioLp);

        // After the loop, tempLeft is the sum of the widths of all tabs before position, which is
        // the selected tab's left edge, and tempRage is the sum of all tab widths.
        int tempLeft = 0;//保存当前一个控件的左边坐标
        int tempRage = 0;//保存所有控件的总宽度
        for (int i = 0; i < titleRadioGroup.getChildCount(); i++) {
            // The cast relies on bindTitleTabs adding nothing but NewsTitleTextView children.
            NewsTitleTextView childAt = (NewsTitleTextView) titleRadioGroup.getChildAt(i);
            int childWidth = childAt.getMeasuredWidth();
            if (i < position) {
                tempLeft += childWidth;
            }

            tempRage += childWidth;

            //判断控件是否为当前点击控件，切换颜色和横线状态
            if (position != i) {
                childAt.setTextColor(ContextCompat.getColor(this, R.color.okr_tab_normal));
                childAt.setIsHorizontaline(false);
            } else {
                childAt.setTextColor(selectedColor);
                childAt.setIsHorizontaline(true);
            }
        }

        int currentWidth = titleRadioGroup.getChildAt(position).getMeasuredWidth();//获取当前控件的宽度
        int nextWidth = 0;//获取前一个控件的宽度

        // nextWidth stays 0 for the first and the last tab; otherwise it holds the width of the
        // tab just before the selected one.
        if (position > 0 && position != titleRadioGroup.getChildCount() - 1) {
            //不是第一个和最后一个
            nextWidth = titleRadioGroup.getChildAt(position - 1).getMeasuredWidth();
        }

        //获取屏幕宽度
        int windowManageWidth = getWindowManager().getDefaultDisplay().getWidth();
        //计算titleRadioGroup中点击控件的中心点坐标
        int scrollX = (tempLeft) - (windowManageWidth - currentWidth) / 2;


        // scrollX puts the selected tab's centre at the screen's centre. Example: a 1080 px screen
        // with five 308 px tabs, moving from 2 to 3, gives tempLeft = 924 and scrollX = 924 -
        // (1080 - 308) / 2 = 538. The forward test 924 + 308 + 308 = 1540 >= 540 passes, so the
        // strip scrolls to 538. Moving back scrolls only when the tabs from the selected one
        // onward span at least half the screen.
        if (currentPosition < position) {
            if (tempLeft + currentWidth + nextWidth >= windowManageWidth / 2) {
                //判断控件大小不足以点击时滑动所用
                ((HorizontalScrollView) titleRadioGroup.getParent()).setScrollX(scrollX * 1);
            }
        } else {
            if (tempRage - tempLeft >= windowManageWidth / 2) {
                //判断控件大小不足以点击时滑动所用
                ((HorizontalScrollView) titleRadioGroup.getParent()).setScrollX(scrollX * 1);
            }
        }
        // Recorded last so the next call compares its direction against this selection.
        currentPosition = position;
    }


    @OnClick({R2.id.left_back, R2.id.middle_title, R2.id.ic_share})
    public void onViewClicked(View view) {
        // The middle title is bound for clicks, but a click on it does nothing; only back and
        // share act.
        int id = view.getId();
        if (id == R.id.left_back) {
            finish();
        } else if (id != R.id.middle_title && id == R.id.ic_share) {
            share();
        }
    }

    /**
     * 分享
     */
    private void share() {
        // Until the share link has loaded, or if loading it failed, tapping share has no effect.
        // The title and description combine the agent's name with the current month.
        if (!HousekeeperUtils.isEmpty(shareUrl)) {

            ShareUtil.getInstance().shareFromBottom(OKRDetailActivity.this, shareUrl,
                    UserPreferences.getAgentName() + DateUtils.getThisMonth() + "月OKR详情",
                    UserPreferences.getAgentName() + DateUtils.getThisMonth() + "月OKR详情，点击查看",
                    "http://image.example/g2/M00/48/94/ChAFD1l-y4aAJGHeAAAheiqntyM932.jpg");
        }
    }

}
