/*
 * Shows one organization table inside a screen, with an OrganTopPresenter doing the loading and
 * feeding adapters back through the View2 callbacks. Arguments from newInstance are read in
 * fetchIntents. initViews looks up the views and asks the presenter to set up its recyclers, and
 * initDatas starts the first getData with the stored arguments. The inDetail flag decides what
 * look-more does: inside OrganBottomActivity it reloads through the presenter, and elsewhere it
 * opens that activity.
 */
package com.norrilio.manger.organization;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.norrilio.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class OrganBottomFragment extends GodFragment<OrganTopPresenter> implements View.OnClickListener, OrganTopContract.View2 {



    private TextView titleView;
    private ImageView descIcon;
    private TextView updateTimeView;
    private RecyclerView topRecycler;
    private RecyclerView titleRecycler;
    private RecyclerView rvRecycler;
    private View detailDivider;
    private TextView lookMoreView;

    /**
     * True only when created by OrganBottomActivity; false when the bundle has no such key.
     */
    private boolean inDetail;
    private String type;
    private String deptCode;
    private String level;
    /**
     * Kept from setTitle so look-more can pass it as the next screen's name.
     */
    private String title;

    public OrganBottomFragment() {
    }


    /**
     * Arguments go into the bundle so they survive fragment recreation, and fetchIntents reads
     * them back under the same keys.
     */
    public static OrganBottomFragment newInstance(boolean isInDetail, String type, String deptCode, String level) {
        Bundle args = new Bundle();
        args.putBoolean("isInDetail", isInDetail);
        args.putString("type", type);
        args.putString("level", level);
        args.putString("deptCode", deptCode);
        OrganBottomFragment fragment = new OrganBottomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        if (bundle != null) {
            inDetail = bundle.getBoolean("isInDetail");
            type = bundle.getString("type");
            level = bundle.getString("level");
            deptCode = bundle.getString("deptCode");
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_organ_view;
    }

    @Override
    public void initViews(View mainView) {
        super.initViews(mainView);
        titleView = mainView.findViewById(R.id.title);
        descIcon = mainView.findViewById(R.id.desc_icon);
        updateTimeView = mainView.findViewById(R.id.update_time);
        topRecycler = mainView.findViewById(R.id.topreclyerview);
        titleRecycler = mainView.findViewById(R.id.organ_title_rv);
        rvRecycler = mainView.findViewById(R.id.rv_organ);
        detailDivider = mainView.findViewById(R.id.detail_divider);
        lookMoreView = mainView.findViewById(R.id.look_more);

        descIcon.setOnClickListener(this);
        lookMoreView.setOnClickListener(this);

        // The presenter creates the adapters and calls the bind methods below, which need the
        // recyclers found just above.
        mPresenter.initRecyclerView();
    }

    @Override
    public OrganTopPresenter getPresenter() {
        return new OrganTopPresenter(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Type, deptCode and level are the bundle values, and are null if no arguments were given.
        mPresenter.getData(inDetail, type,deptCode,level);
    }


    @Override
    public void setTitle(String title) {
        this.title = title;
        titleView.setText(title);
    }

    @Override
    public void setUpdateTime(String time) {
        updateTimeView.setText(time);
    }

    @Override
    public void setDescVisible(boolean visible) {
        descIcon.setVisibility(visible ? View.VISIBLE: View.GONE);
    }

    @Override
    public void bindOrganTopAdapter(OrganTopAdapter adapter) {
        // Three columns, matching the grid used for the same module list in OrganBottomAdapter.
        topRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        topRecycler.setAdapter(adapter);
    }

    @Override
    public void bindOrganTitleAdapter(OrganTitleAdapter adapter) {
        titleRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        titleRecycler.setAdapter(adapter);
    }

    @Override
    public void bindOrganRvAdapter(OrganRvAdapter adapter) {
        rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecycler.setAdapter(adapter);
    }

    @Override
    public void setLookMoreVisible(boolean visible) {
        lookMoreView.setVisibility(visible ? View.VISIBLE: View.GONE);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.desc_icon) {
            mPresenter.showDescDialog();
        } else if (id == R.id.look_more) {
            // 查看更多 1.显示全部 2.跳转
            if (inDetail) {
                // Same arguments as the first load, so the presenter alone decides how much to
                // show on this call.
                mPresenter.getData(inDetail, type,deptCode,level);
            } else {
                // No level extra is put, so the opened activity passes a null level to its
                // fragment.
                Intent intent = new Intent(mContext, OrganBottomActivity.class);
                intent.putExtra("name", title);
                intent.putExtra("type", type);
                intent.putExtra("deptCode", deptCode);
                startActivity(intent);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
