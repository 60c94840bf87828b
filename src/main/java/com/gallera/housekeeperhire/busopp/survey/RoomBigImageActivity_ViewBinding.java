/*
 * Binds RoomBigImageActivity's four view fields by resource id and wires the back view's click to
 * onViewClicked. unbind clears the fields and the listener, and throws if called twice. The
 * one-argument constructor searches the window's decor view.
 */
package com.gallera.housekeeperhire.busopp.survey;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gallera.housekeeperhire.R;

public class RoomBigImageActivity_ViewBinding implements Unbinder {
    private RoomBigImageActivity target;

    /**
     * tv_back has no activity field; it is kept only so unbind can remove its listener.
     */
    private View backView;

    public RoomBigImageActivity_ViewBinding(RoomBigImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RoomBigImageActivity_ViewBinding(final RoomBigImageActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, if the layout lacks the id or the view
        // has a different type.
        target.mSdvRoomPhoto = Utils.findRequiredViewAsType(source, R.id.sdv_room_photo, "field 'mSdvRoomPhoto'", SimpleDraweeView.class);
        target.mTvRoomTitle = Utils.findRequiredViewAsType(source, R.id.tv_room_title, "field 'mTvRoomTitle'", TextView.class);
        target.mTvRoomDesc = Utils.findRequiredViewAsType(source, R.id.tv_room_desc, "field 'mTvRoomDesc'", TextView.class);
        target.mRvRoomList = Utils.findRequiredViewAsType(source, R.id.rv_room_list, "field 'mRvRoomList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is not passed on, because onViewClicked takes no argument.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RoomBigImageActivity target = this.target;
        // target is cleared before the fields are, so a repeat call always fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSdvRoomPhoto = null;
        target.mTvRoomTitle = null;
        target.mTvRoomDesc = null;
        target.mRvRoomList = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
