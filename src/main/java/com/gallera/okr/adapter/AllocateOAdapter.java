/*
 * Lists subordinates for allocating a superior target. Each row shows the subordinate's name and
 * hosts its own vertical RecyclerView, filled by a new AllocateOOrgAdapter over that subordinate's
 * target list. That nested adapter nests a further level in turn, so one bind builds a whole
 * subtree of rows.
 */
package com.gallera.okr.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.bean.AllocateOrgBean;

/**
 * 分配上级目标 全部
 */
public class AllocateOAdapter extends BaseQuickAdapter<AllocateOrgBean.VoBean.SubordinateListBean, BaseViewHolder> {

    public AllocateOAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, AllocateOrgBean.VoBean.SubordinateListBean orgObject) {
        renderSubordinate(baseViewHolder, orgObject);
    }

    protected void renderSubordinate(BaseViewHolder holder, AllocateOrgBean.VoBean.SubordinateListBean subordinate) {
        // A null item returns before anything is set, so the holder keeps whatever it showed
        // before.
        if (subordinate == null) {
            return;
        }
        holder.setText(R.id.tv_matter_name, subordinate.getSubordinateName());

        // A new nested adapter and layout manager are created on every bind, with
        // item_o_allocate_parent as the row layout.
        AllocateOOrgAdapter mOradapter = new AllocateOOrgAdapter(R.layout.item_o_allocate_parent);
        mOradapter.setNewInstance(subordinate.getSubordinateTargetList());
        RecyclerView rv = holder.getView(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Clearing the item animator turns off change animations in the nested list.
        rv.setItemAnimator(null);
        rv.setAdapter(mOradapter);
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the row's position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position.
        return position;
    }
}
