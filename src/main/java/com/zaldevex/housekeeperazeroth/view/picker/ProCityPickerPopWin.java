package com.zaldevex.housekeeperazeroth.view.picker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Two-column picker at the bottom of the screen: a first level (the "province" list) and the
 * second-level names listed under the chosen first name (the "city" map). Confirm hands the two
 * positions and "first-second" to the listener. Written from its callers (the azeroth ranking
 * header and the PK home's region filter) and their builder calls.
 */
public class ProCityPickerPopWin extends PopupWindow implements View.OnClickListener {

    /** Hears the confirmed choice. */
    public interface OnProCityPickCompleteListener {
        void onProCityPickCompleted(int provincePosition, int cityPosition, String address);
    }

    private final List<String> provinces;
    private final HashMap<String, ArrayList<String>> cities;
    private final OnProCityPickCompleteListener listener;
    private final WheelPicker provincePicker;
    private final WheelPicker cityPicker;
    private final Button cancelButton;
    private final Button confirmButton;
    private final LinearLayout content;
    private int provincePosition;
    private int cityPosition;

    protected ProCityPickerPopWin(Builder<?> builder) {
        Context context = builder.context;
        provinces = builder.provinces == null ? new ArrayList<>() : builder.provinces;
        cities = builder.cities == null ? new HashMap<>() : builder.cities;
        listener = builder.listener;

        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(0x66000000);
        root.setOnClickListener(v -> dismiss());
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setClickable(true);
        if (builder.background != null) {
            content.setBackground(builder.background);
        } else {
            content.setBackgroundColor(Color.WHITE);
        }
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        cancelButton = button(context, builder.cancelText, builder.cancelColor, builder.btnTextSize);
        confirmButton = button(context, builder.confirmText, builder.confirmColor, builder.btnTextSize);
        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setTextColor(builder.titleColor);
        title.setGravity(Gravity.CENTER);
        bar.addView(cancelButton);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirmButton);
        content.addView(bar);
        if (builder.showLine) {
            View line = new View(context);
            line.setBackgroundColor(Color.LTGRAY);
            content.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }

        LinearLayout wheels = new LinearLayout(context);
        provincePicker = wheel(context, builder);
        cityPicker = wheel(context, builder);
        wheels.addView(provincePicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(cityPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        content.addView(wheels);

        choose(builder.dateText);
        provincePicker.setData(provinces);
        provincePicker.setSelectedItemPosition(provincePosition);
        cityPicker.setData(citiesOf(provincePosition));
        cityPicker.setSelectedItemPosition(cityPosition);
        provincePicker.setOnItemSelectedListener((picker, data, position) -> {
            provincePosition = position;
            cityPosition = 0;
            cityPicker.setData(citiesOf(position));
            cityPicker.setSelectedItemPosition(0);
        });
        cityPicker.setOnItemSelectedListener((picker, data, position) -> cityPosition = position);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static Button button(Context context, String text, int color, int size) {
        Button button = new Button(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        button.setBackgroundColor(Color.TRANSPARENT);
        return button;
    }

    private static WheelPicker wheel(Context context, Builder<?> builder) {
        WheelPicker picker = new WheelPicker(context);
        picker.setItemTextColor(builder.itemColor);
        picker.setSelectedItemTextColor(builder.itemSelectedColor);
        picker.setItemTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.viewTextSize, context.getResources().getDisplayMetrics()));
        return picker;
    }

    private List<String> citiesOf(int position) {
        if (position < 0 || position >= provinces.size()) {
            return new ArrayList<>();
        }
        ArrayList<String> list = cities.get(provinces.get(position));
        return list == null ? new ArrayList<>() : list;
    }

    /** Preselects "first-second": the first name, and the second among that name's list. */
    private void choose(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        String[] parts = text.split("-", 2);
        int p = provinces.indexOf(parts[0]);
        if (p < 0) {
            return;
        }
        provincePosition = p;
        if (parts.length > 1) {
            cityPosition = Math.max(0, citiesOf(p).indexOf(parts[1]));
        }
    }

    /** Shows the picker at the bottom of this screen. */
    public void showPopWin(Activity activity) {
        if (activity != null) {
            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismissPopWin() {
        dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v == confirmButton && listener != null && !provinces.isEmpty()) {
            List<String> list = citiesOf(provincePosition);
            String city = cityPosition < list.size() ? list.get(cityPosition) : "";
            listener.onProCityPickCompleted(provincePosition, cityPosition, provinces.get(provincePosition) + "-" + city);
        }
        dismissPopWin();
    }

    /** Builds the picker; T is the picker class that build() makes. */
    public static class Builder<T extends ProCityPickerPopWin> {
        private final Context context;
        private final OnProCityPickCompleteListener listener;
        private List<String> provinces;
        private HashMap<String, ArrayList<String>> cities;
        private String cancelText = "取消";
        private String confirmText = "确定";
        private String dateText = "";
        private String title = "";
        private int cancelColor = Color.parseColor("#999999");
        private int confirmColor = Color.parseColor("#303F9F");
        private int titleColor = Color.BLACK;
        private int itemColor = Color.parseColor("#999999");
        private int itemSelectedColor = Color.BLACK;
        private int btnTextSize = 16;
        private int viewTextSize = 20;
        private boolean showLine = true;
        private Drawable background;

        public Builder(Context context, OnProCityPickCompleteListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder<T> textConfirm(String text) {
            confirmText = text;
            return this;
        }

        public Builder<T> textCancel(String text) {
            cancelText = text;
            return this;
        }

        public Builder<T> btnTextSize(int size) {
            btnTextSize = size;
            return this;
        }

        public Builder<T> viewTextSize(int size) {
            viewTextSize = size;
            return this;
        }

        public Builder<T> colorCancel(int color) {
            cancelColor = color;
            return this;
        }

        public Builder<T> colorConfirm(int color) {
            confirmColor = color;
            return this;
        }

        public Builder<T> setProvinceList(List<String> list) {
            provinces = list;
            return this;
        }

        public Builder<T> setCityList(HashMap<String, ArrayList<String>> map) {
            cities = map;
            return this;
        }

        public Builder<T> setShowLine(boolean show) {
            showLine = show;
            return this;
        }

        public Builder<T> setBackground(Drawable drawable) {
            background = drawable;
            return this;
        }

        public Builder<T> setTitle(String text) {
            title = text;
            return this;
        }

        public Builder<T> setTitleColor(int color) {
            titleColor = color;
            return this;
        }

        public Builder<T> setItemColor(int color) {
            itemColor = color;
            return this;
        }

        public Builder<T> setItemSelectedColor(int color) {
            itemSelectedColor = color;
            return this;
        }

        /** The first-level and second-level names to preselect, as "first-second". */
        public Builder<T> dateChose(String text) {
            dateText = text;
            return this;
        }

        @SuppressWarnings("unchecked")
        public T build() {
            return (T) create();
        }

        protected ProCityPickerPopWin create() {
            return new ProCityPickerPopWin(this);
        }
    }
}
