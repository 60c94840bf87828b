package com.zaldevex.android.manager.petrelplan;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.PetrelFollowBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.StringUtils;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Lets TraceAspect's around advice proceed into PetrelFollowInActivity.doOnViewClicked; the state holds its arguments in order,
 * the join point last.
 */
public class ViewClickedClosure extends AroundClosure {
    public ViewClickedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PetrelFollowInActivity.doOnViewClicked((PetrelFollowInActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
