/*
 * Lists every to-do type in a three-column grid with its name and count, and opens the matching
 * page when a type is tapped. initViews creates the presenter with this activity as its view and
 * asks it for data; show builds the adapter from the list it receives. The tapped type is
 * remembered, and when the activity finishes it is returned as an OK result under "type".
 */
package com.garbevia.todo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.garbevia.util.ConfigPageRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class AllTaskActivity extends GodActivity implements ToDoContract.ToDoView {
    private RecyclerView taskList;
    private TodoMainPresenter presenter;
    /**
     * Stays 0 until an item is tapped. It then holds that item's type until finish, even for types
     * that open no page.
     */
    private int selectedType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_task;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        presenter = new TodoMainPresenter(this);
        TextView titleText = findViewById(R.id.tv_title_middle);
        titleText.setText("所有待办任务");
        findViewById(R.id.iv_left).setOnClickListener((v)-> onBackClick(v));
        taskList = findViewById(R.id.all_task_list);
        // Called last, after taskList is bound, because show uses taskList.
        presenter.getData();
    }

    private void onBackClick(View v) {
        VdsAgent.lambdaOnClick(v);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void finish() {
        // A result is set only when a type has been tapped; otherwise none is set here, so the
        // caller gets the default canceled result.
        if (selectedType != 0) {
            Intent result = new Intent();
            result.putExtra("type", selectedType);
            setResult(Activity.RESULT_OK, result);
        }
        super.finish();
    }

    @Override
    public void setPresenter(ToDoContract.ToDoPresenter presenter) {

    }

    /**
     * 展示所有待办类型
     */
    @Override
    public void show(List<TodoType> allTypes) {
        // Three items per row.
        taskList.setLayoutManager(new GridLayoutManager(mContext, 3));
        CommonAdapter adapter = new CommonAdapter<TodoType>(mContext, R.layout.item_all_task_type_layout, allTypes) {
            @Override
            protected void convert(ViewHolder viewHolder, TodoType item, int position) {
                convertItem(viewHolder, item, position);
            }

            protected void convertItem(ViewHolder viewHolder, TodoType item, int position) {
                viewHolder.setText(R.id.tv_item_type_name, item.getTypeName());
                // The count is turned into text by concatenation, so 7 becomes "7".
                viewHolder.setText(R.id.tv_item_number, item.getNumber() + "");
                viewHolder.itemView.setOnClickListener((v)-> onItemClick(item, v));
            }

            private void onItemClick(TodoType item, View v) {
                VdsAgent.lambdaOnClick(v);
                // Stored before the switch, so a type that matches no case is still returned on
                // finish.
                selectedType = item.getType();
                // Each type code opens its own page with fixed arguments; for example 102, 103 and
                // 107 all open the exception page with "1", "2" and "3". Any other code opens
                // nothing. Each cast requires mContext to be an Activity.
                switch (item.getType()) {
                    case 106:// 完工验收
                        ConfigPageRouter.startCompletionCheckActivity((Activity) mContext, "12");
                        break;
                    case 107:
                        ConfigPageRouter.startConfigExceptionPage((Activity) mContext, "3");
                        break;
                    case 104:
                        ConfigPageRouter.startConfigVisualOrderActivity((Activity) mContext, "40", "");
                        break;
                    case 105:
                        ConfigPageRouter.startConfigVisualApprovalActivity((Activity) mContext);
                        break;
                    case 103:
                        ConfigPageRouter.startConfigExceptionPage((Activity) mContext, "2");
                        break;
                    case 102:
                        ConfigPageRouter.startConfigExceptionPage((Activity) mContext, "1");
                        break;
                    case 101://全部订单
                        ConfigPageRouter.startAllPlaceOrderActivity((Activity) mContext, 0, item.getType());
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        taskList.setAdapter(adapter);
    }

    /**
     * 获取context
     */
    @Override
    public Context getContext() {
        return this;
    }
}
