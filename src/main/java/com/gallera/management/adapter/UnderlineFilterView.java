/*
 * Builds a two-pane filter panel: a left list of categories, a right list of the chosen category's
 * options, and a list of checked option names under a count label. setData loads the categories
 * and restores any that is already marked selected. A left click makes one category the only
 * selected one, and a right click toggles options within it. setCheckList then rebuilds the
 * checked names from the selection flags. All handlers change the flags on the same bean objects
 * that getConfirmData returns, so those flags are the panel's result.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gallera.management.R;
import com.gallera.management.model.UnderlineFilterBean;

import java.util.ArrayList;
import java.util.List;

public class UnderlineFilterView {
    private List<UnderlineFilterBean> filterList = new ArrayList<>();
    private Context context;
    private RecyclerView leftList;
    private RecyclerView rightList;
    private UnderlineFilterLeftAdapter leftAdapter;
    private UnderlineFilterRightAdapter rightAdapter;
    /**
     * A value of -1 means no category is chosen. The right-click handler indexes filterList with
     * this value, so it relies on the right list only holding options after a category has been
     * set here.
     */
    private int selectedPosition = -1;
    private String selectedClassifyName;
    private String selectedClassifyId;
    private checkedAdapter checkedListAdapter;
    private RecyclerView optionList;
    private TextView selectedCountText;

    /**
     * Rebuilt from scratch by setCheckList on each call. It is never handed to the adapter
     * directly; the adapter receives a copy.
     */
    private List<String> checkedNames = new ArrayList<>();


    public UnderlineFilterView(Context context) {
        this.context = context;
        initView();
    }

    /**
     * Each call inflates a fresh layout and repoints the list and label fields at it. The
     * constructor calls it once so that the adapters and views exist before setData or any click
     * can use them.
     */
    public View initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.manage_headmaster_top_filter_view, null);
        leftList = view.findViewById(R.id.left_list);
        rightList = view.findViewById(R.id.right_list);
        optionList = view.findViewById(R.id.option_list);
        selectedCountText = view.findViewById(R.id.top_filter_checked);
        setupAdapters();
        bindListeners();
        return view;
    }

    private void setupAdapters() {
        leftList.setLayoutManager(new LinearLayoutManager(context));
        rightList.setLayoutManager(new LinearLayoutManager(context));
        // A grid of one column lays out rows like a vertical linear list.
        optionList.setLayoutManager(new GridLayoutManager(context, 1));

        leftAdapter = new UnderlineFilterLeftAdapter(R.layout.manage_headmaster_left_item);
        leftList.setAdapter(leftAdapter);

        rightAdapter = new UnderlineFilterRightAdapter(R.layout.manage_headmaster_top_item_view_model_item);
        rightList.setAdapter(rightAdapter);

        checkedListAdapter = new checkedAdapter(R.layout.manage_headmaster_option_item);
        optionList.setAdapter(checkedListAdapter);

    }

    private void bindListeners() {
        // 左侧点击逻辑
        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // These are recorded before the early return, so clicking the category that is
                // already selected still updates them but leaves its option choices untouched.
                selectedPosition = position;
                UnderlineFilterBean currentItem = filterList.get(position);
                selectedClassifyName = currentItem.getClassifyName();
                selectedClassifyId = currentItem.getClassifyId();

                if (currentItem.isSelect()) return;

                // Clears option flags in every category, not just the new one, so checked options
                // only ever belong to one category. For example, if A has two checked options and
                // B is clicked, A's two are unchecked.
                for (UnderlineFilterBean classify : filterList) {
                    for (UnderlineFilterBean.OptionsBean option : classify.getOptions()) {
                        option.setSelect(false);
                    }
                    classify.setSelect(false);
                }
                currentItem.setSelect(true);

                // 刷新左侧和右侧列表
                leftAdapter.notifyDataSetChanged();
                if (rightAdapter != null) {
                    // Passes the bean's own options list, so toggles in the right pane write
                    // straight into filterList's beans.
                    rightAdapter.setNewInstance(currentItem.getOptions());
                }
            }
        });

        // 右侧点击逻辑
        rightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<UnderlineFilterBean.OptionsBean> options = filterList.get(selectedPosition).getOptions();
                if (options == null) return;

                // The first option is exclusive. With options [X0, X1, X2] and X1, X2 checked,
                // clicking X0 checks X0 and unchecks X1 and X2. Clicking X2 afterwards unchecks X0
                // and checks X2 again.
                if (position == 0) {
                    // 第一项：切换自身，取消其他选项
                    for (int i = 0; i < options.size(); i++) {
                        if (i == 0) {
                            UnderlineFilterBean.OptionsBean option = options.get(i);
                            option.setSelect(!option.isSelect());
                        } else {
                            options.get(i).setSelect(false);
                        }
                    }
                } else {
                    // 选择其他项时，取消第一项的选择状态
                    if (options.get(0) != null && options.get(0).isSelect()) {
                        options.get(0).setSelect(false);
                    }

                    // 处理用户选择的其他选项
                    UnderlineFilterBean.OptionsBean selectedOption = options.get(position);
                    selectedOption.setSelect(!selectedOption.isSelect());
                }

                rightAdapter.notifyDataSetChanged();
                setCheckList();
            }
        });

    }

    /**
     * Returns the live list, not a copy; callers read the isSelect flags on categories and
     * options.
     */
    public List<UnderlineFilterBean> getConfirmData() {
        return filterList;
    }

    /**
     * Only categories flagged selected contribute names. After a left click exactly one category
     * is flagged, so the names come from that category. With two options checked, the label reads
     * 已选(2).
     */
    public void setCheckList() {
        checkedNames.clear();
        for (UnderlineFilterBean top : filterList) {
            if (top.isSelect()) {
                for (UnderlineFilterBean.OptionsBean option : top.getOptions()) {
                    if (option.isSelect()) {
                        checkedNames.add(option.getName());
                    }
                }
            }
        }

        if (checkedListAdapter != null) {
            // The copy keeps the adapter's data from being emptied by the next
            // checkedNames.clear().
            checkedListAdapter.setNewInstance(new ArrayList<>(checkedNames));
        }
        selectedCountText.setText("已选(" + checkedNames.size() + ")");
    }



    public void setData(List<UnderlineFilterBean> data){
        // Null or empty input returns early and leaves the previous categories, selection and
        // labels as they were.
        if (data == null || data.size() == 0) return;
        filterList.clear();
        filterList.addAll(data);
        selectedPosition = -1;
        if (rightAdapter != null) {
            rightAdapter.setNewInstance(new ArrayList<>());
        }
        if (leftAdapter != null) {
            leftAdapter.setList(filterList);
        }
        // The loop does not break, so if several categories arrive flagged selected, the last one
        // decides selectedPosition and the right pane's options.
        for (int i = 0; i < filterList.size(); i++) {
            if (filterList.get(i).isSelect() && rightAdapter != null) {
                selectedPosition = i;
                selectedClassifyName = filterList.get(i).getClassifyName();
                selectedClassifyId = filterList.get(i).getClassifyId();
                rightAdapter.setNewInstance(filterList.get(i).getOptions());
            }
        }
        setCheckList();
    }

    /**
     * Redraws both panes without replacing their data, for use after bean flags have been changed
     * from outside, for example through getConfirmData.
     */
    public void notifyView(){
        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
    }

}
