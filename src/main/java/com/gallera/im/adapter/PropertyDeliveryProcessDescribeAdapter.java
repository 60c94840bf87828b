/*
 * Binds delivery-process detail rows in a BaseQuickAdapter list, each showing a subtitle, a
 * two-part description whose second part is tinted, and an optional action button. convert hands
 * each row to bindDetail, which wires the button so that a viewGoods or viewPhoto type with a
 * parameter posts the row's contract code and the current user account to a gateway endpoint. Each
 * request shows a loading dialog before sending and closes it in the callback's onFinish. Success
 * shows a toast, and failure adds nothing beyond the base callback.
 */
package com.gallera.im.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.ApiResult;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.im.R;
import com.gallera.im.base.UrlConfig;
import com.gallera.im.model.PropertyDeliveryProcessModel;
import com.gallera.im.util.LoadingDialogUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 交付流程描述
 */
public class PropertyDeliveryProcessDescribeAdapter extends BaseQuickAdapter<PropertyDeliveryProcessModel.Detail, BaseViewHolder> {
    /**
     * Every row inflates item_delivery_process_describe, which must contain tv_sub_title, tv_desc
     * and btn for bindDetail to find them.
     */
    public PropertyDeliveryProcessDescribeAdapter() {
        super(R.layout.item_delivery_process_describe);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertyDeliveryProcessModel.Detail item) {
        bindDetail(helper, item);
    }


    protected void bindDetail(BaseViewHolder holder, PropertyDeliveryProcessModel.Detail detail) {
        // A null detail is skipped without touching any view.
        if (detail == null) {
            return;
        }

        holder.setText(R.id.tv_sub_title, detail.getSubTitle());

        String descFirst = detail.getDescFirst();
        String descSecond = detail.getDescSecond();
        // The description starts empty and appends only non-empty parts, so a null part adds
        // nothing instead of the text null.
        String desc = "";
        if(!TextUtils.isEmpty(descFirst)){
            desc += descFirst;
        }
        if(!TextUtils.isEmpty(descSecond)){
            desc += descSecond;
        }

        SpannableString spannableString = new SpannableString(desc);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.ad9d1c));

        // The tint runs from the end of descFirst to the end of the text, covering only
        // descSecond. With descFirst "abc" and descSecond "de", desc is "abcde" and the span
        // covers 3 to 5. If descFirst is empty, the whole text is tinted.
        int spanStart = TextUtils.isEmpty(descFirst) ? 0 : descFirst.length();
        spannableString.setSpan(colorSpan, spanStart, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tv_desc, spannableString);


        // Final because the click listener below captures it.
        final PropertyDeliveryProcessModel.Button button = detail.getButton();
        TextView btn = (TextView) holder.getView(R.id.btn);
        // Visibility is set in both branches because rows are recycled, and a row without a button
        // may reuse a view that showed one.
        if (button != null) {
            btn.setVisibility(View.VISIBLE);
            btn.setText(button.getText());
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    String buttonType = button.getButtonType();
                    PropertyDeliveryProcessModel.Parameter parameter = button.getParameter();
                    // The two checks are independent. An unknown button type or a missing
                    // parameter makes the click do nothing besides the analytics calls.
                    if ("viewGoods".equals(buttonType) && parameter != null) {
                        requestViewGoods(parameter.getContractCode());
                    }
                    if ("viewPhoto".equals(buttonType) && parameter != null) {
                        requestViewPhoto(parameter.getContractCode());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            btn.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the contract code and user account to the viewGoods endpoint, with a loading dialog
     * shown until the call finishes.
     */
    private void requestViewGoods(String contractCode){
        // Without a contract code, no request is sent and no dialog is shown.
        if (TextUtils.isEmpty(contractCode)) {
            return;
        }
        JSONObject data = new JSONObject();
        data.put("contractCode", contractCode);
        data.put("keeperCode", UserPreferences.getUser_account());
        // The dialog opened here is closed only in onFinish below, so the two calls must stay
        // paired.
        LoadingDialogUtil.showLoading(getContext());

        String url = UrlConfig.webUrl + "rentapi/zo/propertyKeeperIm/viewGoods";
        GateWayService.requestGateWayService(getContext(), url, data, new LocalCallback<Object>() {
            @Override
            public void onSuccess(ApiResult<Object> result) {
                super.onSuccess(result);

                ToastUtils2.showToast("获取成功");

            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);

            }

            @Override
            public void onFinish() {
                super.onFinish();

                // Closes the dialog shown just before the request was sent.
                LoadingDialogUtil.dismissLoading(getContext());

            }
        });

    }

    /**
     * Same flow as requestViewGoods, differing only in the viewPhoto endpoint path.
     */
    private void requestViewPhoto(String contractCode){
        if (TextUtils.isEmpty(contractCode)) {
            return;
        }
        JSONObject data = new JSONObject();
        data.put("contractCode", contractCode);
        data.put("keeperCode", UserPreferences.getUser_account());
        LoadingDialogUtil.showLoading(getContext());

        String url = UrlConfig.webUrl + "rentapi/zo/propertyKeeperIm/viewPhoto";
        GateWayService.requestGateWayService(getContext(), url, data, new LocalCallback<Object>() {
            @Override
            public void onSuccess(ApiResult<Object> result) {
                super.onSuccess(result);

                ToastUtils2.showToast("获取成功");

            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);

            }

            @Override
            public void onFinish() {
                super.onFinish();

                LoadingDialogUtil.dismissLoading(getContext());

            }
        });

    }
}
