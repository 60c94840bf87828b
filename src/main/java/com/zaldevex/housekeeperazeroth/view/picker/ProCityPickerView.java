package com.zaldevex.housekeeperazeroth.view.picker;

import android.content.Context;

/**
 * The ranking header's form of the two-column picker (ProCityPickerPopWin): the same picker,
 * built through its own Builder.
 */
public class ProCityPickerView extends ProCityPickerPopWin {

    protected ProCityPickerView(Builder builder) {
        super(builder);
    }

    public static class Builder extends ProCityPickerPopWin.Builder<ProCityPickerView> {
        public Builder(Context context, OnProCityPickCompleteListener listener) {
            super(context, listener);
        }

        @Override
        protected ProCityPickerPopWin create() {
            return new ProCityPickerView(this);
        }
    }
}
