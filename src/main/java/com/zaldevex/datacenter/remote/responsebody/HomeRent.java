/*
 * Binds a home-page JSON response, read and written by fastjson through the getters and setters,
 * to one bean. Most keys become a HomeRentItem field of the same name, and the nested Cartoon
 * section holds its own two strings. The accessors only store and return references.
 */
package com.zaldevex.datacenter.remote.responsebody;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Nothing here is initialised or validated, so any section missing from the JSON leaves its field
 * null and callers must check before use.
 */
public class HomeRent {
	private Cartoon cartoon;
	/**
	 * Field names keep the underscores of the JSON keys because fastjson derives each property
	 * name from the accessor after get or set, so setBrand_img binds the key brand_img.
	 */
	private HomeRentItem brand_img;
	private HomeRentItem rooms;
	private HomeRentItem rooms_fz;
	private HomeRentItem rooms_zz;
	private HomeRentItem yezhu;
	/**
	 * service_v2 and service are separate keys, each bound to its own field, and neither falls
	 * back to the other when absent.
	 */
	private HomeRentItem service_v2;
	private HomeRentItem activities;
	private HomeRentItem communities;
	private HomeRentItem leaves;
	/**
	 * recom1 to recom5 arrive as distinct fields rather than a list, so another such key needs its
	 * own field and accessor pair.
	 */
	private HomeRentItem recom1;
	private HomeRentItem recom2;
	private HomeRentItem recom3;
	private HomeRentItem mansion;
	private HomeRentItem service;
	private HomeRentItem rooms_turn;
	private HomeRentItem banner_center;
	private HomeRentItem activities_v2;
	private HomeRentItem recom4;
	private HomeRentItem recom5;

	public Cartoon getCartoon() {
		return cartoon;
	}

	public void setCartoon(Cartoon cartoon) {
		this.cartoon = cartoon;
	}

	public HomeRentItem getBrand_img() {
		return brand_img;
	}
	public void setBrand_img(HomeRentItem brand_img) {
		this.brand_img = brand_img;
	}
	public HomeRentItem getRooms() {
		return rooms;
	}
	public void setRooms(HomeRentItem rooms) {
		this.rooms = rooms;
	}
	public HomeRentItem getRooms_fz() {
		return rooms_fz;
	}
	public void setRooms_fz(HomeRentItem rooms_fz) {
		this.rooms_fz = rooms_fz;
	}
	public HomeRentItem getRooms_zz() {
		return rooms_zz;
	}
	public void setRooms_zz(HomeRentItem rooms_zz) {
		this.rooms_zz = rooms_zz;
	}
	public HomeRentItem getYezhu() {
		return yezhu;
	}
	public void setYezhu(HomeRentItem yezhu) {
		this.yezhu = yezhu;
	}

	public HomeRentItem getService_v2() {
		return service_v2;
	}

	public void setService_v2(HomeRentItem service_v2) {
		this.service_v2 = service_v2;
	}

	public HomeRentItem getActivities() {
		return activities;
	}

	public void setActivities(HomeRentItem activities) {
		this.activities = activities;
	}

	public HomeRentItem getCommunities() {
		return communities;
	}

	public void setCommunities(HomeRentItem communities) {
		this.communities = communities;
	}

	public HomeRentItem getLeaves() {
		return leaves;
	}

	public void setLeaves(HomeRentItem leaves) {
		this.leaves = leaves;
	}

	public HomeRentItem getRecom1() {
		return recom1;
	}

	public void setRecom1(HomeRentItem recom1) {
		this.recom1 = recom1;
	}

	public HomeRentItem getRecom2() {
		return recom2;
	}

	public void setRecom2(HomeRentItem recom2) {
		this.recom2 = recom2;
	}

	public HomeRentItem getRecom3() {
		return recom3;
	}

	public void setRecom3(HomeRentItem recom3) {
		this.recom3 = recom3;
	}

	public HomeRentItem getMansion() {
		return mansion;
	}

	public void setMansion(HomeRentItem mansion) {
		this.mansion = mansion;
	}

	public HomeRentItem getService() {
		return service;
	}

	public void setService(HomeRentItem service) {
		this.service = service;
	}

	public HomeRentItem getRooms_turn() {
		return rooms_turn;
	}

	public void setRooms_turn(HomeRentItem rooms_turn) {
		this.rooms_turn = rooms_turn;
	}

	public HomeRentItem getBanner_center() {
		return banner_center;
	}

	public void setBanner_center(HomeRentItem banner_center) {
		this.banner_center = banner_center;
	}

	public HomeRentItem getActivities_v2() {
		return activities_v2;
	}

	public void setActivities_v2(HomeRentItem activities_v2) {
		this.activities_v2 = activities_v2;
	}

	public HomeRentItem getRecom4() {
		return recom4;
	}

	public void setRecom4(HomeRentItem recom4) {
		this.recom4 = recom4;
	}

	public HomeRentItem getRecom5() {
		return recom5;
	}

	public void setRecom5(HomeRentItem recom5) {
		this.recom5 = recom5;
	}

	/** 
     * @ClassName: Cartoon
     * @Description: 主页动画实体类
     *
     */
    public static class Cartoon{
    	/**
    	 * The JSON key is switch, a Java reserved word, so the value lives under this name and is
    	 * bound through the annotated accessors below.
    	 */
    	private String showSwitch;
    	private String link;
    	@JSONField(name = "switch")
    	public String getShowSwitch() {
    		return showSwitch;
    	}
    	/**
    	 * The setter carries the same annotation as the getter so parsing and output both use the
    	 * switch key; without it, parsing would look for showSwitch instead.
    	 */
    	@JSONField(name = "switch")
    	public void setShowSwitch(String showSwitch) {
    		this.showSwitch = showSwitch;
    	}
    	public String getLink() {
    		return link;
    	}
    	public void setLink(String link) {
    		this.link = link;
    	}
    }
}
