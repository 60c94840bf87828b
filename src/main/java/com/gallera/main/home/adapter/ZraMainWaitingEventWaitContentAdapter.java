/*
 * Adapts a list of waiting-event order beans to a RecyclerView, one row per bean, plus a load-more
 * footer after the last row when listType is 48 and the list is not empty. Binding a row parses
 * the bean's route param JSON into adapter-wide fields. Those fields decide the chat entry and
 * whether a bind button is appended to the bean's button list. For listType 48 or contentType 1,
 * binding also starts a per-row CountDownTimer, and when it finishes, refreshOrderItem re-queries
 * the server and rebinds that row. Timers are kept in countDownTimers so that cancelAllTimers and
 * setData can stop them, and clicks are handed to OnItemViewClickListener.
 */
package com.gallera.main.home.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.ui.SmartPopupWindow;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.main.R;
import com.gallera.main.model.RouterParamBean;
import com.gallera.main.model.WaitingEventCheckModel;
import com.gallera.main.model.WaitingEventOrderItemBean;
import com.gallera.main.api2.TodoApi;
import com.gallera.main.utils.CountTimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.aspect.IMConversationServer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ZraMainWaitingEventWaitContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Filled from the route param on each row bind and used in the appended bind button's param,
     * so it holds the most recently bound row's value rather than any fixed row's.
     */
    private String businessFid;
    private int contentType;
    private final Context context;
    /**
     * Like the three fields below it, this is written by every row bind and again by the chat
     * click handler, which is why that handler re-parses the clicked item before reading them.
     */
    private String customerUid;
    private String epsWeChatNickName;
    private String haveBindEpsWeChat;
    private String haveImConversation;
    /**
     * The value 48 turns on the footer row in getItemCount and getItemViewType, and, like
     * contentType 1, the countdown section in onBindViewHolder.
     */
    private int listType;
    /**
     * Stored as given, not copied: LoadMoreData appends to this same list, and binding may add a
     * button to an item's own button list.
     */
    private List<WaitingEventOrderItemBean> orderItems;
    /**
     * Keyed by the hashCode of a row's countDownText, so a recycled holder overwrites its own
     * entry with its newest timer instead of adding a second one.
     */
    private SparseArray<CountDownTimer> countDownTimers;
    private int showType;
    private OnBtnClickListener onBtnClickListener;
    private OnItemViewClickListener onItemViewClickListener;
    /**
     * Shown in the footer's load-more text; zero or less shows the empty view instead.
     */
    private int totalCount;

    public void setShowType(int i) {
        this.showType = i;
    }

    /**
     * The ints are, in order, listType, totalCount and contentType, the same order setData uses.
     */
    public ZraMainWaitingEventWaitContentAdapter(Context context, List<WaitingEventOrderItemBean> list, int i, int i2, int i3) {
        this.context = context;
        this.orderItems = list;
        this.listType = i;
        this.totalCount = i2;
        this.contentType = i3;
        this.countDownTimers = new SparseArray<>();
        LogUtil2.e("========================", i3 + "");
    }

    /**
     * Cancels the running timers before the map is replaced; otherwise old timers would keep
     * writing into recycled TextViews and their onFinish would call refreshOrderItem with a
     * position into the new list.
     */
    public void setData(List<WaitingEventOrderItemBean> list, int i, int i2, int i3) {
        cancelAllTimers();
        this.orderItems = list;
        this.listType = i;
        this.totalCount = i2;
        this.contentType = i3;
        this.countDownTimers = new SparseArray<>();
        notifyDataSetChanged();
    }

    /**
     * Walks the map by index through keyAt and cancels each non-null timer; the map itself is left
     * filled, and setData replaces it afterwards.
     */
    public void cancelAllTimers() {
        if (this.countDownTimers == null) {
            return;
        }
        Log.e("TAG", "size :  " + this.countDownTimers.size());
        int size = this.countDownTimers.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer countDownTimer = this.countDownTimers.get(this.countDownTimers.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * View type 1 gets the item layout, and any other type, which in practice is 0 from
     * getItemViewType, gets the footer layout.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 1) {
            return new MainHomeHonorHolder(LayoutInflater.from(this.context).inflate(R.layout.cg6, viewGroup, false));
        }
        return new MainHomeFooterHolder(LayoutInflater.from(this.context).inflate(R.layout.cex, viewGroup, false));
    }

    /**
     * Only position size() is the footer, and only when listType is 48 and the list is non-empty;
     * for example, 48 with three items gives type 1 for positions 0 to 2 and type 0 for position
     * 3, while any other listType gives 1 everywhere.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        List<WaitingEventOrderItemBean> list;
        // list type 48 shows a footer after the last item
        return (this.listType != 48 || (list = this.orderItems) == null || list.size() <= 0 || i != this.orderItems.size()) ? 1 : 0;
    }

    /**
     * With listType 48 and three items this returns 4 (the extra slot is the footer); with 48 and
     * an empty or null list it returns 0, so no footer appears; otherwise it is the list size, or
     * 0 for null.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<WaitingEventOrderItemBean> list;
        return (this.listType != 48 || (list = this.orderItems) == null || list.size() <= 0) ? this.orderItems == null ? 0 : this.orderItems.size() : this.orderItems.size() + 1;
    }

    /**
     * Item rows run from here down to the countdown and then return, so the footer branch below is
     * reached only for MainHomeFooterHolder; i is captured by the listeners and the timer as the
     * position at bind time.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        if (viewHolder instanceof MainHomeHonorHolder) {
            // Safe to index because getItemViewType gives the item type only for i below the list
            // size.
            final WaitingEventOrderItemBean waitingEventOrderItemBean = this.orderItems.get(i);
            WaitingEventOrderItemBean.Route route = waitingEventOrderItemBean.getRoute();
            // These values go into adapter-wide fields, cleared first so an item without a route
            // param does not take the previous row's.
            this.haveBindEpsWeChat = null;
            this.businessFid = null;
            if (route != null && !TextUtils.isEmpty(route.getParam())) {
                String param = route.getParam();
                // Gson maps the route param JSON onto RouterParamBean; only the bind flag and
                // businessFid are needed for the button decision that follows.
                RouterParamBean routerParamBean = new Gson().fromJson(param, RouterParamBean.class);
                this.haveBindEpsWeChat = routerParamBean.getHaveBindEpsWeChat();
                this.businessFid = routerParamBean.getBusinessFid();
            }
            // add a "bind WeCom" button when not bound yet and no such button exists
            boolean z = waitingEventOrderItemBean.getButtonList() != null;
            // A null button list gives an empty iterator, so the loop does nothing and z stays
            // false, meaning no button is added to a list that does not exist.
            Iterator<WaitingEventOrderItemBean.ButtonBean> it = z ? waitingEventOrderItemBean.getButtonList().iterator() : new ArrayList<WaitingEventOrderItemBean.ButtonBean>().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (TextUtils.equals(it.next().getButtonText(), "绑定企微")) {
                    z = false;
                    break;
                }
            }
            // Boolean.parseBoolean is case-insensitive, so "TRUE" counts as bound and suppresses
            // the button, while "yes" or null counts as not bound.
            if ((!TextUtils.isEmpty(this.haveBindEpsWeChat) && Boolean.parseBoolean(this.haveBindEpsWeChat)) || !z) {
                z = false;
            }
            // The button is added to the bean's own list, so it survives rebinding; the text check
            // above is what keeps a second bind from adding it again.
            if (z) {
                WaitingEventOrderItemBean.ButtonBean buttonBean = new WaitingEventOrderItemBean.ButtonBean();
                buttonBean.setButtonUri("zaldevexCustomer://zraModule/ZraEnterpriseVxListActivity");
                // The param is built by string concatenation from businessFid and the item's who
                // value, giving a JSON object with businessFid and businessName keys.
                buttonBean.setButtonParam("{\"businessFid\":\"" + this.businessFid + "\",\"businessName\":\"" + waitingEventOrderItemBean.getWho() + "\"}");
                buttonBean.setButtonText("绑定企微");
                waitingEventOrderItemBean.getButtonList().add(buttonBean);
            }
            // A null or empty button list hides both the list and its container; a recycled row
            // has to be reset here because it may have shown buttons for another item.
            if (waitingEventOrderItemBean.getButtonList() == null || waitingEventOrderItemBean.getButtonList().size() <= 0) {
                ((MainHomeHonorHolder) viewHolder).buttonListView.setVisibility(View.GONE);
                ((MainHomeHonorHolder) viewHolder).buttonListContainer.setVisibility(View.GONE);
            } else {
                ((MainHomeHonorHolder) viewHolder).buttonListContainer.setVisibility(View.VISIBLE);
                ((MainHomeHonorHolder) viewHolder).buttonListView.setVisibility(View.VISIBLE);
                // The buttons run horizontally. A new layout manager and button adapter are created
                // on every bind.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((MainHomeHonorHolder) viewHolder).buttonListView.setLayoutManager(linearLayoutManager);
                // Button taps are reported through onItemClick with the whole item bean; the
                // tapped button's position i2 is not passed on.
                ZraBtnListTabAdapter zraBtnListTabAdapter = new ZraBtnListTabAdapter(this.context, waitingEventOrderItemBean.getButtonList());
                zraBtnListTabAdapter.setOnItemClickListener(new ZraBtnListTabAdapter.ItemClickListener() {
                    @Override // com.gallera.main.home.adapter.ZraBtnListTabAdapter.ItemClickListener
                    public void OnItemClick(View view, RecyclerView.ViewHolder viewHolder2, int i2) {
                        if (ZraMainWaitingEventWaitContentAdapter.this.onItemViewClickListener != null) {
                            ZraMainWaitingEventWaitContentAdapter.this.onItemViewClickListener.onItemClick(view, waitingEventOrderItemBean);
                        }
                    }
                });
                ((MainHomeHonorHolder) viewHolder).buttonListView.setAdapter(zraBtnListTabAdapter);
            }
            // Like the other row listeners, this runs the tracking calls around forwarding the
            // tapped bean to the item listener, and does nothing else when no listener is set.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (ZraMainWaitingEventWaitContentAdapter.this.onItemViewClickListener != null) {
                        ZraMainWaitingEventWaitContentAdapter.this.onItemViewClickListener.onItemClick(view, waitingEventOrderItemBean);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            ((MainHomeHonorHolder) viewHolder).urgeTaskButton.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (ZraMainWaitingEventWaitContentAdapter.this.onItemViewClickListener != null) {
                        ZraMainWaitingEventWaitContentAdapter.this.onItemViewClickListener.onUrgeTaskDetailClick(view, waitingEventOrderItemBean);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            ((MainHomeHonorHolder) viewHolder).remindUrgeButton.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (ZraMainWaitingEventWaitContentAdapter.this.onItemViewClickListener != null) {
                        ZraMainWaitingEventWaitContentAdapter.this.onItemViewClickListener.onRemindUrgeClick(view, waitingEventOrderItemBean);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // The route is parsed a second time to read the chat fields; these adapter fields end
            // up holding the values of whichever row was bound last.
            WaitingEventOrderItemBean.Route route2 = waitingEventOrderItemBean.getRoute();
            if (route2 != null && !TextUtils.isEmpty(route2.getParam())) {
                String param2 = route2.getParam();
                RouterParamBean routerParamBean2 = new Gson().fromJson(param2, RouterParamBean.class);
                this.customerUid = routerParamBean2.getCustomerUid();
                this.haveImConversation = routerParamBean2.getHaveImConversation();
                this.haveBindEpsWeChat = routerParamBean2.getHaveBindEpsWeChat();
                this.epsWeChatNickName = routerParamBean2.getEpsWeChatNickName();
                // The divider is visible in both cases, and only its background drawable depends
                // on whether the bind flag parses as true.
                if (Boolean.parseBoolean(this.haveBindEpsWeChat)) {
                    ((MainHomeHonorHolder) viewHolder).chatDivider.setVisibility(View.VISIBLE);
                    ((MainHomeHonorHolder) viewHolder).chatDivider.setBackgroundResource(R.drawable.ag6);
                } else {
                    ((MainHomeHonorHolder) viewHolder).chatDivider.setVisibility(View.VISIBLE);
                    ((MainHomeHonorHolder) viewHolder).chatDivider.setBackgroundResource(R.drawable.ag5);
                }
                // The chat entry shows when either an IM conversation or a binding is flagged; for
                // example, haveImConversation "false" with haveBindEpsWeChat "true" still shows it
                // and looks up the unread count.
                if (!TextUtils.isEmpty(this.haveImConversation) && Boolean.parseBoolean(this.haveImConversation) || Boolean.parseBoolean(this.haveBindEpsWeChat)) {
                    ((MainHomeHonorHolder) viewHolder).chatLayout.setVisibility(View.VISIBLE);
                    showUnreadCount(this.customerUid, ((MainHomeHonorHolder) viewHolder).chatLayout, ((MainHomeHonorHolder) viewHolder).chatUnreadText);
                } else {
                    ((MainHomeHonorHolder) viewHolder).chatLayout.setVisibility(View.GONE);
                }
            }
            ((MainHomeHonorHolder) viewHolder).chatLayout.setOnClickListener(new View.OnClickListener() {
                // The popup is held in a one-element array so this helper, the item-click lambda
                // and the key listener can all dismiss the same instance and null it out, which
                // makes later checks skip it.
                private static void dismissPopupWindow(SmartPopupWindow[] smartPopupWindowArr, View view) {
                    VdsAgent.lambdaOnClick(view);
                    if (smartPopupWindowArr[0] != null && smartPopupWindowArr[0].isShowing()) {
                        smartPopupWindowArr[0].dismiss();
                        smartPopupWindowArr[0] = null;
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                @Override // android.view.View.OnClickListener
                public void onClick(final View view) {
                    VdsAgent.onClick(this, view);
                    WaitingEventOrderItemBean.Route route3 = waitingEventOrderItemBean.getRoute();
                    ZraMainWaitingEventWaitContentAdapter.this.customerUid = null;
                    ZraMainWaitingEventWaitContentAdapter.this.haveImConversation = null;
                    ZraMainWaitingEventWaitContentAdapter.this.haveBindEpsWeChat = null;
                    ZraMainWaitingEventWaitContentAdapter.this.epsWeChatNickName = null;
                    if (route3 != null && !TextUtils.isEmpty(route3.getParam())) {
                        String param3 = route3.getParam();
                        RouterParamBean routerParamBean3 = new Gson().fromJson(param3, RouterParamBean.class);
                        ZraMainWaitingEventWaitContentAdapter.this.customerUid = routerParamBean3.getCustomerUid();
                        ZraMainWaitingEventWaitContentAdapter.this.haveImConversation = routerParamBean3.getHaveImConversation();
                        ZraMainWaitingEventWaitContentAdapter.this.haveBindEpsWeChat = routerParamBean3.getHaveBindEpsWeChat();
                        ZraMainWaitingEventWaitContentAdapter.this.epsWeChatNickName = routerParamBean3.getEpsWeChatNickName();
                    }
                    // The bind flag needs no empty check, because Boolean.parseBoolean(null)
                    // returns false.
                    if (!TextUtils.isEmpty(ZraMainWaitingEventWaitContentAdapter.this.haveImConversation) && Boolean.parseBoolean(ZraMainWaitingEventWaitContentAdapter.this.haveImConversation) && Boolean.parseBoolean(ZraMainWaitingEventWaitContentAdapter.this.haveBindEpsWeChat)) {
                        // Option order matters: onPopupItemClick treats position 1 as the IM
                        // choice and any other position as the copy-nickname choice.
                        ArrayList arrayList = new ArrayList();
                        arrayList.add("企业微信");
                        arrayList.add("IM聊天");
                        if (arrayList.size() == 0) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        // The popup content is inflated without a parent view.
                        View inflate = ((LayoutInflater) ZraMainWaitingEventWaitContentAdapter.this.context.getSystemService("layout_inflater")).inflate(R.layout.ci0, null);
                        final ListView listView = (ListView) inflate.findViewById(R.id.mlv_list);
                        final RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.cj0);
                        // The cast requires the adapter to be constructed with an Activity
                        // context; any other Context would throw ClassCastException at this point.
                        final SmartPopupWindow[] smartPopupWindowArr = {SmartPopupWindow.PopupBuilder.build((Activity) ZraMainWaitingEventWaitContentAdapter.this.context, inflate).createPopupWindow()};
                        smartPopupWindowArr[0].showAtAnchorView(((MainHomeHonorHolder) viewHolder).chatLayout, 2, 4);
                        // A tap on the R.id.cj0 container dismisses the popup through
                        // dismissPopupWindow.
                        relativeLayout.setOnClickListener(view2 -> dismissPopupWindow(smartPopupWindowArr, view2));
                        // Each popup row uses layout ci1, and convert writes the option string
                        // into its text view.
                        CommonAdapter2<String> commonAdapter2 = new CommonAdapter2<String>(ZraMainWaitingEventWaitContentAdapter.this.context, arrayList, R.layout.ci1) {
                            @Override
                            public void convert(ViewHolder2 viewHolder2, String str) {
                                viewHolder2.setText(R.id.nim, str);
                            }
                        };
                        listView.setAdapter(commonAdapter2);
                        commonAdapter2.notifyDataSetChanged();
                        // The outer chat view, not the tapped popup row, is passed on, so the
                        // listener receives the same view as in the IM-only branch.
                        listView.setOnItemClickListener((adapterView, view2, i2, j) -> onPopupItemClick(view, waitingEventOrderItemBean, smartPopupWindowArr, adapterView, view2, i2, j));
                        // The popup content must be focusable in touch mode to receive key events.
                        // Returning true consumes the back key after
                        // dismissing.
                        inflate.setFocusableInTouchMode(true);
                        inflate.setOnKeyListener(new View.OnKeyListener() {
                            @Override // android.view.View.OnKeyListener
                            public boolean onKey(View view2, int i2, KeyEvent keyEvent) {
                                if (smartPopupWindowArr[0] != null && smartPopupWindowArr[0].isShowing() && i2 == KeyEvent.KEYCODE_BACK) {
                                    smartPopupWindowArr[0].dismiss();
                                    smartPopupWindowArr[0] = null;
                                    return true;
                                }
                                return false;
                            }
                        });
                    } else if (!TextUtils.isEmpty(ZraMainWaitingEventWaitContentAdapter.this.haveImConversation) && Boolean.parseBoolean(ZraMainWaitingEventWaitContentAdapter.this.haveImConversation)) {
                        if (ZraMainWaitingEventWaitContentAdapter.this.onItemViewClickListener != null) {
                            ZraMainWaitingEventWaitContentAdapter.this.onItemViewClickListener.onlineMsgClick(view, waitingEventOrderItemBean);
                        }
                    } else if (Boolean.parseBoolean(ZraMainWaitingEventWaitContentAdapter.this.haveBindEpsWeChat)) {
                        ((ClipboardManager) ZraMainWaitingEventWaitContentAdapter.this.context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("data.getQuoteOrder()", ZraMainWaitingEventWaitContentAdapter.this.epsWeChatNickName));
                        // The dialog has no cancel button, and the toast appears only when the
                        // confirm callback reports true.
                        CommonEditDialog.newBuilder(ZraMainWaitingEventWaitContentAdapter.this.context).setContentTextGravity(Gravity.LEFT).setTitle("昵称已复制").setContent("企业微信好友：" + ZraMainWaitingEventWaitContentAdapter.this.epsWeChatNickName).hiddenCancelButton(true).setConfirmTextColor(ContextCompat.getColor(ZraMainWaitingEventWaitContentAdapter.this.context, R.color.app_btn_blue)).setConfirmText("去企微搜索好友").setOnConfirmClickListener(new CommonEditDialog.OnConfirmClickListener() {
                            @Override // com.gallera.commonlib.ui.dialog.CommonEditDialog.OnConfirmClickListener
                            public void onClick(View view2, boolean z2) {
                                if (z2) {
                                    ToastUtils2.showToast("请打开企微，在搜索框粘贴昵称并搜索好友");
                                }
                            }
                        }).show();
                    }
                }

                // Position 1 calls onlineMsgClick, and any other position copies epsWeChatNickName
                // and shows the same dialog as the bind-only branch. The nickname is current
                // because the popup only opens from onClick, which has just re-parsed this item's
                // route. The popup is dismissed in both cases.
                private void onPopupItemClick(View view, WaitingEventOrderItemBean waitingEventOrderItemBean2, SmartPopupWindow[] smartPopupWindowArr, AdapterView<?> adapterView, View view2, int i2, long j) {
                    VdsAgent.lambdaOnItemClick(adapterView, view2, i2, j);
                    if (i2 == 1) {
                        if (ZraMainWaitingEventWaitContentAdapter.this.onItemViewClickListener != null) {
                            ZraMainWaitingEventWaitContentAdapter.this.onItemViewClickListener.onlineMsgClick(view, waitingEventOrderItemBean2);
                        }
                    } else {
                        ((ClipboardManager) ZraMainWaitingEventWaitContentAdapter.this.context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("data.getQuoteOrder()", ZraMainWaitingEventWaitContentAdapter.this.epsWeChatNickName));
                        CommonEditDialog.newBuilder(ZraMainWaitingEventWaitContentAdapter.this.context).setContentTextGravity(Gravity.LEFT).setTitle("昵称已复制").setContent("企业微信好友：" + ZraMainWaitingEventWaitContentAdapter.this.epsWeChatNickName).hiddenCancelButton(true).setConfirmTextColor(ContextCompat.getColor(ZraMainWaitingEventWaitContentAdapter.this.context, R.color.app_btn_blue)).setConfirmText("去企微搜索好友").setOnConfirmClickListener(new CommonEditDialog.OnConfirmClickListener() {
                            @Override // com.gallera.commonlib.ui.dialog.CommonEditDialog.OnConfirmClickListener
                            public void onClick(View view3, boolean z2) {
                                if (z2) {
                                    ToastUtils2.showToast("请打开企微，在搜索框粘贴昵称并搜索好友");
                                }
                            }
                        }).show();
                    }
                    // Dismissal follows the action, and the slot is nulled so the back-key
                    // listener does not dismiss again.
                    if (smartPopupWindowArr[0] != null && smartPopupWindowArr[0].isShowing()) {
                        smartPopupWindowArr[0].dismiss();
                        smartPopupWindowArr[0] = null;
                    }
                    SensorsDataAutoTrackHelper.trackListView(adapterView, view2, i2);
                }
            });
            ((MainHomeHonorHolder) viewHolder).phoneImage.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (ZraMainWaitingEventWaitContentAdapter.this.onItemViewClickListener != null) {
                        ZraMainWaitingEventWaitContentAdapter.this.onItemViewClickListener.onPhoneClick(view, waitingEventOrderItemBean);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            ((MainHomeHonorHolder) viewHolder).hiddenLabelText.setVisibility(View.GONE);
            ((MainHomeHonorHolder) viewHolder).hiddenCountText.setVisibility(View.GONE);
            ((MainHomeHonorHolder) viewHolder).hiddenDescText.setVisibility(View.GONE);
            ((MainHomeHonorHolder) viewHolder).remindUrgeButton.setVisibility(View.GONE);
            ((MainHomeHonorHolder) viewHolder).avatarImage.setVisibility(View.GONE);
            ((MainHomeHonorHolder) viewHolder).descText.setVisibility(View.GONE);
            ((MainHomeHonorHolder) viewHolder).cheatTipText.setVisibility(View.GONE);
            ((MainHomeHonorHolder) viewHolder).countDownText.setVisibility(View.GONE);
            ((MainHomeHonorHolder) viewHolder).urgeTaskButton.setVisibility(View.GONE);
            ((MainHomeHonorHolder) viewHolder).dividerView.setVisibility(View.INVISIBLE);
            ((MainHomeHonorHolder) viewHolder).todoDescText.setVisibility(View.GONE);
            // An empty label hides the whole label layout rather than just the text view.
            if (TextUtils.isEmpty(waitingEventOrderItemBean.getTodoLabel())) {
                ((MainHomeHonorHolder) viewHolder).todoLabelLayout.setVisibility(View.GONE);
            } else {
                ((MainHomeHonorHolder) viewHolder).todoLabelLayout.setVisibility(View.VISIBLE);
                ((MainHomeHonorHolder) viewHolder).todoLabelText.setText(waitingEventOrderItemBean.getTodoLabel());
            }
            ((MainHomeHonorHolder) viewHolder).nameText.setText(waitingEventOrderItemBean.getWho());
            if (StringUtils.isNull(waitingEventOrderItemBean.getTwoLevelName())) {
                ((MainHomeHonorHolder) viewHolder).twoLevelNameText.setVisibility(View.GONE);
            } else {
                ((MainHomeHonorHolder) viewHolder).twoLevelNameText.setVisibility(View.VISIBLE);
                ((MainHomeHonorHolder) viewHolder).twoLevelNameText.setText(waitingEventOrderItemBean.getTwoLevelName());
            }
            // The text is set even when the view is hidden, so a later visibility change would
            // show the current item's value.
            if (StringUtils.isNull(waitingEventOrderItemBean.getWhat())) {
                ((MainHomeHonorHolder) viewHolder).whatText.setVisibility(View.GONE);
            } else {
                ((MainHomeHonorHolder) viewHolder).whatText.setVisibility(View.VISIBLE);
            }
            ((MainHomeHonorHolder) viewHolder).whatText.setText(waitingEventOrderItemBean.getWhat());
            if (StringUtils.isNull(waitingEventOrderItemBean.getTodoDesc())) {
                ((MainHomeHonorHolder) viewHolder).todoDescText.setVisibility(View.GONE);
            } else {
                ((MainHomeHonorHolder) viewHolder).todoDescText.setVisibility(View.VISIBLE);
                ((MainHomeHonorHolder) viewHolder).todoDescText.setText(waitingEventOrderItemBean.getTodoDesc());
            }
            if (this.contentType == 0) {
                ((MainHomeHonorHolder) viewHolder).hiddenCountText.setVisibility(View.GONE);
                ((MainHomeHonorHolder) viewHolder).hiddenDescText.setVisibility(View.GONE);
                ((MainHomeHonorHolder) viewHolder).dividerView.setVisibility(View.INVISIBLE);
                ((MainHomeHonorHolder) viewHolder).hiddenLabelText.setVisibility(View.GONE);
                ((MainHomeHonorHolder) viewHolder).remindUrgeButton.setVisibility(View.GONE);
            }
            // The time-out text is shown verbatim whenever the string is non-empty.
            if (TextUtils.isEmpty(waitingEventOrderItemBean.getTimeOutDays())) {
                ((MainHomeHonorHolder) viewHolder).timeOutText.setVisibility(View.GONE);
            } else {
                ((MainHomeHonorHolder) viewHolder).timeOutText.setVisibility(View.VISIBLE);
                ((MainHomeHonorHolder) viewHolder).timeOutText.setText(waitingEventOrderItemBean.getTimeOutDays());
            }
            // The countdown and cheat tip are handled only for listType 48 or contentType 1; any
            // other row returns with countDownText left hidden from the reset above.
            if (this.listType == 48 || this.contentType == 1) {
                ((MainHomeHonorHolder) viewHolder).urgeTaskButton.setVisibility(View.GONE);
                ((MainHomeHonorHolder) viewHolder).dividerView.setVisibility(View.INVISIBLE);
                // The tip shows only when cheat exists and its tip text is non-null; tapping it
                // opens the cheat's route through openRoute.
                if (waitingEventOrderItemBean.getCheat() != null && !StringUtils.isNull(waitingEventOrderItemBean.getCheat().getTip())) {
                    ((MainHomeHonorHolder) viewHolder).cheatTipText.setVisibility(View.VISIBLE);
                    ((MainHomeHonorHolder) viewHolder).cheatTipText.setText(waitingEventOrderItemBean.getCheat().getTip());
                    ((MainHomeHonorHolder) viewHolder).cheatTipText.setOnClickListener(new View.OnClickListener() {
                        @Override // android.view.View.OnClickListener
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            ZraMainWaitingEventWaitContentAdapter.this.openRoute(waitingEventOrderItemBean.getCheat());
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else {
                    ((MainHomeHonorHolder) viewHolder).cheatTipText.setVisibility(View.GONE);
                }
                // Remaining milliseconds until the item's timeoutTime; for example, a timeoutTime
                // 90000 ms ahead gives a 90000 ms timer ticking every 1000 ms. A past timeoutTime
                // gives a negative value, and the view is then hidden below.
                long timeoutTime = waitingEventOrderItemBean.getTimeoutTime() - System.currentTimeMillis();
                ((MainHomeHonorHolder) viewHolder).countDownText.setText(CountTimeUtils.getCountTimeByLong1(timeoutTime));
                // A recycled holder may still carry the previous item's running timer, and
                // cancelling it here keeps two timers from writing into the same TextView.
                if (((MainHomeHonorHolder) viewHolder).countDownTimer != null) {
                    ((MainHomeHonorHolder) viewHolder).countDownTimer.cancel();
                }
                if (timeoutTime > 0) {
                    ((MainHomeHonorHolder) viewHolder).countDownText.setVisibility(View.VISIBLE);
                    ((MainHomeHonorHolder) viewHolder).countDownTimer = new CountDownTimer(timeoutTime, 1000L) {
                        @Override // android.os.CountDownTimer
                        public void onFinish() {
                            ((MainHomeHonorHolder) viewHolder).countDownText.setText("00:00");
                            // When the timer ends, the item at the bind-time position is refreshed
                            // from the server, and that rebind starts a new countdown from the new
                            // timeoutTime.
                            ZraMainWaitingEventWaitContentAdapter.this.refreshOrderItem(i);
                        }

                        @Override // android.os.CountDownTimer
                        public void onTick(long j) {
                            ((MainHomeHonorHolder) viewHolder).countDownText.setText(CountTimeUtils.getCountTimeByLong1(j));
                        }
                    }.start();
                    // The holder keeps its own reference for the cancel above, and the map keeps
                    // one for cancelAllTimers.
                    this.countDownTimers.put(((MainHomeHonorHolder) viewHolder).countDownText.hashCode(), ((MainHomeHonorHolder) viewHolder).countDownTimer);
                    return;
                } else {
                    ((MainHomeHonorHolder) viewHolder).countDownText.setVisibility(View.GONE);
                    return;
                }
            }
            return;
        }
        if (viewHolder instanceof MainHomeFooterHolder) {
            // The footer shows the load-more text with the count in brackets, such as 12 for
            // totalCount 12; zero or less shows the empty view instead.
            if (this.totalCount > 0) {
                ((MainHomeFooterHolder) viewHolder).loadMoreText.setVisibility(View.VISIBLE);
                ((MainHomeFooterHolder) viewHolder).emptyView.setVisibility(View.GONE);
                ((MainHomeFooterHolder) viewHolder).loadMoreText.setText("展开更多(" + this.totalCount + ")");
                ((MainHomeFooterHolder) viewHolder).loadMoreText.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        if (ZraMainWaitingEventWaitContentAdapter.this.onItemViewClickListener != null) {
                            ZraMainWaitingEventWaitContentAdapter.this.onItemViewClickListener.onLoadMoreClick(view);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                return;
            }
            ((MainHomeFooterHolder) viewHolder).loadMoreText.setVisibility(View.GONE);
            ((MainHomeFooterHolder) viewHolder).emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the tip's routeUri through ActivityRouter with a Bundle built from routeParam; a null
     * tip returns before anything is opened.
     */
    private void openRoute(WaitingEventOrderItemBean.tips tipsVar) {
        Bundle bundle = new Bundle();
        if (tipsVar == null) {
            return;
        }
        // The param must be non-null both before and after trimming, so whitespace-only text is
        // skipped and the route opens with an empty bundle.
        if (StringUtils.notNull(tipsVar.getRouteParam()) && StringUtils.notNull(tipsVar.getRouteParam().trim())) {
            JSONObject parseObject = JSONObject.parseObject(tipsVar.getRouteParam().trim());
            for (String str : parseObject.keySet()) {
                Object obj = parseObject.get(str);
                // JSON numbers become longs, so a parsed 2.7 is stored as 2; any other value is
                // cast to String, so the param's values are expected to be numbers or strings.
                if (obj instanceof Number) {
                    bundle.putLong(str, ((Number) obj).longValue());
                } else {
                    bundle.putString(str, (String) obj);
                }
            }
        }
        Set<String> keySet = bundle.keySet();
        JSONObject jSONObject = new JSONObject();
        for (String str2 : keySet) {
            jSONObject.put(str2, bundle.get(str2));
        }
        // The route opens even when routeParam was empty, with whatever keys the bundle holds.
        ActivityRouter.open(this.context, tipsVar.getRouteUri(), bundle);
    }

    /**
     * Asks the server for the current state of the item at position i and copies each field into
     * the same bean. notifyItemChanged then rebinds the row, which restarts the countdown from the
     * new timeoutTime. A null model or null info leaves the item unchanged. The item asked about is
     * the one updated, and its row is refreshed only while it is still in the list.
     */
    private void refreshOrderItem(final int i) {
        // The bean is fetched now, at refresh time, so the callback updates that object even if
        // positions change before the response arrives.
        final WaitingEventOrderItemBean waitingEventOrderItemBean = this.orderItems.get(i);
        TodoApi.doOrderZOCheck(this.context, waitingEventOrderItemBean.getTodoOrderCode() + "", new LocalCallback<WaitingEventCheckModel>() {
            @Override // com.gallera.commonlib.http.LocalCallback
            public void onResult(WaitingEventCheckModel waitingEventCheckModel) {
                super.onResult(waitingEventCheckModel);
                if (waitingEventCheckModel == null || waitingEventCheckModel.getInfo() == null) {
                    return;
                }
                // Every field is copied, including route and timeoutTime, so the rebind re-parses
                // the new route param and restarts the countdown from the new deadline.
                waitingEventOrderItemBean.setAwardList(waitingEventCheckModel.getInfo().getAwardList());
                waitingEventOrderItemBean.setCheat(waitingEventCheckModel.getInfo().getCheat());
                waitingEventOrderItemBean.setCountDownRemainSecond(waitingEventCheckModel.getInfo().getCountDownRemainSecond());
                waitingEventOrderItemBean.setManagerDesc(waitingEventCheckModel.getInfo().getManagerDesc());
                waitingEventOrderItemBean.setManagerName(waitingEventCheckModel.getInfo().getManagerName());
                waitingEventOrderItemBean.setOneLevelCode(waitingEventCheckModel.getInfo().getOneLevelCode());
                waitingEventOrderItemBean.setOneLevelName(waitingEventCheckModel.getInfo().getOneLevelName());
                waitingEventOrderItemBean.setOperatorName(waitingEventCheckModel.getInfo().getOperatorName());
                waitingEventOrderItemBean.setOperatorType(waitingEventCheckModel.getInfo().getOperatorType());
                waitingEventOrderItemBean.setRemindCount(waitingEventCheckModel.getInfo().getRemindCount());
                waitingEventOrderItemBean.setRemindDesc(waitingEventCheckModel.getInfo().getRemindDesc());
                waitingEventOrderItemBean.setRoute(waitingEventCheckModel.getInfo().getRoute());
                waitingEventOrderItemBean.setShowCountDown(waitingEventCheckModel.getInfo().getShowCountDown());
                waitingEventOrderItemBean.setTimeoutCount(waitingEventCheckModel.getInfo().getTimeoutCount());
                waitingEventOrderItemBean.setTimeoutDesc(waitingEventCheckModel.getInfo().getTimeoutDesc());
                waitingEventOrderItemBean.setTimeoutTime(waitingEventCheckModel.getInfo().getTimeoutTime());
                waitingEventOrderItemBean.setTodoDesc(waitingEventCheckModel.getInfo().getTodoDesc());
                waitingEventOrderItemBean.setTodoOrderCode(waitingEventCheckModel.getInfo().getTodoOrderCode());
                waitingEventOrderItemBean.setTodoStatus(waitingEventCheckModel.getInfo().getTodoStatus());
                waitingEventOrderItemBean.setTodoStatusName(waitingEventCheckModel.getInfo().getTodoStatusName());
                waitingEventOrderItemBean.setTwoLevelCode(waitingEventCheckModel.getInfo().getTwoLevelCode());
                waitingEventOrderItemBean.setTwoLevelName(waitingEventCheckModel.getInfo().getTwoLevelName());
                waitingEventOrderItemBean.setUrgeCount(waitingEventCheckModel.getInfo().getUrgeCount());
                waitingEventOrderItemBean.setWhat(waitingEventCheckModel.getInfo().getWhat());
                waitingEventOrderItemBean.setWho(waitingEventCheckModel.getInfo().getWho());
                int index = ZraMainWaitingEventWaitContentAdapter.this.orderItems.indexOf(waitingEventOrderItemBean);
                if (index >= 0) {
                    ZraMainWaitingEventWaitContentAdapter.this.notifyItemChanged(index);
                }
            }
        });
    }

    /**
     * Looks up the unread count for conversation "app_" plus the customer uid, using fixed role,
     * scene and flag values; an empty uid returns without touching the views.
     */
    private void showUnreadCount(String str, RelativeLayout relativeLayout, TextView textView) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        Conversation2 conversation2 = new Conversation2();
        conversation2.setMsgSenderType("ROLE_ZRYU_KEEPER");
        conversation2.setToUserRoleType("ROLE_CLIENT");
        conversation2.setScene("SCENE_ZRYU_CLIENT_KEEPER");
        conversation2.setZaldevexFlag("ZALDEVEX_RENT_IM");
        conversation2.setConversationId("app_" + str);
        int unReadCount = IMConversationServer.getUnReadCount(conversation2);
        // Counts from 1 to 99 are shown as digits, and for example 100 shows "99+"; a count of
        // zero or below leaves both views as they are.
        if (unReadCount > 0 && unReadCount <= 99) {
            textView.setText(String.valueOf(unReadCount));
            relativeLayout.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
        } else if (unReadCount > 99) {
            textView.setText("99+");
            relativeLayout.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends the page to the held list and stores the new total; a null or empty page changes
     * nothing, including totalCount. notifyDataSetChanged rebinds every row, and each bind cancels
     * its holder's previous timer.
     */
    public void LoadMoreData(List<WaitingEventOrderItemBean> list, int i) {
        if (list != null && list.size() > 0) {
            this.orderItems.addAll(list);
            this.totalCount = i;
            notifyDataSetChanged();
        }
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    public void setOnItemViewClick(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    /**
     * Holds one item row's views, looked up once in the constructor. countDownTimer is public so
     * that onBindViewHolder can cancel the timer left over from this holder's previous bind.
     */
    public class MainHomeHonorHolder extends RecyclerView.ViewHolder {
        private View buttonListContainer;
        private RecyclerView buttonListView;
        private TextView countDownText;
        private TextView timeOutText;
        public CountDownTimer countDownTimer;
        private TextView cheatTipText;
        private View dividerView;
        private TextView hiddenCountText;
        private TextView hiddenDescText;
        private TextView hiddenLabelText;
        private View chatDivider;
        private ImageView phoneImage;
        private RelativeLayout chatLayout;
        private TextView chatUnreadText;
        private TextView nameText;
        private TextView twoLevelNameText;
        private TextView todoLabelText;
        private TextView todoDescText;
        private TextView titleText;
        private TextView whatText;
        private ImageView avatarImage;
        private TextView descText;
        private TextView remindUrgeButton;
        private TextView urgeTaskButton;
        private LinearLayout todoLabelLayout;
        private RelativeLayout topContainer;

        public MainHomeHonorHolder(View view) {
            super(view);
            this.buttonListView = (RecyclerView) view.findViewById(R.id.avo);
            this.topContainer = (RelativeLayout) view.findViewById(R.id.a4e);
            this.titleText = (TextView) view.findViewById(R.id.bmb);
            this.nameText = (TextView) view.findViewById(R.id.ct0);
            this.whatText = (TextView) view.findViewById(R.id.b2n);
            this.descText = (TextView) view.findViewById(R.id.cp0);
            this.avatarImage = (ImageView) view.findViewById(R.id.ifp);
            this.timeOutText = (TextView) view.findViewById(R.id.ef0);
            this.countDownText = (TextView) view.findViewById(R.id.eyi);
            this.cheatTipText = (TextView) view.findViewById(R.id.cng);
            this.buttonListContainer = view.findViewById(R.id.fgv);
            this.todoLabelText = (TextView) view.findViewById(R.id.ew6);
            this.urgeTaskButton = (TextView) view.findViewById(R.id.b07);
            this.hiddenLabelText = (TextView) view.findViewById(R.id.bia);
            this.hiddenCountText = (TextView) view.findViewById(R.id.bib);
            this.todoLabelLayout = (LinearLayout) view.findViewById(R.id.h50);
            this.hiddenDescText = (TextView) view.findViewById(R.id.ayu);
            this.remindUrgeButton = (TextView) view.findViewById(R.id.azn);
            this.dividerView = view.findViewById(R.id.esp);
            this.todoDescText = (TextView) view.findViewById(R.id._if);
            this.twoLevelNameText = (TextView) view.findViewById(R.id.bez);
            this.chatLayout = (RelativeLayout) view.findViewById(R.id.ngg);
            this.phoneImage = (ImageView) view.findViewById(R.id.nin);
            this.chatUnreadText = (TextView) view.findViewById(R.id.f2j);
            this.chatDivider = view.findViewById(R.id.fx3);
        }
    }

    /**
     * Holds the footer row, which shows either the load-more text or the empty view.
     */
    public class MainHomeFooterHolder extends RecyclerView.ViewHolder {
        private LinearLayout emptyView;
        private TextView loadMoreText;

        public MainHomeFooterHolder(View view) {
            super(view);
            this.loadMoreText = (TextView) view.findViewById(R.id.fbo);
            this.emptyView = (LinearLayout) view.findViewById(R.id.adq);
        }
    }

    public interface OnBtnClickListener {
        void onPhoneClick(View view, WaitingEventOrderItemBean waitingEventOrderItemBean);

        void onlineMsgClick(View view, WaitingEventOrderItemBean waitingEventOrderItemBean);
    }

    /**
     * Receives every item-row action; each call carries the tapped view and, except
     * onLoadMoreClick, the item's bean.
     */
    public interface OnItemViewClickListener {
        void onItemClick(View view, WaitingEventOrderItemBean waitingEventOrderItemBean);

        void onLoadMoreClick(View view);

        void onPhoneClick(View view, WaitingEventOrderItemBean waitingEventOrderItemBean);

        void onRemindUrgeClick(View view, WaitingEventOrderItemBean waitingEventOrderItemBean);

        void onUrgeTaskDetailClick(View view, WaitingEventOrderItemBean waitingEventOrderItemBean);

        void onlineMsgClick(View view, WaitingEventOrderItemBean waitingEventOrderItemBean);
    }
}
