/*
 * Contract for a banner page: build its view, then bind data per position.
 */
package com.zaldevex.commonui.feedback.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
