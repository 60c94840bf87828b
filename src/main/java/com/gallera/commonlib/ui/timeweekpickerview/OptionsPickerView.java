package com.gallera.commonlib.ui.timeweekpickerview;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallera.commonlib.R;
import com.gallera.commonlib.ui.pickerview.adapter.WheelAdapter;
import com.gallera.commonlib.ui.pickerview.lib.WheelView;
import com.gallera.commonlib.ui.pickerview.view.BasePickerDialog;

import java.util.List;

/**
 * A bottom picker of up to three independent wheels (setNPicker) or one wheel (setPicker). On
 * confirm the listener gets the index on each wheel (0 for a wheel not shown); cancel only
 * closes it.
 */
public class OptionsPickerView<T> extends BasePickerDialog implements View.OnClickListener {
    private final OnOptionsSelectListener listener;
    private final WheelView[] wheels = new WheelView[3];
    private final int[] selectOptions = new int[3];
    private final boolean dialogStyle;

    OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context);
        this.listener = builder.listener;
        this.dialogStyle = builder.isDialog;
        initViews();
        initAnim();
        initEvents();
        LayoutInflater.from(context).inflate(R.layout.pickerview_time, contentContainer);
        TextView titleView = (TextView) findViewById(R.id.tvTitle);
        Button submitButton = (Button) findViewById(R.id.btnSubmit);
        Button cancelButton = (Button) findViewById(R.id.btnCancel);
        submitButton.setTag("submit");
        cancelButton.setTag("cancel");
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        titleView.setText(builder.titleText);
        titleView.setTextColor(builder.titleColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleSize);
        submitButton.setTextColor(builder.submitColor);
        cancelButton.setTextColor(builder.cancelColor);
        submitButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.subCalSize);
        cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.subCalSize);
        findViewById(R.id.rv_topbar).setBackgroundColor(builder.titleBgColor);

        LinearLayout wheelContainer = (LinearLayout) findViewById(R.id.timepicker);
        wheelContainer.removeAllViews();
        wheelContainer.setBackgroundColor(builder.bgColor);
        String[] labels = {builder.label1, builder.label2, builder.label3};
        float density = context.getResources().getDisplayMetrics().density;
        // Each row of a wheel is about twice the text size high.
        int wheelHeight = (int) (builder.itemVisibleCount * builder.contentTextSize * 2 * density);
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = new WheelView(context);
            wheel.setTextSize(builder.contentTextSize);
            if (labels[i] != null) {
                wheel.setLabel(labels[i]);
            }
            wheel.setCyclic(false);
            wheel.setTranslationX(builder.textXOffsets[i] * density);
            wheel.setVisibility(View.GONE);
            wheelContainer.addView(wheel, new LinearLayout.LayoutParams(0, wheelHeight, 1f));
            wheels[i] = wheel;
        }
    }

    /** The indices the wheels start on; applied by the next setPicker/setNPicker. */
    public void setSelectOptions(int option1, int option2, int option3) {
        selectOptions[0] = option1;
        selectOptions[1] = option2;
        selectOptions[2] = option3;
    }

    /** The index the first wheel starts on. */
    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    @Override
    public boolean isDialog() {
        return dialogStyle;
    }

    /** One wheel of the given items. */
    public void setPicker(List<T> options1) {
        setNPicker(options1, null, null);
    }

    /** Up to three wheels, each with its own items; a null list leaves its wheel out. */
    public void setNPicker(List<T> options1, List<?> options2, List<?> options3) {
        List<?>[] options = {options1, options2, options3};
        for (int i = 0; i < wheels.length; i++) {
            if (options[i] == null) {
                wheels[i].setVisibility(View.GONE);
                continue;
            }
            wheels[i].setAdapter(new ListWheelAdapter(options[i]));
            int selected = selectOptions[i];
            wheels[i].setCurrentItem(selected >= 0 && selected < options[i].size() ? selected : 0);
            wheels[i].setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if ("submit".equals(v.getTag()) && listener != null) {
            listener.onOptionsSelect(currentIndex(0), currentIndex(1), currentIndex(2), clickView);
        }
        dismiss();
    }

    private int currentIndex(int wheel) {
        return wheels[wheel].getVisibility() == View.VISIBLE ? wheels[wheel].getCurrentItem() : 0;
    }

    /** The items of one wheel, shown by their toString. */
    private static class ListWheelAdapter implements WheelAdapter<Object> {
        private final List<?> items;

        ListWheelAdapter(List<?> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public Object getItem(int index) {
            return index >= 0 && index < items.size() ? items.get(index) : "";
        }

        @Override
        public int indexOf(Object o) {
            return items.indexOf(o);
        }
    }
}
