/*
 * Keeps the meter-number field a well-formed decimal while the user types. After each change it
 * recomputes the hire balance, unless the stored city code equals the one fixed value tested
 * below.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.text.Editable;
import android.text.TextWatcher;

import com.jaltero.baselibrary.prefs.UserPreferences;

class HireMeterNumberTextWatcher implements TextWatcher {

    final AddHireLifeMeterActivity activity;

    HireMeterNumberTextWatcher(AddHireLifeMeterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (s.toString().contains(".")) {
            // Caps the field at four digits after the point. For "1.23456" the point is at index
            // 1, and 7 - 1 - 1 = 5 > 4, so the text is cut to subSequence(0, 6) = "1.2345" and the
            // cursor moves to the end.
            if (s.length() - 1 - s.toString().indexOf(".") > 4) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 4 + 1);
                this.activity.etHireMeterNumber.setText(s);
                this.activity.etHireMeterNumber.setSelection(s.length());
            }
        }
        // A lone "." becomes "0.", with the cursor placed after the point.
        if (s.toString().trim().equals(".")) {
            s = "0" + s;
            this.activity.etHireMeterNumber.setText(s);
            this.activity.etHireMeterNumber.setSelection(2);
        }
        // A leading zero not followed by a point is cut back to a single "0". For example, "05"
        // becomes "0" and the 5 is dropped rather than kept.
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
            this.activity.etHireMeterNumber.setText(s.subSequence(0, 1));
            this.activity.etHireMeterNumber.setSelection(1);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!"110000".equals(UserPreferences.getCityCode())) {
            AddHireLifeMeterActivity.updateHireBalance(this.activity);
        }
    }
}
