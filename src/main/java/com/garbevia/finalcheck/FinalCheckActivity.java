/*
 * Shows one quality-inspection order. A presenter fills the order rows through the setter methods,
 * and this screen only renders them and routes taps. initViews creates the presenter, which must
 * hand itself back through setPresenter before start and later getNetData calls take effect;
 * onResume asks it to reload on each return to the foreground. setResult keeps the latest bean,
 * which the tap handler reads to open either the sign screen or the quality screen, while
 * setSighOrYSTG decides which of those two rows is visible. Phone rows dial through a permission
 * check, and the back key asks for confirmation before closing.
 */
package com.garbevia.finalcheck;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.garbevia.bean.FinalCheckHomeBeanV2;
import com.garbevia.view.ConfirmDialog2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

/**
 * 品质验房首页
 */
public class FinalCheckActivity extends GodActivity implements FinalCheckHomeContract.View2 {
    /**
     * Shared by the permission check and the runtime request, so both always ask about the same
     * single permission.
     */
    private static final String[] CALL_PHONE_PERMISSIONS = {Manifest.permission.CALL_PHONE};
    private FinalCheckHomeContract.Presenter presenter;
    /**
     * The older text clipboard interface. The CLIPBOARD_SERVICE object can be cast to it because
     * the content clipboard class extends it. It is set in initViews and used by the copy-on-tap
     * listeners, so those listeners need initViews to have run.
     */
    private ClipboardManager clipboardManager;

    @BindView(value = R2.id.f_iv_back)
    ImageView mIvBack;
    @BindView(R2.id.f_middle_title)
    TextView mMiddleTitle;
    @BindView(R2.id.f_right_title)
    TextView mRightTitle;
    @BindView(R2.id.f_right_img)
    ImageView mRightImg;
    @BindView(value = R2.id.f_right_title_to_right)
    TextView mRightTitleToRight;
    @BindView(value = R2.id.common_title)
    ReformCommonTitles mCommonTitle;

    @BindView(R2.id.tv_order_houseNum)
    TextView mTvOrderHouseNum;
    @BindView(R2.id.tv_order_address)
    TextView mTvOrderAddress;
    @BindView(R2.id.tv_order_goods)
    TextView mTvOrderGoods;
    @BindView(R2.id.tv_order_goodsType)
    TextView mTvOrderGoodsType;
    @BindView(R2.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R2.id.tv_order_reason)
    TextView mTvOrderReason;
    @BindView(R2.id.tv_order_configOfficer_name)
    TextView mTvOrderConfigOfficerName;
    @BindView(R2.id.tv_order_configOfficer_phone)
    TextView mTvOrderConfigOfficerPhone;

    /**
     * ze
     */
    @BindView(R2.id.tv_order_zename_text)
    TextView mTvOrderZENameText;
    /**
     * ze
     **/
    @BindView(R2.id.tv_order_zename)
    TextView mTvOrderZEName;
    /**
     * ze
     **/
    @BindView(R2.id.tv_order_zephone)
    TextView mTvOrderZEPhone;

    @BindView(R2.id.rl_sign)
    RelativeLayout rl_sign;
    @BindView(R2.id.tv_sigin_name)
    TextView tv_sign_name;
    @BindView(R2.id.tv_sigin_state)
    TextView tv_sign_state;

    @BindView(R2.id.rl_ystg)
    RelativeLayout rl_ystg;
    @BindView(R2.id.tv_ystg_name)
    TextView tv_ystg_name;
    @BindView(R2.id.tv_ystg_state)
    TextView tv_ystg_state;

    /**
     * Latest bean handed over by setResult. It is null until then, and both branches of click
     * return early while it or its order info is null.
     */
    private FinalCheckHomeBeanV2 homeBean;

    private String text = "";

    /**
     * Bound to the status labels of both the sign row and the ystg row; the view id picks the
     * branch.
     */
    @OnClick({R2.id.tv_sigin_state, R2.id.tv_ystg_state})
    public void click(View view) {
        int id = view.getId();
        if (id == R.id.tv_sigin_state) {// 打卡签到
            if (homeBean == null || homeBean.getOrderInfo() == null) {
                return;
            }
            // Opens the sign screen with the order id, the fixed order type "2" and the rating
            // address from the same order info.
            Intent intent = new Intent(mContext, FinalHouseCheckSignActivity.class);
            intent.putExtra("orderCode", homeBean.getOrderInfo().getJcOrderId());
            intent.putExtra("orderType", "2");
            intent.putExtra("ratingAddress", homeBean.getOrderInfo().getRatingAddress());
            startActivity(intent);
        } else if (id == R.id.tv_ystg_state) {// 品质验收
            if (homeBean == null || homeBean.getOrderInfo() == null) {
                return;
            }
            // Passes the mapping order status along with the order id, so the quality screen
            // receives the state shown on this row.
            FinalCheckQualityActivity.lunch((Activity) mContext, homeBean.getOrderInfo().getJcOrderId(), homeBean.getOrderInfo().getMappingOrderStatus());
        }
    }

    @Override
    public void initViews() {
        clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        initTitleBar();
        // The constructed object is not kept here. presenter becomes non-null only if setPresenter
        // is called back with it; otherwise start is skipped.
        new FinalCheckHomePresenter(this);
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            // Runs on every resume, including the first one after creation and each return from
            // the sign or quality screen, so the rows are reloaded each time.
            presenter.getNetData();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // requestCode and permissions are not examined. The result of every request made from this
        // screen, including the call-phone request with code 100, reaches
        // checkLocationPermissionResult.
        if (presenter != null) {
            presenter.checkLocationPermissionResult(allPermissionsGranted(grantResults));
        }
    }

    /**
     * An empty grantResults array, as delivered when a request is interrupted, counts as not
     * granted.
     */
    private boolean allPermissionsGranted(int[] grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        // One denial is enough: for {GRANTED, DENIED} the loop returns false at the second entry.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    private void initTitleBar() {
        mCommonTitle.showLeftButton(true, 0);
        mCommonTitle.showRightButton(false);
        mCommonTitle.setMiddleTitle("品质验房");

        // The title's back arrow goes through onBackPressed, so it shows the same confirmation
        // dialog as the system back key.
        mCommonTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen closes only through finish on confirm;
        // cancelling leaves it open.
        ConfirmDialog2.newBuilder(mContext).setContent(mContext.getResources().getString(R.string.house_check_dialog_hint))
                .setTitle("温馨提示").setBtnCancelText("取消").setBtnConfirmText("确定").setOnConfirmClickListener(new ConfirmDialog2.OnConfirmClickListener() {
            @Override
            public void onClick(View v, boolean confirmType) {
                //确定
                if (confirmType) {
                    FinalCheckActivity.this.finish();
                }
            }
        }).show();
    }

    @Override
    public void setPresenter(FinalCheckHomeContract.Presenter presenter) {
        // checkNotNull stores only a non-null presenter; the null checks elsewhere cover the time
        // before this call.
        this.presenter = HousekeeperUtils.checkNotNull(presenter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_final_check;
    }

    @Override
    public boolean isActive() {
        // Reports false once finishing has begun, so presenter callbacks can tell that the screen
        // is going away.
        return !isFinishing();
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void setHouseCode(String houseCode) {
        mTvOrderHouseNum.setText(houseCode);
        // Each call replaces the previous listener, so a tap always copies the most recently set
        // code.
        mTvOrderHouseNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                clipboardManager.setText(houseCode);
                ToastHelper.showToast("房源编号复制成功");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void setOrderAddress(String address) {
        mTvOrderAddress.setText(address);
        mTvOrderAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                clipboardManager.setText(address);
                ToastHelper.showToast("物业地址复制成功");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void setOrderGoodsAndType(String goods, String goodsType) {
        mTvOrderGoods.setText(goods);
        mTvOrderGoodsType.setText(goodsType);
    }

    @Override
    public void setOrderTime(String time) {
        mTvOrderTime.setText(time);
    }

    @Override
    public void setCheckReason(String reason) {
        mTvOrderReason.setText(reason);
    }

    @Override
    public void setConfigOfficer(String name, final String phone) {
        mTvOrderConfigOfficerName.setText(name);
        // The number is still set as text, and the listener is still attached, when the view is
        // hidden; a GONE view cannot be tapped.
        if (HousekeeperUtils.isEmpty(phone)) {//如果电话为空，则隐藏电话
            mTvOrderConfigOfficerPhone.setVisibility(View.GONE);
        } else {
            mTvOrderConfigOfficerPhone.setVisibility(View.VISIBLE);
        }

        mTvOrderConfigOfficerPhone.setText(phone);
        mTvOrderConfigOfficerPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                callPhoneWithPermission(phone);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void callPhoneWithPermission(String phone) {
        // The cast requires the presenter to be a FinalCheckHomePresenter; any other contract
        // implementation throws here.
        if (((FinalCheckHomePresenter) presenter).checkPermission(CALL_PHONE_PERMISSIONS)) {
            dialPhone(phone);
        } else {
            // Nothing is dialled after this request, since only the granted branch calls
            // dialPhone. The answer arrives in onRequestPermissionsResult, and a new tap is needed
            // to place the call.
            ActivityCompat.requestPermissions((Activity) mContext, CALL_PHONE_PERMISSIONS, 100);
        }
    }

    private void dialPhone(String phone) {
        ViewHelper.callContactsPhone(mContext, phone);
    }


    @Override
    public void setZEInfo(String name, final String phone) {
        // An empty name hides the label, the name and the phone together, whatever the phone
        // value.
        if (HousekeeperUtils.isEmpty(name)) {
            mTvOrderZENameText.setVisibility(View.GONE);
            mTvOrderZEName.setVisibility(View.GONE);
            mTvOrderZEPhone.setVisibility(View.GONE);
        } else {
            mTvOrderZENameText.setVisibility(View.VISIBLE);
            mTvOrderZEName.setVisibility(View.VISIBLE);
            mTvOrderZEPhone.setVisibility(View.VISIBLE);

            mTvOrderZEName.setText(name);
            // With an empty phone, any earlier text and listener stay on the now-hidden view.
            if (HousekeeperUtils.isEmpty(phone)) {//如果电话为空，则隐藏电话
                mTvOrderZEPhone.setVisibility(View.GONE);
            } else {
                mTvOrderZEPhone.setVisibility(View.VISIBLE);
                mTvOrderZEPhone.setText(phone);
                mTvOrderZEPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        callPhoneWithPermission(phone);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        }
    }

    @Override
    public void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI opens this app's own details page in system settings, where permissions
        // can be changed.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public void setSighOrYSTG(FinalCheckHomeBeanV2 bean, String isSign) {
        // An empty isSign skips the sign step and shows the ystg row directly. A null bean or null
        // order info returns first in either branch, leaving both rows as they were.
        if (TextUtils.isEmpty(isSign)) {
            if (bean == null || bean.getOrderInfo() == null) {
                return;
            }
            rl_sign.setVisibility(View.GONE);
            rl_ystg.setVisibility(View.VISIBLE);
            tv_ystg_name.setText("品质验收");
            showYstgStatus(bean.getOrderInfo().getMappingOrderStatus(), bean.getOrderInfo().getMappingOrderStatusDesc(), bean.getOrderInfo().getJcScore() + "");
        } else {
            if (bean == null || bean.getOrderInfo() == null) {
                return;
            }
            // Only "-1" together with isMustSign 1 shows the sign row. For example, isSign "-1"
            // with isMustSign 0, or any other non-empty isSign, falls through to the ystg row.
            if (TextUtils.equals("-1", isSign) && bean.getOrderInfo().getIsMustSign() == 1) {//需要签到 未签到
                rl_sign.setVisibility(View.VISIBLE);
                rl_ystg.setVisibility(View.GONE);
                tv_sign_name.setText("签到打卡");
                tv_sign_state.setText("去签到");
            } else {
                rl_sign.setVisibility(View.GONE);
                rl_ystg.setVisibility(View.VISIBLE);
                tv_ystg_name.setText("品质验收");
                showYstgStatus(bean.getOrderInfo().getMappingOrderStatus(), bean.getOrderInfo().getMappingOrderStatusDesc(), bean.getOrderInfo().getJcScore() + "");
            }
        }
    }

    private void showYstgStatus(String status, String statusDesc, String score) {
        // Comparing from the literal side sends a null status to the else branch. "dys" shows the
        // status description on a filled blue button; every other status shows the score on an
        // outlined button.
        if ("dys".equals(status)) {//待验收 状态 待验收和有评分显示方式不同 UI
            tv_ystg_state.setBackground(getResources().getDrawable(R.drawable.bg_btn_radiu_blue));
            tv_ystg_state.setTextColor(Color.parseColor("#ffffff"));
            tv_ystg_state.setText(statusDesc);
        } else {
            tv_ystg_state.setTextColor(getResources().getColor(R.color.blue_2d76f8));
            tv_ystg_state.setBackgroundResource(R.drawable.shape_f8faff_radius3_border_2d76f8);
            tv_ystg_state.setText(score);
        }
    }

    @Override
    public void setResult(FinalCheckHomeBeanV2 homeBean) {
        // This overload takes a bean and is separate from Activity.setResult(int); it only stores
        // the bean for click to read.
        this.homeBean = homeBean;
    }
}
