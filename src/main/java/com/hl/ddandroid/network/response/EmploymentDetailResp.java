/*
 * Couples CommonResp's inherited status fields with an EmploymentDetailDataResp payload held in
 * data.
 */
package com.hl.ddandroid.network.response;

import com.hl.ddandroid.network.response.data.EmploymentDetailDataResp;

/**
 * 海外就业详情
 */

public class EmploymentDetailResp extends CommonResp {

    private EmploymentDetailDataResp data;

    public EmploymentDetailDataResp getData() {
        return data;
    }

    public void setData(EmploymentDetailDataResp data) {
        this.data = data;
    }

    /**
     * Only the payload is printed; none of the inherited status fields appear.
     */
    @Override
    public String toString() {
        return "EmploymentDetailResp{" + "data=" + data + '}';
    }
}
