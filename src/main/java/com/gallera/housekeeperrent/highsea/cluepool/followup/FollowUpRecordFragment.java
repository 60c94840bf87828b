/*
 * Hosts the follow-up record list for one clue, identified by the clueUserCode argument. Each
 * onResume asks the presenter to fetch the records again. The presenter's notifyView callback then
 * pushes its stored list into the adapter. onPause stops any audio the adapter's shared player is
 * playing.
 */
package com.gallera.housekeeperrent.highsea.cluepool.followup;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.housekeeperrent.R;

/**
 *@描述: 跟进记录页
 */
public class FollowUpRecordFragment extends GodFragment<FollowUpRecordPresenter> implements FollowUpContract.FollowUpView2{

    private RecyclerView recyclerView;
    private FollowUpRecordAdapter adapter;
    private String clueUserCode;

    /**
     * The code travels as a fragment argument, so it is restored when the system recreates the
     * fragment.
     */
    public static FollowUpRecordFragment newInstance(String clueUserCode) {
        Bundle args = new Bundle();
        args.putString("clueUserCode", clueUserCode);
        FollowUpRecordFragment fragment = new FollowUpRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow_up_record;
    }

    @Override
    public void initViews(View inflate) {
        if (getArguments() != null) {
            clueUserCode = getArguments().getString("clueUserCode");
        }
        recyclerView = inflate.findViewById(R.id.recyclerView);
        initRecyclerView();
    }

    @Override
    public void initDatas() {
    }

    @Override
    public FollowUpRecordPresenter getPresenter() {
        return new FollowUpRecordPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a code no request is made, and the list stays empty.
        if (clueUserCode != null) {
            mPresenter.getRecordListNet(clueUserCode);
        }
    }

    private void initRecyclerView() {
        adapter = new FollowUpRecordAdapter(mContext,getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void notifyView() {
        // setData copies the presenter's list, so later changes to that list are not seen until
        // the next notifyView.
        adapter.setData(mPresenter.getDataList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onPause() {
        super.onPause();
        adapter.stopAudio();
    }
}
