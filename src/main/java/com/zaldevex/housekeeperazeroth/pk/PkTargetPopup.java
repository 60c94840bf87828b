/*
 * Builds a centered popup for choosing a PK target mode, shows three target names from a bean, and
 * forwards the random, target and choose taps to a listener. The content view is inflated and
 * filled in the constructor, while the PopupWindow itself is created on the first showPopView and
 * reused afterwards. Showing dims the host activity's window, and the dismiss listener undoes it,
 * so the dim lasts exactly as long as the popup. updata swaps the bean and refreshes the texts
 * without recreating any views.
 */
package com.zaldevex.housekeeperazeroth.pk;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.housekeeperazeroth.bean.PkTargetBean;

/**
 * 选择PK目标popUp
 */
public class PkTargetPopup {
    private PopupWindow popupWindow;
    private View popupContentView;
    private Activity activity;
    private PkTargetListener listener;

    private View containerView;
    private TextView titleText;
    private TextView mustChooseText;
    private View cityContainer;
    private TextView randomText;
    private TextView cityChosenText;
    private TextView selfChosenTitle;
    private TextView selfChosenText;
    private TextView randomTipText;
    private ImageView randomButton;
    private ImageView targetButton;
    /**
     * Source of the three displayed names; replaced by updata and read by every updateUI.
     */
    private PkTargetBean target;


    /**
     * chooseTarget receives the three name views themselves, so the listener can write a newly
     * chosen target straight into the popup.
     */
    public interface PkTargetListener {
        void randomOnclick();//随机模式点击事件

        void targetOnclick();//目标模式点击事件

        void chooseTarget(TextView selfChosenText, TextView cityChosenText, TextView mustChooseText);//选择目标

    }

    public PkTargetPopup(Activity activity, PkTargetBean target, PkTargetListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.target = target;
        initViews();
    }
    //初始化view
    private void initViews() {
        // Inflated without a parent, so the root's layout params only take effect once the
        // PopupWindow hosts the view.
        popupContentView = LayoutInflater.from(activity).inflate(R.layout.pk_target_layout, null);
        containerView = popupContentView.findViewById(R.id.containerView);
        titleText = popupContentView.findViewById(R.id.titleText);
        mustChooseText = popupContentView.findViewById(R.id.mustChooseText);
        cityContainer = popupContentView.findViewById(R.id.cityContainer);
        randomText = popupContentView.findViewById(R.id.randomText);
        cityChosenText = popupContentView.findViewById(R.id.cityChosenText);
        selfChosenTitle = popupContentView.findViewById(R.id.selfChosenTitle);
        selfChosenText = popupContentView.findViewById(R.id.selfChosenText);
        randomTipText = popupContentView.findViewById(R.id.randomTipText);
        randomButton = popupContentView.findViewById(R.id.randomButton);
        targetButton = popupContentView.findViewById(R.id.targetButton);
        updateUI();
    }

    public void updata(PkTargetBean target) {
        this.target = target;
        updateUI();
    }

    /**
     * Reattaches the click handlers on each call, which replaces rather than stacks them. With a
     * null listener no handler is set, which is why the private click methods call the listener
     * without checking it.
     */
    public void updateUI() {
        mustChooseText.setText(target.getMustChooseTargetName());
        cityChosenText.setText(target.getCityChosenTargetName());
        selfChosenText.setText(target.getSelfChosenTargetName());
        if (null != listener) {
            randomButton.setOnClickListener(this::onRandomClick);
            targetButton.setOnClickListener(this::onTargetClick);
            selfChosenText.setOnClickListener(this::onChooseClick);
        }
    }
    //随机模式点击事件
    private void onRandomClick(View view) {
        // A tap inside the fast-click window is still reported to analytics but never reaches the
        // listener; all three click handlers use the same guard.
        if (com.zaldevex.housekeeperazeroth.helper.ClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        } else {
            listener.randomOnclick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    //目标模式点击事件
    private void onTargetClick(View view) {
        if (com.zaldevex.housekeeperazeroth.helper.ClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        } else {
            listener.targetOnclick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    //选择点击事件
    private void onChooseClick(View view) {
        if (com.zaldevex.housekeeperazeroth.helper.ClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        } else {
            listener.chooseTarget(selfChosenText, cityChosenText, mustChooseText);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    //展示pop
    public void showPopView() {
        // Window setup runs once; later calls only reapply the dim and show the same window.
        if (null == popupWindow) {
            popupWindow = new PopupWindow(popupContentView);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // A background drawable combined with outside-touchable lets a tap outside the popup
            // dismiss it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // Restores the activity window on every dismissal, whether it comes from dismissPop or
            // from an outside tap.
            popupWindow.setOnDismissListener(() -> restoreWindowAlpha());
            WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            // This width replaces the MATCH_PARENT set above; a screen width of 1080 gives 864.
            int width = (int) (DensityUtils.getScreenWidth(activity) * 0.8);
            popupWindow.setWidth(width);
            popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // 设置背景颜色变暗
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // 设置窗口透明度为0.4
        lp.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        popupWindow.showAtLocation(popupContentView, Gravity.CENTER, 0, 0);
    }

    /**
     * Reverses both changes made in showPopView: full opacity again and the dim flag cleared.
     */
    private void restoreWindowAlpha() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }
    //隐藏pop
    public void dismissPop() {
        // Does nothing before the first show or when the popup is already hidden.
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
    //pop是否展示
    public boolean isShow() {
        // Reports false until showPopView has created the window.
        if (null == popupWindow) {
            return false;
        } else {
            return popupWindow.isShowing();
        }
    }
}
