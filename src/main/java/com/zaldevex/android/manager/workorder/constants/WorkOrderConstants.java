/*
 * Holds the work-order base URL, copied from ApiUrls.toreadUrl when this class is initialized.
 */
package com.zaldevex.android.manager.workorder.constants;

import com.jaltero.baselibrary.prefs.ApiUrls;

public class WorkOrderConstants {
    public static final String baseUrl = ApiUrls.toreadUrl;
}
