/*
 * Shows a customer's call records: a total count, a record list in a RecyclerView, or an empty
 * tip. initDatas reads the ids, builds the list and its adapter, and then requests data. The
 * result comes back in notifyView, which switches between the list and the empty text and writes
 * the total. Tapping the count opens the full record screen with the same ids plus relationCode.
 * The adapter can ask for a reload through a callback, and its audio is stopped in onDestroy.
 */
package com.gallera.housekeeperrent.findhouse.custmoterdeatil;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.CallRecordVOList;
import com.gallera.housekeeperrent.findhouse.adapter.Client400Adapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 客户400分机Page
 */
public class DetailClient400Fragment extends GodFragment<CallRecordPresenter> implements CallRecordContract.View2 {

    private TextView countText;
    private RecyclerView recordList;
    private Client400Adapter adapter;
    private TextView emptyText;

    String keeperId;
    String userId;
    private String relationCode;

    public static DetailClient400Fragment newInstance(String keeperId,
                                                      String userId, String relationCode) {
        final Bundle args = new Bundle();
        args.putString("keeperId", keeperId);
        args.putString("userId", userId);
        args.putString("relationCode", relationCode);
        final DetailClient400Fragment fragment = new DetailClient400Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        countText = (TextView) view.findViewById(R.id.count_text);
        recordList = (RecyclerView) view.findViewById(R.id.record_list);
        emptyText = (TextView) view.findViewById(R.id.empty_text);
        // This is the only place relationCode is used; it is passed through to the full record
        // screen.
        countText.setOnClickListener(view1 -> {
            VdsAgent.lambdaOnClick(view1);
            RentTrackManger.trackEventDetail("KHXQ_khld_click", "all");
            ActivityNavigator.startAllClient400Activity(getActivity(), keeperId, userId, relationCode);
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
    }

    @Override
    public CallRecordPresenter getPresenter() {
        return new CallRecordPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.detail_client400_fragment;
    }

    public void reFresh() {
        if (mPresenter != null) {
            // Uses the same fixed arguments (false, 1, 2) as fetchClient400, so a refresh and an
            // adapter-triggered reload request the same data.
            mPresenter.getClient400(false, keeperId, userId, 1, 2);
        }
    }

    @Override
    public void initDatas() {
        if (getArguments() != null) {
            keeperId = getArguments().getString("keeperId");
            userId = getArguments().getString("userId");
            relationCode = getArguments().getString("relationCode");
        }
        // The adapter must exist before the request goes out, because notifyView writes to it.
        initClient400();
        reFresh();
    }

    public void initClient400() {
        recordList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets a callback that runs fetchClient400, so it can trigger a reload by
        // itself. Unlike reFresh, that path does not check mPresenter for null.
        adapter = new Client400Adapter(mContext, getActivity(), 1, () -> fetchClient400());
        // The cast on the following line assumes the RecyclerView still has its default item
        // animator. Turning off change animations there makes notifyDataSetChanged redraw rows
        // without a crossfade.
        recordList.setAdapter(adapter);
        ((DefaultItemAnimator) recordList.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void fetchClient400() {
        mPresenter.getClient400(false, keeperId, userId, 1, 2);
    }

    @Override
    public void notifyView(CallRecordVOList model) {
        // A null model leaves the count, the list and the empty text exactly as they were.
        if (model == null) {
            return;
        }
        // A null or empty result shows noDataTip instead of the list. The adapter then keeps its
        // earlier data.
        if (model.getResult() != null && model.getResult().size() > 0) {
            emptyText.setVisibility(View.GONE);
            recordList.setVisibility(View.VISIBLE);
            adapter.setData(model.getResult());
            adapter.notifyDataSetChanged();
        } else {
            emptyText.setVisibility(View.VISIBLE);
            recordList.setVisibility(View.GONE);
            emptyText.setText(model.getNoDataTip());
        }
        // The count is shown in both branches. For example, a total of 5 gives 共5条记录.
        countText.setVisibility(View.VISIBLE);
        countText.setText(String.format("共%d条记录", model.getTotal()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is null when the fragment is destroyed before initDatas ran.
        if (adapter != null) {
            adapter.stopAudio();
        }
    }
}
