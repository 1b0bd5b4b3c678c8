/*
 * Holds the data for one job position: ids, counts, prices, free-text descriptions, times kept as
 * strings, and boolean flags. Each field has one getter and one setter and there is no other
 * logic, so no value is checked, parsed or converted here. Boolean getters are named with an isIs
 * prefix, such as isIsHot, to pair with setters such as setIsHot.
 */
package com.hl.ddandroid.employment.model;

public class PositionInfo {

    /**
     * The int fields, including this id and the counts and prices below, read as 0 until they are
     * set.
     */
    private int id;
    private int factoryId; // 厂商ID
    private String name;
    /**
     * Kept as a string, so the range is shown exactly as stored and is never parsed into numbers
     * here.
     */
    private String salaryRange; // 薪资范围
    private int manHourPrice; // 工时单价
    /**
     * Stored as set; no code here compares it with nowPerson or limits either value.
     */
    private int numPerson; // 岗位需求人数
    private int nowPerson;
    private String duties; // 工作职责
    private String manHourExplain; // 工时价格说明
    private String environment; // 工作环境
    private String condition; // 岗位要求
    /**
     * Both times are plain strings with no format check, so sorting or comparing them needs
     * parsing elsewhere.
     */
    private String updateTime; // 修改时间
    private String addTime; // 增加时间
    private String location; // 厂区位置
    /**
     * The boolean flags, this one included, read as false until set.
     */
    private boolean isHot; // 是否为热门岗位
    private boolean isAble;
    private boolean isDirect; // 是否为企业直招
    private int positionTypeId; // 岗位分类
    private int positionPrice;
    private int schedulingTypeId; // 岗位排班
    private int sexId; // 性别
    private boolean isStand; // 是否在工位
    private int jobHour; // 上岗时长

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSalaryRange() {
        return salaryRange;
    }

    public void setSalaryRange(String salaryRange) {
        this.salaryRange = salaryRange;
    }

    public int getManHourPrice() {
        return manHourPrice;
    }

    public void setManHourPrice(int manHourPrice) {
        this.manHourPrice = manHourPrice;
    }

    public int getNumPerson() {
        return numPerson;
    }

    public void setNumPerson(int numPerson) {
        this.numPerson = numPerson;
    }

    public int getNowPerson() {
        return nowPerson;
    }

    public void setNowPerson(int nowPerson) {
        this.nowPerson = nowPerson;
    }

    public String getDuties() {
        return duties;
    }

    public void setDuties(String duties) {
        this.duties = duties;
    }

    public String getManHourExplain() {
        return manHourExplain;
    }

    public void setManHourExplain(String manHourExplain) {
        this.manHourExplain = manHourExplain;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * The getter keeps the field name after an is prefix, so bean-style tools that read accessor
     * names see the isIs form.
     */
    public boolean isIsHot() {
        return isHot;
    }

    public void setIsHot(boolean isHot) {
        this.isHot = isHot;
    }

    public boolean isIsAble() {
        return isAble;
    }

    public void setIsAble(boolean isAble) {
        this.isAble = isAble;
    }

    public boolean isIsDirect() {
        return isDirect;
    }

    public void setIsDirect(boolean isDirect) {
        this.isDirect = isDirect;
    }

    public int getPositionTypeId() {
        return positionTypeId;
    }

    public void setPositionTypeId(int positionTypeId) {
        this.positionTypeId = positionTypeId;
    }

    public int getPositionPrice() {
        return positionPrice;
    }

    public void setPositionPrice(int positionPrice) {
        this.positionPrice = positionPrice;
    }

    public int getSchedulingTypeId() {
        return schedulingTypeId;
    }

    public void setSchedulingTypeId(int schedulingTypeId) {
        this.schedulingTypeId = schedulingTypeId;
    }

    public int getSexId() {
        return sexId;
    }

    public void setSexId(int sexId) {
        this.sexId = sexId;
    }

    public boolean isIsStand() {
        return isStand;
    }

    /**
     * The parameter is named stand, which is why the assignment can drop this. without hiding the
     * field.
     */
    public void setIsStand(boolean stand) {
        isStand = stand;
    }

    public int getJobHour() {
        return jobHour;
    }

    public void setJobHour(int jobHour) {
        this.jobHour = jobHour;
    }
}
