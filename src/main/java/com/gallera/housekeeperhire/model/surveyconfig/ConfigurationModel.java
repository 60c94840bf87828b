/*
 * Holds a survey configuration checklist as plain data with no logic. Plan-level counters and
 * links sit at the top, then regions grouped by kind of room, where each RegionInfo owns a list of
 * ConfigurationInfo items and each item may own DropdownOption choices and pictures. Data is read
 * down that tree, from the model to its regions to their items, and every accessor only reads or
 * writes one field. Getters return the stored list and object references themselves, so changing a
 * returned list changes the model. Counts such as totalNum and fillNum are stored as given, and
 * nothing here recomputes them from the items.
 */
package com.gallera.housekeeperhire.model.surveyconfig;

import com.gallera.housekeeperhire.model.ConfigGuidanceTipEntity;
import com.gallera.housekeeperhire.model.MeasureDistanceModel;
import com.gallera.housekeeperhire.model.MeasurePic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * RegionInfo, ConfigurationInfo and DropdownOption implement Serializable but this outer class
 * does not, so writing a whole ConfigurationModel with Java serialization throws
 * NotSerializableException. A single RegionInfo can be written only if the types it references are
 * serializable as well.
 */
public class ConfigurationModel {

    /**
     * 总配置项个数
     */
    private int totalNum;

    /**
     * 已填写数量
     */
    private int fillNum;

    /**
     * 配置方案ID
     */
    private String configPlanId;

    /**
     * 看房配置单列表需要显示的tips
     */
    private String readOnlyTips;

    /**
     * 配置清单 总体配置区域
     */
    private RegionInfo overallConfigureInfo;

    /**
     * 蓝牙锁截图
     */
    private String bluetoothPictureUrl;

    /**配置清单 卧室配置区域**/
    private ArrayList<RegionInfo> bedroomConfigureList;

    /**
     * 配置清单 客厅配置区域
     */
    private ArrayList<RegionInfo> drawingRoomConfigureList;

    /**
     * 配置清单 厨房配置区域
     */
    private ArrayList<RegionInfo> kitchenConfigureList;

    /**
     * 配置清单 卫生间配置区域
     */
    private ArrayList<RegionInfo> toiletConfigureList;


    /**
     * 配置清单 阳台配置区域
     */
    private ArrayList<RegionInfo> livingRoomConfigureList;

    /**
     * 配置清单 其他区域
     */
    private RegionInfo otherConfigureInfo;

    /**
     * 自如商城url
     */
    private String zaldevexMallUrl;

    /**
     * 自如商城图片urL
     */
    private String zaldevexMallPictureUrl;

    /**
     * 自如家修图片url
     */
    private String zaldevexHomeRepairPictureUrl;
    /**
     * Set and read separately from bluetoothPictureUrl; no accessor fills one from the other.
     */
    private String bluetoothExplainUrl;

    /**
     * 智能软装 欢迎字样 百科
     */
    private RegionInfo softConfigureInfo;

    /**
     * Held as an opaque string; no method here checks or builds it.
     */
    private String rulesUrl;

    /**
     * Reuses the RegionInfo shape of the room lists, so each entry carries its own id, counts and
     * ConfigurationInfo items; it is null until setTenantInformation is called.
     */
    private ArrayList<RegionInfo> tenantInformation;


    public String getRulesUrl() {
        return rulesUrl;
    }

    public void setRulesUrl(String rulesUrl) {
        this.rulesUrl = rulesUrl;
    }

    public ArrayList<RegionInfo> getTenantInformation() {
        return tenantInformation;
    }

    public void setTenantInformation(ArrayList<RegionInfo> tenantInformation) {
        this.tenantInformation = tenantInformation;
    }

    public String getBluetoothPictureUrl() {
        return bluetoothPictureUrl;
    }

    public void setBluetoothPictureUrl(String bluetoothPictureUrl) {
        this.bluetoothPictureUrl = bluetoothPictureUrl;
    }

    public String getBluetoothExplainUrl() {
        return bluetoothExplainUrl;
    }

    public void setBluetoothExplainUrl(String bluetoothExplainUrl) {
        this.bluetoothExplainUrl = bluetoothExplainUrl;
    }

    public RegionInfo getSoftConfigureInfo() {
        return softConfigureInfo;
    }

    public void setSoftConfigureInfo(RegionInfo softConfigureInfo) {
        this.softConfigureInfo = softConfigureInfo;
    }

    public String getZaldevexMallPictureUrl() {
        return zaldevexMallPictureUrl;
    }

    public void setZaldevexMallPictureUrl(String zaldevexMallPictureUrl) {
        this.zaldevexMallPictureUrl = zaldevexMallPictureUrl;
    }

    public String getZaldevexMallUrl() {
        return zaldevexMallUrl;
    }

    public void setZaldevexMallUrl(String ziroommallUrl) {
        this.zaldevexMallUrl = ziroommallUrl;
    }

    public String getReadOnlyTips() {
        return readOnlyTips;
    }

    public void setReadOnlyTips(String readOnlyTips) {
        this.readOnlyTips = readOnlyTips;
    }

    public String getConfigPlanId() {
        return configPlanId;
    }

    public void setConfigPlanId(String configPlanId) {
        this.configPlanId = configPlanId;
    }

    public RegionInfo getOverallConfigureInfo() {
        return overallConfigureInfo;
    }

    public void setOverallConfigureInfo(RegionInfo overallConfigureInfo) {
        this.overallConfigureInfo = overallConfigureInfo;
    }

    /**
     * The per-room-kind fields are lists of RegionInfo, while overallConfigureInfo,
     * otherConfigureInfo and softConfigureInfo are single RegionInfo objects; each of them is null
     * until its setter runs.
     */
    public ArrayList<RegionInfo> getBedroomConfigureList() {
        return bedroomConfigureList;
    }

    public void setBedroomConfigureList(ArrayList<RegionInfo> bedroomConfigureList) {
        this.bedroomConfigureList = bedroomConfigureList;
    }

    public ArrayList<RegionInfo> getDrawingRoomConfigureList() {
        return drawingRoomConfigureList;
    }

    public void setDrawingRoomConfigureList(ArrayList<RegionInfo> drawingRoomConfigureList) {
        this.drawingRoomConfigureList = drawingRoomConfigureList;
    }

    /**
     * Returns the ArrayList field typed as List, so callers that need ArrayList methods must cast
     * or copy, while the setter still requires an ArrayList.
     */
    public List<RegionInfo> getKitchenConfigureList() {
        return kitchenConfigureList;
    }

    public void setKitchenConfigureList(ArrayList<RegionInfo> kitchenConfigureList) {
        this.kitchenConfigureList = kitchenConfigureList;
    }

    public ArrayList<RegionInfo> getToiletConfigureList() {
        return toiletConfigureList;
    }

    public void setToiletConfigureList(ArrayList<RegionInfo> toiletConfigureList) {
        this.toiletConfigureList = toiletConfigureList;
    }

    public ArrayList<RegionInfo> getLivingRoomConfigureList() {
        return livingRoomConfigureList;
    }

    public void setLivingRoomConfigureList(ArrayList<RegionInfo> livingRoomConfigureList) {
        this.livingRoomConfigureList = livingRoomConfigureList;
    }

    public RegionInfo getOtherConfigureInfo() {
        return otherConfigureInfo;
    }

    public void setOtherConfigureInfo(RegionInfo otherConfigureInfo) {
        this.otherConfigureInfo = otherConfigureInfo;
    }

    /**
     * An int field starts at 0, so a model that is never given counts reads 0 of 0 rather than
     * null.
     */
    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getFillNum() {
        return fillNum;
    }

    public void setFillNum(int fillNum) {
        this.fillNum = fillNum;
    }

    public String getZaldevexHomeRepairPictureUrl() {
        return zaldevexHomeRepairPictureUrl;
    }

    public void setZaldevexHomeRepairPictureUrl(String zaldevexHomeRepairPictureUrl) {
        this.zaldevexHomeRepairPictureUrl = zaldevexHomeRepairPictureUrl;
    }

    /**
     * One area of the checklist, with its identity (id, roomCode, roomName), an orderNum, its own
     * totalNum and fillNum counts, and its items in configurationList. The same class serves both
     * the single areas and each entry of the per-room lists.
     */
    public static class RegionInfo implements Serializable {
        /**
         * 区域ID
         */
        private String id;

        /**
         * 区域标识编码
         */
        private String roomCode;

        /**
         * 区域名称
         */
        private String roomName;

        /**
         * 区域排序号
         */
        private int orderNum;

        /**
         * 总的配置数
         */
        private int totalNum;

        /**
         * 已填写配置数
         */
        private int fillNum;

        /**
         * 区域配置项集合
         */
        private ArrayList<ConfigurationInfo> configurationList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        /**
         * Nothing here sorts any list by orderNum; each list keeps the order it was given in.
         */
        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getFillNum() {
            return fillNum;
        }

        public void setFillNum(int fillNum) {
            this.fillNum = fillNum;
        }

        /**
         * Null until set, and an empty list is a different state from null, so check both before
         * iterating.
         */
        public ArrayList<ConfigurationInfo> getConfigurationList() {
            return configurationList;
        }

        public void setConfigurationList(ArrayList<ConfigurationInfo> configurationList) {
            this.configurationList = configurationList;
        }
    }

    /**
     * A single checklist item, covering what it is (code, name, unit, rule), how its value is
     * typed and formatted (dataType, dataPrecision, dataScale), how it is shown and edited
     * (readonly, initVisible, isHide, options, tips, pictures) and the chosen value. Fields and
     * accessors are interleaved, and some fields, such as configValueName, configType and
     * configOrder, are declared after the methods that use them, which Java allows.
     */
    public static class ConfigurationInfo implements Serializable {

        /**
         * 配置项标识编码
         */
        private String configCode;

        /**
         * 配置项名称
         */
        private String configName;

        /**
         * 配置项单位
         */
        private String configUnit;

        /**
         * 配置项验证公式
         */
        private String configRule;

        /**
         * 合同变量
         */
        private String configVariable;

        /**
         * 已选择的配置值，
         * bool类型：1-是 0-否
         * enum类型:传 字典值，逗号隔开
         * int、decimal类型:传真实数值
         * string:传字符串
         */
        private String configValue;

        public String getConfigValueName() {
            return configValueName;
        }

        public void setConfigValueName(String configValueName) {
            this.configValueName = configValueName;
        }

        /**
         * 已选择的配置值名称
         */
        private String configValueName;

        /**
         * 0=不需要系统客服审批 1=需要系统客服审批
         */
        private int needSys;

        /**
         * 下拉选项集合，集合size 为0,则不用显示下拉选项
         */
        private ArrayList<DropdownOption> dropdownOptionList;

        /**
         * 0=可编辑 1=不可编辑
         */
        private String readonly;

        /**
         * 0=隐藏 1=显示
         */
        private String initVisible;

        /***
         * 是否展示控制 true 展示，false 不展示
         */
        private boolean hasControl;

        /**
         * 小数位数
         */
        private String dataPrecision;

        /**
         * 必填项(2)/选填(3)/必选项(4)
         */
        private String needCheck;

        /**
         * 数据类型
         * int(整数),decimal(小数), bool(布尔),enum(枚举), string(文本)
         */
        private String dataType;

        /**
         * 数据精度
         * '1'-固定精度，需要看configval是否配置来保留小数位数
         * '0'-浮动精度，保留实际值的小数位数，默认为0
         * 如果没有这个字段，默认为0
         */
        private String dataScale;


        /**
         * 不同配置项不同的错误提示
         */
        private String errorTip;

        /**
         * 配置项说明书展示
         */
        private  String configHelpText;

        /**
         * Held as an int, and its getter isHide() returns that int rather than a boolean, so
         * callers compare numbers.
         */
        private int isHide;

        /**
         * Stored as given and kept apart from configOrder; nothing here derives one from the
         * other.
         */
        private int position ;

        /**
         * 是否显示 提示文本
         */
        private boolean isShowTipText;

        /**
         * 提示文本
         */
        private String tip;

        /**
         * 易错提醒
         */
        private String fallibleTip;


        public MeasureDistanceModel getMeasureDistanceModel() {
            return measureDistanceModel;
        }

        public void setMeasureDistanceModel(MeasureDistanceModel measureDistanceModel) {
            this.measureDistanceModel = measureDistanceModel;
        }

        /**
         * 测距模块
         */
        private MeasureDistanceModel measureDistanceModel ;
        /**
         * The initializer makes a new instance start true, whereas hasControl and isShowTipText
         * start false.
         */
        private boolean isCanChangeAreaPre = true;
        public boolean isCanChangeAreaPre() {
            return isCanChangeAreaPre;
        }

        public void setCanChangeAreaPre(boolean canChangeAreaPre) {
            isCanChangeAreaPre = canChangeAreaPre;
        }
        /**
         * 卡片时是否为单一选择
         */
        private boolean isSingle = true;

        /**
         * Reads true until setSingle(false) is called, because of the field initializer above.
         */
        public boolean isSingle() {
            return isSingle;
        }

        public void setSingle(boolean single) {
            isSingle = single;
        }
        public ConfigGuidanceTipEntity getConfigGuidanceTipEntity() {
            return configGuidanceTipEntity;
        }

        public void setConfigGuidanceTipEntity(ConfigGuidanceTipEntity configGuidanceTipEntity) {
            this.configGuidanceTipEntity = configGuidanceTipEntity;
        }

        /**
         * 配置项指导tip数据实体
         */
        private ConfigGuidanceTipEntity configGuidanceTipEntity;
        /**
         *  图片集合
         */
        private ArrayList<MeasurePic> listPic;

        /***
         * 图片最大支持上传数量（仅展示模板），isShow为1时展示模板可传的格式
         */
        private int pictureMaxSize;

        /**
         *  图片样例链接
         */
        private String pictureExamplesUrl;

        /**
         *  输入模式：male:（男管男家服省心保）
         */
        private String configInputMode;

        /**
         * 0-上门核实 1-自动获取 2-提交申请 3-编辑内容
         * 配置项操作类型,当isHide为0 时 才显示
         */
        private Integer isAutomatic;

        /**
         * Returns the boxed value, which is null if it was never set, so unboxing it into an int
         * without a null check throws NullPointerException.
         */
        public Integer getIsAutomatic() {
            return isAutomatic;
        }

        public void setIsAutomatic(Integer isAutomatic) {
            this.isAutomatic = isAutomatic;
        }

        public String getConfigInputMode() {
            return configInputMode;
        }

        public void setConfigInputMode(String configInputMode) {
            this.configInputMode = configInputMode;
        }

        public ArrayList<MeasurePic> getListPic() {
            return listPic;
        }

        public void setListPic(ArrayList<MeasurePic> listPic) {
            this.listPic = listPic;
        }

        /**
         * Starts at 0 if it is never set; nothing here limits the size of listPic to this number.
         */
        public int getPictureMaxSize() {
            return pictureMaxSize;
        }

        public void setPictureMaxSize(int pictureMaxSize) {
            this.pictureMaxSize = pictureMaxSize;
        }

        public String getPictureExamplesUrl() {
            return pictureExamplesUrl;
        }

        public void setPictureExamplesUrl(String pictureExamplesUrl) {
            this.pictureExamplesUrl = pictureExamplesUrl;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getFallibleTip() {
            return fallibleTip;
        }

        public void setFallibleTip(String fallibleTip) {
            this.fallibleTip = fallibleTip;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * Bean-style boolean pair: the getter is isShowTipText() and the setter is
         * setShowTipText(), both backed by the isShowTipText field.
         */
        public boolean isShowTipText() {
            return isShowTipText;
        }

        public void setShowTipText(boolean showTipText) {
            isShowTipText = showTipText;
        }

        public int isHide() {
            return isHide;
        }

        public void setHide(int hide) {
            isHide = hide;
        }

        public String getConfigHelpText() {
            return configHelpText;
        }

        public void setConfigHelpText(String configHelpText) {
            this.configHelpText = configHelpText;
        }

        public boolean isHasControl() {
            return hasControl;
        }

        public void setHasControl(boolean hasControl) {
            this.hasControl = hasControl;
        }

        public String getErrorTip() {
            return errorTip;
        }

        public void setErrorTip(String errorTip) {
            this.errorTip = errorTip;
        }

        /**
         * Returned as text, so compare it with string codes such as "2" rather than with ints;
         * configType is a separate int field with codes of its own.
         */
        public String getNeedCheck() {
            return needCheck;
        }

        public void setNeedCheck(String needCheck) {
            this.needCheck = needCheck;
        }

        /**
         * The DATATYPE constants list the same type strings the field comment names; compare with
         * equals, since == on Strings tests identity.
         */
        public String getDataType() {
            return dataType;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        public String getDataPrecision() {
            return dataPrecision;
        }

        public void setDataPrecision(String dataPrecision) {
            this.dataPrecision = dataPrecision;
        }

        /**
         * Both dataPrecision and dataScale are held as text and must be parsed before any numeric
         * use. The field is null when input lacks it, and the "0" default named in the field
         * comment is not applied by this class.
         */
        public String getDataScale() {
            return dataScale;
        }

        public void setDataScale(String dataScale) {
            this.dataScale = dataScale;
        }

        public String getConfigCode() {
            return configCode;
        }

        public void setConfigCode(String configCode) {
            this.configCode = configCode;
        }

        public String getConfigName() {
            return configName;
        }

        public void setConfigName(String configName) {
            this.configName = configName;
        }

        public String getConfigUnit() {
            return configUnit;
        }

        public void setConfigUnit(String configUnit) {
            this.configUnit = configUnit;
        }

        public String getConfigRule() {
            return configRule;
        }

        public void setConfigRule(String configRule) {
            this.configRule = configRule;
        }

        public String getConfigVariable() {
            return configVariable;
        }

        public void setConfigVariable(String configVariable) {
            this.configVariable = configVariable;
        }

        /**
         * Backed by configType and configOrder, which are declared at the end of the class body.
         */
        public int getConfigType() {
            return configType;
        }

        public void setConfigType(int configType) {
            this.configType = configType;
        }

        public int getConfigOrder() {
            return configOrder;
        }

        public void setConfigOrder(int configOrder) {
            this.configOrder = configOrder;
        }

        /**
         * One string serves every data type: a bool item reads "1" or "0", a decimal item such as
         * 12.5 reads "12.5", and an enum item with two picks reads both values joined by a comma,
         * such as "2,5".
         */
        public String getConfigValue() {
            return configValue;
        }

        public void setConfigValue(String configValue) {
            this.configValue = configValue;
        }

        public int getNeedSys() {
            return needSys;
        }

        public void setNeedSys(int needSys) {
            this.needSys = needSys;
        }

        /**
         * Null until set, which is a separate case from the empty list the field comment
         * describes, so check both before reading options.
         */
        public ArrayList<DropdownOption> getDropdownOptionList() {
            return dropdownOptionList;
        }

        public void setDropdownOptionList(ArrayList<DropdownOption> dropdownOptionList) {
            this.dropdownOptionList = dropdownOptionList;
        }

        /**
         * readonly and initVisible hold "0" or "1" as Strings while needSys holds 0 or 1 as an
         * int, so each needs its own kind of comparison.
         */
        public String getReadonly() {
            return readonly;
        }

        public void setReadonly(String readonly) {
            this.readonly = readonly;
        }

        public String getInitVisible() {
            return initVisible;
        }

        public void setInitVisible(String initVisible) {
            this.initVisible = initVisible;
        }

        /**
         * 配置项类型 1-必填项 2-选填项
         */
        private int configType;

        /**
         * 配置项排序号
         */
        private int configOrder;



    }

    /**
     * One selectable choice, a code paired with a readable desc, with no validation of either.
     */
    public static class DropdownOption implements Serializable {

        /**
         * 选项编码
         */
        private String code;

        /**
         * 选项描述
         */
        private String desc;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * Members of an interface are implicitly public static final, so these values are read as
     * ConfigurationModel.DATATYPE.BOOL and so on without any instance.
     */
    public interface DATATYPE{
        String ZHENGSHU = "int";
        String BOOL = "bool";
        String XIAOSHU = "decimal";
        String ENUM = "enum";
        String CHUAN = "string";

    }
}
