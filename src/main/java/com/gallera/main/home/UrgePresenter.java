/*
 * Drives the order urge screen. start reads the order code from the launching Activity's Intent,
 * then requests the order detail and the operation record list. The loaded detail is kept in
 * detailModel, which createUrge needs for the handler code and phone numbers, so an urge made
 * before the detail arrives does nothing. Once the server accepts an urge, type 1 dials the
 * keeper's phone and other types dial the manager's. Saving a note posts the text against the same
 * order code and reports the outcome with a toast.
 */
package com.gallera.main.home;

import android.app.Activity;

import com.jaltero.baselibrary.utils.PhoneUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.main.api2.TodoApi;
import com.gallera.main.base.BasePresenterImpl;
import com.gallera.main.home.adapter.OperationRecordAdapter;
import com.gallera.main.model.TDMTaskDetailModel;
import com.gallera.main.model.TDOperationRecordModel;
import com.zaldevex.commonlib.utils.StringUtils;

import java.util.List;

/**
 * 催单
 */
public class UrgePresenter extends BasePresenterImpl<UrgeContract.View2> implements UrgeContract.Presenter {
  private String orderCode;
  private TDMTaskDetailModel detailModel;

  public UrgePresenter(UrgeContract.View2 view) {
    super(view);
  }

  @Override
  public void start() {
    super.start();
    if (getView() == null || !getView().isActive()) {
      return;
    }
    // Casts the view context to Activity, so the view must supply an Activity context. Every later
    // request uses this order code.
    orderCode = ((Activity) getView().getViewContext()).getIntent().getStringExtra("orderCode");
    loadOrderDetail();
    getDataList();
  }

  private void loadOrderDetail() {
    TodoApi.getOrderDetail(getView().getViewContext(), orderCode, new LocalCallback<TDMTaskDetailModel>() {
      @Override
      public void onResult(TDMTaskDetailModel data) {
        super.onResult(data);
        if (getView() == null) {
          return;
        }
        if (data != null) {
          // Stored for createUrge. A null result leaves any earlier detail in place.
          detailModel = data;
          getView().setDetailInfo(data);
        }
      }

      @Override
      public void onFailure(String message) {
        super.onFailure(message);
        ToastUtils2.showToast(message);
      }
    });
  }

  @Override
  public void saveNoteContent(String content) {
    // The result only drives a success or failure toast; the record list is not reloaded.
    TodoApi.createNote(getView().getViewContext(), orderCode, content, new LocalCallback<Object>() {
      @Override
      public void onResult(Object data) {
        super.onResult(data);
        ToastUtils2.showToast("保存成功");
      }

      @Override
      public void onFailure(String message) {
        super.onFailure(message);
        ToastUtils2.showToast("保存失败");
      }
    });
  }

  @Override
  public void createUrge(int type) {
    // Ignores the request until the order detail has loaded, because the handler code and phone
    // numbers come from it.
    if (detailModel == null) {
      return;
    }
    urgeByPhone(orderCode, detailModel.getHandlerCode(), type);
  }

  @Override
  public void getDataList() {
    TodoApi.getOperation(getView().getViewContext(), orderCode, new LocalCallback<List<TDOperationRecordModel>>() {
      @Override
      public void onResult(List<TDOperationRecordModel> data) {
        super.onResult(data);
        if (getView() == null) {
          return;
        }
        if (data != null) {
          OperationRecordAdapter adapter = new OperationRecordAdapter(getView().getViewContext());
          // Each load gives the view a new adapter, replacing the previous list.
          adapter.setList(data);
          getView().setUrgeTaskDetailAdapter(adapter);
        }
      }

      @Override
      public void onFailure(String message) {
        super.onFailure(message);
        ToastUtils2.showToast(message);
      }

      @Override
      public void onFinish() {
        // Ends the view's loading state when the call finishes, as long as a view is still
        // attached.
        super.onFinish();
        if (getView() != null) {
          getView().finishLoading();
        }
      }
    });
  }

  private void urgeByPhone(String orderCode, String handlerCode, int type) {
    TodoApi.getOrderUrge(getView().getViewContext(), orderCode, handlerCode, type, new LocalCallback<Object>() {
      @Override
      public void onResult(Object result) {
        super.onResult(result);
        if (getView() == null) {
          return;
        }
        // Dials only after the server records the urge. Type 1 uses the keeper's number and any
        // other type uses the manager's; a blank number shows a toast instead.
        if (type == 1) {
          if (StringUtils.notNull(detailModel.getKeeperPhone())) {
            PhoneUtils.callPhone(getView().getViewContext(), detailModel.getKeeperPhone());
          } else {
            ToastUtils2.showToast("电话号码为空");
          }
        } else {
          if (StringUtils.notNull(detailModel.getManagerPhone())) {
            PhoneUtils.callPhone(getView().getViewContext(), detailModel.getManagerPhone());
          } else {
            ToastUtils2.showToast("电话号码为空");
          }
        }
      }

      @Override
      public void onFailure(String message) {
        super.onFailure(message);
        ToastUtils2.showToast(message);
      }
    });
  }
}
