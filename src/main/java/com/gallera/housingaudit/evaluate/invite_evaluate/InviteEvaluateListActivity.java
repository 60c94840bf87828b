/*
 * Shows invite evaluations split into one page per scene. On start it asks GuideListPresenter for
 * the scene list, fills a horizontal tab strip with it, and builds one list fragment per scene
 * inside a ViewPager. The tab strip and the pager stay in step both ways: tapping a tab moves the
 * pager, and swiping the pager moves the selected tab. Selection is held in each guide bean's
 * selected flag, and the whole adapter is redrawn after each change.
 */
package com.gallera.housingaudit.evaluate.invite_evaluate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.R2;
import com.gallera.housingaudit.adapter.InviteEvaluateGuideAdapter;
import com.gallera.housingaudit.evaluate.bean.InviteEvaluateGuideBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 邀评列表，按场景分页
 **/
public class InviteEvaluateListActivity extends GodActivity<GuideContract.Presenter> implements GuideContract.View2 {

    @BindView(R2.id.mRvGuide)
    RecyclerView mRvGuide;
    @BindView(R2.id.mVp)
    ViewPager mVp;

    private InviteEvaluateGuideAdapter guideAdapter;
    /**
     * Holds the pages in the same order as the guide beans, so a tab index is also a page index;
     * the pager adapter reads this list for its count and items.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Kept so the pager adapter can read scene names for the page titles.
     */
    private List<InviteEvaluateGuideBean> guideList;

    @Override
    public void initDatas() {
        super.initDatas();
        // This is the only scene request; everything below the tab strip is built when its reply
        // reaches refreshGuideList.
        mPresenter.getGuideList();
    }

    @Override
    public GuideContract.Presenter getPresenter() {
        // Creates the presenter with this activity as its view, so getGuideList replies come back
        // to refreshGuideList.
        return new GuideListPresenter(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        mRvGuide.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        guideAdapter = new InviteEvaluateGuideAdapter();
        mRvGuide.setAdapter(guideAdapter);
        // Sends each tab tap to onGuideItemClick with the tapped position.
        guideAdapter.setOnItemClickListener((adapter, view, i) -> onGuideItemClick(adapter, view, i));
    }

    /**
     * Moves the pager to tab i, then clears every selected flag and sets only tab i's, so exactly
     * one tab is marked. If the page changes, setCurrentItem also fires onPageSelected, which
     * repeats the same marking.
     */
    private void onGuideItemClick(BaseQuickAdapter adapter, View view, int i) {
        mVp.setCurrentItem(i);
        for (int index = 0; index < guideAdapter.getData().size(); index++) {
            guideAdapter.getData().get(index).setSelected(false);
        }
        guideAdapter.getData().get(i).setSelected(true);
        guideAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshGuideList(List<InviteEvaluateGuideBean> list) {
        this.guideList = list;
        guideAdapter.setNewInstance(list);

        if (list != null && list.size() > 0) {
            // The first tab starts selected because the pager opens on page 0.
            guideAdapter.getData().get(0).setSelected(true);
            guideAdapter.notifyDataSetChanged();

            //生成数量等量的列表fragment
            for (int i = 0; i < list.size(); i++) {
                // Each fragment gets its scene code as an argument. With three scenes, three
                // fragments are added at positions 0 to 2, matching the tabs.
                InviteEvaluateListFragment fragment = InviteEvaluateListFragment.newInstance(list.get(i).getSceneCode());
                fragments.add(fragment);
            }
        }

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state; the other pages stay started.
        InviteEvaluatePageAdapter adapter = new InviteEvaluatePageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mVp.setAdapter(adapter);
        // Keeps the tab strip in line with swipes, the same way onGuideItemClick does for taps.
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                for (int index = 0; index < guideAdapter.getData().size(); index++) {
                    guideAdapter.getData().get(index).setSelected(false);
                }
                guideAdapter.getData().get(position).setSelected(true);
                guideAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_evaluate_list;
    }

    /**
     * Serves pages from the fragments field and titles from guideList at the same position, so
     * both lists must be in the same order.
     */
    public class InviteEvaluatePageAdapter extends FragmentPagerAdapter {

        public InviteEvaluatePageAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // The title for position p is the scene name of guide p.
            return guideList.get(position).getSceneName();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
