/*
 * Full-screen popup inflated from pop_show_window, whose three text entries pass clicks to the
 * caller's listener, and which closes when a release lands above content_layout. The touch handler
 * reads the content view through accessContentView, which sends the read through ExecutionAspect's
 * around advice and PopupContentViewClosure back to getContentView.
 */
package com.zaldevex.android.manager.recommend;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zaldevex.ExecutionAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ShowPopupFromBottom extends PopupWindow {
    /**
     * Join-point description shared by every instance; the static block fills it before any
     * accessor call uses it.
     */
    private static JoinPoint.StaticPart accessStaticPart = null;

    private View contentView;

    private TextView questionText;

    private TextView suggestText;

    private final TextView remarkText;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ShowPopupFromBottom.java", ShowPopupFromBottom.class);
        // Records the accessor's declaring class, parameter and View return type, so the aspect
        // treats the read as a method execution.
        accessStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.recommend.ShowPopupFromBottom", "com.zaldevex.android.manager.recommend.ShowPopupFromBottom", "x0", "", "android.view.View"), 22);
    }

    // Reads the content view through the aspect's around advice.
    static View accessContentView(ShowPopupFromBottom showPopupFromBottom) {
        try {
            JoinPoint joinPoint = Factory.makeJP(accessStaticPart, null, null, showPopupFromBottom);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            // PopupContentViewClosure expects exactly this order: popup first, join point second.
            Object[] state = {showPopupFromBottom, joinPoint};
            return (View) aspect.around(new PopupContentViewClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Anything the advice throws, checked or not, leaves through rethrow unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Body reached once the advice proceeds; the join point is unused and the field set in the
     * constructor is returned.
     */
    static final View getContentView(ShowPopupFromBottom showPopupFromBottom, JoinPoint joinPoint) {
        return showPopupFromBottom.contentView;
    }

    public ShowPopupFromBottom(Activity activity, View.OnClickListener onClickListener) {
        super(activity);
        this.contentView = ((LayoutInflater) activity.getSystemService("layout_inflater")).inflate(R.layout.pop_show_window, (ViewGroup) null);
        this.questionText = (TextView) this.contentView.findViewById(R.id.question_txt);
        this.suggestText = (TextView) this.contentView.findViewById(R.id.suggest_txt);
        this.remarkText = (TextView) this.contentView.findViewById(R.id.remark_txt);
        this.questionText.setOnClickListener(onClickListener);
        this.suggestText.setOnClickListener(onClickListener);
        this.remarkText.setOnClickListener(onClickListener);
        setContentView(this.contentView);
        // The popup covers the window and receives every
        // touch.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.anim_show_popupwindow);
        setBackgroundDrawable(new ColorDrawable(-1342177280));
        this.contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A release at y 100 against a top of 400 dismisses the popup; one at y 450 does
                // not.
                int top = ShowPopupFromBottom.accessContentView(ShowPopupFromBottom.this).findViewById(R.id.content_layout).getTop();
                int y = (int) motionEvent.getY();
                // Dismissal happens on release, not on press.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP && y < top) {
                    ShowPopupFromBottom.this.dismiss();
                }
                // Returning true consumes every touch on the content view, including the press
                // before the release.
                return true;
            }
        });
    }

    /**
     * The cast to the type parameter lets a checked Throwable escape without a throws clause; the
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
