package com.calbero.model;

/**
 * 房源列表项的标签定义：文字标签（可带样式）或图片标签
 */
public class HouseListItem {

    public static class Tag {
        private String title;
        private String bg_img;
        private Style style;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBg_img() {
            return bg_img;
        }

        public void setBg_img(String bg_img) {
            this.bg_img = bg_img;
        }

        public Style getStyle() {
            return style;
        }

        public void setStyle(Style style) {
            this.style = style;
        }
    }

    public static class Style {
        private String color;
        private String background;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }
    }
}
