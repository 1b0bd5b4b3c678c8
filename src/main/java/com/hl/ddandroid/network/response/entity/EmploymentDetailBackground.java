/*
 * Holds one set of background pictures for a company's detail view: its own id, the company id and
 * four picture strings, each with a getter and setter, plus a toString that prints all six fields.
 */
package com.hl.ddandroid.network.response.entity;

//就业详情背景墙
public class EmploymentDetailBackground {
    private int  id;
    /**
     * factoryId links this record to a company; as an int it starts at 0, so an id that was never
     * set reads as 0 and cannot be told apart from a real 0.
     */
    private int factoryId;//: 公司id,
    private String picHj;//: 环境图片,
    private String picSh;//: 生活图片,
    private String picSs;//: 设施图片,
    private String picHd;//: 活动图片,

    @Override
    public String toString() {
        return "EmploymentDetailBackground{" +
                "id=" + id +
                ", factoryId=" + factoryId +
                ", picHj='" + picHj + '\'' +
                ", picSh='" + picSh + '\'' +
                ", picSs='" + picSs + '\'' +
                ", picHd='" + picHd + '\'' +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFactoryId() {
        return factoryId;
    }

    public void setFactoryId(int factoryId) {
        this.factoryId = factoryId;
    }

    public String getPicHj() {
        return picHj;
    }

    public void setPicHj(String picHj) {
        this.picHj = picHj;
    }

    public String getPicSh() {
        return picSh;
    }

    public void setPicSh(String picSh) {
        this.picSh = picSh;
    }

    public String getPicSs() {
        return picSs;
    }

    public void setPicSs(String picSs) {
        this.picSs = picSs;
    }

    public String getPicHd() {
        return picHd;
    }

    public void setPicHd(String picHd) {
        this.picHd = picHd;
    }
}
