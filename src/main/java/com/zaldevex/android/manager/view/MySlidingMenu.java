/*
 * Horizontal drawer made of exactly two child ViewGroups: a menu laid out left of x=0 and
 * full-screen content at x=0. Opening scrolls the whole group to a negative scrollX, from 0
 * (closed) down to -menuWidth (open). Dragging scrolls directly; on release a Scroller snaps to
 * the nearer end, and computeScroll moves each animation frame. The menu also gets a parallax
 * translation derived from scrollX, and menuOpen holds the target state of the last snap, openMenu
 * or closeMenu.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Scroller;

import com.zaldevex.android.manager.utils.LogUtils;

public class MySlidingMenu extends ViewGroup {
	private int menuWidth;
	private ViewGroup menuView;

	private int contentWidth;
	private ViewGroup contentView;

	private int screenWidth;
	private int screenHeight;
	/**
	 * The menu width is the screen width minus this 60dp gap. Example: a 1080 px screen at density
	 * 3 gives a 180 px margin and menuWidth 900.
	 */
	private int menuMargin;

	private boolean menuOpen;
	private float openPercent;
	/**
	 * Becomes true as soon as an opening animation starts, not when it ends; closing sets it to
	 * false at once.
	 */
	public boolean isOpen() {
		return menuOpen;
	}


	private Scroller scroller;

	public MySlidingMenu(Context context) {
		this(context, null, 0);
	}

	public MySlidingMenu(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MySlidingMenu(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		DisplayMetrics outMetrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(outMetrics);
		screenWidth = outMetrics.widthPixels;
		screenHeight = outMetrics.heightPixels;

		menuMargin = dpToPx(context, 60);

		scroller = new Scroller(context);
		menuOpen = false;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		if (getChildCount() != 2) {
			throw new IllegalArgumentException("The SildeMenu only have 2 children!");
		}

		menuView = (ViewGroup) getChildAt(0);
		contentView = (ViewGroup) getChildAt(1);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		
		// Widths come from the screen size read in the constructor, not from the measure specs.
		menuWidth=screenWidth-menuMargin;
		menuView.getLayoutParams().width = menuWidth;
		
		contentWidth=screenWidth;
		contentView.getLayoutParams().width = contentWidth;
		measureChild(menuView, widthMeasureSpec, heightMeasureSpec);
		measureChild(contentView, widthMeasureSpec, heightMeasureSpec);
		setMeasuredDimension(menuWidth + contentWidth, screenHeight);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// The menu lies at negative x, off screen until scrollX goes negative.
		menuView.layout(-menuWidth, 0, 0, screenHeight);
		contentView.layout(0, 0, screenWidth, screenHeight);
	}

	private int lastTouchX;
	private int lastTouchY;

	private int interceptDownX;
	private int interceptDownY;

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		int currX = (int) event.getX();
		int currY = (int) event.getY();
		boolean returnFlag = false;

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			break;
		case MotionEvent.ACTION_MOVE:
			// interceptDown is overwritten on every event, so this measures movement since the
			// previous event, not since DOWN. A step counts as a drag only if it moves more than
			// 20 px horizontally and more horizontally than vertically.
			int deltaX = (int) event.getX() - interceptDownX;
			int deltaY = (int) event.getY() - interceptDownY;
			LogUtils.i("========deltaX=============",""+deltaX);
			if (Math.abs(deltaX) > Math.abs(deltaY) && Math.abs(deltaX) > 20) {
				returnFlag = true;
			}
			break;
		case MotionEvent.ACTION_UP:
			break;
		}

		// lastTouch is also set here because, once interception starts, onTouchEvent gets MOVE
		// events without its own DOWN, and its first delta is measured from this point.
		lastTouchX = currX;
		lastTouchY = currY;
		interceptDownX = currX;
		interceptDownY = currY;
		return returnFlag;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int currX = (int) event.getX();
		int currY = (int) event.getY();

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastTouchX = currX;
			lastTouchY = currY;
			break;
		case MotionEvent.ACTION_MOVE:

			int deltaX = currX - lastTouchX;
			
			//向左滑动
			if (deltaX < 0) {
				// Dragging left raises scrollX towards 0, and the scroll is clamped at closed.
				if (getScrollX() + Math.abs(deltaX) >= 0) {
					scrollTo(0, 0);
					menuView.setTranslationX(0);
				} else {
					scrollBy(-deltaX, 0);
					updateMenuTranslation();
				}
			} 
			//向右滑动
			else {
				
				// Clamped at fully open, -menuWidth.
				if (getScrollX() - deltaX <= -menuWidth) {
					scrollTo(-menuWidth, 0);
					menuView.setTranslationX(0);
				} else {
					scrollBy(-deltaX, 0);
					updateMenuTranslation();
				}

			}
			lastTouchX = currX;
			lastTouchY = currY;
			openPercent=Math.abs((float)getScrollX())/menuWidth;
			break;
		case MotionEvent.ACTION_UP:
			// The snap threshold is half the menu. With menuWidth 900, releasing at scrollX -451
			// opens and releasing at -450 closes. A release animates in 300 ms, while openMenu and
			// closeMenu take 500 ms.
			if (getScrollX() < (-menuWidth / 2)) {
				scroller.startScroll(getScrollX(), 0, -menuWidth - getScrollX(), 0, 300);
				menuOpen = true;
				invalidate();
			} else {
				scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 300);
				menuOpen = false;
				
				invalidate();
			}

			break;
		}

		return true;
	}

	private int dpToPx(Context context, int value) {
		Resources r = context.getResources();
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, r.getDisplayMetrics());
	}

	@Override
	public void computeScroll() {
		// Each frame moves to the Scroller's current position and asks for another redraw until
		// the animation ends.
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			openPercent=Math.abs((float)getScrollX())/menuWidth;
			updateMenuTranslation();
			invalidate();
		}
	}

	// 菜单视差平移
	private void updateMenuTranslation() {
		// Integer maths with menuWidth 900: open (-900) gives 0, half open (-450) gives 300, and
		// closed gives 600, so the menu moves on screen at a third of the content's speed.
		menuView.setTranslationX((menuWidth + getScrollX()) * 2 / 3);
		
	}
	
	public void toggleMenu(){
		if(menuOpen){
			closeMenu();
		}else{
			openMenu();
		}
	}

	public void closeMenu() {
		scroller.startScroll(getScrollX(), 0, -getScrollX(), 0,500);
		invalidate();
		menuOpen = false;
	}
	
	
	public void openMenu() {
		scroller.startScroll(getScrollX(), 0, -menuWidth-getScrollX(), 0,500);
		invalidate();
		menuOpen = true;
	}


}
