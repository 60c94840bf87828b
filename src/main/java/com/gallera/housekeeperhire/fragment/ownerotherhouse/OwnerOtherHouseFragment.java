/*
 * Shows a list of houses for one owner, collapsed to the first two entries, with a toggle that
 * expands it to the full list. The three identifiers given to newInstance travel through the
 * argument bundle. fetchIntents reads them back, and initDatas passes them to the presenter, whose
 * success callback fills the list. The adapter is built once over visibleHouseList, so every later
 * change mutates that same list in place and calls notifyDataSetChanged. fullHouseList keeps the
 * server list, and isExpanded decides whether visibleHouseList mirrors all of it or only its first
 * two items.
 */
package com.gallera.housekeeperhire.fragment.ownerotherhouse;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.adapter.OwnerHouseAdapter;
import com.gallera.housekeeperhire.model.ownerhouse.OtherHouseInfo;
import com.gallera.housekeeperhire.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class OwnerOtherHouseFragment extends GodFragment<OwnerOtherHousePresenter> implements OwnerOtherHouseContract.View2 {
    @BindView(14493)
    RecyclerView mRvHouse;
    @BindView(16371)
    ZOTextView mTvNone;
    @BindView(14226)
    RelativeLayout mRlHouse;
    @BindView(15110)
    ZOTextView mTvAllHouse;
    @BindView(17787)
    View mViewLineTop;

    private OwnerHouseAdapter ownerHouseAdapter;

    private String ownerPortraitId;
    private String busOppNum;
    private String houseCode;
    /**
     * This is the exact list instance the adapter renders, so it is cleared and refilled rather
     * than reassigned.
     */
    private List<OtherHouseInfo> visibleHouseList = new ArrayList<>();
    /**
     * Set only by the success callback when the list is non-empty; the toggle and getAllExpanded
     * read it, and the toggle is shown only when there are more than two houses.
     */
    private List<OtherHouseInfo> fullHouseList;

    /**
     * False means collapsed to two items; each tap on the toggle flips it.
     */
    private boolean isExpanded = false;

    /**
     * Each argument is stored under the same key that fetchIntents reads back, so renaming a key
     * means changing both places.
     */
    public static OwnerOtherHouseFragment newInstance(
            String ownerPortraitId,
            String busOppNum,
            String houseCode) {
        OwnerOtherHouseFragment ownerOtherHouseFragment = new OwnerOtherHouseFragment();
        Bundle args = new Bundle();
        args.putString("ownerPortraitId", ownerPortraitId);
        args.putString("houseCode", houseCode);
        args.putString("busOppNum", busOppNum);
        ownerOtherHouseFragment.setArguments(args);
        return ownerOtherHouseFragment;
    }

    @Override
    public OwnerOtherHousePresenter getPresenter() {
        // Builds a new presenter with this fragment as its view.
        return new OwnerOtherHousePresenter(this);
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        ownerPortraitId = bundle.getString("ownerPortraitId");
        busOppNum = bundle.getString("busOppNum");
        houseCode = bundle.getString("houseCode");
    }

    @Override
    public void initDatas() {
        // The presenter takes busOppNum, ownerPortraitId, houseCode in that order, which differs
        // from the newInstance parameter order.
        mPresenter.getQueryHouseList(busOppNum, ownerPortraitId, houseCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.owner_other_house_fragment;
    }

    @Override
    public void initViews(View view) {
        // The layout manager reports that it cannot scroll vertically, so this list never scrolls
        // on its own.
        mRvHouse.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        ownerHouseAdapter = new OwnerHouseAdapter(visibleHouseList);
        mRvHouse.setAdapter(ownerHouseAdapter);
    }

    @OnClick(15110)
    public void onViewClicked(View view) {
        int vId = view.getId();
        // Only the all-houses toggle is handled; any other id leaves the state alone.
        if (vId == R.id.tv_all_house) {
            isExpanded = !isExpanded;
            // Clearing and then refilling keeps the list instance the adapter holds.
            visibleHouseList.clear();
            if (isExpanded) {
                mTvAllHouse.setText("收起");
                visibleHouseList.addAll(fullHouseList);
            } else {
                // Collapsing copies back the first two entries; for example, five houses go back
                // to showing indices 0 and 1, and the label returns to the count text.
                visibleHouseList.addAll(fullHouseList.subList(0, 2));
                mTvAllHouse.setText(getAllExpanded());
            }
            ownerHouseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getQueryHouseListSuccess(List<OtherHouseInfo> list) {
        // A null or empty list hides the list, the toggle and the divider, and shows the empty
        // hint instead.
        if (CollectionUtils.isEmpty(list)) {
            mTvNone.setVisibility(View.VISIBLE);
            mRlHouse.setVisibility(View.GONE);
            mTvAllHouse.setVisibility(View.GONE);
            mViewLineTop.setVisibility(View.GONE);
        } else {
            mTvNone.setVisibility(View.GONE);
            mRlHouse.setVisibility(View.VISIBLE);
            fullHouseList = list;
            // With more than two houses, only two are shown and the toggle appears; for example, 5
            // houses show indices 0 and 1. With two or fewer, all are shown and the toggle is
            // hidden.
            if (list.size() > 2) {
                mViewLineTop.setVisibility(View.VISIBLE);
                mTvAllHouse.setVisibility(View.VISIBLE);
                mTvAllHouse.setText(getAllExpanded());
                visibleHouseList.addAll(list.subList(0, 2));
            } else {
                mViewLineTop.setVisibility(View.GONE);
                mTvAllHouse.setVisibility(View.GONE);
                visibleHouseList.addAll(list);
            }
            ownerHouseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the collapsed label from the full list size, e.g. 5 houses give "展开全部5个房源";
     * fullHouseList must already be set.
     */
    private String getAllExpanded() {
        return "展开全部" + fullHouseList.size() + "个房源";
    }
}
