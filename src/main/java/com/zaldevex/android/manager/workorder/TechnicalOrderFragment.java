/*
 * Hosts a ViewPager of work-order pages with a five-button radio group, kept in sync both ways.
 * Checking a tab moves the pager, and selecting a page checks the matching tab. The static
 * needsRefresh flag can be raised from other code. On the next onResume the adapter is told its
 * data changed, and the flag is cleared.
 */
package com.zaldevex.android.manager.workorder;

import android.app.Activity;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.ui.base.fragment.BaseFragment;

public class TechnicalOrderFragment extends BaseFragment {

	private View rootView;
	/**
	 * Keeps four pages alive on each side of the current one, so a five-page adapter never drops
	 * any page it has built.
	 */
	private int offscreenPageLimit = 4;
	public TechnicalOrderPagerAdapter pagerAdapter;
	/**
	 * Static, so one flag is shared by every instance and outlives any single fragment.
	 */
	public static boolean needsRefresh;
	
	static {
		needsRefresh = false; // 是否刷新
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		rootView = View.inflate(getActivity(), R.layout.fragment_technicalorder, null);
		return rootView;
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initListeners() {

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		final RadioGroup group = (RadioGroup) rootView.findViewById(R.id.technicalorder_radiogroup);
		final ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.technicalorder_viewPager);
		pagerAdapter = new TechnicalOrderPagerAdapter(getActivity());
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOffscreenPageLimit(offscreenPageLimit);
		// Checked before the listener is attached, so it does not fire; the pager is set to page 0
		// directly on the next line.
		group.check(R.id.tab1);
		viewPager.setCurrentItem(0);
		group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// tab1 to tab5 map to pages 0 to 4; any other id falls back to page 0.
				switch (checkedId) {
				case R.id.tab1:
					viewPager.setCurrentItem(0);
					break;
				case R.id.tab2:
					viewPager.setCurrentItem(1);
					break;
				case R.id.tab3:
					viewPager.setCurrentItem(2);
					break;
				case R.id.tab4:
					viewPager.setCurrentItem(3);
					break;
				case R.id.tab5:
					viewPager.setCurrentItem(4);
					break;
				default:
					viewPager.setCurrentItem(0);
					break;
				}
			}
		});
		// A page swipe checks a tab, whose listener then asks for the page already shown, which
		// ends the round trip.
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {
				switch (arg0) {
				case 0:
					group.check(R.id.tab1);
					break;
				case 1:
					group.check(R.id.tab2);
					break;
				case 2:
					group.check(R.id.tab3);
					break;
				case 3:
					group.check(R.id.tab4);
					break;
				case 4:
					group.check(R.id.tab5);
					break;
				default:
					group.check(R.id.tab1);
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

	@Override
	public void onResume() {
		super.onResume();
		// pagerAdapter is created in onActivityCreated, which runs before onResume.
		if (needsRefresh) {
			pagerAdapter.notifyDataSetChanged();
			// Cleared so later resumes skip the refresh until the flag is raised again.
			needsRefresh = false;
		}
	}
}
