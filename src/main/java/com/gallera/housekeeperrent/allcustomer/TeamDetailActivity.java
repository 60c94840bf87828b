/*
 * Shows a team's performance. initDatas reads queryCode and groupLevelCode from the launching
 * intent and asks TeamDetailPresenterImpl for that team's detail, while initViews looks up the
 * counter views and places a ManagerTabFragment in the container. When the presenter returns a
 * bean through setDetailData, its tables go to the fragment and its recommend, register and sign
 * counts go to their text views. The recommend and sign texts also open the residential-block and
 * business-circle lists as plain activities.
 */
package com.gallera.housekeeperrent.allcustomer;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperrent.bean.ActivityGroupDtlBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class TeamDetailActivity extends GodActivity<TeamDetailPresenterImpl> implements TeamDetailContract.TeamDetailView {

    private String queryCode;

    private String groupLevelCode;

    /**
     * Created in showTabFragment; setDetailData calls it directly, so initViews must have run
     * before data arrives.
     */
    ManagerTabFragment tabFragment;
    private ReformCommonTitles titleBar;
    private TextView countText;
    private TextView dataText;
    private TextView recommendText;
    private View dividerView;
    private TextView ratioText;
    private TextView registerText;
    private TextView progressText;
    private TextView signText;
    private FrameLayout fragmentContainer;

    @Override
    public int getLayoutId() {
        return R.layout.team_detail_activity;
    }

    @Override
    public TeamDetailPresenterImpl getPresenter() {
        return new TeamDetailPresenterImpl(this);
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void initDatas() {
        // These keys are the same strings that ManagerTabFragment puts in its bundle when a
        // clickable first-column cell is tapped.
        this.queryCode = getIntent().getStringExtra("queryCode");
        this.groupLevelCode = getIntent().getStringExtra("groupLevelCode");
        this.mPresenter.getTeamDetail(this.queryCode, this.groupLevelCode);
    }

    /**
     * Loads DINAlternateBold.ttf from assets on every call and applies it along with the text; if
     * the file is absent from assets, creating the typeface fails.
     */
    public void setDinTypeFace(TextView textView, String str) {
        Typeface typeface = Typeface.createFromAsset(getBaseContext().getAssets(), "DINAlternateBold.ttf");
        textView.setText(str);
        textView.setTypeface(typeface);
    }

    @Override
    public void initViews() {
        findViews();
        this.titleBar.setMiddleTitle("团队战绩");
        this.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TeamDetailActivity.this.onBackClicked(view);
            }
        });
        showTabFragment();
    }

    private void onBackClicked(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void findViews() {
        this.titleBar = (ReformCommonTitles) findViewById(R.id.common_titles);
        this.countText = (TextView) findViewById(R.id.title_text_9);
        this.dataText = (TextView) findViewById(R.id.data_text);
        this.recommendText = (TextView) findViewById(R.id.recommend_text);
        this.dividerView = findViewById(R.id.divider_view);
        this.ratioText = (TextView) findViewById(R.id.ratio_text);
        this.registerText = (TextView) findViewById(R.id.register_text);
        this.progressText = (TextView) findViewById(R.id.progress_text);
        this.signText = (TextView) findViewById(R.id.sign_text);
        this.fragmentContainer = (FrameLayout) findViewById(R.id.fragment_container_2);
        // The sign count opens the business-circle list, and the recommend count opens the
        // residential-block list; both use startActivity, not a request for a result.
        this.signText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TeamDetailActivity.this.onBizCircleClicked(view);
            }
        });
        this.recommendText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TeamDetailActivity.this.onResblockClicked(view);
            }
        });
    }

    private void onBizCircleClicked(View view) {
        startActivity(new Intent(this, BizCircleListActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onResblockClicked(View view) {
        startActivity(new Intent(this, ResblockListActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showTabFragment() {
        this.tabFragment = ManagerTabFragment.newInstance();
        // replace drops any fragment already in the container. commitAllowingStateLoss lets the
        // transaction go ahead even after state has been saved, and the transaction runs later
        // rather than inside this call.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container_2, this.tabFragment).commitAllowingStateLoss();
    }

    @Override
    public void setDetailData(ActivityGroupDtlBean bean) {
        this.tabFragment.setData(bean);
        // Only stores the flag in the fragment.
        this.tabFragment.setIsHide(true);
        // A null count shows placeholder text in the default typeface; a non-null count is shown
        // in the DIN font.
        if (bean.getRecommendCnt() != null) {
            setDinTypeFace(this.recommendText, bean.getRecommendCnt());
        } else {
            this.recommendText.setText("暂无数据");
        }
        if (bean.getRegisterCnt() != null) {
            setDinTypeFace(this.registerText, bean.getRegisterCnt());
        } else {
            this.registerText.setText("暂无数据");
        }
        if (bean.getSignCnt() != null) {
            setDinTypeFace(this.signText, bean.getSignCnt());
        } else {
            this.signText.setText("暂无数据");
        }
    }
}
