package com.zaldevex.android.manager.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LiveListActivity_ViewBinding implements Unbinder {
    private LiveListActivity target;
    private static JoinPoint.StaticPart unbindStaticPart = null;

    static {
        Factory factory = new Factory("LiveListActivity_ViewBinding.java", LiveListActivity_ViewBinding.class);
        unbindStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.mine.LiveListActivity_ViewBinding", "", "", "", "void"), 33);
    }

    public LiveListActivity_ViewBinding(LiveListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LiveListActivity_ViewBinding(LiveListActivity target, View source) {
        this.target = target;
        target.commonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'commonTitles'", ReformCommonTitles.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_live_list, "field 'recyclerView'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        try {
            JoinPoint makeJP = Factory.makeJP(unbindStaticPart, this, this);
            TraceAspect.aspectOf().around(new LiveListBindClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void unbindBody(LiveListActivity_ViewBinding binding, JoinPoint joinPoint) {
        LiveListActivity target = binding.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        binding.target = null;
        target.commonTitles = null;
        target.refreshLayout = null;
        target.recyclerView = null;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
