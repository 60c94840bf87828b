/*
 * Lets a keeper create or edit a follow-up visit record for a rental customer. onCreate reads the
 * record id, customer uid and user type from the intent and builds the views and adapters. It then
 * asks the gateway for the keeper's contract codes, customer tags and visit points. When recordId
 * is not "0", that response chains a second request for the existing record's detail, which fills
 * in the contract code, checked tags and content. Tag selections collect in selectedTagIndexes,
 * are joined into selectedCodes on submit, and addFollowUpRecord validates and posts them with the
 * content and contract code.
 */
package com.gallera.customer.renter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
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
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.NoScrollListview;
import com.gallera.commonlib.echodaragview.EchoManageUtils;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.CommonTitles;
import com.gallera.commonlib.ui.FlowTagSelectLayout;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.customer.R;
import com.gallera.customer.adapter.HouseSourceAdapter;
import com.gallera.customer.bean.HouseSourceCodeAndTag;
import com.gallera.customer.bean.VisitDetailModel;
import com.zaldevex.commonlibrary.widget.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AddFollowUpCustomerActivity extends BaseActivity {

    TextView contractCodeText;
    LinearLayout contractLayout;
    EditText contentEdit;
    ImageView arrowImage;
    Button submitButton;
    CommonTitles titleBar;
    FlowTagSelectLayout tagLayout;
    // 房源弹出框
    private PopupWindow popupWindow;
    private ListView popupListView;
    private View popupView;
    /**
     * Contract code sent on submit. It is set from the first fetched code, from the existing
     * record's detail, or from a popup pick, and is kept in step with contractCodeText.
     */
    private String contractCode;
    private String uid;
    private String userType;
    private CommonAdapter2<HouseSourceCodeAndTag.UserTag> tagAdapter;
    /**
     * Contract codes fetched for this keeper and customer; this list backs the popup, whose row
     * positions index straight into it.
     */
    List<HouseSourceCodeAndTag.houseSourceCode> houseSourceCodes = new ArrayList<>();
    private ArrayList<HouseSourceCodeAndTag.UserTag> userTags = new ArrayList<>();
    /**
     * Positions in userTags of the tags the user has checked; the whole list is replaced on each
     * select event.
     */
    List<Integer> selectedTagIndexes = new ArrayList<>();
    /**
     * "0" marks a new record. Any other value is the id of a record being edited; it switches the
     * title, blocks changing the contract code, and triggers the detail request.
     */
    public String recordId = "0";
    NoScrollListview pointsList;
    /**
     * Selected tag code values, each followed by a comma; rebuilt from scratch on every submit.
     */
    StringBuilder selectedCodes = new StringBuilder("");
    private EchoManageUtils echoManager;

    private CommonAdapter2<String> pointsAdapter;
    private ArrayList<String> points = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInstance returns a shared manager, which this screen tags below with the customer uid
        // and, for known user types, a scene and page title.
        echoManager = EchoManageUtils.getInstance();
        if ((getIntent() != null)) {
            // When an extra is absent, getStringExtra returns null in its place.
            recordId = getIntent().getStringExtra("id");
            uid = getIntent().getStringExtra("uid");
            userType = getIntent().getStringExtra("userType");
        }
        setContentView(R.layout.activity_addfollowupcust);
        // Order matters here: initViews finds the widgets the later steps use, and both adapters
        // must exist before requestHouseSourceData, whose success callback notifies them.
        initViews();
        initTitleBar();
        initTagLayout();
        initPoints();
        requestHouseSourceData();

        echoManager.putUserId(uid);
        // Only the "yz" and "zk" user types set a scene and page title; any other value sets
        // neither.
        if ("yz".equals(userType)) {
            echoManager.setScene(15);
            echoManager.putCurPageTitle("租期客户回访（业主）");
        } else if ("zk".equals(userType)) {
            echoManager.setScene(9);
            echoManager.putCurPageTitle("租期客户回访（租客）");
        }
    }


    private void initViews() {
        contractCodeText = findViewById(R.id.tv_contractcode_addfollowcust);
        contractLayout = findViewById(R.id.ll_agentcity);
        contractLayout.setOnClickListener(this::onViewClicked);
        contentEdit = findViewById(R.id.et_content_addcust);
        arrowImage = findViewById(R.id.iv_arrow);
        submitButton = findViewById(R.id.btn_add);
        submitButton.setOnClickListener(this::onViewClicked);
        titleBar = findViewById(R.id.cb_addfollowcust);
        tagLayout = findViewById(R.id.fl_addfollowcust);
        pointsList = findViewById(R.id.no_listview);
    }

    private void initTitleBar() {
        titleBar = findViewById(R.id.cb_addfollowcust);
        if ("0".equals(recordId)) {
            titleBar.setMiddleTitle(R.string.str_add_followup);
        } else {
            titleBar.setMiddleTitle(R.string.str_modify_follow_data);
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
            public void onRightImgClick() {
            }

            @Override
            public void onRightTitleClick() {
            }
        });

        if (!HousekeeperUtils.isEmpty(contractCode)) {
            contractCodeText.setText(contractCode);
        }

        tagLayout.setTagCheckedMode(2);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initTagLayout() {
        // Tag chips are drawn from userTags, so that list must be filled in place (clear then
        // addAll) for this adapter to see server data.
        tagAdapter = new CommonAdapter2<HouseSourceCodeAndTag.UserTag>(this, userTags, R.layout.item_flowtag) {
            @Override
            public void convert(ViewHolder2 holder, HouseSourceCodeAndTag.UserTag item) {
                holder.setText(R.id.tv_flowtag_name, item.codeName);
            }
        };

        tagLayout.setAdapter(tagAdapter);
        // 设置TAG监听事件
        tagLayout.setOnTagSelectListener(new FlowTagSelectLayout.OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagSelectLayout parent, List<Integer> selectedList, int tagCheckedMode) {
                // The layout passes the full current selection each time, so the list is replaced
                // rather than appended to.
                selectedTagIndexes.clear();
                selectedTagIndexes.addAll(selectedList);
            }
        });

    }

    /**
     * 设置回访记录的标签属性
     */
    public void setLabelProp(ArrayList<HouseSourceCodeAndTag.UserTag> label) {
        // Checks each tag whose codeValue matches any entry in label and unchecks the rest,
        // matching by code value rather than by position. For example, userTags with codes A, B
        // and C and a label of [C] leaves only position 2 checked. userTags must already be
        // filled, which holds because this runs only from the detail response that follows the tag
        // fetch.
        for (int i = 0; i < userTags.size(); i++) {
            tagLayout.setmCheckedTagArray(i, false);
            tagAdapter.notifyDataSetChanged();
            for (int j = 0; j < label.size(); j++) {
                LogUtil2.i("====", label.get(j).codeValue + "===" + userTags.get(i).codeValue);
                if (userTags.get(i).codeValue.equals(label.get(j).codeValue)) {
                    tagLayout.setmCheckedTagArray(i, true);
                }
            }
        }
        tagAdapter.notifyDataSetChanged();
    }

    /**
     * 获取该keeper负责的房源合同号
     */
    private void requestHouseSourceData() {
        JSONObject param = new JSONObject();
        try {
            // Requests the contract codes and tags available to the logged-in keeper for this
            // customer uid.
            param.put("keeperCode", UserPreferences.getUser_account());
            param.put("uid", uid);
            GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.houseSourceCodeAndTagPath, param, new ContextCallback<HouseSourceCodeAndTag>(this, new ResponseParser2<>(HouseSourceCodeAndTag.class, new BiweeklyCleanResponseHandler())) {
                @Override
                public void onSuccess(int code, HouseSourceCodeAndTag houseSourceCode) {
                    super.onSuccess(code, houseSourceCode);
                    if (houseSourceCode != null) {
                        // Each list is replaced only when the response carries it, so a missing
                        // field keeps whatever was shown before.
                        if (houseSourceCode.houseSourceCodes != null) {
                            houseSourceCodes.clear();
                            houseSourceCodes.addAll(houseSourceCode.houseSourceCodes);
                            // For a new record, the first contract code becomes the default; when
                            // editing, the code comes from the record detail instead.
                            if (houseSourceCodes.size() > 0 && "0".equals(recordId)) {
                                contractCode = houseSourceCodes.get(0).contractCode;
                                contractCodeText.setText(houseSourceCodes.get(0).contractCode);
                            }
                        }

                        if (houseSourceCode.userTags != null) {
                            userTags.clear();
                            userTags.addAll(houseSourceCode.userTags);
                        }
                        tagAdapter.notifyDataSetChanged();
                        if (houseSourceCode.points != null) {
                            points.clear();
                            points.addAll(houseSourceCode.points);
                        }
                        pointsAdapter.notifyDataSetChanged();

                        // The detail request is chained here so that userTags is already filled
                        // when setLabelProp matches against it.
                        if (!"0".equals(recordId)) {
                            requestVisitDetail();
                        }
                    }

                }

                @Override
                public void onFailure(Throwable e) {
                    super.onFailure(e);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取回访详情数据
     */
    private void requestVisitDetail() {
        JSONObject param = new JSONObject();
        try {
            param.put("id", recordId);
            GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.visitDetailPath, param, new ContextCallback<VisitDetailModel>(this, new ResponseParser2<>(VisitDetailModel.class, new BiweeklyCleanResponseHandler())) {
                @Override
                public void onSuccess(int code, VisitDetailModel houseSourceCode) {
                    super.onSuccess(code, houseSourceCode);
                    if (houseSourceCode != null) {

                        // The displayed code is the detail response's own contract code.
                        if (houseSourceCode.houseSourceCode != null) {//显示合同号
                            contractCode = houseSourceCode.contractCode;
                            contractCodeText.setText(houseSourceCode.contractCode);
                        }
                        //设置标签属性
                        if (houseSourceCode.userTag != null) {
                            setLabelProp(houseSourceCode.userTag);
                        }
                        //设置内容属性
                        contentEdit.setText(houseSourceCode.content);
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    super.onFailure(e);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_agentcity) {//合同号选择
            // The contract code is fixed once a record exists, so the popup only opens for new
            // records.
            if ("0".equals(recordId)) {
                showHouseSourcePopup();
            } else {
                ToastUtils2.showToast("修改回访记录时，不可再更改房源");
            }
        } else if (id == R.id.btn_add) {//新增跟进记录
            tagLayout.setmOnTagClickListener();
            // 每次提交都按当前选中的标签重新拼接
            selectedCodes.setLength(0);
            // Codes are appended in userTags order, not selection order, each followed by a comma.
            // For example, codes a, b, c with selected positions [2, 0] give "a,c,".
            for (int i = 0; i < userTags.size(); i++) {
                for (int j = 0; j < selectedTagIndexes.size(); j++) {
                    if (i == selectedTagIndexes.get(j)) {
                        selectedCodes.append(userTags.get(i).codeValue + ",");
                    }
                }
            }
            addFollowUpRecord();
        }
    }

    /**
     * 选择房源合同号的弹框
     */
    private void showHouseSourcePopup() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh popup view and adapter are built on every open, so the list reflects the latest
        // houseSourceCodes.
        popupView = inflater.inflate(R.layout.activity_housesource_popwindow, null);
        popupListView = popupView.findViewById(R.id.lv_housesource);
        RelativeLayout layout = popupView.findViewById(R.id.rl_housesource);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the popup's background area closes it. popupWindow is nulled after every
                // dismiss, so the other close paths skip a popup that is already closed.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });

        // The adapter also receives the trimmed contract code currently displayed.
        HouseSourceAdapter adapter = new HouseSourceAdapter(this, houseSourceCodes, contractCodeText.getText().toString().trim());
        popupListView.setAdapter(adapter);
        popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes houseSourceCodes directly because the adapter is built over
                // that same list.
                contractCode = houseSourceCodes.get(position).contractCode;
                contractCodeText.setText(houseSourceCodes.get(position).contractCode);

                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });

        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // A non-null background together with outside-touchable lets touches outside the popup
        // dismiss it on older Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        ViewHelper.showPopWindow(this, popupWindow, contractLayout);

        // The content view must be focusable in touch mode to receive the Back key; the listener
        // consumes Back only while the popup is showing.
        popupView.setFocusableInTouchMode(true);
        popupView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((popupWindow != null) && popupWindow.isShowing() && (keyCode == KeyEvent.KEYCODE_BACK)) {
                    popupWindow.dismiss();
                    popupWindow = null;
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * 新增跟进记录
     */
    public void addFollowUpRecord() {
        JSONObject param = new JSONObject();
        // Validation stops at the first failure, shows a toast and sends nothing.
        if (HousekeeperUtils.isEmpty(contractCode)) {
            ToastUtils2.showToast("请选择合同号");
            return;
        }

        param.put("contractCode", contractCode);
        // The trimmed content must be at least 10 characters long: 9 is rejected, 10 passes.
        if (HousekeeperUtils.isEmpty(contentEdit.getText().toString().trim()) || contentEdit.getText().toString().trim().length() <= 9) {
            ToastUtils2.showToast("回访信息请至少输入10个字");
            return;
        }
        param.put("content", contentEdit.getText().toString().trim());
        param.put("keeperCode", UserPreferences.getUser_account());
        param.put("keeperName", UserPreferences.getAgentName());
        // recordId is sent as id, so the same add-or-modify path handles both a new record ("0")
        // and an edit.
        param.put("id", recordId);
        // selectedCodes holds what onViewClicked built just before this call, trailing comma
        // included.
        param.put("codeValus", selectedCodes.toString());

        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.visitAddOrModifyPath, param, new ContextCallback<Integer>(this, new ResponseParser2<>(Integer.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, Integer addFollowUpCust) {
                super.onSuccess(code, addFollowUpCust);
                ToastUtils2.showToast("保存成功");
                // Sets the static needRefresh flag on MyCustomerRentDetailActivity before closing
                // this screen.
                MyCustomerRentDetailActivity.needRefresh = true;
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil2.e("onFailure-----", e.toString());
                super.onFailure(e);
            }
        });

    }

    /**
     * 初始化回访要点列表
     */
    public void initPoints() {
        // Visit points are shown as plain text rows, backed by the points list that the house
        // source response fills in place.
        pointsAdapter = new CommonAdapter2<String>(this, points, R.layout.list_item) {
            @Override
            public void convert(ViewHolder2 holder, String bean) {
                holder.setText(R.id.choose_list, bean);
            }
        };
        pointsList.setAdapter(pointsAdapter);
    }

    /**
     * Exposes the shared echo manager that onCreate configured for this customer.
     */
    public EchoManageUtils getEchoManageUtils() {
        return echoManager;
    }


}
