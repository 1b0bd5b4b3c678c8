package com.hl.ddandroid.ue.presenter;

/**
 * Description：上市公司
 */

public interface IListedEnterprisesPresenter {

    /**
     * 获取上市公司列表
     *
     * @param city      　地址
     * @param type      　类型
     * @param latitude  　纬度
     * @param longitude 　经度
     * @param page      　页数
     * @param limit     　每页数量
     */
    void getEmploymentList(String city, String type, double latitude, double longitude,int page,int limit);
}
