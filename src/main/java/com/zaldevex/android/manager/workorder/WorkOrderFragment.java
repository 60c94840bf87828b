/*
 * Hosts four work order pages in a LazyViewPager and keeps them in step with a RadioGroup of four
 * tabs. The pages come from WorkOrderPagerAdapter. Checking a tab moves the pager to the matching
 * index, and selecting a page checks the matching tab. The first tab and page 0 are set before
 * either listener is attached, so that setup triggers no listener.
 */
package com.zaldevex.android.manager.workorder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.ui.base.fragment.BaseFragment;
import com.zaldevex.android.manager.view.LazyViewPager;

public class WorkOrderFragment extends BaseFragment {
	
	private View rootView;
	private WorkOrderPagerAdapter pagerAdapter;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		rootView = View.inflate(getActivity(), R.layout.fragment_work_order, null);
		
		return rootView;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
			
		// Both views are final so the anonymous listeners below can use them.
		final RadioGroup raGroup = (RadioGroup) rootView.findViewById(R.id.workOrder_radiogroup);
		final LazyViewPager viewPager = (LazyViewPager) rootView.findViewById(R.id.workOrder_viewPager);
		
		pagerAdapter = new WorkOrderPagerAdapter(getActivity());
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOffscreenPageLimit(0);
		
		// This runs before setOnCheckedChangeListener, so the first check fires no tab listener.
		raGroup.check(R.id.tab1);
		viewPager.setCurrentItem(0);
		
		
		raGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			@Instrumented
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				VdsAgent.onCheckedChanged(this, group, checkedId);
				// Tab ids map to page indices in order; for example, checking tab3 shows page 2.
				// Any other id is ignored.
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
				default:
					break;
				}
			}
		});
		
		viewPager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int index) {
				// Checking a tab here also triggers the tab listener above, which asks for the
				// page that is already selected. Indices outside 0 to 3 leave the tabs unchanged.
				switch (index) {
				case 0:
					raGroup.check(R.id.tab1);
					break;
				case 1:
					raGroup.check(R.id.tab2);
					break;
				case 2:
					raGroup.check(R.id.tab3);
					break;
				case 3:
					raGroup.check(R.id.tab4);
					break;

				default:
					break;
				}
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				
			}
			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
		});
	}
	
	@Override
	protected void loadData() {
		
	}
	
	@Override
	protected void setListeners() {
		
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
