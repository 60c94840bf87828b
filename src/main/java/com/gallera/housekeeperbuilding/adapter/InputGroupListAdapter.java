/*
 * Shows input groups; each row is titled with the group name and holds a horizontal
 * InputGroupSonListAdapter for that group's inputs.
 */
package com.gallera.housekeeperbuilding.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperbuilding.R;
import com.gallera.housekeeperbuilding.model.InputGroupListBean;

public class InputGroupListAdapter extends BaseQuickAdapter<InputGroupListBean.GroupListDTO, BaseViewHolder> {
    /**
     * Passed to every child adapter; this adapter does not read it itself.
     */
    private boolean editable;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, InputGroupListBean.GroupListDTO item) {
        bindGroup(baseViewHolder, item);
    }

    public InputGroupListAdapter(boolean editable) {
        super(R.layout.item_input_group_list_view);
        this.editable = editable;
    }

    protected void bindGroup(BaseViewHolder holder, InputGroupListBean.GroupListDTO itemBean) {
        holder.setText(R.id.tv_image_name, itemBean.getGroupName());
        RecyclerView rvInputList = (RecyclerView) holder.getView(R.id.rv_group_input);
        rvInputList.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        // A new child adapter is built per bind, so a recycled row shows only the inputs of the
        // group now bound to it.
        InputGroupSonListAdapter inputGroupSonListAdapter = new InputGroupSonListAdapter(this.editable);
        rvInputList.setAdapter(inputGroupSonListAdapter);
        inputGroupSonListAdapter.setNewInstance(itemBean.getInputList());
    }
}
