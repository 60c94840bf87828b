/*
 * Shows a residential block summary for one room: a title, the block name, a wrapped list of
 * rating tags and a three-column grid of value cells. newInstance stores invId in the arguments,
 * and initViews reads it back and binds the views. initDatas asks the presenter for data with that
 * invId, and notifyView fills the views and remembers the block id. The detail button depends on
 * that id, so a click before data arrives only records the click.
 */
package com.gallera.management.roomefficiency.houseinfo;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.management.R;
import com.gallera.management.model.ResblockInfoBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 小区信息
 */
public class ResblockInfoFragment extends GodFragment<ResblockInfoPresenterImpl> implements HouseInfoResblockContract.ResblockInfoView{

    private TextView titleView;
    private TextView detailButton;
    private TextView nameView;
    private RecyclerView ratingsList;
    private RecyclerView dataList;
    /**
     * Loaded once in initViews from the asset font and applied to every grid value text.
     */
    private Typeface numberTypeface;
    private String invId;
    /**
     * Null until notifyView runs; openBuildDetail uses it as the block id for the detail page.
     */
    private String resblockId;

    public static ResblockInfoFragment newInstance(String invId) {
        Bundle bundle = new Bundle();
        bundle.putString("invId", invId);
        ResblockInfoFragment fragment = new ResblockInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        // Arguments exist only when the fragment is built through newInstance; otherwise invId
        // stays null and is passed to the presenter as is.
        if (getArguments() != null) {
            invId = getArguments().getString("invId");
        }
        numberTypeface = Typeface.createFromAsset(getResources().getAssets(), "DINAlternateBold.ttf");
        titleView = view.findViewById(R.id.gmc);
        detailButton = view.findViewById(R.id.gmb);
        nameView = view.findViewById(R.id.gmd);
        ratingsList = view.findViewById(R.id.bqm);
        dataList = view.findViewById(R.id.bqn);

        detailButton.setOnClickListener(v -> {
                openBuildDetail(v);
        });
    }

    /**
     * 打开小区详情
     */
    private void openBuildDetail(View v) {
        // Reports the lambda click to the analytics agent before any navigation.
        VdsAgent.lambdaOnClick(v);
        // Navigation and the entrance-click tracking both need a block id, while the Sensors click
        // tracking below runs either way.
        if (!TextUtils.isEmpty(resblockId)) {
            Bundle bundle = new Bundle();
            bundle.putString("loupanId", resblockId);
            ActivityRouter.open(mContext, "zaldevexCustomer://achievement/BuildDetailActivity", bundle);
            HouseInfoTracker.trackManagerRoomInfo(HouseInfoTracker.ENTRANCE_CLICK_EVENT, "entrance_name", "resblock_analyze_detail");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public ResblockInfoPresenterImpl getPresenter() {
        return new ResblockInfoPresenterImpl(this);
    }

    @Override
    public void initDatas() {
        mPresenter.getResblockInfoData(invId);

    }

    @Override
    public void notifyView(ResblockInfoBean data) {
        // data is dereferenced at once, so callers must pass a non-null bean.
        resblockId = data.getResblockId();
        // TextUtils.isEmpty treats null as empty, so a missing title shows as blank text.
        titleView.setText(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
        nameView.setText(!TextUtils.isEmpty(data.getResblockName()) ? data.getResblockName() : "");

        // A null ratings list skips the adapter and leaves the list as it was, while an empty list
        // sets an adapter with no rows.
        if (data.getResblockRatings() != null) {
            ratingsList.setLayoutManager(new FlexboxLayoutManager(mContext));
            BaseQuickAdapter<String, BaseViewHolder> ratingsAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.a3k, data.getResblockRatings()) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    bindRatingItem(helper, item);
                }

                protected void bindRatingItem(BaseViewHolder helper, String item) {
                    helper.setText(R.id.mlz, item);
                }
            };
            ratingsList.setAdapter(ratingsAdapter);
        }

        if (data.getDataList() != null) {
            // With three columns, six cells for example lay out as two rows.
            dataList.setLayoutManager(new GridLayoutManager(mContext, 3));
            BaseQuickAdapter<ResblockInfoBean.Data, BaseViewHolder> dataAdapter = new BaseQuickAdapter<ResblockInfoBean.Data, BaseViewHolder>(R.layout.a3l, data.getDataList()) {
                @Override
                protected void convert(BaseViewHolder helper, ResblockInfoBean.Data item) {
                    bindDataItem(helper, item);
                }

                protected void bindDataItem(BaseViewHolder helper, ResblockInfoBean.Data item) {
                    // Each cell shows a label, a value and a unit, and the value view also gets
                    // the number typeface.
                    helper.setText(R.id.n3u, item.getText());
                    helper.setText(R.id.ng5, item.getValue());
                    helper.setText(R.id.n_w, item.getUnit());
                    ((TextView)helper.getView(R.id.ng5)).setTypeface(numberTypeface);
                }
            };
            dataList.setAdapter(dataAdapter);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.a23;
    }
}
