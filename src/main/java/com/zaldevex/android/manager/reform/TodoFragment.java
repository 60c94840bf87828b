/*
 * Shows a tab area whose frame R.id.fl_to_do holds either a to-do detail child fragment or a
 * schedule child fragment. The view is inflated in onCreateView. Once the activity exists,
 * initFragments shows the detail child first and wires the radio group so that each checked tab
 * swaps in the matching child. changeFragment lets callers switch by index, and the fresh child
 * instances it builds are the ones the tab listener uses from then on.
 */
package com.zaldevex.android.manager.reform;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.ui.base.fragment.BaseFragment;

public class TodoFragment extends BaseFragment {
	private View rootView;
	private RadioGroup tabGroup;
	private ToDoDetailFragment detailFragment;
	private ScheduleFragment scheduleFragment;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Because no parent is passed, layout params on the XML root are not resolved against
		// container; the fragment manager attaches the returned view.
		this.rootView = inflater.inflate(R.layout.fragment_to_do, null);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// This runs here and not in onCreateView because the radio group is looked up through the
		// activity, whose view hierarchy must already contain R.id.rg_to_do.
		initFragments();
		onBindListener();
	}

	private void initFragments() {
		// If no activity is attached, nothing is set up and the child fields stay null until
		// changeFragment runs.
		if (getActivity() != null) {
			tabGroup = (RadioGroup) getActivity().findViewById(R.id.rg_to_do);
			detailFragment = new ToDoDetailFragment();
			scheduleFragment = new ScheduleFragment();
			// commitAllowingStateLoss lets the swap go ahead even after state was saved, but the
			// change may then not survive a restore.
			getChildFragmentManager().beginTransaction().replace(R.id.fl_to_do, detailFragment, "ToDoDetailFragment").commitAllowingStateLoss();
			tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				@Override
				@Instrumented
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					VdsAgent.onCheckedChanged(this, group, checkedId);
					// Any other checked id leaves the current child in place.
					if (checkedId == R.id.rb_to_do) {
						getChildFragmentManager().beginTransaction().replace(R.id.fl_to_do, detailFragment, "ToDoDetailFragment").commitAllowingStateLoss();
					} else if (checkedId == R.id.rb_schedule) {
						getChildFragmentManager().beginTransaction().replace(R.id.fl_to_do, scheduleFragment, "ScheduleFragment").commitAllowingStateLoss();
					}
				}
			});
		}
	}

	@Override
	protected void onLoadData() {

	}

	@Override
	protected void onBindListener() {

	}

	public void changeFragment(FragmentActivity activity, int index) {
		// The new instances replace the fields, so later tab changes swap in these children and
		// not the earlier ones. Index 0 shows the detail, 1 shows the schedule, and any other
		// index only replaces the fields.
		detailFragment = new ToDoDetailFragment();
		scheduleFragment = new ScheduleFragment();
		if (index == 0) {
			getChildFragmentManager().beginTransaction().replace(R.id.fl_to_do, detailFragment, "ToDoDetailFragment").commitAllowingStateLoss();
		} else if (index == 1) {
			getChildFragmentManager().beginTransaction().replace(R.id.fl_to_do, scheduleFragment, "ScheduleFragment").commitAllowingStateLoss();
		}
	}

}
