/*
 * RelativeLayout that can hand its canvas to a CornerClipper, built from four corner radii, before
 * drawing its own content. No clipper exists until setRadius is called, so by default it draws
 * like a plain RelativeLayout.
 */
package lanbelor.zaldevex.com.ziroompushalert.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.zaldevex.commonlib.ziroomui.widget.CornerClipper;

public class RoundRelativeLayout extends RelativeLayout{
	private CornerClipper roundHelper;

	public RoundRelativeLayout(Context context) {
		super(context);
	}

	public RoundRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * The radii go to CornerClipper in clockwise order: top-left, top-right, bottom-right,
	 * bottom-left. Each call replaces the previous helper.
	 */
	public void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
		this.roundHelper = new CornerClipper(topLeft, topRight, bottomRight, bottomLeft);
		// ViewGroups skip onDraw by default, so without this the helper would never run.
		setWillNotDraw(false);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (roundHelper != null) {
			// The current width and height are passed on each draw, so later size changes are
			// picked up without recreating the helper.
			roundHelper.onDraw(canvas, getWidth(), getHeight());
		}
		super.onDraw(canvas);
	}
}
