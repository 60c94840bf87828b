/*
 * Shows a home score card for one of two roles and opens a detail screen when it is tapped. The
 * role comes in through the arguments bundle and is read in initDatas. The presenter uses it to
 * fetch the services index, and it also fetches a routing flag; the results come back through
 * notifyView and setHopRoutingFlag. The role and the flag together pick one of four routes for the
 * tap, and the index fields pick one of three card layouts.
 */
package com.gallera.management.keepermangerhome;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.utils.ItemViewHelper;
import com.gallera.management.R;
import com.gallera.management.model.KeeperServicesIndex;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 首页评分
 */
public class HomeScoreFragment extends GodFragment<HomeScorePresenter> implements HomeScoreContract.HomeScoreContractView {

    private ConstraintLayout scoreContainer;
    private TextView titleView, scoreView, tipView, descView;
    private View boothView;
    /**
     * Read from the arguments, falling back to 1 when absent; 1 selects the keeper routes, and any
     * other value selects the manager ones.
     */
    private int role = 1;//1是管家，2是管理者

    /**
     * Stays 0 until the flag request succeeds, so a tap before then takes the non-1 routes.
     */
    private int hopRoutingFlag;

    public static HomeScoreFragment newInstance(int role) {
        Bundle args = new Bundle();
        args.putInt("flag", role);
        HomeScoreFragment fragment = new HomeScoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        titleView = view.findViewById(R.id.tv_top_text);
        scoreView = view.findViewById(R.id.tv_score);
        tipView = view.findViewById(R.id.tv_tip);
        boothView = view.findViewById(R.id.layout_booth_info);
        descView = view.findViewById(R.id.tv_desc);
        scoreContainer = view.findViewById(R.id.clyt_content);
        ItemViewHelper.initRecyclerView(scoreContainer, scoreContainer);

    }

    /**
     * Re-issues both requests with the role already read from the arguments, and does nothing
     * while no presenter is attached.
     */
    public void refresh(){
        if (mPresenter != null){
            mPresenter.getData(role);
            mPresenter.getHopRoutingFlag();
        }
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The role must be set before the first request, since getData picks its endpoint from it.
        if (getArguments() != null) {
            role = getArguments().getInt("flag", 1);
        }
        mPresenter.getData(role);
        mPresenter.getHopRoutingFlag();
        scoreContainer.setOnClickListener((v)->{
            openScorePage(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void openScorePage(View view) {
        // Flag 1 routes to the management-module screens, and any other value, including the
        // initial 0, routes to the other pair; within each pair, role 1 picks the keeper screen.
        if (hopRoutingFlag == 1) {
            if (role == 1) {
                ActivityRouter.open(getViewContext(), "zaldevexCustomer://housekeepermanagement/KeeperOverViewActivity");
            } else {
                ActivityRouter.open(getViewContext(), "zaldevexCustomer://housekeepermanagement/MangerKeeperScoreActivity");
            }
        } else {
            if (role == 1) {
                ActivityRouter.open(getViewContext(), "zaldevexCustomer://zrhousekeeper/serviceScore");
            } else {
                ActivityRouter.open(getViewContext(), "zaldevexCustomer://housekeepermanagement/TeamServiceScoreActivity");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.management_item_view_layout;
    }

    @Override
    public HomeScorePresenter getPresenter() {
        return new HomeScorePresenter(this);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setHopRoutingFlag(int flag) {
        this.hopRoutingFlag = flag;
    }

    @Override
    public void notifyView(KeeperServicesIndex keeperServicesIndex) {
        // Runs before the null check, so the helper's clearing applies even when no data arrived.
        ItemViewHelper.byItemViewClear(scoreContainer);
        if (keeperServicesIndex == null) {
            return;
        }
        if (keeperServicesIndex.getIsShow()){
            scoreContainer.setVisibility(View.VISIBLE);
        }else {
            scoreContainer.setVisibility(View.GONE);
        }

        // A non-empty booth text wins over the score: score and tip are hidden, and the
        // description joins booth text and desc with a comma, e.g. "A" and "B" give "A,B".
        if (!TextUtils.isEmpty(keeperServicesIndex.getBoothText())) {
            boothView.setVisibility(View.VISIBLE);
            scoreView.setVisibility(View.GONE);
            tipView.setVisibility(View.GONE);
            descView.setText(keeperServicesIndex.getBoothText() + "," + keeperServicesIndex.getBoothDesc());
        } else {
            boothView.setVisibility(View.GONE);
            // With a score, the title gets a colon, and the description is area, a space, then
            // ranking and unit, each with a default when empty; e.g. ranking "3" with empty area
            // and unit gives the default area label, a space, "3" and the default unit.
            if (!TextUtils.isEmpty(keeperServicesIndex.getScore())){
                titleView.setText(keeperServicesIndex.getTitle() + "：");
                scoreView.setVisibility(View.VISIBLE);
                scoreView.setText(keeperServicesIndex.getScore());
                String area=TextUtils.isEmpty(keeperServicesIndex.getAreaName())?"地区排名":keeperServicesIndex.getAreaName();
                String rankingValue=TextUtils.isEmpty(keeperServicesIndex.getRanking())?"0":keeperServicesIndex.getRanking();
                String unit=TextUtils.isEmpty(keeperServicesIndex.getUnit())?"名":keeperServicesIndex.getUnit();
                descView.setText(area+" "+rankingValue+unit);
            }else{
                scoreView.setVisibility(View.GONE);
                tipView.setVisibility(View.VISIBLE);
                String text;
                // An empty text falls back to a placeholder for role 1 and to an empty string for
                // other roles.
                if (TextUtils.isEmpty(keeperServicesIndex.getText())){
                    text=role==1?"暂未更新":"";
                }else{
                    text=keeperServicesIndex.getText();
                }
                tipView.setText(text);
                // The colon is added only when tip text follows it, so a role-2 card with no text
                // shows the bare title.
                if (TextUtils.isEmpty(text)){
                    titleView.setText(keeperServicesIndex.getTitle());
                }else{
                    titleView.setText(keeperServicesIndex.getTitle() + "：");
                }
                // Falls back to a fixed prompt when no tips are sent.
                String tips=TextUtils.isEmpty(keeperServicesIndex.getTips())?"提升获得更多示例网客源":keeperServicesIndex.getTips();
                descView.setText(tips);
            }

        }
    }
}
