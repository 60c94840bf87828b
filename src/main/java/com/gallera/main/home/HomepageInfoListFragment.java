/*
 * Shows a list of info items in a vertical RecyclerView. The items come from the constructor, or
 * the list is empty when the no-argument constructor is used. onCreateView inflates the layout,
 * and initData builds the adapter from that list.
 */
package com.gallera.main.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.main.home.adapter.HomepageInfoListAdapter;
import com.gallera.main.model.HomepageInfoListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页资讯列表样式的fragment
 */
public class HomepageInfoListFragment extends
        BaseFragment
{
    View contentView;
    private List<HomepageInfoListModel.ContentsBean> contents;

    /**
     * Keeps the caller's list reference; the adapter built in initData is given this same list
     * object.
     */
    public HomepageInfoListFragment(List<HomepageInfoListModel.ContentsBean> contents) {
        this.contents = contents;
    }

    public HomepageInfoListFragment() {
        this.contents = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and stored in contentView, which initData reads, so initData
        // depends on onCreateView having run first.
        contentView = inflater.inflate(R.layout.fragment_homepage_info_list, null);
        return contentView;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        RecyclerView recyclerView = contentView.findViewById(R.id.fhil_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        HomepageInfoListAdapter homepageInfoListAdapter = new HomepageInfoListAdapter(
                contents,
                getContext());
        recyclerView.setAdapter(homepageInfoListAdapter);
    }
}
