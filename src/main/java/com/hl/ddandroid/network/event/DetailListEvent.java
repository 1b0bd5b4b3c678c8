/*
 * Event that carries up to five DetailListInfo values in separate slots, each with its own getter
 * and setter; slots never set stay null. toString prints all five slots, showing null for the
 * unset ones.
 */
package com.hl.ddandroid.network.event;

import com.hl.ddandroid.network.response.entity.DetailListInfo;

public class    DetailListEvent {


    /**
     * Field names start with a capital letter and the setters assign them by that name, so
     * renaming a field means updating its accessors too.
     */
    private DetailListInfo DetailListInfo1 ;
    private DetailListInfo DetailListInfo2 ;
    private DetailListInfo DetailListInfo3 ;
    private DetailListInfo DetailListInfo4 ;
    private DetailListInfo DetailListInfo5 ;

    @Override
    public String toString() {
        // Each slot's text comes from DetailListInfo's own toString.
        return "DetailListEvent{" +
                "DetailListInfo1=" + DetailListInfo1 +
                ", DetailListInfo2=" + DetailListInfo2 +
                ", DetailListInfo3=" + DetailListInfo3 +
                ", DetailListInfo4=" + DetailListInfo4 +
                ", DetailListInfo5=" + DetailListInfo5 +
                '}';
    }

    public DetailListInfo getDetailListInfo1() {
        return DetailListInfo1;
    }

    public void setDetailListInfo1(DetailListInfo detailListInfo1) {
        DetailListInfo1 = detailListInfo1;
    }

    public DetailListInfo getDetailListInfo2() {
        return DetailListInfo2;
    }

    public void setDetailListInfo2(DetailListInfo detailListInfo2) {
        DetailListInfo2 = detailListInfo2;
    }

    public DetailListInfo getDetailListInfo3() {
        return DetailListInfo3;
    }

    public void setDetailListInfo3(DetailListInfo detailListInfo3) {
        DetailListInfo3 = detailListInfo3;
    }

    public DetailListInfo getDetailListInfo4() {
        return DetailListInfo4;
    }

    public void setDetailListInfo4(DetailListInfo detailListInfo4) {
        DetailListInfo4 = detailListInfo4;
    }

    public DetailListInfo getDetailListInfo5() {
        return DetailListInfo5;
    }

    public void setDetailListInfo5(DetailListInfo detailListInfo5) {
        DetailListInfo5 = detailListInfo5;
    }
}
