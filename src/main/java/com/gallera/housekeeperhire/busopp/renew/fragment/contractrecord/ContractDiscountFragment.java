/*
 * Lists the activities attached to a renewal contract and lets the user pick one of them when the
 * contract's modify type is 1. getInstance stores the activity list and the contract model.
 * initViews shows either the list or an empty tip and attaches an adapter. Taps rewrite the
 * isSelected flags on the shared ActivityInfo objects and report each change through
 * updateFilledNum. getActivityInfoList reads the selected items back out, and resetActivity
 * rewrites flags by activity code, all on the same list passed to getInstance.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallera.housekeeperhire.busopp.renew.adapter.ContractDiscountAdapter;
import com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.contractbase.ContractRecordBaseFragment;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractInfoModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ContractDiscountFragment extends ContractRecordBaseFragment {
    private ContractDiscountAdapter activityAdapter;
    private List<RenewContractInfoModel.ActivityInfo> activityInfoList;
    private RecyclerView activityRecyclerView;
    private TextView emptyTipView;
    private RenewContractInfoModel renewContractInfo;
    /**
     * Scratch set reused by each tap to record which isSelected values existed before the reset.
     * The only check made on it is whether it contains 1.
     */
    private HashSet<Integer> selectedStates = new HashSet<>();

    public static ContractDiscountFragment getInstance(List<RenewContractInfoModel.ActivityInfo> activityInfoList, RenewContractInfoModel renewContractInfo) {
        ContractDiscountFragment fragment = new ContractDiscountFragment();
        fragment.setActivityData(activityInfoList, renewContractInfo);
        return fragment;
    }

    private void setActivityData(List<RenewContractInfoModel.ActivityInfo> activityInfoList, RenewContractInfoModel renewContractInfo) {
        this.activityInfoList = activityInfoList;
        this.renewContractInfo = renewContractInfo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.contract_discount_fragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        this.activityRecyclerView = (RecyclerView) view.findViewById(R.id.activity_recycler_view);
        this.emptyTipView = (TextView) view.findViewById(R.id.empty_tip_view);
        // A null list and an empty list are treated the same: the recycler is hidden and the empty
        // tip is shown, but an adapter is still created below.
        this.activityRecyclerView.setVisibility(this.activityInfoList == null || this.activityInfoList.size() == 0 ? View.GONE : View.VISIBLE);
        this.emptyTipView.setVisibility(this.activityInfoList == null || this.activityInfoList.size() == 0 ? View.VISIBLE : View.GONE);
        // A missing contract model gives renewType 0, which leaves the list without a click
        // listener.
        int renewType = this.renewContractInfo == null ? 0 : this.renewContractInfo.getModifyType();
        this.activityRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given the same list instance this fragment edits, so flag changes made
        // here appear after notifyDataSetChanged.
        this.activityAdapter = new ContractDiscountAdapter(R.layout.contract_discount_fragment_layout, this.activityInfoList, renewType);
        this.activityRecyclerView.setAdapter(this.activityAdapter);
        // Only modify type 1 makes items selectable. For any other value, taps do nothing here.
        if (renewType == 1) {
            this.activityAdapter.setOnItemClickListener((baseQuickAdapter, view2, i) -> onActivityItemClick(baseQuickAdapter, view2, i));
        }
    }

    // Single selection: clears every item, then selects the clicked one unless it is greyed out.
    private void onActivityItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A greyed item (isAshed 1) ignores the tap entirely: the current selection stays as it is
        // and no updateFilledNum call is made.
        if (1 == this.activityInfoList.get(position).getIsAshed()) {
            return;
        }
        this.selectedStates.clear();
        for (RenewContractInfoModel.ActivityInfo activityInfo : this.activityInfoList) {
            this.selectedStates.add(activityInfo.getIsSelected());
            activityInfo.setIsSelected(0);
        }
        // Example: three items with the second selected, and the user taps the third. The set is
        // {0, 1}, so updateFilledNum(false) runs, then updateFilledNum(true) below, giving a
        // false/true pair. With nothing selected the set is {0}, so only updateFilledNum(true)
        // runs. Tapping the item that is already selected also gives the pair.
        if (this.selectedStates.contains(1)) {
            updateFilledNum(false);
        }
        this.activityInfoList.get(position).setIsSelected(1);
        updateFilledNum(true);
        this.activityAdapter.notifyDataSetChanged();
    }

    public List<RenewContractInfoModel.ActivityInfo> getActivityInfoList() {
        // Returns a new list holding the selected ActivityInfo objects themselves, not copies. A
        // null or empty source list gives an empty result, never null.
        List<RenewContractInfoModel.ActivityInfo> activityInfos = new ArrayList<>();
        if (!CollectionUtils.isEmpty(this.activityInfoList)) {
            for (RenewContractInfoModel.ActivityInfo activityInfo : this.activityInfoList) {
                if (activityInfo.getIsSelected() == 1) {
                    activityInfos.add(activityInfo);
                }
            }
        }
        return activityInfos;
    }

    public void resetActivity() {
        if (!CollectionUtils.isEmpty(this.activityInfoList)) {
            for (RenewContractInfoModel.ActivityInfo activityInfo : this.activityInfoList) {
                String code = activityInfo.getCode();
                // Items with code "02" are deselected and greyed, so a tap can no longer pick
                // them. updateFilledNum(false) runs for each such item whether or not it was
                // selected.
                if ("02".equals(code)) {
                    activityInfo.setIsSelected(0);
                    activityInfo.setIsAshed(1);
                    updateFilledNum(false);
                }
                if ("03".equals(code)) {
                    // Items with code "03" only get isView set to 1; their selection is left
                    // unchanged.
                    activityInfo.setIsView(1);
                }
            }
            // This call runs only for a non-empty list, and it needs the adapter created in
            // initViews, so resetActivity must come after the views are set up.
            this.activityAdapter.notifyDataSetChanged();
        }
    }
}
