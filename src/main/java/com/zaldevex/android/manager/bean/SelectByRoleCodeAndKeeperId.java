/*
 * Holds a list of module entries, each a static nested DataEntity with four strings plus an isedit
 * flag.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class SelectByRoleCodeAndKeeperId extends BaseJson {
	public List<DataEntity> data;

	public static class DataEntity {

		/**
		 * Declaring this constructor removes the implicit no-argument one, so every DataEntity
		 * must be given all four values; isedit starts false.
		 */
		public DataEntity(String moduleId, String moduleCode, String moduleName, String isFast) {
			this.moduleId = moduleId;
			this.moduleCode = moduleCode;
			this.moduleName = moduleName;
			this.isFast = isFast;
		}

		public String moduleId;
		public String moduleCode;
		public String moduleName;
		public String isFast;
		public boolean isedit;

	}
}
