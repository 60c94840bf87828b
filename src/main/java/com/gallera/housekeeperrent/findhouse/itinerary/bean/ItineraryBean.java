/*
 * Models one page of itinerary results: paging counters, a completion tip and a list of
 * appointment results. Each ResultBean is one appointment order with its address, time, status,
 * labels and a list of DataBean entries, and each DataBean pairs an OrderBean with a
 * HouseInfoModel, air-check data and selection flags. Small holder types (NameAndValue, ZOLabelVO,
 * ZOSigninVO, LockVO, RemarkAndValue, AppointTypeVo) are shared across these levels. No method
 * computes anything; every accessor stores or returns a field as it is.
 */
package com.gallera.housekeeperrent.findhouse.itinerary.bean;

import com.gallera.commonlib.bean.ParamStatus;
import com.gallera.housekeeperrent.bean.HouseInfoModel;

import java.util.List;

/**
 * Top-level result object; its four int paging fields start at 0 and its two references start at
 * null.
 */
public class ItineraryBean {

    /**
     * total, pageSize, pageNum and pages are stored independently, and nothing derives pages from
     * total and pageSize: with total 45 and pageSize 20, pages keeps whatever value was set, or 0
     * if none was.
     */
    private int total;
    private int pageSize;
    /**
     * Whether pageNum counts from 0 or from 1 is not fixed here; the field only keeps the number
     * it is given.
     */
    private int pageNum;
    private int pages;

    /**
     * completeSubmitTip has type SubmitTipVO, the only nested class in ItineraryBean that is not
     * static.
     */
    private SubmitTipVO completeSubmitTip;
    /**
     * result is the list of appointment orders on this page; it is null, not empty, until
     * setResult is called.
     */
    private List<ResultBean> result;

    public SubmitTipVO getCompleteSubmitTip() {
        return completeSubmitTip;
    }

    public void setCompleteSubmitTip(SubmitTipVO completeSubmitTip) {
        this.completeSubmitTip = completeSubmitTip;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this bean.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * SubmitTipVO is declared without static, so each instance belongs to an enclosing
     * ItineraryBean and must be created as outer.new SubmitTipVO(); it holds a title, a route url
     * and content text.
     */
    public class SubmitTipVO {

        /** 标题 */
        private String title;

        /** 跳转路径 */
        private String url;

        /** 描述 */
        private String content;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * ResultBean describes one appointment order: orderNum identifies it, appointAddr, appointTime
     * and completeTime are plain strings that are never parsed, and data lists the houses and
     * per-house order details under it.
     */
    public static class ResultBean {
        private String appointAddr;
        /**
         * appointOrderLabels holds labels for the whole order, while each OrderBean carries its
         * own single appointDtlLabel.
         */
        private List<ZOLabelVO> appointOrderLabels;
        /**
         * appointStatus pairs a display name with an int code; the code defaults to 0 when the
         * status object exists but its value was never set.
         */
        private NameAndValue appointStatus;
        private String appointTime;
        /**
         * The appointment type is kept twice, once in appointTypeLabelAndValue as a single string
         * and once in appointTypeVo as a structured object; setting one does not update the other.
         */
        private String appointTypeLabelAndValue;
        private AppointTypeVo appointTypeVo;
        private String completeTime;
        private List<DataBean> data;
        private String orderNum;
        private String remark;
        /**
         * Defaults to false and is independent of whether appointTypeVo is null.
         */
        private boolean showAppointTypeFlag;

        public boolean isShowAppointTypeFlag() {
            return showAppointTypeFlag;
        }

        public void setShowAppointTypeFlag(boolean showAppointTypeFlag) {
            this.showAppointTypeFlag = showAppointTypeFlag;
        }

        public String getAppointTypeLabelAndValue() {
            return appointTypeLabelAndValue;
        }

        public void setAppointTypeLabelAndValue(String appointTypeLabelAndValue) {
            this.appointTypeLabelAndValue = appointTypeLabelAndValue;
        }

        public AppointTypeVo getAppointTypeVo() {
            return appointTypeVo;
        }

        public void setAppointTypeVo(AppointTypeVo appointTypeVo) {
            this.appointTypeVo = appointTypeVo;
        }

        public String getCompleteTime() {
            return completeTime;
        }

        public void setCompleteTime(String completeTime) {
            this.completeTime = completeTime;
        }

        public NameAndValue getAppointStatus() {
            return appointStatus;
        }

        public void setAppointStatus(NameAndValue appointStatus) {
            this.appointStatus = appointStatus;
        }

        public List<ZOLabelVO> getAppointOrderLabels() {
            return appointOrderLabels;
        }

        public void setAppointOrderLabels(List<ZOLabelVO> appointOrderLabels) {
            this.appointOrderLabels = appointOrderLabels;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getAppointTime() {
            return appointTime;
        }

        public void setAppointTime(String appointTime) {
            this.appointTime = appointTime;
        }

        public String getAppointAddr() {
            return appointAddr;
        }

        public void setAppointAddr(String appointAddr) {
            this.appointAddr = appointAddr;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * DataBean is one house within an appointment: its order detail, house model, air-check
         * data, an optional parameter status list, and a list of suggested houses with an
         * accompanying string.
         */
        public static class DataBean {
            private OrderBean order;

            /**
             * 房源信息对象
             */
            private HouseInfoModel house;
            private AirBean air;
            /**
             * showCheckbox and checked are public fields with no accessors, so code reads and
             * writes them directly; both start false until assigned.
             */
            public boolean showCheckbox;
            public boolean checked;
            private List<ParamStatus> paramslist;
            /**
             * suggestAppointHouses reuses HouseInfoModel, the same type as house, and
             * suggestAppointStr is a separate string; neither is derived from the other.
             */
            private List<HouseInfoModel> suggestAppointHouses;
            private String suggestAppointStr;

            public String getSuggestAppointStr() {
                return suggestAppointStr;
            }

            public void setSuggestAppointStr(String suggestAppointStr) {
                this.suggestAppointStr = suggestAppointStr;
            }

            public List<HouseInfoModel> getSuggestAppointHouses() {
                return suggestAppointHouses;
            }

            public void setSuggestAppointHouses(List<HouseInfoModel> suggestAppointHouses) {
                this.suggestAppointHouses = suggestAppointHouses;
            }

            public List<ParamStatus> getParamslist() {
                return paramslist;
            }

            public void setParamslist(List<ParamStatus> paramslist) {
                this.paramslist = paramslist;
            }

            public OrderBean getOrder() {
                return order;
            }

            public void setOrder(OrderBean order) {
                this.order = order;
            }

            public HouseInfoModel getHouse() {
                return house;
            }

            public void setHouse(HouseInfoModel house) {
                this.house = house;
            }

            public AirBean getAir() {
                return air;
            }

            public void setAir(AirBean air) {
                this.air = air;
            }

            /**
             * AirBean has the same five fields and types as AirCheckVO but is a separate class, so
             * moving values between the two means copying them field by field.
             */
            public static class AirBean {
                /**
                 * airCheckDesc : 检测该房源已无空调
                 * airCheckTip : 已禁止修改
                 * airCheckDescTip : 此房源已定位了空调设备
                 * airCheckAiLock : 0
                 * airCheckAiLockTip : null
                 */

                private String airCheckDesc;
                private String airCheckTip;
                private String airCheckDescTip;
                /**
                 * airCheckAiLock defaults to 0, which matches the example value in the comment
                 * above, and airCheckAiLockTip may be null, as that example shows.
                 */
                private int airCheckAiLock;
                private String airCheckAiLockTip;

                public String getAirCheckDesc() {
                    return airCheckDesc;
                }

                public void setAirCheckDesc(String airCheckDesc) {
                    this.airCheckDesc = airCheckDesc;
                }

                public String getAirCheckDescTip() {
                    return airCheckDescTip;
                }

                public void setAirCheckDescTip(String airCheckDescTip) {
                    this.airCheckDescTip = airCheckDescTip;
                }

                public String getAirCheckTip() {
                    return airCheckTip;
                }

                public void setAirCheckTip(String airCheckTip) {
                    this.airCheckTip = airCheckTip;
                }

                public int getAirCheckAiLock() {
                    return airCheckAiLock;
                }

                public void setAirCheckAiLock(int airCheckAiLock) {
                    this.airCheckAiLock = airCheckAiLock;
                }

                public String getAirCheckAiLockTip() {
                    return airCheckAiLockTip;
                }

                public void setAirCheckAiLockTip(String airCheckAiLockTip) {
                    this.airCheckAiLockTip = airCheckAiLockTip;
                }
            }

            /**
             * OrderBean is the per-house order detail: orderDtlId identifies it, orderStatus and
             * result are name and code pairs, and signin and lock nest the sign-in state and the
             * lock passwords.
             */
            public static class OrderBean {
                private String orderDtlId;
                private NameAndValue orderStatus;
                private NameAndValue result;
                private int isSelfReserve;
                /**
                 * viewHouseTime and createTime are kept as raw strings and never parsed here, so
                 * their format is whatever the setter received.
                 */
                private String viewHouseTime;
                private String createTime;
                private ZOLabelVO appointDtlLabel;
                private ZOSigninVO signin;
                /**
                 * lock uses LockVO, which has the same fields and codes as PasswordVO.
                 */
                private LockVO lock;

                /**
                 * 是否设置了腾讯锁(0：未设置，1：已设置)
                 */
                private int isHaveSmartPwd;

                public String getOrderDtlId() {
                    return orderDtlId;
                }

                public void setOrderDtlId(String orderDtlId) {
                    this.orderDtlId = orderDtlId;
                }

                public NameAndValue getOrderStatus() {
                    return orderStatus;
                }

                public void setOrderStatus(NameAndValue orderStatus) {
                    this.orderStatus = orderStatus;
                }

                public NameAndValue getResult() {
                    return result;
                }

                public void setResult(NameAndValue result) {
                    this.result = result;
                }

                public int getIsSelfReserve() {
                    return isSelfReserve;
                }

                public void setIsSelfReserve(int isSelfReserve) {
                    this.isSelfReserve = isSelfReserve;
                }

                public String getViewHouseTime() {
                    return viewHouseTime;
                }

                public void setViewHouseTime(String viewHouseTime) {
                    this.viewHouseTime = viewHouseTime;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public ZOLabelVO getAppointDtlLabel() {
                    return appointDtlLabel;
                }

                public void setAppointDtlLabel(ZOLabelVO appointDtlLabel) {
                    this.appointDtlLabel = appointDtlLabel;
                }

                public ZOSigninVO getSignin() {
                    return signin;
                }

                public void setSignin(ZOSigninVO signin) {
                    this.signin = signin;
                }

                public LockVO getLock() {
                    return lock;
                }

                public void setLock(LockVO lock) {
                    this.lock = lock;
                }

                /**
                 * The codes documented for this field (0 unset, 1 set) differ from those on
                 * HouseDeviceVO's isHaveSmartPwd, so the two values are not interchangeable
                 * despite the shared name.
                 */
                public int getIsHaveSmartPwd() {
                    return isHaveSmartPwd;
                }

                public void setIsHaveSmartPwd(int isHaveSmartPwd) {
                    this.isHaveSmartPwd = isHaveSmartPwd;
                }
            }
        }

        /**
         * RemarkAndValue is the element type of AppointTypeVo's appointTypeList: a value string
         * paired with a remark string.
         */
        public static class RemarkAndValue {
            private String remark;
            private String value;

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * AppointTypeVo holds a label name, a list of RemarkAndValue options, and popTitle and
         * popContent strings; the list is null until set and is returned by reference.
         */
        public static class AppointTypeVo {
            private List<RemarkAndValue> appointTypeList;
            private String labelName;
            private String popTitle;
            private String popContent;

            public String getLabelName() {
                return labelName;
            }

            public void setLabelName(String labelName) {
                this.labelName = labelName;
            }

            public List<RemarkAndValue> getAppointTypeList() {
                return appointTypeList;
            }

            public void setAppointTypeList(List<RemarkAndValue> appointTypeList) {
                this.appointTypeList = appointTypeList;
            }

            public String getPopTitle() {
                return popTitle;
            }

            public void setPopTitle(String popTitle) {
                this.popTitle = popTitle;
            }

            public String getPopContent() {
                return popContent;
            }

            public void setPopContent(String popContent) {
                this.popContent = popContent;
            }
        }
    }

    /**
     * NameAndValue pairs a display name with an int code and is used for ResultBean.appointStatus
     * and for OrderBean's orderStatus and result; the code defaults to 0, so an unset value cannot
     * be told apart from a real 0.
     */
    public static class NameAndValue{
        private String name;
        private int value;


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * ZOLabelVO holds a label's value and its view text as two strings; it serves as the element
     * of ResultBean's order label list and as OrderBean's single detail label.
     */
    public static class ZOLabelVO {
        private String labelValue;
        private String labelView;

        public String getLabelView() {
            return labelView;
        }

        public void setLabelView(String labelView) {
            this.labelView = labelView;
        }

        public String getLabelValue() {
            return labelValue;
        }

        public void setLabelValue(String labelValue) {
            this.labelValue = labelValue;
        }
    }

    /**
     * ZOSigninVO carries the sign-in state and the related texts for an order detail, and each
     * OrderBean holds one.
     */
    public static class ZOSigninVO {
        /** 是否已签到(-1：未预约带看单，0：未签到，1：已签到) */
        private int isSignedIn;

        /**
         * 提示文案
         */
        private String tip;

        /**
         * 补录文案
         */
        private String noRecordTip;

        /**
         * 补录文案跳转地址
         */
        private String noRecordTipUrl;

        /** 签到类型，0经纪人，1房客 */
        private String signinType;

        /** 签到日期 */
        private String signinDate;

        /** 新-提示文案 */
        private String newTip;

        private String appealEnterText;

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getAppealEnterText() {
            return appealEnterText;
        }

        public void setAppealEnterText(String appealEnterText) {
            this.appealEnterText = appealEnterText;
        }

        public String getNoRecordTipUrl() {
            return noRecordTipUrl;
        }

        public void setNoRecordTipUrl(String noRecordTipUrl) {
            this.noRecordTipUrl = noRecordTipUrl;
        }

        /**
         * noRecordTip and noRecordTipUrl are independent strings, so a tip may be present while
         * its URL is still null.
         */
        public String getNoRecordTip() {
            return noRecordTip;
        }

        public void setNoRecordTip(String noRecordTip) {
            this.noRecordTip = noRecordTip;
        }

        /**
         * isSignedIn defaults to 0, which its comment lists as not signed in; the value -1, for no
         * booked viewing order, appears only when it is set explicitly.
         */
        public int getIsSignedIn() {
            return isSignedIn;
        }

        public void setIsSignedIn(int isSignedIn) {
            this.isSignedIn = isSignedIn;
        }

        /**
         * signinType is a String even though its codes are 0 and 1, so comparisons must use "0"
         * and "1" as strings, not ints.
         */
        public String getSigninType() {
            return signinType;
        }

        public void setSigninType(String signinType) {
            this.signinType = signinType;
        }

        public String getSigninDate() {
            return signinDate;
        }

        public void setSigninDate(String signinDate) {
            this.signinDate = signinDate;
        }

        /**
         * newTip is separate from tip; setting one leaves the other unchanged.
         */
        public String getNewTip() {
            return newTip;
        }

        public void setNewTip(String newTip) {
            this.newTip = newTip;
        }
    }

    /**
     * LockVO repeats PasswordVO field for field, with the same status codes and the same
     * getGetPwdTime accessor name; because it is a distinct type, data moves between the two only
     * by copying each field.
     */
    public static class LockVO {

        /**
         * 取密码时间
         */
        private String getPwdTime;

        /**
         * 取密码有效期
         */
        private String pwdExpireTime;

        /**
         * 密码状态(0:生成中 1:生成成功 2:生成失败（点击重新生成）)
         */
        private int isPwdGenerating;

        /**
         * 房门是否在线：0在线 1离线
         */
        private int isHousePwdOnline;

        /**
         * 房门密码
         */
        private String housePwd;

        /**
         * 密码门锁是否在线：0在线  1离线
         */
        private int isRoomPwdOnline;

        /**
         * 密码门锁密码
         */
        private String roomPwd;

        /**
         * 文案提示
         */
        private String pwdTip;

        public String getGetPwdTime() {
            return getPwdTime;
        }

        public void setGetPwdTime(String getPwdTime) {
            this.getPwdTime = getPwdTime;
        }

        public String getPwdExpireTime() {
            return pwdExpireTime;
        }

        public void setPwdExpireTime(String pwdExpireTime) {
            this.pwdExpireTime = pwdExpireTime;
        }

        /**
         * isPwdGenerating starts at 0, which its comment defines as still generating, so a LockVO
         * whose status was never set reads as generating, not as done (1) or failed (2).
         */
        public int getIsPwdGenerating() {
            return isPwdGenerating;
        }

        public void setIsPwdGenerating(int isPwdGenerating) {
            this.isPwdGenerating = isPwdGenerating;
        }

        /**
         * housePwd and roomPwd are plain strings stored as given; nothing ties them to the online
         * or generation codes.
         */
        public String getHousePwd() {
            return housePwd;
        }

        public void setHousePwd(String housePwd) {
            this.housePwd = housePwd;
        }

        /**
         * The online codes run opposite to a boolean reading, with 0 meaning online and 1 offline,
         * so the default 0 reads as online.
         */
        public int getIsHousePwdOnline() {
            return isHousePwdOnline;
        }

        public void setIsHousePwdOnline(int isHousePwdOnline) {
            this.isHousePwdOnline = isHousePwdOnline;
        }

        public String getRoomPwd() {
            return roomPwd;
        }

        public void setRoomPwd(String roomPwd) {
            this.roomPwd = roomPwd;
        }

        public int getIsRoomPwdOnline() {
            return isRoomPwdOnline;
        }

        public void setIsRoomPwdOnline(int isRoomPwdOnline) {
            this.isRoomPwdOnline = isRoomPwdOnline;
        }

        public String getPwdTip() {
            return pwdTip;
        }

        public void setPwdTip(String pwdTip) {
            this.pwdTip = pwdTip;
        }
    }
}
