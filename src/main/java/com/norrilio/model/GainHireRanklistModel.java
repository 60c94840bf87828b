/*
 * Models a ranking table built from headers and rows rather than a cell grid: a title, an
 * update-time range string, a medal flag and a TableDTO. Each row groups its cells by role: month
 * cells, a person cell, a team cell, rank cells, and lists for reach rate, actual value and target
 * value. Every cell is a CommonModel with a code, display text and an int clickable flag. In the
 * sample, headers has five titles while a row's month list has six cells, so this model does not
 * tie header count to cell count.
 */
package com.norrilio.model;

import java.util.List;

public class GainHireRanklistModel {
    /**
     * updateTime : 2022-11-23 15:23--2022-11-23 15:23
     * hasMedal : true
     * table : {"headers":[{"text":"组织排名"},{"text":"组织"},{"text":"总目标（元）"},{"text":"总达成（元）"},{"text":"总达成率"}],"rows":[{"month":[{"code":"orgRank","text":"总经理（1名）","isCanClick":1},{"code":"orgRank","text":"1","isCanClick":1},{"code":"orgRank","text":"1","isCanClick":1},{"code":"orgRank","text":"0","isCanClick":1},{"code":"orgRank","text":"1","isCanClick":1},{"code":"orgRank","text":"0.00%","isCanClick":1}],"person":{"code":"","text":"无数据"},"rank":[{"text":"1","code":"rank","isCanClick":1}]}]}
     */

    private String title;
    /**
     * The sample value is two timestamps joined by "--", kept as one unparsed string.
     */
    private String updateTime;
    /**
     * Read through isHasMedal(), so the JavaBeans property name is hasMedal.
     */
    private boolean hasMedal;
    private TableDTO table;

    public boolean isHasMedal() {
        return hasMedal;
    }

    public void setHasMedal(boolean hasMedal) {
        this.hasMedal = hasMedal;
    }

    public TableDTO getTable() {
        return table;
    }

    public void setTable(TableDTO table) {
        this.table = table;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * headers gives the column titles once for the whole table, and rows holds one entry per
     * ranked item.
     */
    public static class TableDTO {
        private List<HeadersDTO> headers;
        private List<RowsDTO> rows;

        public List<HeadersDTO> getHeaders() {
            return headers;
        }

        public void setHeaders(List<HeadersDTO> headers) {
            this.headers = headers;
        }

        public List<RowsDTO> getRows() {
            return rows;
        }

        public void setRows(List<RowsDTO> rows) {
            this.rows = rows;
        }

        /**
         * Keeps only the text of each header. The class has no fields for any other header keys.
         */
        public static class HeadersDTO {
            /**
             * text : 组织排名
             */

            private String text;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        /**
         * One ranked row. Its cells are grouped by role into separate fields rather than held in
         * one ordered list, so the renderer decides the column order.
         */
        public static class RowsDTO {
            /**
             * month : [{"code":"orgRank","text":"总经理（1名）","isCanClick":1},{"code":"orgRank","text":"1","isCanClick":1},{"code":"orgRank","text":"1","isCanClick":1},{"code":"orgRank","text":"0","isCanClick":1},{"code":"orgRank","text":"1","isCanClick":1},{"code":"orgRank","text":"0.00%","isCanClick":1}]
             * person : {"code":"","text":"无数据"}
             * rank : [{"text":"1","code":"rank","isCanClick":1}]
             */

            private List<CommonModel> month;
            /**
             * A single cell rather than a list. In the sample it has an empty code and placeholder
             * text when there is no person to show.
             */
            private CommonModel person;
            /**
             * A list even though the sample holds one rank cell.
             */
            private List<CommonModel> rank;
            /**
             * Not present in the sample row, so this list stays null when the key is absent, and
             * callers should check before iterating it; the same applies to actualValue and
             * targetValue.
             */
            private List<CommonModel> reachRate;

            public List<CommonModel> getReachRate() {
                return reachRate;
            }

            public void setReachRate(List<CommonModel> reachRate) {
                this.reachRate = reachRate;
            }

            public List<CommonModel> getActualValue() {
                return actualValue;
            }

            public void setActualValue(List<CommonModel> actualValue) {
                this.actualValue = actualValue;
            }

            public List<CommonModel> getTargetValue() {
                return targetValue;
            }

            public void setTargetValue(List<CommonModel> targetValue) {
                this.targetValue = targetValue;
            }

            private List<CommonModel> actualValue;
            private List<CommonModel> targetValue;

            public CommonModel getTeam() {
                return team;
            }

            public void setTeam(CommonModel team) {
                this.team = team;
            }

            /**
             * A single cell like person, and also absent from the sample, so it can be null.
             */
            private CommonModel team;

            public List<CommonModel> getMonth() {
                return month;
            }

            public void setMonth(List<CommonModel> month) {
                this.month = month;
            }

            public CommonModel getPerson() {
                return person;
            }

            public void setPerson(CommonModel person) {
                this.person = person;
            }

            public List<CommonModel> getRank() {
                return rank;
            }

            public void setRank(List<CommonModel> rank) {
                this.rank = rank;
            }

            /**
             * The one cell shape shared by every row field above.
             */
            public static class CommonModel {
                /**
                 * code : orgRank
                 * text : 总经理（1名）
                 * isCanClick : 1
                 */

                private String code;
                private String text;
                /**
                 * An int here, so an absent key reads as 0. The ranking cells in
                 * CommonTableExModel keep the same flag as a String instead.
                 */
                private int isCanClick;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public int getIsCanClick() {
                    return isCanClick;
                }

                public void setIsCanClick(int isCanClick) {
                    this.isCanClick = isCanClick;
                }
            }
        }
    }
}
