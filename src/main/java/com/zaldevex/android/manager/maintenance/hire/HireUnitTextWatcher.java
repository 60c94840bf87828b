/*
 * Keeps the unit field a well-formed decimal as the user types. Unlike the meter and pay watchers,
 * it triggers no balance update, and its before and after hooks do nothing.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.text.Editable;
import android.text.TextWatcher;

class HireUnitTextWatcher implements TextWatcher {

    final AddHireLifeMeterActivity activity;

    HireUnitTextWatcher(AddHireLifeMeterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (s.toString().contains(".")) {
            // More than four digits after the point are dropped: "3.141592" becomes "3.1415", and
            // the cursor moves to the end.
            if (s.length() - 1 - s.toString().indexOf(".") > 4) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 4 + 1);
                this.activity.etHireUnit.setText(s);
                this.activity.etHireUnit.setSelection(s.length());
            }
        }
        // A bare point is rewritten as "0." so the value always has an integer part.
        if (s.toString().trim().equals(".")) {
            s = "0" + s;
            this.activity.etHireUnit.setText(s);
            this.activity.etHireUnit.setSelection(2);
        }
        // A leading zero followed by a digit collapses to "0", so "09" becomes "0" rather than
        // "9".
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
            this.activity.etHireUnit.setText(s.subSequence(0, 1));
            this.activity.etHireUnit.setSelection(1);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
