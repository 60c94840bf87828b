// Stand-in for Alibaba vlayout (com.alibaba.android.vlayout.DelegateAdapter): shows several adapters one after another in one RecyclerView.
package com.alibaba.android.vlayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    private static final int TYPE_SPAN = 1 << 16;

    private final List<Adapter> adapters = new ArrayList<>();
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }
    };

    public DelegateAdapter(VirtualLayoutManager layoutManager) {
        this(layoutManager, true);
    }

    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
    }

    public void setAdapters(List<? extends Adapter> newAdapters) {
        for (Adapter a : adapters) a.unregisterAdapterDataObserver(observer);
        adapters.clear();
        if (newAdapters != null) {
            for (Adapter a : newAdapters) {
                adapters.add(a);
                a.registerAdapterDataObserver(observer);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Adapter a : adapters) count += a.getItemCount();
        return count;
    }

    /** [adapter index, position within it] for a position of the whole list. */
    private int[] locate(int position) {
        int start = 0;
        for (int i = 0; i < adapters.size(); i++) {
            int n = adapters.get(i).getItemCount();
            if (position < start + n) return new int[]{i, position - start};
            start += n;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        return at[0] * TYPE_SPAN + adapters.get(at[0]).getItemViewType(at[1]);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int index = Math.floorDiv(viewType, TYPE_SPAN);
        return adapters.get(index).onCreateViewHolder(parent, viewType - index * TYPE_SPAN);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        adapters.get(at[0]).onBindViewHolder(holder, at[1]);
    }
}
