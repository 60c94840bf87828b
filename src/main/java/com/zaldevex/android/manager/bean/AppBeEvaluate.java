/*
 * Holds a parsed response whose data carries total, a list of CommentTypeModle entries and a list
 * of CommentModle entries; every field is public and stored as given.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

public class AppBeEvaluate extends BaseJson {

	public CommentData data;
	public class CommentData{
		public int total;
		public ArrayList<CommentTypeModle> type;
		public ArrayList<CommentModle> list;
	}
	public class CommentModle{
		public String time;
		public String anster;
		public String score;
		public String question;
	}
	
	public class CommentTypeModle{
		public String code;
		public String title;
		public String count;
	}
}
