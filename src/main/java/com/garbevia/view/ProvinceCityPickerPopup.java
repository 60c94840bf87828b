/*
 * Presents a full-screen popup with one wheel for picking a province from a list the caller
 * supplies, configured through the nested Builder. The constructor copies the builder's settings,
 * turns the preselected text into a name and an index, and then builds the views, so the list must
 * be set before build. Wheel scrolls update the chosen name and index. Confirm hands both to the
 * listener, and both buttons slide the panel out before the window closes. showPopWin and
 * dismissPopWin each pair a 400 ms slide with showing or closing the window.
 */
package com.garbevia.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.gallera.commonlib.utils.LogUtil2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @desc: 省-城市 选择器
 */
public class ProvinceCityPickerPopup extends PopupWindow implements View.OnClickListener, WheelPicker.OnItemSelectedListener {

    public Button cancelButton;
    public Button confirmButton;
    public View rootView;
    public View contentView;

    private List<String> provinceList;
    private WheelPicker wheelPicker;

    /**
     * Name currently chosen. After initView it holds an entry of the list, and later wheel scrolls
     * replace it with the entry they land on.
     */
    private String selectedProvince;

    /**
     * Index of the chosen name. It stays 0 until a preselected name matches or the wheel reports a
     * selection.
     */
    private int provincePosition;

    private Context context;

    private String cancelText, confirmText;
    private int cancelColor, confirmColor, btnTextSize, viewTextSize;
    private String title;
    private TextView titleView;
    private View divider;
    private boolean showLine;
    private int titleColor;
    private int itemColor;
    private int itemSelectedColor;
    private Drawable background;

    private OnProCityPickListener pickListener;

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        // Only the wheel with id picker is handled, and other ids are ignored.
        switch (picker.getId()) {
            case R.id.picker:
                selectedProvince = (String) data;
                provincePosition = position;
                LogUtil2.d("###", "=======点击第一个滚轮的=provincePosition===" + provincePosition);
                break;
        }
    }

    /**
     * Receives the chosen index and name when confirm is tapped. The second argument carries the
     * province name alone.
     */
    public interface OnProCityPickListener {
        void onProCityPickCompleted(int provincePosition, String city);
    }

    public ProvinceCityPickerPopup(Builder builder) {
        provinceList = builder.provinces;
        cancelText = builder.cancelText;
        confirmText = builder.confirmText;
        context = builder.context;
        pickListener = builder.listener;
        cancelColor = builder.cancelColor;
        confirmColor = builder.confirmColor;
        btnTextSize = builder.btnTextSize;
        viewTextSize = builder.viewTextSize;
        background = builder.background;
        title = builder.title;
        titleColor = builder.titleColor;
        showLine = builder.showLine;
        itemColor = builder.itemColor;
        itemSelectedColor = builder.itemSelectedColor;
        // Runs after provinceList is copied, because the lookup scans it, and before initView,
        // which positions the wheel from the result.
        setSelectedProCity(builder.dateText);
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_city_province_picker, null);
        cancelButton = (Button) rootView.findViewById(R.id.btn_cancel);
        confirmButton = (Button) rootView.findViewById(R.id.btn_confirm);
        contentView = rootView.findViewById(R.id.content_container);
        titleView = rootView.findViewById(R.id.toolbar_title);
        divider = rootView.findViewById(R.id.divider);
        wheelPicker = (WheelPicker) rootView.findViewById(R.id.picker);

        wheelPicker.setOnItemSelectedListener(this);
        wheelPicker.setData(provinceList);

        // A preselected name moves the wheel to its matching index. When several entries match,
        // each match is applied and the last one wins.
        if (!TextUtils.isEmpty(selectedProvince)) {
            for (int i = 0; i < provinceList.size(); i++) {
                String s = provinceList.get(i);
                if (selectedProvince.equals(s)) {
                    wheelPicker.setSelectedItemPosition(i);
                }
            }
            // A name missing from the list is replaced by the entry at provincePosition, which no
            // match has moved from 0. For example, "X-Y" with no "X" in the list falls back to the
            // first entry.
            if (!provinceList.contains(selectedProvince)) {
                selectedProvince = provinceList.get(provincePosition);
            }
        } else {
            // With no preselection the first entry is taken, so the list must hold at least one
            // element.
            selectedProvince = provinceList.get(0);
        }
        LogUtil2.d("###", "获取到的province是 " + selectedProvince);
        cancelButton.setText(cancelText);
        confirmButton.setText(confirmText);
        cancelButton.setTextColor(cancelColor);
        // setTextSize treats the value as sp, which matches the builder's default of 16.
        cancelButton.setTextSize(btnTextSize);
        confirmButton.setTextColor(confirmColor);
        confirmButton.setTextSize(btnTextSize);
        if (background != null) {
            contentView.setBackground(background);
        }
        titleView.setText(title);
        titleView.setTextColor(titleColor);
        if (showLine) {
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.INVISIBLE);
        }
        wheelPicker.setItemTextColor(itemColor);
        wheelPicker.setSelectedItemTextColor(itemSelectedColor);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        rootView.setOnClickListener(this);

        this.setTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(R.style.PopupWindowAnimation);
        this.setContentView(rootView);

        // The full-screen size lets rootView receive taps above the panel, which the touch
        // listener below turns into a dismiss.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The panel's top edge in rootView coordinates. A release above it closes the
                // popup: with y at 300 and the top at 900, for example, it dismisses. Every touch
                // on rootView is consumed.
                int height = contentView.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismissPopWin();
                    }
                }
                return true;
            }
        });
    }

    /**
     * @param monthStr 以 "-" 分隔，取第一段作为选中的省份
     */
    public void setSelectedProCity(String monthStr) {
        // A null or empty text leaves the current selection untouched.
        if (!TextUtils.isEmpty(monthStr)) {
            String[] split = monthStr.split("-");
            // Only the part before the first "-" is kept, so "A-B" gives "A", and text without "-"
            // is used whole.
            selectedProvince = split[0];
            // The null check lets this run before the list is set. The loop does not stop at a
            // match, so the last duplicate sets the index. It only updates fields; the wheel is
            // positioned from them in initView.
            for (int i = 0; provinceList != null && i < provinceList.size(); i++) {
                String s = provinceList.get(i);
                if (selectedProvince.equals(s)) {
                    provincePosition = i;
                }
            }
        }
    }

    public void showPopWin(Activity activity) {
        if (null != activity) {
            // Slides the panel up from one panel height below its place to its place, starting
            // just after the window is shown. With a null activity nothing is shown.
            TranslateAnimation trans = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0f);

            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            trans.setDuration(400);
            trans.setInterpolator(new AccelerateDecelerateInterpolator());
            contentView.startAnimation(trans);
        }
    }

    /**
     * 关闭popupWindow
     */
    public void dismissPopWin() {
        // Slides the panel down by its own height. The window closes only when the animation ends,
        // so it stays on screen for those 400 ms.
        TranslateAnimation trans = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1f
        );
        trans.setDuration(400);
        trans.setInterpolator(new AccelerateInterpolator());
        trans.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        contentView.startAnimation(trans);
    }

    @Override
    public void onClick(View v) {

        // Cancel closes without notifying anyone. Confirm reports the current index and name first
        // and then closes, whether or not a listener is set.
        if (v == cancelButton) {
            dismissPopWin();
        } else if (v == confirmButton) {
            if (pickListener != null) {
                StringBuffer buffer = new StringBuffer();
                buffer.append(selectedProvince);
                pickListener.onProCityPickCompleted(provincePosition, buffer.toString());
            }
            dismissPopWin();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 若小于10的数字转成2位字符串
     */
    public static String format2LenStr(int str) {
        // Pads one-digit values with a leading zero: 7 gives "07", and 12 gives "12".
        if (str < 10) {
            return "0" + str;
        }
        return String.valueOf(str);
    }

    public static int spToPx(Context context, int sp) {
        // Scales by the display's font density and adds 0.5 before truncating, which rounds the
        // result. For example, 15 sp at a density of 1.5 gives 22.5 + 0.5 = 23 px.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5F);
    }

    /**
     * Collects picker settings with defaults. The constructor requires only the context and
     * listener, but build also needs a non-empty province list.
     */
    public static class Builder {
        private List<String> provinces;
        private String cancelText = "Cancel";
        private String confirmText = "Confirm";
        /**
         * The empty default means no preselection, so the first province is chosen.
         */
        private String dateText = "";
        private int cancelColor = Color.parseColor("#999999");
        private int confirmColor = Color.parseColor("#303F9F");
        private int btnTextSize = 16;//text btnTextSize in SP
        private int viewTextSize = 25;
        private Drawable background = null;
        private String title = "请选择";
        private int titleColor = Color.parseColor("#000000");
        private boolean showLine = true;
        private int itemColor = Color.parseColor("#999999");
        private int itemSelectedColor = Color.parseColor("#536D8A");

        private Context context;
        private OnProCityPickListener listener;

        /**
         * Instantiates a new Builder.
         *
         * @param context  the context
         * @param listener the listener
         */
        public Builder(Context context, OnProCityPickListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setProvinceList(List<String> pros) {
            this.provinces = pros;
            return this;
        }

        /**
         * Set cancel text builder.
         *
         * @param textCancel the text cancel
         * @return the builder
         */
        public Builder textCancel(String textCancel) {
            this.cancelText = textCancel;
            return this;
        }

        /**
         * Set confirm text builder.
         *
         * @param textConfirm the text confirm
         * @return the builder
         */
        public Builder textConfirm(String textConfirm) {
            this.confirmText = textConfirm;
            return this;
        }

        /**
         * Set the initially selected province-city text.
         *
         * @param dateChose the selected text, split by "-"
         * @return the builder
         */
        public Builder dateChose(String dateChose) {
            this.dateText = dateChose;
            return this;
        }

        /**
         * Set cancel color builder.
         *
         * @param colorCancel the color cancel
         * @return the builder
         */
        public Builder colorCancel(int colorCancel) {
            this.cancelColor = colorCancel;
            return this;
        }

        /**
         * Set confirm color builder.
         *
         * @param colorConfirm the color confirm
         * @return the builder
         */
        public Builder colorConfirm(int colorConfirm) {
            this.confirmColor = colorConfirm;
            return this;
        }

        public Builder btnTextSize(int textSize) {
            this.btnTextSize = textSize;
            return this;
        }

        public Builder viewTextSize(int textSize) {
            this.viewTextSize = textSize;
            return this;
        }

        public Builder setBackground(Drawable background) {
            this.background = background;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setShowLine(boolean showLine) {
            this.showLine = showLine;
            return this;
        }

        public Builder setItemColor(int itemColor) {
            this.itemColor = itemColor;
            return this;
        }

        public Builder setItemSelectedColor(int itemSelectedColor) {
            this.itemSelectedColor = itemSelectedColor;
            return this;
        }

        /**
         * Build province-city picker popwindow.
         *
         * @return the province-city picker popwindow
         */
        public ProvinceCityPickerPopup build() {
            // Creates the views at once, so every setting must be made before this call. Later
            // changes to the builder do not reach the popup.
            return new ProvinceCityPickerPopup(this);
        }

    }
}
