/*
 * Shows a popup list of ReviseTypeBean names. One row, the current position, shows an icon in the
 * main colour, and the other rows hide the icon. The constructor keeps the activity and the list.
 * getpopview inflates the layout and attaches a new TypeAdapter2, and notifyDataSetChanged moves
 * the selection and redraws. Rows reach the activity only through getActivity, which sends the
 * field read through AroundAspect using a join point built once in the static initializer.
 */
package com.zaldevex.android.manager.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zaldevex.AroundAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ReviseTypeBean;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 报修类型选择器
 */
public class SelectTypesPopView {
    /**
     * Set by the static block below. This null initializer must stay above that block, or it would
     * run later and erase the value.
     */
    private static JoinPoint.StaticPart activityStaticPart = null;
    private Activity activity;
    public View popView;
    /**
     * Starts at 0, so the first row shows as selected until a caller picks another position.
     */
    private int currentPosition;
    public ListView listView;
    public TypeAdapter2 adapter;
    /**
     * Replaced by the constructor's argument. Every adapter reads this same list object, so edits
     * to it appear after a redraw.
     */
    private ArrayList<ReviseTypeBean> types = new ArrayList<>();

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("SelectTypesPopView.java", SelectTypesPopView.class);
        // Describes a static accessor that takes one SelectTypesPopView and returns an Activity.
        // getActivity builds each join point from it.
        activityStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000",
                "com.zaldevex.android.manager.view.SelectTypesPopView",
                "com.zaldevex.android.manager.view.SelectTypesPopView", "x0", "", "android.app.Activity"), 26);
    }

    // 经由切面读取activity
    static Activity getActivity(SelectTypesPopView selectTypesPopView) {
        try {
            JoinPoint joinPoint = Factory.makeJP(activityStaticPart, null, null, selectTypesPopView);
            AroundAspect aspect = AroundAspect.aspectOf();
            Object[] state = {selectTypesPopView, joinPoint};
            // The aspect gets a closure holding this view and the join point, and its return value
            // is cast to Activity. If it proceeds, getActivityBody returns the activity field.
            return (Activity) aspect.around(new SelectTypesPopViewClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            // Any throwable, checked or not, passes to the caller unchanged.
            throw rethrow(thrown);
        }
    }

    static final Activity getActivityBody(SelectTypesPopView selectTypesPopView, JoinPoint joinPoint) {
        return selectTypesPopView.activity;
    }

    public SelectTypesPopView(Activity activity, ArrayList<ReviseTypeBean> types) {
        this.activity = activity;
        this.types = types;
        adapter = new TypeAdapter2(types);
    }

    /**
     * Each call inflates a new view and a new adapter, so listView and adapter point to the latest
     * popup. listView is null until this has run.
     */
    public View getpopview() {

        popView = LayoutInflater.from(this.activity).inflate(
                 R.layout.ddm,null);
        //指定listview
        listView = popView.findViewById(R.id.listview_revise);
        //设定adapter
        adapter = new TypeAdapter2(types);
        listView.setAdapter(adapter);

        return popView;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /** Marks the chosen row and redraws the list so it shows as selected. */
    public void notifyDataSetChanged(int position) {
        currentPosition = position;
        adapter.notifyDataSetChanged();
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    public class TypeAdapter2 extends BaseAdapter {

        ArrayList<ReviseTypeBean> types;

        public TypeAdapter2(ArrayList<ReviseTypeBean> types){
            this.types = types;
        }
        @Override
        public int getCount() {
            // A null list given to the constructor makes this throw NullPointerException.
            return types.size();
        }
        @Override
        public Object getItem(int position) {
            return null;
        }
        @Override
        public long getItemId(int position) {
            return 0;
        }
        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            View v;
            ViewHolder2 holder;
            // Inflates a row only when no recycled one is offered. Otherwise it reuses that row
            // and the holder stored in its tag.
            if(view==null){
                holder = new ViewHolder2();
                v = LayoutInflater.from(SelectTypesPopView.getActivity(SelectTypesPopView.this)).inflate(
                        R.layout.base_dialog_single_choice_item, null);
                holder.titleView = (TextView)v.findViewById(R.id.dialog_title);
                holder.iconView = (ImageView)v.findViewById(R.id.icon);
                v.setTag(holder);
            }
            else{
                holder = (ViewHolder2)view.getTag();
                v = view;
            }

            holder.titleView.setText(types.get(position).getName());
            // Both branches set visibility and colour, because a recycled row may still show the
            // other state. For example, with currentPosition 2, row 2 shows the icon in
            // main_color, and rows 0 and 1 hide it in text_content_color.
            if(position!=getCurrentPosition()){
                holder.iconView.setVisibility(View.GONE);
                holder.titleView.setTextColor(SelectTypesPopView.getActivity(SelectTypesPopView.this).getResources().getColor(R.color.text_content_color));
            }
            else{
                holder.iconView.setVisibility(View.VISIBLE);
                holder.titleView.setTextColor(SelectTypesPopView.getActivity(SelectTypesPopView.this).getResources().getColor(R.color.main_color));
            }
            return v;
        }
    }
    public class ViewHolder2{
        TextView titleView;
        ImageView iconView;
    }
}
