/*
 * Describes one repair label with a code, a name, a rank and an urgent flag, and implements
 * Parcelable so Android can pass it between components. writeToParcel writes logicCode, tagName,
 * rank and isUrgent in that order, and the Parcel constructor, reached through CREATOR, reads them
 * back in the same order, so adding or reordering a field means changing both together.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.repair;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 
 * 报修标签
 *
 */
public class RepairLabelMo  implements Parcelable{

	    /**
		 * 方案标签id
		 */
	    private String logicCode;

	    /**
	     * 方案标签名称
	     */
	    private String tagName;

	    /**
	     * 排序
	     */
	    private Integer rank;
	    
	    /**
	     * 是否急修
	     */
	    private Integer isUrgent;

		public Integer getIsUrgent() {
			return isUrgent;
		}

		public void setIsUrgent(Integer isUrgent) {
			this.isUrgent = isUrgent;
		}

		public String getLogicCode() {
			return logicCode;
		}

		public void setLogicCode(String logicCode) {
			this.logicCode = logicCode;
		}

		public String getTagName() {
			return tagName;
		}

		public void setTagName(String tagName) {
			this.tagName = tagName;
		}

		public Integer getRank() {
			return rank;
		}

		public void setRank(Integer rank) {
			this.rank = rank;
		}

		@Override
		public int describeContents() {
			// Returning 0 declares that the parcelled contents hold no file descriptors.
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.logicCode);
			dest.writeString(this.tagName);
			// writeValue is used for the Integer fields instead of writeInt so that a null rank or
			// isUrgent survives the round trip.
			dest.writeValue(this.rank);
			dest.writeValue(this.isUrgent);
		}

		public RepairLabelMo() {
		}

		protected RepairLabelMo(Parcel in) {
			this.logicCode = in.readString();
			this.tagName = in.readString();
			// readValue yields an Integer or null matching the writeValue above; the cast holds
			// only while the read order matches the write order.
			this.rank = (Integer) in.readValue(Integer.class.getClassLoader());
			this.isUrgent = (Integer) in.readValue(Integer.class.getClassLoader());
		}

		/**
		 * Android looks up this static CREATOR field by name to rebuild instances, and newArray
		 * supplies typed arrays when an array of labels is unparcelled.
		 */
		public static final Creator<RepairLabelMo> CREATOR = new Creator<RepairLabelMo>() {
			@Override
			public RepairLabelMo createFromParcel(Parcel source) {
				return new RepairLabelMo(source);
			}

			@Override
			public RepairLabelMo[] newArray(int size) {
				return new RepairLabelMo[size];
			}
		};


}
