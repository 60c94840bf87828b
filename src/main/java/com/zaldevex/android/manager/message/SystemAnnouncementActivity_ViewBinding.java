/*
 * Connects a SystemAnnouncementActivity to its layout. The constructor looks up ten views, stores
 * them in the activity's fields and makes the tv_njump view call onViewClicked on a debounced
 * click. unbind is routed through TraceAspect's around advice with a JoinPoint built from a static
 * part prepared at class load, and releaseBindings clears every field and the listener again. A
 * binding can be released only once; a second release throws.
 */
package com.zaldevex.android.manager.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SystemAnnouncementActivity_ViewBinding implements Unbinder {
    private SystemAnnouncementActivity target;
    private View viewNjump;
    private static JoinPoint.StaticPart unbindStaticPart = null;

    static {
        Factory factory = new Factory("SystemAnnouncementActivity_ViewBinding.java", SystemAnnouncementActivity_ViewBinding.class);
        unbindStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.message.SystemAnnouncementActivity_ViewBinding", "", "", "", "void"), 56);
    }

    /**
     * Uses the window's decor view as the root searched for every view id.
     */
    public SystemAnnouncementActivity_ViewBinding(SystemAnnouncementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SystemAnnouncementActivity_ViewBinding(SystemAnnouncementActivity target, View source) {
        this.target = target;
        // Each lookup uses ButterKnife's required form, which throws when the id is absent or the
        // view has another type; the quoted text names the field in that error message.
        target.mTvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'mTvNoticeTitle'", TextView.class);
        target.mTvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'mTvNoticeContent'", TextView.class);
        target.mTvNoticeTime = Utils.findRequiredViewAsType(source, R.id.tv_notice_time, "field 'mTvNoticeTime'", TextView.class);
        target.mLlNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'mLlNormal'", LinearLayout.class);
        target.mTvNtitle = Utils.findRequiredViewAsType(source, R.id.tv_ntitle, "field 'mTvNtitle'", TextView.class);
        target.mTvNtime = Utils.findRequiredViewAsType(source, R.id.tv_ntime, "field 'mTvNtime'", TextView.class);
        target.mTvNcontent = Utils.findRequiredViewAsType(source, R.id.tv_ncontent, "field 'mTvNcontent'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_njump, "field 'mTvNjump' and method 'onViewClicked'");
        target.mTvNjump = Utils.castView(view, R.id.tv_njump, "field 'mTvNjump'", TextView.class);
        // The view is kept so releaseBindings can remove its click listener.
        this.viewNjump = view;
        // DebouncingOnClickListener drops clicks that come too close after one another, so a quick
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mRlPush = Utils.findRequiredViewAsType(source, R.id.rl_push, "field 'mRlPush'", RelativeLayout.class);
        target.mLlBody = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'mLlBody'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        try {
            JoinPoint makeJP = Factory.makeJP(unbindStaticPart, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] args = {this, makeJP};
            aspectOf.around(new SystemAnnouncementViewBindingVoidAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void releaseBindings(SystemAnnouncementActivity_ViewBinding binding, JoinPoint joinPoint) {
        // Clearing target first marks the binding as released; a second call finds null and throws
        // IllegalStateException.
        SystemAnnouncementActivity target = binding.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        binding.target = null;
        target.mTvNoticeTitle = null;
        target.mTvNoticeContent = null;
        target.mTvNoticeTime = null;
        target.mLlNormal = null;
        target.mTvNtitle = null;
        target.mTvNtime = null;
        target.mTvNcontent = null;
        target.mTvNjump = null;
        target.mRlPush = null;
        target.mLlBody = null;
        // The listener is removed so the view no longer calls back into the released activity.
        binding.viewNjump.setOnClickListener(null);
        binding.viewNjump = null;
    }

    /* Rethrows the aspect's throwable unchecked, without wrapping it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
