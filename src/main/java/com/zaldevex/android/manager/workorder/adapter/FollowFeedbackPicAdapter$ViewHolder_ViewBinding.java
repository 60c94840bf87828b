/*
 * Binds and unbinds the three image views of one picture item holder. The constructor looks up
 * each view by id in the item view and stores it on the holder. unbind does not clear fields
 * itself: it hands an UnbindClosure to MethodExecutionAspect's around advice, which runs
 * unbindViews. A binding can be cleared only once, because unbindViews nulls target.
 */
package com.zaldevex.android.manager.workorder.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.MethodExecutionAspect;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FollowFeedbackPicAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FollowFeedbackPicAdapter.ViewHolder target;
    /**
     * Static description of the unbind execution, filled once by the static initializer and reused
     * for every join point that unbind builds.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static
    {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("FollowFeedbackPicAdapter$ViewHolder_ViewBinding.java", FollowFeedbackPicAdapter$ViewHolder_ViewBinding.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.workorder.adapter.FollowFeedbackPicAdapter$ViewHolder_ViewBinding", "", "", "", "void"), 31);
    }

    public FollowFeedbackPicAdapter$ViewHolder_ViewBinding(FollowFeedbackPicAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // findRequiredViewAsType throws when the id is not found in the item view, so a layout
        // missing any of these views fails while the holder is being built.
        viewHolder.mItemPicIvImg = Utils.findRequiredViewAsType(view, R.id.item_pic_iv_img, "field 'mItemPicIvImg'", PictureView.class);
        viewHolder.mItemPicIvClose = Utils.findRequiredViewAsType(view, R.id.item_pic_iv_close, "field 'mItemPicIvClose'", ImageView.class);
        viewHolder.mItemPicIvAdd = Utils.findRequiredViewAsType(view, R.id.item_pic_iv_add, "field 'mItemPicIvAdd'", ImageView.class);
    }

    @Override
    public void unbind() {
        try {
            MethodExecutionAspect aspectOf = MethodExecutionAspect.aspectOf();
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
            // The state array order, this and then the join point, must match the indices that
            // UnbindClosure.run reads.
            aspectOf.around(new UnbindClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow$ rethrows any Throwable from the advice unchanged, checked ones included,
            // through an unchecked generic cast, so this throw statement only satisfies the
            // compiler.
            throw rethrow$(throwable);
        }
    }

    static final void unbindViews(FollowFeedbackPicAdapter$ViewHolder_ViewBinding followFeedbackPicAdapter$ViewHolder_ViewBinding, JoinPoint joinPoint) {
        FollowFeedbackPicAdapter.ViewHolder viewHolder = followFeedbackPicAdapter$ViewHolder_ViewBinding.target;
        // A null target means the fields were already cleared, so a second unbind ends in
        // IllegalStateException.
        if (viewHolder != null) {
            followFeedbackPicAdapter$ViewHolder_ViewBinding.target = null;
            viewHolder.mItemPicIvImg = null;
            viewHolder.mItemPicIvClose = null;
            viewHolder.mItemPicIvAdd = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
