/*
 * Lists tool entries in a vertical RecyclerView and loads either the homepage set or the full set
 * through MoreToolsPresenter, depending on the isHomepage argument. The adapter and both presenter
 * callbacks share one tools list that is changed in place. Because of that, results show up
 * whether they arrive before or after the adapter is created. refreshFragment lets a host request
 * the homepage set again.
 */
package com.gallera.management.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.management.R;
import com.gallera.management.adapter.ManagementToolsAdapter;
import com.gallera.management.model.ManagementMoreToolsModel;

import java.util.ArrayList;
import java.util.List;

public class ManagementMoreToolsFragment extends GodFragment<MoreToolsPresenter>
    implements MoreToolsContract.MoreToolsView {

  private RecyclerView toolsList;
  private ManagementToolsAdapter toolsAdapter;
  /**
   * Shared with the adapter by reference; the callbacks clear and refill it instead of assigning a
   * new list.
   */
  private List<ManagementMoreToolsModel> tools = new ArrayList<>();
  private boolean isHomepage;

  public static ManagementMoreToolsFragment newInstance(boolean isHomepage) {
    Bundle bundle = new Bundle();
    bundle.putBoolean("isHomepage", isHomepage);
    ManagementMoreToolsFragment fragment = new ManagementMoreToolsFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.le_mg_fragment_house_tools_homepage;
  }

  @Override public void initViews(View view) {
    super.initViews(view);
    toolsList = view.findViewById(R.id.cityListParent);
    // The adapter starts with four null entries, which the first callback clears; every run of
    // initViews adds four more to the same list.
    for (int i = 0; i < 4; i++) {
      tools.add(null);
    }
  }

  @Override
  public void initDatas() {
    // Arguments with isHomepage false and missing arguments both request the full list, and
    // newInstance always sets arguments.
    if (getArguments()!=null) {
      isHomepage = getArguments().getBoolean("isHomepage");
      if (isHomepage) {
        mPresenter.getHomepageToolsList();
      } else {
        mPresenter.getMoreToolsList();
      }
    } else {
      mPresenter.getMoreToolsList();
    }
    // Created after the request is sent; if the answer came back first, the shared list already
    // holds it and the adapter shows it.
    toolsAdapter = new ManagementToolsAdapter(tools, getContext());
    toolsList.setLayoutManager(new LinearLayoutManager(getContext()));
    toolsList.setAdapter(toolsAdapter);
  }

  public void setHomepage(boolean homepage) {
    // Overwritten from the arguments whenever initDatas or refreshFragment runs with arguments
    // present.
    isHomepage = homepage;
  }

  public void refreshFragment() {
    // Unlike initDatas, arguments whose isHomepage is false lead to no request here.
    if (getArguments()!=null) {
      isHomepage = getArguments().getBoolean("isHomepage");
      if (isHomepage) {
        mPresenter.getHomepageToolsList();
      }
    } else {
      mPresenter.getMoreToolsList();
    }
  }

  @Override public MoreToolsPresenter getPresenter() {
    return new MoreToolsPresenter(this);
  }

  /**
   * 刷新首页工具列表
   *
   * @param bean
   */
  @Override public void refreshHomepageToolsList(List<ManagementMoreToolsModel> bean) {
    // toolsAdapter is null until initDatas builds it, so notification is skipped before then.
    tools.clear();
    tools.addAll(bean);
    if (toolsAdapter!=null) {
      toolsAdapter.notifyDataSetChanged();
    }
  }

  /**
   * 刷新更多工具列表
   *
   * @param model
   */
  @Override public void refreshMoreToolsList(List<ManagementMoreToolsModel> model) {
    // The same in-place replacement as in the homepage callback.
    tools.clear();
    tools.addAll(model);
    if (toolsAdapter!=null) {
      toolsAdapter.notifyDataSetChanged();
    }
  }
}
