/*
 * Connects ArticleInfoFragment's tab group, article list, add-article row and no-data text to its
 * fields, and routes taps on the add-article row to onViewClicked. unbind goes through
 * TraceAspect's around advice. clearFields then nulls the fragment reference and each field, and
 * detaches the click listener. The binding keeps its own reference to the add-article view, so it
 * can remove that listener even after the fragment's field has been cleared.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ArticleInfoFragment_ViewBinding implements Unbinder {
    private ArticleInfoFragment target;
    /**
     * Holds the same view as target.addArticleLin, kept by the binding as a plain View only so the
     * listener can be removed.
     */
    private View addArticleView;
    private static JoinPoint.StaticPart unbindPoint;
    
    private static void initPointcuts() {
        final Factory factory = new Factory("ArticleInfoFragment_ViewBinding.java", ArticleInfoFragment_ViewBinding.class);
        ArticleInfoFragment_ViewBinding.unbindPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.handover.inhandover.ArticleInfoFragment_ViewBinding", "", "", "", "void"), 45);
    }

    public ArticleInfoFragment_ViewBinding(final ArticleInfoFragment target, final View view) {
        this.target = target;
        target.tabLin = Utils.findRequiredViewAsType(view, R.id.tab_lin, "field 'tabLin'", RadioGroup.class);
        target.ArticleRecyclerView = Utils.findRequiredViewAsType(view, R.id.Article_recyclerView, "field 'ArticleRecyclerView'", RecyclerView.class);
        // Looked up once as a plain View because it serves both the field and the click handler.
        // The description names both in the error thrown if the id is missing.
        final View view2 = Utils.findRequiredView(view, R.id.add_article_lin, "field 'addArticleLin' and method 'onViewClicked'");
        target.addArticleLin = Utils.castView(view2, R.id.add_article_lin, "field 'addArticleLin'", LinearLayout.class);
        (this.addArticleView = view2).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                // The fragment receives the tapped view itself.
                target.onViewClicked(view);
            }
        });
        target.noData = Utils.findRequiredViewAsType(view, R.id.no_data, "field 'noData'", TextView.class);
    }

    @Override
    public void unbind() {
        try {
            TraceAspect.aspectOf().around(new ArticleInfoFragmentViewBindingAspect(new Object[] { this, Factory.makeJP(ArticleInfoFragment_ViewBinding.unbindPoint, this, this) }).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable closureAndJoinPoint) {
            throw rethrow(closureAndJoinPoint);
        }
    }

    static final void clearFields(final ArticleInfoFragment_ViewBinding articleInfoFragment_ViewBinding, final JoinPoint joinPoint) {
        final ArticleInfoFragment target = articleInfoFragment_ViewBinding.target;
        // The first clear nulls target, so a second clear fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        articleInfoFragment_ViewBinding.target = null;
        target.tabLin = null;
        target.ArticleRecyclerView = null;
        target.addArticleLin = null;
        target.noData = null;
        // Read through the binding rather than the fragment, because the fragment's addArticleLin
        // was nulled just above.
        articleInfoFragment_ViewBinding.addArticleView.setOnClickListener(null);
        articleInfoFragment_ViewBinding.addArticleView = null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initPointcuts();
    }
}
