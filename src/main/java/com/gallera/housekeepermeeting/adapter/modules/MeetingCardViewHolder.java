/*
 * Binds a card module that shows either a title, count, content and one action button, or, when
 * the data carries an item list, the module name above a nested list. Without data it hides those
 * parts and asks the listener to fetch the module's data. The button sends an "opt" message
 * through the socket client instance, carrying the meeting code, the user account and a route
 * string, then opens either the web page route or a native route for a result; the inherited sync
 * type blocks this. Set the listener and meeting code before binding, since bind and clicks read
 * both.
 */
package com.gallera.housekeepermeeting.adapter.modules;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.utils.ClickUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.adapter.MeetingActivityStorageHouseAdapter;
import com.gallera.housekeepermeeting.dialog.TitleContentDialog;
import com.gallera.housekeepermeeting.model.MeetingModuleListLayoutBean;
import com.gallera.housekeepermeeting.model.MeetingSocketModel;
import com.gallera.housekeepermeeting.model.MeetingStorageHouseBean;
import com.gallera.housekeepermeeting.socket.SocketClient;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.Set;

public class MeetingCardViewHolder extends MeetingModuleListAdapter.BaseModuleViewHolder<MeetingStorageHouseBean> {

    private String meetingCode;
    private View container;
    private TextView titleView;
    private TextView countView;
    private ImageView tipsIcon;
    private TextView contentView;
    private ColorStateList defaultContentColors;
    private RecyclerView itemRecycler;
    private MeetingActivityStorageHouseAdapter innerAdapter;
    private TextView buttonView;
    private MeetingModuleListAdapter.FormDataRequestListener listener;

    public MeetingCardViewHolder(@NonNull View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.container);
        titleView = itemView.findViewById(R.id.titleView);
        countView = itemView.findViewById(R.id.countView);
        tipsIcon = itemView.findViewById(R.id.tipsIcon);
        contentView = itemView.findViewById(R.id.contentView);
        // The layout's original colours are kept so that a card without its own content colour can
        // be reset after a recycled holder used a custom one.
        defaultContentColors = contentView.getTextColors();
        buttonView = itemView.findViewById(R.id.buttonView);
        Typeface din;
        // The font is loaded from the app assets once per holder and applied only to the count.
        din = Typeface.createFromAsset(itemView.getContext().getAssets(), "DINAlternateBold.ttf");
        countView.setTypeface(din, Typeface.BOLD);
        itemRecycler = itemView.findViewById(R.id.itemRecycler);
        itemRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));
    }

    public void setListener(MeetingModuleListAdapter.FormDataRequestListener listener) {
        this.listener = listener;
    }

    public void setMeetingCode(String meetingCode) {
        this.meetingCode = meetingCode;
    }

    @Override
    public void bindData(MeetingModuleListLayoutBean.ModulesBean modulesBean, MeetingStorageHouseBean formData) {
        // The container is left untouched on this path; only the other parts are hidden before the
        // request goes out under the module's model code.
        if(formData == null){
            titleView.setText("");
            contentView.setVisibility(View.GONE);
            countView.setVisibility(View.GONE);
            tipsIcon.setVisibility(View.GONE);
            buttonView.setVisibility(View.GONE);
            itemRecycler.setVisibility(View.GONE);
            listener.requestFormData(modulesBean.getModelCode(), "");
            return;
        }



        if (TextUtils.isEmpty(formData.content)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(formData.content);
            if (!TextUtils.isEmpty(formData.contentColor)) {
                // Color.parseColor accepts forms such as "#RRGGBB" and throws
                // IllegalArgumentException on any string it cannot parse.
                contentView.setTextColor(Color.parseColor(formData.contentColor));
            } else {
                contentView.setTextColor(defaultContentColors);
            }
        }

        if (TextUtils.isEmpty(formData.count)) {
            countView.setVisibility(View.GONE);
        } else {
            countView.setVisibility(View.VISIBLE);
            countView.setText(formData.count);
        }

        // The dialog is wired only when tips exist; a listener set by an earlier bind is not
        // removed, but the icon is hidden.
        if (formData.tips == null) {
            tipsIcon.setVisibility(View.GONE);
        } else {
            tipsIcon.setVisibility(View.VISIBLE);
            tipsIcon.setOnClickListener(view -> showTips(formData, view));
        }

        // The container is hidden for every card that has data, and the title is set bold on each
        // bind.
        container.setVisibility(View.GONE);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        // A null or empty item list selects the single-button layout titled with title; otherwise
        // modelName is used and the button is hidden.
        if (formData.itemList == null || formData.itemList.size() <= 0) {
            titleView.setText(formData.title);
            itemRecycler.setVisibility(View.GONE);
            buttonView.setText(formData.buttonName);
            buttonView.setVisibility(View.VISIBLE);
            buttonView.setOnClickListener(view -> onButtonClick(formData, view));
        } else {
            titleView.setText(formData.modelName);
            buttonView.setVisibility(View.GONE);
            itemRecycler.setVisibility(View.VISIBLE);
            // A new inner adapter is built on every bind, carrying the role, meeting code and sync
            // type, and is marked as nested; clearData before addData leaves it holding exactly
            // this card's items.
            innerAdapter = new MeetingActivityStorageHouseAdapter(itemView.getContext(), mMeetingRole, meetingCode, null);
            innerAdapter.setInnerAdapter(true);
            innerAdapter.setSyncType(mSyncType);
            itemRecycler.setAdapter(innerAdapter);
            innerAdapter.clearData();
            innerAdapter.addData(formData.itemList);
        }
    }



    private void showTips(MeetingStorageHouseBean formData, View view) {
        new TitleContentDialog(itemView.getContext())
                .setTitle(formData.tips.title)
                .setContent(formData.tips.content)
                .show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onButtonClick(MeetingStorageHouseBean formData, View view) {
        // A second tap inside the fast-click window is only recorded; the tracking call comes
        // before every return, so each tap is recorded once.
        if (ClickUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if ("sync".equals(mSyncType)) {//同步模式下不支持任何操作
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // The hint toast replaces navigation only when the version is unsupported and a hint
        // exists; an unsupported version with an empty hint still navigates.
        if (formData.versionControl != null && !formData.versionControl.supportCurVersion && !TextUtils.isEmpty(formData.versionControl.hint)) {
            ToastUtils2.showToast(formData.versionControl.hint);
        } else {
            if (TextUtils.isEmpty(formData.buttonUrl)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            // Only http: and https: addresses take the web page path; anything else is treated as
            // a native route.
            if (formData.buttonUrl.startsWith("http:") || formData.buttonUrl.startsWith("https:")) {//h5
                MeetingSocketModel meetingSocketModel = new MeetingSocketModel();
                meetingSocketModel.setOperate("opt");
                meetingSocketModel.setMeetingCode(meetingCode);
                meetingSocketModel.setUserCode(UserPreferences.getUser_account());
                meetingSocketModel.setFinishActivity(false);

                String url = formData.buttonUrl;
                Bundle bundle = new Bundle();
                String tokenUrl = (url.contains("?") ? url + "&token=" : url + "?token=") + UserPreferences.getAppToken();
                bundle.putString("url", tokenUrl.contains("userCode") ? tokenUrl : tokenUrl + "&userCode=" + UserPreferences.getUser_account());
                meetingSocketModel.setRouters(formData.buttonUrl);
                SocketClient.getInstance(itemView.getContext()).sendMessage(meetingSocketModel, "kirintor");
                ActivityRouter.openForResult(itemView.getContext(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle, 1000);
            } else {//原生Activity
                MeetingSocketModel meetingSocketModel = new MeetingSocketModel();
                meetingSocketModel.setOperate("opt");
                meetingSocketModel.setMeetingCode(meetingCode);
                meetingSocketModel.setUserCode(UserPreferences.getUser_account());
                meetingSocketModel.setFinishActivity(false);

                // Builds the route string sent in the socket message; the route that is opened
                // gets the plain buttonUrl plus the bundle.
                StringBuilder b1 = new StringBuilder(formData.buttonUrl);
                Bundle bundle = new Bundle();
                if(!TextUtils.isEmpty(formData.buttonParam)){
                    bundle.putString("params", formData.buttonParam);
                }

                if (bundle.size() > 0) {
                    if (!TextUtils.isEmpty(b1)) {
                        if (b1.toString().contains("?")) {
                            b1.append("&");
                        } else {
                            b1.append("?");
                        }
                    }

                    Set<String> keys = bundle.keySet();
                    for(String key : keys){
                        b1.append(key + "=" + bundle.get(key) + "&");
                    }
                    b1.append("syncType=sync");
                }
                meetingSocketModel.setRouters(b1.toString());
                SocketClient.getInstance(itemView.getContext()).sendMessage(meetingSocketModel, "kirintor");
                ActivityRouter.openForResult(itemView.getContext(), formData.buttonUrl, bundle, 1000);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
