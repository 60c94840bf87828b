/*
 * Static helpers for a business-opportunity detail screen: they build confirmation dialogs whose
 * confirm action forwards to a caller-supplied callback, toggle view visibility, and show a bottom
 * popup for dialing the owner, second contact and steward numbers. Location flows in from
 * initLocation, which reports a Baidu fix and then stops its client, and from getBusoppLatLng,
 * which geocodes a village name in the user's city. checkLocation then compares these coordinates
 * with the part's own coordinates and distance limit. Navigation helpers pack opportunity data
 * into a Bundle for the router, or call BusoppNavigator according to a jump code.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.ui.dialog.CommonConfirmDialog;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.watcher.OnBdLocationListener;
import com.gallera.housekeeperhire.watcher.OnBooleanClickListener;
import com.gallera.housekeeperhire.watcher.OnLocationResultListener;
import com.gallera.housekeeperhire.watcher.OnSimpleClickListener;
import com.gallera.housekeeperhire.model.BusOppButtonModel;
import com.gallera.housekeeperhire.model.BusOppInfoModel;
import com.gallera.housekeeperhire.model.BusOppPartDto;
import com.gallera.housekeeperhire.model.BusinessDetailLifeInfoBean;
import com.gallera.housekeeperhire.model.BusoppDetailSurveyInfo;
import com.gallera.housekeeperhire.model.CheckOwnerMessageBean;
import com.gallera.housekeeperhire.model.GoodHouseSurveyOrderInfoBean;
import com.gallera.housekeeperhire.model.RenewBusoppDetailModel;
import com.gallera.housekeeperhire.utils.BusoppNavigator;
import com.gallera.housekeeperhire.utils.DistanceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * Has no fields, so every method depends only on its arguments and on UserPreferences.
 */
public class BusOppDetailHelper {

    /**
     * 显示合同作废对话框
     */
    public static void showInvalidDialog(Context context, OnSimpleClickListener listener) {
        // The left button only dismisses. The right button runs the callback first and then
        // dismisses, so the callback executes while the dialog is still showing.
        CommonDialog dialog = new CommonDialog(context);
        dialog.setLeftButton("取消");
        dialog.setRightButton("确认");
        dialog.setTitle("合同作废确认");
        dialog.setContent("作废后业主将无法确认当前合同，是否确认作废？");
        dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                dialog.dismiss();
            }

            @Override
            public void onClickRight() {
                // A null listener turns the right button into a plain close.
                if (listener != null) {
                    listener.onClickButton();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 显示合同撤销提审对话框
     */
    public static void showCancelAuditDialog(Context context, OnSimpleClickListener listener) {
        // Same left/right pattern as showInvalidDialog: only the right button reaches the
        // callback.
        CommonDialog dialog = new CommonDialog(context);
        dialog.setLeftButton("否");
        dialog.setRightButton("是");
        dialog.setTitle("合同撤销提审确认");
        dialog.setContent("是否确认撤销提审？");
        dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                dialog.dismiss();
            }

            @Override
            public void onClickRight() {
                if (listener != null) {
                    listener.onClickButton();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * A null array is ignored, but each element is dereferenced without a check, so no element may
     * be null.
     */
    public static void setViewsGone(View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Mirror of setViewsGone with the same null rules.
     */
    public static void setViewsVisible(View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true, meaning the location is acceptable, when no limit applies: the part is null,
     * its distance is 0, or the current location is unknown. Otherwise the current position is
     * measured against the caller's coordinates, the part's coordinates, or both, and the result
     * is false when a checked target lies farther than the part's distance.
     */
    public static boolean checkLocation(double longitude,
                                        double latitude,
                                        BusOppPartDto busOppPartDto,
                                        BDLocation currentLocation) {

        if (busOppPartDto != null && busOppPartDto.getDistance() != 0) {
            if (currentLocation == null) {
                return true;
            }
            double currentLatitude = currentLocation.getLatitude();
            double currentLongitude = currentLocation.getLongitude();
            // 限制距离范围
            double maxDistance = busOppPartDto.getDistance();
            // Stays true when no usable target latitude exists, so the check passes by default.
            boolean isResultRt = true;
            // 如果房源分部直接传过来经纬度
            if (latitude > 0 && busOppPartDto.getLatitude() > 0) {
                // 判断当前位置是否超出特定范围
                boolean isInRange = DistanceUtils.distance(currentLatitude, currentLongitude, latitude, longitude) > maxDistance
                        || DistanceUtils.distance(currentLatitude, currentLongitude, busOppPartDto.getLatitude(), busOppPartDto.getLongitude()) > maxDistance;
                // Here the flag is true when either target is out of range, which is why it leads
                // to rejection.
                if (isInRange) {
                    return false;
                }
            }
            // A zero coordinate is treated as absent and replaced by the part's own value.
            // Latitude and longitude fall back independently of each other.
            if (latitude == 0) {
                latitude = busOppPartDto.getLatitude();
            }
            if (longitude == 0) {
                longitude = busOppPartDto.getLongitude();
            }

            // This runs even after the two-point test passed, and then it re-checks the caller's
            // point. Example: caller passes 0,0 and the part has latitude 0, so no test runs and
            // the result is true.
            if (latitude > 0) {
                isResultRt = DistanceUtils.distance(currentLatitude, currentLongitude, latitude, longitude) <= maxDistance;
            }
            return isResultRt;
        }
        return true;

    }

    /**
     * 定位超出商机测量的距离的弹框
     */
    public static void showOutOfDistanceDialog(Context context, OnSimpleClickListener listener) {
        // The callback fires only when which is true, that is, on the confirm button. Cancelling
        // never reaches it.
        CommonConfirmDialog.newBuilder(context)
                .hiddenTitle(true)
                .setContent("您当前可能不在测量房屋范围内，定位距离较远，如不在房屋内测量将被检查惩罚。")
                .setCancelText("稍后测量")
                .setConfirmText("申诉定位并继续")
                .setConfirmTextColor(ContextCompat.getColor(context, R.color.a2))
                .setOnConfirmClickListener((dialogInterface, which) -> {
                    if (which && listener != null) {
                        listener.onClickButton();
                    }
                })
                .build()
                .show();
    }


    /**
     * 非实勘地点的弹框
     */
    public static void showNotSurveyLocationDialog(Context context, OnSimpleClickListener listener) {
        // Same confirm-only callback rule as showOutOfDistanceDialog.
        CommonConfirmDialog.newBuilder(context)
                .hiddenTitle(true)
                .setContent("当前位置不在实勘区域范围哦，是否现在开始实勘？")
                .setCancelText("否")
                .setConfirmText("是")
                .setConfirmTextColor(ContextCompat.getColor(context, R.color.a2))
                .setOnConfirmClickListener((dialogInterface, which) -> {
                    if (which && listener != null) {
                        listener.onClickButton();
                    }
                })
                .build()
                .show();
    }

    /**
     * 取消核销弹窗
     */

    public static void cancelApplyDialog(Context context, OnSimpleClickListener listener) {
        // Same confirm-only callback rule. Only the message and button texts differ.
        CommonConfirmDialog.newBuilder(context)
                .hiddenTitle(true)
                .setContent("取消核销后，请及时跟进商机，以免商机超时哦~")
                .setCancelText("取消")
                .setConfirmText("确认")
                .setConfirmTextColor(ContextCompat.getColor(context, R.color.a2))
                .setOnConfirmClickListener((dialogInterface, which) -> {
                    if (which && listener != null) {
                        listener.onClickButton();
                    }
                })
                .build()
                .show();
    }

    /**
     * 继续本次量房还是预约量房   true: 继续本次量房 false: 预约量房
     */
    public static void showChangeKeeperAlertDialog(Context context, String str, OnBooleanClickListener onBooleanClickListener) {
        // Unlike the other confirm dialogs, this one forwards which as received instead of
        // filtering on it, so the listener decides for either value. str is concatenated into the
        // message as-is; a null would appear as the text "null".
        CommonConfirmDialog.newBuilder(context)
                .hiddenTitle(true)
                .setContent("目前已有预约量房，上门时间为" + str + "，是否继续本次量房？")
                .setCancelText("否")
                .setConfirmText("是")
                .setConfirmTextColor(ContextCompat.getColor(context, R.color.a2))
                .setOnConfirmClickListener((dialogInterface, which) -> {
                    if (onBooleanClickListener != null) {
                        onBooleanClickListener.onClickButton(which);
                    }
                })
                .build()
                .show();
    }

    /**
     * 选择样板间/非样板的弹框
     */
    public static void showSampleRoomDialog(Context context, String mContent, String cancel, String comfirm, OnSimpleClickListener listener) {
        // Content and both button labels come from the caller, so one dialog serves either choice.
        // The callback still fires only on confirm.
        CommonConfirmDialog.newBuilder(context)
                .hiddenTitle(true)
                .setContent(mContent)
                .setCancelText(cancel)
                .setConfirmText(comfirm)
                .setConfirmTextColor(ContextCompat.getColor(context, R.color.a2))
                .setOnConfirmClickListener((dialogInterface, which) -> {
                    if (which && listener != null) {
                        listener.onClickButton();
                    }
                })
                .build()
                .show();
    }

    /**
     * 显示温馨提示弹窗
     */
    public static void showTipDialog(Context context, String nickName, OnSimpleClickListener listener) {
        // This is the only dialog here that shows its title. nickName is inserted into the message
        // text directly.
        CommonConfirmDialog.newBuilder(context)
                .hiddenTitle(false)
                .setTitle("温馨提示")
                .setContent("确认同意所属管家" + nickName + "核销商机吗？")
                .setCancelText("取消")
                .setConfirmText("同意核销")
                .setConfirmTextColor(ContextCompat.getColor(context, R.color.a2))
                .setOnConfirmClickListener((dialogInterface, which) -> {
                    if (which && listener != null) {
                        listener.onClickButton();
                    }
                })
                .build()
                .show();
    }


    /**
     * 展示拨打电话的弹起框
     */
    public static void showCallPhonePopup(Context mContext, BusOppInfoModel.BusOppOwner busOppOwner, BusOppInfoModel.BusOppOwner busOppOwner2, String ownerStewardName, View view) {
        // busOppOwner must be non-null because its getters are called unconditionally.
        // busOppOwner2 may be null. view only serves as the anchor for showAtLocation, so it must
        // be attached to a window.
        final ViewGroup parent_View = (ViewGroup) LayoutInflater.from(mContext).inflate(
                R.layout.popup_emergency_phone_mode, null);

        TextView tv_phone_number = (TextView) parent_View.findViewById(R.id.tv_phone);  //业主电话
        TextView tv_phone_type = (TextView) parent_View.findViewById(R.id.tv_phonetype);//业主电话类型

        RelativeLayout rl_phone = (RelativeLayout) parent_View.findViewById(R.id.rl_phone);//电话布局

        TextView tv_contactTel = (TextView) parent_View.findViewById(R.id.tv_contactTel); //业主座机
        TextView tv_tel_type = (TextView) parent_View.findViewById(R.id.tv_telType);//业主座机类型
        RelativeLayout rl_tel = (RelativeLayout) parent_View.findViewById(R.id.rl_tel);//座机布局

        TextView tv_owner2_phone = (TextView) parent_View.findViewById(R.id.tv_owner2_phone);//第二联系人电话
        TextView tv_owner2_phone_type = (TextView) parent_View.findViewById(R.id.tv_owner2_phone_type);//第二联系人电话类型
        RelativeLayout rl_owner2_phone = (RelativeLayout) parent_View.findViewById(R.id.rl_owner2_phone); //第二联系人电话布局

        TextView tv_owner_tel2 = (TextView) parent_View.findViewById(R.id.tv_owner_tel2);//第二联系人座机
        TextView tv_owner2_tel_type = (TextView) parent_View.findViewById(R.id.tv_owner2_tel_type);//第二联系人座机电话类型
        RelativeLayout rl_owner2_tel = (RelativeLayout) parent_View.findViewById(R.id.rl_owner2_tel);//第二联系人座机布局

        TextView tv_housekeeper_phone = (TextView) parent_View.findViewById(R.id.tv_housekeeper_phone); //管家电话
        RelativeLayout rl_housekeeper_phone = (RelativeLayout) parent_View.findViewById(R.id.rl_housekeeper_phone);//管家布局


        // Each row is shown only when its number is non-empty. The phone and landline rows both
        // take their label from the same owner type name.
        if (!HousekeeperUtils.isEmpty(busOppOwner.getPhone())) {
            rl_phone.setVisibility(View.VISIBLE);
            tv_phone_number.setText(busOppOwner.getPhone());
            tv_phone_type.setText("（" + busOppOwner.getTypeName() + "）");
        } else {
            rl_phone.setVisibility(View.GONE);
        }
        if (!HousekeeperUtils.isEmpty(busOppOwner.getTelphone())) {
            rl_tel.setVisibility(View.VISIBLE);
            tv_contactTel.setText(busOppOwner.getTelphone());
            tv_tel_type.setText("（" + busOppOwner.getTypeName() + "）");
        } else {
            rl_tel.setVisibility(View.GONE);
        }
        // A missing second contact hides both of its rows. Their click handlers still null-check
        // before dialing.
        if (busOppOwner2 == null) {
            rl_owner2_phone.setVisibility(View.GONE);
            rl_owner2_tel.setVisibility(View.GONE);
        } else {
            if (!HousekeeperUtils.isEmpty(busOppOwner2.getPhone())) {
                rl_owner2_phone.setVisibility(View.VISIBLE);
                tv_owner2_phone.setText(busOppOwner2.getPhone());
                tv_owner2_phone_type.setText("（" + busOppOwner2.getTypeName() + "）");
            } else {
                rl_owner2_phone.setVisibility(View.GONE);
            }
            if (!HousekeeperUtils.isEmpty(busOppOwner2.getTelphone())) {
                rl_owner2_tel.setVisibility(View.VISIBLE);
                tv_owner_tel2.setText(busOppOwner2.getTelphone());
                tv_owner2_tel_type.setText("（" + busOppOwner2.getTypeName() + "）");
            } else {
                rl_owner2_tel.setVisibility(View.GONE);
            }
        }
        // The steward row appears only when the current user's steward type does not contain "管家"
        // and a steward value exists. That same string is both displayed and dialed.
        if (!UserPreferences.getStewardType().contains("管家")
                && !HousekeeperUtils.isEmpty(ownerStewardName)) {
            rl_housekeeper_phone.setVisibility(View.VISIBLE);
            tv_housekeeper_phone.setText(ownerStewardName);
        } else {
            rl_housekeeper_phone.setVisibility(View.GONE);
        }

        // Consumes touches on the content child so they do not reach the root listener below,
        // which dismisses on ACTION_UP. Only touches on the area around the content close the
        // popup.
        parent_View.getChildAt(0).setOnTouchListener((v, event) -> true);

        // Each row calls its own helper, which dials and then records the click for analytics.
        rl_phone.setOnClickListener(v -> {
            callOwnerPhone(mContext, busOppOwner, v);
        });
        rl_tel.setOnClickListener(v -> {
            callOwnerTelphone(mContext, busOppOwner, v);
        });
        rl_owner2_phone.setOnClickListener(v -> {
            callSecondOwnerPhone(busOppOwner2, mContext, v);
        });
        rl_owner2_tel.setOnClickListener(v -> {
            callSecondOwnerTelphone(busOppOwner2, mContext, v);
        });
        rl_housekeeper_phone.setOnClickListener(v -> {
            callStewardPhone(mContext, ownerStewardName, v);
        });

        // The popup is full screen, so the root view covers everything and the background drawable
        // fills the area around the content.
        final PopupWindow popupWindow = new PopupWindow(parent_View,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.redmManager_popUpwindow_anim_in);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Returns true for every event so touches never pass through to the screen underneath.
        // Dismissal happens only when the finger lifts.
        parent_View.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                popupWindow.dismiss();
            }
            return true;
        });

        // The cancel entry closes the popup and records the click, just like the dial rows.
        parent_View.findViewById(R.id.cancle_tv).setOnClickListener(view1 -> {
            popupWindow.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });

    }

    /**
     * 业主手机号
     */
    private static void callOwnerPhone(Context mContext, BusOppInfoModel.BusOppOwner busOppOwner, View view) {
        // Dials the owner's mobile number and then records the click for analytics.
        ViewHelper.callContactsPhone(mContext, busOppOwner.getPhone());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 业主座机
     */
    private static void callOwnerTelphone(Context mContext, BusOppInfoModel.BusOppOwner busOppOwner, View view) {
        // Same as callOwnerPhone, but with the owner's landline.
        ViewHelper.callContactsPhone(mContext, busOppOwner.getTelphone());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * 第二联系人
     */
    private static void callSecondOwnerPhone(BusOppInfoModel.BusOppOwner busOppOwner2, Context mContext, View view) {
        // Dialing is skipped for a null second contact, but the click is tracked either way.
        if (busOppOwner2 != null) {
            ViewHelper.callContactsPhone(mContext, busOppOwner2.getPhone());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * 第二联系人座机
     */
    private static void callSecondOwnerTelphone(BusOppInfoModel.BusOppOwner busOppOwner2, Context mContext, View view) {
        // Landline variant of callSecondOwnerPhone with the same null handling.
        if (busOppOwner2 != null) {
            ViewHelper.callContactsPhone(mContext, busOppOwner2.getTelphone());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * 拨打管家电话
     */
    private static void callStewardPhone(Context mContext, String ownerStewardName, View view) {
        // Passes ownerStewardName directly as the number to dial, the same value shown in the row.
        ViewHelper.callContactsPhone(mContext, ownerStewardName);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * Shows the button, labels it, and stores the model as its tag. This lets one shared listener
     * tell the buttons apart through getTag. The three overloads differ only in view or model
     * type, and item must be non-null.
     */
    public static void setButtonTagListener(Button btn, BusOppButtonModel item, View.OnClickListener listener) {
        btn.setVisibility(View.VISIBLE);
        btn.setText(item.getName());
        btn.setTag(item);
        btn.setOnClickListener(listener);
    }

    public static void setButtonTagListener(TextView btn, BusOppButtonModel item, View.OnClickListener listener) {
        btn.setVisibility(View.VISIBLE);
        btn.setText(item.getName());
        btn.setTag(item);
        btn.setOnClickListener(listener);
    }

    public static void setButtonTagListener(Button btn, RenewBusoppDetailModel.ButtonListBean item, View.OnClickListener listener) {
        btn.setVisibility(View.VISIBLE);
        btn.setText(item.getName());
        btn.setTag(item);
        btn.setOnClickListener(listener);
    }


    /**
     * title must be non-null, because a switch on a String throws NullPointerException for null.
     * Titles that do not match produce an empty hint. Example: "驳回原因" returns "请填写驳回原因".
     */
    public static String getHintByTitle( String title) {
        String hint = "";
        switch (title) {
            case "复活原因":
                hint = "请录入复活原因，字数不能少于10个字";
                break;
            case "驳回原因":
                hint = "请填写驳回原因";
                break;
            case "取消原因":
                hint = "请填写取消原因";
                break;
            case "写备注":
                hint = "在这里填写您想要备注的信息";
                break;
            default:
                break;
        }
        return hint;
    }


    /**
     * Returns 0 when there is no pre-survey info. companyDetailInfo itself must be non-null.
     */
    public static int getUpdateFlag(BusinessDetailLifeInfoBean companyDetailInfo) {
        return companyDetailInfo.getPreSurveyInfo() == null ? 0 : companyDetailInfo.getPreSurveyInfo().getUpdateFlag();
    }

    /**
     * Same fallback to 0 as getUpdateFlag, but for the valid flag.
     */
    public static int getValidFlag(BusinessDetailLifeInfoBean companyDetailInfo) {
        return companyDetailInfo.getPreSurveyInfo() == null ? 0 : companyDetailInfo.getPreSurveyInfo().getValidFlag();
    }

    /**
     * Shows a loading dialog before locating. This method never dismisses it, so the listener's
     * side is left to handle that.
     */
    public static void initLocation(FragmentActivity activity, OnBdLocationListener listener) {
        LoadingDialogFragment.showDialog(activity);

        // 获取定位信息
        LocationClient mLocationClient = new LocationClient(activity);
        // 监听定位状态变化
        mLocationClient.registerNotifyLocationListener((BDLocation bdLocation) -> {
            if (listener != null) {
                mLocationClient.stop();
                listener.location(bdLocation);
            }
        });

        // 配置定位参数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // Results come back as bd09ll latitude and longitude, with address and location
        // description included.
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // Repeats requests every 3000 ms until stop() is called, so the first callback's stop() is
        // what ends updates.
        option.setScanSpan(3000);
        mLocationClient.setLocOption(option);
        // start() is called before requestLocation() so that the request goes to a running client.
        mLocationClient.start();
        mLocationClient.requestLocation();
    }


    /**
     * Collects opportunity, contact and room data into a Bundle and opens the appointment route.
     * busOppInfo must be non-null, and so must its key contact whenever surveyInfo is null.
     */
    public static void subscribeSurvey(Context context, BusinessDetailLifeInfoBean detailInfo, boolean isResurvey, GoodHouseSurveyOrderInfoBean goodHouseSurveyOrderInfo) {
        Bundle bundle = new Bundle();
        BusoppDetailSurveyInfo surveyInfo = detailInfo.getSurveyInfo();
        BusOppInfoModel busOppInfo = detailInfo.getBusOppInfo();
        bundle.putString("busOppId", busOppInfo.getBusOppId());
        bundle.putString("busOppNum", busOppInfo.getBusOppNum());
        bundle.putString("houseId", busOppInfo.getHouseId());
        bundle.putString("ownerPortraitId", detailInfo.getOwnerPortrait() != null ? detailInfo.getOwnerPortrait().getOwnerPortraitId() : "");
        // Contact name and phone come from the existing survey when there is one, otherwise from
        // the opportunity's key contact.
        bundle.putString("surveyContactName", surveyInfo != null ? surveyInfo.getContactName() : busOppInfo.getKeyContact().getName());
        bundle.putString("surveyContactPhone", surveyInfo != null ? surveyInfo.getContactPhone() : busOppInfo.getKeyContact().getPhone());
        // Appointment time and survey id are added only when rescheduling an existing survey. A
        // first booking carries neither.
        if (surveyInfo != null && isResurvey) {
            bundle.putString("surveyOrderTime", surveyInfo.getAppointTime());
            bundle.putString("surveyOrderId", surveyInfo.getId());
        }
        bundle.putInt("villaFlag", busOppInfo.getVillaFlag());
        bundle.putString("villageId", busOppInfo.getVillageId());
        // Room counts prefer the good-house survey order when it is present, otherwise they come
        // from the opportunity. The key names stay the same either way.
        if (goodHouseSurveyOrderInfo != null) {
            bundle.putString("productTypeName", goodHouseSurveyOrderInfo.getProductTypeName());
            bundle.putString("productTypeValue", goodHouseSurveyOrderInfo.getProductTypeValue());
            bundle.putString("productVersionName", goodHouseSurveyOrderInfo.getProductVersionName());
            bundle.putString("productVersionValue", goodHouseSurveyOrderInfo.getProductVersionValue());
            bundle.putInt("bedRoomNum", goodHouseSurveyOrderInfo.getBedroomNum());
            bundle.putInt("kitchenNum", goodHouseSurveyOrderInfo.getKitchenNum());
            bundle.putInt("toiletNum", goodHouseSurveyOrderInfo.getToiletNum());
            bundle.putInt("livingRoomNum", goodHouseSurveyOrderInfo.getLivingroomNum());
            bundle.putInt("diningRoomNum", goodHouseSurveyOrderInfo.getDiningNum());
        }else {
            bundle.putInt("bedRoomNum", busOppInfo.getBedroomNum());
            bundle.putInt("kitchenNum", busOppInfo.getKitchenNum());
            bundle.putInt("toiletNum", busOppInfo.getToiletNum());
            bundle.putInt("livingRoomNum", busOppInfo.getLivingroomNum());
            bundle.putInt("diningRoomNum", busOppInfo.getDiningNum());
        }
        // The receiving screen reads the keys set above, so renaming a key here breaks that
        // contract.
        ActivityRouter.open(context, "zaldevexCustomer://zrBusOPPModule/appointment_solid_modification", bundle);
    }


    /**
     * A null context returns without showing anything. checkOwnerMessage must be non-null, since
     * both its prompt and its jump code are read.
     */
    public static void showInValidDialog(Context context, CheckOwnerMessageBean checkOwnerMessage, BusinessDetailLifeInfoBean mCompanyDetailInfo) {
        if (context == null) {
            return;
        }
        CommonConfirmDialog.newBuilder(context)
                .hiddenTitle(true)
                .setContent(checkOwnerMessage.getPromptMessage())
                .setCancelText("暂不修改")
                .setConfirmText("立即修改")
                .setConfirmTextColor(ContextCompat.getColor(context, R.color.a2))
                .setOnConfirmClickListener((dialogInterface, which) -> {
                    // Navigation happens only on confirm, using the jump code supplied with the
                    // message.
                    if (which) {
                        jumpToTarget(context, checkOwnerMessage.getJumpTo(), mCompanyDetailInfo);
                    }
                })
                .build()
                .show();
    }

    /**
     * Jump code 1 opens the owner message list, passing true as its last argument. Code 2 opens
     * the follow-up editor with the update and valid flags. Any other code does nothing.
     */
    private static void jumpToTarget(Context context, int jumpTo, BusinessDetailLifeInfoBean mCompanyDetailInfo) {
        BusOppInfoModel busOppInfo = mCompanyDetailInfo.getBusOppInfo();
        if (1 == jumpTo) {
            BusoppNavigator.startOwnerMessageListActivity(context, busOppInfo.getHouseId(), busOppInfo.getBusOppId(), busOppInfo.getBusOppStatus(), true);
        } else if (2 == jumpTo) {
            // getFollowQuestion() must be non-null for code 2. The flags fall back to 0 when
            // pre-survey info is missing.
            BusoppNavigator.startEditFollowUpDetailActivity(context, busOppInfo.getBusOppId(), "", mCompanyDetailInfo.getFollowQuestion().getBusOppDetail19Mo(), getUpdateFlag(mCompanyDetailInfo), getValidFlag(mCompanyDetailInfo));
        }
    }

    /**
     * Asynchronous: the listener later receives longitude first and latitude second. It is never
     * called when inputs are missing or no location is found.
     */
    public static void getBusoppLatLng(String villageName, OnLocationResultListener listener){
        // 获取GeoCoder实例
        GeoCoder geoCoder = GeoCoder.newInstance();
        //异步函数返回结果
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {

            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                // The geocoder is destroyed as soon as a result arrives, because the result object
                // already holds the coordinates.
                geoCoder.destroy();
                // A null result or a null location ends the lookup silently, so callers must not
                // wait on the listener.
                if (result == null || result.getLocation() == null) {
                    return;
                }
                if (listener != null){
                    listener.getLocation(result.getLocation().longitude,result.getLocation().latitude);
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {


            }
        });
        // 获取地址相关的结果信息
        if (!HousekeeperUtils.isEmpty(villageName) && !HousekeeperUtils.isEmpty(UserPreferences.cityName)) {
            geoCoder.geocode(new GeoCodeOption().city(UserPreferences.cityName).address(villageName));
        } else {
            geoCoder.destroy();
        }
    }
}
