/*
 * Holds the details of one resblock as string fields with matching getters and setters, plus two
 * lists: images, whose entries carry two URL strings, a list of code/name tags and a string flag,
 * and detail, whose elements are ResblockIntroduceBean.DataBean. No method checks, converts or
 * derives anything. Each getter returns exactly what its setter last stored, and any field never
 * set reads as null.
 */
package com.zaldevex.housekeeperstock.houseinfo.model;

import java.util.List;

public class ResblockBean {

    /**
     * resblockId is not checked for presence or uniqueness here, so code that looks a block up by
     * it must handle null itself.
     */
    private String resblockId;
    private String resblockName;
    private String description;
    /**
     * The start and end years are strings, so comparing them or subtracting one from the other
     * needs parsing by the caller, and a non-numeric value would only fail at that point.
     */
    private String buildStartYear;
    private String buildEndYear;
    /**
     * buildSize, cubageRate and virescenceRate are strings too, so their units and formatting come
     * through exactly as received; no number is parsed or rounded here.
     */
    private String buildSize;
    private String cubageRate;
    private String virescenceRate;
    /**
     * Each type field here (build, security, heating) sits beside a matching Desc field. The two
     * are stored independently, so setting one never updates or checks the other.
     */
    private String buildType;
    private String buildTypeDesc;
    /**
     * hasColse is a string rather than a boolean, so whatever marker arrives is kept as is, and
     * callers decide how to read it.
     */
    private String hasColse;
    private String carRatio;
    private String securityType;
    private String securityDesc;
    /**
     * The yearly and monthly parking fees are separate strings, and neither is computed from the
     * other. A yearly value that is not twelve times the monthly one is kept unchanged.
     */
    private String parkingFeeYear;
    private String parkingFeeMonth;
    private String heatingType;
    private String heatingTypeDesc;
    /**
     * The police and property contact fields are plain strings with no format check on the phone
     * numbers.
     */
    private String policeStation;
    private String policePhone;
    private String propertyName;
    private String propertyPhone;
    private String districtName;
    private String executiveAddress;
    private String propertyAddress;
    /**
     * location is a single string, and any parsing of it is left to callers.
     */
    private String location;
    /**
     * headImage is stored apart from the images list, so setting one does not touch the other.
     */
    private String headImage;
    private String bizcircleName;//商圈名称
    /**
     * detail borrows its element type from ResblockIntroduceBean rather than declaring one of its
     * own. The setter stores the caller's list reference and the getter hands back that same list,
     * so changes made through it show up for every holder of this bean.
     */
    private List<ResblockIntroduceBean.DataBean> detail;

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getBizcircleName() {
        return bizcircleName;
    }

    public void setBizcircleName(String bizcircleName) {
        this.bizcircleName = bizcircleName;
    }

    public List<ResblockIntroduceBean.DataBean> getDetail() {
        return detail;
    }

    public void setDetail(List<ResblockIntroduceBean.DataBean> detail) {
        this.detail = detail;
    }

    /**
     * images is declared among the accessors but is an ordinary field. Like detail, it is null
     * until setImages runs, and the list is shared, not copied.
     */
    private List<ImagesBean> images;

    public String getResblockId() {
        return resblockId;
    }

    public void setResblockId(String resblockId) {
        this.resblockId = resblockId;
    }

    public String getResblockName() {
        return resblockName;
    }

    public void setResblockName(String resblockName) {
        this.resblockName = resblockName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBuildStartYear() {
        return buildStartYear;
    }

    public void setBuildStartYear(String buildStartYear) {
        this.buildStartYear = buildStartYear;
    }

    public String getBuildEndYear() {
        return buildEndYear;
    }

    public void setBuildEndYear(String buildEndYear) {
        this.buildEndYear = buildEndYear;
    }

    public String getBuildSize() {
        return buildSize;
    }

    public void setBuildSize(String buildSize) {
        this.buildSize = buildSize;
    }

    public String getCubageRate() {
        return cubageRate;
    }

    public void setCubageRate(String cubageRate) {
        this.cubageRate = cubageRate;
    }

    public String getVirescenceRate() {
        return virescenceRate;
    }

    public void setVirescenceRate(String virescenceRate) {
        this.virescenceRate = virescenceRate;
    }

    public String getBuildType() {
        return buildType;
    }

    public void setBuildType(String buildType) {
        this.buildType = buildType;
    }

    public String getBuildTypeDesc() {
        return buildTypeDesc;
    }

    public void setBuildTypeDesc(String buildTypeDesc) {
        this.buildTypeDesc = buildTypeDesc;
    }

    public String getHasColse() {
        return hasColse;
    }

    public void setHasColse(String hasColse) {
        this.hasColse = hasColse;
    }

    public String getCarRatio() {
        return carRatio;
    }

    public void setCarRatio(String carRatio) {
        this.carRatio = carRatio;
    }

    public String getSecurityType() {
        return securityType;
    }

    public void setSecurityType(String securityType) {
        this.securityType = securityType;
    }

    public String getSecurityDesc() {
        return securityDesc;
    }

    public void setSecurityDesc(String securityDesc) {
        this.securityDesc = securityDesc;
    }

    public String getParkingFeeYear() {
        return parkingFeeYear;
    }

    public void setParkingFeeYear(String parkingFeeYear) {
        this.parkingFeeYear = parkingFeeYear;
    }

    public String getParkingFeeMonth() {
        return parkingFeeMonth;
    }

    public void setParkingFeeMonth(String parkingFeeMonth) {
        this.parkingFeeMonth = parkingFeeMonth;
    }

    public String getHeatingType() {
        return heatingType;
    }

    public void setHeatingType(String heatingType) {
        this.heatingType = heatingType;
    }

    public String getHeatingTypeDesc() {
        return heatingTypeDesc;
    }

    public void setHeatingTypeDesc(String heatingTypeDesc) {
        this.heatingTypeDesc = heatingTypeDesc;
    }

    public String getPoliceStation() {
        return policeStation;
    }

    public void setPoliceStation(String policeStation) {
        this.policeStation = policeStation;
    }

    public String getPolicePhone() {
        return policePhone;
    }

    public void setPolicePhone(String policePhone) {
        this.policePhone = policePhone;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getPropertyPhone() {
        return propertyPhone;
    }

    public void setPropertyPhone(String propertyPhone) {
        this.propertyPhone = propertyPhone;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getExecutiveAddress() {
        return executiveAddress;
    }

    public void setExecutiveAddress(String executiveAddress) {
        this.executiveAddress = executiveAddress;
    }

    public String getPropertyAddress() {
        return propertyAddress;
    }

    public void setPropertyAddress(String propertyAddress) {
        this.propertyAddress = propertyAddress;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    /**
     * One picture entry. imageUrl and imageUrlWithOutFix are two separately stored address
     * strings, and nothing here derives either from the other. Being a static nested class, it can
     * be created without an enclosing ResblockBean.
     */
    public static class ImagesBean {

        private String imageUrl;
        private String imageUrlWithOutFix;
        private List<TagsBean> tags;
        /**
         * The flag is kept as a string, not a boolean, and its meaning is left to callers.
         */
        private String isBelongZaldevex;

        public String getIsBelongZaldevex() {
            return isBelongZaldevex;
        }

        public void setIsBelongZaldevex(String isBelongZaldevex) {
            this.isBelongZaldevex = isBelongZaldevex;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImageUrlWithOutFix() {
            return imageUrlWithOutFix;
        }

        public void setImageUrlWithOutFix(String imageUrlWithOutFix) {
            this.imageUrlWithOutFix = imageUrlWithOutFix;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        /**
         * A tag is a code and a name, both strings with no validation. Duplicates within one
         * image's tag list are not filtered out.
         */
        public static class TagsBean {
            private String code;

            private String name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
