/*
 * Hosts the team service index screen. It sets the title, makes the left title button finish the
 * activity, puts a new TeamServiceScoreFragment in the container, and logs a page-view event.
 */
package com.gallera.service.servicescore;

import android.view.View;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.service.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class TeamServiceScoreActivity extends GodActivity {

	ReformCommonTitles titleBar;

	@Override
	public void initViews() {
		super.initViews();
		titleBar=findViewById(R.id.title_bar);

		titleBar.setMiddleTitle("团队服务指数");
		titleBar.setOnLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		// replace swaps out any fragment already in the container rather than stacking a new one
		// on top.
		getSupportFragmentManager().beginTransaction().replace(R.id.service_score_container,TeamServiceScoreFragment.newInstance()).commit();

		//埋点
		TrackManager.trackEvent("JY_teamfuwuzhishu_view");
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_team_service_score;
	}

}
