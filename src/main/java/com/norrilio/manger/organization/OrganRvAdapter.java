/*
 * Shows rows of child organization data; each row is a list of cells drawn in its own nested grid
 * with one column per cell.
 */
package com.norrilio.manger.organization;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrilio.R;
import com.norrilio.model.OrganChildBean;

import java.util.List;

public class OrganRvAdapter extends BaseQuickAdapter<List<OrganChildBean.DataBean>, BaseViewHolder> {

    public OrganRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, List<OrganChildBean.DataBean> item) {
        bindChildList(holder, item);
    }

    protected void bindChildList(BaseViewHolder holder, List<OrganChildBean.DataBean> item) {
        int adapterPosition = holder.getAdapterPosition();
        // The divider shows only on rows that are neither first nor last: with four rows, only
        // rows 1 and 2 get it.
        holder.setVisible(R.id.view_line, adapterPosition != 0 && adapterPosition != getData().size() - 1 ? true : false);
        RecyclerView content = (RecyclerView) holder.getView(R.id.rv_content);
        // The span count equals the cell count. An empty row gets span 1, since
        // GridLayoutManager rejects a span count below 1.
        content.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, item.size())));
        // A new content adapter is made on each bind, so no cells carry over from the row this
        // holder showed before.
        OrganContentAdapter organContentAdapter = new OrganContentAdapter(R.layout.item_rank_left_name);
        content.setAdapter(organContentAdapter);
        organContentAdapter.setNewInstance(item);
    }
}
