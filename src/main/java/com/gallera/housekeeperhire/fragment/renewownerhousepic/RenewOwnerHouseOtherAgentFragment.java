/*
 * Shows a list of contract entries in a RecyclerView that does not scroll, or a placeholder text
 * when there are none. The fragment loads nothing on its own: a caller pushes the data in through
 * setContractList, after the views have been bound.
 */
package com.gallera.housekeeperhire.fragment.renewownerhousepic;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.busopp.renew.adapter.RenewContractAdapter;
import com.gallera.housekeeperhire.model.ownerhouse.OwnerHouseDetailModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;

import java.util.ArrayList;

public class RenewOwnerHouseOtherAgentFragment extends GodFragment {

    @BindView(14434)
    RecyclerView mRvContract;

    @BindView(16371)
    ZOTextView mTvNone;

    public static RenewOwnerHouseOtherAgentFragment newInstance() {
        return new RenewOwnerHouseOtherAgentFragment();
    }

    /**
     * When CollectionUtils reports the list as empty, the placeholder is shown and the list
     * hidden. Otherwise every call builds a new layout manager and adapter, which replace whatever
     * the previous call set.
     */
    public void setContractList(ArrayList<OwnerHouseDetailModel.ContractInfo> contractInfos) {
        if (CollectionUtils.isEmpty(contractInfos)) {
            this.mTvNone.setVisibility(View.VISIBLE);
            this.mRvContract.setVisibility(View.GONE);
            return;
        }
        this.mTvNone.setVisibility(View.GONE);
        this.mRvContract.setVisibility(View.VISIBLE);
        // Vertical scrolling is disabled, so the RecyclerView never scrolls vertically on its own.
        this.mRvContract.setLayoutManager(new LinearLayoutManager(this.mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        RenewContractAdapter adapter = new RenewContractAdapter(contractInfos);
        this.mRvContract.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.renew_owner_house_other_agent_fragment;
    }
}
