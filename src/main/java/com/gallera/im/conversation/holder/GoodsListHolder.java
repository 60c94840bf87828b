/*
 * Fills a goods card with a title, a subtitle and up to two buttons, each shown only when the
 * model supplies it. The right button passes its target and parameters to ChatNavigator. The foot
 * button sends its parameter map, with the current user account added as keeperCode, to a gateway
 * endpoint. A loading dialog is shown from the request until its finish callback, and a toast
 * appears on success. Both button clicks are also reported to SensorsDataAutoTrackHelper.
 */
package com.gallera.im.conversation.holder;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.ui.ZOTextView;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.im.R;
import com.gallera.im.base.UrlConfig;
import com.gallera.im.base.ImSettings;
import com.gallera.im.model.GoodListCardModel;
import com.gallera.im.util.ChatNavigator;
import com.gallera.im.util.LoadingDialogUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;

import java.util.Map;

/*
 * 商品列表卡片 holder
 *
 */
public class GoodsListHolder extends MessageAdapter.ViewHolder {
    private ZOTextView titleView;
    private ZOTextView subTitleView;
    private ZOTextView rightButtonView;
    private ZOTextView footButtonView;
    private View footDivider;

    /**
     * Taken from the item view; it is used for navigation, the loading dialog and the gateway
     * request.
     */
    private Context context;

    public GoodsListHolder(View view, ExtMessageAdapter adapter) {
        super(view, adapter);
        context = view.getContext();
        titleView = view.findViewById(R.id.title);
        rightButtonView = view.findViewById(R.id.rightButton);
        subTitleView = view.findViewById(R.id.descTv);
        footButtonView = view.findViewById(R.id.footButton);
        footDivider = view.findViewById(R.id.footDivider);
    }

    public void setData(GoodListCardModel data, boolean loadAd) {
        if(data == null){
            return;
        }
        GoodListCardModel.ZoObj zoObj = data.getZoObj();
        // A null model or null zoObj returns early, so the buttons keep the visibility and click
        // listeners of their last bind.
        if(zoObj == null){
            return;
        }

        titleView.setText(zoObj.getTitle());

        subTitleView.setText(zoObj.getSubTitle());

        if(zoObj.getButtonRight() != null){
            rightButtonView.setVisibility(View.VISIBLE);
            rightButtonView.setText(zoObj.getButtonRight().getText());
            // The lambda captures this bind's zoObj, and rebinding replaces the listener, so a
            // click always uses the data currently shown.
            rightButtonView.setOnClickListener(view -> openRightTarget(zoObj ,view));
        }else{
            rightButtonView.setVisibility(View.GONE);
        }

        if(zoObj.getButtonFoot() != null){
            footButtonView.setVisibility(View.VISIBLE);
            footDivider.setVisibility(View.VISIBLE);
            footButtonView.setText(zoObj.getButtonFoot().getText());
            footButtonView.setOnClickListener(view -> sendGoods(zoObj,view));
        }else{
            footButtonView.setVisibility(View.GONE);
            // The divider is made INVISIBLE, not GONE, so its space stays in the layout when the
            // foot button is hidden.
            footDivider.setVisibility(View.INVISIBLE);
        }
    }

    private void openRightTarget(GoodListCardModel.ZoObj zoObj ,View view){
        // Passes the button's parameter and target to ChatNavigator, which opens the destination
        // from the card's context.
        ChatNavigator.startActivity(context,zoObj.getButtonRight().getParameter(),zoObj.getButtonRight().getTarget());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void sendGoods(GoodListCardModel.ZoObj zoObj ,View view){
        // The request body is the foot button's parameter map wrapped in a fastjson JSONObject,
        // with keeperCode added next.
        Map<String, Object> parameter = zoObj.getButtonFoot().getParameter();
        //将参数传入接口，调用接口
        JSONObject json = new JSONObject(parameter);
        json.put("keeperCode", ImSettings.getUser_account());
        LoadingDialogUtil.showLoading(context);
        // The endpoint is UrlConfig.webUrl followed by the sendGoods path. The result comes back
        // through the LocalCallback below.
        GateWayService.requestGateWayService(context, UrlConfig.webUrl + "rentapi/zo/propertyKeeperIm/sendGoods",
                json,
                new LocalCallback<String>() {
                    @Override
                    public void onResult(String jsonObject) {
                        super.onResult(jsonObject);
                        ToastUtils2.showToast("发送成功");
                    }
                    @Override
                    public void onFailure(String errMsg) {
                        // A failure only runs the base handling; no toast is shown here.
                        super.onFailure(errMsg);
                    }
                    @Override
                    public void onFinish() {
                        // Closes the loading dialog that was opened just before the request.
                        super.onFinish();
                        LoadingDialogUtil.dismissLoading(context);
                    }
                });
        // The click is tracked as soon as the request is sent, before any result arrives.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
