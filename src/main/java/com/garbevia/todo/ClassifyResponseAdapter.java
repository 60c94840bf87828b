/*
 * Supplies one row per bean in its list. Each row is inflated from the classify-response item
 * layout and held by a view holder that keeps a reference to its root view.
 */
package com.garbevia.todo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garbevia.R;
import com.garbevia.bean.ZoClassifyResponseBean;

import java.util.List;

public class ClassifyResponseAdapter extends RecyclerView.Adapter<ClassifyResponseAdapter.ItemViewHolder2>  {

    private List<ZoClassifyResponseBean> items;
    public Context context;

    /**
     * 构造方法
     */
    public ClassifyResponseAdapter(Context context,  List<ZoClassifyResponseBean> items){
        this.context=context;
        this.items = items;
    }
    /**
     * 创建新View
     */
    @Override
    public ItemViewHolder2 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false lets the root's layout params resolve against
        // the RecyclerView, which attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_classify_response_layout,
                viewGroup,
                false);
        return new ItemViewHolder2(view);
    }



    @Override
    public void onBindViewHolder(ItemViewHolder2 viewHolder, final int position) {

    }

    /**
     * 获取数据的数量
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return items==null? 0:items.size();
    }

    /**
     * 自定义的ViewHolder，持有每个Item的根视图
     */
    static class ItemViewHolder2 extends RecyclerView.ViewHolder {

        /**
         * The row's whole inflated view, kept so that binding code can reach it.
         */
        public View rootView;

        ItemViewHolder2(View view){
            super(view);
            rootView = view;
        }
    }
}
