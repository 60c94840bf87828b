/*
 * Inflates a layout holding two ExpandableListViews, a head list and a body list, and creates an
 * expandable-list adapter kept in a package-private field. The adapter's group view uses the
 * view-holder pattern. The first time, it inflates a row and caches the row's title and arrow
 * views in a GroupHolder set as the view's tag. On reuse, it reads them back from the tag. Either
 * way it turns the arrow to show whether the group is open.
 */
package com.gallera.housekeeperschedule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallera.housekeeperschedule.R;

/**
 * 日程二级表格形式
 */
public class SecondaryFormView extends LinearLayout{

    BaseExpandableListAdapter adapter;

    private ExpandableListView groupList;

    private ExpandableListView childList;

    public SecondaryFormView(Context context) {
        this(context, null);
    }

    public SecondaryFormView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecondaryFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews(){
        LayoutInflater.from(getContext()).inflate(R.layout.secondary_form, this);
        groupList = (ExpandableListView) findViewById(R.id.elv_task_head);
        childList = (ExpandableListView) findViewById(R.id.elv_task_body);
        adapter = new BaseExpandableListAdapter() {
            @Override
            public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                GroupHolder holder;
                if(convertView==null){
                    // Inflated with a null parent, so the inflater does not apply the layout
                    // params declared on the row's root.
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.group_secondary_form_layout,null);
                    holder = new GroupHolder();
                    holder.titleView =(TextView) convertView.findViewById(R.id.tv_task_cell_title);
                    holder.arrowView = (ImageView) convertView.findViewById(R.id.iv_group_arrow);
                    convertView.setTag(holder);
                }else{
                    // A reused row already carries its GroupHolder tag, so findViewById runs only
                    // once per row view.
                    holder = (GroupHolder) convertView.getTag();
                }
                // The rotation is set in both branches because a reused view may still hold the
                // rotation of an earlier group.
                if(isExpanded){
                    holder.arrowView.setRotation(90);
                }else{
                    holder.arrowView.setRotation(0);
                }

                return convertView;
            }

            @Override
            public Object getChild(int groupPosition, int childPosition) {
                return null;
            }

            @Override
            public long getChildId(int groupPosition, int childPosition) {
                return 0;
            }

            @Override
            public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
                return null;
            }

            @Override
            public int getChildrenCount(int groupPosition) {
                return 0;
            }

            @Override
            public Object getGroup(int groupPosition) {
                return null;
            }

            @Override
            public int getGroupCount() {
                return 0;
            }

            @Override
            public long getGroupId(int groupPosition) {
                return 0;
            }

            @Override
            public boolean hasStableIds() {
                return false;
            }

            @Override
            public boolean isChildSelectable(int groupPosition, int childPosition) {
                return false;
            }
        };
    }

    /**
     * Cached child views of one group row, stored as that row's tag.
     */
    class GroupHolder{
        TextView titleView;
        ImageView arrowView;
    }
}
