/*
 * Only wraps the nested item type; the outer class has no members of its own.
 */
package com.velledor.velledor.data;

public class IndexListBean {
    /**
     * Fields have getters but no setters or constructor, so nothing in this class fills them and
     * they stay null until set from outside.
     */
    public static class IndexBean {
        private String coverImage;
        private String mainTitle;
        private String sideTitle;

        public String getCoverImage() {
            return coverImage;
        }

        public String getMainTitle() {
            return mainTitle;
        }

        public String getSideTitle() {
            return sideTitle;
        }
    }
}
