/*
 * Binds ChangeMeasureOrderActivity's address, reason and counter views through ButterKnife and
 * routes the submit view's click to onClick. unbind clears each of these again.
 */
package com.gallera.housekeeperhire.busopp.changemeasureorder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.view.ContainsEmojiEditText;

public class ChangeMeasureOrderActivity_ViewBinding implements Unbinder {
    private ChangeMeasureOrderActivity target;

    private View clickView;

    public ChangeMeasureOrderActivity_ViewBinding(ChangeMeasureOrderActivity target) {
        // With no explicit root view, all lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeMeasureOrderActivity_ViewBinding(final ChangeMeasureOrderActivity target, View source) {
        this.target = target;

        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", ZOTextView.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'mEtContent'", ContainsEmojiEditText.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
        // The submit view is held in a field so unbind can remove its listener later.
        clickView = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        // ButterKnife's debouncing listener drops rapid repeat taps, so a double tap does not open
        // two confirmation dialogs.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ChangeMeasureOrderActivity target = this.target;
        // target is nulled on the first call, so a second unbind fails this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvAddress = null;
        target.mEtContent = null;
        target.mTvNum = null;

        // Detaching the listener stops the retained view from calling back into the activity.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
