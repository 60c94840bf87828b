/*
 * Response wrapper whose data is a list of id, code and name triples.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class FitmentMoney extends BaseJson {

	public List<Data> data;

	public class Data {

		public String code;

		public String id;

		public String name;

	}

}
