/*
 * Applies the same decimal rules as the meter field to the pay-number field. After each edit it
 * recomputes the balance, except when the stored city code matches the fixed value in
 * afterTextChanged.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.text.Editable;
import android.text.TextWatcher;

import com.jaltero.baselibrary.prefs.UserPreferences;

class HirePayNumberTextWatcher implements TextWatcher {

    final AddHireLifeMeterActivity activity;

    HirePayNumberTextWatcher(AddHireLifeMeterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (s.toString().contains(".")) {
            // For "2.00001", 7 - 1 - 1 = 5 digits follow the point, so the text becomes "2.0000"
            // and the cursor goes to its end.
            if (s.length() - 1 - s.toString().indexOf(".") > 4) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 4 + 1);
                this.activity.etHirePayNumber.setText(s);
                this.activity.etHirePayNumber.setSelection(s.length());
            }
        }
        // Typing just a point gives "0.", and the cursor is set to index 2, after the point.
        if (s.toString().trim().equals(".")) {
            s = "0" + s;
            this.activity.etHirePayNumber.setText(s);
            this.activity.etHirePayNumber.setSelection(2);
        }
        // "0" followed by anything other than a point, such as "07", is reduced to "0", so a whole
        // number cannot keep a leading zero.
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
            this.activity.etHirePayNumber.setText(s.subSequence(0, 1));
            this.activity.etHirePayNumber.setSelection(1);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!"110000".equals(UserPreferences.getCityCode())) {
            AddHireLifeMeterActivity.updateHireBalance(this.activity);
        }
    }
}
