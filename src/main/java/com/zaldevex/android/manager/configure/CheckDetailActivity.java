/*
 * Shows the acceptance categories of one contract as swipeable pages with a scrollable tab strip
 * above them. onCreate reads the contract code, binds the views, then requests the category list.
 * A successful reply fills categories, which builds the fragment adapter and one tab per category
 * in the same order, so a tab's child index equals its page index. Tapping a tab or swiping both
 * end in selectTab, which restyles the tabs, toggles the edge fades and scrolls the strip.
 * selectedIndex carries the previous position between calls to tell the direction of movement.
 */
package com.zaldevex.android.manager.configure;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.logging.core.util.Logger;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.DetailCategoryData;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.view.CommonTitle;
import com.zaldevex.android.manager.view.LazyViewPager;
import com.zaldevex.android.manager.view.NewsTitleTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述 任务详情
 */
public class CheckDetailActivity extends BaseActivity {
	/**
	 * Holds only NewsTitleTextView children, one per category; the click handler and selectTab
	 * cast each child to that type.
	 */
	private ViewGroup tabContainer;
	public static String TAG = "CheckDetailActivity";

	/**
	 * Edge images that selectTab hides at the first or last tab and otherwise shows.
	 */
	protected ImageView fadeLeft, fadeRight;
	/**
	 * Position selected before the current call of selectTab; it starts at 0 and decides which
	 * scroll test applies.
	 */
	private int selectedIndex;

	/**
	 * Both sizes are 13, so a selected tab differs only by colour and underline.
	 */
	private int normalTextSize = 13;
	private int selectedTextSize = 13;
	/**
	 * Opaque blue in ARGB, used for the selected text and its underline.
	 */
	private int selectedColor = 0xFF46B2FD;
	private CheckDetailFragmentAdapter fragmentAdapter;
	private LazyViewPager servicePager;
	/**
	 * Filled by loadCategories; its order defines both the page order and the tab order.
	 */
	private List<DetailCategoryData.Data.Category> categories;
	private CommonTitle titleBar;
	private String contractCode;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_check_config_things);
		contractCode = getIntent().getStringExtra("contractCode");
		Logger.i("contractCode:"+contractCode);
		initViews();
		// Runs after initViews because the success callback builds pages into servicePager.
		loadCategories();
	}

	private void loadCategories(){
		// Reuses an existing list by emptying it, so a repeat load never appends to old
		// categories.
		if(categories==null){
			categories=new ArrayList<DetailCategoryData.Data.Category>();
		}else{
			categories.removeAll(categories);
		}
		Map<String,String> paramMap=new HashMap<>();
		paramMap.put("contractCode", contractCode);
		paramMap.put("userCode", UserPreferences.getUser_account());
		// Posts the contract code and the logged-in account. Error code 0 appends the returned
		// categories and builds the pages; any other code only shows the server message.
		new NetRequest<DetailCategoryData>(this,"/accept/queryCategory",paramMap,DetailCategoryData.class){

			@Override
			public void onSuccess(DetailCategoryData response) {
				if(response.error_code==0){
					categories.addAll(response.data.details);
					setupFragments();
				}else{
					ToastUtils2.showToast(response.message);
				}
			}

			@Override
			public void onError(BaseJson errorResponse, VolleyError error) {
				// A failure with no error message shows nothing and leaves the pager empty.
				if(errorResponse!=null&&!TextUtils.isEmpty(errorResponse.error_message)){
					ToastUtils2.showToast(errorResponse.error_message);
				}
			}
		}.crmrequest();
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		fadeRight = (ImageView) findViewById(R.id.iv_fade_right);
		fadeLeft = (ImageView) findViewById(R.id.iv_fade_left);
		tabContainer = (ViewGroup) findViewById(R.id.viewgroup);

		servicePager = (LazyViewPager) findViewById(R.id.service_vPager);
		// Set before any adapter exists, so every later page change, including a tap on a tab,
		// goes through selectTab.
		servicePager.setOnPageChangeListener(new PageChangeListener());
		// 初始化标题
		titleBar = (CommonTitle) findViewById(R.id.commonTitle);
		titleBar.setFocusable(true);
		titleBar.setFocusableInTouchMode(true);
		// 标题
		titleBar.showRightButton(false);
		titleBar.setMiddleText(getResources().getString(R.string.check_accept_detail_title));
		// 当左按钮被点击时触发此方法
		titleBar.setOnLeftButtonClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View arg0) {
				VdsAgent.onClick(this, arg0);
				CheckDetailActivity.this.finish();
			}
		});
	}

	private void setupFragments() {
		// The adapter creates one fragment per category present at this moment.
		fragmentAdapter = new CheckDetailFragmentAdapter(getSupportFragmentManager(),categories);
		servicePager.setAdapter(fragmentAdapter);
		// Tabs are built after the adapter so that the tab count and the page count agree.
		buildTabs();
		servicePager.setCurrentItem(0);
	}
	
	@SuppressLint("NewApi")
	private void buildTabs() {
		// Each tab is screenWidth / 4.8 wide, so about 4.8 tabs fit on screen; on a 1080-pixel
		// screen that is 225 pixels per tab.
		int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		ViewPager.LayoutParams vg = new ViewPager.LayoutParams();
		vg.width = ViewGroup.LayoutParams.WRAP_CONTENT;
		vg.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		// 每个表头布局
		LayoutInflater inflater = getLayoutInflater();
		// 加载表头布局到pagers
		ArrayList<View> pagers = new ArrayList<View>();
		for (int i = 0; i < categories.size(); i++) {
			String datas = categories.get(i).dispatchordername;
			View view = inflater.inflate(
					R.layout.channel_news_view_pager_item, null);
			TextView content = (TextView) view.findViewById(R.id.content);
			content.setText(datas);
			pagers.add(view);

			// Tab标题按钮设置
			final NewsTitleTextView textView = new NewsTitleTextView(this);
			textView.setLayoutParams(new LinearLayout.LayoutParams(
					(int) (screenWidth / 4.8), LinearLayout.LayoutParams.MATCH_PARENT));
			textView.setTextSize(normalTextSize);
			textView.setText(datas);
			textView.setGravity(Gravity.CENTER);
			textView.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					// Finds the index of the tapped tab among its siblings and selects that page;
					// the page listener then restyles the strip.
					for (int i = 0; i < tabContainer.getChildCount(); i++) {
						NewsTitleTextView child = (NewsTitleTextView) tabContainer.getChildAt(i);
						if (child == v) {
							servicePager.setCurrentItem(i);
							break;
						}
					}
				}
			});
			// The first tab is drawn as selected at build time, matching setCurrentItem(0); the
			// left fade is hidden because nothing lies to its left.
			if(i==0){
				textView.setTextColor(selectedColor);
				textView.setTextSize(selectedTextSize);
				textView.setIsHorizontaline(true);
				fadeLeft.setVisibility(View.INVISIBLE);
			}else{
				textView.setTextColor(0xff000000);
				textView.setTextSize(normalTextSize);
				textView.setIsHorizontaline(false);
			}
			textView.setIsVerticalLine(false);
			textView.setHorizontalineColor(selectedColor);
			textView.setNormalTextSize(normalTextSize);
			// 添加Tab
			tabContainer.addView(textView);
		}
	}
	
	private class PageChangeListener implements
			LazyViewPager.OnPageChangeListener {

		@Override
		public void onPageSelected(int position) {
			selectTab(position);
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}
	}
	
	/**
	 * Needs position to be a valid child index, because getChildAt(position) below is dereferenced
	 * without a check.
	 */
	@SuppressLint("NewApi")
	private void selectTab(int position) {
		// 将Tab容器的宽度设置到空间允许的最大宽度
		tabContainer.measure(tabContainer.getMeasuredWidth(),
				ViewGroup.LayoutParams.FILL_PARENT);
		// Fixes the container to its measured width and centres it vertically inside its frame.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				tabContainer.getMeasuredWidth(),
				ViewGroup.LayoutParams.FILL_PARENT);
		params.gravity = Gravity.CENTER_VERTICAL;
		tabContainer.setLayoutParams(params);
		int totalWidth = 0;
		// 记录前一个Tab的宽度
		int preWidth = 0;
		// 记录被选中Tab的左侧部分宽度
		int currentSelectLeftWidth = 0;
		// 记录被选中Tab的宽度
		int currentSelectedWidth = 0;
		// Sums the widths of all tabs into totalWidth, sums the tabs before the selected one into
		// currentSelectLeftWidth, and restyles each tab as selected or not.
		for (int i = 0; i < tabContainer.getChildCount(); i++) {
			NewsTitleTextView childAt = (NewsTitleTextView) tabContainer
					.getChildAt(i);
			int measuredWidth = childAt.getMeasuredWidth();

			if (i < position) {
				currentSelectLeftWidth += measuredWidth;
			}

			// 设置选中和非选中的颜色。
			totalWidth += measuredWidth;
			if (position != i) {
				childAt.setTextColor(0xff000000);
				childAt.setTextSize(normalTextSize);
				childAt.setIsHorizontaline(false);
			} else {
				childAt.setTextColor(selectedColor);
				childAt.setTextSize(selectedTextSize);
				childAt.setIsHorizontaline(true);
			}

		}
		// The first tab hides the left fade and the last hides the right. With a single tab,
		// position 0 is also the last, and the first branch wins.
		if (position == 0) {
			fadeLeft.setVisibility(View.INVISIBLE);
			fadeRight.setVisibility(View.VISIBLE);
		} else if (position == tabContainer.getChildCount() - 1) {
			fadeRight.setVisibility(View.INVISIBLE);
			fadeLeft.setVisibility(View.VISIBLE);
		} else {
			fadeLeft.setVisibility(View.VISIBLE);
			fadeRight.setVisibility(View.VISIBLE);
		}
		currentSelectedWidth = tabContainer.getChildAt(position)
				.getMeasuredWidth();
		// preWidth is the previous tab's width, taken only for middle positions; at either end it
		// stays 0.
		if (position > 0 && position != tabContainer.getChildCount() - 1) {
			preWidth = tabContainer.getChildAt(position - 1).getMeasuredWidth();
		}
		Display display = getWindowManager().getDefaultDisplay();
		int screenWidth = display.getWidth();
		// 点中区域已经越过屏幕的一半部分，开始屏幕折半滚动
		int scrollWidth = currentSelectLeftWidth
				- (screenWidth - currentSelectedWidth) / 2;
		// Moving right, the strip scrolls once the selected tab's right edge plus the previous tab
		// reaches half the screen; in the example, 225 + 675 + 225 = 1125 ≥ 540.
		if (selectedIndex < position) {
			if (currentSelectedWidth + currentSelectLeftWidth + preWidth >= screenWidth / 2) {
				((HorizontalScrollView) tabContainer.getParent())
						.setScrollX(scrollWidth);
			}
		} else {
			// Moving left or staying put, the strip scrolls when the width from the selected tab's
			// left edge to the end is at least half the screen.
			if (totalWidth - currentSelectLeftWidth >= screenWidth / 2) {
				((HorizontalScrollView) tabContainer.getParent())
						.setScrollX(scrollWidth);
			}
		}
		// Stored so the next call can tell whether the selection moved right.
		this.selectedIndex = position;
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

}
