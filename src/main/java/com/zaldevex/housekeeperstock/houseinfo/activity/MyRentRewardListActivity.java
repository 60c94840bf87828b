/*
 * Shows the user's rent rewards on two pages, "published by me" and "completed by me", using a
 * ViewPager tied to a TabLayout, with one horizontal strip of status tags above both. initDatas
 * asks the presenter for both tag lists. The refresh callbacks store each list and preselect its
 * first tag, and the page-change listener switches the strip to the adapter and list of the page
 * now shown. Tapping a tag updates the selection and calls setFragmentStatus on that page's
 * fragment, which reloads with the chosen status. The tab callbacks restyle the custom tab views
 * built by createTabView: child 0 is the title text and child 1 the underline.
 */
package com.zaldevex.housekeeperstock.houseinfo.activity;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.adapter.MyFinishTagAdapter;
import com.zaldevex.housekeeperstock.adapter.MyPublishTagAdapter;
import com.zaldevex.housekeeperstock.houseinfo.model.MyFinishTagBean;
import com.zaldevex.housekeeperstock.houseinfo.model.MyPublishTagBean;

import java.util.ArrayList;
import java.util.List;

public class MyRentRewardListActivity extends GodActivity<MyTagContract.Presenter> implements TabLayout.OnTabSelectedListener, MyTagContract.View2 {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private MyRentRewardPagerAdapter pagerAdapter;
    /**
     * Starts at 0, so the published page is shown first.
     */
    private int selectedTab;
    /**
     * The list order must match the tab indices: the published fragment at 0 and the finished
     * fragment at 1. The pager adapter reads this list directly.
     */
    private List<MyRentRewardListFragment> fragments = new ArrayList<>();
    private MyRentRewardListFragment publishFragment, finishFragment;      // publish finished
    private String[] tabTitles = {"我发布的", "我完成的"};
    /**
     * These indices are passed to the fragments as their type and compared with the pager's
     * current item.
     */
    private final int publishTab = 0;
    private final int finishTab = 1;

    private RecyclerView tagRecyclerView;
    private MyPublishTagAdapter publishTagAdapter;
    private MyFinishTagAdapter finishTagAdapter;
    /**
     * Each list stays null until its presenter callback delivers a non-empty list. The strip
     * treats null as "no tags for this page".
     */
    private List<MyPublishTagBean> publishTags;
    private List<MyFinishTagBean> finishTags;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_rent_reward_list;
    }

    @Override
    public void initViews() {
        super.initViews();

        bindViews();
        initViewPager();
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mPresenter.getMyPublish();
        mPresenter.getMyFinish();
    }

    @Override
    public MyTagContract.Presenter getPresenter() {
        return new MyTagPresenter(this);
    }

    private void bindViews() {
        TextView statusAllText = findViewById(R.id.status_all_text);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        tagRecyclerView = findViewById(R.id.rv_tag);

        publishTagAdapter = new MyPublishTagAdapter(R.layout.item_my_publish_tag_0721);
        finishTagAdapter = new MyFinishTagAdapter(R.layout.item_my_publish_tag_0721);
        tagRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The strip starts with the published adapter because page 0 is the first page shown.
        tagRecyclerView.setAdapter(publishTagAdapter);

        // This click handler only reports the tap to analytics; it changes no filter.
        statusAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        publishTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping a tag works as a toggle. All tags are cleared, then the tapped tag is
                // flipped. With A selected, tapping A leaves nothing selected and reloads with a
                // null status (no filter), while tapping B selects only B and reloads filtered by
                // B.
                MyPublishTagBean bean = publishTags.get(position);
                boolean isSelect = bean.isSelected();
                for (int i = 0; i < publishTags.size(); i++) {
                    publishTags.get(i).setSelected(false);
                }
                bean.setSelected(!isSelect);
                publishTagAdapter.notifyDataSetChanged();
                if (bean.isSelected()) {
                    publishFragment.setFragmentStatus(publishTab, bean.getStatus());
                } else {
                    publishFragment.setFragmentStatus(publishTab, null);
                }
            }
        });

        finishTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Unlike the published strip, this one does not toggle. The tapped tag always ends
                // up selected, and tapping it again reloads with the same status.
                MyFinishTagBean bean = finishTags.get(position);
                boolean isSelected = bean.isSelected();
                for (int i = 0; i < finishTags.size(); i++) {
                    finishTags.get(i).setSelected(false);
                }
                bean.setSelected(true);
                finishTagAdapter.notifyDataSetChanged();
                finishFragment.setFragmentStatus(finishTab, bean.getStatus());
            }
        });
    }

    private void initViewPager() {
        publishFragment = MyRentRewardListFragment.newInstance(publishTab);
        finishFragment = MyRentRewardListFragment.newInstance(finishTab);

        fragments.add(publishFragment);
        fragments.add(finishFragment);

        // The limit is 2, which covers both pages, so the pager keeps both fragments alive. Since
        // each fragment requests its first page in initViews, both lists start loading at once.
        viewPager.setOffscreenPageLimit(tabTitles.length);
        viewPager.setCurrentItem(selectedTab);

        // With this behavior, only the page on screen reaches the resumed state; the other page's
        // fragment is held at started.
        pagerAdapter = new MyRentRewardPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The adapter swaps here, and the strip shows only if the page has stored tags.
                if (position == 0) {
                    tagRecyclerView.setAdapter(publishTagAdapter);
                    publishTagAdapter.setNewInstance(publishTags);
                    // Only null is checked, because the callbacks store a list only when it is
                    // non-empty.
                    tagRecyclerView.setVisibility(publishTags == null ? View.GONE : View.VISIBLE);
                } else {
                    tagRecyclerView.setAdapter(finishTagAdapter);
                    finishTagAdapter.setNewInstance(finishTags);
                    tagRecyclerView.setVisibility(finishTags == null ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabLayout.setTabRippleColor(ColorStateList.valueOf(ContextCompat.getColor(mContext,
                android.R.color.transparent)));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext, R.color.black));

        tabLayout.addOnTabSelectedListener(this);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles. That is why the
        // custom views are set in the loop that follows, not before.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(i));
            }
        }
    }

    private View createTabView(int index) {
        // Inflated with no parent, because the tab attaches the view itself through setCustomView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab_layout, null);
        TextView topText = view.findViewById(R.id.top_text);
        topText.setText(tabTitles[index]);
        View bottomView = view.findViewById(R.id.bottom_item_view);

        // Tab 0 is styled as selected from the start, which matches the first page shown. Other
        // tabs get the grey text and plain border.
        if (index == 0) {
            topText.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            topText.setTextSize(15);
            topText.setTypeface(android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.BOLD));

            bottomView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.my_rent_reward_tab_top_shape));
        } else {
            topText.setTextColor(ContextCompat.getColor(mContext, R.color.text_858585));
            topText.setTypeface(android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.BOLD));
            topText.setTextSize(15);

            bottomView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_border_ebebeb));
        }

        return view;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        selectedTab = tab.getPosition();
        viewPager.setCurrentItem(tab.getPosition());
        View view = tab.getCustomView();
        // The restyling expects the layout from createTabView: a LinearLayout with the text at
        // child 0 and the underline at child 1. A custom view of any other shape is left as it is.
        if (view != null && view instanceof LinearLayout) {
            LinearLayout viewGroup = (LinearLayout) view;
            if ((viewGroup.getChildAt(0) != null) && viewGroup.getChildAt(0) instanceof TextView) {

                ((TextView) viewGroup.getChildAt(0)).setTextColor(
                        getResources().getColor(R.color.black));
                ((TextView) viewGroup.getChildAt(0)).setTextSize(15);
                ((TextView) viewGroup.getChildAt(0)).setTypeface(android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.BOLD));
            }

            if ((viewGroup.getChildAt(1) != null) && viewGroup.getChildAt(1) instanceof View) {
                viewGroup.getChildAt(1).setBackground(getResources().getDrawable(R.drawable.my_rent_reward_tab_top_shape));
            }
        }
        // Reports the tab selection to analytics.
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        // Restores the unselected look: grey text and the plain border in place of the underline
        // shape.
        if (view != null && view instanceof LinearLayout) {
            LinearLayout viewGroup = (LinearLayout) view;
            if ((viewGroup.getChildAt(0) != null) && viewGroup.getChildAt(0) instanceof TextView) {

                ((TextView) viewGroup.getChildAt(0)).setTextColor(
                        getResources().getColor(R.color.text_858585));
                ((TextView) viewGroup.getChildAt(0)).setTextSize(15);
                ((TextView) viewGroup.getChildAt(0)).setTypeface(android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.BOLD));
            }

            if ((viewGroup.getChildAt(1) != null) && viewGroup.getChildAt(1) instanceof View) {
                viewGroup.getChildAt(1).setBackground(getResources().getDrawable(R.drawable.shape_border_ebebeb));
            }
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void refreshMyPublish(List<MyPublishTagBean> publishBeans) {
        // An empty or null result hides the strip and leaves publishTags unchanged. Otherwise the
        // first tag is marked selected in the strip only; the fragment's filter is not changed
        // here.
        if (publishBeans == null || publishBeans.size() == 0) {
            tagRecyclerView.setVisibility(View.GONE);
        } else {
            if (publishBeans.size() > 0) {
                publishBeans.get(0).setSelected(true);
            }
            tagRecyclerView.setVisibility(View.VISIBLE);
            this.publishTags = publishBeans;
            publishTagAdapter.setNewInstance(publishBeans);
        }
    }

    @Override
    public void refreshMyFinish(List<MyFinishTagBean> finishBeans) {
        if (finishBeans == null || finishBeans.size() == 0) {
            // The strip belongs to whichever page is on screen, so visibility changes only when
            // the finished page is current. Its adapter is filled later by onPageSelected.
            if (viewPager.getCurrentItem() == finishTab) {
                tagRecyclerView.setVisibility(View.GONE);
            }
        } else {
            if (finishBeans.size() > 0) {
                finishBeans.get(0).setSelected(true);
            }
            if (viewPager.getCurrentItem() == finishTab) {
                tagRecyclerView.setVisibility(View.VISIBLE);
            }
            this.finishTags = finishBeans;
        }
    }


    /**
     * Reads the outer fragments and tabTitles fields, so the page count and titles follow those
     * two arrays, both of length 2.
     */
    public class MyRentRewardPagerAdapter extends FragmentPagerAdapter {

        public MyRentRewardPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

}
