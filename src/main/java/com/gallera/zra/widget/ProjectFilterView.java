/*
 * Shows a two-level project picker: a left list of groups and a right list with the sub-options of
 * the chosen group. The constructor already inflates the layout through initView, and setData then
 * loads the groups and restores a group whose flag is 1. A left click stores selectedIndex with
 * the group text and value, then swaps the right list. A right click uses selectedIndex to find
 * the sub-list, keeps one sub-option selected across all groups, and reports the group and option
 * to OnProjectSelectListener.
 */
package com.gallera.zra.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gallera.zra.R;
import com.gallera.zra.adapter.ProjectLeftAdapter;
import com.gallera.zra.adapter.ProjectRightAdapter;
import com.gallera.zra.model.ZraFilterListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目筛选
 */
public class ProjectFilterView {

    private Context mContext;

    private RecyclerView leftRecyclerView;
    private RecyclerView rightRecyclerView;

    private ProjectLeftAdapter leftAdapter;
    private ProjectRightAdapter rightAdapter;

    private String selectedGroupText;
    private String selectedGroupValue;

    private OnProjectSelectListener listener;

    private List<ZraFilterListBean> items = new ArrayList<>();

    /**
     * -1 means no group is chosen. The right list is empty then, so right clicks only happen after
     * a left click or a preselected group has set this.
     */
    private int selectedIndex = -1;

    public interface OnProjectSelectListener{
        void onItemClick(String selectedGroupText, String selectedGroupValue, String text, String value);
    }

    public ProjectFilterView(Context context) {
        this.mContext = context;
        initView();
    }

    public View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_room_project_filter,null);
        leftRecyclerView = view.findViewById(R.id.leftRecyclerView);
        rightRecyclerView = view.findViewById(R.id.rightRecyclerView);

        setupRecyclerViews();
        setupListeners();

        return view;
    }

    private void setupRecyclerViews() {
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        leftAdapter = new ProjectLeftAdapter(R.layout.adapter_room_project_filter_left_item);
        leftRecyclerView.setAdapter(leftAdapter);

        rightAdapter = new ProjectRightAdapter( R.layout.adapter_room_project_filter_right_item);
        rightRecyclerView.setAdapter(rightAdapter);
    }

    private void setupListeners() {
        // 左侧适配器点击事件
        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Index, text and value are stored before the repeat-click check, so a second
                // click on the active group still refreshes them.
                selectedIndex = position;
                ZraFilterListBean bean = items.get(position);
                selectedGroupText = bean.getText();
                selectedGroupValue = bean.getValue();
                //重复点击不做任何响应
                if (bean.getSelected() == 1) {
                    return;
                }
                //清除同级选中态
                for (ZraFilterListBean item : items) {
                    item.setSelected(0);
                }
                //更新数据
                bean.setSelected(1);
                leftAdapter.notifyDataSetChanged();
                // The right adapter receives the group's own sub-list, so flags set in the right
                // handler are written into items and survive switching groups.
                if (rightAdapter != null)
                    rightAdapter.setNewInstance(bean.getSubSelect());
            }
        });

        // 右侧适配器点击事件
        rightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //设置点击
                List<ZraFilterListBean> datas = items.get(selectedIndex).getSubSelect();
                ZraFilterListBean bean = datas.get(position);
                if (bean.getSelected() == 1) {
                    return;
                }
                //清除选中态
                for (int i = 0; i < items.size(); i++) {
                    List<ZraFilterListBean> itemList = items.get(i).getSubSelect();
                    for (ZraFilterListBean filterListBean : itemList) {
                        filterListBean.setSelected(0);
                    }
                }
                for (ZraFilterListBean data : datas) {
                    data.setSelected(0);
                }
                bean.setSelected(1);
                //刷新适配数据
                rightAdapter.notifyDataSetChanged();
                //返回回调
                if (listener != null) {
                    listener.onItemClick(selectedGroupText, selectedGroupValue, bean.getText(), bean.getValue());
                }

            }
        });
    }

    /**
     * 设置筛选数据
     */
    public void setData(List<ZraFilterListBean> items) {
       // The list is kept by reference, so flags set by clicks are written into the caller's
       // beans. The right side is emptied first so a stale sub-list never remains.
       this.items = items;
        selectedIndex = -1;
        if (rightAdapter != null) {
            rightAdapter.setNewInstance(new ArrayList<>());
        }
        if (this.items == null || this.items.size() == 0) {
            if (leftAdapter != null) {
                leftAdapter.setNewInstance(new ArrayList<>());
            }
            return;
        }
        if (leftAdapter != null) {
            leftAdapter.setNewInstance(items);
        }
        //先从左侧找选中
        for (int i = 0; i < items.size(); i++) {
            // The loop does not break, so when several groups are flagged the last one wins.
            // Example: with groups 1 and 3 flagged, selectedIndex ends at 3 and the right list
            // shows group 3.
            if(items.get(i).getSelected() == 1 && rightAdapter != null){
                selectedIndex = i;
                selectedGroupText = items.get(i).getText();
                selectedGroupValue = items.get(i).getValue();
                rightAdapter.setNewInstance(items.get(i).getSubSelect());
            }
        }


    }

    public void setOnItemClickListener(OnProjectSelectListener listener) {
        this.listener = listener;
    }
}
