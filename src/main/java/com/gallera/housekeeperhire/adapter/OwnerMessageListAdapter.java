/*
 * Renders one row per owner contact of a house's business opportunity. Each row shows the owner's
 * type, name, gender, phones, age and city, plus an operation row whose visibility depends on the
 * status string and the editable flag. Both values are read on every bind, so call setBusOppStatus
 * and setIsEditable before the rows are bound, or notify afterwards. Tapping the key-contact
 * button opens a confirm dialog, and confirming posts the change to the gateway; on success the
 * callback's context is cast to OwnerMessageListActivity and asked to reload. Tapping edit opens
 * the owner edit screen for that row.
 */
package com.gallera.housekeeperhire.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.dialog.CommonConfirmDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.ownermessage.OwnerMessageListActivity;
import com.gallera.housekeeperhire.model.OwnerMessage;
import com.gallera.housekeeperhire.utils.BusoppNavigator;
import com.gallera.housekeeperhire.utils.HouseDictUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Owner list adapter of a business opportunity.
 */
public class OwnerMessageListAdapter extends RecyclerView.Adapter<OwnerMessageListAdapter.ItemViewHolder> {
    /**
     * Used to inflate rows, build the dialog, send the request and start the edit screen.
     */
    private Activity activity;
    /**
     * The caller's list is kept by reference, so changes to it appear after a notify call; a null
     * list yields zero rows.
     */
    private List<OwnerMessage.Data> ownerList;
    private String houseId;
    private String busOppId;
    /**
     * Compared only against "4"; until the setter runs it is null and follows the same path as any
     * other status.
     */
    private String busOppStatus;
    /**
     * Defaults to false, which hides the operation row in every status.
     */
    private boolean editable;

    public OwnerMessageListAdapter(Activity activity, List<OwnerMessage.Data> list, String houseId, String busOppId) {
        this.activity = activity;
        this.ownerList = list;
        this.houseId = houseId;
        this.busOppId = busOppId;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.o_item_busopp_owner_list_layout, viewGroup, false);
        return new ItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
        final OwnerMessage.Data item = ownerList.get(position);
        itemViewHolder.ownerTypeText.setText(item.ownerTypeStr);
        // Only an isKeyContact value of 1 counts as the key contact; that row shows the tag
        // instead of the button, so it cannot be set again.
        if (1 == item.isKeyContact) {
            itemViewHolder.keyContactTag.setVisibility(View.VISIBLE);
            itemViewHolder.keyContactButton.setVisibility(View.GONE);
        } else {
            itemViewHolder.keyContactTag.setVisibility(View.GONE);
            itemViewHolder.keyContactButton.setVisibility(View.VISIBLE);
        }
        itemViewHolder.nameText.setText(item.ownerName);
        // Gender codes: empty or "3" show a dash, and "1" and "2" map to the two labels; any other
        // value leaves the text as it was.
        if (HousekeeperUtils.isEmpty(item.gender) || "3".equals(item.gender)) {
            itemViewHolder.genderText.setText("-");
        } else if ("1".equals(item.gender)) {
            itemViewHolder.genderText.setText("男");
        } else if ("2".equals(item.gender)) {
            itemViewHolder.genderText.setText("女");
        }

        itemViewHolder.phoneText.setText(HousekeeperUtils.replaceNullStr(item.ownerPhone, "-"));
        itemViewHolder.ageText.setText(HouseDictUtils.getOwnerAge(item.age));
        itemViewHolder.cityText.setText(item.city);
        itemViewHolder.telText.setText(HousekeeperUtils.replaceNullStr(item.ownerTel, "-"));

        //1、是4状态时，如果是主要联系人就直接不展示
        if ("4".equals(busOppStatus) && 1 == item.isKeyContact) {
            itemViewHolder.operationDivider.setVisibility(View.GONE);
            itemViewHolder.operationLayout.setVisibility(View.GONE);
        } else if ("4".equals(busOppStatus)) {
            if (editable) {
                itemViewHolder.operationDivider.setVisibility(View.VISIBLE);
                itemViewHolder.operationLayout.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.operationDivider.setVisibility(View.GONE);
                itemViewHolder.operationLayout.setVisibility(View.GONE);
            }
            itemViewHolder.editButton.setVisibility(View.GONE);
        } else {
            // Any other status: the row follows editable, and edit is shown next to the
            // key-contact button.
            if (editable) {
                itemViewHolder.operationDivider.setVisibility(View.VISIBLE);
                itemViewHolder.operationLayout.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.operationDivider.setVisibility(View.GONE);
                itemViewHolder.operationLayout.setVisibility(View.GONE);
            }
            itemViewHolder.editButton.setVisibility(View.VISIBLE);
        }

        // Listeners are reassigned on each bind, so a recycled holder acts on the item now bound
        // at that position.
        itemViewHolder.keyContactButton.setOnClickListener(v -> onSetKeyContactClick(item, v));
        itemViewHolder.editButton.setOnClickListener(v -> onEditClick(item, v));
    }

    /**
     * Only opens the dialog; the request is sent only if the user confirms.
     */
    private void onSetKeyContactClick(OwnerMessage.Data model, View view) {
        showDialog(model.ownerId);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Passes the house, the opportunity and the whole owner record, with 1 as the last argument.
     */
    private void onEditClick(OwnerMessage.Data data, View view) {
        BusoppNavigator.startOwnerMessageEditActivity(activity, houseId, busOppId, data, 1);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        return ownerList == null ? 0 : ownerList.size();
    }

    /**
     * Does not refresh the rows by itself; the caller must notify the adapter.
     */
    public void setBusOppStatus(String busOppStatus) {
        this.busOppStatus = busOppStatus;
    }

    /**
     * Like setBusOppStatus, this takes effect only on the next bind.
     */
    public void setIsEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Looks up each view once per inflated row so that binding does no lookups.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView ownerTypeText;
        private TextView keyContactTag;
        private TextView nameText;
        private TextView genderText;
        private TextView phoneText;
        private TextView ageText;
        private TextView cityText;
        private TextView telText;
        private Button keyContactButton;
        private Button editButton;
        private RelativeLayout operationLayout;
        private View operationDivider;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ownerTypeText = itemView.findViewById(R.id.tv_owner_type);
            keyContactTag = itemView.findViewById(R.id.tv_key_contact_tag);
            nameText = itemView.findViewById(R.id.tv_owner_name);
            genderText = itemView.findViewById(R.id.tv_gender);
            phoneText = itemView.findViewById(R.id.tv_phone);
            ageText = itemView.findViewById(R.id.tv_age);
            cityText = itemView.findViewById(R.id.tv_city);
            telText = itemView.findViewById(R.id.tv_tel);
            keyContactButton = itemView.findViewById(R.id.btn_key_contact);
            editButton = itemView.findViewById(R.id.btn_edit);
            operationDivider = itemView.findViewById(R.id.v_operation_divider);
            operationLayout = itemView.findViewById(R.id.rl_operation);
        }
    }


    /**
     * The body carries the logged-in keeper account, the chosen owner, the given house and the
     * adapter's opportunity id. The response is parsed into BaseJson through ResponseParser2 with
     * BiweeklyCleanResponseHandler.
     */
    private void requestSetKeyContact(String ownerId, String houseId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperCode", UserPreferences.getUser_account());
        jsonObject.put("ownerId", ownerId);
        jsonObject.put("houseId", houseId);
        jsonObject.put("busOppId", busOppId);
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + ApiUrls.setKeyContactPath, jsonObject, new ContextCallback<BaseJson>(activity, new ResponseParser2<>(BaseJson.class, new BiweeklyCleanResponseHandler())) {

            // Reloading the host list is what moves the key-contact tag to the newly chosen owner.
            @Override
            public void onSuccess(int statusCode, BaseJson response) {
                super.onSuccess(statusCode, response);
                ToastUtils2.showToast("操作成功");
                ((OwnerMessageListActivity) context).fillData();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // A failure with an empty message shows no toast and leaves any handling to the
                // superclass.
                if (!HousekeeperUtils.isEmpty(e.getMessage())) {
                    ToastUtils2.showToast(e.getMessage());
                }
            }
        });
    }

    public void showDialog(String ownerId) {
        CommonConfirmDialog.newBuilder(activity)
                .hiddenTitle(true)
                .setContent("设置当前联系人为主要联系人后19问的信息会同步更新修改，是否确认")
                .setCancelText("取消")
                .setConfirmText("确认")
                .setConfirmTextColor(ContextCompat.getColor(activity, R.color.v_white))
                .setOnConfirmClickListener((view, confirm) -> {
                    // The listener fires for both buttons; only a true confirm flag sends the
                    // request.
                    if (confirm) {
                        requestSetKeyContact(ownerId, houseId);
                    }
                })
                .build()
                .show();
    }
}
