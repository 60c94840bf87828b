/*
 * Shows one month as a grid of checkable day cells on a calendar pager page, marking days that
 * have records with a badge. The constructors call init, which inflates the card layout, wires
 * each cell's click handler and collects the cells in grid order. updateCells then fills that list
 * left to right: leading days of the previous month, this month's days, then trailing days of the
 * next month, hiding the slots left over. notifyChanges draws the grid once without data, fetches
 * the month's records, groups them by day through transFor and draws again with badges. A cell
 * click leaves exactly one cell checked and reports its CalendarCell, while the arrow buttons page
 * the pager.
 */
package com.zaldevex.android.manager.slipcalendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltero.baselibrary.utils.NetRequest;
import com.zaldevex.android.manager.view.BadgeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CalendarBean;
import com.zaldevex.android.manager.bean.CalendarBean.ABean;
import com.zaldevex.android.manager.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

@SuppressWarnings("all")
public class CalendarCards extends RelativeLayout implements View.OnClickListener{

	/**
	 * Inflated into the cells only during init, which runs from the constructors, so changing it
	 * later through setItemLayout leaves the existing cells unchanged.
	 */
	private int				itemLayout	= R.layout.item_calendar_card;

	private TextView		titleView;
	private LinearLayout	rowsContainer;
	private LinearLayout llRoot;

	/**
	 * Caller-supplied renderer; updateCells falls back to defaultRender whenever this is null.
	 */
	private OnRenderListener	onItemRender;
	private OnRenderListener	defaultRender;

	/**
	 * Month to draw; updateCells uses only its year and month, moving clones of it to day 1 and to
	 * the last day.
	 */
	private Calendar			dateDisplay;

	/**
	 * Day cells in row-major order, so position i in this list is grid slot i; updateCells fills
	 * them through a running index.
	 */
	private ArrayList<CheckableLayouts> cellViews = new ArrayList<CheckableLayouts>();

	public Calendar today = Calendar.getInstance();	// 今日日期，为了在updateCells()中判断是不是今天
	private OnCellClickListener	onCellItemClick;
	
	Context context;
	/**
	 * Set only by the constructor that takes a pager; the month arrow buttons read it.
	 */
	CalendarCardPager pager;

	public CalendarCards(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init(context);
	}

	public CalendarCards(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init(context);
	}
	public CalendarCards(Context context, CalendarCardPager pager) {
		super(context);
		this.context = context;
		this.pager = pager;
		init(context);
	}

	/**
	 * 初始化控件信息
	 */
	private void init(Context ctx){
		// In a layout editor preview nothing is inflated and the fields stay null.
		if (this.isInEditMode()) {
			return;
		}
		final View root = LayoutInflater.from(ctx).inflate(R.layout.calendar_card_layout, null, false);
		if (this.dateDisplay == null) {
			this.dateDisplay = Calendar.getInstance();
			// Moves to the Sunday of the current week; the title below is formatted from this
			// value.
			this.dateDisplay.set(Calendar.DAY_OF_WEEK, 1);
		}

		// 初始化标题、内容
		this.titleView = (TextView) root.findViewById(R.id.calendar_date_title);
		this.rowsContainer = (LinearLayout) root.findViewById(R.id.calendar_rows_container);
		this.llRoot = (LinearLayout) root.findViewById(R.id.ll_root);
		// 上下月切换
		root.findViewById(R.id.btn_last_month).setOnClickListener(this);
		root.findViewById(R.id.btn_next_month).setOnClickListener(this);

		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年 MMM", Locale.getDefault());
		this.titleView.setText(dateFormat.format(this.dateDisplay.getTime()));

		// 显示周标题
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.DAY_OF_WEEK, 1);
		((TextView) root.findViewById(R.id.title_sun)).setText("日");
		((TextView) root.findViewById(R.id.title_mon)).setText("一");
		((TextView) root.findViewById(R.id.title_tues)).setText("二");
		((TextView) root.findViewById(R.id.title_wed)).setText("三");
		((TextView) root.findViewById(R.id.title_thur)).setText("四");
		((TextView) root.findViewById(R.id.title_fri)).setText("五");
		((TextView) root.findViewById(R.id.title_sat)).setText("六");

		// 将所有单元格加入全局列表
		LayoutInflater inflater = LayoutInflater.from(ctx);
		// Walks each row and each cell within it in order, which gives cellViews its grid order.
		for (int i = 0; i < this.rowsContainer.getChildCount(); i++) {
			LinearLayout row = (LinearLayout) this.rowsContainer.getChildAt(i);
			for (int j = 0; j < row.getChildCount(); j++) {
				CheckableLayouts cardCell = (CheckableLayouts) row.getChildAt(j);
				cardCell.setmOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View view) {
						VdsAgent.onClick(this, view);

						// Unchecks every cell before checking the clicked one, so at most one
						// stays checked; the tag passed on is the CalendarCell that updateCells
						// stored.
						for(CheckableLayouts layout:CalendarCards.this.cellViews){
							layout.setChecked(false);
						}
						((CheckableLayouts)view).setChecked(true);

						if(CalendarCards.this.getOnCellItemClick()!=null)
							CalendarCards.this.getOnCellItemClick().onCellClick(view, (CalendarCell)view.getTag());
						SensorsDataAutoTrackHelper.trackViewOnClick(view);
					}
				});

				// The item layout becomes the cell's first child, which defaultRender reads with
				// getChildAt(0).
				cardCell.addView(inflater.inflate(this.itemLayout, cardCell, false));
				this.cellViews.add(cardCell);
			}
		}

		this.addView(root);
		// Writes the day number into the cell's first child and greys it out for days outside the
		// month.
		this.defaultRender = new OnRenderListener(){
			public void onRender(CheckableLayouts v, CalendarCell item) {
				TextView valueText = (TextView) v.getChildAt(0);
				valueText.setEnabled(item.isEnabled());
				valueText.setText(item.getDayOfMonth().toString());
			}
		};
	}

	@Override
	public void onClick(final View v) {
		VdsAgent.onClick(this, v);
		// 切换月份
		int currentItem = pager.getCurrentItem();
		// Each arrow moves the pager one page back or forward, animated.
		if (v.getId() == R.id.btn_last_month) {
			pager.setCurrentItem(currentItem-1,true);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
			return;
		}
		if (v.getId() == R.id.btn_next_month) {
			pager.setCurrentItem(currentItem+1,true);
		}
	}


	/**
	 * 一周星期日~星期六对应  1~7
	 * @param dayOfWeek
	 * @return 间隔天数
	 */
	private int getDaySpacing(int dayOfWeek){
		// Columns start on Sunday, so the count of previous-month cells before day 1 is dayOfWeek
		// - 1: Sunday 1 gives 0, Wednesday 4 gives 3, Saturday 7 gives 6.
		if(Calendar.SATURDAY == dayOfWeek){
			return 6;
		}else{
			return dayOfWeek-1;
		}
	}

	private int getDaySpacingEnd(int dayOfWeek){
		// Next-month cells needed after the last day to complete its week: Saturday 7 gives 0,
		// Thursday 5 gives 2.
		return 7 - dayOfWeek;
	}

	/**
	 * 遍历多个日期
	 * @param transFor 数据集的映射List对象
	 */
	@SuppressWarnings("unchecked")
	private void updateCells( HashMap<String, ArrayList<ABean>> transFor) {
		// Running slot index shared by the leading, current-month and trailing loops.
		Integer cellIndex = 0; // 日期的位置
		Calendar calendar;
		// 获取当前时间
		if (this.dateDisplay != null) {
			// 当前选中时间
			calendar = (Calendar) this.dateDisplay.clone();
		} else {
			calendar = Calendar.getInstance();
			calendar.set(Calendar.DAY_OF_WEEK, 1);
		}
		// 拿到当月第一天
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		// 获取第一天是在写一个间隔的星期
		int dayIndex = getDaySpacing(calendar.get(Calendar.DAY_OF_WEEK));
		// 有间隔天数需要额外加上
		if (dayIndex > 0) {
			// 本月的上月的上一个月的数字
			Calendar month = (Calendar) calendar.clone();
			// 是间隔月所以，需要将月数 -1
			month.add(Calendar.MONTH, -1);
			// 是间隔月，设置天数
			month.set(Calendar.DAY_OF_MONTH, month.getActualMaximum(Calendar.DAY_OF_MONTH) - dayIndex + 1);
			// If the first falls on a Wednesday, dayIndex is 3, and with a 30-day previous month
			// the leading cells show 28, 29 and 30, all disabled.
			for (int c = 0; c < dayIndex; c++) {
				CheckableLayouts card = this.cellViews.get(cellIndex++);
				// 解释：Integer.valueOf(month.get(Calendar.DAY_OF_MONTH)) --->间隔的月份天数， 设置setEnabled初始为false--> 无法点击
				card.setTag(new CalendarCell(
						Integer.valueOf(month.get(Calendar.DAY_OF_MONTH))).setEnabled(false));
				card.setEnabled(false);
				OnRenderListener renderListener = this.onItemRender;
				if (renderListener == null) {
					renderListener = this.defaultRender;
				}
				renderListener.onRender(card, (CalendarCell) card.getTag());

				// 有些月只有五行，所以要清空第六行数据，不然不会刷新数据
				card.setVisibility(View.VISIBLE);
				// 本月下一天
				month.add(Calendar.DAY_OF_MONTH, 1);
			}
		}
		// 从本月第一天开始
		int max = calendar.get(Calendar.DAY_OF_MONTH);
		// 遍历显示本月的时间，有预约的日期在下面添加角标
		calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
		// Exclusive upper bound, so a 31-day month loops over days 1 through 31.
		int lastDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH) + 1;
		for (int day = max; day < lastDayOfMonth; day++) {
			// 显示具体的日期
			// 先设为前一天，克隆后再加一天
			calendar.set(Calendar.DAY_OF_MONTH, day - 1);
			// Setting day - 1 and then adding one relies on the lenient Calendar: for day 1,
			// DAY_OF_MONTH 0 rolls back to the previous month's last day, and the clone plus one
			// lands on day 1 of this month.
			Calendar date = (Calendar) calendar.clone();
			date.add(Calendar.DAY_OF_MONTH, 1);

			CheckableLayouts card = this.cellViews.get(cellIndex++);
			// 解释：Integer.valueOf(day) ---> 本月日期 设置setEnabled初始为true--> 可以操作

			ArrayList<ABean> beanLists = null;
			// Keys are unpadded day numbers from transFor, so day 5 looks up "5"; a non-empty
			// match gets a 4dp badge at the bottom centre of the cell.
			if(transFor!=null&&transFor.size()!=0){
				beanLists = transFor.get(String.valueOf(day));
				if(beanLists!=null&&beanLists.size()>0){
					//添加角标
					BadgeView badgeView = new BadgeView(getContext());
					badgeView.setText("");
					badgeView.setBadgeGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
					badgeView.setHeight(badgeView.dip2Px(4));
					badgeView.setWidth(badgeView.dip2Px(4));
					badgeView.setBackgroundResource(R.drawable.badge_view_app_order);
					badgeView.setBadgeMargin(0,0,0,8);
					badgeView.setTargetView(card);
				}
			}

			// The tag carries the date and that day's records, null when there are none, for the
			// click listener.
			card.setTag(new CalendarCell(
					Integer.valueOf(day)).setEnabled(true).setDate(date).setAppointmentList(beanLists));
			// Today gets a blue background and a white number. When records were passed, its click
			// handler fires directly, checking it and reporting it to onCellItemClick; the first
			// pass from notifyChanges passes null, so this happens only on the redraw after
			// records arrive.
			if (date.get(Calendar.YEAR) == this.today.get(Calendar.YEAR)
					&& date.get(Calendar.MONTH) == this.today.get(Calendar.MONTH)
					&& date.get(Calendar.DAY_OF_MONTH) == this.today.get(Calendar.DAY_OF_MONTH)) {
				//默认先进行选中操作
				card.setBackgroundColor(0xFF46B2FE);

				// The item layout must contain this id as a CheckedTextView, otherwise the cast
				// fails.
				CheckedTextView dayNum = (CheckedTextView) card.findViewById(R.id.tv_schedule_item_day_num);
				dayNum.setTextColor(Color.WHITE);

				if(transFor!=null)
					card.getmOnClickListener().onClick(card);
			}
			// 可以点击
			card.setEnabled(true);
			// 有些月只有五行，所以要清空第六行数据，不然不会刷新数据
			card.setVisibility(View.VISIBLE);
			OnRenderListener renderListener = this.onItemRender;
			if (renderListener == null) {
				renderListener = this.defaultRender;
			}
			renderListener.onRender(card, (CalendarCell) card.getTag());
		}

		// 最后一周加的填充天数
		if (this.dateDisplay != null) {
			// 当前选中时间
			calendar = (Calendar) this.dateDisplay.clone();
		} else {
			calendar = Calendar.getInstance();
		}
		// 本月
		calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
		// 获取最后一天是星期几
		int endIndex = getDaySpacingEnd(calendar.get(Calendar.DAY_OF_WEEK));
		// Trailing cells are numbered from 1 upward and disabled.
		if (endIndex > 0) {
			for (int c = 0; c < endIndex; c++) {
				CheckableLayouts card = this.cellViews.get(cellIndex++);
				// 解释：位于下一个月 --->间隔的月份天数， 设置setEnabled初始为false--> 无法点击
				card.setTag(new CalendarCell(
						Integer.valueOf(c + 1)).setEnabled(false)
				);
				card.setEnabled(false);
				card.setVisibility(View.VISIBLE);
				OnRenderListener renderListener = this.onItemRender;
				if (renderListener == null) {
					renderListener = this.defaultRender;
				}
				// 重新render
				renderListener.onRender(card, (CalendarCell) card.getTag());
			}
		}
		// 隐藏多余的格子
		if (cellIndex < this.cellViews.size()) {
			// Slots past the month's last week are set to GONE, so a month needing five weeks
			// shows no sixth-row cells.
			for (int c = cellIndex; c < this.cellViews.size(); c++) {
				this.cellViews.get(c).setVisibility(View.GONE);
			}
		}
	}

	/********************************************************** 公用方法 **********************************************************/
	/**
	 * 获取item布局id
	 */
	public int getItemLayout() {
		return this.itemLayout;
	}

	/**
	 * 设置item布局id
	 */
	public void setItemLayout(final int layoutId) {
		this.itemLayout = layoutId;
	}

	/**
	 * 获取单个item渲染操作。
	 */
	public OnRenderListener getOnItemRender() {
		return this.onItemRender;
	}

	/**
	 * 设置单个itemClick事件监听
	 * @param cellClickListener
	 */
	public void setOnCellItemClick(OnCellClickListener cellClickListener) {
		this.onCellItemClick = cellClickListener;
	}
	public OnCellClickListener getOnCellItemClick() {
		return onCellItemClick;
	}

	/**
	 * 设置单个item渲染操作。
	 */
	public void setOnItemRender(final OnRenderListener onItemRender) {
		this.onItemRender = onItemRender;
	}

	/**
	 * 获取当前的时间
	 */
	public Calendar getDateDisplay() {
		return this.dateDisplay;
	}

	/**
	 * 设置当前时间，用以渲染日历界面。
	 */
	public void setDateDisplay(final Calendar date) {
		// Only stores the date and retitles; the cells change on the next notifyChanges.
		this.dateDisplay = date;
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年 MMM", Locale.getDefault());
		this.titleView.setText(dateFormat.format(date.getTime()));
	}

	public void notifyChanges(){
		// Draws at once without badges or auto-selection, then redraws once the request returns
		// records.
		updateCells(null);
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy MMM", Locale.getDefault());
		String monthDate = dateFormat.format(this.dateDisplay.getTime());
		// 获取本月第一天和最后一天
		int year = dateDisplay.getTime().getYear()+1900;
		int month = dateDisplay.getTime().getMonth()+1;
		int maxDay = dateDisplay.getActualMaximum(Calendar.DAY_OF_MONTH);
		// 访问接口获取具体的日期
		HashMap<String, String> params = new HashMap<String, String>();
		// Dates are not zero-padded: a 31-day March sends year-3-1 through year-3-31.
		params.put("begin_date", year+"-"+month+"-"+1);
		params.put("end_date", year+"-"+month+"-"+maxDay);
		params.put("look_type", "2");
		new NetRequest<CalendarBean>(context, "index.php?_p=api_mobile&_a=get_lookinfo", params, CalendarBean.class, false) {
			@Override
			public void onSuccess(CalendarBean result) {
				// A missing or empty result keeps the first, badge-free drawing.
				if(result.datas==null||result.datas.isEmpty()) {
				}else{
					HashMap<String, ArrayList<ABean>> transFor = transFor(result.datas);
					updateCells(transFor);
				}
			}
		};
	}

	public LinearLayout getLl_root() {
		return llRoot;
	}

	public void setLl_root(LinearLayout ll_root) {
		this.llRoot = ll_root;
	}

	/**
	 * 按日分组存储到map
	 */
	public static HashMap<String, ArrayList<ABean>>  transFor(ArrayList<ABean> datas){
		HashMap<String, ArrayList<ABean>> map = new HashMap<String, ArrayList<ABean>>();
		int size = datas.size();
		for(int i=0;i<size;i++){// 遍历每一条记录
			ABean aBean = datas.get(i);
			// Records without a look_time are skipped and never reach any day's list.
			if(StringUtils.isEmpty(aBean.look_time)) continue;
			//获取日期
			if(aBean.look_time!=null) {
				String time = aBean.look_time;
				// Takes the text before the first space, then its last '-' part as the day;
				// parsing through int drops leading zeros so "05" becomes "5", matching the keys
				// updateCells looks up. A non-numeric day makes parseInt throw
				// NumberFormatException.
				String[] lookTime = time.split(" ");
				String[] split = lookTime[0].split("-");
				String day = String.valueOf(Integer.parseInt(split[split.length-1]));

				// Records for the same day share one list, kept in input order.
				ArrayList<ABean> list = map.get(day);
				if(list == null){
					list = new ArrayList<ABean>();
					map.put(day,list);
				}
				list.add(aBean);
			}
		}
		return map;
	}

}
