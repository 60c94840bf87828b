/*
 * A drop-down list of filter conditions where the user picks one. newInstance serializes the
 * conditions to JSON in the fragment arguments and stores the listener on the instance. initData
 * parses them back, fills a SauronFilterListAdapter and sends item clicks to onItemSelected.
 * Choosing a new row clears all checks, checks that row, refreshes the list and reports it through
 * select. Tapping the already checked row or the close area calls close.
 */
package com.gallera.management.widget.drop_down_menu;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.widget.drop_down_menu.DropDownMenuBaseFragment;
import com.gallera.commonlib.ui.widget.drop_down_menu.DropDownMenuListener;
import com.gallera.management.R;
import com.gallera.management.adapter.SauronFilterListAdapter;
import com.gallera.management.model.SauronFilterModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

public class DropDownMenuListFragment extends DropDownMenuBaseFragment {
    private RecyclerView recyclerView;
    List<SauronFilterModel.ConditionsBean> conditions;
    DropDownMenuListener menuListener;
    private SauronFilterListAdapter filterAdapter;
    private LinearLayout closeView;

    /**
     * 创建实例并设置菜单监听
     */
    public static <T> DropDownMenuListFragment newInstance(List<SauronFilterModel.ConditionsBean> list, DropDownMenuListener<T> menuListener) {
        DropDownMenuListFragment fragment = new DropDownMenuListFragment();
        Bundle bundle = new Bundle();
        // Because of the JSON round trip the fragment works on its own parsed objects, so check
        // changes made here do not reach the caller's list.
        bundle.putString("json", JSON.toJSONString(list));
        fragment.setArguments(bundle);

        fragment.setMenuSelectListener(menuListener);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_app_pop;
    }

    @Override
    protected void initViews(View root) {

        recyclerView = root.findViewById(R.id.rv_app_pop);
        // Tapping this area closes the menu without changing the selection.
        closeView = root.findViewById(R.id.ll_app_down);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (menuListener != null) {
                    menuListener.close();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        // Arguments are present only for instances built through newInstance; this method also
        // needs recyclerView, which initViews sets.
        String json = args.getString("json");
        conditions = JSON.parseArray(json, SauronFilterModel.ConditionsBean.class);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        filterAdapter = new SauronFilterListAdapter();
        recyclerView.setAdapter(filterAdapter);
        filterAdapter.setNewInstance(conditions);
        filterAdapter.setOnItemClickListener((adapter, view, position) -> onItemSelected(adapter, view, position));
    }

    private void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
        // Disabled rows only show a toast and keep the current check state.
        if (conditions.get(position).isDisabled()) {
            ToastHelper.showToast("此数据为T+1数据,今日数据请选择\"今日\"查看");
            return;
        }
        // Tapping the row that is already checked just closes the menu and sends no select.
        if (conditions.get(position).isChecked()) {
            if (menuListener != null) {
                menuListener.close();
            }
        } else {
            // Clearing every row before checking the new one leaves exactly one row checked.
            for (int i = 0; i < conditions.size(); i++) {
                conditions.get(i).setChecked(false);
            }
            conditions.get(position).setChecked(true);
            // A full refresh is needed because the row that was checked before can be anywhere in
            // the list.
            filterAdapter.notifyDataSetChanged();
            if (menuListener != null) {
                menuListener.select(conditions.get(position));
            }
        }
    }


    public void setMenuSelectListener(DropDownMenuListener menuListener) {
        this.menuListener = menuListener;
    }

}
