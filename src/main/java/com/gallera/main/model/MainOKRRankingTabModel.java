package com.gallera.main.model;

import java.util.List;

/**
 * Tabs of the OKR ranking page: the server's default keeper type and dimension, and per keeper
 * type its dimensions and ranking lists.
 */
public class MainOKRRankingTabModel {

    private DefaultResultBean defaultResult;
    private List<ResultListBean> resultList;

    public DefaultResultBean getDefaultResult() {
        return defaultResult;
    }

    public void setDefaultResult(DefaultResultBean defaultResult) {
        this.defaultResult = defaultResult;
    }

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<ResultListBean> resultList) {
        this.resultList = resultList;
    }

    public static class DefaultResultBean {
        private String keeperType;
        private String keeperTypeName;
        private String dimension;
        private String dimensionName;

        public String getKeeperType() {
            return keeperType;
        }

        public void setKeeperType(String keeperType) {
            this.keeperType = keeperType;
        }

        public String getKeeperTypeName() {
            return keeperTypeName;
        }

        public void setKeeperTypeName(String keeperTypeName) {
            this.keeperTypeName = keeperTypeName;
        }

        public String getDimension() {
            return dimension;
        }

        public void setDimension(String dimension) {
            this.dimension = dimension;
        }

        public String getDimensionName() {
            return dimensionName;
        }

        public void setDimensionName(String dimensionName) {
            this.dimensionName = dimensionName;
        }

    }

    public static class ResultListBean {
        private String keeperType;
        private String keeperTypeName;
        private List<DimensionListBean> dimensionList;
        private List<RankingListBean> rankingList;

        public String getKeeperType() {
            return keeperType;
        }

        public void setKeeperType(String keeperType) {
            this.keeperType = keeperType;
        }

        public String getKeeperTypeName() {
            return keeperTypeName;
        }

        public void setKeeperTypeName(String keeperTypeName) {
            this.keeperTypeName = keeperTypeName;
        }

        public List<DimensionListBean> getDimensionList() {
            return dimensionList;
        }

        public void setDimensionList(List<DimensionListBean> dimensionList) {
            this.dimensionList = dimensionList;
        }

        public List<RankingListBean> getRankingList() {
            return rankingList;
        }

        public void setRankingList(List<RankingListBean> rankingList) {
            this.rankingList = rankingList;
        }

        public static class DimensionListBean {
            private String dimension;
            private String dimensionName;

            public String getDimension() {
                return dimension;
            }

            public void setDimension(String dimension) {
                this.dimension = dimension;
            }

            public String getDimensionName() {
                return dimensionName;
            }

            public void setDimensionName(String dimensionName) {
                this.dimensionName = dimensionName;
            }

        }

        public static class RankingListBean {
            private String rankingType;
            private String rankingName;
            private boolean check;

            public String getRankingType() {
                return rankingType;
            }

            public void setRankingType(String rankingType) {
                this.rankingType = rankingType;
            }

            public String getRankingName() {
                return rankingName;
            }

            public void setRankingName(String rankingName) {
                this.rankingName = rankingName;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

        }
    }
}
