/*
 * A fragment that shows a list of BusOppBody entries in one RecyclerView. newInstance packs the
 * list, the click flag and the meeting code into the arguments bundle. fetchIntents reads them
 * back under the same keys, and initViews hands them to a BusOppCommenListAdapter.
 */
package com.gallera.housekeepermeeting.activity.busopp;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.busopp.BusOppBody;

import java.util.ArrayList;

public class BusOppCommenFragment extends GodFragment {

    private RecyclerView recyclerView;
    private ArrayList<BusOppBody> bodies;
    private BusOppCommenListAdapter adapter;
    private boolean canClick;//是否能点击到二级页面
    private String meetingCode;

    /**
     * @param canClick 是否能点击到二级页面
     */
    public static BusOppCommenFragment newInstance(ArrayList<BusOppBody> bodies, boolean canClick,String meetingCode) {
        BusOppCommenFragment fragment = new BusOppCommenFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("Body_info", bodies);
        bundle.putBoolean("canClick", canClick);
        bundle.putString("meetingCode",meetingCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        // The keys must match those written in newInstance. A missing list leaves bodies null,
        // which initViews treats as empty.
        bodies = (ArrayList<BusOppBody>) bundle.getSerializable("Body_info");
        canClick = bundle.getBoolean("canClick");
        meetingCode=bundle.getString("meetingCode");
    }

    @Override
    public void initViews(View view) {
        // With no bodies nothing is bound, and recyclerView and adapter stay null.
        if (ListUtil.isEmpty(bodies)) {
            return;
        }
        adapter = new BusOppCommenListAdapter();
        // The flag and the meeting code are set before the data so that the first bind already
        // uses them.
        adapter.setCanClickToPageAndMeetingCode(canClick,meetingCode);
        recyclerView = view.findViewById(R.id.rlv_view);
        recyclerView.setAdapter(adapter);
        adapter.setNewInstance(bodies);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rescind_meeting_busopp_common_layout;
    }


}
