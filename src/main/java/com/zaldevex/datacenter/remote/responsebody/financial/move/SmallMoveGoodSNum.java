/*
 * Holds a single goods count as an int, reached through a plain getter and setter, and reads 0
 * until it is set.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.move;

public class SmallMoveGoodSNum {
	private int goodsCount;

	public int getGoodsCount() {
		return goodsCount;
	}

	public void setGoodsCount(int goodsCount) {
		this.goodsCount = goodsCount;
	}

}
