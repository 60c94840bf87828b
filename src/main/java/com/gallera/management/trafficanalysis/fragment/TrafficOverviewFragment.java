/*
 * Shows traffic overview figures in a three-column grid, with a title, an update time and an
 * optional tips dialog. initViews wires the views and the adapter. initDatas and notifyData both
 * ask the presenter for the overview. getTrafficOverViewSuccess then pushes the title, update
 * time, tips and list items into the views. The room id optionally given at creation is read from
 * the arguments on demand by getRoomId.
 */
package com.gallera.management.trafficanalysis.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.management.R;
import com.gallera.management.model.TrafficOverviewBean;
import com.gallera.management.trafficanalysis.adapter.TrafficOverviewAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class TrafficOverviewFragment extends GodFragment<TrafficOverviewPresenter> implements View.OnClickListener, TrafficOverviewContract.View2 {
    private ImageView ivBack;
    private TextView tvTitle;
    private ImageView ivTip;
    private TextView tvUpdateTime;
    private RecyclerView rvList;
    private TrafficOverviewAdapter adapter;
    private TipsDialog tipsDialog;
    private List<TipsModel> tips;

    /**
     * Stores the room id under the "roomId" key; the no-argument factory leaves that key absent,
     * so getRoomId then returns null.
     */
    public static TrafficOverviewFragment newInstance(String roommId) {
        Bundle args = new Bundle();
        args.putString("roomId", roommId);
        TrafficOverviewFragment fragment = new TrafficOverviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static TrafficOverviewFragment newInstance() {
        Bundle args = new Bundle();
        TrafficOverviewFragment fragment = new TrafficOverviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Nothing is read here; the room id is read from the arguments on demand in getRoomId.
     */
    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hkm_fragment_traffic_overview;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        ivBack = view.findViewById(R.id.iv_back);
        tvTitle = view.findViewById(R.id.tv_title);
        ivTip = view.findViewById(R.id.iv_tip);
        tvUpdateTime = view.findViewById(R.id.tv_update_time);
        rvList = view.findViewById(R.id.rv_list);
        bindClick();
        initGrid();
    }

    private void bindClick() {
        ivTip.setOnClickListener(this);
    }

    private void initGrid() {
        // Items are laid out three per row; the adapter is created with the item layout it
        // inflates for each figure.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rvList.setLayoutManager(gridLayoutManager);
        adapter = new TrafficOverviewAdapter(R.layout.hkm_item_traffic_overview);
        rvList.setAdapter(adapter);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The request is skipped while no presenter is attached.
        if (mPresenter != null)
            mPresenter.getTrafficOverView();
    }

    @Override
    public TrafficOverviewPresenter getPresenter() {
        return new TrafficOverviewPresenter(this);
    }

    @Override
    public void getTrafficOverViewSuccess(TrafficOverviewBean model) {
        // A null or empty title in the response keeps the title already shown.
        if (!TextUtils.isEmpty(model.getTitle()))
            tvTitle.setText(model.getTitle());
        tvUpdateTime.setText(model.getUpdateTime());
        tips = model.getTips();
        // The tip icon is shown only when the response carries at least one tip, and showTips
        // checks the same condition.
        ivTip.setVisibility(tips == null || tips.size() == 0 ? View.GONE : View.VISIBLE);
        // Replaces the grid contents with this response's list rather than appending to it.
        adapter.setNewInstance(model.getList());
    }

    @Override
    public String getRoomId() {
        // getArguments is non-null when the fragment is created through either factory, since both
        // set a Bundle.
        return getArguments().getString("roomId");
    }

    @Override
    public void onClick(View v) {
        // Both analytics click hooks run for every click, before and after the id dispatch.
        VdsAgent.onClick(this,v);
        int i = v.getId();
        if (i == R.id.iv_tip) {
            showTips();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showTips() {
        // With no tips the tap does nothing; otherwise one dialog instance is created lazily and
        // refilled on each show.
        if (tips == null || tips.size() == 0)
            return;

        if (tipsDialog == null) {
            tipsDialog = new TipsDialog(mContext);
        }
        tipsDialog.show();
        tipsDialog.setData(tips);
    }

    /**
     * Reloads the same overview request as initDatas.
     */
    public void notifyData() {
        if (mPresenter != null)
            mPresenter.getTrafficOverView();
    }
}
