/*
 * Shows unread and total to-do counts for eight task categories and opens the matching screen when
 * a row is tapped. Nothing happens in onActivityCreated; each onResume re-binds the views and
 * requests the counts again with the user's account as keeperId. The response flows into setData,
 * which fills the two labels of each category using the same unread/total rule. setData writes
 * into fields that only bindViews assigns, so it relies on a resume having happened first.
 */
package com.zaldevex.android.manager.reform;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ToDoDetail;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.HashMap;

/**
 * 待办详情
 */
@Instrumented
public class ToDoDetailFragment extends Fragment implements View.OnClickListener {
  private View rootView;
  /**
   * Each of the eight categories has a row layout, an unread label and a count label; setData
   * fills the labels and onClick handles the rows.
   */
  private RelativeLayout lookRecordLayout;
  private TextView lookRecordUnread;
  private TextView lookRecordCount;
  private RelativeLayout lookReadLayout;
  private TextView lookReadUnread;
  private TextView lookReadCount;
  private RelativeLayout handOverLayout;
  private TextView handOverUnread;
  private TextView handOverCount;
  private RelativeLayout renewLayout;
  private TextView renewUnread;
  private TextView renewCount;
  private RelativeLayout cancelLayout;
  private TextView cancelUnread;
  private TextView cancelCount;
  private RelativeLayout contractUpdateLayout;
  private TextView contractUpdateUnread;
  private TextView contractUpdateCount;
  private RelativeLayout workOrderLayout;
  private TextView workOrderUnread;
  private TextView workOrderCount;
  private RelativeLayout lifeFeeLayout;
  private TextView lifeFeeUnread;
  private TextView lifeFeeCount;

  public ToDoDetailFragment() {
    // Required empty public constructor
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    rootView = inflater.inflate(R.layout.fragment_to_do_detail, null);
    return rootView;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    // No binding or loading happens here; onResume handles both, so they repeat on every return to
    // the screen.
    super.onActivityCreated(savedInstanceState);
  }

  /**
   * 加载数量
   */
  private void loadCounts() {
    HashMap<String, String> params = new HashMap<String, String>();
    params.put("keeperId", UserPreferences.getUser_account());
    // A reply with data goes to setData; on failure, a non-empty server message is shown as a
    // toast and anything else is ignored.
    NetRequest<ToDoDetail> request = new NetRequest<ToDoDetail>(getActivity(), "keeperTask/queryAllCount", params, ToDoDetail.class, true) {

      @Override
      public void onSuccess(ToDoDetail response) {
        if (null != response && null != response.data) {
          setData(response);
        }
      }

      @Override
      public void onError(BaseJson response, VolleyError error) {
        if (null != response && !StringUtils.isEmpty(response.error_message)) {
          ToastUtils2.showToast(response.error_message);
        }
      }

    };
    request.crmrequest();
  }

  /**
   * 设置待办事项详情
   */
  public void setData(ToDoDetail toDoDetail) {
    // The reply arrives asynchronously and the fragment may be detached by then; without an
    // activity, the labels are left untouched.
    if (getActivity() == null) {
      return;
    }
    // Every category follows one rule. With unread items, the unread number goes in one label and
    // /total in the other, so unread 3 and total 10 show 3 and /10. With none, the unread label is
    // blank and the count shows just 10.
    if (toDoDetail.data.prepareReadCount.unread > 0) {
      lookRecordUnread.setText(toDoDetail.data.prepareReadCount.unread + "");
      lookRecordCount.setText("/" + toDoDetail.data.prepareReadCount.total);
    } else {
      lookRecordUnread.setText("");
      lookRecordCount.setText(toDoDetail.data.prepareReadCount.total + "");
    }

    if (toDoDetail.data.appointReadCount.unread > 0) {
      lookReadUnread.setText(toDoDetail.data.appointReadCount.unread + "");
      lookReadCount.setText("/" + toDoDetail.data.appointReadCount.total);
    } else {
      lookReadUnread.setText("");
      lookReadCount.setText(toDoDetail.data.appointReadCount.total + "");
    }

    if (toDoDetail.data.settlementReadCount.unread > 0) {
      handOverUnread.setText(toDoDetail.data.settlementReadCount.unread + "");
      handOverCount.setText("/" + toDoDetail.data.settlementReadCount.total);
    } else {
      handOverUnread.setText("");
      handOverCount.setText(toDoDetail.data.settlementReadCount.total + "");
    }

    if (toDoDetail.data.renewReadCount.unread > 0) {
      renewUnread.setText(toDoDetail.data.renewReadCount.unread + "");
      renewCount.setText("/" + toDoDetail.data.renewReadCount.total);
    } else {
      renewUnread.setText("");
      renewCount.setText(toDoDetail.data.renewReadCount.total + "");
    }

    if (toDoDetail.data.releaseReadCount.unread > 0) {
      cancelUnread.setText(toDoDetail.data.releaseReadCount.unread + "");
      cancelCount.setText("/" + toDoDetail.data.releaseReadCount.total);
    } else {
      cancelUnread.setText("");
      cancelCount.setText(toDoDetail.data.releaseReadCount.total + "");
    }

    if (toDoDetail.data.modifyReadCount.unread > 0) {
      contractUpdateUnread.setText(toDoDetail.data.modifyReadCount.unread + "");
      contractUpdateCount.setText("/" + toDoDetail.data.modifyReadCount.total);
    } else {
      contractUpdateUnread.setText("");
      contractUpdateCount.setText(toDoDetail.data.modifyReadCount.total + "");
    }

    if (toDoDetail.data.serviceReadCount.unread > 0) {
      workOrderUnread.setText(toDoDetail.data.serviceReadCount.unread + "");
      workOrderCount.setText("/" + toDoDetail.data.serviceReadCount.total);
    } else {
      workOrderUnread.setText("");
      workOrderCount.setText(toDoDetail.data.serviceReadCount.total + "");
    }

    if (toDoDetail.data.livingReadCount.unread > 0) {
      lifeFeeUnread.setText(toDoDetail.data.livingReadCount.unread + "");
      lifeFeeCount.setText("/" + toDoDetail.data.livingReadCount.total);
    } else {
      lifeFeeUnread.setText("");
      lifeFeeCount.setText(toDoDetail.data.livingReadCount.total + "");
    }
  }

  /**
   * Runs on every resume, finding the same views again and re-registering this fragment as the
   * click listener. Repeating it only overwrites the fields, so later calls have no extra effect.
   */
  private void bindViews() {
    //带看记录
    lookRecordLayout = (RelativeLayout) rootView.findViewById(R.id.rl_look_record);
    lookRecordUnread = (TextView) rootView.findViewById(R.id.tv_look_record_unread);
    lookRecordCount = (TextView) rootView.findViewById(R.id.tv_look_record);

    //带看已读
    lookReadLayout = (RelativeLayout) rootView.findViewById(R.id.rl_look_read);
    lookReadUnread = (TextView) rootView.findViewById(R.id.tv_look_read_unread);
    lookReadCount = (TextView) rootView.findViewById(R.id.tv_look_read);

    //交接单
    handOverLayout = (RelativeLayout) rootView.findViewById(R.id.rl_hand_over);
    handOverUnread = (TextView) rootView.findViewById(R.id.tv_hand_over_unread);
    handOverCount = (TextView) rootView.findViewById(R.id.tv_hand_over);

    //续住
    renewLayout = (RelativeLayout) rootView.findViewById(R.id.rl_renew);
    renewUnread = (TextView) rootView.findViewById(R.id.tv_renew_unread);
    renewCount = (TextView) rootView.findViewById(R.id.tv_renew);

    //退房
    cancelLayout = (RelativeLayout) rootView.findViewById(R.id.rl_cancel);
    cancelUnread = (TextView) rootView.findViewById(R.id.tv_cancel_house_unread);
    cancelCount = (TextView) rootView.findViewById(R.id.tv_cancel_house);

    //合同更新
    contractUpdateLayout = (RelativeLayout) rootView.findViewById(R.id.rl_contract_update);
    contractUpdateUnread = (TextView) rootView.findViewById(R.id.tv_contract_update_unread);
    contractUpdateCount = (TextView) rootView.findViewById(R.id.tv_contract_update);

    //工单
    workOrderLayout = (RelativeLayout) rootView.findViewById(R.id.rl_work_order);
    workOrderUnread = (TextView) rootView.findViewById(R.id.tv_work_order_unread);
    workOrderCount = (TextView) rootView.findViewById(R.id.tv_work_order);

    //生活费
    lifeFeeLayout = (RelativeLayout) rootView.findViewById(R.id.rl_life_fee);
    lifeFeeUnread = (TextView) rootView.findViewById(R.id.tv_life_fee_unread);
    lifeFeeCount = (TextView) rootView.findViewById(R.id.tv_life_fee);

    lookRecordLayout.setOnClickListener(this);
    lookReadLayout.setOnClickListener(this);
    handOverLayout.setOnClickListener(this);
    renewLayout.setOnClickListener(this);
    cancelLayout.setOnClickListener(this);
    contractUpdateLayout.setOnClickListener(this);
    workOrderLayout.setOnClickListener(this);
    lifeFeeLayout.setOnClickListener(this);
  }

  @Override
  @Instrumented
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    // Each row opens its own screen. Two pairs share a first argument (lookorder and newsign) and
    // are told apart only by the second.
    switch (view.getId()) {
      case R.id.rl_look_record:
        IntentUtils.startDealActivity(getActivity(), "lookorder");//带看
        break;
      case R.id.rl_look_read:
        IntentUtils.startDealActivity(getActivity(), "lookorder", "read");//带看已读
        break;
      case R.id.rl_hand_over:
        IntentUtils.startDealActivity(getActivity(), "newsign", "handover");//交接单
        break;
      case R.id.rl_renew:
        IntentUtils.startDealActivity(getActivity(), "renewal");//续住
        break;
      case R.id.rl_cancel:
        IntentUtils.startDealActivity(getActivity(), "cancel", "todo");//退房
        break;
      case R.id.rl_contract_update:
        IntentUtils.startDealActivity(getActivity(), "newsign", "check");//合同更新
        break;
      case R.id.rl_work_order:
        IntentUtils.startWorkOrderActivity(getActivity());//工单
        break;
      case R.id.rl_life_fee:
        IntentUtils.startMaintenanceActivity(getActivity(), "historyBill");//生活费
        break;
    }
  }

  /**
   * 每次恢复时重新绑定视图并加载数量
   */
  @Override
  public void onResume() {
    // Views are re-bound before the request starts, so setData always writes into the labels of
    // the current view tree.
    VdsAgent.onFragmentResume(this);
    super.onResume();
    bindViews();
    loadCounts();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    VdsAgent.onFragmentHiddenChanged(this, hidden);
  }

  @Override
  public void onPause() {
    super.onPause();
    VdsAgent.onFragmentPause(this);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
  }
}
