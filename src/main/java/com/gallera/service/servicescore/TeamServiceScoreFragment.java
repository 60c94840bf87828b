/*
 * Shows the team service score summary: one list row per score segment, with its people count,
 * percentage and a horizontal bar. onCreateView inflates the layout and runs initData, which
 * creates the presenter and reads the logged-in account. onActivityCreated then requests scores
 * for that account. The presenter answers through setKeeperServiceScore, setScoreUpdateTime,
 * initServiceScoreRule and hideServiceScoreView. Tapping a non-zero count, or the detail entry,
 * opens ServiceScoreDetailActivity filtered by that segment's grade level, or by -1 for all
 * levels.
 */
package com.gallera.service.servicescore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.service.R;
import com.gallera.service.navigation.NavigationHelper;
import com.gallera.service.servicescore.model.ServiceScoreTable;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class TeamServiceScoreFragment extends BaseFragment implements View.OnClickListener,ServiceScoreContract2.View2{

	private ServiceScoreContract2.Presenter presenter;
	private FragmentActivity hostActivity;
	private View rootView;

	private TextView updateTimeView;
	private TextView detailEntry;
	private ReMeasureRecyclerView scoreList;
	private LinearLayout scoreLayout;
	private LinearLayout ruleEntry;
	/**
	 * Created on first use and reused for later taps.
	 */
	TitleDescDialog ruleDialog;

	private String userAccount;
	private String userName;
	/**
	 * Cached from initServiceScoreRule; null until the presenter delivers them.
	 */
	private String ruleTitle;
	private String ruleDesc;

	public static TeamServiceScoreFragment newInstance() {
        return new TeamServiceScoreFragment();
    }

	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		hostActivity = getActivity();
		rootView = inflater.inflate(R.layout.fragment_team_service_score, null);
		// Runs here because rootView must exist before the findViewById calls, and the presenter
		// must exist before onActivityCreated.
		initData();
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The fragment lifecycle runs onCreateView before this, so the presenter from initData is
		// already set.
		presenter.getKeeperServiceScore(userAccount);
	}

	@Override
	protected void initViews() {

	}

	@Override
	protected void initData() {
		presenter = new ServiceScorePresenter2(hostActivity, this);
		// The account is both the score query key and the userCode passed to the detail screen.
		userAccount = UserPreferences.getUser_account();
		scoreLayout = rootView.findViewById(R.id.ll_score);
		ruleEntry = rootView.findViewById(R.id.ll_rule_entry);
		updateTimeView = rootView.findViewById(R.id.tv_update_time);
		scoreList = rootView.findViewById(R.id.rv_score);
		detailEntry = rootView.findViewById(R.id.tv_detail_entry);

		ruleEntry.setOnClickListener(this);
		detailEntry.setOnClickListener(this);
	}

	@Override
	public void setPresenter(ServiceScoreContract2.Presenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void initServiceScoreRule(String title, String desc) {
		ruleTitle = title;
		ruleDesc = desc;
	}

	@Override
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		int id = v.getId();
		if (id == R.id.ll_rule_entry) {
			showRuleDialog(ruleTitle, ruleDesc);
		} else if (id == R.id.tv_detail_entry) {
			// -1 tells the detail activity to send no gradeLevel.
			NavigationHelper.startServiceScoreDetailActivity(hostActivity, userName, userAccount, -1);
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	public void showRuleDialog(String title, String desc) {
		if (ruleDialog == null) {
			ruleDialog = new TitleDescDialog(hostActivity);
		}
		ruleDialog.setTitle(title);
		ruleDialog.setDesc(desc);

		ruleDialog.show();
	}

	@Override
	public void setScoreUpdateTime(String updateTime) {
		// Prefixes a fixed label to the time text as given.
		updateTimeView.setText("更新于 " + updateTime);
	}

	@Override
	public void hideServiceScoreView() {
		scoreLayout.setVisibility(View.GONE);
	}

	@Override
	public void setKeeperServiceScore(final List<ServiceScoreTable> scoreData) {
		// Builds a new adapter on each call, replacing any earlier list.
		CommonAdapter<ServiceScoreTable> oldCommonAdapter = new CommonAdapter<ServiceScoreTable>(activity, R.layout.item_keeper_service_score,scoreData) {
			@Override
			protected void convert(ViewHolder viewHolder, ServiceScoreTable item, int position) {
				bindItem(viewHolder, item, position);
			}

			protected void bindItem(ViewHolder viewHolder, ServiceScoreTable serviceScoreTable, int position) {
				viewHolder.setText(R.id.tv_scope_name,serviceScoreTable.getSegmentation());
				viewHolder.setText(R.id.tv_keeper_count,serviceScoreTable.getPeopleCount());
				// An empty or "0" count clears the listener, so tapping that count opens nothing.
				if (HousekeeperUtils.isEmpty(serviceScoreTable.getPeopleCount()) || "0".equals(serviceScoreTable.getPeopleCount())) {
					viewHolder.setOnClickListener(R.id.tv_keeper_count, null);
				} else {
					viewHolder.setOnClickListener(R.id.tv_keeper_count, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							VdsAgent.onClick(this, v);
							// Filters the detail screen by this segment's grade level.
							NavigationHelper.startServiceScoreDetailActivity(hostActivity, userName, userAccount, serviceScoreTable.getGradeLevel());
							SensorsDataAutoTrackHelper.trackViewOnClick(v);
						}
					});
				}
				viewHolder.setText(R.id.tv_percent,serviceScoreTable.getScaleStr());
				View bar = viewHolder.getView(R.id.v_bar);
				RelativeLayout.LayoutParams barParams = (RelativeLayout.LayoutParams)bar.getLayoutParams();
				// Width in dp equals the scale value, so a scale of 40 gives a 40dp bar; the
				// height is fixed at 22dp.
				barParams.width = ViewHelper.dip2px(activity, serviceScoreTable.getScale());
				barParams.height = ViewHelper.dip2px(activity, 22);
				bar.setLayoutParams(barParams);
			}
		};

		LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
		scoreList.setLayoutManager(layoutManager);
		scoreList.setAdapter(oldCommonAdapter);
	}
}
