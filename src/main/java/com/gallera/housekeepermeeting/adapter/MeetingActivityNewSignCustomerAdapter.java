/*
 * Lists new-sign customer categories, each showing a title, optional content text with an optional
 * custom color, a count in a bold asset font, and an action button. Items only build up through
 * addDatas; nothing here removes them. Unless the fast double-click check rejects it, a button tap
 * does three things in order. It logs a tracking event, sends a socket message carrying a router
 * string built from the button URL and params, and then opens the raw button URL for result
 * through ActivityRouter with request code 1000.
 */
package com.gallera.housekeepermeeting.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.ClickUtils;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.MeetingNewSignCustomerBean;
import com.gallera.housekeepermeeting.model.MeetingSocketModel;
import com.gallera.housekeepermeeting.socket.SocketClient;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新签客户类型
 */
public class MeetingActivityNewSignCustomerAdapter extends RecyclerView.Adapter<MeetingActivityNewSignCustomerAdapter.CustomerTypeViewHolder> {

    /**
     * Read only by the click handler, which puts it into the ScreenCustomer tracking event.
     */
    private String participantsType;
    /**
     * Passed to each bind and set as the meeting code on the outgoing socket model.
     */
    private String meetingCode;
    private List<MeetingNewSignCustomerBean> items;

    public MeetingActivityNewSignCustomerAdapter(String participantsType, String meetingCode) {
        items = new ArrayList<>();
        this.participantsType = participantsType;
        this.meetingCode = meetingCode;
    }

    /**
     * 更新数据
     */
    public void addDatas(List<MeetingNewSignCustomerBean> items) {
        // Appends to the current items. A null or empty argument leaves the list unchanged, but
        // the adapter still notifies.
        if (items != null && items.size() != 0) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CustomerTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meeting_new_sign_customer_root, parent, false);
        return new CustomerTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerTypeViewHolder holder, int position) {
        holder.bindData(items.get(position), meetingCode);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Declared as a non-static inner class so the click handler can read the adapter's
     * participantsType.
     */
    protected class CustomerTypeViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView contentView;
        private ColorStateList defaultContentColors;
        private TextView countView;
        private TextView buttonView;

        public CustomerTypeViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.title_view);
            contentView = itemView.findViewById(R.id.content_view);
            // Captured once when the holder is created, before any bind recolors the view, so
            // binding an item without a color can restore the layout's original colors on a
            // recycled holder.
            defaultContentColors = contentView.getTextColors();
            countView = itemView.findViewById(R.id.count_view);
            buttonView = itemView.findViewById(R.id.button_view);
            // createFromAsset throws a RuntimeException if the font asset is missing; the font is
            // loaded once per holder, not per bind.
            countView.setTypeface(Typeface.createFromAsset(itemView.getContext().getAssets(), "DINAlternateBold.ttf"), Typeface.BOLD);

        }

        public void bindData(MeetingNewSignCustomerBean bean, String meetingCode) {
            titleView.setText(bean.title);
            contentView.setText(bean.content);
            // Empty or null content hides the view, so the row shows no blank line.
            contentView.setVisibility(TextUtils.isEmpty(bean.content) ? View.GONE : View.VISIBLE);
            // Without a given color the default one is restored. A given color must be a form
            // Color.parseColor accepts, such as "#RRGGBB", or it throws.
            if (!TextUtils.isEmpty(bean.contentColor)) {
                contentView.setTextColor(Color.parseColor(bean.contentColor));
            } else {
                contentView.setTextColor(defaultContentColors);
            }
            countView.setText(bean.count);
            buttonView.setText(bean.buttonName);
            buttonView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                // A rejected fast repeat tap only records the click and returns, so no second
                // event, socket message or navigation happens.
                if (ClickUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject();
                    // The item's title is sent as the customer type.
                    jsonObject.put("customer_type", bean.title);
                    jsonObject.put("participants_type", participantsType);
                    TrackManager.trackEvent("ScreenCustomer", jsonObject);
                } catch (JSONException e) {
                }

                // The message is stamped with operate "opt", this meeting's code and the signed-in
                // user's account.
                MeetingSocketModel model = new MeetingSocketModel();
                model.setOperate("opt");
                model.setMeetingCode(meetingCode);
                model.setUserCode(UserPreferences.getUser_account());
                model.setFinishActivity(false);
                // buttonUrl must be non-null here. For example, "a/b" with params "x" becomes
                // "a/b?params=x&currentKey=2&syncType=sync", joined with "&" instead if the URL
                // already has a query. Key order follows the Bundle's iteration, and an empty URL
                // gets no separator.
                StringBuilder routers = new StringBuilder(bean.buttonUrl);
                Bundle bundle = new Bundle();
                bundle.putString("params", bean.buttonParam);
                bundle.putString("currentKey", "2");
                // Two keys were just put into the bundle, so this branch is always taken here.
                if (bundle.size() > 0) {
                    if (!TextUtils.isEmpty(routers)) {
                        if (routers.toString().contains("?")) {
                            routers.append("&");
                        } else {
                            routers.append("?");
                        }
                    }
                    // Each pair is written as key=value followed by "&", so the trailing syncType
                    // pair needs no separator of its own; values are appended as their string form
                    // with no encoding.
                    for (String key : bundle.keySet()) {
                        routers.append(key + "=" + bundle.get(key) + "&");
                    }
                    routers.append("syncType=sync");
                }

                model.setRouters(routers.toString());
                // The second argument is passed through unchanged, and the message is sent before
                // the local screen opens.
                SocketClient.getInstance(itemView.getContext()).sendMessage(model, "kirintor");

                // Navigation uses the raw buttonUrl and the bundle, not the built router string,
                // so syncType appears only in the socket message.
                ActivityRouter.openForResult(itemView.getContext(), bean.buttonUrl, bundle, 1000);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
