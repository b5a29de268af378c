// Stand-in for viewpagerlib's PageBean (old Builder API): the pages' data, their indicator and the view opened on the last page.
package com.zhengsr.viewpagerlib.bean;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PageBean<T> {
    private final List<T> datas;
    private final View indicator;
    private final View openView;

    private PageBean(Builder<T> builder) {
        datas = builder.datas;
        indicator = builder.indicator;
        openView = builder.openView;
    }

    public List<T> getDatas() {
        return datas;
    }

    public View getIndicator() {
        return indicator;
    }

    public View getOpenView() {
        return openView;
    }

    public static class Builder<T> {
        private final List<T> datas = new ArrayList<>();
        private View indicator;
        private View openView;

        public Builder<T> setDataObjects(List<? extends T> datas) {
            this.datas.clear();
            if (datas != null) this.datas.addAll(datas);
            return this;
        }

        public Builder<T> setIndicator(View indicator) {
            this.indicator = indicator;
            return this;
        }

        public <V extends View> Builder<T> setOpenView(V openView) {
            this.openView = openView;
            return this;
        }

        public PageBean<T> builder() {
            return new PageBean<>(this);
        }
    }
}
