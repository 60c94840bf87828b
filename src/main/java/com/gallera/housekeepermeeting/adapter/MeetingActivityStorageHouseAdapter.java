/*
 * Shows one meeting step's model cards in a RecyclerView and makes them interactive. A card with
 * an itemList nests another instance of this adapter, marked inner; any other card shows a button
 * that sends an "opt" socket message and then opens its route. When a card has needTab == 1, it
 * fetches filter options from the tabList endpoint into a left and a right tab, each backed by a
 * popup. Committing a popup choice fetches tabInfo and rebinds the card, which fetches the tab
 * list again with the chosen values. All cards share one commitListener, so the click handlers
 * first record the tapped card in leftTextView, rightTextView, currentHolder and tabListCode. Each
 * holder's tabRequestSeq drops responses that arrive after the holder has been rebound.
 */
package com.gallera.housekeepermeeting.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.ListUtil;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.utils.ClickUtils;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.dialog.TitleContentDialog;
import com.gallera.housekeepermeeting.model.MeetingSocketModel;
import com.gallera.housekeepermeeting.model.MeetingStorageHouseBean;
import com.gallera.housekeepermeeting.model.StockFilterBean;
import com.gallera.housekeepermeeting.socket.SocketClient;
import com.gallera.housekeepermeeting.ui.StorageFilterSelectPopupView;
import com.gallera.housekeepermeeting.util.MeetingTrackUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetingActivityStorageHouseAdapter extends RecyclerView.Adapter<MeetingActivityStorageHouseAdapter.StorageHouseViewHolder> {

    private Context context;
    private String sourceCode;
    private List<MeetingStorageHouseBean> items = new ArrayList<>();
    private boolean innerAdapter = false;
    private String syncType;
    private String stepCode;
    private String title;
    private String meetingCode = "";
    private TextView leftTextView, rightTextView;
    private StorageHouseViewHolder currentHolder;
    private String tabListCode;
    /**
     * Type 1 comes from the left popup and type 2 from the right one, matching the setList calls
     * in bindFilter. The other tab's current tag value is kept, so both filters are always sent
     * together. For example, if the left choice has value "a" and the right tab's tag has value
     * "b", the request is tabInfo with ("a", "b"). A tab with no tag contributes an empty string,
     * and requestTabInfo then leaves that key out of the request.
     */
    private StorageFilterSelectPopupView.CommitListener commitListener = new StorageFilterSelectPopupView.CommitListener() {
        @Override
        public void onCommitClick(StockFilterBean.ListDTO listDTO, int type) {
            String value2 = "";
            if (type == 1) {
                StockFilterBean.ListDTO currentTag = null;
                if (rightTextView != null) {
                    currentTag = (StockFilterBean.ListDTO) rightTextView.getTag();
                }
                if (currentTag != null) {
                    value2 = currentTag.getValue();
                }
                // The request goes out before the tab's label and tag change, but its callback
                // reads only the values passed here. Its response rebinds the card, and that
                // rebind can rebuild the tabs from the server's selection.
                requestTabInfo(currentHolder, meetingCode, stepCode, tabListCode, listDTO.getValue(), value2);

                leftTextView.setText(listDTO.getLabel());
                leftTextView.setTag(listDTO);
            } else if (type == 2) {
                StockFilterBean.ListDTO tag = null;
                if (leftTextView != null) {
                    tag = (StockFilterBean.ListDTO) leftTextView.getTag();
                }

                if (tag != null) {
                    value2 = tag.getValue();
                }
                requestTabInfo(currentHolder, meetingCode, stepCode, tabListCode, value2, listDTO.getValue());

                rightTextView.setText(listDTO.getLabel());
                rightTextView.setTag(listDTO);

            }
            try {
                // currentHolder is set by onLeftFilterClick or onRightFilterClick before either
                // popup is shown, and that is where a commit can come from.
                JSONObject paramObj = MeetingTrackUtils.INSTANCE.getGenerateTrackParam(currentHolder.itemView.getContext());
                paramObj.put("filter", type == 1 ? "left" : "right");
                paramObj.put("text", listDTO.getLabel());
                TrackManager.trackEvent("meeting_uv_model_card_filter_item", paramObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Use this constructor wherever filters or gateway requests can happen, because the popups and
     * both requests use context and stepCode.
     */
    public MeetingActivityStorageHouseAdapter(Context context, String sourceCode, String meetingCode, String stepCode) {
        this.sourceCode = sourceCode;
        this.meetingCode = meetingCode;
        this.stepCode = stepCode;
        this.context = context;
    }

    /**
     * This constructor leaves context and stepCode null. The nested adapters created in bind use
     * the four-argument constructor instead.
     */
    public MeetingActivityStorageHouseAdapter(String sourceCode, String meetingCode) {
        this.sourceCode = sourceCode;
        this.meetingCode = meetingCode;
    }

    public void setSyncType(String syncType) {
        this.syncType = syncType;
    }

    /**
     * Appends to the current list rather than replacing it, and ignores null or empty input. It
     * notifies a full refresh in every case.
     */
    public void addData(List<MeetingStorageHouseBean> items) {
        if (items != null && items.size() != 0) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setInnerAdapter(boolean innerAdapter) {
        this.innerAdapter = innerAdapter;
    }


    @NonNull
    @Override
    public StorageHouseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StorageHouseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.meeting_item_activity_model, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StorageHouseViewHolder holder, int position) {
        // A fresh bind passes no selected values, so the card asks for its tab list without any
        // prior filter choice.
        holder.bind(holder, items.get(position), innerAdapter, meetingCode, null, null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The tabList recycler is always hidden here, and the filter row is hidden when there is no
     * data or both lists are empty. New popups are built on every bind, so a recycled holder never
     * keeps popups from an earlier card. There are three layouts: both lists give two tabs with
     * the footer, the first list alone gives the left tab only, and the second list alone is shown
     * on the left tab but backed by the right popup (type 2).
     */
    private void bindFilter(StorageHouseViewHolder holder, String modelCode, StockFilterBean data) {
        holder.tabList.setVisibility(View.GONE);
        if (data == null || (ListUtil.isEmpty(data.getList()) && ListUtil.isEmpty(data.getList2()))) {
            holder.tabLayout.setVisibility(View.GONE);
            return;
        }
        holder.tabLayout.setVisibility(View.VISIBLE);

        List<StockFilterBean.ListDTO> firstFilters = data.getList();
        List<StockFilterBean.ListDTO> secondFilters = data.getList2();

        if (!ListUtil.isEmpty(firstFilters) && !ListUtil.isEmpty(secondFilters)) {
            holder.leftTab.setVisibility(View.VISIBLE);
            holder.rightTab.setVisibility(View.VISIBLE);
            holder.footerView.setVisibility(View.VISIBLE);
            holder.leftPopup = new StorageFilterSelectPopupView(context, commitListener);
            holder.leftPopup.setList(firstFilters, 1);
            holder.rightPopup = new StorageFilterSelectPopupView(context, commitListener);
            holder.rightPopup.setList(secondFilters, 2);

            bindLeftFilter(holder, firstFilters);
            bindRightFilter(holder, secondFilters);
        } else if (!ListUtil.isEmpty(firstFilters)) {
            holder.leftTab.setVisibility(View.VISIBLE);
            holder.rightTab.setVisibility(View.GONE);
            holder.footerView.setVisibility(View.GONE);
            holder.leftPopup = new StorageFilterSelectPopupView(context, commitListener);
            holder.leftPopup.setList(firstFilters, 1);
            bindLeftFilter(holder, firstFilters);
            holder.rightTab.setTag(null);
        } else if (!ListUtil.isEmpty(secondFilters)) {
            // only the second list: it is shown on the left tab
            holder.leftTab.setVisibility(View.VISIBLE);
            holder.rightTab.setVisibility(View.GONE);
            holder.footerView.setVisibility(View.GONE);
            holder.rightPopup = new StorageFilterSelectPopupView(context, commitListener);
            holder.rightPopup.setList(secondFilters, 2);
            bindLeftFilter(holder, secondFilters);
            // Runs after bindLeftFilter, so the left tab shows the selected label but carries no
            // tag.
            holder.leftTab.setTag(null);
        }


        holder.rightTab.setOnClickListener(view -> onRightFilterClick(holder, modelCode, view));

        // When only the second list exists, the visible left tab opens the right popup.
        holder.leftTab.setOnClickListener(view -> {
            if (ListUtil.isEmpty(firstFilters)) {
                onRightFilterClick(holder, modelCode, view);
            } else {
                onLeftFilterClick(holder, modelCode, view);
            }
        });
    }

    /**
     * Stores the tapped card's tabs and modelCode in adapter fields so the shared commitListener
     * updates this card. The popup is anchored to the root view at Gravity.BOTTOM, not to the tab.
     * When no right popup was built, only the tracking events fire.
     */
    private void onRightFilterClick(StorageHouseViewHolder holder, String modelCode, View view) {
        rightTextView = holder.rightTab;
        leftTextView = holder.leftTab;
        currentHolder = holder;
        tabListCode = modelCode;
        if (holder.rightPopup != null)
            holder.rightPopup.showAsDropDown(rightTextView.getRootView(), Gravity.BOTTOM, 0, 0);

        try {
            JSONObject jsonObject = MeetingTrackUtils.INSTANCE.getGenerateTrackParam(view.getContext());
            jsonObject.put("filter", "right");
            TrackManager.trackEvent("meeting_uv_model_card_filter", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Mirrors onRightFilterClick for the left popup and reports "left" to tracking.
     */
    private void onLeftFilterClick(StorageHouseViewHolder holder, String modelCode, View view) {
        leftTextView = holder.leftTab;
        rightTextView = holder.rightTab;
        currentHolder = holder;
        tabListCode = modelCode;
        if (holder.leftPopup != null)
            holder.leftPopup.showAsDropDown(leftTextView.getRootView(), Gravity.BOTTOM, 0, 0);

        try {
            JSONObject jsonObject = MeetingTrackUtils.INSTANCE.getGenerateTrackParam(view.getContext());
            jsonObject.put("filter", "left");
            TrackManager.trackEvent("meeting_uv_model_card_filter", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The first entry flagged selected sets the tab's tag and label. If no entry is selected, the
     * tab keeps whatever text and tag it already had.
     */
    private void bindRightFilter(StorageHouseViewHolder holder, List<StockFilterBean.ListDTO> filters) {
        for (int i = 0; i < filters.size(); i++) {
            if (filters.get(i).isSelected()) {
                holder.rightTab.setTag(filters.get(i));
                rightTextView = holder.rightTab;
                holder.rightTab.setText(filters.get(i).getLabel());
                break;
            }
        }
    }

    /**
     * Same rule as bindRightFilter, applied to the left tab: the first selected entry wins, and
     * with none selected the tab is left untouched.
     */
    private void bindLeftFilter(StorageHouseViewHolder holder, List<StockFilterBean.ListDTO> filters) {
        for (int i = 0; i < filters.size(); i++) {
            if (filters.get(i).isSelected()) {
                holder.leftTab.setTag(filters.get(i));
                leftTextView = holder.leftTab;
                holder.leftTab.setText(filters.get(i).getLabel());
                break;
            }
        }
    }

    /**
     * Sends the current selections as selectedValue and selected2Value, which may be null on a
     * first bind. The request captures the holder's sequence number when it is sent. If bind runs
     * again before the response arrives, the number has moved on and the result is dropped. For
     * example, bind sets seq to 3 and sends a request; the card is recycled and seq becomes 4; the
     * response tagged 3 is ignored. On failure the filter row keeps its previous state.
     */
    private void requestTabList(StorageHouseViewHolder holder, String meetingCode, String stepCode, String modelCode, String tabValue, String tabValue2) {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("meetingCode", meetingCode);
        jsonObject.put("stepCode", stepCode);
        jsonObject.put("tabListCode", modelCode);
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("selectedValue", tabValue);
        jsonObject.put("selected2Value", tabValue2);
        final int seq = holder.tabRequestSeq;
        GateWayService.requestGateWayService(context, ApiUrls.TOREAD_URL + "kirintor/common/tabList", jsonObject,
                new ContextCallback<StockFilterBean>(context, new ResponseParser2<>(StockFilterBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, StockFilterBean data) {
                        super.onSuccess(code, data);
                        if (seq != holder.tabRequestSeq) {
                            return;
                        }
                        bindFilter(holder, modelCode, data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                    }
                });
    }

    /**
     * Sends empty values by leaving the key out, not as blank strings. On success the whole card
     * is rebound with the outer adapter's meetingCode and the same selections, so the next tabList
     * request carries them. Responses that arrive after the holder has been rebound are discarded,
     * using the same sequence check as requestTabList.
     */
    private void requestTabInfo(StorageHouseViewHolder holder, String meetingCode, String stepCode, String tabListCode, String selectedValue, String selected2Value) {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("meetingCode", meetingCode);
        jsonObject.put("stepCode", stepCode);
        jsonObject.put("tabListCode", tabListCode);
        jsonObject.put("userCode", UserPreferences.getUser_account());
        if (!TextUtils.isEmpty(selectedValue))
            jsonObject.put("tabValue", selectedValue);
        if (!TextUtils.isEmpty(selected2Value))
            jsonObject.put("tabValue2", selected2Value);

        final int seq = holder.tabRequestSeq;
        GateWayService.requestGateWayService(context, ApiUrls.TOREAD_URL + "kirintor/common/tabInfo", jsonObject,
                new ContextCallback<MeetingStorageHouseBean>(context, new ResponseParser2<>(MeetingStorageHouseBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, MeetingStorageHouseBean data) {
                        super.onSuccess(code, data);
                        if (seq != holder.tabRequestSeq) {
                            return;
                        }
                        holder.bind(holder, data, innerAdapter, MeetingActivityStorageHouseAdapter.this.meetingCode, selectedValue, selected2Value);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                    }
                });
    }

    /**
     * The holder is a non-static inner class because bind and onItemClick read the adapter's
     * context, sourceCode, stepCode, syncType and title.
     */
    protected class StorageHouseViewHolder extends RecyclerView.ViewHolder {

        private View selectedIndicator;
        private TextView titleView;
        private TextView countView;
        private ImageView tipsIcon;
        private TextView contentView;
        private ColorStateList defaultContentColors;
        private TextView buttonView;
        private RecyclerView itemRecycler;
        private MeetingActivityStorageHouseAdapter parentAdapter;

        private RecyclerView tabList;
        private LinearLayout tabLayout;
        private ZOTextView leftTab, rightTab;
        private View footerView;
        private StorageFilterSelectPopupView leftPopup, rightPopup;
        /**
         * This counter is incremented on every bind. Each request captures it when sent and drops
         * its response if the value has changed since.
         */
        private int tabRequestSeq;

        public StorageHouseViewHolder(View itemView) {
            super(itemView);
            selectedIndicator = itemView.findViewById(R.id.v_select);
            titleView = itemView.findViewById(R.id.tv_title);
            countView = itemView.findViewById(R.id.tv_count);
            tipsIcon = itemView.findViewById(R.id.iv_tips);
            contentView = itemView.findViewById(R.id.tv_content);
            // The layout's original text colours are saved so that a recycled holder can return to
            // them when a later item has no contentColor.
            defaultContentColors = contentView.getTextColors();
            buttonView = itemView.findViewById(R.id.tv_button);
            tabList = itemView.findViewById(R.id.rv_stock_filter);
            tabLayout = itemView.findViewById(R.id.ll_filter_tab);
            leftTab = itemView.findViewById(R.id.ztv_filter_left_tab);
            rightTab = itemView.findViewById(R.id.ztv_filter_right_tab);
            footerView = itemView.findViewById(R.id.view_filter_select_blow);

            countView.setTypeface(Typeface.createFromAsset(itemView.getContext().getAssets(), "DINAlternateBold.ttf"), Typeface.BOLD);

            itemRecycler = itemView.findViewById(R.id.rv_recycler);
            itemRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));
        }

        /**
         * Here certain is the adapter's innerAdapter flag. Cards in nested lists show the
         * selection indicator and a regular-weight title, while top-level cards show a bold title
         * with no indicator. A null item leaves the views unchanged, for example when tabInfo
         * returns no data.
         */
        private void bind(StorageHouseViewHolder holder, MeetingStorageHouseBean item, boolean certain, String meetingCode, String selectedValue, String selected2Value) {
            if (item == null) {
                return;
            }

            if (TextUtils.isEmpty(item.content)) {
                contentView.setVisibility(View.GONE);
            } else {
                contentView.setVisibility(View.VISIBLE);
                contentView.setText(item.content);
                if (!TextUtils.isEmpty(item.contentColor))
                    contentView.setTextColor(Color.parseColor(item.contentColor));
                else
                    contentView.setTextColor(defaultContentColors);
            }
            if (TextUtils.isEmpty(item.count)) {
                countView.setVisibility(View.GONE);
            } else {
                countView.setVisibility(View.VISIBLE);
                countView.setText(item.count);
            }
            if (item.tips == null) {
                tipsIcon.setVisibility(View.GONE);
            } else {
                tipsIcon.setVisibility(View.VISIBLE);
                tipsIcon.setOnClickListener(view -> showTipsDialog(item, view));
            }

            if (certain) {
                selectedIndicator.setVisibility(View.VISIBLE);
            } else {
                selectedIndicator.setVisibility(View.GONE);
            }
            titleView.setTypeface(certain ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);

            // Incremented before any request is sent, so responses for whatever this holder showed
            // before are discarded, even when the new item has no tabs.
            tabRequestSeq++;
            if (item.needTab == 1) {
                requestTabList(holder, meetingCode, stepCode, item.modelCode, selectedValue, selected2Value);
            } else {
                tabList.setVisibility(View.GONE);
                tabLayout.setVisibility(View.GONE);
            }

            // A card with sub-items gets a new nested adapter on every bind. The nested adapter
            // inherits syncType and is marked inner. Its title is this adapter's title when that
            // is set, and otherwise this card's modelName, so every deeper level carries the
            // top-level card's name.
            if (item.itemList != null && item.itemList.size() > 0) {
                titleView.setText(item.modelName);
                buttonView.setVisibility(View.GONE);
                itemRecycler.setVisibility(View.VISIBLE);
                parentAdapter = new MeetingActivityStorageHouseAdapter(context, sourceCode, meetingCode, stepCode);
                parentAdapter.setSyncType(syncType);
                if (TextUtils.isEmpty(title)) {
                    parentAdapter.title = item.modelName;
                } else {
                    parentAdapter.title = title;
                }
                parentAdapter.setInnerAdapter(true);
                itemRecycler.setAdapter(parentAdapter);
                parentAdapter.clearData();
                parentAdapter.addData(item.itemList);
            } else {
                titleView.setText(item.title);
                itemRecycler.setVisibility(View.GONE);
                buttonView.setText(item.buttonName);
                buttonView.setVisibility(View.VISIBLE);
                buttonView.setOnClickListener(view -> onItemClick(item, meetingCode, view));
            }
        }

        private void showTipsDialog(MeetingStorageHouseBean item, View view) {
            new TitleContentDialog(itemView.getContext())
                    .setTitle(item.tips.title)
                    .setContent(item.tips.content)
                    .show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * The click does nothing beyond the click-tracking call when it is a fast double tap or
         * syncType is "sync". A version hint toast blocks navigation only when the current version
         * is unsupported and a hint is present; with an empty hint, navigation goes ahead. An
         * empty buttonUrl returns without any tracking events.
         */
        private void onItemClick(MeetingStorageHouseBean item, String meetingCode, View view) {
            if (ClickUtils.isFastDoubleClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            if ("sync".equals(syncType)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            if (item.versionControl != null && !item.versionControl.supportCurVersion && !TextUtils.isEmpty(item.versionControl.hint)) {
                ToastUtils2.showToast(item.versionControl.hint);
            } else {
                if (TextUtils.isEmpty(item.buttonUrl)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                if (item.buttonUrl.startsWith("http:") || item.buttonUrl.startsWith("https:")) {
                    // 发送指令 - start
                    MeetingSocketModel msg = new MeetingSocketModel();
                    msg.setOperate("opt");
                    msg.setMeetingCode(meetingCode);
                    msg.setUserCode(UserPreferences.getUser_account());
                    msg.setFinishActivity(false);
                    Bundle bundle = new Bundle();
                    String holdUrl = item.buttonUrl;
                    if (holdUrl.contains("?")) {
                        holdUrl += "&token=" + UserPreferences.getAppToken();
                    } else {
                        holdUrl += "?token=" + UserPreferences.getAppToken();
                    }
                    if (!holdUrl.contains("userCode")) {
                        holdUrl += "&userCode=" + UserPreferences.getUser_account();
                    }
                    bundle.putString("url", holdUrl);
                    msg.setRouters(item.buttonUrl);
                    SocketClient.getInstance(itemView.getContext()).sendMessage(msg, "kirintor");
                    // 发送完毕
                    ActivityRouter.openForResult(itemView.getContext(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle, 1000);
                } else {
                    // 发送指令 - start
                    MeetingSocketModel msg = new MeetingSocketModel();
                    msg.setOperate("opt");
                    msg.setMeetingCode(meetingCode);
                    msg.setUserCode(UserPreferences.getUser_account());
                    msg.setFinishActivity(false);
                    StringBuilder routers = new StringBuilder(item.buttonUrl);
                    Bundle bundle = new Bundle();
                    if (!TextUtils.isEmpty(item.buttonParam)) {
                        bundle.putString("params", item.buttonParam);
                    }
                    if (bundle.size() > 0) {
                        if (!TextUtils.isEmpty(routers)) {
                            if (routers.toString().contains("?")) {
                                routers.append("&");
                            } else {
                                routers.append("?");
                            }
                        }

                        for (String key : bundle.keySet()) {
                            routers.append(key + "=" + bundle.get(key)).append("&");
                        }
                        routers.append("syncType=sync");
                    }

                    msg.setRouters(routers.toString());
                    SocketClient.getInstance(itemView.getContext()).sendMessage(msg, "kirintor");
                    // 发送完毕
                    ActivityRouter.openForResult(itemView.getContext(), item.buttonUrl, bundle, 1000);
                }

            }
            // Two identical parameter objects are built: one for the immediate card-detail event
            // and one for starting a timed event. Only nested adapters have title set (in bind),
            // so top-level cards report modelName as both title and text. Nested cards report the
            // inherited title together with their own title.
            try {
                JSONObject jsonObject = MeetingTrackUtils.INSTANCE.getGenerateTrackParam(itemView.getContext());
                JSONObject jsonObject2 = MeetingTrackUtils.INSTANCE.getGenerateTrackParam(itemView.getContext());
                if (TextUtils.isEmpty(title)) {
                    jsonObject.put("title", item.modelName);
                    jsonObject.put("text", item.modelName);
                    jsonObject2.put("title", item.modelName);
                    jsonObject2.put("text", item.modelName);
                } else {
                    jsonObject.put("title", title);
                    jsonObject.put("text", item.title);
                    jsonObject2.put("title", title);
                    jsonObject2.put("text", item.title);
                }

                // When the filter row is visible, the labels of the visible tabs are joined with
                // commas, for example "A,B", or just "A" when only the left tab shows.
                if (tabLayout.getVisibility() == View.VISIBLE) {
                    List<String> strings = new ArrayList<>();
                    if (leftTab.getVisibility() == View.VISIBLE) {
                        strings.add(leftTab.getText().toString());
                    }
                    if (rightTab.getVisibility() == View.VISIBLE) {
                        strings.add(rightTab.getText().toString());
                    }
                    jsonObject.put("filter", TextUtils.join(",", strings));
                    jsonObject2.put("filter", TextUtils.join(",", strings));
                }


                TrackManager.trackEvent("meeting_uv_model_card_detail", jsonObject);
                MeetingTrackUtils.INSTANCE.startTimeTrack(itemView.getContext(), "meeting_time_model_card_detail", jsonObject2);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
