/*
 * Lets a sliding menu take over touches in a coordinator layout. While the menu reports open,
 * every event is intercepted here, so children get none, and lifting the finger closes both the
 * sliding menu and the floating action menu. Both menus come in through setters; with no sliding
 * menu set, the layout behaves as a normal coordinator layout.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.clans.fab.FloatingActionMenu;

/**
 * 侧滑菜单打开时拦截触摸事件，抬起时关闭菜单
 */

@SuppressWarnings("deprecation")
public class MyCoordinatorLayout extends CoordinatorLayout{

	public  FloatingActionMenu floatingActionMenu;
	private MySlidingMenu slideMenu;

	public void setSlideMenu(MySlidingMenu slideMenu) {
		this.slideMenu = slideMenu;
	}
	public void setmFloatingActionMenu(FloatingActionMenu mFloatingActionMenu) {
		this.floatingActionMenu = mFloatingActionMenu;
	}
	
	public MyCoordinatorLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyCoordinatorLayout(Context context) {
		super(context);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		
		// isOpen turns false as soon as closeMenu starts its animation, so touches reach the
		// children again before the menu has finished sliding shut.
		if (slideMenu != null && slideMenu.isOpen() ) {
			return true;
		}
			
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		// Returning true while open consumes the whole gesture, DOWN and MOVE included, but only
		// UP has an effect.
		boolean returnFlag = true;
		if (slideMenu != null && slideMenu.isOpen()) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				
				slideMenu.closeMenu();
				// setmFloatingActionMenu must have been called whenever a sliding menu is set,
				// because this line uses the floating menu without a null check.
				floatingActionMenu.close(true);
			}
		} else {
			returnFlag = super.onTouchEvent(event);
		}

		return returnFlag;
	}
}
