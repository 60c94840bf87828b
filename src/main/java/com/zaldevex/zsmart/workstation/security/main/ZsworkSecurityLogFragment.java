/*
 * Shows one page of security event logs for a device over the span given by timeNum. Every query
 * parameter goes to SecurityDataPresenterImpl, and the page renders whatever that presenter
 * returns. newInstance stores the parameters in the arguments Bundle, onCreateView reads them back
 * into fields, and initViews builds the list, passes the fields to the presenter through its
 * setters and then calls initData. Results come back through setInfoData, which switches between
 * the list and the empty view.
 */
package com.zaldevex.zsmart.workstation.security.main;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.zsmart.workstation.R;
import com.zaldevex.zsmart.workstation.base.ZsworkPresenterBaseFragment;
import com.zaldevex.zsmart.workstation.common.view.ZsworkCommonTitle;
import com.zaldevex.zsmart.workstation.config.AppConfig;
import com.zaldevex.zsmart.workstation.model.security.responsebody.EventLog;
import com.zaldevex.zsmart.workstation.model.security.responsebody.QueryDataByDeviceResp;
import com.zaldevex.zsmart.workstation.security.adapter.ZsworkSecurityLogAdapter;

import java.util.ArrayList;
import java.util.List;

public class ZsworkSecurityLogFragment extends ZsworkPresenterBaseFragment implements View.OnClickListener, SecurityLogFragmentContract.SecurityLogFragmentView {
    private RecyclerView recyclerView;
    private ZsworkSecurityLogAdapter logAdapter;
    private List<EventLog> eventLogs;
    private RelativeLayout emptyContainer;

    String roomCode;
    String houseCode;

    public ZsworkSecurityLogFragment() {
      // Required empty public constructor
    }

    private int timeNum;
    private int lockRecord;
    private String hid;
    private String devUuid;
    /**
     * hid is stored only when it is non-empty, leaving an empty value to the fallback in
     * onCreateView; the other values are stored even when null.
     */
    public static ZsworkSecurityLogFragment newInstance(String devUuid, int timeNum, int lockRecord, String hid, String roomCode, String houseCode) {
      ZsworkSecurityLogFragment fragment = new ZsworkSecurityLogFragment();
      Bundle bundle = new Bundle();
      bundle.putString("dev_uuid", devUuid);
      bundle.putInt("TimeNum", timeNum);
      bundle.putInt("lockRecord", lockRecord);
      if (!TextUtils.isEmpty(hid)) {
        bundle.putString("hid", hid);
      }
      bundle.putString("roomCode", roomCode);
      bundle.putString("houseCode", houseCode);
      fragment.setArguments(bundle);
      return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      devUuid = getArguments().getString("dev_uuid");
      // Defaults apply when an argument is missing: a span of 1 and a lockRecord of 0.
      timeNum = getArguments().getInt("TimeNum", 1);
      lockRecord = getArguments().getInt("lockRecord", 0);
      hid = getArguments().getString("hid", null);
      // A missing or empty hid falls back to AppConfig.uid.
      if (TextUtils.isEmpty(hid)) {
        hid = AppConfig.uid;
      }
      roomCode = getArguments().getString("roomCode", null);
      houseCode = getArguments().getString("houseCode", null);
      // The fields are read before this call so that initViews has them to hand to the presenter.
      return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected SecurityLogFragmentContract.SecurityLogFragmentPresenter createPresenter() {
      return new SecurityDataPresenterImpl(this);
    }

    @Override
    protected void initViews() {
      recyclerView = mView.findViewById(R.id.rv_data);
      emptyContainer = mView.findViewById(R.id.rl_empty_container);
      LinearLayoutManager manager = new LinearLayoutManager(getActivity());
      recyclerView.setLayoutManager(manager);
      // The adapter starts with an empty list, and setInfoData later replaces its data.
      eventLogs = new ArrayList<>();
      logAdapter = new ZsworkSecurityLogAdapter(eventLogs, getActivity());
      // After the adapter is attached, each parameter is pushed into the presenter before
      // initData, so the first query uses them.
      recyclerView.setAdapter(logAdapter);
      ((SecurityDataPresenterImpl) presenter).setHid(hid);
      ((SecurityDataPresenterImpl) presenter).setDevUuid(devUuid);
      ((SecurityDataPresenterImpl) presenter).setTimeNum(timeNum);
      ((SecurityDataPresenterImpl) presenter).setLockRecord(lockRecord);
      ((SecurityDataPresenterImpl) presenter).setRoomCode(roomCode);
      ((SecurityDataPresenterImpl) presenter).setHouseCode(houseCode);
      ((SecurityLogFragmentContract.SecurityLogFragmentPresenter) presenter).initData();
    }

    @Override
    public void setPresenter(SecurityLogFragmentContract.SecurityLogFragmentPresenter presenter) {
      this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
      // The fragment counts as active only while it is added to an activity, so results that
      // arrive after removal are dropped.
      return isAdded();
    }

    @Override
    public ZsworkCommonTitle getTitleView() {
      // The fragment has no title bar of its own.
      return null;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public int getLayoutId() {
        return R.layout.zswork_fragment_security_log;
    }


    @Override
    public void onClick(View v) {

    }


    @Override
    public void setInfoData(QueryDataByDeviceResp queryDataByDeviceResp) {
      // A null response, a null list or an empty list shows the empty view; otherwise the returned
      // list replaces the adapter's data.
      if (queryDataByDeviceResp != null && queryDataByDeviceResp.getEventLogList() != null && queryDataByDeviceResp.getEventLogList().size() != 0) {
        hideEmptyView(emptyContainer);
        logAdapter.setDatas(queryDataByDeviceResp.getEventLogList());
      } else {
        showEmptyView(emptyContainer, null);
      }
    }
}
