/*
 * Lists the follow-up records for one relationCode and contractCode pair in a vertical
 * RecyclerView, with an empty label when there are none. The codes travel from newInstance to
 * fetchIntents in the arguments bundle. The presenter reloads the list on each onResume and on
 * explicit refreshes. notifyView hands the presenter's list to FollowUpRecordAdapter, and onPause
 * stops any audio that adapter's player is running.
 */
package com.zaldevex.renew.detail.follow;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodFragment;
import com.zaldevex.R;

public class FollowUpRecordFragment extends GodFragment<FollowUpRecordPresenter> implements RecordListContract.View2 {
    private RecyclerView recordList;
    private TextView emptyView;
    private FollowUpRecordAdapter adapter;
    private String relationCode;
    private String contractCode;

    public static FollowUpRecordFragment newInstance(String relationCode,String contractCode)
    {
        // Keeping the codes in the arguments bundle rather than in fields means they come back
        // when the system recreates the fragment.
        Bundle args = new Bundle();
        args.putString("relationCode", relationCode);
        args.putString("contractCode", contractCode);
        FollowUpRecordFragment fragment = new FollowUpRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.renew_recordlist_fragment_record_list;
    }

    @Override
    public void initDatas() {
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        relationCode=bundle.getString("relationCode");
        contractCode=bundle.getString("contractCode");
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void initViews(View view) {
        recordList = view.findViewById(R.id.rcl_records);
        emptyView=view.findViewById(R.id.txt_empty);
        setupRecyclerView();
    }

    @Override
    public FollowUpRecordPresenter getPresenter() {
        return new FollowUpRecordPresenter(this);
    }

    public void reFresh() {
        // Returns without loading while mPresenter is still null.
        if(mPresenter == null)
        {
            return;
        }
        mPresenter.getRecordListNet(relationCode,contractCode);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from the detail screen fetches the list again.
        mPresenter.getRecordListNet(relationCode,contractCode);
    }

    private void setupRecyclerView() {
        // getActivity is passed so the adapter can start the detail screen and the chooser from
        // row taps.
        adapter = new FollowUpRecordAdapter(mContext, getActivity());
        recordList.setLayoutManager(new LinearLayoutManager(mContext));
        recordList.setAdapter(adapter);
    }

    @Override
    public void notifyView() {
        // setData copies the list and resets the adapter's audio state. The empty label shows only
        // when the presenter's list has no items.
        adapter.setData(mPresenter.getDataList());
        adapter.notifyDataSetChanged();
        if(mPresenter.getDataList().size()>0){
            emptyView.setVisibility(View.GONE);
        }else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback so audio does not keep playing after the fragment leaves the foreground.
        adapter.stopAudio();
    }

    public void refreshRelationCode(String relationCode) {
        // The new code is stored even when loading is skipped, so the next onResume or reFresh
        // uses it. Loading here also waits for initViews to create the list and the adapter.
        this.relationCode = relationCode;
        if(mPresenter==null)
        {
            return;
        }
        if(recordList != null && adapter != null){

            mPresenter.getRecordListNet(this.relationCode,this.contractCode);
        }
    }
}
