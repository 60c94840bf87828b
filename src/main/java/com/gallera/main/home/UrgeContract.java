/*
 * Contract for the urge screen. The view shows the order detail, takes an adapter of operation
 * records and ends its loading state. The presenter saves a note, places an urge of a given type
 * and loads the record list.
 */
package com.gallera.main.home;

import com.gallera.commonlib.BaseListAdapter;
import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.BaseView2;
import com.gallera.main.model.TDMTaskDetailModel;
import com.gallera.main.model.TDOperationRecordModel;

/**
 * 催单
 */
public class UrgeContract {
  interface View2 extends BaseView2<Presenter> {
    void setUrgeTaskDetailAdapter(BaseListAdapter<TDOperationRecordModel> adapter);
    void setDetailInfo(TDMTaskDetailModel detailModel);
    void finishLoading();
  }

  interface Presenter extends BasePresenter2 {
    void saveNoteContent(String content);
    void createUrge(int urgeType);
    void getDataList();
  }
}
