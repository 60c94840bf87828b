/*
 * Single-choice list over a list of filter items supplied by the caller: each row shows the item's
 * name, and tapping a row marks that item as the only selected one and reports it to an optional
 * listener. The selection is kept in the select flag of the FilterItemBean objects themselves, so
 * the caller's items see the change.
 */
package com.zaldevex.housekeeperstock.stopcolleting.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.model.FilterItemBean;

import java.util.List;

public class TrusteeshipFilterView extends FrameLayout {

    /**
     * This is the same list object the caller passed and the adapter was built with. selectItem
     * indexes into it by adapter position, so the two must stay in step.
     */
    private final List<FilterItemBean> items;
    private OnItemClickListener2 listener;

    public TrusteeshipFilterView(Context context, List<FilterItemBean> items) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.rv_space, this);

        this.items = items;

        setupRecyclerView();
    }

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.rv_filter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        BaseQuickAdapter<FilterItemBean, BaseViewHolder> adapter = new BaseQuickAdapter<FilterItemBean, BaseViewHolder>(R.layout.item_txt, items) {
            @Override
            protected void convert(BaseViewHolder holder, FilterItemBean filterItemBean) {
                bindItem(holder, filterItemBean);
            }

            protected void bindItem(BaseViewHolder holder, FilterItemBean item) {
                holder.setText(R.id.tv_des, item.name);
            }
        };
        adapter.setOnItemClickListener((adapter1, view, position) -> selectItem(adapter1, view, position));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Clears every flag before setting the tapped one, so at most one item is ever selected. For
     * example, tapping row 2 after row 0 leaves only row 2 flagged. The flags change even when no
     * listener is set.
     */
    private void selectItem(BaseQuickAdapter adapter, View view, int position) {
        for (FilterItemBean item : items) {
            item.setSelect(false);
        }
        items.get(position).setSelect(true);
        if (listener != null) {
            listener.onItemClick(items.get(position));
        }
    }

    public interface OnItemClickListener2 {
        void onItemClick(FilterItemBean item);
    }
}
