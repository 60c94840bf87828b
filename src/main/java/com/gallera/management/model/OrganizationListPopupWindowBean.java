package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

/**
 * The organisation tree of the organisation picker (arya/api/zo/condition/organizationList/group): the
 * group's own code and name, and up to three levels of organisations below it. Each level carries its
 * code, name and tianYiType (saved to UserPreferences when picked) and the picker's selection flag.
 */
public class OrganizationListPopupWindowBean implements Serializable {

    public static class DataBeanPar implements Serializable {
        private String code;
        private String name;
        private List<DataBean> orgList;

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

        public List<DataBean> getOrgList() {
            return orgList;
        }

        public void setOrgList(List<DataBean> orgList) {
            this.orgList = orgList;
        }

        public static class DataBean implements Serializable {
            private String code;
            private String name;
            private String tianYiType;
            private boolean select;
            private List<SonListBeanX> sonList;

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

            public String getTianYiType() {
                return tianYiType;
            }

            public void setTianYiType(String tianYiType) {
                this.tianYiType = tianYiType;
            }

            public boolean getSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public List<SonListBeanX> getSonList() {
                return sonList;
            }

            public void setSonList(List<SonListBeanX> sonList) {
                this.sonList = sonList;
            }

            public static class SonListBeanX implements Serializable {
                private String code;
                private String name;
                private String tianYiType;
                private boolean select;
                private List<SonListBean> sonList;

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

                public String getTianYiType() {
                    return tianYiType;
                }

                public void setTianYiType(String tianYiType) {
                    this.tianYiType = tianYiType;
                }

                public boolean getSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }

                public List<SonListBean> getSonList() {
                    return sonList;
                }

                public void setSonList(List<SonListBean> sonList) {
                    this.sonList = sonList;
                }

                public static class SonListBean implements Serializable {
                    private String code;
                    private String name;
                    private String tianYiType;
                    private boolean select;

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

                    public String getTianYiType() {
                        return tianYiType;
                    }

                    public void setTianYiType(String tianYiType) {
                        this.tianYiType = tianYiType;
                    }

                    public boolean getSelect() {
                        return select;
                    }

                    public void setSelect(boolean select) {
                        this.select = select;
                    }
                }
            }
        }
    }
}
