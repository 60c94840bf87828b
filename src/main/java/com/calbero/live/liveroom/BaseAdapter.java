/*
 * A generic RecyclerView adapter that owns its own list of models and turns each change into the
 * matching notify call. Subclasses supply the view holder for a view type and the view type of a
 * model. When a row is bound, the holder's init runs, then bind, then the three-argument bind with
 * the next model, or null for the last row, so a holder can look one row ahead. A fixed type set
 * through setViewType overrides the per-model types.
 */
package com.calbero.live.liveroom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calbero.base.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView的Adapter对象
 *
 */
public abstract class BaseAdapter<M, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * setData copies the references into this list, so later changes to the caller's list are not
     * seen here.
     */
    protected final List<M> items;
    protected final Context context;
    protected final LayoutInflater inflater;
    /**
     * -1 means no fixed type, so getItemViewType asks getItemViewTypeOf for each model.
     */
    private int viewType = -1;

    public BaseAdapter(Context context) {
        items = new ArrayList<>();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(List<M> datas) {
        items.clear();
        if (datas != null) {
            items.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void addData(M m) {
        int startIndex = items.size();
        if (m == null) {
            return;
        }
        // On an empty list a full refresh is sent; otherwise only the appended position is
        // announced.
        if (items.size() > 0) {
            items.add(m);
            notifyItemRangeInserted(startIndex, 1);
        } else {
            items.add(m);
            notifyDataSetChanged();
        }
    }

    public void addData(List<M> datas) {
        int startIndex = items.size();
        if (datas == null) {
            return;
        }
        // Example: with 5 items and 3 new ones, this announces an insert of 3 starting at position
        // 5.
        if (items.size() > 0) {
            items.addAll(datas);
            notifyItemRangeInserted(startIndex, datas.size());
        } else {
            items.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * 插入一些数据到列表的前面
     */
    public void insertData(List<M> datas) {
        // Null or empty input is ignored and sends no notification.
        if (datas == null || datas.size() == 0) {
            return;
        }

        // The new items are placed before the old ones in a temporary list, then copied back,
        // followed by a full refresh.
        ArrayList<M> ms = new ArrayList<M>();
        ms.addAll(datas);
        ms.addAll(items);
        items.clear();
        items.addAll(ms);
        notifyDataSetChanged();
    }

    /**
     * 删除item
     */
    public void removeItem(int positon) {
        // Positions outside the list are ignored silently.
        if (positon >= 0 && positon < items.size()) {
            items.remove(positon);
            notifyItemRemoved(positon);
        }
    }

    /**
     * 移除一组数据
     */
    public void removeAll(int startIndex, List<M> datas) {
        // Every element equal to one in datas is removed. The range from startIndex is announced
        // only when exactly that contiguous block was removed; otherwise a full refresh is sent.
        if (datas == null || datas.size() == 0 || startIndex < 0) {
            return;
        }
        int oldSize = items.size();
        int end = startIndex + datas.size();
        // Example: items [a,b,c,d], startIndex 1 and datas [b,c] give contiguous true with 2
        // removed, so range (1,2) is announced; items [a,b,c,b] remove 3 elements, so a full
        // refresh is sent.
        boolean contiguous = end <= oldSize && items.subList(startIndex, end).equals(datas);
        if (items.removeAll(datas)) {
            if (contiguous && oldSize - items.size() == datas.size()) {
                notifyItemRangeRemoved(startIndex, datas.size());
            } else {
                notifyDataSetChanged();
            }
        }
    }

    public int indexOf(M m) {
        return items.indexOf(m);
    }

    public boolean isEmpty() {
        return items.size() == 0;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(viewType, inflater);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(VH holder, int position) {
        // A null model is not bound, so the holder keeps whatever it showed before.
        final M model = items.get(position);
        if (model == null) {
            return;
        }

        holder.init(model, position);
        holder.bind(model, position);
        // The model after this one, or null for the last row, is passed so the holder can style
        // based on its neighbour.
        if (position + 1 < items.size()) {
            M next = items.get(position + 1);
            holder.bind(model, position, next);
        } else {
            holder.bind(model, position, null);
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 创建VH对象
     */
    protected abstract VH createViewHolder(int viewType, LayoutInflater inflater);

    @Override
    public int getItemViewType(int position) {
        // A fixed view type applies to every row and skips the per-model lookup.
        if (viewType != -1) {
            return viewType;
        }

        M model = items.get(position);
        if (model != null) {
            return getItemViewTypeOf(model);
        }

        // A null model yields -1, which then reaches createViewHolder as the view type.
        return -1;
    }

    protected abstract int getItemViewTypeOf(M m);

}
