/*
 * Holds one home-page response as a mutable bean with three lists (carousel figures, style entries
 * and explosion entries), a share-info object and a title string. Each is read and written through
 * a plain getter and setter pair, with no validation and no defaults.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.youpin;

import java.util.List;

public class YouPinHomePageMo {
	
	/**
	 * Every field stays null until its setter runs, so callers must null-check before iterating
	 * any of the lists.
	 */
	private List<YouPinCarouselFiguresMo> carouselFigures;
	
	private List<YouPinStyleListMo> list;
	
	private List<YouPinExplosionListMo> explosionList;
	
	private YouPinShareInfoMo shareInfo;
	
	private String topExplosionTitle;
	
	public List<YouPinCarouselFiguresMo> getCarouselFigures() {
		return carouselFigures;
	}

	public void setCarouselFigures(List<YouPinCarouselFiguresMo> carouselFigures) {
		this.carouselFigures = carouselFigures;
	}

	/**
	 * This returns the stored list itself, so changes made through the returned list alter this
	 * object's state.
	 */
	public List<YouPinStyleListMo> getList() {
		return list;
	}

	public void setList(List<YouPinStyleListMo> list) {
		this.list = list;
	}

	public List<YouPinExplosionListMo> getExplosionList() {
		return explosionList;
	}

	public void setExplosionList(List<YouPinExplosionListMo> explosionList) {
		this.explosionList = explosionList;
	}

	public YouPinShareInfoMo getShareInfo() {
		return shareInfo;
	}

	public void setShareInfo(YouPinShareInfoMo shareInfo) {
		this.shareInfo = shareInfo;
	}

	public String getTopExplosionTitle() {
		return topExplosionTitle;
	}

	public void setTopExplosionTitle(String topExplosionTitle) {
		this.topExplosionTitle = topExplosionTitle;
	}
}
