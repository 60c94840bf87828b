package com.gallera.main.agentnew.adapter;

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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.ui.SmartPopupWindow;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.main.R;
import com.gallera.main.home.adapter.ZraBtnListTabAdapter;
import com.gallera.main.home.adapter.ZraLableListTabAdapter;
import com.gallera.main.model.RouterParamBean;
import com.gallera.main.model.WaitingEventCheckModel;
import com.gallera.main.model.WaitingEventOrderItemBean;
import com.gallera.main.api2.TodoApi;
import com.gallera.main.utils.CountTimeUtils;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 新版待处理事项
 */
public class ZraMainWaitingEventWaitContentV2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied: LoadMoreData appends to this same list and getDatas hands it
     * out, so it must be mutable and owned by the adapter while shown.
     */
    private List<WaitingEventOrderItemBean> dataList;
    private Context context;
    private OnItemViewClickListener itemViewClickListener;
    private OnBtnClickListener btnClickListener;
    /**
     * These fields and businessFid are shared by all rows and overwritten on each bind from that
     * row's route param. A row without a route param clears them.
     */
    private String customerUid;
    private String haveImConversation;
    private String haveBindEpsWeChat;
    private String epsWeChatNickName;
    private String businessFid;
    /**
     * Compared with 48 in getItemCount, getItemViewType and onBindViewHolder to decide whether a
     * footer row exists and whether countdowns run.
     */
    private int tabType;
    /**
     * Count shown in the footer's load-more text; a value of zero or below shows the empty footer
     * instead.
     */
    private int remainCount;
    /**
     * 1 enables the countdown section the same way tabType 48 does; 0 keeps the chat and remind
     * views hidden.
     */
    private int listMode;
    /**
     * Keyed by the hashCode of each holder's countdown TextView, so a rebind of the same holder
     * replaces its earlier entry rather than adding a second one.
     */
    private SparseArray<CountDownTimer> countDownTimers;
    private int showType;

    /**
     * Creates an empty timer registry, so cancelAllTimers finds a non-null map from the start.
     */
    public ZraMainWaitingEventWaitContentV2Adapter(Context context, List<WaitingEventOrderItemBean> dataList, int tabType, int remainCount, int listMode) {
        super();
        this.context = context;
        this.dataList = dataList;
        this.tabType = tabType;
        this.remainCount = remainCount;
        this.listMode = listMode;
        countDownTimers = new SparseArray<>();
        LogUtil2.e("========================", "" + listMode);
    }

    /**
     * Stops every running timer before swapping the list, because those timers would otherwise
     * keep firing and call refreshItem with positions from the old list. A fresh registry then
     * drops the stale entries.
     */
    public void setData(List<WaitingEventOrderItemBean> dataList, int tabType, int remainCount, int listMode) {
        cancelAllTimers();
        this.dataList = dataList;
        this.tabType = tabType;
        this.remainCount = remainCount;
        this.listMode = listMode;
        countDownTimers = new SparseArray<>();
        notifyDataSetChanged();
    }

    /**
     * 取消所有计时器
     */
    public void cancelAllTimers() {
        // Iterates with keyAt so each stored timer is reached whatever its hash key; cancelling
        // leaves the entries in place until setData replaces the map.
        if (countDownTimers == null) {
            return;
        }
        Log.e("TAG", "size :  " + countDownTimers.size());
        for (int i = 0, length = countDownTimers.size(); i < length; i++) {
            CountDownTimer cdt = countDownTimers.get(countDownTimers.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is a to-do row and any other type is the footer; getItemViewType returns 0 only
        // for the footer slot.
        if (viewType == 1) {
            return new MainHomeHonorHolder(LayoutInflater.from(context).inflate(R.layout.item_zra_waiting_event_layout2_new, parent, false));
        }
        return new MainHomeFooterHolder(LayoutInflater.from(context).inflate(R.layout.item_recycleview_footer_load_more, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Row branch: everything below reads the bean at this position and rewires every listener,
        // since recycled holders still carry listeners from their previous row.
        if (holder instanceof MainHomeHonorHolder) {
            // haveBindEpsWeChat and businessFid are cleared first so the contact-button decision
            // below never uses values left from the row bound before.
            WaitingEventOrderItemBean bean = dataList.get(position);
            haveBindEpsWeChat = null;
            businessFid = null;
            // Gson will throw if the param is not valid JSON; an absent or empty param leaves both
            // fields null.
            if (bean.getRoute() != null && !TextUtils.isEmpty(bean.getRoute().getParam())) {
                String param = bean.getRoute().getParam();
                Gson gson = new Gson();
                RouterParamBean paramBean = gson.fromJson(param, RouterParamBean.class);
                haveBindEpsWeChat = paramBean.getHaveBindEpsWeChat();
                businessFid = paramBean.getBusinessFid();
            }
            //没有“联系客户”的，并且haveBindEpsWeChat false的，才添一个假的按钮
            boolean isTheFirselyMessage = bean.getButtonList() != null;
            // The flag starts true only when a button list exists, and the loop turns it false if
            // any button already reads "联系客户". A null list is iterated as empty.
            for (WaitingEventOrderItemBean.ButtonBean item : bean.getButtonList() != null ? bean.getButtonList() : new ArrayList<WaitingEventOrderItemBean.ButtonBean>()) {
                if (TextUtils.equals(item.getButtonText(), "联系客户")) {
                    isTheFirselyMessage = false;
                    break;
                }
            }
            // Appends only if the WeChat binding is empty or not the text true
            // (Boolean.parseBoolean ignores case) and no contact button exists. Because the button
            // is added to the bean's own list, a later rebind finds it and does not add a second
            // one.
            if ((TextUtils.isEmpty(haveBindEpsWeChat) || !Boolean.parseBoolean(haveBindEpsWeChat))
                    && isTheFirselyMessage) {
                WaitingEventOrderItemBean.ButtonBean extarButton = new WaitingEventOrderItemBean.ButtonBean();
                extarButton.setButtonUri("callphoneclickevent");
                // Example: businessFid F1 and who Li gives
                // {"businessFid":"F1","businessName":"Li"}; a row without route param writes the
                // text null for businessFid.
                extarButton.setButtonParam("{\"businessFid\":\"" + businessFid + "\",\"businessName\":\"" + bean.getWho() + "\"}");
                extarButton.setButtonText("联系客户");
                extarButton.setButtonType("callphone");
                bean.getButtonList().add(extarButton);
            }

            // Buttons whose text is "修改带看" or "取消带看" go to the overflow popup, and all others go
            // to the inline list, in their original order.
            if (bean.getButtonList() != null && bean.getButtonList().size() > 0) {
                List<WaitingEventOrderItemBean.ButtonBean> rowButtons = new ArrayList<>();
                List<WaitingEventOrderItemBean.ButtonBean> viewingButtons = new ArrayList<>();
                for (WaitingEventOrderItemBean.ButtonBean item : bean.getButtonList()) {
                    if (TextUtils.equals(item.getButtonText(), "修改带看") || TextUtils.equals(item.getButtonText(), "取消带看")) {
                        viewingButtons.add(item);
                    } else {
                        rowButtons.add(item);
                    }
                }
                ((MainHomeHonorHolder) holder).btnDividerView.setVisibility(View.VISIBLE);
                ((MainHomeHonorHolder) holder).btnListView.setVisibility(View.VISIBLE);
                // A new horizontal layout manager and adapter are set on each bind so the inline
                // list shows only this row's buttons.
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((MainHomeHonorHolder) holder).btnListView.setLayoutManager(layoutManager);
                ZraBtnListTabAdapter btnListTabAdapter = new ZraBtnListTabAdapter(context, rowButtons);
                // The overflow trigger is shown only when at least one viewing button exists; its
                // listener is still attached either way.
                if (viewingButtons.size() > 0) {
                    ((MainHomeHonorHolder) holder).btnMoreLayout.setVisibility(View.VISIBLE);
                } else {
                    ((MainHomeHonorHolder) holder).btnMoreLayout.setVisibility(View.GONE);
                }
                ((MainHomeHonorHolder) holder).btnMoreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Guard for a click on a trigger whose row has no overflow buttons.
                        if (viewingButtons == null || viewingButtons.size() == 0) {
                            return;
                        }
                        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View popup = layoutInflater.inflate(R.layout.view_popup_orders, null);
                        ListView listView = popup.findViewById(R.id.listview);
                        RelativeLayout rootView = popup.findViewById(R.id.popup_layout);
                        // The cast needs the adapter's context to be an Activity; any other
                        // Context fails here with ClassCastException.
                        SmartPopupWindow window = SmartPopupWindow.PopupBuilder.build((Activity) context, popup).createPopupWindow();
                        // The window is kept in a one-element array so the lambdas and key
                        // listener below can dismiss it and clear the shared reference; each path
                        // checks isShowing first, so double dismissal is avoided.
                        final SmartPopupWindow[] mWindow = {window};
                        mWindow[0].showAtAnchorView(((MainHomeHonorHolder) holder).btnMoreLayout, 2, 1, 100, 0);
                        // A tap on the popup's root layout, outside the list, closes it.
                        rootView.setOnClickListener(v1 -> dismissPopup(mWindow, v1));
                        CommonAdapter2<WaitingEventOrderItemBean.ButtonBean> mAdapter = new CommonAdapter2<WaitingEventOrderItemBean.ButtonBean>(context, viewingButtons, R.layout.view_textview_item) {
                            @Override
                            public void convert(ViewHolder2 viewHolder, WaitingEventOrderItemBean.ButtonBean item) {
                                viewHolder.setText(R.id.item_name, item.getButtonText());
                            }
                        };
                        listView.setAdapter(mAdapter);
                        mAdapter.notifyDataSetChanged();
                        // Choosing an entry opens that button's route through openButtonRoute and
                        // then closes the popup.
                        listView.setOnItemClickListener((parent, view, position, id) -> onPopupItemClick(viewingButtons, mWindow, parent, view, position, id));

                        // The popup view must be focusable in touch mode for the key listener
                        // below to receive the back key.
                        popup.setFocusableInTouchMode(true);//设置可触
                        popup.setOnKeyListener(new View.OnKeyListener() {
                            @Override
                            public boolean onKey(View v, int keyCode, KeyEvent event) {
                                // Back closes the popup and consumes the key only while it is
                                // showing; otherwise the key passes on.
                                if (mWindow[0] != null && mWindow[0].isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
                                    mWindow[0].dismiss();
                                    mWindow[0] = null;
                                    return true;
                                }
                                return false;
                            }
                        });
                    }

                    private void dismissPopup(SmartPopupWindow[] mWindow, View v) {
                        if (mWindow[0] != null && mWindow[0].isShowing()) {
                            mWindow[0].dismiss();
                            mWindow[0] = null;
                        }
                    }

                    private void onPopupItemClick(List<WaitingEventOrderItemBean.ButtonBean> dataList, SmartPopupWindow[] mWindow, AdapterView<?> parent, View view, int position, long id) {
                        openButtonRoute(dataList.get(position));
                        if (mWindow[0] != null && mWindow[0].isShowing()) {
                            mWindow[0].dismiss();
                            mWindow[0] = null;
                        }
                    }
                });
                // Inline button taps go to the row-level listener, not to btnClickListener; a
                // plain tap reports onItemClick for this bean.
                btnListTabAdapter.setOnItemClickListener(new ZraBtnListTabAdapter.ItemClickListener() {
                    @Override
                    public void OnItemClick(View view, RecyclerView.ViewHolder holder, int poisition) {
                        if (itemViewClickListener != null) {
                            itemViewClickListener.onItemClick(view, bean);
                        }
                    }
                });
                // The inline adapter's button callback is reported as a phone click for this bean.
                btnListTabAdapter.setOnItemBtnClickListener(new ZraBtnListTabAdapter.BtnItemClickListener() {
                    @Override
                    public void OnBtnItemClick(View view) {
                        if (itemViewClickListener != null) {
                            itemViewClickListener.onPhoneClick(view, bean);
                        }
                    }
                });
                ((MainHomeHonorHolder) holder).btnListView.setAdapter(btnListTabAdapter);
            } else {
                ((MainHomeHonorHolder) holder).btnListView.setVisibility(View.GONE);
                ((MainHomeHonorHolder) holder).btnDividerView.setVisibility(View.GONE);
            }


            //作弊获得
            if (HousekeeperUtils.equal(dataList.get(position).getOneLevelCode(), "DBC2022008")) {
                ((MainHomeHonorHolder) holder).btnListView.setVisibility(View.GONE);
                ((MainHomeHonorHolder) holder).btnMoreLayout.setVisibility(View.GONE);
                ((MainHomeHonorHolder) holder).cheatLayout.setVisibility(View.VISIBLE);
                ((MainHomeHonorHolder) holder).cheatTextView.setText(dataList.get(position).getCheat() != null ? dataList.get(position).getCheat().getTip() : null);
            } else {
                ((MainHomeHonorHolder) holder).cheatLayout.setVisibility(View.GONE);
            }

            //标签
            if (bean.getTodoLabelList() != null && bean.getTodoLabelList().size() > 0) {
                ((MainHomeHonorHolder) holder).labelListView.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ZraLableListTabAdapter lebleListAdapter = new ZraLableListTabAdapter(R.layout.item_zra_waiting_tag);
                ((MainHomeHonorHolder) holder).labelListView.setLayoutManager(layoutManager);
                lebleListAdapter.setNewInstance(bean.getTodoLabelList());
                ((MainHomeHonorHolder) holder).labelListView.setAdapter(lebleListAdapter);
            } else {
                ((MainHomeHonorHolder) holder).labelListView.setVisibility(View.GONE);
            }
            // Tapping anywhere on the row reports onItemClick; every handler skips the call when
            // no listener is set.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemViewClickListener != null) {
                        itemViewClickListener.onItemClick(v, bean);
                    }
                }
            });
            //催办任务,催办详情
            ((MainHomeHonorHolder) holder).urgeDetailView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemViewClickListener != null) {
                        itemViewClickListener.onUrgeTaskDetailClick(v, bean);
                    }
                }
            });
            //催办任务,提醒
            ((MainHomeHonorHolder) holder).remindUrgeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemViewClickListener != null) {
                        itemViewClickListener.onRemindUrgeClick(v, bean);
                    }
                }
            });

            // Only this block sets customerUid, haveImConversation and epsWeChatNickName at bind
            // time, so a row without a route param leaves the values of the last row that had one.
            // The click handler below re-reads them for its own row.
            if (bean.getRoute() != null && !TextUtils.isEmpty(bean.getRoute().getParam())) {
                String param = bean.getRoute().getParam();
                Gson gson = new Gson();
                RouterParamBean paramBean = gson.fromJson(param, RouterParamBean.class);
                customerUid = paramBean.getCustomerUid();
                haveImConversation = paramBean.getHaveImConversation();
                haveBindEpsWeChat = paramBean.getHaveBindEpsWeChat();
                epsWeChatNickName = paramBean.getEpsWeChatNickName();
            }
            ((MainHomeHonorHolder) holder).wechatLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears and re-parses on each click because the shared fields hold whichever
                    // row was bound last, not the row that was tapped.
                    customerUid = null;
                    haveImConversation = null;
                    haveBindEpsWeChat = null;
                    epsWeChatNickName = null;
                    if (bean.getRoute() != null && !TextUtils.isEmpty(bean.getRoute().getParam())) {
                        String param = bean.getRoute().getParam();
                        Gson gson = new Gson();
                        RouterParamBean paramBean = gson.fromJson(param, RouterParamBean.class);
                        customerUid = paramBean.getCustomerUid();
                        haveImConversation = paramBean.getHaveImConversation();
                        haveBindEpsWeChat = paramBean.getHaveBindEpsWeChat();
                        epsWeChatNickName = paramBean.getEpsWeChatNickName();
                    }
                    // Three outcomes: both IM and WeChat flags true shows a choice popup, IM only
                    // opens online chat, and otherwise the WeChat nickname is copied if bound.
                    // With neither flag true the click does nothing.
                    if (!TextUtils.isEmpty(haveImConversation) && Boolean.parseBoolean(haveImConversation)
                            && Boolean.parseBoolean(haveBindEpsWeChat)) {
                        List<String> contactOptions = new ArrayList<>();
                        contactOptions.add("企业微信");
                        contactOptions.add("IM聊天");
                        // The two options are added just above, so this return is not reached.
                        if (contactOptions.size() == 0) {
                            return;
                        }
                        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View popup = layoutInflater.inflate(R.layout.view_popup_orders, null);
                        ListView listView = popup.findViewById(R.id.listview);
                        RelativeLayout rootView = popup.findViewById(R.id.popup_layout);
                        SmartPopupWindow window = SmartPopupWindow.PopupBuilder.build((Activity) context, popup).createPopupWindow();
                        final SmartPopupWindow[] mWindow = {window};
                        // The popup is anchored to the row's IM chat icon, not to the tapped
                        // layout.
                        mWindow[0].showAtAnchorView(((MainHomeHonorHolder) holder).imChatImageView, 2, 4);
                        rootView.setOnClickListener(v1 -> dismissPopup(mWindow, v1));
                        CommonAdapter2<String> mAdapter = new CommonAdapter2<String>(context, contactOptions, R.layout.view_textview_item) {
                            @Override
                            public void convert(ViewHolder2 viewHolder, String item) {
                                viewHolder.setText(R.id.item_name, item);
                            }
                        };
                        listView.setAdapter(mAdapter);
                        mAdapter.notifyDataSetChanged();
                        // The row view and bean are passed on so the chosen option can report the
                        // original click.
                        listView.setOnItemClickListener((parent, view, position, id) -> onPopupItemClick(v, bean, mWindow, parent, view, position, id));
                        popup.setFocusableInTouchMode(true);//设置可触
                        popup.setOnKeyListener(new View.OnKeyListener() {
                            @Override
                            public boolean onKey(View v, int keyCode, KeyEvent event) {
                                if (mWindow[0] != null && mWindow[0].isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
                                    mWindow[0].dismiss();
                                    mWindow[0] = null;
                                    return true;
                                }
                                return false;
                            }
                        });
                    } else if (!TextUtils.isEmpty(haveImConversation) && Boolean.parseBoolean(haveImConversation)) {
                        if (itemViewClickListener != null) {
                            itemViewClickListener.onlineMsgClick(v, bean);
                        }
                    } else {
                        //复制企业微信昵称到剪切板，并弹窗提示
                        if (Boolean.parseBoolean(haveBindEpsWeChat)) {
                            // Copies the nickname as plain text and shows a one-button dialog;
                            // confirming only shows a toast telling the user to paste it into the
                            // WeChat search.
                            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            // 创建ClipData对象，通过newPlainText变量把文本内容加进去
                            ClipData clipData1 = ClipData.newPlainText("data.getQuoteOrder()", epsWeChatNickName);
                            cmb.setPrimaryClip(clipData1);
                            CommonEditDialog.newBuilder(context)
                                    .setContentTextGravity(Gravity.LEFT)
                                    .setTitle("昵称已复制")
                                    .setContent("企业微信好友：" + epsWeChatNickName)
                                    .hiddenCancelButton(true)
                                    .setConfirmTextColor(ContextCompat.getColor(context, R.color.main_orange))
                                    .setConfirmText("去企微搜索好友")
                                    .setOnConfirmClickListener(new CommonEditDialog.OnConfirmClickListener() {
                                        @Override
                                        public void onClick(View view, boolean confirm) {
                                            if (confirm) {
                                                ToastUtils2.showToast("请打开企微，在搜索框粘贴昵称并搜索好友");
                                            }
                                        }
                                    })
                                    .show();
                        }
                    }
                }

                private void dismissPopup(SmartPopupWindow[] mWindow, View v) {
                    if (mWindow[0] != null && mWindow[0].isShowing()) {
                        mWindow[0].dismiss();
                        mWindow[0] = null;
                    }
                }

                // Uses the nickname parsed in the click handler, so the copied text belongs to the
                // tapped row.
                private void onPopupItemClick(View v, WaitingEventOrderItemBean bean, SmartPopupWindow[] mWindow, AdapterView<?> parent, View view, int position, long id) {
                    // Position follows the order of contactOptions: 1 is IM聊天, and 0 copies the
                    // WeChat nickname.
                    if (position == 1) {
                        if (itemViewClickListener != null) {
                            itemViewClickListener.onlineMsgClick(v, bean);
                        }
                    } else {
                        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        // 创建ClipData对象，通过newPlainText变量把文本内容加进去
                        ClipData clipData1 = ClipData.newPlainText("data.getQuoteOrder()", epsWeChatNickName);
                        cmb.setPrimaryClip(clipData1);
                        CommonEditDialog.newBuilder(context)
                                .setContentTextGravity(Gravity.LEFT)
                                .setTitle("昵称已复制")
                                .setContent("企业微信好友：" + epsWeChatNickName)
                                .hiddenCancelButton(true)
                                .setConfirmTextColor(ContextCompat.getColor(context, R.color.main_orange))
                                .setConfirmText("去企微搜索好友")
                                .setOnConfirmClickListener(new CommonEditDialog.OnConfirmClickListener() {
                                    @Override
                                    public void onClick(View view, boolean confirm) {
                                        if (confirm) {
                                            ToastUtils2.showToast("请打开企微，在搜索框粘贴昵称并搜索好友");
                                        }
                                    }
                                })
                                .show();
                    }
                    // The popup closes after either choice, whether or not a listener was present.
                    if (mWindow[0] != null && mWindow[0].isShowing()) {
                        mWindow[0].dismiss();
                        mWindow[0] = null;
                    }
                }
            });
            ((MainHomeHonorHolder) holder).phoneImageView.setOnClickListener(new View.OnClickListener() {
                // The phone icon reports the same onPhoneClick as the inline button callback
                // above.
                @Override
                public void onClick(View v) {
                    if (itemViewClickListener != null) {
                        itemViewClickListener.onPhoneClick(v, bean);
                    }
                }
            });

            ((MainHomeHonorHolder) holder).chatView.setVisibility(View.GONE);
            ((MainHomeHonorHolder) holder).remindNoticeView.setVisibility(View.GONE);
            ((MainHomeHonorHolder) holder).remindView.setVisibility(View.GONE);
            ((MainHomeHonorHolder) holder).remindUrgeView.setVisibility(View.GONE);
            ((MainHomeHonorHolder) holder).iconView.setVisibility(View.GONE);
            ((MainHomeHonorHolder) holder).statusDescView.setVisibility(View.GONE);
            ((MainHomeHonorHolder) holder).cheatTipView.setVisibility(View.GONE);
            ((MainHomeHonorHolder) holder).countDownView.setVisibility(View.GONE);
            ((MainHomeHonorHolder) holder).urgeDetailView.setVisibility(View.GONE);//催办详情
            ((MainHomeHonorHolder) holder).dividerView.setVisibility(View.INVISIBLE);
            ((MainHomeHonorHolder) holder).todoDescView.setVisibility(View.GONE);

            ((MainHomeHonorHolder) holder).whoView.setText(bean.getWho());
            if (StringUtils.isNull(bean.getTwoLevelName()) || TextUtils.equals(bean.getTwoLevelName(), "")) {
                ((MainHomeHonorHolder) holder).twoLevelNameView.setVisibility(View.GONE);
            } else {
                ((MainHomeHonorHolder) holder).twoLevelNameView.setVisibility(View.GONE);
                ((MainHomeHonorHolder) holder).twoLevelNameView.setText(bean.getTwoLevelName());

            }
            // A null or empty what text hides its view; any other text is shown as is.
            if (StringUtils.isNull(bean.getWhat()) || TextUtils.equals(bean.getWhat(), "")) {
                ((MainHomeHonorHolder) holder).whatView.setVisibility(View.GONE);
            } else {
                ((MainHomeHonorHolder) holder).whatView.setVisibility(View.VISIBLE);
                ((MainHomeHonorHolder) holder).whatView.setText(bean.getWhat());
            }

            if (StringUtils.isNull(bean.getTodoDesc()) || TextUtils.equals(bean.getTodoDesc(), "")) {
                ((MainHomeHonorHolder) holder).todoDescView.setVisibility(View.GONE);
            } else {
                ((MainHomeHonorHolder) holder).todoDescView.setVisibility(View.VISIBLE);
                ((MainHomeHonorHolder) holder).todoDescView.setText(bean.getTodoDesc());
            }

            // In listMode 0 these views stay hidden even though the reset above already hid them,
            // so later code cannot leave them showing in that mode.
            if (listMode == 0) {
                ((MainHomeHonorHolder) holder).remindNoticeView.setVisibility(View.GONE);
                ((MainHomeHonorHolder) holder).remindView.setVisibility(View.GONE);
                ((MainHomeHonorHolder) holder).dividerView.setVisibility(View.INVISIBLE);
                ((MainHomeHonorHolder) holder).chatView.setVisibility(View.GONE);
                ((MainHomeHonorHolder) holder).remindUrgeView.setVisibility(View.GONE);
            }

            // The overdue-days text is shown only when the bean supplies one.
            if (TextUtils.isEmpty(bean.getTimeOutDays())) {
                ((MainHomeHonorHolder) holder).timeOutDaysView.setVisibility(View.GONE);
                LogUtil2.d("gengzhi001", " == tv_status.setVisibility(View.GONE)" + bean.getWho());
            } else {
                LogUtil2.d("gengzhi001", " == tv_status.setVisibility(View.VISIBLE)" + bean.getWho());
                ((MainHomeHonorHolder) holder).timeOutDaysView.setVisibility(View.VISIBLE);
                ((MainHomeHonorHolder) holder).timeOutDaysView.setText(bean.getTimeOutDays());
            }
            // The countdown and cheat-tip sections run only when tabType is 48 or listMode is 1;
            // every other combination stops binding here.
            if (!(tabType == 48 || listMode == 1)) {
                return;
            }

            ((MainHomeHonorHolder) holder).urgeDetailView.setVisibility(View.GONE);
            ((MainHomeHonorHolder) holder).dividerView.setVisibility(View.INVISIBLE);
            // A missing cheat or a null tip leaves the cheat container hidden; with a tip, its
            // text is set and tapping it opens the tip's route.
            if (bean.getCheat() == null || StringUtils.isNull(bean.getCheat().getTip())) {
                //没有作弊获的tip的话，隐藏作对这一栏
                ((MainHomeHonorHolder) holder).cheatContainer.setVisibility(View.GONE);
            } else {
                ((MainHomeHonorHolder) holder).cheatContainer.setVisibility(View.GONE);
                ((MainHomeHonorHolder) holder).cheatTipView.setText(bean.getCheat().getTip());
                ((MainHomeHonorHolder) holder).cheatTipView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openTipsRoute(bean.getCheat());
                    }
                });
            }

            // Milliseconds left until the item times out. Example: timeoutTime 90,000 ms ahead
            // gives a 90-second timer ticking once a second.
            long time = bean.getTimeoutTime() - System.currentTimeMillis();
            ((MainHomeHonorHolder) holder).countDownView.setText(CountTimeUtils.getCountTimeByLong1(time));
            // A recycled holder may still own a running timer from its previous row; cancelling it
            // stops that timer from writing into this row's view.
            if (((MainHomeHonorHolder) holder).countDownTimer != null) {
                ((MainHomeHonorHolder) holder).countDownTimer.cancel();
            }
            // Zero or negative time means the item has already timed out, so the countdown view is
            // hidden and no timer starts.
            if (time > 0) {
                LogUtil2.d("gengzhi001", " == time" + time + bean.getWho());
                ((MainHomeHonorHolder) holder).countDownView.setVisibility(View.VISIBLE);
                ((MainHomeHonorHolder) holder).countDownTimer = new CountDownTimer(time, 1000) {
                    // Each tick rewrites the text with the remaining time followed by "后超时".
                    @Override
                    public void onTick(long millisUntilFinished) {
                        ((MainHomeHonorHolder) holder).countDownView.setText(CountTimeUtils.getCountTimeByLong1(millisUntilFinished) + "后超时");
                    }

                    // At expiry the text shows 00:00 and the row is re-fetched, so updated server
                    // state replaces the expired values.
                    @Override
                    public void onFinish() {
                        ((MainHomeHonorHolder) holder).countDownView.setText("00:00");
                        // position is captured at bind time; refreshItem checks that the same bean
                        // is still at that index before applying any result.
                        refreshItem(position);
                    }
                };
                ((MainHomeHonorHolder) holder).countDownTimer.start();
                // Recording the timer lets cancelAllTimers and setData stop it later.
                countDownTimers.put(((MainHomeHonorHolder) holder).countDownView.hashCode(), ((MainHomeHonorHolder) holder).countDownTimer);
            } else {
                //time <=0  状态是超时，时间为负数
                LogUtil2.d("gengzhi001", " == tv_time.setVisibility(View.GONE)" + bean.getWho());
                ((MainHomeHonorHolder) holder).countDownView.setVisibility(View.GONE);
            }
        } else if (holder instanceof MainHomeFooterHolder) {
            // The footer shows the load-more text with the remaining count when more items exist,
            // otherwise its empty view.
            if (remainCount > 0) {
                ((MainHomeFooterHolder) holder).loadMoreView.setVisibility(View.VISIBLE);
                ((MainHomeFooterHolder) holder).footerEmptyView.setVisibility(View.GONE);
                ((MainHomeFooterHolder) holder).loadMoreView.setText("展开更多(" + remainCount + ")");
                ((MainHomeFooterHolder) holder).loadMoreView.setOnClickListener(new View.OnClickListener() {
                    // The footer only forwards the click; the host is expected to fetch and call
                    // LoadMoreData.
                    @Override
                    public void onClick(View v) {
                        if (itemViewClickListener != null) {
                            itemViewClickListener.onLoadMoreClick(v);
                        }
                    }
                });
            } else {
                ((MainHomeFooterHolder) holder).loadMoreView.setVisibility(View.GONE);
                ((MainHomeFooterHolder) holder).footerEmptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds a Bundle from the tip's JSON routeParam and opens its routeUri with it through
     * ActivityRouter.
     */
    private void openTipsRoute(WaitingEventOrderItemBean.tips cheat) {
        Bundle bundle = new Bundle();
        // A null cheat returns without opening anything.
        if (cheat == null) {
            return;
        }
        // A blank or whitespace-only param skips parsing, and the route still opens with an empty
        // Bundle.
        if (StringUtils.notNull(cheat.getRouteParam()) && StringUtils.notNull(cheat.getRouteParam().trim())) {
            JSONObject jsonObject = JSONObject.parseObject(cheat.getRouteParam().trim());
            for (String key : jsonObject.keySet()) {
                Object value = jsonObject.get(key);

                // JSON numbers are stored as long, so 2.5 becomes 2. Everything else goes through
                // a String cast: a JSON null is stored as a null string, and a boolean or nested
                // object fails the cast with ClassCastException.
                if (value instanceof Number) {
                    bundle.putLong(key, ((Number) value).longValue());
                } else {
                    bundle.putString(key, (String) value);
                }
            }
        }
        Set<String> keySet = bundle.keySet();
        JSONObject extData = new JSONObject();
        for (String key : keySet) {
            extData.put(key, bundle.get(key));
        }
        // The Bundle passed here holds only the parsed route keys.
        ActivityRouter.open(context, cheat.getRouteUri(), bundle);
    }

    /**
     * Reached when a row's countdown finishes; asks the server for that to-do order's current
     * state.
     */
    private void refreshItem(int position) {
        if (context == null) {
            return;
        }
        // The list may have shrunk or been replaced since the timer started, so an out-of-range
        // position is dropped.
        if (dataList == null || dataList.size() <= position) {
            return;
        }
        WaitingEventOrderItemBean target = dataList.get(position);
        // The order code is turned into a string by concatenation.
        TodoApi.doOrderZOCheck(context, target.getTodoOrderCode() + "", new LocalCallback<WaitingEventCheckModel>() {
            @Override
            public void onResult(WaitingEventCheckModel model) {
                super.onResult(model);
                // The result is applied only if the list still holds the very same bean object at
                // that index. If setData or a shift moved things in the meantime, the reply is
                // discarded.
                if (model == null || model.getInfo() == null || dataList == null || dataList.size() <= position || dataList.get(position) != target) {
                    return;
                }
                // Fields are copied into the existing bean rather than replacing it, so other
                // holders of this object see the update.
                WaitingEventOrderItemBean item = dataList.get(position);
                item.setAwardList(model.getInfo().getAwardList());
                item.setCheat(model.getInfo().getCheat());
                item.setCountDownRemainSecond(model.getInfo().getCountDownRemainSecond());
                item.setManagerDesc(model.getInfo().getManagerDesc());
                item.setManagerName(model.getInfo().getManagerName());
                item.setOneLevelCode(model.getInfo().getOneLevelCode());
                item.setOneLevelName(model.getInfo().getOneLevelName());
                item.setOperatorName(model.getInfo().getOperatorName());
                item.setOperatorType(model.getInfo().getOperatorType());
                item.setRemindCount(model.getInfo().getRemindCount());
                item.setRemindDesc(model.getInfo().getRemindDesc());
                item.setRoute(model.getInfo().getRoute());
                item.setShowCountDown(model.getInfo().getShowCountDown());
                item.setTimeoutCount(model.getInfo().getTimeoutCount());
                item.setTimeoutDesc(model.getInfo().getTimeoutDesc());
                item.setTimeoutTime(model.getInfo().getTimeoutTime());
                item.setTodoDesc(model.getInfo().getTodoDesc());
                item.setTodoOrderCode(model.getInfo().getTodoOrderCode());
                item.setTodoStatus(model.getInfo().getTodoStatus());
                item.setTodoStatusName(model.getInfo().getTodoStatusName());
                item.setTwoLevelCode(model.getInfo().getTwoLevelCode());
                item.setTwoLevelName(model.getInfo().getTwoLevelName());
                item.setUrgeCount(model.getInfo().getUrgeCount());
                item.setWhat(model.getInfo().getWhat());
                item.setWho(model.getInfo().getWho());
                // Rebinds just this row; a new timeoutTime in the future starts a fresh countdown,
                // and a past one hides the countdown.
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        //tabType 为 48 时列表末尾多一个“展开更多”页脚
        if (tabType == 48 && dataList != null && dataList.size() > 0) {
            // Example: five items in tab 48 give six slots, with position 5 being the footer.
            return dataList.size() + 1;
        } else if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only in tab 48 does the slot just past the data (position == size) become the footer
        // type 0. Every other position and tab is a row.
        if (tabType == 48) {
            // With an empty list getItemCount is 0, so this branch returns the row type without
            // any position being bound.
            if (dataList == null || dataList.size() <= 0) {
                return 1;
            }
            if (position == dataList.size()) {
                return 0;
            } else {
                return 1;
            }
        } else {
            return 1;
        }
    }

    /**
     * Views of one to-do row, looked up once, together with the countdown timer that this holder
     * owns across rebinds.
     */
    public class MainHomeHonorHolder extends RecyclerView.ViewHolder {
        /**
         * Replaced on each bind that starts a countdown; the previous one is cancelled first in
         * onBindViewHolder.
         */
        public CountDownTimer countDownTimer;
        private TextView titleView;
        private TextView twoLevelNameView;
        private TextView whoView;
        private TextView whatView;
        private ImageView iconView;
        private TextView tagView;
        private TextView chatView;
        private TextView remindNoticeView;
        private TextView statusDescView;
        private TextView countDownView;
        private TextView timeOutDaysView;
        private TextView cheatTipView;
        private TextView extraTextView;
        private TextView todoDescView;
        private TextView urgeDetailView;//催办详情
        private TextView remindUrgeView;//提醒
        private TextView remindView;
        private RelativeLayout wechatLayout;
        private ImageView phoneImageView;
        private ImageView imChatImageView;
        private RecyclerView btnListView;
        private View dividerView;
        private View btnDividerView;
        private View extraDividerView;
        private RecyclerView labelListView;
        private RecyclerView extraListView;
        private LinearLayout cheatContainer;
        private LinearLayout btnMoreLayout;
        private LinearLayout cheatLayout;
        private LinearLayout actionContainer;
        private TextView cheatTextView;


        private RelativeLayout rootLayout;

        public MainHomeHonorHolder(@NonNull View itemView) {
            super(itemView);
            btnListView = itemView.findViewById(R.id.item_layout_recycleview_btn);
            extraListView = itemView.findViewById(R.id.item_layout_recycleview_extra);
            labelListView = itemView.findViewById(R.id.item_layout_recycleview_label);
            rootLayout = itemView.findViewById(R.id.root_layout);
            titleView = itemView.findViewById(R.id.tv_title);
            whoView = itemView.findViewById(R.id.tv_who);
            whatView = itemView.findViewById(R.id.tv_what);
            iconView = itemView.findViewById(R.id.tv_icon);
            statusDescView = itemView.findViewById(R.id.tv_status);
            countDownView = itemView.findViewById(R.id.tv_time);
            timeOutDaysView = itemView.findViewById(R.id.tv_count_time_out_times_tip);
            cheatTipView = itemView.findViewById(R.id.tv_cheat_tip);
            btnDividerView = itemView.findViewById(R.id.divider_top);
            tagView = itemView.findViewById(R.id.tv_tag);
            chatView = itemView.findViewById(R.id.tv_chat);
            remindNoticeView = itemView.findViewById(R.id.tv_notice);
            actionContainer = itemView.findViewById(R.id.ll_action_container);
            remindView = itemView.findViewById(R.id.tv_remind);
            remindUrgeView = itemView.findViewById(R.id.tv_urge);
            dividerView = itemView.findViewById(R.id.divider);
            urgeDetailView = itemView.findViewById(R.id.tv_urge_detail);
            todoDescView = itemView.findViewById(R.id.tv_todo_desc);
            twoLevelNameView = itemView.findViewById(R.id.tv_two_level_name);
            wechatLayout = itemView.findViewById(R.id.rl_wechat);
            phoneImageView = itemView.findViewById(R.id.iv_phone);
            imChatImageView = itemView.findViewById(R.id.iv_im_chat);
            btnMoreLayout = itemView.findViewById(R.id.ll_btn_more);
            extraTextView = itemView.findViewById(R.id.tv_tagsubtitle);
            extraDividerView = itemView.findViewById(R.id.divider_top2);
            cheatContainer = itemView.findViewById(R.id.ly_count_cheat_tip_root);
            cheatLayout = itemView.findViewById(R.id.cheat_layout);
            cheatTextView = itemView.findViewById(R.id.cheat_text);
        }
    }

    /**
     * Footer row holding the load-more text and the view shown when nothing remains.
     */
    public class MainHomeFooterHolder extends RecyclerView.ViewHolder {
        private TextView loadMoreView;
        private LinearLayout footerEmptyView;

        public MainHomeFooterHolder(@NonNull View itemView) {
            super(itemView);
            loadMoreView = itemView.findViewById(R.id.tv_load_more_2);
            footerEmptyView = itemView.findViewById(R.id.ll_empty_footer_2);
        }
    }

    /**
     * Host callbacks for row actions; every call site checks that a listener is set, so without
     * one the taps are ignored.
     */
    public interface OnItemViewClickListener {
        void onItemClick(View view, WaitingEventOrderItemBean bean);

        void onlineMsgClick(View view, WaitingEventOrderItemBean bean);

        void onPhoneClick(View view, WaitingEventOrderItemBean bean);

        /**
         * Fired from the footer's load-more text.
         */
        void onLoadMoreClick(View view);

        void onUrgeTaskDetailClick(View view, WaitingEventOrderItemBean bean);

        void onRemindUrgeClick(View view, WaitingEventOrderItemBean bean);

    }

    public interface OnBtnClickListener {
        void onlineMsgClick(View view, WaitingEventOrderItemBean bean);

        void onPhoneClick(View view, WaitingEventOrderItemBean bean);
    }

    /**
     * Appends the page to the current list in place and updates the footer count; a null or empty
     * page changes nothing, including remainCount.
     */
    public void LoadMoreData(List<WaitingEventOrderItemBean> list, int remainCount) {
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
            this.remainCount = remainCount;
            // A full refresh is used, so the footer position moves to the new end of the list.
            notifyDataSetChanged();
        }
    }

    public void setShowType(int type) {
        this.showType = type;
    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        this.btnClickListener = listener;
    }

    /**
     * Passing null makes every row and footer tap a no-op, since each handler checks for a
     * listener before calling it.
     */
    public void setOnItemViewClick(OnItemViewClickListener listener) {
        this.itemViewClickListener = listener;
    }

    /**
     * Returns the adapter's own list, so a caller's changes show up only after that caller
     * notifies the adapter.
     */
    public List<WaitingEventOrderItemBean> getDatas() {
        return dataList;
    }

    /**
     * Called only for the viewing buttons in the overflow popup. Parsing is gated on the button param
     * being present. It is then read as a JSON object, with the same number and string
     * rules as openTipsRoute.
     */
    private void openButtonRoute(WaitingEventOrderItemBean.ButtonBean bean) {
        Bundle bundle = new Bundle();
        if (StringUtils.notNull(bean.getButtonParam()) && StringUtils.notNull(bean.getButtonParam().trim())) {
            // Example: {"businessFid":"F1","count":2} puts businessFid as a string and count as a
            // long.
            JSONObject jsonObject = JSONObject.parseObject(bean.getButtonParam().trim());
            for (String key : jsonObject.keySet()) {
                Object value = jsonObject.get(key);

                if (value instanceof Number) {
                    bundle.putLong(key, ((Number) value).longValue());
                } else {
                    bundle.putString(key, (String) value);
                }
            }
        }
        Set<String> keySet = bundle.keySet();
        JSONObject extData = new JSONObject();
        for (String key : keySet) {
            extData.put(key, bundle.get(key));
        }
        // The button's uri selects the destination, and the Bundle carries the parsed param keys.
        ActivityRouter.open(context, bean.getButtonUri(), bundle);
    }
}
