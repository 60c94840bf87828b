/*
 * Loads a team's OKR table using codes taken from the launching Intent. It fills the view's
 * adapters for tabs, the first column and the remaining columns, and shows either a funnel or
 * totals depending on the tab. getData resets to page 1, reads busCode, tabCode and
 * queryLevelCode, then loadData posts them. renderData splits each returned row into its first
 * cell and the rest. A tab click reloads page 1 with that tab's code, and a first-column click
 * opens a detail screen. refreshData requests the next page, and for tab "zy" with busCode "cf"
 * later pages are appended to the kept table instead of replacing it.
 */
package com.gallera.main.home;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.main.api2.HomepageApi;
import com.gallera.main.base.BasePresenterImpl;
import com.gallera.main.home.adapter.FirstColumnAdapter;
import com.gallera.main.home.adapter.MainManagerTeamTabAdapter;
import com.gallera.main.home.adapter.ManagerOkrTotalDataAdapter;
import com.gallera.main.home.adapter.OKRParentTargetAdapter;
import com.gallera.main.model.MainManagerDataModel;
import com.zaldevex.commonlib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 班组okr异动
 */
public class TeamOkrPresenter extends BasePresenterImpl<TeamOkrContract.View2> implements TeamOkrContract.Presenter {
  private String busCode;
  private String tabCode;
  private String queryLevelCode;
  private List<MainManagerDataModel.DetailDataListBean> firstColumnList = new ArrayList<>();  //表格内容第一列
  private List<List<MainManagerDataModel.DetailDataListBean>> tableDataList = new ArrayList<>(); //除第一列之外表格内容
  /**
   * Sent in the request only for the "zy" tab; other tabs send no page fields.
   */
  private int pageNum = 1;
  public TeamOkrPresenter(TeamOkrContract.View2 view) {
    super(view);
  }

  @Override
  public void getData() {
    if (getView()==null||!getView().isActive()){
      return;
    }
    pageNum = 1;
    initArguments();
    loadData();
  }

  private void initArguments() {
    // When the view has no Intent, the codes stay unchanged, so they keep any values from earlier.
    if (getView().getExtraData()!=null){
      busCode = getView().getExtraData().getStringExtra("busCode");
      tabCode = getView().getExtraData().getStringExtra("tabCode");
      queryLevelCode = getView().getExtraData().getStringExtra("queryLevelCode");
    }
  }
  /**
   * 加载接口
   */
  private void loadData() {
    JSONObject jsonObject = new JSONObject();
    // isAll is always sent as 1. The tab code is added only when it is present, and the page
    // fields only for "zy", with a fixed size of 10.
    jsonObject.put("isAll",1);
    jsonObject.put("busCode",busCode);
    if (!StringUtils.isNull(tabCode)){
      jsonObject.put("tabCode",tabCode);
    }
    jsonObject.put("queryLevelCode",queryLevelCode);
    if (!StringUtils.isNull(tabCode)&&tabCode.equals("zy")){
      jsonObject.put("pageNum",pageNum);
      jsonObject.put("pageSize",10);
    }
    HomepageApi.changeCustomerManagerOkr(getView().getViewContext(), jsonObject, new LocalCallback<MainManagerDataModel>() {
      @Override
      public void onResult(MainManagerDataModel data) {
        super.onResult(data);
        if (getView()==null||!getView().isActive()){
          return;
        }
        // A null result hides the table and skips rendering altogether.
        if (data==null){
          getView().setTableLayoutVisible(View.GONE);
        }else {
          getView().setTableLayoutVisible(View.VISIBLE);
          // A "zy" page with fewer than 10 rows is taken as the last one. For example, 7 rows
          // disables load-more and shows the all-loaded text, while exactly 10 rows keeps it
          // enabled.
          if (!StringUtils.isNull(tabCode)&&tabCode.equals("zy")&&data.getManagerTabDataVoNew().getDetailDataList().size()<10){
            getView().setCanLoadMore(false);
            getView().setLoadMoreText("已全部加载完成");
          }else {
            getView().setCanLoadMore(true);
            getView().setLoadMoreText("点击查看更多");
          }
        }

        if (data!=null){
          renderData(data);
        }
      }

      @Override
      public void onFailure(String message) {
        super.onFailure(message);
        // Steps back the increment made by refreshData so that a retry asks for the same page.
        // Page 1 is never lowered.
        if (pageNum>1){
          pageNum = pageNum-1;
        }
        ToastUtils2.showToast(message);
      }
    });
  }

  /**
   * Sets the title, rebuilds the tab row with the current tab selected, and shows either the
   * funnel or the totals. It then merges the result into firstColumnList and tableDataList and
   * hands both lists to new adapters.
   */
  private void renderData(MainManagerDataModel data) {
    getView().setTitle(data.getBusName());
    //添加标签
    if (data.getTabList()!=null&&!data.getTabList().isEmpty()){
      for (MainManagerDataModel.TabListBean bean :  data.getTabList()){
        // Marks the tab whose code matches tabCode as selected before the adapter is built. A null
        // tabCode selects none.
        if (tabCode!=null&&tabCode.equals(bean.getTabCode())){
          bean.setSelect(true);
        }
      }
      MainManagerTeamTabAdapter adapter = new MainManagerTeamTabAdapter(getView().getViewContext(),data.getTabList(),true);
      adapter.setOnTabClickListener(new MainManagerTeamTabAdapter.TabClickListener() {
        @Override
        public void onTabClick(View v, int position, String code) {
          // A tab click restarts at page 1 with the clicked code, so the next render clears the
          // table and rebuilds it.
          pageNum = 1;
          tabCode = code;
          loadData();
        }
      });
      getView().setTabAdapter(data.getTabList().size(),adapter);
    }
    //添加数据
    if ("zy".equals(tabCode)){//zy类型显示漏斗
      getView().setFunnelVisible(true);
      getView().setLoadMoreVisible(View.VISIBLE);
      getView().setFunnelData(data.getManagerTabDataVoNew().getFunnelDataInfo());
    }else {
      getView().setFunnelVisible(false);
      getView().setLoadMoreVisible(View.GONE);
      //合计
      if (data.getManagerTabDataVoNew()!=null&&data.getManagerTabDataVoNew().getTabTotalDataList()!=null){
        ManagerOkrTotalDataAdapter totalDataAdapter = new ManagerOkrTotalDataAdapter(getView().getViewContext(), data.getManagerTabDataVoNew().getTabTotalDataList(),true);
        getView().setDataAdapter(totalDataAdapter);
      }
    }

    //变量重置
    if (!firstColumnList.isEmpty()){
      // Rows are kept only when a later page is appended for "zy" with busCode "cf". In every
      // other case, including page 1, both lists are cleared before rebuilding.
      if(!("zy".equals(tabCode)&&"cf".equals(busCode)&&pageNum>1)){
        firstColumnList.clear();
      }
    }
    if (!tableDataList.isEmpty()){
      if (!("zy".equals(tabCode)&&"cf".equals(busCode)&&pageNum>1)){
        tableDataList.clear();
      }
    }
    List<MainManagerDataModel.DetailDataListBean> addGroups = new ArrayList<>();
    //添加头部
    if (!("zy".equals(tabCode)&&"cf".equals(busCode)&&pageNum>1)){
      addGroups.clear();
      for (int i = 0; i < data.getManagerTabDataVoNew().getDetailColumnList().size(); i++) {
        MainManagerDataModel.DetailDataListBean dataListBean = new MainManagerDataModel.DetailDataListBean();
        dataListBean.setTotalValue(data.getManagerTabDataVoNew().getDetailColumnList().get(i));
        if (i==0){
          firstColumnList.add(dataListBean);
        }else {
          addGroups.add(dataListBean);
        }
      }
      tableDataList.add(addGroups);
    }

    //添加内容
    for (int i = 0; i < data.getManagerTabDataVoNew().getDetailDataList().size(); i++) {
      // Only the cell at index 0 moves into firstColumnList. Removing it shortens the returned row
      // in place, and the shortened row is then added to tableDataList, so both lists stay aligned
      // row by row.
      for (int j = 0; j < data.getManagerTabDataVoNew().getDetailDataList().get(i).size(); j++) {
        if (j==0){
          firstColumnList.add(data.getManagerTabDataVoNew().getDetailDataList().get(i).get(j));
          data.getManagerTabDataVoNew().getDetailDataList().get(i).remove(j);
        }
      }
      tableDataList.add(data.getManagerTabDataVoNew().getDetailDataList().get(i));
    }

    //第一列数据
    if (!firstColumnList.isEmpty()){
      LogUtil2.e("firstColumnList","-----"+firstColumnList.toString());
      FirstColumnAdapter adapter = new FirstColumnAdapter(firstColumnList, getView().getViewContext());
      // The click listener opens the detail screen with the clicked cell's own bus, tab and level
      // codes, which shadow this presenter's fields of the same names.
      adapter.setOnTabClickListener(new FirstColumnAdapter.OnTabClickListener() {
        @Override
        public void onTabClick(View v, int position, String tabCode, String busCode, String queryLevelCode) {
          LogUtil2.e("queryLevelCode","===="+queryLevelCode);
          Intent intent = new Intent(getView().getViewContext(), MainRentTeamOkrDetailActivity.class);
          intent.putExtra("busCode",busCode);
          intent.putExtra("tabCode",tabCode);
          intent.putExtra("queryLevelCode",queryLevelCode);
          getView().getViewContext().startActivity(intent);
        }
      });
      getView().setTotalTabAdapter(adapter);
    }

    //表格内容
    if (!tableDataList.isEmpty()){
      LogUtil2.e("tableDataList","-----"+new Gson().toJson(tableDataList));
      OKRParentTargetAdapter targetAdapter = new OKRParentTargetAdapter(getView().getViewContext(),tableDataList);
      getView().setTotalDataAdapter(targetAdapter);
    }

  }



  /**
   * Loads the next page with the current tab and codes. Together with the rollback in onFailure,
   * pageNum ends on the last page that loaded.
   */
  @Override
  public void refreshData() {
    // The page is advanced before loading and is rolled back on failure.
    pageNum = pageNum+1;
    loadData();
  }
}
