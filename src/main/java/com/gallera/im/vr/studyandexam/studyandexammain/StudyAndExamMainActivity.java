/*
 * Hosts a screen with three radio tabs that swap fragments into one container, and shows only the
 * tabs that the server's menu list allows. initViews builds the tag-to-fragment map first, wires
 * the back button and tab listener, then shows the study fragment. initDatas reads the parentId
 * extra and asks the presenter for menus, whose reply comes back through notifyView to set each
 * tab's visibility and title. Fragment instances are created once and reused each time their tab
 * is chosen.
 */
package com.gallera.im.vr.studyandexam.studyandexammain;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.gallera.commonlib.godbase.GodActivity;
import com.calbero.model.MenusModel;
import com.gallera.im.vr.studyandexam.examforexaminer.ExamForExaminerFragment;
import com.gallera.im.vr.studyandexam.examlist.ExamListFragment;
import com.gallera.im.vr.studyandexam.vrstudy.VrStudyFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

/**
 * vr学习列表页
 */

public class StudyAndExamMainActivity extends GodActivity<StudyAndExamMainPresenter> implements StudyAndExamMainContract.IView {
    private ImageView mIvBack;
    private RelativeLayout mRelTitle;
    private RadioGroup mRgTab;
    private RadioButton mTab1;
    private RadioButton mTab2;
    private RadioButton mTab3;
    private FrameLayout mRlVrStudyExam;
    private String mParentId;
    /**
     * Keys of mFragmentMap; the tab listener and initFragment must use the same three keys, or
     * get(tag) finds no fragment to show.
     */
    private static String StudyList = "StudyList";
    private static String ExamForExaminee = "ExamForExaminee";
    private static String ExamForExaminer = "ExamForExaminer";
    ExamListFragment mExamListFragment;
    ExamForExaminerFragment mExamForExaminerFragment;
    VrStudyFragment mVrStudyFragment;
    private HashMap<String, Fragment> mFragmentMap;

    @Override
    public StudyAndExamMainPresenter getPresenter() {
        return new StudyAndExamMainPresenter(this);
    }

    @Override
    public void initViews() {
        // Must run before setCurrentFragment at the end of this method, which looks up
        // mFragmentMap.
        initFragment();
        mRelTitle = findViewById(R.id.rel_title);
        mIvBack = findViewById(R.id.iv_back);
        mRgTab = findViewById(R.id.rg_tab);
        mTab1 = findViewById(R.id.tab1);
        mTab2 = findViewById(R.id.tab2);
        mTab3 = findViewById(R.id.tab3);
        mRlVrStudyExam = findViewById(R.id.rl_vr_study_exam);
        mIvBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // A checked id other than the three tabs switches nothing but is still reported to
        // analytics.
        mRgTab.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            if (checkedId == R.id.tab1) {
                setCurrentFragment(StudyList);
            } else if (checkedId == R.id.tab2) {
                setCurrentFragment(ExamForExaminee);
            } else if (checkedId == R.id.tab3) {
                setCurrentFragment(ExamForExaminer);
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
        // Starts on the study fragment; later tab changes replace it in the same container.
        setCurrentFragment(StudyList);
    }


    @Override
    public void initDatas() {
        // A missing extra yields null, which is passed on to the presenter unchanged.
        mParentId = getIntent().getStringExtra("parentId");
        mPresenter.getCustomerMenus(mParentId);
    }

    public void initFragment() {

        mExamForExaminerFragment = ExamForExaminerFragment.newInstance();
        mExamListFragment = ExamListFragment.newInstance();
        mVrStudyFragment = VrStudyFragment.newInstance();

        mFragmentMap = new HashMap<>();
        mFragmentMap.put(StudyList, mVrStudyFragment);
        mFragmentMap.put(ExamForExaminer, mExamForExaminerFragment);
        mFragmentMap.put(ExamForExaminee, mExamListFragment);
    }

    public void setCurrentFragment(String tag) {
        // replace removes whatever fragment holds the container, so only one tab's fragment is
        // attached at a time. commitAllowingStateLoss lets the switch commit even after the
        // activity's state is saved, though that change may then be lost on restore.
        this.getSupportFragmentManager().beginTransaction().replace(R.id.rl_vr_study_exam, mFragmentMap.get(tag)).commitAllowingStateLoss();
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hos_acitivity_vr_final_exam_main;
    }

    @Override
    public void notifyView(List<MenusModel> data) {
        // All tabs are hidden first, so only tabs matched by a menu url end up visible; an empty
        // list leaves all three hidden. If two menus share a url, the later one's title wins.
        mTab1.setVisibility(View.GONE);
        mTab2.setVisibility(View.GONE);
        mTab3.setVisibility(View.GONE);
        for (MenusModel menu : data) {
            // Menus whose url matches none of the cases are ignored.
            switch (menu.getUrl()) {
                case "4000771":
                    mTab1.setVisibility(View.VISIBLE);
                    mTab1.setText(menu.getTitle());
                    break;
                case "4000772":
                    mTab2.setVisibility(View.VISIBLE);
                    mTab2.setText(menu.getTitle());
                    break;
                case "4000773":
                    mTab3.setVisibility(View.VISIBLE);
                    mTab3.setText(menu.getTitle());
                    break;
            }
        }

    }
}
