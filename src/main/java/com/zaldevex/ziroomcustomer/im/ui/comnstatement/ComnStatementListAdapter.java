/*
 * Adapts a list of common-language entries into editable RecyclerView rows, each showing the entry
 * text and a drag handle. The hosting code supplies an ItemTouchHelper and a click listener. Every
 * holder keeps the helper it was created with, and touching a visible handle starts a drag through
 * it. setSort toggles the handles for all rows by rebinding, and row clicks report the bound
 * position and entry to the listener.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean;
import com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditAdapter;
import com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditLayout;
import com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditViewHolder;

import java.util.List;

/**
 * <p>常用语列表适配器</p>
 */
public class ComnStatementListAdapter extends EditAdapter<CommonLanguageBean> {

    /**
     * Copied into each holder when it is created, so setItemTouchHelper must be called before the
     * first rows are created; holders made earlier keep null.
     */
    private ItemTouchHelper itemTouchHelper;
    private boolean sortMode;
    private OnClickListener clickListener;

    public ComnStatementListAdapter(Context context, List<CommonLanguageBean> list) {
        super(context, list);
    }

    @Override
    public EditViewHolder onCreateEditViewHolder(ViewGroup parent, int viewType) {
        return new CommonStateListHolder(LayoutInflater.from(context).inflate(R.layout.item_common_statement_list, parent, false), itemTouchHelper);
    }

    @Override
    public void onBindEditViewHolder(EditViewHolder holder, final int position) {
        if (holder instanceof CommonStateListHolder) {
            CommonStateListHolder commonStateListHolder = (CommonStateListHolder) holder;
            // Binding reads items at the position, so the list must hold at least position + 1
            // entries; getItemCount keeps bound indices below both the list size and the cap.
            commonStateListHolder.contentText.setText(items.get(position).getContent());

            ((EditLayout)holder.itemView).setOnItemClickListener(new EditLayout.OnItemClickListener2() {
                @Override
                public void onClick() {
                    if (clickListener != null) {
                        clickListener.onClick(position, items.get(position));
                    }
                }
            });

            // Handle visibility follows sortMode on each bind, which is why setSort refreshes
            // every row.
            commonStateListHolder.iv_drag.setVisibility(sortMode ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // at most 15 entries are shown
        return Math.min(items.size(), 15);
    }

    /**
     * 设置自定义事件监听器（拖动操作）
     */
    public void setItemTouchHelper(ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }

    /**
     * 设置拖动控件是否显示
     */
    public void setSort(boolean sortMode) {
        this.sortMode = sortMode;
        notifyDataSetChanged();
    }


    /**
     * 点击事件
     */
    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnClickListener {
        void onClick(int position, CommonLanguageBean bean);
    }

    public static class CommonStateListHolder extends EditViewHolder {

        public TextView contentText;

        @BindView(7499)
        ImageView iv_drag;

        private ItemTouchHelper touchHelper;

        public CommonStateListHolder(View itemView, ItemTouchHelper touchHelper) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            contentText = itemView.findViewById(R.id.item_content);
            this.touchHelper = touchHelper;
        }

        @Override
        public EditLayout setEditLayout(View itemView) {
            return itemView.findViewById(R.id.sml_item_container);
        }

        @Override
        public View setContent(View itemView) {
            return itemView.findViewById(R.id.ll_master_container);
        }

        @Override
        public View setPreDelete(View itemView) {
            return itemView.findViewById(R.id.tv_canDelete);
        }

        @Override
        public View setDelete(View itemView) {
            return itemView.findViewById(R.id.tv_deleteForGood);
        }

        @OnTouch(7499)
        boolean onHandle(View v, MotionEvent event) {
            // Only the initial press starts the drag; ItemTouchHelper then follows the rest of the
            // gesture, and returning false leaves the event unconsumed.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touchHelper.startDrag(this);
            }
            return false;
        }
    }
}
