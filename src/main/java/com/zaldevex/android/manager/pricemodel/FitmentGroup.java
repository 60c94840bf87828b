/*
 * Draws a collapsible group for one fitment category: a title row with an icon, a text and an
 * arrow, and below it a grid of item names. Every constructor inflates the layout and adds it as a
 * child, and setType then copies the icon, title, items and position from a fitmentBean and binds
 * them, attaching the adapter only at that point. Tapping the arrow toggles isCheck and shows or
 * hides the grid together with the arrow image.
 */
package com.zaldevex.android.manager.pricemodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.fitmentBean;

import java.util.List;

/***
 * 可展开的装修分组视图
 */
@SuppressLint("NewApi")
public class FitmentGroup extends LinearLayout implements View.OnClickListener {
	/**
	 * Drives the title row background in setBackground, where 1 to 5 are handled.
	 */
	private int position;
	private int picRes;// 图片资源
	private String title; // groupview的标题
	/**
	 * Null until setType runs; the adapter reads it only after bindData has attached it.
	 */
	private List<String> items; // gridview的 名字

	private LinearLayout container;
	private RelativeLayout titleLayout;//里面的标题部分
	private TextView titleText;//图片后面的文字
	private ImageView arrowImage;//箭头
	private GridView gridView;//详细目录集合
	private FitmentAdapter adapter;
	
	/**
	 * Starts false, so the first arrow tap shows the grid.
	 */
	private boolean isCheck = false;//详细目录是否展开,初始化为不展开

	public FitmentGroup(Context context) {
		super(context);
		initView();
	}

	public FitmentGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public FitmentGroup(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The constructors have already set container, so this guard normally skips and keeps a
		// second copy of the layout from being added.
		if (container == null) {
			initView();
		}
	}

	private void initView() {
		// Inflated without a parent, so the XML root's layout params are not applied and addView
		// supplies defaults.
		container = (LinearLayout) View.inflate(getContext(),
				R.layout.fitment_group, null);
		titleLayout = (RelativeLayout) container
				.findViewById(R.id.fitmentgroup_ll);
		titleText = (TextView) container.findViewById(R.id.fitmentgroup_pictext);
		arrowImage = (ImageView) container.findViewById(R.id.fitmentgroup_uploadimg);
		arrowImage.setOnClickListener(this);
		gridView = (GridView) container.findViewById(R.id.fitmentgroup_gridview);
		adapter = new FitmentAdapter();

		addView(container);
	}

	public void setBackground(int position) {
		// Odd positions give a white row and even ones f6f6f6, for example 2 gives f6f6f6; other
		// values leave the background unchanged.
		switch (position) {
		case 1:
			titleLayout.setBackgroundColor(Color.WHITE);
			break;
		case 2:
			titleLayout.setBackgroundResource(R.color.color_f6f6f6);
			break;
		case 3:
			titleLayout.setBackgroundColor(Color.WHITE);
			break;
		case 4:
			titleLayout.setBackgroundResource(R.color.color_f6f6f6);
			break;
		case 5:
			titleLayout.setBackgroundColor(Color.WHITE);
			break;

		}
	}

	private void bindData() {
		Drawable drawable = loadDrawable(picRes);
		// 将左图 设置在TextView中
		titleText.setCompoundDrawables(drawable, null, null, null);
		titleText.setText(title);
		// Attached only here, after items has been set, so getCount never runs on a null list.
		gridView.setAdapter(adapter);
		setBackground(position);
	}

	@SuppressWarnings("deprecation")
	private Drawable loadDrawable(int recourceId) {
		Drawable drawable = getResources().getDrawable(recourceId);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		return drawable;
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.fitmentgroup_uploadimg:
			// The arrow image and the grid visibility always switch together with the flag.
			if (isCheck == true) {// 已展开，收起
				isCheck = false;
				arrowImage.setImageResource(R.drawable.more_direction_normal);
				
				gridView.setVisibility(View.GONE);
			} else if (isCheck == false) {// 未展开，展开
				isCheck = true;
				arrowImage.setImageResource(R.drawable.more_direction_active);
				gridView.setVisibility(View.VISIBLE);
			}
			break;
		}
	}

	/**
	 * Must run before the grid shows anything; calling it again rebinds with the new data.
	 */
	public void setType(fitmentBean bean) {
		picRes = bean.getPic();
		title = bean.getTitle();
		items = bean.getList();
		position = bean.getPosition();
		bindData();
	}

	private static class ViewHolder {
		public TextView text;
	}

	public class FitmentAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself, not the item name.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final ViewHolder viewHolder;
			if (convertView == null) {
				convertView = View.inflate(getContext(),
						R.layout.fitment_gridview_details, null);
				viewHolder = new ViewHolder();
				viewHolder.text = (TextView) convertView
						.findViewById(R.id.recommend_item_intro);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			// Positions outside the list, or a null or empty list, leave the row with whatever
			// text a recycled view already had.
			if(items != null && items.size()>0){
				if(position<items.size()){
					String content = items.get(position);
					viewHolder.text.setText(content);
				}
			}
			return convertView;
		}
	}

}
