package com.gallera.housekeeperhire.model.agreement;

import java.io.Serializable;
import java.util.List;

/**
 * 补充协议分类：每个分类（typeCode/typeName）下有它的协议（protocolCode/protocolName）
 */
public class AgreementClassifyModel implements Serializable {
    private List<TypeInfo> typeList;

    public List<TypeInfo> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<TypeInfo> typeList) {
        this.typeList = typeList;
    }

    /**
     * 分类 code 对应的协议列表；没有这个分类时为 null
     */
    public List<ProtocolInfo> getProtocolInfoByCode(String typeCode) {
        if (typeList == null || typeCode == null) {
            return null;
        }
        for (TypeInfo typeInfo : typeList) {
            if (typeInfo != null && typeCode.equals(typeInfo.getTypeCode())) {
                return typeInfo.getProtocolList();
            }
        }
        return null;
    }

    public static class TypeInfo implements Serializable {
        private String typeCode;
        private String typeName;
        private List<ProtocolInfo> protocolList;

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public List<ProtocolInfo> getProtocolList() {
            return protocolList;
        }

        public void setProtocolList(List<ProtocolInfo> protocolList) {
            this.protocolList = protocolList;
        }
    }

    public static class ProtocolInfo implements Serializable {
        private String protocolCode;
        private String protocolName;

        public String getProtocolCode() {
            return protocolCode;
        }

        public void setProtocolCode(String protocolCode) {
            this.protocolCode = protocolCode;
        }

        public String getProtocolName() {
            return protocolName;
        }

        public void setProtocolName(String protocolName) {
            this.protocolName = protocolName;
        }
    }
}
