/*
 * Shows a bottom popup for picking a direction, either by hand from a wheel list or from a live
 * compass reading. init builds the views and chooses the layout from ruleType and hasGroup, so
 * setRuleType and setHasGroup must be called before init. setPopList and setPopTitle only take
 * effect after init. showPop registers CompassSensor and routes each reading to updateCompass, and
 * dismissing the popup unregisters it. Both confirm buttons report an index into the wheel list
 * through OnConfirmListener; confirming closes the popup only when the list is empty or the index
 * is out of range.
 */
package com.gallera.housekeeperhire.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aigestudio.wheelpicker.WheelPicker;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.measuredistance.CompassSensor;
import com.gallera.housekeeperhire.model.CompassPosition;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 指南针弹框
 */
public class MeasureCompassPopup {
    /**
     * Null until init runs with a non-null context; showPop and hidePop skip it while null.
     */
    private PopupWindow popupWindow;
    /**
     * The index handed to onConfirm. The wheel listener sets it on each scroll, and auto confirm
     * overwrites it with the entry matching the compass text; when nothing matches, it keeps the
     * last wheel value.
     */
    private int selectedIndex = 0;
    private WheelPicker wheelPicker;
    private OnConfirmListener confirmListener;
    //标题文案
    private TextView titleView;
    private RelativeLayout autoModeLayout;
    private LinearLayout handModeLayout;
    private TextView positionText;
    private ImageView compassImage;
    private boolean autoEnabled = true;
    //当前模式，0：自动；1，手动
    private int modeState = 0;
    //0，默认；1，户型朝向规则；2，卧室朝向规则
    private int ruleType;
    //是否有测量罗盘
    private boolean hasGroup;
    private View bgView;
    private Context context;

    /**
     * Sends a MeasureCompass event with haveMeasureCompass set to 1 or 0. When a rule type is
     * already set and a compass exists, it also sends the auto-mode event, because init then opens
     * in auto mode. Call setRuleType first or that second event is never sent.
     */
    public void setHasGroup(boolean hasGroup) {
        this.hasGroup = hasGroup;

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("haveMeasureCompass", hasGroup ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackManager.trackEvent("MeasureCompass", jsonObject);
        if (ruleType != 0 && hasGroup) {
            trackMode(true);
        }
    }

    /**
     * 初始化弹框
     */
    public void init(Context context) {

        // With a null context nothing is built, and every view field stays null.
        if (null != context) {
            this.context = context;
            View view = LayoutInflater.from(context).inflate(R.layout.measure_compass_layout, null);
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //PopupWindow设置可以获得焦点
            popupWindow.setFocusable(true);
            //PopupWindow设置点击外部不取消
            popupWindow.setOutsideTouchable(false);

            popupWindow.setBackgroundDrawable(null);
            // Every dismissal stops compass updates here, whether it comes from cancel, the
            // out-of-range confirm path or hidePop.
            popupWindow.setOnDismissListener(() -> CompassSensor.getInstance().unregist());
            wheelPicker = view.findViewById(R.id.picker);
            titleView = view.findViewById(R.id.title);
            autoModeLayout = view.findViewById(R.id.layout_auto_mode);
            handModeLayout = view.findViewById(R.id.layout_hand_mode);
            TextView handConfirmView = view.findViewById(R.id.hand_confirm_button);
            TextView cancelView = view.findViewById(R.id.cancel_text);

            positionText = view.findViewById(R.id.position);
            compassImage = view.findViewById(R.id.compass);
            bgView = view.findViewById(R.id.layout_bg);
            TextView ruleTitleView = view.findViewById(R.id.rule_title);

            TextView ruleContentView = view.findViewById(R.id.rule_content);
            ImageView ruleImageView = view.findViewById(R.id.btn_handle);
            TextView autoConfirmView = view.findViewById(R.id.cancel_button1);
            TextView modeView = view.findViewById(R.id.mode);

            // Toggles modeState between 0 (auto) and 1 (hand), swaps which layout is visible and
            // tracks the mode entered. The button is only visible for rule types 1 and 2 with a
            // compass.
            modeView.setOnClickListener(v -> {
                if (modeState == 0) {
                    modeState = 1;
                    modeView.setText("手动模式");
                    handModeLayout.setVisibility(View.VISIBLE);
                    autoModeLayout.setVisibility(View.GONE);
                    trackMode(false);
                } else if (modeState == 1) {
                    modeState = 0;
                    modeView.setText("自动模式");
                    handModeLayout.setVisibility(View.GONE);
                    autoModeLayout.setVisibility(View.VISIBLE);
                    trackMode(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Maps the compass text onto the wheel list by exact string match, so list entries
            // must use the same wording as CompassPosition.getPositionStr. When the text is empty,
            // the click neither confirms nor closes.
            autoConfirmView.setOnClickListener(v -> {
                TrackManager.trackEvent("MeasureCompassAutoConfirmClick");
                if (!HousekeeperUtils.isEmpty(positionText.getText().toString())) {
                    List<String> data = (List<String>) wheelPicker.getData();
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).equals(positionText.getText().toString())) {
                            selectedIndex = i;
                            break;
                        }
                    }
                    if (!CollectionUtils.isEmpty(data) && data.size() > selectedIndex) {
                        confirmListener.onConfirm(selectedIndex);
                    } else {
                        popupWindow.dismiss();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // Rule text, the 60% background tint and the mode button appear only when hasGroup is
            // true and ruleType is 1 or 2; the popup then starts in auto mode, matching
            // modeState's initial 0. Any other combination shows only the hand layout, with no way
            // to switch.
            if (ruleType == 1 && hasGroup) {
                ruleTitleView.setVisibility(View.VISIBLE);
                ruleContentView.setVisibility(View.VISIBLE);
                ruleImageView.setVisibility(View.VISIBLE);
                handModeLayout.setVisibility(View.GONE);
                autoModeLayout.setVisibility(View.VISIBLE);
                modeView.setVisibility(View.VISIBLE);
                ruleTitleView.setText("房屋朝向规则：");
                ruleContentView.setText("1.在卧室、起居室、餐厅中选择最大采光面\n" +
                        "2.保证指南针尽量放置在平稳面\n" +
                        "3.垂直采光面读取指南针度数或朝向即为房屋朝向");
                bgView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.transparent_60));
            } else if (ruleType == 2 && hasGroup) {
                ruleTitleView.setVisibility(View.VISIBLE);
                ruleContentView.setVisibility(View.VISIBLE);
                ruleImageView.setVisibility(View.VISIBLE);
                handModeLayout.setVisibility(View.GONE);
                autoModeLayout.setVisibility(View.VISIBLE);
                modeView.setVisibility(View.VISIBLE);
                ruleTitleView.setText("卧室朝向规则：");
                ruleContentView.setText("1.在卧室中选择最大采光面\n" +
                        "2.保证指南针尽量放置在平稳面\n" +
                        "3.垂直采光面读取指南针度数或朝向即为卧室朝向\n");
                bgView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.transparent_60));
            } else {
                ruleTitleView.setVisibility(View.GONE);
                ruleContentView.setVisibility(View.GONE);
                ruleImageView.setVisibility(View.GONE);
                handModeLayout.setVisibility(View.VISIBLE);
                bgView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.transparent));
                autoModeLayout.setVisibility(View.GONE);
                modeView.setVisibility(View.GONE);
            }

            cancelView.setOnClickListener(v -> {
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Reports the index last set by the wheel or by an auto confirm. With no listener set,
            // the click is only tracked.
            handConfirmView.setOnClickListener(v -> {
                TrackManager.trackEvent("MeasureCompassHandConfirmClick");
                if (null != confirmListener) {
                    List<String> data = (List<String>) wheelPicker.getData();
                    if (!CollectionUtils.isEmpty(data) && data.size() > selectedIndex) {
                        confirmListener.onConfirm(selectedIndex);
                    } else {
                        popupWindow.dismiss();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            wheelPicker.setOnItemSelectedListener((picker, data, position) -> selectedIndex = position);
            popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        }
    }

    private void trackMode(boolean isAuto) {
        if (isAuto) {
            TrackManager.trackEvent("MeasureCompassAuto");
        } else {
            TrackManager.trackEvent("MeasureCompassHand");
        }
    }

    public void setOnConfirmPopListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setPopTitle(String title) {
        if (null != titleView && !HousekeeperUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }


    /**
     * 户型朝向规则：0，默认；1，户型朝向规则；2，卧室朝向规则
     *
     * @param ruleType 0，默认；1，户型朝向规则；2，卧室朝向规则
     */
    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public void setPopList(List<String> popList) {
        if (null != wheelPicker) {
            wheelPicker.setData(popList);
        }
    }

    public void showPop(View rootView) {
        if (null != popupWindow) {
            // The sensor is registered on every show, and unregistered whenever the popup is dismissed.
            CompassSensor.getInstance().regist(context);
            // The listener is set again on each show so that readings land in this popup's
            // updateCompass.
            CompassSensor.getInstance().setOnSensorListener(this::updateCompass);
            popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }
    }


    /**
     * 更新罗盘UI
     *
     * @param compassPosition 罗盘状态参数
     */
    private void updateCompass(CompassPosition compassPosition) {
        // Rotates about the image centre. For example, a 200 by 200 px image pivots at (100, 100),
        // and a reading of 90 degrees turns it a quarter turn clockwise. Before layout the sizes
        // are 0, so readings that early pivot at the corner.
        float current = compassImage.getWidth() / 2.0f;
        compassImage.setPivotX(current);
        compassImage.setPivotY(compassImage.getHeight() / 2.0f);
        compassImage.setRotation(compassPosition.getDegree());
        positionText.setText(compassPosition.getPositionStr());
    }

    /**
     * Unregisters before dismissing, so the sensor stops even when the popup was never built; the
     * dismiss listener then runs the same unregister again.
     */
    public void hidePop() {
        CompassSensor.getInstance().unregist();
        if (null != popupWindow) {
            popupWindow.dismiss();
        }

    }

    /**
     * Selects the first entry equal to data, without animation, and opens the popup; if nothing
     * matches, the popup stays closed. data must be non-null and init must have run, because
     * neither is checked.
     */
    public void setSelect(String data, View rootView) {
        List<String> currentList = (List<String>) wheelPicker.getData();
        for (int i = 0; i < currentList.size(); i++) {
            if (data.equals(currentList.get(i))) {
                wheelPicker.setSelectedItemPosition(i, false);
                showPop(rootView);
                break;
            }
        }
    }

    /**
     * Receives an index into the list passed to setPopList.
     */
    public interface OnConfirmListener {
        void onConfirm(int position);
    }
}
