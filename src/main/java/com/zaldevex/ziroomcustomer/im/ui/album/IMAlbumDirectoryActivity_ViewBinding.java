/*
 * Binds and releases the RecyclerView and title bar of IMAlbumDirectoryActivity under
 * ButterKnife's Unbinder contract. The constructors look both views up by id and store them on the
 * activity. unbind sends the call through TraceAspect's around advice to unbindBody, which clears
 * them. The activity stays in target until unbinding, and a second unbind fails.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.widget.titlebar.CommonTitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class IMAlbumDirectoryActivity_ViewBinding implements Unbinder {
    private IMAlbumDirectoryActivity target;
    /**
     * Method-execution descriptor for unbind, built once by the static block and reused on every
     * call.
     */
    private static JoinPoint.StaticPart unbindJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("IMAlbumDirectoryActivity_ViewBinding.java", IMAlbumDirectoryActivity_ViewBinding.class);
        unbindJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "unbind", "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumDirectoryActivity_ViewBinding", "", "", "", "void"), 34);
    }

    public IMAlbumDirectoryActivity_ViewBinding(IMAlbumDirectoryActivity iMAlbumDirectoryActivity) {
        // Searches from the window's decor view, so the activity's content must already be in
        // place for the required lookups to succeed.
        this(iMAlbumDirectoryActivity, iMAlbumDirectoryActivity.getWindow().getDecorView());
    }

    public IMAlbumDirectoryActivity_ViewBinding(IMAlbumDirectoryActivity iMAlbumDirectoryActivity, View view) {
        this.target = iMAlbumDirectoryActivity;
        // findRequiredViewAsType fails instead of returning null if an id is missing or has the
        // wrong view type; the quoted string names the field in that error.
        iMAlbumDirectoryActivity.mDirRv = Utils.findRequiredViewAsType(view, R.id.im_album_rv_dir, "field 'mDirRv'", RecyclerView.class);
        iMAlbumDirectoryActivity.commonTitleBar = Utils.findRequiredViewAsType(view, R.id.ctb_title_bar, "field 'commonTitleBar'", CommonTitleBar.class);
    }

    /**
     * Nulling target before the fields makes any repeated unbind throw "Bindings already cleared."
     */
    static final void unbindBody(IMAlbumDirectoryActivity_ViewBinding iMAlbumDirectoryActivity_ViewBinding, JoinPoint joinPoint) {
        IMAlbumDirectoryActivity iMAlbumDirectoryActivity = iMAlbumDirectoryActivity_ViewBinding.target;
        if (iMAlbumDirectoryActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            iMAlbumDirectoryActivity_ViewBinding.target = null;
            iMAlbumDirectoryActivity.mDirRv = null;
            iMAlbumDirectoryActivity.commonTitleBar = null;
        }
    }

    @Override
    public void unbind() {
        try {
            JoinPoint makeJP = Factory.makeJP(unbindJoinPoint, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // unbindBody runs only when the advice runs this closure, which carries this binding
            // and its join point.
            aspectOf.around(new IMAlbumDirectoryActivity_ViewBinding$UnbindClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
