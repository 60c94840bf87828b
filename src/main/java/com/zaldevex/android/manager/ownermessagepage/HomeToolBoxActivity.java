/*
 * Activity that shows a ToolBoxFragment below a CommonTitles bar. Its fetchIntents and initViews
 * overrides each wrap their work in a join point and a closure that go to TraceAspect's around
 * method, and the real steps live in static bodies. loadParentId copies the parentId intent extra
 * into a field. showToolBox sets up the title bar and adds the fragment, reading that field as it
 * does so. The id reaches the fragment only if fetchIntents has already stored it by the time
 * initViews runs.
 */
package com.zaldevex.android.manager.ownermessagepage;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitles;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.service.ToolBoxFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class HomeToolBoxActivity extends GodActivity {
    /**
     * Static parts for fetchIntents (tjp_2) and initViews (tjp_1). Both are null until
     * ajc$preClinit runs during class initialization.
     */
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    /**
     * Set from the launching intent's parentId extra. It stays null if that extra is missing or if
     * fetchIntents has not run yet.
     */
    private String parentId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_home_toolbox_layout;
    }

    @Override
    public void initViews() {
        try {
            JoinPoint ajc$tjp_0 = Factory.makeJP(ajc$tjp_1, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The B closure receives the activity at index 0 and the join point at index 1.
            Object[] state = {this, ajc$tjp_0};
            aspect.around(new HomeToolBoxActivityBAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void fetchIntents() {
        try {
            JoinPoint ajc$tjp_0 = Factory.makeJP(ajc$tjp_2, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, ajc$tjp_0};
            aspect.around(new HomeToolBoxActivityAAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void showToolBox(HomeToolBoxActivity activity, JoinPoint joinPoint) {
        // Expects the layout to contain a CommonTitles view with id titles. If it is absent,
        // findViewById returns null and the next call throws.
        final CommonTitles titles = activity.findViewById(R.id.titles);
        titles.setMiddleTitle("工具箱");
        // Only the back button is overridden, and pressing it finishes the activity.
        titles.setOnTitleClickListener(new CommonTitles.TitleClickAdapter() {
            @Override
            public void onBackButtonClick() {
                activity.finish();
            }
        });
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        ToolBoxFragment fragment = ToolBoxFragment.newInstance();
        // The fragment arguments switch off its own title and top holder view and pass on the
        // parent id, which may be null.
        Bundle bundle = new Bundle();
        bundle.putBoolean("showTitle", false);
        bundle.putString("parentId", activity.parentId);
        bundle.putBoolean("showTopHolderView", false);
        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.layout_content_view, fragment);
        // commitAllowingStateLoss lets the add go ahead even after the activity state has been
        // saved, but then the transaction can be lost if the state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * The join point is not used; this only copies the extra into the field.
     */
    static final void loadParentId(HomeToolBoxActivity activity, JoinPoint jp) {
        activity.parentId = activity.getIntent().getStringExtra("parentId");
    }

    /*##################### AspectJ #####################*/
    static {
        ajc$preClinit();
    }

    /**
     * Builds both static join point parts before any instance method can pass them to makeJP.
     */
    private static void ajc$preClinit() {
        Factory ajc$JoinPointFactory = new Factory("HomeToolBoxActivity.java", HomeToolBoxActivity.class);
        ajc$tjp_2 = ajc$JoinPointFactory.makeSJP(JoinPoint.METHOD_EXECUTION, ajc$JoinPointFactory.makeMethodSig("1", "fetchIntents", "com.zaldevex.android.manager.ownermessagepage.HomeToolBoxActivity", "", "", "", "void"), 31);
        ajc$tjp_1 = ajc$JoinPointFactory.makeSJP(JoinPoint.METHOD_EXECUTION, ajc$JoinPointFactory.makeMethodSig("1", "initViews", "com.zaldevex.android.manager.ownermessagepage.HomeToolBoxActivity", "", "", "", "void"), 36);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
