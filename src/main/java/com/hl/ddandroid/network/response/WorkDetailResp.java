/*
 * Holds a WorkDetailDataResp payload in data next to the status fields inherited from CommonResp.
 */
package com.hl.ddandroid.network.response;

import com.hl.ddandroid.network.response.data.WorkDetailDataResp;

public class WorkDetailResp extends CommonResp {

    private WorkDetailDataResp data;

    public WorkDetailDataResp getData() {
        return data;
    }

    public void setData(WorkDetailDataResp data) {
        this.data = data;
    }

    /**
     * Prints only the payload; none of the inherited status fields are included.
     */
    @Override
    public String toString() {
        return "WorkDetailResp{" +
                "data=" + data +
                '}';
    }
}
