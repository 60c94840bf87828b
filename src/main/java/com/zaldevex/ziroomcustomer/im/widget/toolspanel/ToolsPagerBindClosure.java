package com.zaldevex.ziroomcustomer.im.widget.toolspanel;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.zaldevex.ExecutionAspect;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;
import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure of ToolsPagerAdapter: runs ToolsPagerAdapter.onBindViewHolderBody from its captured state (the arguments in order, the join point
 * last).
 */
public class ToolsPagerBindClosure extends AroundClosure {
    public ToolsPagerBindClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ToolsPagerAdapter.onBindViewHolderBody((ToolsPagerAdapter) state[0], (ToolsPagerAdapter.Vh) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
