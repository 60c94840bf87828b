/*
 * Lets the user choose houses from a list fragment, from a separate search screen, or as one
 * quick-added house, and hands the choice on according to the "sourceFlag" extra.
 * collectSelectedHouses merges the three sources into selectedHouses, and submit checks the count
 * (one to five) before routing: house cards are fetched from the gateway, an exam or no-order flow
 * returns a result, a VR practice flow opens a VrEntryDialog, and an order flow goes through the
 * presenter. Search picks arrive in onActivityResult as searchSelectList. getClipboardText sends
 * copied text to the presenter, and notifyView offers a looked-up house for quick adding.
 */
package com.gallera.housekeeperrent.findhouse.searchhouse;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.HouseCardMsgModel;
import com.gallera.housekeeperrent.bean.HouseInfoModel;
import com.gallera.housekeeperrent.bean.PaladingHouseModel;
import com.gallera.housekeeperrent.dialog.HouseInfoDialog;
import com.gallera.im.base.ImSettings;
import com.gallera.im.view.VrEntryDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy;
import com.zaldevex.ziroomcustomer.im.aspect.IMSendServer;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.SendCallback;
import com.zaldevex.ziroomcustomer.im.util.IMMessageBuildHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 添加房源的Activity
 */
public class AddHouseActivity extends GodActivity<AddHousePresenter> implements View.OnClickListener, SearchHouseContract.SearchHouseView {

    private FrameLayout fragmentContainer;
    private PaladinHouseFragment houseFragment;
    private ReformCommonTitles titleBar;
    private TextView submitButton;
    private TextView searchButton;
    private String orderNum;
    private String userId;
    private String sourceFlag;
    private String fromPage;
    private int practiceId;
    /**
     * Rebuilt from scratch by collectSelectedHouses before every search or submit, so it never
     * carries entries from an earlier pass.
     */
    List<HouseInfoModel> selectedHouses = new ArrayList<>();
    /**
     * Holds at most one quick-added house. It is cleared by buildPendingHouse and once the VR
     * practice entry uses it; otherwise that house stays in every later selection.
     */
    List<HouseInfoModel> pendingHouses = new ArrayList<>();
    /**
     * 113 is the result code for backing out; 114 is the request code that, paired with 113, makes
     * a returning screen close this one too.
     */
    private int cancelResultCode = 113;
    private int closeRequestCode = 114;

    @Override
    public AddHousePresenter getPresenter() {
        return new AddHousePresenter(this);
    }

    @Override
    public void initViews() {
        //绑定控件
        bindViews();
        //处理传递过来的参数
        orderNum = getIntent().getStringExtra("orderNum");
        userId = getIntent().getStringExtra("userId");
        sourceFlag = getIntent().getStringExtra("sourceFlag");
        fromPage = getIntent().getStringExtra("from");
        // practiceId is -1 when the launching intent has no such extra; it is forwarded to the
        // fragment and the VR dialog.
        practiceId = getIntent().getIntExtra("practiceId", -1);
    }

    @Override
    public void initDatas() {
        // Order number and user id go to the presenter first; initViews must have run to read them
        // from the intent.
        mPresenter.setUserIdAndOrderNum(orderNum, userId);
        //初始化Fragment
        initFragment();
        //初始化title
        initTitle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if ("imChatVrExam".equals(sourceFlag) || "imChatVr".equals(sourceFlag) || "imChatVrPractice".equals(sourceFlag)) {
        }
    }

    private void bindViews() {
        fragmentContainer = (FrameLayout) findViewById(R.id.fl_container);
        titleBar = findViewById(R.id.up_title_bar);
        submitButton = (TextView) findViewById(R.id.submit_button);
        submitButton.setOnClickListener(this);
        searchButton = (TextView) findViewById(R.id.search_button);
        searchButton.setOnClickListener(this);
    }

    public void initTitle() {
        // Any flag containing "Vr" (imChatVr, imChatVrExam, imChatVrPractice) gets the VR title;
        // null or empty flags get the plain list title.
        if (!HousekeeperUtils.isEmpty(sourceFlag) && sourceFlag.contains("Vr")) {
            titleBar.setMiddleTitle("VR房源");
        } else {
            titleBar.setMiddleTitle("房源列表");
        }
        // These two flags hide the submit button; imChatVrExam keeps it.
        if ("imChatVrPractice".equals(sourceFlag) || "imChatVr".equals(sourceFlag)) {
            submitButton.setVisibility(View.GONE);
        }
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Backing out reports cancelResultCode (113) without any selection.
                setResult(cancelResultCode);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * The fragment receives the user, the flag as "fromType", the entry page and practiceId;
     * commitAllowingStateLoss lets the replace run even after state has been saved.
     */
    public void initFragment() {
        houseFragment = PaladinHouseFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("fromType", sourceFlag);
        bundle.putString("from", fromPage);
        bundle.putInt("practiceId", practiceId);
        houseFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, houseFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.search_button) {
            // Refreshes selectedHouses before leaving for the search screen; its picks come back
            // through onActivityResult.
            collectSelectedHouses();
            //去搜索
            ActivityNavigator.startSearchHouseActivity(this, sourceFlag);
        } else if (id == R.id.submit_button) {
            //提交房源
            submit();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Counts all three sources together, e.g. 3 search picks plus 2 list picks plus 1 quick add is
     * 6, which gets the five-house limit toast and sends nothing.
     */
    public void submit() {
        collectSelectedHouses();
        if (selectedHouses.size() < 1) {
            showToast("请先选择房源");
        } else if (selectedHouses.size() > 5) {
            showToast("最多选择5套房源");
        } else {
            // Routing by flag: imChat fetches cards for every selected house, while imChatVrExam
            // returns only the first house as JSON with result code 1.
            if ("imChat".equals(sourceFlag)) {
                requestHouseInfoList(selectedHouses);
            } else if ("imChatVrExam".equals(sourceFlag)) {
                Intent intent = new Intent();
                intent.putExtra("houseinfo", JSON.toJSONString(selectedHouses.get(0)));
                setResult(1, intent);
                finish();
            } else if ("imChatVrPractice".equals(sourceFlag)) {
                // The quick-added house is used if present, else the first selected house; a null
                // entry stops here with no feedback.
                HouseInfoModel infoModel = pendingHouses.isEmpty() ? selectedHouses.get(0) : pendingHouses.get(0);
                pendingHouses.clear();
                if (infoModel == null) return;
                VrEntryDialog dialog = new VrEntryDialog(mContext, infoModel.getVrLiveUrl(), infoModel.getInvNo(), fromPage, userId, String.valueOf(practiceId));
                dialog.show();
            } else {
                // Without an order number the list is returned to the caller with result code
                // 1911; with one, the presenter submits it.
                if (HousekeeperUtils.isEmpty(orderNum)) {
                    Intent intent = new Intent();
                    intent.putExtra("selectList", (Serializable) selectedHouses);
                    setResult(1911, intent);
                    this.finish();
                } else {
                    mPresenter.submitHouseInfo(selectedHouses);
                }
            }
        }
    }

    /**
     * Sends the inventory numbers of the given houses with the user account and city code; an
     * empty or null list sends nothing.
     */
    public void requestHouseInfoList(List<HouseInfoModel> selectedHouses) {
        if (ListUtil.isEmpty(selectedHouses)) return;
        List<String> houseIds = new ArrayList<>();
        for (HouseInfoModel model : selectedHouses) {
            houseIds.add(model.getInvNo());
        }

        JSONObject params = new JSONObject();
        params.put("invNoList", houseIds);
        params.put("userCode", UserPreferences.getUser_account());
        params.put("cityCode", UserPreferences.getCityCode());
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "imbusiness/house/ZRK/single", params, new LocalCallback<List<HouseCardMsgModel>>() {
            @Override
            public void onResult(List<HouseCardMsgModel> houseCardMsgModels) {
                super.onResult(houseCardMsgModels);
                Bundle bundle = new Bundle();
                bundle.putString("addHouse", JSON.toJSONString(houseCardMsgModels));
                Intent intent = new Intent();
                intent.putExtras(bundle);
                AddHouseActivity.this.setResult(1911, intent);
                AddHouseActivity.this.finish();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * Order in the merged list: search picks, then list-fragment picks, then the quick-added
     * house; each gets its two-level source tag as it is added.
     */
    private void collectSelectedHouses() {
        selectedHouses.clear();
        if (searchSelectList != null) {
            for (HouseInfoModel houseInfoModel : searchSelectList) {
                houseInfoModel.setTwoLevelSource("ss");
                selectedHouses.add(houseInfoModel);
            }
        }
        // houseFragment is created in initDatas, so this must not run before it.
        if (houseFragment.getSelectList() != null) {
            for (HouseInfoModel houseInfoModel : houseFragment.getSelectList()) {
                houseInfoModel.setTwoLevelSource("ywz");
                houseInfoModel.setTwoLevelSource("hf");
                selectedHouses.add(houseInfoModel);
            }
        }
        if (pendingHouses != null) {
            for (HouseInfoModel houseInfoModel : pendingHouses) {
                //快速添加的房源，二级来源设为搜索
                houseInfoModel.setTwoLevelSource("ss");
                selectedHouses.add(houseInfoModel);
            }
        }
    }

    //构造快速添加时候的房源数据
    private void buildPendingHouse(PaladingHouseModel house) {

        try {
            // Clearing first means a failure anywhere below leaves no quick-added house, since the
            // add is the last step.
            pendingHouses.clear();
            HouseInfoModel houseInfoModel = new HouseInfoModel();
            houseInfoModel.setInvNo(String.valueOf(house.invNo));

            houseInfoModel.setHouseDesc(house.ratingAddress);
            houseInfoModel.setLabel(house.label);
            houseInfoModel.setLabelValue(house.labelValue);
            //如果是整租，显示    安华里-1001    否则显示    安华里-1001卧
            if ("1".equals(house.isWhole)) {
                houseInfoModel.setHouseDesc(house.ratingAddress);
            } else {
                houseInfoModel.setHouseDesc(house.ratingAddress + "-" + house.roomCode + "卧");
            }

            // E.g. price 3000 and unit "月" give "3000元/月".
            houseInfoModel.setHousePriceDesc(house.price + "元/" + house.priceUnit);
            String floor = "";
            floor = house.face + "|" + house.floor + "/" + house.floorTotal;
            // E.g. size 20, face "南", floor 5 of 18 and layout "3室1厅" give "20㎡|南|5/18|3室1厅".
            houseInfoModel.setHousePropertyDesc(house.size + "㎡|" + floor + "|" + house.layout);
            pendingHouses.add(houseInfoModel);
        } catch (Exception e) {

        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils2.showToast(msg);
    }

    @Override
    public void finishView() {
        finish();
    }

    /**
     * Reads the first clipboard item as text and asks the presenter to look it up; an empty
     * clipboard or a non-text item throws, which is caught and only logged, so no lookup runs.
     */
    public void getClipboardText() {
        try {
            ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData pd = clip.getPrimaryClip();
            ClipData.Item item = pd.getItemAt(0);
            String queryClipboard = item.getText().toString();
            //查询房源数据
            mPresenter.getData(queryClipboard);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isActive() {
        // Reports the view as live until finish() has been called.
        return !isFinishing();
    }


    HouseInfoDialog houseDialog;

    /**
     * 弹出房源相关的弹窗
     */
    @Override
    public void notifyView(PaladingHouseModel house) {
        // A null house shows no dialog.
        if (house == null) return;
        houseDialog = new HouseInfoDialog(this);
        houseDialog.show();
        houseDialog.setHouseInfoData(house);
        // The confirm label follows the flag; unknown or null flags fall to the generic quick-add
        // label.
        if ("imChat".equals(sourceFlag)) {
            houseDialog.setConfirmText("发送");
        } else if ("imChatVr".equals(sourceFlag) || "imChatVrPractice".equals(sourceFlag)) {
            houseDialog.setConfirmText("邀请VR看房");
        } else {
            if ("imChatVrExam".equals(sourceFlag)) {
                houseDialog.setConfirmText("确定添加");
            } else {
                houseDialog.setConfirmText("快速添加 ");
            }
        }
        // Confirm turns the shown house into the pending entry and submits at once, so it passes
        // through the same count check and routing as a manual submit.
        houseDialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //将快速添加的房源填充到模型中等待提交
                buildPendingHouse(house);
                //提交房源
                submit();
                houseDialog.dismiss();

                try {
                    // Re-sets the current clip and then sets its text to null, leaving the
                    // clipboard text empty; any failure here is ignored.
                    ClipboardManager clipboard = (ClipboardManager) AddHouseActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(clipboard.getPrimaryClip());
                    clipboard.setText(null);
                } catch (Exception ex) {

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes from the search screen: 1913 stores its picks, 1914 closes this screen,
        // 1915 stores them and submits right away.
        if (resultCode == 1913) {
            if (data != null) {
                searchSelectList = (List<HouseInfoModel>) data.getSerializableExtra("searchSelect");
            }
        } else if (resultCode == 1914) {
            finish();
        } else if (resultCode == 1915) {
            if (data != null) {
                searchSelectList = (List<HouseInfoModel>) data.getSerializableExtra("searchSelect");
            }
            submit();
        } else if (resultCode == cancelResultCode && requestCode == closeRequestCode) {
            //搜索中的result回到添加
            setResult(cancelResultCode);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_house;
    }

    @Override
    public Context getContent() {
        return this;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }


    /**
     * Picks from the search screen; replaced wholesale, not merged, on each 1913 or 1915 result,
     * and read first by collectSelectedHouses.
     */
    List<HouseInfoModel> searchSelectList = new ArrayList<>();


    /**
     * 发送自定义扩展消息
     */
    public <T> void sendExtMsg(final T impMessage, int MsgType,
                               String msgContent, String MsgReceiver) {
        // The payload is converted with fastjson and stored under "extData" for the extension
        // message.
        HashMap<String, Object> extMap = new HashMap<>();
        extMap.put("extData", JSON.toJSON(impMessage));

        // Builds a chat-type message from the current IM user to MsgReceiver with fixed scene,
        // role and app values.
        IMMessage message = IMMessageBuildHelper.ext(new IMClientServerProxy().getCurrentUser(), MsgReceiver,
                "SCENE_CLIENT_KEEPER", "ROLE_KEEPER",
                "ROLE_CLIENT", "ZALDEVEX_RENT_IM",
                IMMessage.ChatType.Chat, MsgType, extMap);
        message.setName(ImSettings.getAgent_name());
        message.setMsgContent(msgContent);

        IMSendServer server = new IMSendServer();
        // Sending is fire-and-forget: success is only logged, and errors and progress are ignored,
        // so callers get no result.
        server.sendMessage(message, new SendCallback() {

            @Override
            public void onSuccess(IMMessage imMessage) {
                LogUtil2.e("TAG", "onSuccess:  " + imMessage);
            }

            @Override
            public void onError(int errorCode, String errorInfo, IMMessage imMessage) {
            }

            @Override
            public void onProgress(int i, String s, IMMessage imMessage) {
            }
        });
    }
}
