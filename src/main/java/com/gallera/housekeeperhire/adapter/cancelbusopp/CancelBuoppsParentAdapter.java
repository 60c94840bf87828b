/*
 * Renders each question of a cancel-reason form as one row. A question's options show either as a
 * flow tag layout (style 1) or as a nested RecyclerView driven by CancelBuoppsSonAdapter, and a
 * second nested list shows the sub-options of every checked option. All selection state lives in
 * the models' check flags and question values. Click callbacks report an option index; this
 * adapter flips flags on the model tree and calls notifyItemChanged on the row, and the rebind
 * builds fresh nested adapters from the updated models. Unchecking an option also clears the check
 * flag and value of all its descendants.
 */
package com.gallera.housekeeperhire.adapter.cancelbusopp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.ui.FlowTagSelectLayout;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.checkreason.CheckQuestionItemModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class CancelBuoppsParentAdapter extends BaseQuickAdapter<CheckQuestionItemModel, BaseViewHolder> {

    public CancelBuoppsParentAdapter(@Nullable List<CheckQuestionItemModel> data) {
        super(R.layout.item_cancel_buopps_parent, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CheckQuestionItemModel item) {
        bindItem(baseViewHolder, item);
    }

    protected void bindItem(BaseViewHolder helper, CheckQuestionItemModel item) {
        helper.setText(R.id.tv_cancel_buopps_parent_header, item.getQuestionName());
        RecyclerView rvChildChoose = helper.getView(R.id.rv_cancel_buopps_parent_content_recyclerView);//子级选项列表
        RecyclerView rvChildInput = helper.getView(R.id.rv_item_cancel_buopps_choice_multi_content_rv);//选中子项展开的二级列表
        FlowTagSelectLayout flowTagSelectLayout = helper.getView(R.id.flowTagSelectLayout);//样式为1时使用

        // Options appear when childrenFlag is non-zero and the list is non-empty, but hasChildren
        // demands childrenFlag exactly 1. So a flag of 2 with children shows options here, while
        // bindChildren hides the sub-option list.
        if (item.getChildrenFlag() != 0 && !CollectionUtils.isEmpty(item.getChildrenList())) {
            // 处理选项的显示
            if (item.getQuestionStyle() == 1) {
                rvChildInput.setVisibility(View.GONE);
                rvChildChoose.setVisibility(View.GONE);
                flowTagSelectLayout.setVisibility(View.VISIBLE);
                // A fresh tag adapter is built on each bind over the live children list, so the
                // tags reflect whatever check flags the last click left.
                CancelBusoppOptionAdapter adapter = new CancelBusoppOptionAdapter(getContext(), item.getChildrenList());
                // The tag adapter only supplies the option index; the row position is looked up
                // when the click happens.
                adapter.setOnCheckItemListener(position -> onItemCheck(helper, position));
                flowTagSelectLayout.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                rvChildInput.setVisibility(View.VISIBLE);
                rvChildChoose.setVisibility(View.VISIBLE);
                flowTagSelectLayout.setVisibility(View.GONE);
                bindOptions(rvChildChoose, item, helper.getAdapterPosition());
            }
            /**
             * 处理子集选择后的二级列表
             */
            bindChildren(item, rvChildInput, helper.getAdapterPosition());
        } else {
            rvChildChoose.setVisibility(View.GONE);
            rvChildInput.setVisibility(View.GONE);
            flowTagSelectLayout.setVisibility(View.GONE);
        }
    }

    // 标签选项的点击回调
    private void onItemCheck(BaseViewHolder helper, int optionPosition) {
        // Despite its name, the value is the row's adapter position at click time, which
        // handleChildCheck uses to index getData().
        int questionStyle = helper.getAdapterPosition();
        handleChildCheck(optionPosition, questionStyle);
    }

    /**
     * 显示子选项列表里面的数据
     */
    private void bindOptions(RecyclerView rvChildChoose, CheckQuestionItemModel item, int parentPosition) {
        // Style 2 lays options out in two columns and any other style in one. Vertical scrolling
        // is turned off so the nested list sizes to its content inside the outer list instead of
        // scrolling on its own.
        if (item.getQuestionStyle() == 2) {
            rvChildChoose.setLayoutManager(new GridLayoutManager(getContext(), 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        } else {
            rvChildChoose.setLayoutManager(new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }
        //设置选择的是什么风格
        for (CheckQuestionItemModel sonItem : item.getChildrenList()) {
            // The parent's style is stamped onto each option before the nested adapter receives
            // the same list objects.
            sonItem.setSelfStyle(item.getQuestionStyle());
        }
        CancelBuoppsSonAdapter optionAdapter = new CancelBuoppsSonAdapter(item.getChildrenList());

        // Clicks from the nested adapter carry the option index; parentPosition is the row index
        // captured at bind time.
        optionAdapter.setOnCheckItemListener(optionPosition -> onOptionCheck(item, parentPosition, optionPosition));
        rvChildChoose.setAdapter(optionAdapter);
    }

    private void onOptionCheck(CheckQuestionItemModel item, int itemIndex, int optionPosition) {
        int questionStyle = item.getQuestionStyle(); //选项样式
        // Only styles 2 and 3 pass the click on to handleChildCheck; any other style ignores it.
        switch (questionStyle) {
            case 2:
            case 3:
                handleChildCheck(optionPosition, itemIndex);
                break;
        }
    }

    /**
     * Because && binds tighter than ||, the list is hidden when the style is neither 1 nor 2, or
     * when the question has no children.
     */
    private void bindChildren(CheckQuestionItemModel item, RecyclerView rv, int parentPosition) {
        //样式既不是2也不是1时直接隐藏
        if (item.getQuestionStyle() != 2 && item.getQuestionStyle() != 1
            || !hasChildren(item)) {//或者如果没有子集都直接隐藏
            rv.setVisibility(View.GONE);
            return;
        }
        List<CheckQuestionItemModel> children = item.getChildrenList();
        List<CheckQuestionItemModel> expandChildren = new ArrayList<>();
        // Gathers, in order, the sub-options of every checked option. For example, options A
        // (checked, subs a1, a2) and B (unchecked, sub b1) give the merged list a1, a2.
        for (CheckQuestionItemModel child : children) {
            //处理选中的数据
            if (child != null && hasChildren(child)) {
                if (child.isCheck()) {
                    //设置选中的数据
                    for (CheckQuestionItemModel o : child.getChildrenList()) {
                        // Each sub-option inherits its owning option's questionType as selfType
                        // and questionStyle as selfStyle, which onSubItemCheck and handleCheck
                        // read to decide style and single or multiple choice.
                        o.setSelfType(child.getQuestionType());
                        o.setSelfStyle(child.getQuestionStyle());
                    }
                    expandChildren.addAll(child.getChildrenList());
                }
            }
        }
        //如果选中的数据为空，就隐藏布局
        if (CollectionUtils.isEmpty(expandChildren)) {
            rv.setVisibility(View.GONE);
            return;
        }
        rv.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The click callback captures this merged list, so optionPosition indexes it rather than
        // any single option's children.
        CancelBusoppExpandChildAdapter adapter = new CancelBusoppExpandChildAdapter(expandChildren);
        // 展开子项的点击回调
        adapter.setOnCheckItemListener(optionPosition -> onSubItemCheck(expandChildren, parentPosition, optionPosition));
        rv.setAdapter(adapter);
        rv.setVisibility(View.VISIBLE);
    }

    // 展开子项被点击时，仅处理样式为3的项
    private void onSubItemCheck(List<CheckQuestionItemModel> list, int parentPosition, int optionPosition) {
        // optionPosition indexes the merged list of sub-options built in bindChildren.
        CheckQuestionItemModel childrenList = list.get(optionPosition);
        switch (childrenList.getSelfStyle()) {
            case 3:
                handleCheck(optionPosition, list, parentPosition);
                break;
            default:
                break;
        }
    }

    /**
     * 处理选项的选中行为，支持单选和多选模式。
     *
     * @param selectedPosition 当前被选中的项目的索引位置。
     * @param list 所有可选项目的列表。
     * @param parentPosition 父级项目的索引位置，用于更新UI。
     */
    private void handleCheck(int selectedPosition, List<CheckQuestionItemModel> list, int parentPosition) {
        CheckQuestionItemModel item = list.get(selectedPosition);
        // 如果当前项已处于选中状态，则取消选中该项
        if (item.isCheck()) {
            // Clicking a checked entry only unchecks it and clears its descendants, whatever its
            // selfType.
            uncheckItem(item, parentPosition);
            return;
        }
        int selfType = item.getSelfType();
        // The owning option is found so that single choice and the limit apply within one option's
        // sub-options; when none is found, the whole merged list stands in.
        CheckQuestionItemModel group = findGroup(item, parentPosition);
        List<CheckQuestionItemModel> groupList = group != null ? group.getChildrenList() : list;
        // 处理单选模式
        if (selfType == 1) {
            // Single choice spans only the entry's own group, so other groups keep their entries.
            checkSingleChoice(groupList, groupList.indexOf(item), parentPosition);
        } else if (selfType == 2) { // 处理多选模式
            // The limit comes from the owning option, or from the entry itself when no owner was
            // found. With a limit of 2 and two entries already checked, the toast shows and
            // nothing changes; a limit of 0 means no cap.
            int multiChoiceMax = group != null ? group.getMultiChoiceMax() : item.getMultiChoiceMax();
            // 检查当前已选中项数是否达到最大限制
            if (countChecked(groupList) == multiChoiceMax && multiChoiceMax != 0) {
                ToastHelper.showToast("至多选择" + multiChoiceMax + "个");
                return;
            }
            // 选中当前项，并更新UI
            item.setCheck(true);
            notifyItemChanged(parentPosition);
        }
    }


    /**
     * 设置单选模式下的选中项
     */
    private void checkSingleChoice(List<CheckQuestionItemModel> items, int selectedIndex, int parentPosition) {
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        // 遍历所有项，选中目标项，其他项取消选中
        for (int i = 0; i < items.size(); i++) {
            //设置当前项选中
            if (i == selectedIndex) {
                // The row is redrawn after the loop.
                items.get(i).setCheck(true);
            } else {
                // Each sibling other than the chosen one is unchecked with its descendants
                // cleared, and each such call also posts a row refresh.
                uncheckItem(items.get(i), parentPosition);
            }
        }
        notifyItemChanged(parentPosition);
    }


    /**
     * 处理子选项的选中行为，支持单选和多选模式。
     *
     * @param position 当前被选中的子选项的索引位置。
     * @param questionStyle 父级选项在列表中的位置。
     */
    private void handleChildCheck(int position, int questionStyle) {
        // questionStyle holds the row's index into getData(), not a style.
        CheckQuestionItemModel item = getData().get(questionStyle);
        // 确保父级选项不为空且有子选项存在
        if (item == null || !hasChildren(item)) {
            return;
        }
        List<CheckQuestionItemModel> children = item.getChildrenList();
        CheckQuestionItemModel child = children.get(position);
        // A second click on a checked option toggles it off and clears its descendants.
        if (child.isCheck()) {
            uncheckItem(child, questionStyle);
            return;
        }

        // questionType 1 is single choice and 2 is multiple choice; any other type leaves an
        // unchecked option unchanged.
        int questionType = item.getQuestionType();
        if (questionType == 1) {
            // 单选逻辑：选中当前子选项，取消选中其他同级选项
            selectSingleChoice(position, questionStyle);
        } else if (questionType == 2) {
            // 多选逻辑：检查当前选中数是否已达最大限制，若未达到则选中当前项
            int max = item.getMultiChoiceMax();

            // Example: with max 3 and three options checked, a fourth is blocked with the toast;
            // max 0 never blocks.
            if (countChecked(children) == max && max != 0) {
                ToastHelper.showToast("至多选择" + max + "个");
                return;
            }
            child.setCheck(true);
            notifyItemChanged(questionStyle);
        }
    }

    private void selectSingleChoice(int selectedIndex, int questionStyle) {
        CheckQuestionItemModel item = getData().get(questionStyle);
        if (item == null || !hasChildren(item)) {
            return;
        }
        List<CheckQuestionItemModel> children = item.getChildrenList();
        for (int i = 0; i < children.size(); i++) {
            // 选中目标子选项，其他子选项取消选中
            if (i == selectedIndex) {
                children.get(i).setCheck(true);
            } else {
                uncheckItem(children.get(i), questionStyle);
            }
        }
        notifyItemChanged(questionStyle);
    }


    private int countChecked(List<CheckQuestionItemModel> items) {
        if (!CollectionUtils.isEmpty(items)) {
            int count = 0;
            for (CheckQuestionItemModel item : items) {
                if (item.isCheck()) {
                    count++;
                }
            }
            return count;
        }
        return 0;
    }


    /**
     * 取消选项的选中状态，并递归清除所有子选项的选中状态。
     *
     * @param item 需要取消选中的选项对象。
     * @param questionStyle 需要刷新的父级项在列表中的位置。
     */
    private void uncheckItem(CheckQuestionItemModel item, int questionStyle) {
        item.setCheck(false); // 设置当前项为未选中状态
        clearChildren(item); // 清除该选项所有子级选项的选中状态
        notifyItemChanged(questionStyle); // 通知适配器更新UI
    }

    /**
     * 递归清除所有子选项的选中状态与问题值，确保所有后代节点都处于未选中状态。
     *
     * @param item 需要清除子选项状态的父级选项对象。
     */
    private void clearChildren(CheckQuestionItemModel item) {
        if (hasChildren(item)) {
            List<CheckQuestionItemModel> children = item.getChildrenList();
            for (CheckQuestionItemModel child : children) {
                // 设置子项为未选中状态并重置问题值
                child.setCheck(false);
                // The value reset also empties any text a descendant input held, once that input
                // is bound again.
                child.setQuestionValue("");
                // 递归处理子项的子级
                clearChildren(child);
            }
        }
    }

    private CheckQuestionItemModel findGroup(CheckQuestionItemModel entry, int parentPosition) {
        // contains compares with equals, and the first option whose children hold the entry is
        // returned; an entry in no option's children yields null.
        for (CheckQuestionItemModel child : getData().get(parentPosition).getChildrenList()) {
            if (child != null && hasChildren(child) && child.getChildrenList().contains(entry)) {
                return child;
            }
        }
        return null;
    }

    private boolean hasChildren(CheckQuestionItemModel item) {
        // Both conditions are needed: childrenFlag must equal 1 and the list must be non-empty.
        return item.getChildrenFlag() == 1
            && !CollectionUtils.isEmpty(item.getChildrenList());
    }
}
