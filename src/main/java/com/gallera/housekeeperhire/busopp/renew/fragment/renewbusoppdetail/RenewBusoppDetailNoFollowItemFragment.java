/*
 * Shows the placeholder for an opportunity that has no follow-up record. Its only input is the
 * group flag, passed through the argument bundle from newInstance to fetchIntents. That flag
 * decides whether initViews changes the title.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gallera.commonlib.godbase.GodFragment;

public class RenewBusoppDetailNoFollowItemFragment extends GodFragment {

    @BindView(14879)
    TextView mTextView13;

    public static RenewBusoppDetailNoFollowItemFragment newInstance(boolean hasGroup) {
        RenewBusoppDetailNoFollowItemFragment fragment = new RenewBusoppDetailNoFollowItemFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHasGroup", hasGroup);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        hasGroup = bundle.getBoolean("isHasGroup");
    }
    private boolean hasGroup;
    @Override
    public void initViews(View view) {
        // The title is replaced only when there is no group; with a group, the layout's own title
        // is kept.
        if(!hasGroup){
            mTextView13.setText("跟进必问");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.renew_busopp_detail_no_follow_item_fragment;
    }

}
