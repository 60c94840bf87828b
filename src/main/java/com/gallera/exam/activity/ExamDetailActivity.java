/*
 * Shows an exam to the examinee: a header with name, type and end time, plus two tabs, "说明" and
 * "记录", each backed by a fragment built from the same fetched detail. fetchIntents supplies the
 * exam id and the bottom-button flag that initDatas relies on. The presenter then answers through
 * refreshExamDetail4Examinee, which stores the bean and builds the fragments, pager and tabs in
 * that order. The bottom button starts the exam by routing to one of three screens, chosen by exam
 * type and room count, with request code 112. A 111 result from that screen is passed up and
 * closes this page too.
 */
package com.gallera.exam.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.exam.R;
import com.gallera.exam.bean.ExamDetail4ExamineeBean;
import com.gallera.exam.bean.ExamHouseBean;
import com.gallera.exam.fragment.ExamDetailExplainFragment;
import com.gallera.exam.fragment.ExamDetailRecordFragment;
import com.gallera.exam.util.ExamStatusUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ExamDetailActivity extends GodActivity<ExamineeDetailContract.Presenter> implements View.OnClickListener, TabLayout.OnTabSelectedListener, ExamineeDetailContract.View2 {

    private TextView examNameText;
    private TextView examTimeText;
    private TextView examTypeText;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * bottomButton is the only view registered with onClick, so every click handled there starts
     * the exam.
     */
    private ZOTextView bottomButton;
    private int examId;
    private RelativeLayout bottomLayout;
    private boolean showBottomBtn;
    /**
     * Stays null until the detail arrives. Until then, startExam only shows a failure toast.
     */
    private ExamDetail4ExamineeBean examBean;//考试详情

    /**
     * fragments and tabTitles are matched by index: the pager reads fragments by position, and
     * createTabView labels the tab at the same position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Starts at 0. createTabView uses it to style the initial tab as selected, and onTabSelected
     * updates it.
     */
    private int currentTab = 0;//当前tab

    @Override
    public ExamineeDetailContract.Presenter getPresenter() {
        return new ExamineeDetailPresenter(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();
    }

    private void bindViews() {
        examNameText = findViewById(R.id.exam_name_text);
        examTimeText = findViewById(R.id.exam_time_text);
        examTypeText = findViewById(R.id.exam_type_text);
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tab_layout);
        bottomButton = findViewById(R.id.bottom_btn);
        bottomLayout = findViewById(R.id.bottom_layout);
        bottomButton.setOnClickListener(this);
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        // A missing "id" extra gives -1, which makes initDatas skip the request.
        examId = getIntent().getIntExtra("id", -1);
        // Defaults to false. In that case initDatas leaves the bottom layout at its layout-defined
        // visibility.
        showBottomBtn = getIntent().getBooleanExtra("showBottomBtn", false);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        //tab标题
        tabTitles.add("说明");
        tabTitles.add("记录");
        if (examId != -1) {
            mPresenter.getExamDetail4Examinee(examId);
        }
        // This can only make the bottom layout visible. Nothing in this class hides it again.
        if (showBottomBtn) {
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initFragments(ExamDetail4ExamineeBean bean) {
        // Both fragments receive the same bean, so the two tabs present the same fetched detail.
        Fragment fragment1 = ExamDetailExplainFragment.newInstance(bean);
        Fragment fragment2 = ExamDetailRecordFragment.newInstance(bean);
        // Fragments are appended without clearing the list, so each refresh adds two more entries.
        fragments.add(fragment1);
        fragments.add(fragment2);
    }

    private void setupViewPager() {
        // With this behavior, only the visible fragment reaches the resumed state. The other page
        // stops at started.
        ExamPagerAdapter pagerAdapter = new ExamPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void refreshExamDetail4Examinee(ExamDetail4ExamineeBean bean) {
        // A null bean is ignored, leaving the header empty and the pager without an adapter.
        if (bean != null) {
            this.examBean = bean;
            showBaseInfo(bean);
            // Fragments must exist before the adapter is set, and the adapter must be set before
            // setupTabLayout, which creates the tabs from it.
            initFragments(bean);
            setupViewPager();
            setupTabLayout();
        }
    }


    private void showBaseInfo(ExamDetail4ExamineeBean bean) {
        ExamDetail4ExamineeBean.InspectInfoBaseResultDTO inspectInfoBaseResult = bean.getInspectInfoBaseResult();
        if (inspectInfoBaseResult != null) {
            String name = inspectInfoBaseResult.getName();//考试名称
            int type = inspectInfoBaseResult.getType();//类型-1->VR；2->ai；3->传统
            long endTime = inspectInfoBaseResult.getEndTime();//结束时间

            examNameText.setText(name);
            // The header type text comes from ExamStatusUtil, not from a local mapping.
            examTypeText.setText(ExamStatusUtil.getExamType(type));
            // endTime is read as epoch milliseconds and formatted in the device time zone.
            examTimeText.setText(DateUtils.date2String(new Date(endTime), "yyyy-MM-dd HH:mm:ss"));
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Remembers the position and moves the pager to it.
        currentTab = tab.getPosition();
        viewPager.setCurrentItem(tab.getPosition());
        View customView = tab.getCustomView();
        // The custom view comes from createTabView: child 0 is the title and child 1 is the
        // indicator line. Tabs without that view are left unstyled.
        if (null != customView && customView instanceof LinearLayout) {
            LinearLayout container = (LinearLayout) customView;
            if (null != container.getChildAt(0) && container.getChildAt(0) instanceof TextView) {
                ((TextView) container.getChildAt(0)).setTextColor(getResources().getColor(R.color.color_4c8bff));
                ((TextView) container.getChildAt(0)).setTextSize(15f);
                ((TextView) container.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            }
            if (null != container.getChildAt(1) && container.getChildAt(1) instanceof View) {
                container.getChildAt(1).setBackground(getResources().getDrawable(R.drawable.tab_selected_line));
            }
        }
        // Reports the tab selection to analytics after restyling.
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Undoes the selected styling: grey normal title and the unselected line drawable.
        View customView = tab.getCustomView();
        if (null != customView && customView instanceof LinearLayout) {
            LinearLayout container = (LinearLayout) customView;
            if (null != container.getChildAt(0) && container.getChildAt(0) instanceof TextView) {
                ((TextView) container.getChildAt(0)).setTextColor(getResources().getColor(R.color.color_999999));
                ((TextView) container.getChildAt(0)).setTextSize(15f);
                ((TextView) container.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            if (null != container.getChildAt(1) && container.getChildAt(1) instanceof View) {
                container.getChildAt(1).setBackground(getResources().getDrawable(R.drawable.tab_selected_line_n));
            }
        }
    }

    /**
     * Reselecting the current tab does nothing.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.exam_activity_exam_detail;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // No id check is needed, because only bottomButton uses this listener.
        startExam();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void startExam() {
        if (examBean != null) {
            List<ExamHouseBean> list = examBean.getRoomSourceList();
            ExamDetail4ExamineeBean.EmpInfoResultDTO empInfoResult = examBean.getEmpInfoResult();
            // A null or empty room list stops the start with a "no rooms" toast.
            if (ListUtil.isEmpty(list)) {
                ToastHelper.showToast("无房源");
            } else {
                ExamDetail4ExamineeBean.InspectInfoBaseResultDTO inspectInfoBaseResult = examBean.getInspectInfoBaseResult();
                Bundle bundle = new Bundle();
                // Without employee info there is no code to send, so the start stops with a toast.
                if (empInfoResult == null) {
                    ToastHelper.showToast("empCode为空");
                    return;
                }
                // The employee code is sent both as "userId" and, below, as "examierCode".
                bundle.putString("userId", empInfoResult.getEmpCode());
                // Without base info, no screen opens and no toast appears.
                if (inspectInfoBaseResult != null) {
                    int type = inspectInfoBaseResult.getType();
                    bundle.putBoolean("isExam", true);
                    // The "examId" key carries the bean's person id, not the id received in the
                    // Intent.
                    bundle.putInt("examId",examBean.getPersonId());
                    if (examBean.getEmpInfoResult()!= null){
                        bundle.putString("examierCode",examBean.getEmpInfoResult().getEmpCode());
                    }
                    // Type 1 with exactly one room opens the start screen with that room directly.
                    // With more rooms, the whole bean goes to the choosing list. A null single
                    // entry opens nothing.
                    if (type == 1) {
                        //VR
                        //房源
                        if (list.size() == 1) {
                            if (list.get(0) != null) {
                                bundle.putSerializable("bean", list.get(0));
                                // Request code 112 is the one onActivityResult waits for.
                                ActivityRouter.openForResult(this, "zaldevexCustomer://housekeeperexam/StartVrExamActivity", bundle, 112);
                            }
                        } else {
                            bundle.putSerializable("bean", examBean);
                            ActivityRouter.openForResult(this, "zaldevexCustomer://housekeeperexam/ChooseExamListActivity", bundle, 112);
                        }
                    } else if (type == 3) {
                        //传统
                        bundle.putSerializable("bean", examBean);
                        ActivityRouter.openForResult(this, "zaldevexCustomer://housekeeperexam/UploadVideoExamActivity", bundle, 112);
                    }

                }
            }
        } else {
            ToastHelper.showToast("参数为空,考试发起失败");
        }
    }

    private void setupTabLayout() {
        // A transparent ripple removes the press highlight, and the indicator uses the same color
        // as selected titles.
        tabLayout.setTabRippleColor(ColorStateList.valueOf(ContextCompat.getColor(mContext, android.R.color.transparent)));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext, R.color.color_4c8bff));
        // The listener is added before setupWithViewPager, so it also sees any selection that
        // pager setup causes.
        tabLayout.addOnTabSelectedListener(this);
        tabLayout.setupWithViewPager(viewPager);
        //重写tab设置用自定义tab item view判断是否选中加粗和显示指示线
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (null != tabAt) {
                tabAt.setCustomView(createTabView(i));
            }
        }
    }

    private View createTabView(int position) {
        // Inflating without a parent lets the tab apply its own layout params when the view is
        // attached.
        View tabWidget = LayoutInflater.from(mContext).inflate(R.layout.exam_tab_widget_exam_detail, null, false);
        TextView tabTitle = tabWidget.findViewById(R.id.tab_title);
        tabTitle.setText(tabTitles.get(position));
        View indicator = tabWidget.findViewById(R.id.indicator);
        // Styling is decided here from currentTab, because tabs created before the listener fires
        // would otherwise all look unselected.
        if (position == currentTab) {
            tabTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_4c8bff));
            tabTitle.setTextSize(15f);
            tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            indicator.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tab_selected_line));
        } else {
            tabTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
            tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabTitle.setTextSize(15f);
            indicator.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tab_selected_line_n));
        }

        return tabWidget;
    }


    private class ExamPagerAdapter extends FragmentStatePagerAdapter {

        public ExamPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instances rather than creating new ones, so their arguments
            // come from initFragments.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page whenever the data set
            // changes.
            return POSITION_NONE;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //设置结果并关闭当前页
        if (requestCode == 112 && resultCode == 111) {
            setResult(111);
            finish();
        }
    }


}
