/*
 * Parsed reply whose Data groups thirteen lists of key/value pairs, each list a separate option
 * set read from the JSON.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class BaseData extends BaseJson {

	public Data data;

	/**
	 * One list entry: key and value both stay strings, and nothing here checks that keys are
	 * unique within a list.
	 */
	public class KeyValue {
		public String key;
		public String value;
	}

	public class Data {
		public List<KeyValue> timeBucketList;
		public List<KeyValue> cancelReasonList;
		public List<KeyValue> houseStateList;
		public List<KeyValue> contactTypeList;
		public List<KeyValue> sourceList;
		public List<KeyValue> propertyTypeList;
		public List<KeyValue> yearTypeList;
		public List<KeyValue> decorateTypeList;
		public List<KeyValue> orientationList;
		public List<KeyValue> trackStateList;
		public List<KeyValue> trackResultList;
		public List<KeyValue> rentTypeList;
		public List<KeyValue> rentReasonList;
	}
}
