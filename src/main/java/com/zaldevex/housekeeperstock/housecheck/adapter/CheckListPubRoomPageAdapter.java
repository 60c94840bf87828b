/*
 * Pages between the Pub and Room checklist fragments for one house in a two-page ViewPager. The
 * constructor builds both fragments at once with the shared check-house id. getItem returns those
 * same instances by position: 0 for the Pub fragment and 1 for the Room fragment.
 */
package com.zaldevex.housekeeperstock.housecheck.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zaldevex.housekeeperstock.housecheck.checklist.base.CheckHouseBaseFragment;
import com.zaldevex.housekeeperstock.housecheck.checklist.pub.CheckHousePubFragment;
import com.zaldevex.housekeeperstock.housecheck.checklist.room.CheckHouseRoomFragment;

import java.util.ArrayList;
import java.util.List;

public class CheckListPubRoomPageAdapter extends FragmentStatePagerAdapter {
    private String checkHouseId;
    private List<CheckHouseBaseFragment> fragments = new ArrayList();

    public CheckListPubRoomPageAdapter(FragmentManager fragmentManager, String checkHouseId) {
        super(fragmentManager);
        this.checkHouseId = checkHouseId;
        // The loop relies on getCount returning 2. Raising the count without adding a matching
        // case here would fill the extra slots with null.
        for (int i = 0; i < getCount(); i++) {
            CheckHouseBaseFragment checkHouseBaseFragment = null;
            if (i != 0) {
                if (i == 1) {
                    checkHouseBaseFragment = CheckHouseRoomFragment.newInstance(this.checkHouseId);
                }
            } else {
                checkHouseBaseFragment = CheckHousePubFragment.newInstance(this.checkHouseId);
            }
            this.fragments.add(checkHouseBaseFragment);
        }
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter
    public CheckHouseBaseFragment getItem(int i) {
        return this.fragments.get(i);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        return 2;
    }
}
