package com.gallera.housekeeperrent.view;

import android.app.Activity;
import android.content.Context;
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
import com.gallera.housekeeperrent.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 两级选择弹窗：左轮为一级选项，右轮为所选一级下的二级选项（按一级名称取）。
 * 确定时回调一级、二级的位置和 "一级-二级" 文本。
 */
public class OptionPicker extends PopupWindow implements View.OnClickListener, WheelPicker.OnItemSelectedListener {

    public interface OnOptionPickListener {
        void onOptionPicked(int index1, int index2, String text);
    }

    private final Context context;
    private final OnOptionPickListener listener;
    private final List<String> firstList;
    private final Map<String, ? extends List<String>> secondMap;
    private final String cancelText, confirmText, title;
    private final int cancelColor, confirmColor, btnTextSize;
    private final boolean showLine;
    private final Drawable background;

    private View rootView;
    private View contentView;
    private Button cancelButton;
    private Button confirmButton;
    private WheelPicker firstWheel;
    private WheelPicker secondWheel;

    private int firstPosition;
    private int secondPosition;
    private List<String> secondList = new ArrayList<>();

    private OptionPicker(Builder builder) {
        context = builder.context;
        listener = builder.listener;
        firstList = builder.firstList == null ? new ArrayList<String>() : builder.firstList;
        secondMap = builder.secondMap;
        cancelText = builder.cancelText;
        confirmText = builder.confirmText;
        title = builder.title;
        cancelColor = builder.cancelColor;
        confirmColor = builder.confirmColor;
        btnTextSize = builder.btnTextSize;
        showLine = builder.showLine;
        background = builder.background;
        setSelected(builder.chosen);
        initView();
    }

    /**
     * chosen is "一级-二级"; an unknown name keeps position 0.
     */
    private void setSelected(String chosen) {
        if (TextUtils.isEmpty(chosen)) {
            return;
        }
        String[] split = chosen.split("-");
        int index = firstList.indexOf(split[0]);
        if (index >= 0) {
            firstPosition = index;
        }
        if (split.length > 1) {
            index = secondsOf(firstPosition).indexOf(split[1]);
            if (index >= 0) {
                secondPosition = index;
            }
        }
    }

    private List<String> secondsOf(int position) {
        if (secondMap == null || position < 0 || position >= firstList.size()) {
            return new ArrayList<>();
        }
        List<String> list = secondMap.get(firstList.get(position));
        return list == null ? new ArrayList<String>() : list;
    }

    private void initView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_pick_option, null);
        cancelButton = (Button) rootView.findViewById(R.id.view_pick_btn_cancel);
        confirmButton = (Button) rootView.findViewById(R.id.view_pick_btn_confirm);
        contentView = rootView.findViewById(R.id.container_choose);
        TextView titleView = (TextView) rootView.findViewById(R.id.pequickoption_tv_title);
        firstWheel = (WheelPicker) rootView.findViewById(R.id.wheel_left);
        secondWheel = (WheelPicker) rootView.findViewById(R.id.wheel_right);

        titleView.setText(title);
        cancelButton.setText(cancelText);
        confirmButton.setText(confirmText);
        cancelButton.setTextColor(cancelColor);
        confirmButton.setTextColor(confirmColor);
        cancelButton.setTextSize(btnTextSize);
        confirmButton.setTextSize(btnTextSize);
        if (background != null) {
            contentView.setBackground(background);
        }
        firstWheel.setIndicator(showLine);
        secondWheel.setIndicator(showLine);

        firstWheel.setData(firstList);
        firstWheel.setSelectedItemPosition(firstPosition);
        secondList = secondsOf(firstPosition);
        secondWheel.setData(secondList);
        secondWheel.setSelectedItemPosition(secondPosition);
        firstWheel.setOnItemSelectedListener(this);
        secondWheel.setOnItemSelectedListener(this);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        setTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A tap above the content closes the popup.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && event.getY() < contentView.getTop()) {
                    dismissPopWin();
                }
                return true;
            }
        });
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        if (picker == firstWheel) {
            // A new first level shows its own second list from the top.
            firstPosition = position;
            secondPosition = 0;
            secondList = secondsOf(position);
            secondWheel.setData(secondList);
            secondWheel.setSelectedItemPosition(0);
        } else if (picker == secondWheel) {
            secondPosition = position;
        }
    }

    public void showPopWin(Activity activity) {
        if (activity == null) {
            return;
        }
        TranslateAnimation trans = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        trans.setDuration(400);
        trans.setInterpolator(new AccelerateDecelerateInterpolator());
        contentView.startAnimation(trans);
    }

    public void dismissPopWin() {
        TranslateAnimation trans = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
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
        if (v == confirmButton) {
            if (listener != null) {
                String first = firstPosition < firstList.size() ? firstList.get(firstPosition) : "";
                String second = secondPosition < secondList.size() ? secondList.get(secondPosition) : "";
                listener.onOptionPicked(firstPosition, secondPosition, first + "-" + second);
            }
            dismissPopWin();
        } else if (v == cancelButton) {
            dismissPopWin();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionPickListener listener;
        private List<String> firstList;
        private Map<String, ? extends List<String>> secondMap;
        private String cancelText = "取消";
        private String confirmText = "确定";
        private String title;
        private String chosen;
        private int cancelColor = 0xFF999999;
        private int confirmColor = 0xFF303F9F;
        private int btnTextSize = 16;
        private int viewTextSize = 25;
        private boolean showLine;
        private Drawable background;

        public Builder(Context context, OnOptionPickListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder textConfirm(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder textCancel(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder btnTextSize(int btnTextSize) {
            this.btnTextSize = btnTextSize;
            return this;
        }

        /**
         * Kept for callers; the wheel stand-in draws at its own text size.
         */
        public Builder viewTextSize(int viewTextSize) {
            this.viewTextSize = viewTextSize;
            return this;
        }

        public Builder colorCancel(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder colorConfirm(int confirmColor) {
            this.confirmColor = confirmColor;
            return this;
        }

        public Builder setProvinceList(List<String> firstList) {
            this.firstList = firstList;
            return this;
        }

        public Builder setCityList(Map<String, ? extends List<String>> secondMap) {
            this.secondMap = secondMap;
            return this;
        }

        public Builder setShowLine(boolean showLine) {
            this.showLine = showLine;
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

        /**
         * 初始选中项，格式 "一级-二级"
         */
        public Builder dateChose(String chosen) {
            this.chosen = chosen;
            return this;
        }

        public OptionPicker build() {
            return new OptionPicker(this);
        }
    }
}
