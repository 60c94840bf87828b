/*
 * Simple news item. The four-argument constructor leaves isImportant false, user_type 0 and id
 * null.
 */
package com.zaldevex.android.manager.bean;

public class News {

	public String title;
	
	public String description;
	
	public String time;
	
	public int count;
	
	public boolean isImportant;
	
	public int user_type;
	
	public String id;
	
	
	public News() {
		super();
	}

	public News(String title, String description, String time, int count) {
		this.title = title;
		this.description = description;
		this.time = time;
		this.count = count;
	}
	

}
