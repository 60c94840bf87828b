/*
 * Sets up a two-page screen with a title bar whose left button closes the activity, and a
 * ViewPager and a two-button RadioGroup kept in step with each other. The first page is always a
 * RecommendCodeFragment. The second is one of three statistic fragments, picked from the string
 * UserPreferences.getStewardType() returns. Both pages are added in order to the list handed to
 * ServiceRecommendFragmentAdapter, so list index 0 and 1 line up with the left and right radio
 * buttons. initTitle and initView look up views in the layout, so they must run after
 * setContentView.
 */
package com.zaldevex.android.manager.recommend;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.android.manager.utils.LogUtils;

import java.util.ArrayList;

public class RecommendDownloadActivity extends BaseActivity {

    private ViewPager viewPager;
    private RadioGroup radioGroup;
    private ArrayList<Fragment> fragmentList;
    private RecommendStatisticFragment statisticFragment;
    private ManagerRecommendStatistic managerStatisticFragment;
    private DirectorRecommendStatistic directorStatisticFragment;

    private ServiceRecommendFragmentAdapter fragmentAdapter;

    private RecommendCodeFragment codeFragment;

    private ReformCommonTitles titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_download);
        initTitle();
        initView();

    }

    private void initTitle() {

        titleBar = findViewById(R.id.title_bar);
        titleBar.showLeftButton(true, 0);
        titleBar.showRightButton(false);
        titleBar.setMiddleTitle("APP下载推荐");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initView() {

        LogUtils.e("????????????????????????????????", UserPreferences.getStewardType());
        viewPager = findViewById(R.id.vp_service_recommend);
        radioGroup = findViewById(R.id.rg_service_recommend_top);
        // The left button is checked before the change listener below is attached, so this starts
        // in the left state without calling setCurrentItem.
        radioGroup.check(R.id.service_recommend_top_left);
        viewPager.setCurrentItem(0);

        // All three statistic fragments are created on every call, but only one is added to the
        // list; the others are held only by their fields.
        fragmentList = new ArrayList<>();
        codeFragment = new RecommendCodeFragment();
        statisticFragment = new RecommendStatisticFragment();
        managerStatisticFragment = new ManagerRecommendStatistic();
        directorStatisticFragment = new DirectorRecommendStatistic();

        fragmentList.clear();
        fragmentList.add(codeFragment);

        // The second page depends on the steward's role
        if (!CommonUtils.isEmpty(UserPreferences.getStewardType())) {
            // The substring tests run in this order, so a type containing both the first literal
            // and one of the later ones gets the manager fragment. A type that CommonUtils.isEmpty
            // reports as empty, or one matching none of the literals, gets the default statistic
            // fragment.
            if (UserPreferences.getStewardType().contains("业务经理")) {
                fragmentList.add(managerStatisticFragment);
            } else if (UserPreferences.getStewardType().contains("总监") || UserPreferences.getStewardType().contains("副总") ||
                    UserPreferences.getStewardType().contains("总经理")) {
                fragmentList.add(directorStatisticFragment);
            } else {
                fragmentList.add(statisticFragment);
            }
        } else {
            fragmentList.add(statisticFragment);
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id, such as -1 after the group is cleared, leaves the current page as
                // it is.
                if (checkedId == R.id.service_recommend_top_left) {
                    viewPager.setCurrentItem(0);
                } else if (checkedId == R.id.service_recommend_top_right) {
                    viewPager.setCurrentItem(1);
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Re-checks the matching button when the page is swiped. When the change started
                // at the radio group, that id is already checked, so RadioGroup does not fire its
                // listener again and the two listeners do not loop.
                if (position == 0) {
                    radioGroup.check(R.id.service_recommend_top_left);
                } else if (position == 1) {
                    radioGroup.check(R.id.service_recommend_top_right);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The adapter is set last, after both pages are in the list and both listeners are
        // attached.
        fragmentAdapter = new ServiceRecommendFragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(fragmentAdapter);

    }

}
