package com.gallera.housekeeperrent.capture;

import com.google.a.s;
import com.google.a.t;

/**
 * Passed in the decode hints; each point goes straight to the viewfinder with no thread switch.
 */
public final class ViewfinderResultPointCallback implements t {

	private final ViewfinderView viewfinderView;

	public ViewfinderResultPointCallback(ViewfinderView viewfinderView) {
		this.viewfinderView = viewfinderView;
	}

	@Override
	public void foundPossibleResultPoint(s point) {
		viewfinderView.addPossibleResultPoint(point);
	}

}
