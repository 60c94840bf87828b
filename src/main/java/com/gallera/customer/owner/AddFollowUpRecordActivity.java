/*
 * Lets the user add or edit a visit record tied to a hire contract. Intent extras set the mode
 * (type), cuid, the contract and any existing text. In add mode with entry source 2, onResume asks
 * the presenter for the contract list of cuid. Its callback, onReceiveHireContractCodeList, stores
 * the list and resolves the contract id, and the selector opens a popup to pick a contract. Submit
 * checks the text and the contract, then posts to the add or update gateway path; on success it
 * shows a toast and finishes.
 */
package com.gallera.customer.owner;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitles;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.commonlib.utils.LogUtil2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.customer.R;
import com.gallera.customer.adapter.HireContractAdapter;
import com.gallera.customer.bean.HireContractInfo;
import com.gallera.customer.bean.HireContractList;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class AddFollowUpRecordActivity extends GodActivity<HireContractPresenter> implements
    HireContractContract.HireContractView {

  TextView contractCodeText;
  LinearLayout contractSelector;
  EditText visitInfoEdit;
  ImageView arrowImage;
  Button submitButton;
  CommonTitles titleBar;
  private PopupWindow contractPopup;
  private View popupContentView;
  private ListView contractListView;
  /**
   * Starts from the intent and is replaced by a popup pick. The id can also be filled by matching
   * the code against the fetched list.
   */
  private String hireContractId;
  private String hireContractCode;
  private String cuid;
  /**
   * Either "add" or "update". Any other value shows the details title and makes submit send
   * nothing after its checks pass.
   */
  private String type;
  private String visitInfo;
  private String visitRecordId;
  List<HireContractInfo> hireContractList = new ArrayList<>();
  /**
   * Entry source from the intent, defaulting to 0. Only the value 2 enables fetching and picking
   * contracts.
   */
  private int from;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This relies on fetchIntents and initViews having run already, because it reads type and
    // hireContractCode and writes into contractCodeText and visitInfoEdit.
    initTitleAndVisitInfo();
  }

  @Override
  public HireContractPresenter getPresenter() {
    return new HireContractPresenter(this);
  }

  @Override
  public void fetchIntents() {
    if (getIntent() != null) {
      cuid = getIntent().getStringExtra("cuid");
      hireContractId = getIntent().getStringExtra("hireContractId");
      hireContractCode = getIntent().getStringExtra("hireContractCode");
      type = getIntent().getStringExtra("type");  // add 新建回访记录，update 更改回访记录
      visitInfo = getIntent().getStringExtra("visitInfo");
      visitRecordId = getIntent().getStringExtra("visitRecordId");
      from = getIntent().getIntExtra("from", 0);
    }
  }

  @Override
  public void initDatas() {
    initTitleAndVisitInfo();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_add_follow_up_record;
  }

  @Override
  public void initViews() {
    contractCodeText = findViewById(R.id.contract_code);
    contractSelector = findViewById(R.id.contract_select);
    contractSelector.setOnClickListener(this::onViewClicked);
    visitInfoEdit = findViewById(R.id.visit_info);
    arrowImage = findViewById(R.id.contract_arrow);
    submitButton = findViewById(R.id.submit);
    submitButton.setOnClickListener(this::onViewClicked);
    titleBar = findViewById(R.id.titlebar);
  }

  /**
   * Sets the title by mode, makes the back button finish, and prefills the contract code and visit
   * text when they are present. initDatas also calls this, and a repeat call reapplies the same
   * values.
   */
  private void initTitleAndVisitInfo() {
    titleBar = findViewById(R.id.titlebar);
    if ("add".equals(type)) {
      titleBar.setMiddleTitle(R.string.add_review_info);
    } else {
      titleBar.setMiddleTitle(R.string.review_details);
    }
    titleBar.setOnTitleClickListener(new CommonTitles.OnTitleClickListener() {
      @Override
      public void onBackButtonClick() {
        finish();
      }

      @Override
      public void onMiddleTitleClick() {

      }

      @Override
      public void onRightTitleClick() {

      }

      @Override
      public void onRightImgClick() {

      }

    });
    if (!TextUtils.isEmpty(hireContractCode)) {
      contractCodeText.setText(hireContractCode);
    }
    if (!TextUtils.isEmpty(visitInfo)) {
      visitInfoEdit.setText(visitInfo);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Refetches on every resume so the list and the resolved id follow the latest response.
    if ("add".equals(type)) {
      if (from == 2) {
        mPresenter.getHireContractCodeListByCuid(cuid);
      }
    }
  }

  public void onViewClicked(View view) {
    VdsAgent.lambdaOnClick(view);
    int id = view.getId();
    if (id == R.id.contract_select) {
      // 选择合同
      if ("add".equals(type)) {
        // In add mode the popup opens only for entry source 2; for other sources the tap does
        // nothing.
        if (from == 2) {
          showContractPopup();
        }
      } else {
        // In update mode the contract is fixed, so a tap only shows a toast.
        ToastUtils2.showToast("修改回访记录时，不可再更改房源");
      }
    } else if (id == R.id.submit) {
      // 提交
      if (TextUtils.isEmpty(visitInfoEdit.getText().toString().trim())) {
        // Checks run in order on the trimmed text: empty first, then fewer than 10 characters,
        // then whether a contract exists. For example, "  short  " trims to 5 characters and is
        // rejected.
        ToastUtils2.showToast("请填写回访信息");
      } else if (visitInfoEdit.getText().toString().trim().length() < 10) {
        ToastUtils2.showToast("请输入至少10个字");
      } else if (!TextUtils.isEmpty(hireContractCode) || !TextUtils.isEmpty(hireContractId)) {
        // Either the code or the id is enough to pass. The type then picks add or update, and an
        // unknown type sends nothing.
        if ("add".equals(type)) {
          addFollowUpRecord();
        } else if ("update".equals(type)) {
          updateFollowUpRecord();
        }
      } else {
        ToastUtils2.showToast("未获取到合同号");
      }
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  /**
   * Sends only the edited text, the signed-in account as keeperCode, the city and visitRecordId;
   * no contract is sent. On success it finishes without setting a result code, unlike add.
   */
  private void updateFollowUpRecord() {
    JSONObject params = new JSONObject();
    try {
      params.put("visitInfo", visitInfoEdit.getText().toString().trim());
      params.put("keeperCode", UserPreferences.getUser_account());
      params.put("cityCode", UserPreferences.getCityCode());
      params.put("visitRecordId", visitRecordId);
      // The response body is parsed as an Integer through the shared handler, but the value itself
      // is not used.
      GateWayService.requestGateWayService(
          this, ApiUrls.toreadUrl + ApiUrls.updateOwnerVisitRecordPath, params,
          new ContextCallback<Integer>(this,
              new ResponseParser2<>(Integer.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int code, Integer data) {
              super.onSuccess(code, data);
              ToastUtils2.showToast("修改成功");
              finish();
            }

            @Override
            public void onFailure(Throwable e) {
              LogUtil2.e("onFailure-----", e.toString());
              // Logs the error and then delegates, so the base callback's failure handling still
              // runs.
              super.onFailure(e);
            }

          });
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * 显示合同号列表
   */
  private void showContractPopup() {
    // Builds a new popup on every call, lists hireContractList in it, and anchors it to
    // contractSelector.
    LayoutInflater layoutInflater = (LayoutInflater) this
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    popupContentView = layoutInflater.inflate(R.layout.pop_hire_contract, null);
    contractListView = popupContentView.findViewById(R.id.contract_listview);
    RelativeLayout close = popupContentView.findViewById(R.id.close);
    close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (contractPopup != null && contractPopup.isShowing()) {
          contractPopup.dismiss();
          // Nulling the field makes the isShowing guards false in later handlers until the popup
          // is rebuilt.
          contractPopup = null;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    // 设置适配器
    HireContractAdapter adapter = new HireContractAdapter(this, hireContractList,
        contractCodeText.getText().toString().trim());
    // The adapter also gets the contract code currently shown, read at the moment the popup opens.
    contractListView.setAdapter(adapter);
    contractListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View convertView, int position, long l) {
        VdsAgent.onItemClick(this, adapterView, convertView, position, l);
        if (!ListUtil.isEmpty(hireContractList)) {
          // A valid position updates the id, the code and the label together. The popup closes
          // whether or not the position was valid.
          if (position < hireContractList.size()) {
            hireContractId = hireContractList.get(position).getHireContractId();
            hireContractCode = hireContractList.get(position).getHireContractCode();
            contractCodeText.setText(hireContractList.get(position).getHireContractCode());
          }
        }
        if (contractPopup != null && contractPopup.isShowing()) {
          contractPopup.dismiss();
          contractPopup = null;
        }
        SensorsDataAutoTrackHelper.trackListView(adapterView, convertView, position);
      }
    });
    contractPopup = new PopupWindow(
        popupContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    contractPopup.setFocusable(true);
    // A background drawable, combined with focusable and outside-touchable, lets a touch outside
    // the popup dismiss it.
    contractPopup.setBackgroundDrawable(new BitmapDrawable());
    contractPopup.setOutsideTouchable(true);
    ViewHelper.showPopWindow(this, contractPopup, contractSelector);
    // Makes the content focusable in touch mode so the key listener below receives Back. The
    // listener consumes Back only when it actually dismisses the popup.
    popupContentView.setFocusableInTouchMode(true);
    popupContentView.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (contractPopup != null && contractPopup.isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
          contractPopup.dismiss();
          contractPopup = null;
          return true;
        }
        return false;
      }
    });
  }

  // 添加回访记录
  public void addFollowUpRecord() {
    // Puts the contract id and code only when they are non-empty; submit's check ensures at least
    // one exists. cuid is always put.
    JSONObject params = new JSONObject();
    try {
      if (!TextUtils.isEmpty(hireContractId)) {
        params.put("hireContractId", hireContractId);
      }
      if (!TextUtils.isEmpty(hireContractCode)) {
        params.put("hireContractCode", hireContractCode);
      }
      params.put("visitInfo", visitInfoEdit.getText().toString().trim());
      params.put("keeperCode", UserPreferences.getUser_account());
      params.put("cityCode", UserPreferences.getCityCode());
      params.put("cuid", cuid);
      GateWayService.requestGateWayService(
          this, ApiUrls.toreadUrl + ApiUrls.addOwnerVisitRecordPath, params,
          new ContextCallback<Integer>(this,
              new ResponseParser2<>(Integer.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int code, Integer data) {
              super.onSuccess(code, data);
              ToastUtils2.showToast("保存成功");
              // RESULT_OK tells the caller that a record was added; the update path does not set
              // it.
              setResult(Activity.RESULT_OK);
              finish();
            }

            @Override
            public void onFailure(Throwable e) {
              LogUtil2.e("onFailure-----", e.toString());
              super.onFailure(e);
            }

          });
    } catch (JSONException e) {
      e.printStackTrace();
    }

  }

  @Override
  public void onReceiveHireContractCodeList(HireContractList data) {
    // A null response or a null list leaves the previous list in place.
    if (null != data && null != data.getHireContractList()) {
      hireContractList = data.getHireContractList();
      if (!ListUtil.isEmpty(hireContractList)) {
        // Finds the id for the current code, and the first match wins. With no match,
        // hireContractId keeps its old value. For example, code C2 in the list [C1, C2] takes the
        // id of the second entry.
        for (int i = 0; i < hireContractList.size(); i++) {
          if (hireContractCode != null
              && hireContractCode.equals(hireContractList.get(i).getHireContractCode())) {
            hireContractId = hireContractList.get(i).getHireContractId();
            break;
          }
        }
      }
    }
  }

}
