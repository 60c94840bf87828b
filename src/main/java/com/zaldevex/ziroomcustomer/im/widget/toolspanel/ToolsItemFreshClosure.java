package com.zaldevex.ziroomcustomer.im.widget.toolspanel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.ExecutionAspect;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;
import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure of ToolsRecyclerViewAdapter: runs ToolsRecyclerViewAdapter.freshDataBody from its captured state (the arguments in order, the join point
 * last).
 */
public class ToolsItemFreshClosure extends AroundClosure {
    public ToolsItemFreshClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ToolsRecyclerViewAdapter.freshDataBody((ToolsRecyclerViewAdapter) state[0], (ArrayList) state[1], (JoinPoint) state[2]);
        return null;
    }
}
