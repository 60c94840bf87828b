/*
 * Binds the second level of the target-adjust screen. Each row shows a formula item's name, hides
 * its difference and value views, and nests a ChangeTargetChildOAdapter over the formula's list,
 * so the editable target rows sit inside it. The nested adapter, layout manager and list are built
 * anew on every bind.
 */
package com.gallera.okr.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.bean.FormulaUpdateItem;

/**
 * 调整目标二级adapter
 */
public class ChangeTargetOAdapter extends BaseQuickAdapter<FormulaUpdateItem, BaseViewHolder> {

    public ChangeTargetOAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, FormulaUpdateItem formulaUpdateItem) {
        renderFormula(baseViewHolder, formulaUpdateItem);
    }

    protected void renderFormula(BaseViewHolder holder, FormulaUpdateItem formula) {
        // A null item returns before any view is set.
        if (formula == null) {
            return;
        }
        holder.setText(R.id.tv_target_desc, formula.getName());
        holder.setGone(R.id.tv_target_difference, true);
        holder.setGone(R.id.tv_target_value, true);

        // The child rows use the item_one_binw_two_target layout.
        ChangeTargetChildOAdapter mMatterAdapter = new ChangeTargetChildOAdapter(R.layout.item_one_binw_two_target);
        mMatterAdapter.setNewInstance(formula.getList());
        RecyclerView rv = holder.getView(R.id.rv_target);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Clearing the item animator turns off change animations in the nested list.
        rv.setItemAnimator(null);
        rv.setAdapter(mMatterAdapter);
    }

    @Override
    public long getItemId(int position) {
        // The item id equals the position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row a distinct view type, so holders are only reused
        // at the same position.
        return position;
    }
}
