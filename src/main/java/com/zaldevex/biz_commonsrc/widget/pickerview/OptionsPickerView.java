package com.zaldevex.biz_commonsrc.widget.pickerview;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * 条件选择器: up to three wheels. setPicker links them (the second wheel shows the items under
 * the first one's choice, the third those under the first two), setNPicker sets three independent
 * lists. On confirm the listener hears the index on each wheel (0 for a wheel not shown).
 */
public class OptionsPickerView extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener listener;
    private final WheelView[] wheels = new WheelView[3];
    private final int[] selectOptions;
    private List<?> linked2;
    private List<?> linked3;

    OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context, builder.titleText, builder.bgColor, builder.isDialog, builder.outSideCancelable);
        this.listener = builder.listener;
        this.selectOptions = new int[]{builder.option1, builder.option2, builder.option3};
        boolean[] cyclic = {builder.cyclic1, builder.cyclic2, builder.cyclic3};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = addWheel(builder.contentTextSize, builder.dividerType, builder.dividerColor,
                    builder.textColorOut, builder.textColorCenter, cyclic[i], null);
            wheels[i].setVisibility(View.GONE);
        }
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selectOptions[0] = option1;
        selectOptions[1] = option2;
        selectOptions[2] = option3;
    }

    /** Linked wheels: options2.get(i) lists the items under options1's item i, options3.get(i).get(j) those under both. */
    public <T> void setPicker(List<T> options1, List<? extends List<?>> options2, List<? extends List<? extends List<?>>> options3) {
        linked2 = options2;
        linked3 = options3;
        showWheel(0, options1, selectOptions[0]);
        wheels[0].setOnItemSelectedListener(options2 == null ? null : new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateLinked(index, 0);
            }
        });
        wheels[1].setOnItemSelectedListener(options3 == null ? null : new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                showWheel(2, childAt(childAt(linked3, wheels[0].getCurrentItem()), index), 0);
            }
        });
        if (options2 != null) {
            showWheel(1, childAt(options2, wheels[0].getCurrentItem()), selectOptions[1]);
        }
        if (options3 != null) {
            showWheel(2, childAt(childAt(options3, wheels[0].getCurrentItem()), wheels[1].getCurrentItem()), selectOptions[2]);
        }
    }

    /** Independent wheels; a null list leaves its wheel out. */
    public <T> void setNPicker(List<T> options1, List<?> options2, List<?> options3) {
        linked2 = null;
        linked3 = null;
        List<?>[] options = {options1, options2, options3};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setOnItemSelectedListener(null);
            if (options[i] == null) {
                wheels[i].setVisibility(View.GONE);
            } else {
                showWheel(i, options[i], selectOptions[i]);
            }
        }
    }

    private void updateLinked(int index1, int index2) {
        if (linked2 != null) {
            showWheel(1, childAt(linked2, index1), index2);
        }
        if (linked3 != null) {
            showWheel(2, childAt(childAt(linked3, index1), wheels[1].getCurrentItem()), 0);
        }
    }

    private static List<?> childAt(List<?> lists, int index) {
        if (lists == null || index < 0 || index >= lists.size()) {
            return null;
        }
        return (List<?>) lists.get(index);
    }

    private void showWheel(int wheel, List<?> items, int selected) {
        if (items == null) {
            items = java.util.Collections.emptyList();
        }
        wheels[wheel].setAdapter(new ArrayWheelAdapter<>(items));
        wheels[wheel].setCurrentItem(selected >= 0 && selected < items.size() ? selected : 0);
        wheels[wheel].setVisibility(View.VISIBLE);
    }

    private int currentIndex(int wheel) {
        return wheels[wheel].getVisibility() == View.VISIBLE ? wheels[wheel].getCurrentItem() : 0;
    }

    @Override
    protected boolean onSubmit() {
        if (listener != null) {
            listener.onOptionsSelect(currentIndex(0), currentIndex(1), currentIndex(2), clickView);
        }
        return true;
    }

    /** Collects the look and the start indices of the picker; build() makes it. */
    public static class OptionsPickerBuilder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String titleText = "";
        private int dividerColor = 0xFFD5D5D5;
        private int bgColor = 0xFFFFFFFF;
        private WheelView.DividerType dividerType = WheelView.DividerType.FILL;
        private int textColorOut = 0xFFA8A8A8;
        private int textColorCenter = 0xFF2A2A2A;
        private int contentTextSize = 18;
        private boolean isDialog;
        private boolean cyclic1;
        private boolean cyclic2;
        private boolean cyclic3;
        private int option1;
        private int option2;
        private int option3;
        private boolean outSideCancelable = true;

        public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public OptionsPickerBuilder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public OptionsPickerBuilder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public OptionsPickerBuilder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public OptionsPickerBuilder setDividerType(WheelView.DividerType dividerType) {
            this.dividerType = dividerType;
            return this;
        }

        public OptionsPickerBuilder setTextColorOut(int textColorOut) {
            this.textColorOut = textColorOut;
            return this;
        }

        public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public OptionsPickerBuilder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public OptionsPickerBuilder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            this.cyclic1 = cyclic1;
            this.cyclic2 = cyclic2;
            this.cyclic3 = cyclic3;
            return this;
        }

        public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
            this.option1 = option1;
            this.option2 = option2;
            this.option3 = option3;
            return this;
        }

        public OptionsPickerBuilder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
