package com.zaldevex.android.manager.petrelplan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.android.volley.VolleyError;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.PetrelPagerAdapter;
import com.zaldevex.android.manager.adapter.StatusAdapter;
import com.zaldevex.android.manager.bean.StatusItem;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Lets TraceAspect's around advice proceed into PetrelPlansActivity.getTabGroup_aroundBody6; the state holds its arguments in order,
 * the join point last.
 */
public class PetrelPlansTabGroupAccessClosure extends AroundClosure {
    public PetrelPlansTabGroupAccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PetrelPlansActivity.getTabGroup_aroundBody6((PetrelPlansActivity) state[0], (JoinPoint) state[1]);
    }
}
