/*
 * Holds one media item, with its addresses, upload and compression flags, status and business
 * codes, and lets it pass between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, because a Parcel carries no field
 * names. CREATOR is what the platform uses to rebuild instances. The rest is plain getters and
 * setters, plus a toString for logging.
 */
package com.garbevia.exception;

import android.os.Parcel;
import android.os.Parcelable;

public class NewMediaMo implements Parcelable {

    private String uuid;

    private String url;

    private String pictureUrl;

    private String originalUrl;

    private boolean changed;

    private boolean compressed;

    private boolean compressComplete;

    private boolean clickable;

    private boolean uploading;

    private int uploaded;

    private int sortFlag;

    /**
     * New items start with status 2; the parcel round trip keeps whatever value the field holds.
     */
    private int status = 2;

    private String fileId;

    //业务编号
    private String businessCode = "";

    //业务附件编号
    private String attachmentCode;

    private int businessType;

    private int certificateType;

    //照片示例
    private String exampleUrl;

    //扩展类型
    private int type;


    /**
     * A new item has type 0 and status 2.
     */
    public NewMediaMo() {
    }

    /**
     * Differs from the no-argument constructor only in setting type.
     */
    public NewMediaMo(int type) {
        super();
        this.type = type;
    }

    /**
     * Reads in exactly the order writeToParcel writes: four strings, five flag bytes, two ints,
     * three strings, an int, a string and two ints. Reordering either side shifts every later
     * field.
     */
    protected NewMediaMo(Parcel in) {
        uuid = in.readString();
        url = in.readString();
        pictureUrl = in.readString();
        originalUrl = in.readString();
        // Each flag is one byte, and any non-zero byte reads back as true.
        changed = in.readByte() != 0;
        compressed = in.readByte() != 0;
        compressComplete = in.readByte() != 0;
        clickable = in.readByte() != 0;
        uploading = in.readByte() != 0;
        uploaded = in.readInt();
        status = in.readInt();
        fileId = in.readString();
        businessCode = in.readString();
        attachmentCode = in.readString();
        businessType = in.readInt();
        exampleUrl = in.readString();
        certificateType = in.readInt();
        type = in.readInt();
    }

    /**
     * Used by the platform to rebuild single items and arrays of items from a Parcel.
     */
    public static final Creator<NewMediaMo> CREATOR = new Creator<NewMediaMo>() {
        @Override
        public NewMediaMo createFromParcel(Parcel in) {
            return new NewMediaMo(in);
        }

        @Override
        public NewMediaMo[] newArray(int size) {
            return new NewMediaMo[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public int getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(int certificateType) {
        this.certificateType = certificateType;
    }

    public String getExampleUrl() {
        return exampleUrl;
    }

    public void setExampleUrl(String exampleUrl) {
        this.exampleUrl = exampleUrl;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    /**
     * One of two setStatus overloads. The Integer overload further down unboxes its argument, so
     * passing null to it throws NullPointerException.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getAttachmentCode() {
        return attachmentCode;
    }

    public void setAttachmentCode(String attachmentCode) {
        this.attachmentCode = attachmentCode;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public boolean isUploading() {
        return uploading;
    }

    public void setUploading(boolean uploading) {
        this.uploading = uploading;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public int getUploaded() {
        return uploaded;
    }

    public void setUploaded(int uploaded) {
        this.uploaded = uploaded;
    }

    public boolean isCompressComplete() {
        return compressComplete;
    }

    public void setCompressComplete(boolean compressComplete) {
        this.compressComplete = compressComplete;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    /**
     * Boxes the int field, so the result is never null.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getSortFlag() {
        return sortFlag;
    }

    public void setSortFlag(int sortFlag) {
        this.sortFlag = sortFlag;
    }

    @Override
    public String toString() {
        return "NewMediaMo{" +
                "uuid='" + uuid + '\'' +
                ", url='" + url + '\'' +
                ", originalUrl='" + originalUrl + '\'' +
                ", isChanged=" + changed +
                ", isCompressed=" + compressed +
                ", isCompressComplete=" + compressComplete +
                ", isClickable=" + clickable +
                ", isUploading=" + uploading +
                ", Uploaded=" + uploaded +
                ", status=" + status +
                ", fileId='" + fileId + '\'' +
                ", businessCode='" + businessCode + '\'' +
                ", attachmentCode='" + attachmentCode + '\'' +
                ", businessType=" + businessType +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero, meaning the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(url);
        dest.writeString(pictureUrl);
        dest.writeString(originalUrl);
        // Flags are written as a single byte, 1 or 0, to match the non-zero checks in the Parcel
        // constructor.
        dest.writeByte((byte) (changed ? 1 : 0));
        dest.writeByte((byte) (compressed ? 1 : 0));
        dest.writeByte((byte) (compressComplete ? 1 : 0));
        dest.writeByte((byte) (clickable ? 1 : 0));
        dest.writeByte((byte) (uploading ? 1 : 0));
        dest.writeInt(uploaded);
        dest.writeInt(status);
        dest.writeString(fileId);
        dest.writeString(businessCode);
        dest.writeString(attachmentCode);
        dest.writeInt(businessType);
        dest.writeString(exampleUrl);
        dest.writeInt(certificateType);
        // type is written last and must also be read last in the Parcel constructor.
        dest.writeInt(type);
    }
}
