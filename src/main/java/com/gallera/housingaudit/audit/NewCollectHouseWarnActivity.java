/*
 * Shows collected-house warnings in tabs, in one of two modes taken from the intent: normal, with
 * a title whose right icon opens this same screen in search mode at the current tab, or search,
 * with a search bar. initDatas asks the presenter for tab headers, and refreshTabHeader marks the
 * selected tab, fills the tab strip, and on the first non-empty response builds one fragment per
 * tab plus the pager. Tab clicks move the pager, and page changes move the highlight. A search
 * stores the typed code, asks for the headers again and tells every existing fragment to reload
 * with that code.
 */
package com.gallera.housingaudit.audit;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.audit.adapter.NewCollectTabAdapter;
import com.gallera.housingaudit.audit.bean.NewCollectTabBean;
import com.gallera.housingaudit.audit.fragment.NewCollectWarnFragment;
import com.gallera.im.imgroup.utils.EmojiInputFilter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class NewCollectHouseWarnActivity extends GodActivity<TabHeaderContract.Presenter>
	implements View.OnClickListener,  TextView.OnEditorActionListener, ViewPager.OnPageChangeListener,OnItemClickListener, CommonTitleView.OnRightIconClickListener, TabHeaderContract.View2 {
    private CommonTitleView titleView;
    private LinearLayout searchLayout;
    private EditText searchEdit;
    private TextView cancelText;
    private RecyclerView tabRecyclerView;
    private ViewPager viewPager;
    private NewCollectPagerAdapter pagerAdapter;
    /**
     * True when opened through the right icon; it decides which header bar shows and is passed to
     * every fragment.
     */
    private boolean showSearch;
	/**
	 * Selected tab index. The first header response sets it from initialIndex, and later it
	 * follows page changes or the pager position at search time.
	 */
	private int currentIndex;
	/**
	 * From the "index" extra, 0 by default.
	 */
	private int initialIndex;
    private String houseSourceCode;
    private NewCollectTabAdapter tabAdapter;
	private List<NewCollectWarnFragment> fragments;
	private List<NewCollectTabBean> tabBeans;
	/**
	 * Once true, later header responses keep currentIndex instead of resetting it to initialIndex.
	 */
	private boolean searched;
	@Override
	public int getLayoutId() {
		return R.layout.activity_new_collect_house_warn;
	}


	/**
	 * Right icon callback. It passes currentIndex so the search screen opens on the same tab.
	 */
	@Override
	public void onClick() {
		// 右侧按钮打开带搜索的页面
		Bundle bundle = new Bundle();
		bundle.putBoolean("showSearch",true);
		bundle.putInt("index",currentIndex);
		ActivityRouter.open(this,"zaldevexCustomer://housingaudit/NewCollectHouseWarnActivity",bundle);
	}

	/**
	 * Asks for headers again only in normal mode; in search mode it does nothing.
	 */
	public  void getTabHeaderList(){
	    if(!showSearch){
            mPresenter.getTabHeader(houseSourceCode);
        }
    }


	@Override
	public TabHeaderContract.Presenter getPresenter() {
		return new TabHeaderPresenter(this);
	}

	/**
	 * 接收参数
	 */
	@Override
	public void fetchIntents() {
		super.fetchIntents();
		houseSourceCode = getIntent().getStringExtra("houseSourceCode");
        showSearch= getIntent().getBooleanExtra("showSearch",false);
        initialIndex=getIntent().getIntExtra("index",0);


	}


	@Override
	public void initViews() {
		super.initViews();
		findView();

	}

	@Override
	public void initDatas() {
		super.initDatas();
		// Created empty before the first request, because refreshTabHeader builds the fragments
		// and pager only while this list is empty.
		fragments = new ArrayList<>();
        mPresenter.getTabHeader(houseSourceCode);
	}



	private void findView() {
		titleView = (CommonTitleView)findViewById(R.id.ctv_title);
		searchLayout=(LinearLayout)findViewById(R.id.ll_search);
		viewPager=(ViewPager) findViewById(R.id.vp_pager);
		tabRecyclerView=(RecyclerView) findViewById(R.id.rv_tab);
		searchEdit =(EditText) findViewById(R.id.et_search_house_source_id);
		EmojiInputFilter.setEditFilter(searchEdit,50);
		cancelText=(TextView)findViewById(R.id.tv_cancel);
		tabAdapter=new NewCollectTabAdapter();
		tabRecyclerView.setAdapter(tabAdapter);
		tabAdapter.setOnItemClickListener(this);
        // Search mode shows the search bar and passes -1 to setRightIcon, while normal mode shows
        // the title bar.
        if(showSearch){
            searchLayout.setVisibility(View.VISIBLE);
            titleView.setRightIcon(-1);
        }else {
            titleView.setVisibility(View.VISIBLE);
        }
        titleView.setOnRightIconClickListener(this);
        cancelText.setOnClickListener(this);
		searchEdit.setOnEditorActionListener(this);


	}


	private void setupViewPager() {

        // With this behaviour, only the visible fragment reaches RESUMED and the others stop at
        // STARTED.
        pagerAdapter = new NewCollectPagerAdapter(getSupportFragmentManager(),FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // 设置adapter
		viewPager.setAdapter(pagerAdapter);
		// currentIndex already holds the starting tab from the first response.
		viewPager.setCurrentItem(currentIndex);
		viewPager.addOnPageChangeListener(this);
	}

	private void buildFragments(List<NewCollectTabBean> tabBeans) {
		fragments.clear();
		for (int i = 0;i < tabBeans.size(); i ++) {
            // Each fragment gets the screen mode and the state value of its own tab.
            NewCollectWarnFragment fragment = NewCollectWarnFragment.newInstance(showSearch,tabBeans.get(i).getState());
			fragments.add(fragment);
		}
	}


	@Override
	public void refreshTabHeader(List<NewCollectTabBean> tabs) {
		// An empty or null list hides the tab strip and leaves any pager and fragments as they
		// were.
		if(null==tabs||tabs.size()==0){
			tabRecyclerView.setVisibility(View.GONE);
			return;
		}
		if(!searched){
			currentIndex=initialIndex;
		}
		tabBeans=tabs;
		tabRecyclerView.setVisibility(View.VISIBLE);
		// currentIndex has to fall inside the new list; the flag is set on the bean before the
		// adapter takes the list.
		tabBeans.get(currentIndex).setSelected(true);
		tabAdapter.setNewInstance(tabBeans);
		// The fragments and the pager are built once. A later response (after a search) keeps
		// the fragments on screen, which onEditorAction has refreshed with the new house source
		// code; new fragments would lose it, and the pager would show the old tagged ones anyway.
		if (fragments.isEmpty()) {
			buildFragments(tabBeans);
			setupViewPager();
		}
	}

	/**
	 * Only the cancel text is registered here, so any click closes the screen.
	 */
	@Override
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		finish();
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean handled = false;
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			InputMethodManager imm = (InputMethodManager) searchEdit.getContext().getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			// The text is taken as typed, and an empty string is also sent as the code.
			houseSourceCode=searchEdit.getText().toString();
			tabRecyclerView.setVisibility(View.VISIBLE);
			mPresenter.getTabHeader(houseSourceCode);
			//通知所有的fragment用新的房源编号刷新
			for(int i=0;i<fragments.size();i++){
				fragments.get(i).refreshMe(houseSourceCode);
			}
			// Together with searched, this makes the next header response keep the tab the user is
			// on.
			currentIndex = viewPager.getCurrentItem();
			handled = true;
			searched=true;
		}
		return handled;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
	    // Clears every tab's flag and then marks the new one, so exactly one tab is highlighted
	    // after a full redraw.
	    currentIndex=position;
		for (int i=0;i<tabAdapter.getData().size();i++){
            tabAdapter.getData().get(i).setSelected(false);
        }
		tabAdapter.getData().get(position).setSelected(true);
		tabAdapter.notifyDataSetChanged();


	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

    @Override
	public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        // When the pager moves to a different page, it fires onPageSelected, which updates the tab
        // highlight.
        viewPager.setCurrentItem(position);
    }

	/**
	 * Reads the activity's fragments list directly, so its page count and items always match that
	 * list.
	 */
	private class NewCollectPagerAdapter extends FragmentPagerAdapter {


        public NewCollectPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
		public int getCount() {
			return  fragments.size();
            }

		@NonNull
		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}

	}

}
