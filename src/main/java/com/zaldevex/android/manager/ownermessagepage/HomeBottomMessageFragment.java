package com.zaldevex.android.manager.ownermessagepage;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gallera.commonlib.godbase.GodFragment;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.HistoryNewsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 业主管家消息: the four message pages of BottomMessagePagerAdapter (0 chat, 1 history pushes,
 * 2 version update, 3 system messages) in a pager that only the tab row changes.
 */
public class HomeBottomMessageFragment extends GodFragment<Object> {

    private NoSwipeViewPager viewPager;
    private TextView[] tabs;
    private BottomMessagePagerAdapter pagerAdapter;
    // The adapter keeps this very list and fills it as history pages load.
    private final List<HistoryNewsBean> historyList = new ArrayList<>();

    public static HomeBottomMessageFragment newInstance() {
        return new HomeBottomMessageFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_bottom_message;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        viewPager = (NoSwipeViewPager) view.findViewById(R.id.vp_bottom_message);
        tabs = new TextView[]{
                (TextView) view.findViewById(R.id.tv_bottom_message_tab_chat),
                (TextView) view.findViewById(R.id.tv_bottom_message_tab_history),
                (TextView) view.findViewById(R.id.tv_bottom_message_tab_version),
                (TextView) view.findViewById(R.id.tv_bottom_message_tab_system)};
        pagerAdapter = new BottomMessagePagerAdapter(getActivity(), historyList, getChildFragmentManager());
        viewPager.setCanSwipe(false);
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount() - 1);
        viewPager.setAdapter(pagerAdapter);
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(0);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position);
        }
    }
}
