package com.zaldevex.android.manager.petrelplan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Lets TraceAspect's around advice proceed into PetrelFollowInActivity_ViewBinding.doUnbind; the state holds its arguments in order,
 * the join point last.
 */
public class UnbindClosure extends AroundClosure {
    public UnbindClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PetrelFollowInActivity_ViewBinding.doUnbind((PetrelFollowInActivity_ViewBinding) state[0], (JoinPoint) state[1]);
        return null;
    }
}
