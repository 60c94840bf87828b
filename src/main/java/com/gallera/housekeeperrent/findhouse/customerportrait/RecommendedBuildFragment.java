/*
 * Shows recommended buildings in a RecyclerView backed by a list that the fragment owns and shares
 * with RecommendedBuildAdapter. setDataList copies new data into that same list rather than
 * replacing it, so the adapter sees updates after notifyDataSetChanged. Calls made before
 * initDatas creates the adapter only fill the list, and those rows appear once setupRecycler runs.
 */
package com.gallera.housekeeperrent.findhouse.customerportrait;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.housekeeperrent.bean.RecommendedBuilding;

import java.util.ArrayList;
import java.util.List;

public class RecommendedBuildFragment extends GodFragment {
    /**
     * Never reassigned, because the adapter holds this exact instance.
     */
    private List<RecommendedBuilding> buildingList = new ArrayList();
    private RecommendedBuildAdapter buildingListAdapter;
    private RecyclerView buildingListRecycle;
    private TextView titleText;

    public static RecommendedBuildFragment newInstance() {
        Bundle bundle = new Bundle();
        RecommendedBuildFragment recommendedBuildFragment = new RecommendedBuildFragment();
        recommendedBuildFragment.setArguments(bundle);
        return recommendedBuildFragment;
    }

    /**
     * Needs initViews to have bound buildingListRecycle first.
     */
    private void setupRecycler() {
        this.buildingListAdapter = new RecommendedBuildAdapter(getActivity(), this.buildingList);
        this.buildingListRecycle.setLayoutManager(new LinearLayoutManager(this.mContext));
        this.buildingListRecycle.setAdapter(this.buildingListAdapter);
    }

    /**
     * A null list is ignored and the current rows stay; an empty list clears them.
     */
    public void setDataList(List<RecommendedBuilding> list) {
        if (list != null) {
            this.buildingList.clear();
            this.buildingList.addAll(list);
            RecommendedBuildAdapter recommendedBuildAdapter = this.buildingListAdapter;
            if (recommendedBuildAdapter != null) {
                recommendedBuildAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.recommended_build_fragment;
    }

    @Override
    public void initViews(View view) {
        this.titleText = (TextView) view.findViewById(R.id.title_text_7);
        this.buildingListRecycle = (RecyclerView) view.findViewById(R.id.building_list_recycle);
    }

    @Override
    public void initDatas() {
        if (this.buildingList != null) {
            setupRecycler();
        }
    }
}
