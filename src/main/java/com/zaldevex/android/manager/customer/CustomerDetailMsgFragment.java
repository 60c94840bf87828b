/*
 * Shows one customer's detail panel beside a chat thread with that customer. The panel has profile
 * data, the latest viewing, and an editable intention: district, sub-area, price range, house type
 * and remark. setData supplies userId and isVip. initViews loads stored chat history for that
 * userId, and initData fires three requests keyed on it. Picker buttons fill wheelItems and
 * wheelTarget, and confirm hands the chosen row to applyRegionChoice. Commit compares the working
 * intention fields against the saved snapshot before posting. A receiver is registered only
 * between onResume and onPause to append incoming messages, while send appends locally and stores
 * a message only once delivery succeeds.
 */
package com.zaldevex.android.manager.customer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.utils.NetRequest;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.WheelAdapter;
import com.zaldevex.android.manager.bean.BizCircle;
import com.zaldevex.android.manager.bean.BizCircleBean;
import com.zaldevex.android.manager.bean.CalendarBean;
import com.zaldevex.android.manager.bean.District;
import com.zaldevex.android.manager.bean.ImRoomDetailBean;
import com.zaldevex.android.manager.bean.IntentRegionData;
import com.zaldevex.android.manager.bean.LookTime;
import com.zaldevex.android.manager.bean.MessageBean;
import com.zaldevex.android.manager.bean.UserInfoData;
import com.zaldevex.android.manager.bean.WheelBean;
import com.zaldevex.android.manager.bean.setVip;
import com.zaldevex.android.manager.chat.ChatManager;
import com.zaldevex.android.manager.chat.ChatMessageAdapter;
import com.zaldevex.android.manager.chat.CustomerJsonParser;
import com.zaldevex.android.manager.messages.ImDatabase;
import com.zaldevex.android.manager.session.AppointmentContainer;
import com.zaldevex.android.manager.session.LookContainer;
import com.zaldevex.android.manager.ui.base.fragment.BaseFragment;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.ToastUtils2;

import java.util.ArrayList;
import java.util.HashMap;

import kankan.wheel.widget.WheelView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     desc   : 客户详情-聊天页面
 * </pre>
 */
public class CustomerDetailMsgFragment extends BaseFragment implements
        View.OnClickListener {

    //私密，联系方式
    private View callView;

    //客户id
    private TextView customerIdText;
    //客户状态
    private TextView customerStatusText;

    //房源编码
    private TextView houseCodeText;
    //房源信息
    private View houseInfoView;
    //房源信息divier
    private View houseInfoDividerView;
    //物业地址
    private TextView addressText;

    //最近带看
    private TextView lookTimeText;
    //最近带看布局
    private View latestLookLayout;

    //意向区域布局
    private View intentAreaLayout;
    //意向区域
    private TextView intentAreaText;
    //意向价格
    private TextView intentPriceText;
    //意向房屋
    private TextView intentHouseTypeText;

    /**
     * Sub-area label. Its text holds will_area. It stays INVISIBLE outside edit mode and becomes
     * visible and clickable inside it.
     */
    private TextView intentCityBlockText;
    //意向备注
    private EditText remarkEdit;
    /**
     * Read-only remark label shown outside edit mode. setEditMode swaps it with remarkEdit and
     * copies the text across when it is non-empty.
     */
    private TextView remarkText;

    //整块右侧包含vip，预约按钮部分
    private View moreLayout;
    //vip星星标示
    private View vipStarView;

    // 提交按钮
    private View commitView;

    //用户id
    private String userId;
    //用户手机
    protected String phoneNumber;

    //原来意向城区
    private String savedArea;
    //原来大意向城区
    private String savedAreaBig;
    //原来开始价格
    private int savedPriceBeg;
    //原来结束价格
    private int savedPriceEnd;
    //原来意向户型
    private String savedHouseType;
    //原来备注
    private String savedNote;

    /**
     * Bottom container holding the wheel. Each picker case makes it VISIBLE, and cancel, confirm
     * and dismiss set it INVISIBLE.
     */
    private View wheelPanelView;
    /**
     * The single wheel is shared by all four pickers. Each picker installs a fresh WheelAdapter
     * over its own wheelItems list.
     */
    private WheelView wheelView;

    //要修改的意向城区
    protected String willArea;
    //要修改的意向城区code
    protected String willAreaCode;
    //要修改的大意向城市
    protected String willAreaBig;
    //大意向城市code
    protected String districtCode;
    //要修改的开始价格
    protected int priceBeg;
    //要修改的结束价格
    protected int priceEnd;
    //要修改的意向户型
    protected String houseType;

    //滚动控件选项集合
    private ArrayList<WheelBean> wheelItems;
    //滚动控件当前子控件的id
    private int wheelTarget;

    //输入框
    private EditText inputEditText;

    //增加按钮
    private View addButtonView;
    //发送按钮
    private View sendButtonView;
    /**
     * Chat list, which initViews pads with a header and a footer view.
     */
    private ListView messageListView;
    /**
     * Holds MessageBean rows of type 0 that wrap stored or newly sent and received ImMessage
     * objects.
     */
    private ChatMessageAdapter messageAdapter;

    //房源id
    private String houseCode;
    //房间id
    private String roomCode;

    //是否有要发送的房卡
    private boolean hasPendingRoomCard;
    //要发送的房卡json串
    private String pendingRoomCardJson;
    //要发送的房卡中房间名称
    private String pendingRoomName;

    /**
     * A new instance is created on every onResume, and that same instance is unregistered in
     * onPause.
     */
    ImMessageReceiver messageReceiver;
    /**
     * Set by setData and flipped only in the VIP request's success callback. initViews reads it
     * once to show or hide the star.
     */
    private boolean isVip;
    /**
     * These two ids are written in the VIP click case before the request starts, because the
     * anonymous callbacks read them when the response arrives.
     */
    private int vipSuccessMessageId = 0;//vip对应的调用接口成功的弹框消息id
    private int vipFailureMessageId = 0;//vip对应的调用接口失败的弹框消息id
    /**
     * 请求类型，针对vip标星标注：0：标注为vip，1：取消vip标注
     */
    int vipRequestType = 0;

    /**
     * Returns the layout from BaseFragment.inflateView. View lookups are left to initViews, which
     * works on rootView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtils.d("IM", "CustomerDetailMsgFragment-----onCreateView----");
        View view = inflateView(R.layout.fragment_customer_detail_msg);
        return view;
    }


    /**
     * Binds every view and click listener, then fills the chat list from the local database. Both
     * isVip and userId are read here, so the values passed to setData before this point decide the
     * star and the history shown.
     */
    @Override
    protected void initViews() {
        customerIdText = (TextView) rootView.findViewById(R.id.customer_id);
        customerStatusText = (TextView) rootView.findViewById(R.id.customer_status);
        houseCodeText = (TextView) rootView.findViewById(R.id.fangyuanbianhao);
        houseInfoView = rootView.findViewById(R.id.fangyuanxinxi);
        houseInfoDividerView = rootView.findViewById(R.id.fangyuanxinxi_divider);
        addressText = (TextView) rootView.findViewById(R.id.wuyedizhi);
        lookTimeText = (TextView) rootView.findViewById(R.id.zuijindaikan);
        latestLookLayout = rootView.findViewById(R.id.zuijindaikan_layout);
        latestLookLayout.setOnClickListener(this);
        intentAreaLayout = rootView.findViewById(R.id.intent_area);
        intentAreaText = (TextView) rootView.findViewById(R.id.yixiangquyu);
        intentCityBlockText = (TextView) rootView.findViewById(R.id.yixiangquyu_city_block);
        intentPriceText = (TextView) rootView.findViewById(R.id.yixiangjiage);
        intentHouseTypeText = (TextView) rootView.findViewById(R.id.yixiangfangwu);
        remarkEdit = (EditText) rootView.findViewById(R.id.beizhu_edit);
        remarkText = (TextView) rootView.findViewById(R.id.beizhu_text);
        intentAreaText.setOnClickListener(this);
        intentCityBlockText.setOnClickListener(this);
        intentPriceText.setOnClickListener(this);
        intentHouseTypeText.setOnClickListener(this);

        moreLayout = rootView.findViewById(R.id.more_layout);
        vipStarView = rootView.findViewById(R.id.vip_star);
        // The star reflects isVip as it stands now. Later changes come only from the VIP request
        // outcome, not from setData.
        vipStarView.setVisibility(isVip ? View.VISIBLE : View.GONE);
        callView = rootView.findViewById(R.id.call);
        callView.setOnClickListener(this);
        rootView.findViewById(R.id.yuyue).setOnClickListener(this);

        commitView = rootView.findViewById(R.id.commit);
        commitView.setOnClickListener(this);

        wheelPanelView = rootView.findViewById(R.id.bottom_wheel_view);
        wheelView = (WheelView) rootView.findViewById(R.id.wheel_view);
        // The wheel shows five rows at a time.
        wheelView.setVisibleItems(5);
        wheelView.setWheelBackground(R.color.color_ffffff);
        wheelView.setWheelForeground(R.drawable.bg_wheel_fore);
        // The shadow uses a solid white colour, a semi-transparent white and a fully transparent
        // white.
        wheelView.setShadowColor(getResources().getColor(R.color.color_ffffff), getResources().getColor(R.color.color_88ffffff), getResources().getColor(R.color.color_00ffffff));

        rootView.findViewById(R.id.cancel).setOnClickListener(this);
        rootView.findViewById(R.id.dismiss).setOnClickListener(this);
        rootView.findViewById(R.id.confirm).setOnClickListener(this);

        View vipView = rootView.findViewById(R.id.vip);
        View editView = rootView.findViewById(R.id.edit);
        vipView.setOnClickListener(this);
        editView.setOnClickListener(this);

        initInputBar();

        messageListView = (ListView) rootView.findViewById(R.id.listview);
        // The same footer layout is inflated twice, once as the footer and once as the header, so
        // the list has padding at both ends.
        View footerView = View.inflate(getActivity(), R.layout.listview_footer, null);
        View headerView = View.inflate(getActivity(), R.layout.listview_footer, null);
        messageListView.addFooterView(footerView);
        messageListView.addHeaderView(headerView);
        messageAdapter = new ChatMessageAdapter();
        LogUtils.d("IM", "DbManager----getAllImMsg-----" + userId);
        // Fetches every stored message between the logged-in account and userId.
        ArrayList<ChatManager.ImMessage> translist = ImDatabase.getInstance().getAllImMsg(getActivity(),
                UserPreferences.getUser_account(), userId);

        ArrayList<MessageBean> list = new ArrayList<MessageBean>();
        // Each stored message is wrapped as a type 0 MessageBean. setData repeats this same
        // conversion when it reloads.
        for (int i = 0; i < translist.size(); i++) {
            ChatManager.ImMessage msgBean = translist.get(i);
            MessageBean beanTemp = new MessageBean();
            beanTemp.data = msgBean;
            beanTemp.type = 0;
            list.add(beanTemp);
        }
        messageAdapter.setData(list);
        messageListView.setAdapter(messageAdapter);
        // Selecting the adapter count scrolls the list to its end, so the newest message is in
        // view.
        messageListView.setSelection(messageAdapter.getCount());
    }


    /**
     * Registering here and unregistering in onPause means incoming messages reach this fragment
     * only while it is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 注册广播接收者
        messageReceiver = new ImMessageReceiver();
        IntentFilter intentFilter = new IntentFilter(
                EMChatManager.getInstance().getNewMessageBroadcastAction());
        // Priority 3 orders this receiver among other receivers of the new-message broadcast.
        intentFilter.setPriority(3);
        getActivity().registerReceiver(messageReceiver, intentFilter);

    }

    /**
     * Unregisters the instance created in the matching onResume. This call relies on onResume
     * having run first.
     */
    @Override
    public void onPause() {
        super.onPause();
        // 注销广播接收者
        getActivity().unregisterReceiver(messageReceiver);
    }

    /**
     * Sets up the text box, the room-card watcher and the send/add buttons.
     */
    private void initInputBar() {
        inputEditText = (EditText) rootView.findViewById(R.id.input_edittext);
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // 房卡名称被改动时清空输入框并放弃房卡
                if (hasPendingRoomCard && !s.toString().equals(pendingRoomName) && !"".equals(s.toString())) {
                    inputEditText.setText("");
                    hasPendingRoomCard = false;
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        addButtonView = rootView.findViewById(R.id.add_button);
        addButtonView.setOnClickListener(this);
        sendButtonView = rootView.findViewById(R.id.send);
        sendButtonView.setOnClickListener(this);

        // Only the send button is shown. The add button, which opens the room-card picker, stays
        // hidden.
        addButtonView.setVisibility(View.GONE);
        sendButtonView.setVisibility(View.VISIBLE);
    }

    /**
     * Sets a provisional status from the launching intent's user_type. When userId is non-empty it
     * then starts three independent requests for profile, latest viewing and intention data. All
     * three run in parallel, and each one dismisses the loading dialog on error.
     */
    @Override
    protected void initData() {
        int userType = getActivity().getIntent().getIntExtra("user_type", 0);
        if (userType == 1) {
            customerStatusText.setText("新客户");
        } else if (userType == 2) {
            customerStatusText.setText("自如客");
        }
        if (!StringUtils.isEmpty(userId)) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("uid", userId);
            new NetRequest<UserInfoData>(getActivity(), "index.php?_p=api_mobile&_a=userInformation", params,
                    UserInfoData.class) {
                @Override
                public void onSuccess(UserInfoData response) {
                    // The loading dialog is dismissed only when both the response and its data are
                    // present.
                    if (response != null && response.data != null) {
                        LoadingDialogFragment.myDismiss();
                        if (!StringUtils.isEmpty(response.data.user_phone)) {
                            customerIdText.setText(response.data.user_phone);
                            // Kept in a field for the call button, which shows a toast instead of
                            // dialing when this is empty.
                            phoneNumber = response.data.user_phone;
                        }
                        //房源编码
                        houseCode = response.data.house_code;
                        roomCode = response.data.room_code;

                        // The callback can arrive after the fragment has left its activity.
                        // Without this check, getIntent and the title cast would fail.
                        if (getActivity() != null) {
                            Intent intent = getActivity().getIntent();

                            int user_type = 0;
                            if (intent != null) {
                                user_type = intent.getIntExtra("user_type", 0);
                            }
                            // The intent's user_type (1 new customer, 2 zaldevex customer) overrides
                            // the server's zaldeVexCustomer. Any other value keeps the server flag.
                            if (user_type == 1) {
                                //1--新客户
                                response.data.zaldeVexCustomer = false;
                            } else if (user_type == 2) {
                                //2--自如客
                                response.data.zaldeVexCustomer = true;

                            }
                            // For example, user_type 2 shows "自如客" even if the server flag is
                            // false, while user_type 0 shows whatever the server flag says.
                            customerStatusText.setText(response.data.zaldeVexCustomer ? "自如客" : "新客户");

                            // The house section is hidden only when both the code and the address
                            // are empty. If either one exists, the section is shown with both
                            // values.
                            if (StringUtils.isEmpty(response.data.house_code) && StringUtils.isEmpty(response.data.address)) {
                                //没有房源信息
                                houseInfoView.setVisibility(View.GONE);
                                houseInfoDividerView.setVisibility(View.GONE);
                            } else {
                                houseInfoView.setVisibility(View.VISIBLE);
                                houseInfoDividerView.setVisibility(View.VISIBLE);
                                houseCodeText.setText(response.data.house_code);
                                addressText.setText(response.data.address);
                            }
                            // The cast assumes the host activity is CustomerDetailActivity.
                            if (!StringUtils.isEmpty(response.data.user_name)) {
                                ((CustomerDetailActivity) getActivity()).setMiddleTitle(response.data.user_name);
                            }

                        }

                    }
                }

                @Override
                public void onError(BaseJson baseResponse, VolleyError volleyError) {
                    super.onError(baseResponse, volleyError);
                    LoadingDialogFragment.myDismiss();
                }

            }.request();

            HashMap<String, String> paramsForLookTime = new HashMap<String, String>();
            paramsForLookTime.put("uid", userId);
            new NetRequest<LookTime>(getActivity(), "index.php?_p=api_mobile&_a=latest_looktime", paramsForLookTime, LookTime.class) {
                @Override
                public void onSuccess(LookTime response) {
                    // The layout is made visible only when data is present. Otherwise it keeps its
                    // initial visibility from the layout file.
                    if (response.data != null) {
                        //最近带看
                        latestLookLayout.setVisibility(View.VISIBLE);
                        lookTimeText.setText(response.data.look_time);
                    }
                }

                @Override
                public void onError(BaseJson baseResponse, VolleyError volleyError) {
                    super.onError(baseResponse, volleyError);
                    LoadingDialogFragment.myDismiss();
                }

            }.request();

            HashMap<String, String> paramsForIntentRegion = new HashMap<String, String>();
            paramsForIntentRegion.put("uid", userId);
            new NetRequest<IntentRegionData>(getActivity(), "index.php?_p=api_mobile&_a=latest_looktime", paramsForIntentRegion, IntentRegionData.class) {
                @Override
                public void onSuccess(IntentRegionData response) {
                    // Each intention value is copied into both the working field and the saved
                    // field. Commit can then compare edits against what the server returned. The
                    // remark goes only into savedNote and the label, and setEditMode later copies
                    // it into remarkEdit.
                    if (response.data != null) {
                        //意向区域
                        willArea = response.data.will_area;
                        savedArea = response.data.will_area;
                        willAreaBig = response.data.will_area_big;
                        savedAreaBig = response.data.will_area_big;
                        priceBeg = response.data.will_price_beg;
                        savedPriceBeg = response.data.will_price_beg;
                        priceEnd = response.data.will_price_end;
                        savedPriceEnd = response.data.will_price_end;
                        houseType = response.data.will_house_code;
                        savedHouseType = response.data.will_house_code;
                        savedNote = response.data.note;

                        intentAreaLayout.setVisibility(View.VISIBLE);
                        // The price label depends on which bound is zero. For example, 0 and 800
                        // give "800元以下", 8000 and 0 give "8000元以上", and 801 and 1500 give
                        // "801-1500元".
                        if (priceBeg == 0) {
                            intentPriceText.setText(response.data.will_price_end + "元以下");
                        } else if (priceEnd == 0) {
                            intentPriceText.setText(response.data.will_price_beg + "元以上");
                        } else {
                            intentPriceText.setText(response.data.will_price_beg + "-" + response.data.will_price_end + "元");
                        }
                        // In view mode the area label shows "big - small". The sub-area label
                        // holds the small part alone and stays invisible until edit mode.
                        intentAreaText.setText(response.data.will_area_big + " - " + response.data.will_area);

                        intentCityBlockText.setText(response.data.will_area);
                        intentCityBlockText.setVisibility(View.INVISIBLE);
                        if (!StringUtils.isEmpty(response.data.note)) {
                            remarkText.setText(response.data.note);
                        }

                        intentHouseTypeText.setText(response.data.will_house_code);


                    }
                }

                @Override
                public void onError(BaseJson baseResponse, VolleyError volleyError) {
                    super.onError(baseResponse, volleyError);
                    LoadingDialogFragment.myDismiss();
                }

            }.request();
        }
    }
    /**
     * Stores the customer id and VIP flag. The history is reloaded only if initViews has already
     * built the list; otherwise initViews loads it. This method does not touch the star view.
     */
    public void setData(String userId, boolean isVip) {
        this.userId = userId;
        this.isVip = isVip;
        if (messageAdapter != null && messageListView != null) {
            ArrayList<ChatManager.ImMessage> translist = ImDatabase.getInstance().getAllImMsg(getActivity(),
                    UserPreferences.getUser_account(), userId);

            ArrayList<MessageBean> list = new ArrayList<MessageBean>();
            for (int i = 0; i < translist.size(); i++) {
                ChatManager.ImMessage msgBean = translist.get(i);
                MessageBean beanTemp = new MessageBean();
                beanTemp.data = msgBean;
                beanTemp.type = 0;
                list.add(beanTemp);
            }
            messageAdapter.setData(list);
            // Scrolls to the end before notifying the adapter of the new data.
            messageListView.setSelection(messageAdapter.getCount());
            messageAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Shows the VIP/appointment panel, or hides it as INVISIBLE so it keeps its space.
     */
    public void onRightButtonClick(boolean isShow) {
        moreLayout.setVisibility(isShow?View.VISIBLE:View.INVISIBLE);

    }

    /**
     * Applies a picked wheel row to whichever field opened the wheel, using wheelTarget as set by
     * that picker. Dismiss calls this with empty strings to blank the current field's label.
     */
    private void applyRegionChoice(String name, String id) {
        switch (wheelTarget) {
            case R.id.yixiangquyu://大区域
                intentAreaText.setText(name);
                willAreaBig = name;
                districtCode = id;

                intentCityBlockText.setText("");
                willArea = null;
                willAreaCode = null;
                break;
            case R.id.yixiangquyu_city_block://子区域
                intentCityBlockText.setText(name);
                willArea = name;
                willAreaCode = id;
                break;
            case R.id.yixiangjiage:
                    intentPriceText.setText(name);
                // The row id is split into its price bounds. For example, "801-1500" gives 801 and
                // 1500, "0-800" gives 0 and 800, and "8000" gives 8000 with end 0. An empty id, as
                // sent by dismiss, blanks the label but leaves both bounds unchanged.
                if (!StringUtils.isEmpty(id)) {
                    String begStr[] = id.split("-");
                    priceBeg = Integer.valueOf(begStr[0]);
                    priceEnd = begStr.length > 1 ? Integer.valueOf(begStr[1]) : 0;
                }
                break;
            case R.id.yixiangfangwu:
                intentHouseTypeText.setText(name);
                houseType = name;
                break;
        }

    }

    /**
     * Routes every click in the fragment by view id. Wheel pickers, commit, chat send and the VIP,
     * call and appointment buttons are all handled here.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.vip:
                ((CustomerDetailActivity) getActivity()).rightButtonPerformClick();
                // The request type comes from the current flag: 1 removes VIP and 0 sets it. The
                // matching toast strings are chosen at the same time.
                if (isVip) {
                    vipRequestType = 1;
                    vipSuccessMessageId = R.string.cancel_vip_success;
                    vipFailureMessageId =R.string.cancel_vip_failure;
                } else {
                    vipRequestType = 0;
                    vipSuccessMessageId =R.string.set_vip_success;
                    vipFailureMessageId =R.string.set_vip_failure;
                }
                HashMap<String, String> paramsForVip = new HashMap<>();
                paramsForVip.put("uid", userId);
                paramsForVip.put("type", vipRequestType + "");
                new NetRequest<setVip>(getActivity(), "index.php?_p=api_mobile&_a=important_user", paramsForVip, setVip.class) {
                    @Override
                    public void onSuccess(setVip response) {
                        if (response.data != null) {
                            LoadingDialogFragment.myDismiss();
                            // The toast is shown only while the fragment is attached, so the
                            // callback does not show a toast through a detached activity.
                            if (isAdded()) {
                                ToastUtils2.showToast(getActivity(), vipSuccessMessageId, Toast.LENGTH_SHORT);
                            }
                            // The star and isVip change only after a successful response with
                            // data. A failure leaves both untouched.
                            if (vipRequestType == 0) {
                                //标注为vip
                                vipStarView.setVisibility(View.VISIBLE);
                                isVip = true;

                            } else {
                                //取消vip标注
                                vipStarView.setVisibility(View.GONE);
                                isVip = false;
                            }
                        }
                    }

                    @Override
                    public void onError(BaseJson baseResponse, VolleyError volleyError) {
                        super.onError(baseResponse, volleyError);
                        LoadingDialogFragment.myDismiss();
                        if (isAdded()) {
                            ToastUtils2.showToast(getActivity(), vipFailureMessageId, Toast.LENGTH_SHORT);
                        }
                    }

                }.request();
                break;
            case R.id.edit://编辑意向区域信息
                // The enabled state of the area label serves as the edit-mode flag, so each tap
                // toggles between edit and view.
                setEditMode(!intentAreaText.isEnabled());
                break;
            case R.id.commit://提交修改后的意向区域
                // Empty or null saved values are replaced with "" so the equals checks below can
                // call methods on them.
                if (StringUtils.isEmpty(savedArea)) {
                    savedArea = "";
                }
                if (StringUtils.isEmpty(savedAreaBig)) {
                    savedAreaBig = "";
                }
                if (StringUtils.isEmpty(savedHouseType)) {
                    savedHouseType = "";
                }
                if (StringUtils.isEmpty(savedNote)) {
                    savedNote = "";
                }
                // Area, district, at least one non-zero price bound and a house type must all be
                // present. If any is missing, a toast is shown and nothing is sent.
                if (StringUtils.isEmpty(willArea) || StringUtils.isEmpty(willAreaBig) || (priceEnd == 0 && priceBeg == 0) || StringUtils.isEmpty(houseType)) {
                    ToastUtils2.showToast(getActivity(), R.string.data_empty, Toast.LENGTH_SHORT);
                    break;
                }
                // The update is posted only if some field differs from the saved snapshot, with
                // the remark read from the edit box. If nothing changed, the code just leaves edit
                // mode.
                if (!savedArea.equals(willArea) || !savedAreaBig.equals(willAreaBig) || savedPriceBeg != priceBeg || savedPriceEnd != priceEnd || !savedHouseType.equals(houseType) || !savedNote.equals(remarkEdit.getText().toString())) {

                    HashMap<String, String> paramsForIntentRegion = new HashMap<String, String>();
                    paramsForIntentRegion.put("uid", userId);
                    paramsForIntentRegion.put("will_area", willArea);
                    paramsForIntentRegion.put("will_area_big", willAreaBig);
                    paramsForIntentRegion.put("will_price_beg", String.valueOf(priceBeg)); //意向价格
                    paramsForIntentRegion.put("will_price_end", String.valueOf(priceEnd)); //意向价格
                    paramsForIntentRegion.put("will_house_code", houseType);
                    paramsForIntentRegion.put("note", remarkEdit.getText().toString());

                    new NetRequest<BaseJson>(getActivity(), "index.php?_p=api_mobile&_a=updateIntentionRegion"
                            , paramsForIntentRegion, BaseJson.class) {
                        @Override
                        public void onSuccess(BaseJson response) {
                            LoadingDialogFragment.myDismiss();

                            // The saved values now match what the server accepted, so an immediate
                            // second commit sends nothing.
                            savedNote = remarkEdit.getText().toString();
                            remarkText.setText(savedNote);
                            savedArea = willArea;
                            savedAreaBig = willAreaBig;
                            savedPriceBeg = priceBeg;
                            savedPriceEnd = priceEnd;
                            savedHouseType = houseType;
                            // Edit mode is left only if it is still on when the response arrives.
                            if (commitView.getVisibility() == View.VISIBLE) {
                                setEditMode(false);
                            }

                            ToastUtils2.showToast(getActivity(), R.string.change_intent_area_success, Toast.LENGTH_SHORT);
                        }

                        @Override
                        public void onError(BaseJson baseResponse, VolleyError volleyError) {
                            super.onError(baseResponse, volleyError);
                            LoadingDialogFragment.myDismiss();
                            ToastUtils2.showToast(getActivity(), R.string.change_intent_area_failure, Toast.LENGTH_SHORT);
                        }

                    }.request();
                } else {
                    if (commitView.getVisibility() == View.VISIBLE) {
                        setEditMode(false);
                    }
                }
                break;
            case R.id.add_button://选择要发送的房卡
                IntentUtils.startMainActivityForResult(this);
                break;
            case R.id.zuijindaikan_layout://最近带看
                // The room detail opens only when the processed house code is non-empty.
                String s = StringUtils.replaceStr(houseCode);
                if (!StringUtils.isEmpty(s)) {
                    IntentUtils.startRoomDetailActivity(this, s);
                }
                break;
            // Loads the district list and shows it in the wheel.
            case R.id.yixiangquyu://大区域（东城）
                loadDistricts(0);
                break;
            case R.id.yixiangquyu_city_block://小区域（秀水街）
                // A sub-area requires a chosen district. If the district's code is already known,
                // business circles load at once. Otherwise the code is first found by name through
                // loadDistricts(1), which covers a district name that came from the server without
                // a code.
                if (StringUtils.isEmpty(willAreaBig)) {
                    if (isAdded()) {
                        ToastUtils2.showToast(getActivity(), R.string.chose_districe_first,
                                Toast.LENGTH_SHORT);
                    }
                    break;
                }
                if (!StringUtils.isEmpty(districtCode)) {
                    loadBizCircles();
                } else {
                    loadDistricts(1);
                }
                break;
            case R.id.yixiangjiage://意向价格
                // Each row id is either "beg-end" or a single lower bound, which applyRegionChoice
                // parses.
                wheelItems = new ArrayList<WheelBean>();
                wheelTarget = R.id.yixiangjiage;
                addWheelItem("800元以下", "0-800", wheelItems);
                addWheelItem("801-1500元", "801-1500", wheelItems);
                addWheelItem("1501-2000元", "1501-2000", wheelItems);
                addWheelItem("2001-3000元", "2001-3000", wheelItems);
                addWheelItem("3001-5000元", "3001-5000", wheelItems);
                addWheelItem("5001-6500元", "5001-6500", wheelItems);
                addWheelItem("6501-8000元", "6501-8000", wheelItems);
                addWheelItem("8000元以上", "8000", wheelItems);

                WheelAdapter wheelAdapter2 = new WheelAdapter(wheelItems);
                wheelView.setViewAdapter(wheelAdapter2);
                wheelPanelView.setVisibility(View.VISIBLE);
                break;
            case R.id.yixiangfangwu://意向房屋
                wheelItems = new ArrayList<WheelBean>();
                wheelTarget = R.id.yixiangfangwu;
                // The ids here go unused, because applyRegionChoice stores the display name. For
                // example, choosing "2居" sends will_house_code "2居".
                addWheelItem("不限", "0", wheelItems);
                addWheelItem("1居", "1", wheelItems);
                addWheelItem("2居", "2", wheelItems);
                addWheelItem("3居", "3", wheelItems);
                addWheelItem("4居", "4", wheelItems);
                addWheelItem("4居以上", "5", wheelItems);
                WheelAdapter wheelAdapter4 = new WheelAdapter(wheelItems);
                wheelView.setViewAdapter(wheelAdapter4);
                wheelPanelView.setVisibility(View.VISIBLE);
                break;
            // Closes the wheel and keeps every value as it was.
            case R.id.cancel:
                wheelPanelView.setVisibility(View.INVISIBLE);
                break;
            // Applies the row under the wheel's current position. The size check skips the step
            // when the list is null or the index is beyond it.
            case R.id.confirm:
                wheelPanelView.setVisibility(View.INVISIBLE);
                int currentItem = wheelView.getCurrentItem();
                if (wheelItems != null && wheelItems.size() > currentItem) {
                    WheelBean bean = wheelItems.get(currentItem);
                    applyRegionChoice(bean.name, bean.id);
                }
                break;
            case R.id.call://点击号码跳转到拨打电话界面
                if (StringUtils.isEmpty(phoneNumber)) {
                    ToastUtils2.showToast(getActivity(), R.string.phone_num_empty,
                            Toast.LENGTH_SHORT);
                } else {
                    IntentUtils.callPhone(getActivity(), phoneNumber);
                }
                break;
            // Looks up the customer's pushed viewing request in the local database and parses its
            // JSON content with Gson. A parse failure is logged and treated as no request.
            case R.id.yuyue://预约
                LookContainer.CustomerBean2 crmMessage = ImDatabase.getInstance()
                        .getPushLookMsg(getActivity(),
                                UserPreferences.getUser_account(), userId);
                Gson gson = new Gson();
                AppointmentContainer.AppointmentInfo info = null;
                if (crmMessage != null) {
                    try {
                        info = gson
                                .fromJson(crmMessage.content, AppointmentContainer.AppointmentInfo.class);
                    } catch (Exception e) {
                        LogUtils.e("yuyue", e.toString());
                    }
                }

                // The appointment screen opens only when a parsed request with a lookId exists.
                // Otherwise a long toast is shown.
                if (info != null && !StringUtils.isEmpty(info.lookId)) {
                    CalendarBean.AppointmentBean data = new CalendarBean.AppointmentBean();

                    data.look_id = info.lookId;
                    data.user_account = info.userAccount;
                    // uid is filled from the same userAccount value as user_account.
                    data.uid=info.userAccount;
                    data.look_latitude = info.lookLatitude;
                    data.look_longitude = info.lookLongitude;
                    data.user_name = info.userName;
                    data.user_phone = info.userPhone;
                    data.house_type = String.valueOf(info.houseType);
                    data.house_code = info.houseCode;
                    data.house_id = info.houseId;
                    data.look_time = info.lookTime;
                    data.look_address = info.lookAddress;

                    IntentUtils.startAppointmentNotificationActivity(getActivity(), data, false);
                } else {
                    ToastUtils2.showToast(getActivity().getApplicationContext(), R.string.customer_request_first, Toast.LENGTH_LONG);
                }
                break;
            case R.id.dismiss:
                wheelPanelView.setVisibility(View.INVISIBLE);
                applyRegionChoice("", "");
                break;
            case R.id.send:
                // Sends only while the chat connection is up. Otherwise a long toast is shown and
                // the typed text stays in the box.
                if (ChatManager.getInstance().isConnected(getActivity().getApplicationContext())) {
                    // 封装json字符串
                    String messageTemp = inputEditText.getText().toString();
                    // Wire format for plain text: {"msg_type":"text","message":<typed
                    // text>,"name":<UserPreferences.userName>}. If building the JSON throws, the raw
                    // typed text is sent instead.
                    JSONObject json = new JSONObject();
                    try {
                        json.put("msg_type", "text");
                        json.put("message", messageTemp);
                        json.put("name", UserPreferences.userName);
                        String sendJson = json.toString();
                        messageTemp = sendJson;
                        LogUtils.e("im", messageTemp);
                    } catch (JSONException e1) {
                        LogUtils.e("im", e1.toString());
                    }

                    // Clearing the box fires the watcher with empty text, which leaves the pending
                    // room-card state unchanged.
                    inputEditText.setText("");
                    // A pending room card replaces the whole payload, so any typed text is not
                    // sent alongside it.
                    if (hasPendingRoomCard) {
                        messageTemp = pendingRoomCardJson;
                    }
                    final String messageString = messageTemp;
                    LogUtils.e("im", messageString);
                    final ChatManager.ImMessage message = new ChatManager.ImMessage();
                    message.account = UserPreferences.getUser_account();
                    message.peerId = userId;
                    message.isSend = true;
                    message.isRead = true;
                    // The timestamp is in seconds.
                    message.time = (int) (System.currentTimeMillis() / 1000);
                    message.content = messageString;
                    // The local id is built from account, peer and seconds. For example, account
                    // a, peer b and time 100 give "a-b-100".
                    message.msgId =message.account+"-"+message.peerId+"-"+message.time;
                    // The message is shown immediately but stored in the database only from
                    // onSuccess. A failed send stays in the list until the next reload and is not
                    // persisted.
                    messageAdapter.addMsg(message);
                    messageListView.setSelection(messageAdapter.getCount());

                    // 发送聊天信息
                    ChatManager.getInstance().sendMsg(getActivity(), UserPreferences.getUser_account(), userId, messageString, new ChatManager.ImSendCallback() {

                        @Override
                        public void onSuccess() {
                            ImDatabase.getInstance().addImMsg(getActivity(), message);
                        }

                        @Override
                        public void onError(String error, int code) {

                            // A toast appears only for these error codes. Any other failure code
                            // is silent.
                            if (code == -1 || code == -1001 || code == -1002 || code == -1003 || code == -1004) {
                                ToastUtils2.showToast(getActivity(), R.string.im_msg_send_failure, Toast.LENGTH_SHORT);
                            }

                        }
                    });
                    // The card is dropped as soon as the send is started, whatever the outcome.
                    hasPendingRoomCard = false;
                } else {
                    ToastUtils2.showToast(getActivity().getApplicationContext(), R.string.im_un_connected, Toast.LENGTH_LONG);
                }
                break;

        }
    }

    /**
     * Appends one picker row, with name as the shown label and id as the value later parsed or
     * stored.
     */
    private void addWheelItem(String name, String id, ArrayList<WheelBean> wheelItems) {
        WheelBean bean = new WheelBean();
        bean.name = name;
        bean.id = id;
        wheelItems.add(bean);
    }


    /**
     * 加载城区列表：0 显示选择滚轮，1 查找当前大区域的code后加载商圈
     */
    private void loadDistricts(final int loadType) {
        HashMap<String, String> paramsForLookTime = new HashMap<String, String>();
        paramsForLookTime.put("city_id", "010");
        new NetRequest<District>(getActivity(), "?_p=api_mobile&_a=get_realDistrictList", paramsForLookTime, District.class) {
            @Override
            public void onSuccess(District response) {
                if (response != null && response.data != null) {
                    LoadingDialogFragment.myDismiss();
                    if (loadType == 0) {
                        wheelItems = new ArrayList<WheelBean>();
                        wheelTarget = R.id.yixiangquyu;
                        for (int i = 0; i < response.data.size(); i++) {
                            District.DistrictItem item = response.data.get(i);
                            WheelBean bean = new WheelBean();
                            bean.name = item.district_name;
                            bean.id = item.district_code;
                            wheelItems.add(bean);
                        }
                        WheelAdapter wheelAdapter = new WheelAdapter(wheelItems);
                        wheelView.setViewAdapter(wheelAdapter);
                        wheelPanelView.setVisibility(View.VISIBLE);
                    } else if (loadType == 1) {
                        for (int i = 0; i < response.data.size(); i++) {
                            District.DistrictItem item = response.data.get(i);
                            if (item != null && item.district_name != null && item.district_name.equals(willAreaBig)) {
                                districtCode = item.district_code;
                                loadBizCircles();
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(BaseJson baseResponse, VolleyError volleyError) {
                super.onError(baseResponse, volleyError);
                // Beyond the base handler, the error branch does nothing, and the loading dialog
                // is not dismissed here.
                if (baseResponse != null && baseResponse.error_message != null) {

                }
            }

        }.request();
    }


    /**
     * Requests business circles for the current districtCode and shows them in the wheel with
     * wheelTarget set to the sub-area. Confirm then stores name and code in willArea and
     * willAreaCode.
     */
    private void loadBizCircles() {
        HashMap<String, String> paramsForLookTime = new HashMap<String, String>();
        paramsForLookTime.put("city_id", "010");
        paramsForLookTime.put("district_code", districtCode);
        new NetRequest<BizCircle>(getActivity(), "?_p=api_mobile&_a=get_realBizcircleList", paramsForLookTime, BizCircle.class) {
            @Override
            public void onSuccess(BizCircle response) {
                if (response.data != null) {
                    LoadingDialogFragment.myDismiss();
                    wheelItems = new ArrayList<WheelBean>();
                    wheelTarget = R.id.yixiangquyu_city_block;
                    for (int i = 0; i < response.data.size(); i++) {
                        BizCircleBean item = response.data.get(i);
                        WheelBean bean = new WheelBean();
                        bean.name = item.bizcircle_name;
                        bean.id = item.bizcircle_code;
                        wheelItems.add(bean);
                    }
                    WheelAdapter wheelAdapter = new WheelAdapter(wheelItems);
                    wheelView.setViewAdapter(wheelAdapter);
                    wheelPanelView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(BaseJson baseResponse, VolleyError volleyError) {
                super.onError(baseResponse, volleyError);
                if (baseResponse != null && baseResponse.error_message != null)
                    ;
            }

        }.request();
    }

    /**
     * Switches the intention section between edit and view mode. Entering edit mode also clicks
     * the host's right button and shows the section. Leaving it deselects that button and hides
     * the VIP/appointment panel.
     */
    private void setEditMode(boolean enabled) {
        if (enabled) {
            ((CustomerDetailActivity) getActivity()).rightButtonPerformClick();
        }

        if (enabled) {
            intentAreaLayout.setVisibility(View.VISIBLE);
        }
        commitView.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        // Horizontal padding is always dp_6. Vertical padding is dp_6 in edit mode and dp_3 or 0
        // in view mode.
        int bigRound = (int) getResources().getDimension(R.dimen.dp_6);
        int padding = (int) getResources().getDimension(enabled ? R.dimen.dp_6 : R.dimen.dp_3);
        intentAreaText.setEnabled(enabled);
        intentAreaText.setPadding(bigRound, padding, bigRound, enabled ? padding : 0);
        // In edit mode the label shows only the district, because the sub-area has its own label.
        // View mode joins them, with a null sub-area shown as empty, for example "东城 - ".
        intentAreaText.setText(enabled ? willAreaBig : willAreaBig + " - " + (willArea == null ? "" : willArea));
        intentCityBlockText.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);//和小区域和面积控件的显示
        intentCityBlockText.setEnabled(enabled);

        intentPriceText.setEnabled(enabled);
        intentPriceText.setPadding(bigRound, enabled ? padding : 0, bigRound, enabled ? padding : 0);

        intentHouseTypeText.setEnabled(enabled);
        intentHouseTypeText.setPadding(bigRound, enabled ? padding : 0, bigRound, padding);
        if (enabled) {
            remarkEdit.setVisibility(View.VISIBLE);
            // The remark is copied across only when non-empty, so leaving edit mode with an
            // emptied edit box keeps the previous remark. A successful commit sets the label
            // itself, even to an empty remark.
            if (!StringUtils.isEmpty(remarkText.getText().toString())) {
                remarkEdit.setText(remarkText.getText());
            }
            remarkText.setVisibility(View.GONE);
        } else {
            remarkEdit.setVisibility(View.GONE);
            remarkText.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(remarkEdit.getText().toString())) {
                remarkText.setText(remarkEdit.getText());
            }

            // CustomerDetailActivity exposes rightButtonView statically, so this deselects it
            // without going through the host instance.
            CustomerDetailActivity.rightButtonView.setSelected(false);
            moreLayout.setVisibility(View.GONE);
        }
    }


    // 接收者
    class ImMessageReceiver extends BroadcastReceiver {

        /**
         * Reads the message id and sender from the broadcast, fetches the message from the chat
         * manager and handles text messages only. The send time is converted from milliseconds to
         * seconds.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // 消息id
            String msgId = intent.getStringExtra("msgid");
            // 发消息的人的username(userid)
            String from = intent.getStringExtra("from");

            LogUtils.e("receiveMsg", "from:" + from + ",msgId:" + msgId);
            // 获取消息内容
            EMMessage message = EMChatManager.getInstance().getMessage(msgId);
            // 获取消息时间
            long time = message.getMsgTime();
            // 获取此消息的聊天内容
            if (message.getType() == EMMessage.Type.TXT) {
                // Only text bodies are handled, so other message types are ignored here.
                TextMessageBody body = (TextMessageBody) message.getBody();
                String consultantName = body.getMessage();

                LogUtils.e("receiveMsg", "from:" + from + ",msgId:" + msgId + ",msg:" + consultantName);
                // 更新消息到数据库和刷新界面
                // 转换为10位时间戳
                int msgTime = (int) (time / 1000);
                onReceiveMsg(from, consultantName, msgId, msgTime);

            }
        }

        /**
         * Despite the parameter names, allMsg carries the sender id and consultantName carries the
         * message body.
         */
        public void onReceiveMsg(String allMsg, String consultantName, String msgId, int msgTime) {
            ChatManager.ImMessage message = new ChatManager.ImMessage();
            message.isSend =false;
            message.msgId = msgId;
            String msgIdTemp=msgId;
            // peerId is first set to the message id and then overwritten with the sender id, so
            // the sender is what remains.
            message.peerId = msgIdTemp;
            message.account = UserPreferences.getUser_account();
            message.peerId = allMsg;

            try {
                // If the body parses as JSON, its "name" key becomes the sender name. A non-JSON
                // body is logged and keeps the raw text as content.
                JSONObject msgJson = new JSONObject(consultantName);
                message.senderName = msgJson.optString("name");

            } catch (JSONException e) {
                LogUtils.e("im", e.toString());
            }
            message.content = consultantName;
            message.time = msgTime;
            // 修改页面消息刷新
            if (!message.isSend && !StringUtils.isEmpty(message.peerId) && message.peerId.equals(userId)) {

                messageAdapter.addMsg(message);
                messageListView.setSelection(messageAdapter.getCount());
            }
            // 批量签收
            if (isResumed() && !StringUtils.isEmpty(message.peerId) && message.peerId.equals(userId)) {
                ImDatabase.getInstance().changeImMsgReadStatus(getActivity(), message.msgId, true);
            }

            LogUtils.e("im", message.toString());
        }
    }

    /**
     * Handles the room picker result. It needs request code 1, result code 2 and a true for_result
     * extra, then reads the room from the "seriable" extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 2) {
            boolean isResult = data.getBooleanExtra("for_result", false);
            if (isResult) {
                Bundle bundle = data.getExtras();
                ImRoomDetailBean roomDetailBean = (ImRoomDetailBean) bundle
                        .getSerializable("seriable");
                setRoomCardInput(roomDetailBean);
            }

        }
    }

    /**
     * Serializes a CustomerInfo holding just this room as the pending card payload and puts the
     * room name in the input box. The text is set before the card flags, so the watcher compares
     * the new name against the previous card's state. If serializing fails, the card flags are not
     * updated.
     */
    private void setRoomCardInput(ImRoomDetailBean roomDetailBean) {
        try {
            CustomerJsonParser.CustomerInfo info = new CustomerJsonParser.CustomerInfo();
            info.rooms = new ArrayList<ImRoomDetailBean>();
            info.rooms.add(roomDetailBean);
            String object = CustomerJsonParser.beanToJson(info);
            LogUtils.i("im", object);
            inputEditText.setText(roomDetailBean.house_name);
            pendingRoomName = roomDetailBean.house_name;
            pendingRoomCardJson = object;
            hasPendingRoomCard = true;
        } catch (Exception e) {

            LogUtils.e("im", e.toString());
        }
    }


}
