/*
 * Model behind the filter side panel: a list of Attr groups, each with a name, an expanded flag, a
 * single- or multi-choice flag, and a list of Vals holding a label and a checked flag. Instances
 * are mutable, and the panel writes selection and expand state straight into them, so the same
 * object carries the user's choices.
 */
package com.veltarix.cquanpolice.widget.screen.model;

import java.util.List;

/**
 * 侧滑筛选的数据:若干筛选项,每项若干可选值
 */
public class AttrList {

    /**
     * Null means no groups, and the panel then shows an empty list.
     */
    private List<Attr> attr;

    public List<Attr> getAttr() {
        return attr;
    }

    public void setAttr(List<Attr> attr) {
        this.attr = attr;
    }

    /**
     * 一个筛选项
     */
    public static class Attr {
        //筛选项名称
        private String key;
        //是否默认展开
        private boolean isoPen;
        //是否可多选
        private boolean multChoose;
        /**
         * May be null; the panel skips such a group when resetting or collecting values and shows
         * an empty grid for it.
         */
        private List<Vals> vals;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public boolean isIsoPen() {
            return isoPen;
        }

        /**
         * Also flipped by title clicks, so it holds the current expand state, not only the initial
         * one.
         */
        public void setIsoPen(boolean isoPen) {
            this.isoPen = isoPen;
        }

        public boolean isMultChoose() {
            return multChoose;
        }

        public void setMultChoose(boolean multChoose) {
            this.multChoose = multChoose;
        }

        public List<Vals> getVals() {
            return vals;
        }

        public void setVals(List<Vals> vals) {
            this.vals = vals;
        }

        /**
         * 一个可选值
         */
        public static class Vals {
            private String v;
            /**
             * Set by value clicks, cleared by reset in the panel, and read when the selection is
             * confirmed.
             */
            private boolean isChecked;

            public String getV() {
                return v;
            }

            public void setV(String v) {
                this.v = v;
            }

            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }
        }
    }
}
