/*
 * Drives a two-level filter with a left list of parent beans and a right list of the chosen
 * parent's sub beans. The constructor inflates the layout and creates both adapters. setData
 * installs the parents and opens the sub list of the flagged parent. A left click switches the
 * right list to another parent's sub beans, and a right click flags one sub bean and reports the
 * parent's and sub bean's text and value to the listener. selectedIndex, selectedText and
 * selectedValue carry the current parent from the left side to the right-click handler.
 */
package com.gallera.main.zra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gallera.zra.model.ZraFilterListBean;
import com.gallera.main.zra.adapter.SignZoLeftAdapter;
import com.gallera.main.zra.adapter.SignZoRightAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 2层级的filtrepopupwindow视图
 */
public class SignZoFilterView {

    private RecyclerView leftRecyclerView;
    private RecyclerView rightRecyclerView;
    private SignZoLeftAdapter leftAdapter;
    private SignZoRightAdapter rightAdapter;
    private Context context;
    private OnFilterSelectListener listener;
    /**
     * -1 means no parent is open; the right-click handler indexes list with it, so a right click
     * needs a parent chosen first by a left click or by setData.
     */
    private int selectedIndex = -1;
    /**
     * Starts empty and is replaced only by a non-empty setData, after which the click handlers set
     * flags on the caller's own list of beans.
     */
    private List<ZraFilterListBean> list = new ArrayList<>();

    public interface OnFilterSelectListener {
        void onItemClick(String selectedParentText, String selectedParentValue, String selectedSubText, String selectedSubValue);
    }

    public SignZoFilterView(Context context) {
        this.context = context;
        // Inflating here makes both adapters exist before setData or any click can reach them.
        initView();
    }
    private String selectedText;
    private String selectedValue;
    /**
     * Each call inflates a new view and creates new adapters and listeners, replacing the ones the
     * fields pointed to.
     */
    public View initView() {

        View view = LayoutInflater.from(context).inflate(R.layout.sign_zo_filter_view, null);
        leftRecyclerView = (RecyclerView) view.findViewById(R.id.left_recycler_view);
        rightRecyclerView = (RecyclerView) view.findViewById(R.id.right_recycler_view);
        setupAdapters();
        bindListeners();

        return view;
    }

    private void setupAdapters() {
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        leftAdapter = new SignZoLeftAdapter(R.layout.sign_zo_filter_view_layout);
        leftRecyclerView.setAdapter(leftAdapter);

        rightAdapter = new SignZoRightAdapter(R.layout.sign_zo_filter_view_layout_2);
        rightRecyclerView.setAdapter(rightAdapter);
    }

    private void bindListeners() {
        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Index, text and value are recorded before the already-selected check, so tapping
                // the open parent still refreshes them.
                selectedIndex = position;
                ZraFilterListBean zraFilterListBean = list.get(position);
                selectedText = zraFilterListBean.getText();
                selectedValue = zraFilterListBean.getValue();
                if (zraFilterListBean.getSelected() == 1) {
                    return;
                }
                for (ZraFilterListBean bean : list) {
                    bean.setSelected(0);
                }
                zraFilterListBean.setSelected(1);
                leftAdapter.notifyDataSetChanged();
                if (rightAdapter != null) {
                    // The right list now shows the clicked parent's sub beans.
                    rightAdapter.setNewInstance(zraFilterListBean.getSubSelect());
                }
            }
        });
        rightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // 先清除所有一级条目下的二级选中状态
                for (int i = 0; i < list.size(); i++) {
                    // Every parent's getSubSelect must be non-null here, or the inner loop throws.
                    for (ZraFilterListBean signZoFilterBean : list.get(i).getSubSelect()) {
                        signZoFilterBean.setSelected(0);
                    }
                }


                // Sub beans are taken from the parent at selectedIndex, which must be the parent
                // the right adapter shows for position to match the tapped row.
                List<ZraFilterListBean> datas = list.get(selectedIndex).getSubSelect();

                ZraFilterListBean bean = datas.get(position);
                if (bean.getSelected() == 1) return;
                for (ZraFilterListBean bean1 : datas) {
                    bean1.setSelected(0);
                }
                bean.setSelected(1);
                rightAdapter.notifyDataSetChanged();
                // Parent text and value are the ones recorded by the last left click or by
                // setData.
                if (listener != null) listener.onItemClick(selectedText, selectedValue, bean.getText(), bean.getValue());
            }
        });
    }

    public void setData(List<ZraFilterListBean> list) {
        // A null or empty list is ignored, leaving the previous parents and right list in place.
        if (list == null || list.size() == 0) return;
        this.list = list;
        if (leftAdapter != null) {
            leftAdapter.setNewInstance(list);//默认设置最上层数据
        }
        // If several parents are flagged, the last one wins. If none is flagged, selectedIndex
        // is reset and the right list is cleared.
        selectedIndex = -1;
        if (rightAdapter != null) {
            rightAdapter.setNewInstance(new ArrayList<>());
        }
        for (int i = 0 ; i < list.size(); i++) {
            if (list.get(i).getSelected() == 1 && rightAdapter != null) {
                selectedIndex = i;
                selectedText = list.get(i).getText();
                selectedValue = list.get(i).getValue();
                rightAdapter.setNewInstance(list.get(i).getSubSelect());
            }
        }
    }

    public void setOnItemClickListener(OnFilterSelectListener listener) {
        this.listener = listener;
    }

}
