/*
 * Lets the user view and edit the quick navigation entries for the signed-in account. onCreate
 * fires the server request first, then builds the list view around the shared items list, then
 * wires the title bar. The response later refills items in place and refreshes the adapter. The
 * title bar's right text switches between browsing and edit mode, and in edit mode a second tap
 * hands off to the adapter's commit.
 */
package com.zaldevex.android.manager.reform;

import android.os.Bundle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.SelectByRoleCodeAndKeeperId;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.view.ReformCommonTitles;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuickNavigationConfigActivity extends BaseActivity {

    private ReformCommonTitles commonTitles;
    /**
     * The adapter is given this same list instance, so it is cleared and refilled in place.
     * Assigning a new list would leave the adapter still showing the old one.
     */
    private List<SelectByRoleCodeAndKeeperId.DataEntity> items = new ArrayList<>();
    private QuickNavigationAdapter adapter;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_navigation_configuration);

        loadNavigationData();
        initRecyclerView();
        initTitles();
    }

    private void loadNavigationData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("roleCode", "3");
        // Asks for the modules of the current account with the fixed role code "3". onSuccess
        // dereferences adapter, so this relies on the response arriving after initRecyclerView has
        // assigned it.
        new NetRequest<SelectByRoleCodeAndKeeperId>(QuickNavigationConfigActivity.this, "orderUser/selectByRoleCodeAndKeeperId", params, SelectByRoleCodeAndKeeperId.class, true) {
            @Override
            public void onSuccess(SelectByRoleCodeAndKeeperId response) {
                // A null response or null data leaves the current list and rows unchanged.
                if (response != null && response.data != null) {
                    items.clear();
                    items.addAll(response.data);
                    adapter.setCheckList();
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(BaseJson baseResponse, VolleyError volleyError) {
                super.onError(baseResponse, volleyError);
            }
        }.crmrequest();
    }


    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.myRecyclerView);
//设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


//设置Item增加、移除动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());


//设置Adapter
        adapter = new QuickNavigationAdapter(this,items);
        recyclerView.setAdapter(adapter);

    }


    private void initTitles() {
        commonTitles = (ReformCommonTitles) findViewById(R.id.common_titles);
        commonTitles.showLeftButton(true, 0);
        commonTitles.setRightTitle("编辑");
        commonTitles.setMiddleTitle("快速导航配置");
        commonTitles.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The right title text doubles as the mode flag: "编辑" means browsing and any other
                // text means edit mode. With an empty list the first tap does nothing and the
                // title stays "编辑", so commit is never reachable without data.
                if (("编辑").equals(commonTitles.getRightTitle())) {
                    if (items.size() > 0) {
                        commonTitles.setRightTitle("完成");
                        // Every entry gets isedit set so each row is drawn in its editable form.
                        // The title has already switched to "完成", so the next tap takes the commit
                        // branch.
                        for (int i = 0; i < items.size(); i++) {
                            items.get(i).isedit = true;
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // Only reached once the title reads something other than "编辑", which happens
                    // only after items were non-empty and marked for editing.
                    adapter.commit();
                }

            }
        });
        commonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

    }


}
