/*
 * Presents the final-check home page: start() reads the order code and state from the launch
 * Intent, then getNetData() fetches the order details and a sign record in two parallel requests.
 * The view is filled once the details are available. Both callbacks share the cached details and
 * the sign text, so whichever returns last refills the view with both. start() must run before
 * getNetData(), because only start() sets the order code. The class also checks runtime
 * permissions and offers a settings dialog when the call permission is refused.
 */
package com.garbevia.finalcheck;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.garbevia.R;
import com.garbevia.api.FinalCheckApi;
import com.garbevia.bean.FinalCheckHomeBeanV2;
import com.garbevia.view.ConfirmDialog2;

public class FinalCheckHomePresenter implements FinalCheckHomeContract.Presenter{

    /**
     * The hosting activity itself, cast to the view contract; if the activity does not implement
     * it, the constructor fails with a ClassCastException.
     */
    private FinalCheckHomeContract.View2 view;
    private Activity activity;
    private String orderCode;
    private int orderState;
    /**
     * Last details received; kept so that the sign callback can refill the view when it arrives
     * after the details.
     */
    private FinalCheckHomeBeanV2 homeBean;
    /**
     * Sign text passed to the view. It is empty until the sign request returns a String, and it is
     * reset to empty when that request returns any other type.
     */
    private String signInfo = "";

    public FinalCheckHomePresenter(Activity activity) {
        this.activity = HousekeeperUtils.checkNotNull(activity);
        this.view = (FinalCheckHomeContract.View2) HousekeeperUtils.checkNotNull(activity);
        // Hands this presenter to the view during construction, before start() reads any extras.
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        // When the view is gone or inactive nothing is read, and orderCode stays null.
        if (view != null && view.isActive() && activity != null){
            loadExtraData();
        }
    }

    private void loadExtraData() {
        // Without an Intent the order code stays null and the state stays 0, so later requests
        // send a null code.
        if (view.getExtraData() != null){
            orderCode = view.getExtraData().getStringExtra("orderCode");
            orderState = view.getExtraData().getIntExtra("orderState", 0);
        }
    }

    @Override
    public void getNetData() {
        if (view == null || !view.isActive()){
            return;
        }
        if (activity != null){
            // Sign request with the fixed type argument "2"; it only updates signInfo and, if
            // details are already cached, refills the view.
            FinalCheckApi.finalCheckSignHome(activity, orderCode, "2", new LocalCallback<JSONObject>() {
                @Override
                public void onResult(JSONObject data) {
                    super.onResult(data);
                    if (data == null){
                        return;
                    }
                    // Anything other than a String, including a missing key (which gives null),
                    // clears the sign text.
                    Object signInfo = data.get("signInfo");
                    if (signInfo instanceof String){
                        FinalCheckHomePresenter.this.signInfo = (String) signInfo;
                    }else{
                        FinalCheckHomePresenter.this.signInfo = "";
                    }
                    if (homeBean != null){
                        // Exceptions while filling the view are logged, so a bad field does not
                        // escape the network callback.
                        try {
                            onHomeDataLoaded(homeBean);
                        } catch (Exception e) {
                            Log.e("FinalCheckHomePresenter", "fill view failed", e);
                        }
                    }
                }

                @Override
                public void onFailure(String msg) {
                    super.onFailure(msg);
                    // Errors from either request are shown as a toast; the other request still
                    // proceeds on its own.
                    ToastUtils2.showToast(msg);
                }
            });

            // fillView passes signInfo as it is when this result arrives. If the sign request has
            // not returned yet, the earlier value is passed and the view is filled again when it returns.
            FinalCheckApi.finalCheckHome(activity, orderCode, new LocalCallback<FinalCheckHomeBeanV2>() {
                @Override
                public void onResult(FinalCheckHomeBeanV2 result) {
                    super.onResult(result);
                    try {
                        onHomeDataLoaded(result);
                    } catch (Exception e) {
                        Log.e("FinalCheckHomePresenter", "fill view failed", e);
                    }

                }

                @Override
                public void onFailure(String msg) {
                    super.onFailure(msg);
                    ToastUtils2.showToast(msg);
                }
            });
        }
    }

    private void onHomeDataLoaded(FinalCheckHomeBeanV2 bean) {
        // Results that arrive after the page is inactive are dropped and not cached, so a later
        // sign result cannot refill a closed page.
        if (bean == null || view == null || !view.isActive() || activity == null){
            return;
        }
        // Cached before filling so that the sign callback can reuse it.
        homeBean = bean;
        fillView(bean,signInfo);
    }

    private void fillView(FinalCheckHomeBeanV2 bean,String signInfo) {
        FinalCheckHomeBeanV2.OrderInfoBean orderInfoBean = bean.getOrderInfo();
        // Without order info nothing is set, not even setResult, so the view keeps whatever it
        // showed before.
        if (orderInfoBean == null){
            return;
        }
        view.setResult(bean);
        view.setHouseCode(orderInfoBean.getHouseSourceCode());
        view.setOrderAddress(orderInfoBean.getRatingAddress());
        view.setOrderGoodsAndType(orderInfoBean.getProductVersion(), orderInfoBean.getConfigType());
        view.setOrderTime(orderInfoBean.getCreateTime());
        view.setCheckReason(orderInfoBean.getOrderDesc());
        view.setConfigOfficer(orderInfoBean.getConfigOfficerName(), orderInfoBean.getConfigOfficerPhone());
        view.setZEInfo(orderInfoBean.getRevisePersonName(), orderInfoBean.getRevisePersonPhone());
        // Receives both the details and the current sign text; it runs again whenever either
        // request returns later.
        view.setSighOrYSTG(bean,signInfo);
    }

    /**
     * Returns true below Android 6.0, where permissions are granted at install. Otherwise it
     * returns true only if every listed permission is granted, and also true for an empty array.
     * Example: with CALL_PHONE denied, the first check returns false.
     */
    public boolean checkPermission(String[] permissions){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            return true;
        }

        for (String permission : permissions) {
            boolean checkResult = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            if (!checkResult){
                return false;
            }
        }
        return true;
    }

    private static final String[] callPermissions = new String[]{Manifest.permission.CALL_PHONE};

    @Override
    public void checkLocationPermissionResult(boolean checkResult) {
        if (checkResult){
            return;
        }

        showPermissionDialog(activity.getResources().getString(R.string.permission_no_call));
    }

    private void showPermissionDialog(String content) {
        // Only a confirm click acts, asking the view to open the app settings screen.
        ConfirmDialog2.newBuilder(activity)
                .setContent(content)
                .setBtnCancelText("取消")
                .setBtnConfirmText(activity.getResources().getString(R.string.go_to_setting))
                .setOnConfirmClickListener(new ConfirmDialog2.OnConfirmClickListener() {
                    @Override
                    public void onClick(View v, boolean isConfirm) {
                        if (isConfirm) {
                            view.startAppSettings();
                        }
                    }
                })
                .show();
    }

}
