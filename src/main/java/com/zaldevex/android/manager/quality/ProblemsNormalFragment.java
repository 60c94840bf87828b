/*
 * One pager page that lists the sub items of a single ItemType in a vertical RecyclerView.
 * getInstance keeps the ItemType in a field. onCreateView then builds the list in two steps:
 * initView creates the adapter over subItems, and initData refills subItems from the item type's
 * subs and notifies the adapter. The public adapter field stays null until the view exists, which
 * is why the pager adapter checks it before pushing new data.
 */
package com.zaldevex.android.manager.quality;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ReformSubItem.Data.ItemType;
import com.zaldevex.android.manager.bean.ReformSubItem.Data.ItemType.Sub;

import java.util.ArrayList;
import java.util.List;

public class ProblemsNormalFragment extends Fragment {

    private Context context;
    private List<Sub> subItems = new ArrayList<>();
    public ProblemsNormalAdapter adapter;
    private RecyclerView recyclerView;
    private ItemType itemType;
    Handler handler = new Handler();

    public static ProblemsNormalFragment getInstance(ItemType itemType) {
        ProblemsNormalFragment problemsNormalFragment = new ProblemsNormalFragment();
        problemsNormalFragment.itemType = itemType;
        return problemsNormalFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View rootView = View.inflate(getActivity(), R.layout.problems_normal_fragment, null);
        initView(rootView);
        // initData calls the adapter created in initView, so this order is required.
        initData();
        return rootView;
    }

    private void initData() {
        // With no item type or no subs, the list stays empty and the adapter is not notified.
        if (itemType != null && itemType.subs != null) {
            subItems.clear();
            subItems.addAll(itemType.subs);
            adapter.notifyDataSetChanged();
            adapter.notifyItemRemoved(adapter.getItemCount());
        }
    }

    private void initView(View rootView) {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        //LayoutManager布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ProblemsNormalAdapter(context, subItems);
        recyclerView.setAdapter(adapter);
    }
}
