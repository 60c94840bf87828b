/*
 * Builds a two-page acceptance screen: a title bar, a radio-button tab strip and a ViewPager whose
 * two pages come from AcceptancePagerAdapter. onCreate binds the views and title-bar buttons in
 * initViews, then setupPager installs the adapter and two listeners. One listener turns a checked
 * tab into a page change and the other turns a swipe into a checked tab. Both also show the search
 * button only on the second page. setupPager must run after initViews, because it uses the
 * viewPager, tabGroup and titleBar fields that initViews fills.
 */
package com.zaldevex.android.manager.configure;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.view.CommonTitle;

public class AcceptanceActivity extends BaseActivity implements
		View.OnClickListener {

	private ViewPager viewPager;
	private RadioGroup tabGroup;

	private AcceptancePagerAdapter pagerAdapter;

	private CommonTitle titleBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_accpetance);
		initViews();
		// Must follow initViews, since the pager setup dereferences the views found there.
		setupPager();
	}

	private void initViews() {
		titleBar = (CommonTitle) findViewById(R.id.commonTitle);
		titleBar.setFocusable(true);
		titleBar.setFocusableInTouchMode(true); 
		titleBar.setMiddleText("竣工验收");

		// 标题栏设置为搜索
		titleBar.setRighButtonSrc(R.drawable.ic_search);

		titleBar.setOnRightButtonClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				//开始搜索
				AcceptanceActivity.this.startActivity(new Intent(AcceptanceActivity.this.getApplicationContext(),
						SearchAcceptanceActivity.class));
			}
		});
		titleBar.setOnLeftButtonClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View arg0) {
				VdsAgent.onClick(this, arg0);
				AcceptanceActivity.this.finish();
			}
		});
		viewPager = (ViewPager) findViewById(R.id.aproval_viewPager);
		tabGroup = (RadioGroup) findViewById(R.id.approval_rgroup);
	}

	/**
	 * 1、添加RadioGroup选择事件，将点击的tab传递给标题，显示相应的选项 2、创建ViewPager适配器，加载ViewPager的View
	 * 3、设置ViewPager滑到事件，改变对应RadioButton的状态
	 */
	private void setupPager() {
		// 左右切换显示控件
		pagerAdapter = new AcceptancePagerAdapter(this);
		viewPager.setAdapter(pagerAdapter);
		// 设置初始选择选项
		tabGroup.check(R.id.tab1);
		// The tab and the page start together at the first position. The checked-change listener
		// is attached only below, so this initial check does not run it.
		viewPager.setCurrentItem(0);
		// tab与对应的内容
		tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			@Instrumented
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				VdsAgent.onCheckedChanged(this, group, checkedId);
				// tab1 maps to page 0 with the search button hidden, and tab2 maps to page 1 with
				// it shown; any other id changes nothing.
				if (checkedId == R.id.tab1) {
					viewPager.setCurrentItem(0);
					titleBar.showRightButton(false);
				} else if (checkedId == R.id.tab2) {
					viewPager.setCurrentItem(1);
					titleBar.showRightButton(true);
				}
			}
		});
		// Swipe path. Checking the radio here fires the checked-change listener, which asks for
		// the page that is already current, and RadioGroup ignores a check of the id already
		// checked, so the two listeners do not loop.
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int arg0) {
				switch (arg0) {
				case 0:
					tabGroup.check(R.id.tab1);
					titleBar.showRightButton(false);
					break;
				case 1:
					tabGroup.check(R.id.tab2);
					titleBar.showRightButton(true);
					break;
				// The adapter reports exactly two pages, so only positions 0 and 1 occur.
				default:
					break;
				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
	}

	/**
	 * Only reports the click to the analytics agent and has no behaviour of its own.
	 */
	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
	}

}
