/*
 * Callback that receives a list of string results in one call.
 */
package com.gallera.housekeeperownerreport.c;

import java.util.List;

public interface OnResultListener {
    void onResult(List<String> result);
}
