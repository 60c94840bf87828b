package com.gallera.im.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.im.R;
import com.zaldevex.ziroomcustomer.im.widget.kpswitch.widget.KPSwitchRootLinearLayout;
import com.zaldevex.ziroomcustomer.im.widget.titlebar2.TitleBar;
import com.zaldevex.ziroomcustomer.im.widget.unread.UnReadView;

/**
 * Assigns ChatRecordActivity's title bar, message list, unread view and root layout from the
 * layout by id. unbind nulls those four fields, and calling it a second time throws.
 */
public class ChatRecordActivity_ViewBinding implements Unbinder {
    private ChatRecordActivity target;

    public ChatRecordActivity_ViewBinding(ChatRecordActivity target) {
        // The window's decor view is the search root when no source view is given.
        this(target, target.getWindow().getDecorView());
    }

    public ChatRecordActivity_ViewBinding(ChatRecordActivity target, View source) {
        this.target = target;

        // Each lookup both finds the view and checks its type, so a missing view or a type
        // mismatch fails while binding.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.mMsgRv = Utils.findRequiredViewAsType(source, R.id.msg_rv, "field 'mMsgRv'", RecyclerView.class);
        target.mUnreadView = Utils.findRequiredViewAsType(source, R.id.unread_view, "field 'mUnreadView'", UnReadView.class);
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", KPSwitchRootLinearLayout.class);
    }

    @Override
    public void unbind() {
        ChatRecordActivity target = this.target;
        // target is cleared before the fields, so a repeated unbind stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mMsgRv = null;
        target.mUnreadView = null;
        target.mRootView = null;
    }
}
