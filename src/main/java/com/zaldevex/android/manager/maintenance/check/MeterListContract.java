/*
 * Declares the presenter and view contracts for a meter list screen. The presenter deletes, loads
 * and submits meters, and the view shows them through an adapter and a delete dialog.
 */
package com.zaldevex.android.manager.maintenance.check;

import com.zaldevex.android.manager.bean.MeterListBean;
import com.zaldevex.android.manager.main.BasePresenter2;
import com.zaldevex.android.manager.main.BaseView2;

import java.util.List;

public interface MeterListContract {
   public interface MeterListPresenter extends BasePresenter2 {
      /**
       * Takes both a meter id and a record id, while showDeleteDialog receives only the meter id.
       */
      void deleteMeter(String meterId, String recordId);

      void getMeterList(String code);

      void saveAndSubmit(String code);
   }

   public interface MeterListView extends BaseView2<MeterListPresenter> {
      void getIntentData();

      void initAdapter();

      void initTitle();

      void notifyAdapter(List<MeterListBean.DataBean> meters);

      void refreshList();

      void showDeleteDialog(String meterId);
   }
}
