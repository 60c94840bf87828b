/*
 * Connects an article row's views to the fields of ArticleAdapter.ViewHolder, and disconnects them
 * again. The constructor looks up each view by id under the row view and stores it in the holder.
 * unbind goes through TraceAspect's around advice, and clearFields nulls the holder reference and
 * every field the constructor set. The static block builds the static part of the unbind join
 * point when the class loads, before any unbind can run.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ArticleAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first clearFields, so it also marks whether the
     * bindings are still live.
     */
    private ArticleAdapter.ViewHolder target;
    private static JoinPoint.StaticPart unbindPoint;
    
    private static void initPointcuts() {
        final Factory factory = new Factory("ArticleAdapter$ViewHolder_ViewBinding.java", ArticleAdapter$ViewHolder_ViewBinding.class);
        ArticleAdapter$ViewHolder_ViewBinding.unbindPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.handover.inhandover.ArticleAdapter$ViewHolder_ViewBinding", "", "", "", "void"), 37);
    }

    public ArticleAdapter$ViewHolder_ViewBinding(final ArticleAdapter.ViewHolder target, final View view) {
        this.target = target;
        // Each lookup throws if the id is absent from the row or the view is not of the given
        // class, and the quoted text names the field in that error.
        target.addPhoto = Utils.findRequiredViewAsType(view, R.id.add_photo, "field 'addPhoto'", ImageView.class);
        target.bigClass = Utils.findRequiredViewAsType(view, R.id.big_class, "field 'bigClass'", TextView.class);
        target.article = Utils.findRequiredViewAsType(view, R.id.article, "field 'article'", TextView.class);
        target.num = Utils.findRequiredViewAsType(view, R.id.num, "field 'num'", TextView.class);
        target.smallClass = Utils.findRequiredViewAsType(view, R.id.small_class, "field 'smallClass'", TextView.class);
        target.brand = Utils.findRequiredViewAsType(view, R.id.brand, "field 'brand'", TextView.class);
        target.price = Utils.findRequiredViewAsType(view, R.id.price, "field 'price'", TextView.class);
        target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        // This sets the holder's own LinearLayout field bound to item_view, which hides
        // RecyclerView.ViewHolder's itemView of the same name; it is not the row root.
        target.itemView = Utils.findRequiredViewAsType(view, R.id.item_view, "field 'itemView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        try {
            // The binding and a join point that carries it as both this and target are wrapped in
            // a closure for the advice, and any throwable that escapes is rethrown unchanged.
            TraceAspect.aspectOf().around(new ArticleAdapterViewHolderBindingAspect(new Object[] { this, Factory.makeJP(ArticleAdapter$ViewHolder_ViewBinding.unbindPoint, this, this) }).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable closureAndJoinPoint) {
            throw rethrow(closureAndJoinPoint);
        }
    }

    static final void clearFields(final ArticleAdapter$ViewHolder_ViewBinding articleAdapter$ViewHolder_ViewBinding, final JoinPoint joinPoint) {
        final ArticleAdapter.ViewHolder target = articleAdapter$ViewHolder_ViewBinding.target;
        // A second clear finds target already null and fails here instead of silently succeeding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        articleAdapter$ViewHolder_ViewBinding.target = null;
        target.addPhoto = null;
        target.bigClass = null;
        target.article = null;
        target.num = null;
        target.smallClass = null;
        target.brand = null;
        target.price = null;
        target.title = null;
        target.itemView = null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates unchanged, checked or
        // not. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    static {
        initPointcuts();
    }
}
