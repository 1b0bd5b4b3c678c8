/*
 * Pairs a left list of CityInfo with a single right CityRight object. It has plain accessors and a
 * toString with no checks, so either side may be null when unset.
 */
package com.hl.ddandroid.network.response.data;

import com.hl.ddandroid.network.response.entity.CityInfo;
import com.hl.ddandroid.network.response.entity.CityRight;

import java.util.List;

public class CityListDataResp {
    private List<CityInfo> left;
    private CityRight right;

    public List<CityInfo> getLeft() {
        return left;
    }

    public void setLeft(List<CityInfo> left) {
        this.left = left;
    }

    public CityRight getRight() {
        return right;
    }

    public void setRight(CityRight right) {
        this.right = right;
    }

    @Override
    public String toString() {
        // left prints through the list's own toString and right through CityRight's toString.
        return "CityListDataResp{" +
                "left=" + left +
                ", right=" + right +
                '}';
    }
}
