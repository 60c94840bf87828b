/*
 * Shows a list by inflating its layout and giving the RecyclerView inside it a NewsAdapter;
 * initViews does nothing.
 */
package com.gallera.main.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.main.R;
import com.gallera.main.home.adapter.NewsAdapter;

public class NewsFragment extends BaseFragment {

    private Context context;
    private View contentView;
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_accomplishment, null);
        context = getContext();
        // Called here rather than later because it looks up the list inside contentView, which
        // exists only after inflation.
        initData();
        return contentView;
    }

    @Override
    protected void initData() {
        recyclerView = contentView.findViewById(R.id.rv_events);
        recyclerView.setAdapter(new NewsAdapter());
    }

    @Override
    protected void initViews() {

    }

}
