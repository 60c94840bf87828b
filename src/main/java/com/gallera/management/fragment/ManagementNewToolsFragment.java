/*
 * Shows a vertical list of tool entries that a host supplies through setData; it has no presenter
 * and requests nothing itself. initViews builds the adapter over the tools list, and setData
 * replaces that list's contents in place.
 */
package com.gallera.management.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.management.R;
import com.gallera.management.adapter.ManagementNewToolsAdapter;
import com.gallera.management.model.ManagementMoreToolsModel;

import java.util.ArrayList;
import java.util.List;

public class ManagementNewToolsFragment extends GodFragment {
    private RecyclerView toolsList;
    private ManagementNewToolsAdapter toolsAdapter;
    /**
     * The same instance the adapter holds, so setData changes it rather than assigning a new list.
     */
    private List<ManagementMoreToolsModel> tools = new ArrayList<>();

    public static ManagementNewToolsFragment newInstance(){
        // The bundle is empty, and this class reads no arguments.
        Bundle bundle = new Bundle();
        ManagementNewToolsFragment fragment = new ManagementNewToolsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.le_mg_fragment_management_new_tools;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        toolsList = view.findViewById(R.id.cityListParent);
        toolsAdapter = new ManagementNewToolsAdapter(tools, getContext());
        toolsList.setLayoutManager(new LinearLayoutManager(getContext()));
        toolsList.setAdapter(toolsAdapter);
    }

    public void setData(List<ManagementMoreToolsModel> models) {
        tools.clear();
        tools.addAll(models);
        // Before initViews there is no adapter to notify, but the copied entries stay in tools and
        // appear once the adapter is created over it.
        if (toolsAdapter!=null) {
            toolsAdapter.notifyDataSetChanged();
        }
    }
}
