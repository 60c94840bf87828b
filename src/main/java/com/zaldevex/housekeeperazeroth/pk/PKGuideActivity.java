/*
 * Shows a three-page swipeable guide whose last page has a button that sends a user-status update
 * to the server. The pages are inflated once in onCreate into a list that GuideAdapter passes to
 * the ViewPager without changes. A successful server call sets result code 1120 and closes the
 * screen. A failed call runs only the base callback's handling and leaves the screen open.
 */
package com.zaldevex.housekeeperazeroth.pk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.housekeeperazeroth.basemain.AzeBaseActivity;

import java.util.ArrayList;

public class PKGuideActivity extends AzeBaseActivity {

    @BindView(14726)
    ViewPager vpPkGuide;
    @BindView(13153)
    LinearLayout popPkGuide;
    /**
     * The order in this list is the page order; the adapter reads pages from it by position.
     */
    private ArrayList<View> guideViews = new ArrayList<View>();
    private GuideAdapter guideAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pk_guide_activity_4);
        ButterKnife.bind(this);
        guideViews.clear();
        // Inflated with no parent, so the root's XML layout attributes are dropped and the
        // ViewPager supplies its own layout params when it adds the view.
        View view = LayoutInflater.from(this).inflate(R.layout.pk_guide_activity,
                null);
        guideViews.add(view);
        View view1 = LayoutInflater.from(this).inflate(R.layout.pk_guide_activity_2,
                null);
        guideViews.add(view1);
        View view2 = LayoutInflater.from(this).inflate(R.layout.pk_guide_activity_3,
                null);
        // Only the third page has this button, so the status update can be sent only from the last
        // page.
        ImageView enterButton = (ImageView) view2
                .findViewById(R.id.iv_guide_second_got);
        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                updateLoginState();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        guideViews.add(view2);
        guideAdapter = new GuideAdapter(guideViews);

        vpPkGuide.setAdapter(guideAdapter);
    }

    /**
     * 更新擂台用户状态
     */
    public void updateLoginState() {
        JSONObject json = new JSONObject();
        // The request body carries only the stored user account, under the key userCode.
        json.put("userCode", UserPreferences.getUser_account());

        GateWayService.requestGateWayService(PKGuideActivity.this,
                ApiUrls.toreadUrl +"azeroth/app/arena/updateArenaUserStatus", json,
                new ContextCallback<String>(this,
                        new ResponseParser2<>(String.class, new BiweeklyCleanResponseHandler()))
                {
                    // setResult comes before finish so the caller receives 1120 in
                    // onActivityResult.
                    @Override public void onSuccess(int code, String json) {
                        super.onSuccess(code, json);
                        PKGuideActivity.this.setResult(1120);
                        PKGuideActivity.this.finish();

                    }
                    // Only the base handling runs here, and the screen stays open so the button
                    // can be tapped again.
                    @Override public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
    }

    @Override
    protected void initViews() {
    }

    /**
     * Hands out the pre-built pages without recreating them, so each page keeps its listeners
     * across swipes.
     */
    public class GuideAdapter extends PagerAdapter {
        private ArrayList<View> views;

        public GuideAdapter(ArrayList<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself as the key, so comparing identities is
            // enough.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position));
        }

        /**
         * Adds the stored page to the pager. Index 0 only places it first among the children,
         * because the pager positions pages by item position and not by child order.
         */
        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(views.get(position), 0);
            return views.get(position);
        }
    }
}
