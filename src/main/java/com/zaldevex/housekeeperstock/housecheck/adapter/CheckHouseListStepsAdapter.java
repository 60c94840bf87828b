/*
 * Builds one checklist page fragment for each non-null step bean when the adapter is created, and
 * serves them to a ViewPager through FragmentStatePagerAdapter. The constructor reads each step's
 * symbol to choose a fragment type. It passes every fragment the shared check-house id, and passes
 * the common and lessee fragments the bean's index in the step list as well. The resulting
 * fragment list fixes both the page order and the page count. getLayoutInfo then scans those same
 * prebuilt fragments for the first one that reports layout data.
 */
package com.zaldevex.housekeeperstock.housecheck.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zaldevex.housekeeperstock.housecheck.checklist.base.CheckHouseBaseFragment;
import com.zaldevex.housekeeperstock.housecheck.checklist.common.CheckHouseCommonFragment;
import com.zaldevex.housekeeperstock.housecheck.checklist.layout.CheckHouseLayoutFragment;
import com.zaldevex.housekeeperstock.housecheck.checklist.lessee.CheckHouseLesseeFragment;
import com.zaldevex.housekeeperstock.housecheck.checklist.pubroom.CheckHousePubRoomFragment;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseListStepBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListHouseBean;

import java.util.ArrayList;
import java.util.List;

public class CheckHouseListStepsAdapter extends FragmentStatePagerAdapter {
    private final String checkHouseId;
    /**
     * Fragments in step order, one per non-null bean. An entry is null when its step symbol
     * matched no case.
     */
    private final List<CheckHouseBaseFragment> fragments = new ArrayList();
    private final List<CheckHouseListStepBean> steps;

    public CheckHouseListStepsAdapter(FragmentManager fragmentManager, List<CheckHouseListStepBean> list, String checkHouseId) {
        super(fragmentManager);
        this.steps = list;
        this.checkHouseId = checkHouseId;
        // Null beans are skipped and add no fragment. getCount counts the fragments, not the
        // entries of the step list.
        for (CheckHouseListStepBean checkHouseListStepBean : list) {
            if (checkHouseListStepBean != null) {
                CheckHouseBaseFragment checkHouseBaseFragment = null;
                String stepSymbol = checkHouseListStepBean.getStepSymbol();
                // The switch only sets a code, and the nested ifs below pick the fragment from it.
                // -1 means no case matched, which leaves the fragment null. For example,
                // "step-lessee" gives 2 and produces a lessee fragment.
                int c = -1;
                switch (stepSymbol) {
                    case "step-common":
                        c = 3;
                        break;
                    case "step-layout":
                        c = 0;
                        break;
                    case "step-lessee":
                        c = 2;
                        break;
                    case "step-pubAndRoom":
                        c = 1;
                        break;
                    default:
                        break;
                }
                if (c != 0) {
                    if (c != 1) {
                        if (c != 2) {
                            if (c == 3) {
                                // indexOf gives the bean's position in the full list that was
                                // passed in, null entries included. With [null, commonBean], the
                                // common fragment gets index 1 even though it is page 0. For equal
                                // duplicates, indexOf returns the first match.
                                checkHouseBaseFragment = CheckHouseCommonFragment.newInstance(this.checkHouseId, list.indexOf(checkHouseListStepBean), checkHouseListStepBean.getStepNo(), checkHouseListStepBean.isShowLayout());
                            }
                        } else {
                            checkHouseBaseFragment = CheckHouseLesseeFragment.newInstance(this.checkHouseId, list.indexOf(checkHouseListStepBean));
                        }
                    } else {
                        checkHouseBaseFragment = CheckHousePubRoomFragment.newInstance(this.checkHouseId);
                    }
                } else {
                    checkHouseBaseFragment = CheckHouseLayoutFragment.newInstance(this.checkHouseId);
                }
                // Added even when null, so a step with an unknown symbol still takes a page slot,
                // and getItem returns null for that position.
                this.fragments.add(checkHouseBaseFragment);
            }
        }
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter
    public CheckHouseBaseFragment getItem(int i) {
        // Returns the prebuilt instance; no fragment is created here. The position must be below
        // fragments.size().
        return this.fragments.get(i);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        List<CheckHouseListStepBean> list = this.steps;
        if (list == null) {
            return 0;
        }
        // The page count follows the built fragments, not steps.size(), because null beans added
        // no fragment.
        return this.fragments.size();
    }

    public CheckListHouseBean getLayoutInfo() {
        // Walks the pages in order and returns the first non-null layout info. Null fragment slots
        // are skipped. getLayoutInfo is called twice on the fragment that matches.
        for (CheckHouseBaseFragment checkHouseBaseFragment : this.fragments) {
            if (checkHouseBaseFragment != null && checkHouseBaseFragment.getLayoutInfo() != null) {
                return checkHouseBaseFragment.getLayoutInfo();
            }
        }
        return null;
    }
}
