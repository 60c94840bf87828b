/*
 * Holds one boolean flag, pop, which stays false until setPop changes it.
 */
package com.gallera.housekeeperrent.bean;

public class PopAddRemindWx {

	private boolean pop;

	public boolean isPop() {
		return pop;
	}

	public void setPop(boolean pop) {
		this.pop = pop;
	}


}
