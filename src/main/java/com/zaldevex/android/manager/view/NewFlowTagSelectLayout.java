/*
 * Lays out the views an adapter produces in left-to-right rows that wrap at the available width,
 * and turns taps on them into click or selection callbacks. setAdapter only swaps the adapter and
 * its DataSetObserver. The children are built by reloadData, which runs when the adapter reports a
 * change or when called directly, and it needs an adapter to be set. checkedArray holds the
 * selected flag for each position and checkedPositions holds the selected positions; reloadData,
 * the click handlers it installs, reSet and setmCheckedTagArray all read and write these two.
 * tagCheckMode is read at each click to choose plain click, single selection or multiple
 * selection.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 新的TagSelectLayout
 */
public class NewFlowTagSelectLayout extends ViewGroup {
	private static final String TAG = NewFlowTagSelectLayout.class
			.getSimpleName();

	@Override
	protected void onMeasure(int pWidthMeasureSpec, int pHeightMeasureSpec) {
		// Sets a provisional measured size; with no children the loop below never runs and this
		// size is kept.
		super.onMeasure(pWidthMeasureSpec, pHeightMeasureSpec);
		int width = MeasureSpec.getSize(pWidthMeasureSpec);
		int height = MeasureSpec.getSize(pHeightMeasureSpec);
		int widthMode = MeasureSpec.getMode(pWidthMeasureSpec);
		int heightMode = MeasureSpec.getMode(pHeightMeasureSpec);

		int childCount = getChildCount();
		int lineWidth = 0;
		int lineHeight = 0;
		int viewWidth = 0;
		int viewHeight = 0;

		for (int i = 0; i < childCount; i++) {
			View child = getChildAt(i);
			boolean gone = child.getVisibility() == View.GONE;
			if (!gone) {
				measureChild(child, pWidthMeasureSpec, pHeightMeasureSpec);
			}
			// A GONE child adds zero width and height, so it never starts a new row, but it still
			// reaches the last-child step below.
			int childWidth = gone ? 0 : child.getMeasuredWidth();
			int childHeight = gone ? 0 : child.getMeasuredHeight();
			MarginLayoutParams margin = (MarginLayoutParams) child
					.getLayoutParams();
			childWidth += gone ? 0 : margin.leftMargin + margin.rightMargin;
			childHeight += gone ? 0 : margin.topMargin + margin.bottomMargin;
			// The wrap test compares the child width, margins included, against the full spec
			// width. A child wider than the whole width on an empty row still opens a new row,
			// which adds the empty row's height of 0.
			if (!gone && lineWidth + childWidth > width) {
				// The widest row so far is kept, and the finished row's height is added.
				viewWidth = Math.max(viewWidth, lineWidth);
				viewHeight += lineHeight;
				lineWidth = childWidth;
				lineHeight = childHeight;
			} else {
				lineWidth += childWidth;
				lineHeight = Math.max(lineHeight, childHeight);
			}
			// Rows are otherwise closed only when a later child wraps, so the last row is added
			// here. Example: a width of 300 and child widths of 120, 120 and 120 give rows of 240
			// and 120, so viewWidth is 240 and viewHeight is the sum of both row heights.
			if (i == childCount - 1) {
				viewWidth = Math.max(lineWidth, viewWidth);
				viewHeight += lineHeight;
			}

			// EXACTLY keeps the given size; AT_MOST and UNSPECIFIED use the computed content size
			// without clamping it to the spec size.
			setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? width
					: viewWidth, heightMode == MeasureSpec.EXACTLY ? height
					: viewHeight);
		}
	}

	/**
	 * Mirrors the onMeasure wrapping but skips GONE children. A wrap moves down by the height of
	 * the tallest child in the finished row.
	 */
	@Override
	protected void onLayout(boolean pChanged, int pL, int pT, int pR, int pB) {
		int width = getWidth();
		int left = 0;
		int top = 0;
		int childViewMeasuredWidth = 0;
		int childViewMeasuredHeight = 0;
		int lineHeight = 0;
		int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == View.GONE) {
				continue;
			}
			childViewMeasuredWidth = child.getMeasuredWidth();
			childViewMeasuredHeight = child.getMeasuredHeight();
			MarginLayoutParams margin = (MarginLayoutParams) child
					.getLayoutParams();
			// Same wrap test as onMeasure, margins included, so rows break at the same children
			// when the laid-out width equals the measured spec width.
			if (margin.leftMargin + left + childViewMeasuredWidth
					+ margin.rightMargin > width) {
				// A first child wider than the view moves down by a lineHeight of 0, so it stays
				// on the top row.
				left = 0;
				top += lineHeight;
				lineHeight = 0;
			}
			child.layout(left + margin.leftMargin, top + margin.topMargin, left
					+ margin.leftMargin + childViewMeasuredWidth, top
					+ margin.topMargin + childViewMeasuredHeight);
			left += margin.leftMargin + childViewMeasuredWidth
					+ margin.rightMargin;
			// Row height includes the vertical margins, matching the heights onMeasure adds up.
			lineHeight = Math.max(lineHeight, margin.topMargin
					+ childViewMeasuredHeight + margin.bottomMargin);

		}
	}

	/**
	 * Children inflated from XML get MarginLayoutParams, and the measure and layout code casts
	 * every child's params to that type.
	 */
	@Override
	public LayoutParams generateLayoutParams(AttributeSet pAttributeSet) {
		return new MarginLayoutParams(getContext(), pAttributeSet);
	}

	public NewFlowTagSelectLayout(Context context) {
		super(context);
	}

	public NewFlowTagSelectLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	public NewFlowTagSelectLayout(Context context, AttributeSet attributeSet,
			int defStyle) {
		super(context, attributeSet, defStyle);
	}

	public static interface OnTagClickListener {
		public void onItemClick(NewFlowTagSelectLayout parent, View view,
				int position);
	}

	/**
	 * reason receives the clicked position from the click handlers, or selectedPosition when fired
	 * from setmOnTagClickListener; list is empty after a single-mode deselect.
	 */
	public static interface OnTagSelectListener {
		void onItemSelect(NewFlowTagSelectLayout parent, List<Integer> list,
				int reason);
	}

	OnTagSelectListener tagSelectListener;
	ListAdapter mAdapter;
	OnTagClickListener tagClickListener;
	AdapterDataSetObserver mObserver;
	/**
	 * Values other than 0, 1 and 2 make the click handler do nothing.
	 */
	private int tagCheckMode = 0;// 0无状态,没有checkView--点击有提示；1单选；2多选

	public ListAdapter getAdapter() {
		return mAdapter;
	}

	/******属性区******/
	protected int selectedPosition;//事件关联的position，只保存单次callback的
	/**
	 * Not cleared by reloadData or setAdapter, so flags carry over by position to the rebuilt
	 * views.
	 */
	public SparseBooleanArray checkedArray = new SparseBooleanArray(); // 各位置的选中状态
	/**
	 * Kept in the order positions were added, unlike the list reported in multiple mode.
	 */
	List<Integer> checkedPositions = new ArrayList<Integer>();// 已选中的位置

    /**
     * Registered by setAdapter. A change notification rebuilds all children, while invalidation
     * only runs the base method.
     */
    class AdapterDataSetObserver extends DataSetObserver {

		@Override
		public void onChanged() {
			super.onChanged();
			reloadData();
		}

		@Override
		public void onInvalidated() {
			super.onInvalidated();
		}
	}

	/**
	 * Only stores the flag; the view's selected state follows on the next reloadData, which adds
	 * true positions to checkedPositions but leaves positions set to false in it.
	 */
	public void setmCheckedTagArray(int position, boolean flag) {
		checkedArray.put(position, flag);
	}

	public void reloadData() {
		// Every rebuild discards the old children, and getView is passed no view to reuse.
		removeAllViews();

		for (int i = 0; i < mAdapter.getCount(); i++) {
			final View v = mAdapter.getView(i, null, this);
			// The contains check keeps a position from being added twice across repeated reloads.
			if (checkedArray.get(i) && !(checkedPositions.contains(i)))
				checkedPositions.add(i);
			v.setSelected(checkedArray.get(i)); // 恢复初始或者refresh之后的状态
			// Explicit MarginLayoutParams keep the casts in onMeasure and onLayout valid.
			addView(v, new MarginLayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));

			// Each listener captures its own position and view.
			final int position = i;
			v.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					VdsAgent.onClick(this, view);
					if (tagCheckMode == 0) { // 无状态
						if (tagClickListener != null) {
							tagClickListener.onItemClick(NewFlowTagSelectLayout.this, v, position);
						}
					} else if (tagCheckMode == 1) { // 单选
						// Tapping the tag that is already selected deselects it and reports an
						// empty list.
						if (checkedArray.get(position)) { // 点击已选中的，取消选中
							checkedArray.put(position, false);
							checkedPositions.clear();
							v.setSelected(false);
							if (tagSelectListener != null)
								tagSelectListener.onItemSelect(NewFlowTagSelectLayout.this, new ArrayList(), position);
							SensorsDataAutoTrackHelper.trackViewOnClick(view);
							return;
						}
						// Single mode clears every tag before selecting one, and keeps
						// checkedPositions to that one.
						checkedPositions.clear();
						// Indexing children by adapter position relies on reloadData having added
						// exactly one child per position.
						for (int i = 0; i < mAdapter.getCount(); i++) {
							checkedArray.put(i, false);
							getChildAt(i).setSelected(false);
						}
						checkedArray.put(position, true);
						checkedPositions.add(position);
						v.setSelected(true);
						if (tagSelectListener != null)
							tagSelectListener.onItemSelect(NewFlowTagSelectLayout.this, Arrays.asList(position), position);
					} else if (tagCheckMode == 2) { // 多选
						LogUtils.i("--reloadData--", checkedArray.get(position) + "-click--" + position + "---" + v.isSelected());
						// The toggle reads the view's selected state rather than checkedArray;
						// both are updated together here and in reloadData.
						if (v.isSelected()) {
							checkedArray.put(position, false);
							v.setSelected(false);
							// Removes the first matching entry by index; the contains check when
							// adding keeps at most one.
							for (int i = 0; i < checkedPositions.size(); i++) {
								if (checkedPositions.get(i) == position) {
									checkedPositions.remove(i);
									break;
								}
							}
						} else {
							checkedArray.put(position, true);
							v.setSelected(true);
							selectedPosition = position;
							if (!checkedPositions.contains(position))
								checkedPositions.add(position);
						}
						if (tagSelectListener != null) {
							// The reported list is rebuilt from checkedArray in position order, so
							// selecting 3 and then 1 reports [1, 3].
							List idxList = new ArrayList();
							for (int i = 0; i < mAdapter.getCount(); i++) {
								if (checkedArray.get(i))
									idxList.add(i);
							}
							tagSelectListener.onItemSelect(NewFlowTagSelectLayout.this, idxList, position);
						}

					}

				}
			});

		}
	}

	/**
	 * Fires the select listener with the internal checkedPositions list itself, so changes the
	 * receiver makes to that list change this layout's state.
	 */
	public void setmOnTagClickListener() {
		if (tagSelectListener != null)
			tagSelectListener.onItemSelect(this, checkedPositions, selectedPosition);
	}

	/**
	 * checkedPositions is cleared even with no adapter. Flags are cleared only for current adapter
	 * positions, and the views keep their selected look until reloadData.
	 */
	public void reSet() {
		checkedPositions.clear();
		if (mAdapter == null) {
			return;
		}
		for (int i = 0; i < mAdapter.getCount(); i++) {
			checkedArray.put(i, false);
		}
	}

	public void setOnTagClickListener(OnTagClickListener listener) {
		tagClickListener = listener;
	}

	public void setOnTagSelectListener(OnTagSelectListener listener) {
		tagSelectListener = listener;
	}

	/**
	 * The old observer is unregistered first so the previous adapter no longer triggers rebuilds.
	 * Children are removed but not rebuilt here; they appear after reloadData or the adapter's
	 * next change notification.
	 */
	public void setAdapter(ListAdapter adapter) {
		if (mAdapter != null && mObserver != null)
			mAdapter.unregisterDataSetObserver(mObserver);
		removeAllViews();
		mAdapter = adapter;
		if (mAdapter != null) {
			mObserver = new AdapterDataSetObserver();
			mAdapter.registerDataSetObserver(mObserver);
		}
	}

	public int getmTagCheckMode() {
		return tagCheckMode;
	}

	/**
	 * Takes effect on the next click without a reload, and existing selection flags are kept.
	 */
	public void setTagCheckedMode(int mode) {
		tagCheckMode = mode;
	}

}
