package com.gallera.commonlib.ui.timeweekpickerview;

import android.content.Context;

/**
 * Collects the look of an OptionsPickerView (title, colours, text sizes, wheel labels) and builds
 * it.
 */
public class OptionsPickerBuilder {
    final Context context;
    final OnOptionsSelectListener listener;
    String titleText = "";
    int subCalSize = 17;
    int titleSize = 18;
    int contentTextSize = 18;
    int cancelColor = 0xFF057DFF;
    int submitColor = 0xFF057DFF;
    int titleBgColor = 0xFFF5F5F5;
    int titleColor = 0xFF000000;
    int bgColor = 0xFFFFFFFF;
    String label1;
    String label2;
    String label3;
    int itemVisibleCount = 7;
    boolean isDialog;
    int[] textXOffsets = new int[3];

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    /** Text size of the cancel and confirm buttons. */
    public OptionsPickerBuilder setSubCalSize(int subCalSize) {
        this.subCalSize = subCalSize;
        return this;
    }

    public OptionsPickerBuilder setTitleSize(int titleSize) {
        this.titleSize = titleSize;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int submitColor) {
        this.submitColor = submitColor;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int titleBgColor) {
        this.titleBgColor = titleBgColor;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public OptionsPickerBuilder setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int contentTextSize) {
        this.contentTextSize = contentTextSize;
        return this;
    }

    /** The unit shown beside the chosen item of each wheel. */
    public OptionsPickerBuilder setLabels(String label1, String label2, String label3) {
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        return this;
    }

    /** How many items each wheel shows at once; the wheel's height follows from it. */
    public OptionsPickerBuilder setItemVisibleCount(int itemVisibleCount) {
        this.itemVisibleCount = itemVisibleCount;
        return this;
    }

    /** Shows the picker in the middle of the screen in place of the bottom. */
    public OptionsPickerBuilder isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    /** Moves each wheel's text sideways by these offsets (in dp). */
    public OptionsPickerBuilder setTextXOffset(int offset1, int offset2, int offset3) {
        this.textXOffsets = new int[]{offset1, offset2, offset3};
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(this);
    }
}
