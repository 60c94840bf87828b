/*
 * Second-level menu shown as groups, each with an optional title and, when expanded, a nested
 * RbSubAdapter list of options. A tap on an option clears the checks in every other group and lets
 * the nested adapter apply its own selection rules. The result is then reported through
 * OnItemSelectListener together with the group's menu id. Callbacks reach only a listener already
 * registered through setOnItemSelectionListener.
 */
package com.zaldevex.housekeeperstock.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.model.SecondSubMenuBean;

import java.util.List;

public class RbAdapter extends BaseQuickAdapter<SecondSubMenuBean, BaseViewHolder> {

    /**
     * When this is null, taps still update the checks but nothing is reported.
     */
    private OnItemSelectListener listener;

    public RbAdapter(int layoutId) {
        super(layoutId);
    }

    /**
     * ids is either one id or a comma-joined list; hasNextNode is false whenever a list is
     * reported.
     */
    public interface OnItemSelectListener {

        /**
         * 选择了二级菜单选项
         */
        void onItemSelect(String menuId, String ids,
                          boolean hasNextNode, String menuName);
    }

    @Override
    protected void convert(BaseViewHolder holder, SecondSubMenuBean groupBean) {
        bindGroup(holder, groupBean);
    }

    protected void bindGroup(BaseViewHolder holder, SecondSubMenuBean groupBean) {
        // An empty title hides the title view entirely, and the nested list is hidden unless the
        // group is expanded.
        holder.setText(R.id.tvGroupItemMenuName, groupBean.getGroupTitle())
                .setGone(R.id.tvGroupItemMenuName, TextUtils.isEmpty(groupBean.getGroupTitle()))
                .setGone(R.id.rvItemGroupContainer, !groupBean.isExpend());
        boolean isNode = groupBean.isIsNextNode();
        String menuId = groupBean.getMenuId();

        // A new layout manager and nested adapter are made on every bind, so the click listener
        // below captures the groupBean, menuId and isNode of the row being bound.
        RecyclerView container = (RecyclerView) holder.getView(R.id.rvItemGroupContainer);
        container.setLayoutManager(new LinearLayoutManager(getContext()));
        RbSubAdapter adapter = new RbSubAdapter(R.layout.house_staff_item_group_sub_menu);
        container.setAdapter(adapter);
        adapter.setNewInstance(groupBean.getSecondTypeList());

        // 点击一级菜单的子菜单
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> clickedAdapter, View view, int position) {
                // 1: 上上次的选中效果要去掉
                List<SecondSubMenuBean> previousData = getData();
                // Checks are cleared in every other group before the new selection is applied, so
                // only one group carries a selection at a time.
                for (int i = 0; i < previousData.size(); i++) {
                    // The comparison is by reference, so only the tapped group's own bean is
                    // skipped; its checks are set by the nested setSelect.
                    if (previousData.get(i) == groupBean) {
                        continue;
                    }
                    List<SecondSubMenuBean.SecondTypeListBean> pdl = previousData.get(i).getSecondTypeList();
                    for (SecondSubMenuBean.SecondTypeListBean type : pdl) {
                        type.setCheck(false);
                    }
                    adapter.notifyDataSetChanged();
                }

                notifyDataSetChanged();
                // 2: 本次的选中效果
                String selectItem = adapter.setSelect(position);
                // An empty result means nothing is selected, for example after the select-all
                // entry is unchecked, so no callback is made.
                if (!TextUtils.isEmpty(selectItem)) {
                    // Example: select-all returning "3,7" reports menuId, "3,7", false and the
                    // group title. A single id "5" is reported with the group's isNode and the
                    // tapped option's name. A select-all over a group with only one id yields no
                    // comma and takes the single-id branch.
                    if (selectItem.contains(",")) {        // "全部"
                        if (listener != null) {
                            listener.onItemSelect(menuId, selectItem, false,
                                    groupBean.getGroupTitle());
                        }
                    } else {
                        if (listener != null) {
                            listener.onItemSelect(menuId, selectItem, isNode,
                                    groupBean.getSecondTypeList().get(position).getSecondTypeName());
                        }
                    }
                }
                notifyDataSetChanged();
            }
        });
    }


    public void setOnItemSelectionListener(OnItemSelectListener listener) {
        this.listener = listener;
    }
}
