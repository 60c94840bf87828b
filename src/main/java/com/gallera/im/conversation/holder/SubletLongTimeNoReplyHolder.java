/*
 * Shows a prompt that lets the user phone the other side of a sublet when replies take long.
 * setData parses the JSON content and binds the title and click text. A tap goes through a confirm
 * dialog that shows the masked number, and a confirm places a call through ACTION_CALL. On API 23
 * and up, the call first needs the CALL_PHONE permission.
 */
package com.gallera.im.conversation.holder;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.dialog.CommonConfirmDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.im.R;
import com.gallera.im.model.SubletApplyLockInfoPasswordBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;

/**
 * 引导长时间未回复时可以联系电话
 */
public class SubletLongTimeNoReplyHolder extends MessageAdapter.ViewHolder {
    public TextView titleText;
    //点击拨打电话
    public TextView clickText;

    /**
     * The builder is created on the first dialog and reused for every later one from this holder.
     * confirmDialog keeps only the most recently built dialog.
     */
    private CommonConfirmDialog.Builder dialogBuilder;
    private CommonConfirmDialog confirmDialog;


    public SubletLongTimeNoReplyHolder(View itemView) {
        super(itemView);

    }

    public SubletLongTimeNoReplyHolder(View view, ExtMessageAdapter adapter) {
        super(view, adapter);
        titleText = (TextView) view.findViewById(R.id.tv_title);
        clickText = (TextView) view.findViewById(R.id.tv_content);
    }


    public void setData(String content) {

        SubletApplyLockInfoPasswordBean longBean = JSON.parseObject(content, SubletApplyLockInfoPasswordBean.class);
        if (longBean == null) return;
        //信息框中的主标题 	title	String
        String title = longBean.getTitle();
        //点击文案 	clickTitle	String
        String clickTitle = longBean.getClickTitle();
        //联系电话 	phoneNum	String
        String phone = longBean.getPhoneNum();

        titleText.setText(title);
        clickText.setText(clickTitle);
        // The listener is replaced on each bind and captures this message's phone.
        clickText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // With no phone number, the tap is only tracked and no dialog opens.
                if (TextUtils.isEmpty(phone)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The context comes from the title view, which belongs to the same item view.
                showCallConfirmDialog(phone, titleText.getContext());
            }
        });

    }

    private void showCallConfirmDialog(final String phone, final Context context) {
        // The builder is created once, with the context of the first tap.
        if (dialogBuilder == null) {
            dialogBuilder = CommonConfirmDialog.newBuilder(context);
        }
        // Every call reapplies the title, the button texts, the content masked by hidePhone and
        // the listener, so a reused builder shows the current number.
        dialogBuilder.setTitle("联系转租者")
                .setCancelText("取消")
                .setConfirmText("拨打")
                .setContent(HousekeeperUtils.hidePhone(phone))
                .setConfirmTextColor(ContextCompat.getColor(context, R.color.home_theme_color))
                .setOnConfirmClickListener(new CommonConfirmDialog.OnConfirmClickListener() {
                    @Override
                    public void onClick(View view, boolean isConfirm) {
                        // Cancel closes without dialling.
                        if (!isConfirm) {
                            return;
                        }

                        callPhone(titleText.getContext(), phone);
                    }
                });

        confirmDialog = dialogBuilder.build();
        // The dialog is shown only when it is not already showing.
        if (confirmDialog != null && !confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    private void callPhone(Context context, String phone) {
        // From API 23 the CALL_PHONE permission is checked at runtime before any call is placed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int READ_CONTACTS_CHECK = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE);
            if (READ_CONTACTS_CHECK != PackageManager.PERMISSION_GRANTED) {
                int REQUEST_CONTACTS = 1;
                // The context is cast to Activity, so the caller must supply an Activity context.
                // Request code 1 is used, and no call is placed on this path, so the user has to
                // tap again after granting.
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CONTACTS);
            } else {
                Intent intent = new Intent(Intent.ACTION_CALL);
                // The number becomes a tel URI; for example "123" gives "tel:123".
                intent.setData(Uri.parse("tel:" + phone));
                context.startActivity(intent);
            }
        } else {
            // Below API 23 the permission is granted at install, so the call starts directly.
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phone));
            context.startActivity(intent);
        }
    }

}
