/*
 * Binds ChangeMeasureOrderResultActivity's title, icon, two text views and button, and routes
 * button clicks to onClick(View). unbind clears each field and detaches the listener.
 */
package com.gallera.housekeeperhire.busopp.changemeasureorder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;

public class ChangeMeasureOrderResultActivity_ViewBinding implements Unbinder {
    private ChangeMeasureOrderResultActivity target;

    private View buttonView;

    public ChangeMeasureOrderResultActivity_ViewBinding(ChangeMeasureOrderResultActivity target) {
        // With no explicit root view, all lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeMeasureOrderResultActivity_ViewBinding(final ChangeMeasureOrderResultActivity target, View source) {
        this.target = target;

        target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mCommonTitle'", CommonTitleView.class);
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mTvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'mTvContentTitle'", ZOTextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", ZOTextView.class);
        // A single lookup serves two roles: the view is cast to ZOTextView for the mTvButton field
        // and also used as the click source.
        buttonView = Utils.findRequiredView(source, R.id.tv_button, "field 'mTvButton' and method 'onClick'");
        target.mTvButton = Utils.castView(buttonView, R.id.tv_button, "field 'mTvButton'", ZOTextView.class);
        // The clicked view is passed through so onClick can compare its id with tv_button.
        // Debouncing drops rapid repeat taps, so the renew detail page is not opened twice.
        buttonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChangeMeasureOrderResultActivity target = this.target;
        // target is nulled on the first call, so calling unbind again throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind these fields are null, so activity code that touches them later would get
        // null views.
        target.mCommonTitle = null;
        target.mIvIcon = null;
        target.mTvContentTitle = null;
        target.mTvContent = null;
        target.mTvButton = null;

        // Removing the listener stops the retained button from calling back into an activity whose
        // bindings are gone.
        buttonView.setOnClickListener(null);
        buttonView = null;
    }
}
