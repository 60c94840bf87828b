/*
 * Generic RecyclerView adapter that keeps its own item list and offers whole-list, append, prepend
 * and removal updates, each followed by the narrowest change notice the code can justify.
 * Subclasses supply holder creation and per-item view types. Binding calls the holder's init and
 * then both bind forms, the second with the following item for look-ahead.
 */
package com.calbero.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<M, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Incoming lists are copied into this list with addAll and are not kept themselves.
     */
    protected final List<M> items = new ArrayList<>();
    /**
     * The value -1 means no fixed type, so getItemViewType asks resolveViewType for each item.
     */
    private int viewType = -1;
    protected final Context context;
    protected final LayoutInflater inflater;

    public BaseAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(List<M> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(List<M> data) {
        int positionStart = items.size();
        if (data == null) {
            return;
        }
        // Appending to a non-empty list announces only the new range: 5 items plus 3 gives
        // notifyItemRangeInserted(5, 3). An empty list gets a full refresh instead.
        if (items.size() > 0) {
            items.addAll(data);
            notifyItemRangeInserted(positionStart, data.size());
        } else {
            items.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void insertData(List<M> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        // New items go in front, keeping their order, so old [C, D] with data [A, B] becomes [A,
        // B, C, D].
        List<M> temp = new ArrayList<>();
        temp.addAll(data);
        temp.addAll(items);
        items.clear();
        items.addAll(temp);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void removeAll(int position, List<M> removeItems) {
        if (removeItems == null || removeItems.size() == 0 || position < 0) {
            return;
        }
        int oldSize = items.size();
        int end = position + removeItems.size();
        // The range notice is used only when the removed items sat exactly at position..end and
        // exactly that many were dropped. removeAll removes every equal element anywhere, so
        // duplicates elsewhere force a full refresh. With size 6, position 2 and two items
        // matching indexes 2 and 3, the result is notifyItemRangeRemoved(2, 2).
        boolean contiguous = end <= oldSize && items.subList(position, end).equals(removeItems);
        if (items.removeAll(removeItems)) {
            if (contiguous && oldSize - items.size() == removeItems.size()) {
                notifyItemRangeRemoved(position, removeItems.size());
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

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    protected abstract int resolveViewType(M m);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(viewType, inflater);
    }

    protected abstract VH createViewHolder(int viewType, LayoutInflater inflater);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        M m = items.get(position);
        // A null entry is not passed to the holder at all.
        if (m == null) {
            return;
        }
        holder.init(m, position);
        holder.bind(m, position);
        // The last item gets null as its next item.
        if (position + 1 < items.size()) {
            holder.bind(m, position, items.get(position + 1));
        } else {
            holder.bind(m, position, null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type from setViewType overrides resolveViewType for every row, and a null item
        // reports -1.
        if (viewType != -1) {
            return viewType;
        } else {
            M m = items.get(position);
            if (m != null) {
                return resolveViewType(m);
            }
            return -1;
        }
    }
}
