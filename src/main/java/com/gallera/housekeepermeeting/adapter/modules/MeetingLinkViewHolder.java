/*
 * Binds a link-type module row on the meeting home page. It shows the module title, an optional
 * tip icon that opens a title/content dialog, and a button that posts the module's send content to
 * a gateway endpoint. Binding takes two passes. With no link data yet, the row is blanked and the
 * listener is asked to fetch by model code. Once the adapter stores the reply, it rebinds the row
 * with that data. In sync mode the button only records the click.
 */
package com.gallera.housekeepermeeting.adapter.modules;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.track.TrackManager;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.dialog.TitleContentDialog;
import com.gallera.housekeepermeeting.model.MeetingModuleLinkBean;
import com.gallera.housekeepermeeting.model.MeetingModuleListLayoutBean;
import com.gallera.housekeepermeeting.util.MeetingTrackUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;

/**
 * 心跳会-首页的模块-链接类型
 */
public class MeetingLinkViewHolder extends MeetingModuleListAdapter.BaseModuleViewHolder<MeetingModuleLinkBean> {

    /**
     * The views are looked up once in the constructor and reused for every bind, so each bind
     * branch must reset every one of them, or a recycled row keeps text from its previous module.
     */
    private TextView titleView;
    private ImageView tipIconView;
    private TextView tipTextView;
    private TextView buttonView;

    public MeetingLinkViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_title);
        tipIconView = itemView.findViewById(R.id.iv_tips);
        buttonView = itemView.findViewById(R.id.tv_button);
        tipTextView = itemView.findViewById(R.id.tv_redbook_tips);
    }

    @Override
    public void bindData(final MeetingModuleListLayoutBean.ModulesBean bean, MeetingModuleLinkBean data) {
        // A null module returns before any view is touched, so the row keeps whatever its previous
        // bind left on screen.
        if (bean == null) {
            return;
        }
        // 设置标题
        titleView.setText(bean.getTitle());
        // 设置提示文案
        if (bean.getTip() == null) {
            tipIconView.setVisibility(View.GONE);
        } else {
            // The icon appears only for a non-null tip object. Its listener captures this bind's
            // bean, so a later bind with a tip replaces it.
            tipIconView.setVisibility(View.VISIBLE);
            tipIconView.setOnClickListener(v -> showTipDialog(bean, v));
        }
        if (data != null) {
            // Non-null data means the adapter already holds a fetched bean for this model code.
            // The tip line is shown only when the tip text is non-empty.
            buttonView.setText(data.getButtonName());
            buttonView.setOnClickListener(v -> sendLinkToWeChat(data, bean, v));
            tipTextView.setVisibility(!TextUtils.isEmpty(data.getTip()) ? View.VISIBLE : View.GONE);
            tipTextView.setText(data.getTip());
        } else {
            // With no data yet, each view is cleared and the fetch is requested with an empty
            // target key. The adapter's setLinkData later stores the reply under the model code
            // and rebinds this position with it.
            buttonView.setText("");
            buttonView.setOnClickListener(null);
            tipTextView.setVisibility(View.GONE);
            tipTextView.setText("");
            // 请求数据
            if (listener != null) {
                listener.requestFormData(bean.getModelCode(), "");
            }
        }
    }

    // 显示内容的Dialog
    private void showTipDialog(MeetingModuleListLayoutBean.ModulesBean bean, View view) {
        VdsAgent.lambdaOnClick(view);
        // getTip() is non-null here because the icon only gets this listener when a tip exists.
        new TitleContentDialog(itemView.getContext())
                .setTitle(bean.getTip().getTitle())
                .setContent(bean.getTip().getContent())
                .show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // 发送触点-微信
    private void sendLinkToWeChat(MeetingModuleLinkBean data, MeetingModuleListLayoutBean.ModulesBean bean, View view) {
        VdsAgent.lambdaOnClick(view);
        // mSyncType is handed over by the adapter when the holder is created. For "sync", both the
        // send request and the send event are skipped, and only the click itself is tracked.
        if ("sync".equals(mSyncType)) {
            // 代表同步会议
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // The body carries the logged-in account and the send content of the data that was bound
        // when this listener was set.
        final JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("content", data.getSendContent());
        // The request is started and the method carries on without waiting, so the send event
        // below is tracked before any reply and whatever the outcome.
        GateWayService.requestGateWayService(
                itemView.getContext(), UrlConfig.baseUrl + "kirintor/v3/send/linkToWeChat", params, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils2.showToast("发送失败");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The success toast is shown only for a successful HTTP status. Only a
                        // transport failure reaches onFailure.
                        try {
                            if (response.isSuccessful()) {
                                ToastUtils2.showToast("发送成功");
                            } else {
                                ToastUtils2.showToast("发送失败");
                            }
                        } finally {
                            response.close();
                        }
                    }
                }
        );
        // 发送应用的埋点
        try {
            // A JSONException only drops this event. The click tracking after the catch still
            // runs.
            org.json.JSONObject generateTrackParam = MeetingTrackUtils.INSTANCE.getGenerateTrackParam(itemView.getContext());
            generateTrackParam.put("title", bean.getTitle());
            TrackManager.trackEvent("meeting_uv_model_link_send", generateTrackParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Set by the adapter at creation time. When it is null, a row without data never asks for a
     * fetch and stays blank.
     */
    private MeetingModuleListAdapter.FormDataRequestListener listener;

    public void setListener(MeetingModuleListAdapter.FormDataRequestListener listener) {
        this.listener = listener;
    }
}
