/*
 * Holds one row of a team income statement as received from a network answer: ids and names for
 * the team, the responsible person, linked higher and lower persons, the worker and the factory,
 * followed by hours, income, tax, fee and total amounts, plus year, month and counts. Every field
 * is set and read through plain accessors. No method relates one amount to another, so values such
 * as actualIncome or totalIncome are whatever the answer held. The class is Serializable, needs no
 * call order, and its toString prints every field in declaration order.
 */
package com.hl.ddandroid.network.response.entity;

import java.io.Serializable;

public class PartnerStatementDetai   implements Serializable{
    /**
     * Every int field starts at 0, so an id that was never set reads as 0 and cannot be told apart
     * from a real id of 0.
     */
    private int    id;
    private int   teamId;//: 团队编号（主键）,
    private String teamName;//: 团队名字,
    private String  personName;//: 负责人名字,
    /**
     * countTime is kept as a String, apart from the int year and month fields below, and nothing
     * here checks that they agree.
     */
    private String  countTime;//: 统计时间,
    private int  workerAccountId;//: 工人账号编号（主键）,
    private String  workerName;//: 账号名字,
    private int  factoryId;//: 公司编号（主键）,
    private int  personId;//: 负责人编号（主键）,
    /**
     * Ids and names come in pairs: lowerId with lowerName, lowteamId with lowteamName, higherId
     * with higherName, and rHigherId with rHigherName. Each field is set on its own, so nothing
     * keeps a pair in step.
     */
    private int  lowerId;//:  继负责人编号（主键）,
    private int  lowteamId;//: 继负责人所在团队编号（主键）,
    /**
     * The field name starts with a lower-case r, so its accessors read getrHigherId and
     * setrHigherId; the same holds for rHigherName and rHigherIncome.
     */
    private int    rHigherId;//: 上上次负责人编号（主键）,
    private int    workerId;//: 工人编号（主键）,
    private int  higherId;//: 继负责人的继负责人编号（主键）,
    private String higherName;// : 首席的名字,
    private String  rHigherName;//: 联合首席的名字,
    private String  lowteamName;//: 继负责人所在团队名字,
    private String  lowerName;//: 继负责人名字,
    private String   factoryName;//: 厂区名称,
    /**
     * All hours and amounts are doubles, stored as binary fractions; for example, 0.1 + 0.2 gives
     * 0.30000000000000004, so sums of these values can show tiny rounding before display
     * formatting.
     */
    private double  totalJobHour;//:  工人工作小时统计,
    private double      personIncome;//  负责人收入统计,
    /**
     * beforeTaxIncome, personTax, grants and deduction sit side by side, but actualIncome is not
     * derived from them here, and changing one leaves the others as they were.
     */
    private double    beforeTaxIncome;//: 税前收入,
    private double   personTax;//: 负责人个税,
    private double    grants;//: 负责人补助
    private double      deduction;//: 负责人扣款,
    /**
     * year and month are separate ints, each 0 until set.
     */
    private int   year;//: 年份,
    private int    personCount;//:  负责人人数统计,
    /**
     * insuranceType is kept as the raw int code; this class maps it to no name or rule.
     */
    private int   insuranceType;//: 保险类型,
    private double    actualIncome;//    实际到手,
    private double    insuranceFee;//    合作费,
    private double    platformFee;//    签单费,
    private double   incubationIncome;//孵化收入
    /**
     * totalIncome is stored as received; for example, it equals personIncome plus incubationIncome
     * only if the answer held it that way.
     */
    private double   totalIncome;//:合计收入

    /**
     * rHigherIncome and month sit after totalIncome, so toString prints them last.
     */
    private double   rHigherIncome;//:联合首席抽成收入
    private int    month;//:月份
    @Override
    public String toString() {
        // Concatenates every field, with strings in single quotes and numbers bare, so a name that
        // was never set prints as teamName='null'.
        return "PartnerStatementDetai{" +
                "id=" + id +
                ", teamId=" + teamId +
                ", teamName='" + teamName + '\'' +
                ", personName='" + personName + '\'' +
                ", countTime='" + countTime + '\'' +
                ", workerAccountId=" + workerAccountId +
                ", workerName='" + workerName + '\'' +
                ", factoryId=" + factoryId +
                ", personId=" + personId +
                ", lowerId=" + lowerId +
                ", lowteamId=" + lowteamId +
                ", rHigherId=" + rHigherId +
                ", workerId=" + workerId +
                ", higherId=" + higherId +
                ", higherName='" + higherName + '\'' +
                ", rHigherName='" + rHigherName + '\'' +
                ", lowteamName='" + lowteamName + '\'' +
                ", lowerName='" + lowerName + '\'' +
                ", factoryName='" + factoryName + '\'' +
                ", totalJobHour=" + totalJobHour +
                ", personIncome=" + personIncome +
                ", beforeTaxIncome=" + beforeTaxIncome +
                ", personTax=" + personTax +
                ", grants=" + grants +
                ", deduction=" + deduction +
                ", year=" + year +
                ", personCount=" + personCount +
                ", insuranceType=" + insuranceType +
                ", actualIncome=" + actualIncome +
                ", insuranceFee=" + insuranceFee +
                ", platformFee=" + platformFee +
                ", incubationIncome=" + incubationIncome +
                ", totalIncome=" + totalIncome +
                ", rHigherIncome=" + rHigherIncome +
                ", month=" + month +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getCountTime() {
        return countTime;
    }

    public void setCountTime(String countTime) {
        this.countTime = countTime;
    }

    public int getWorkerAccountId() {
        return workerAccountId;
    }

    public void setWorkerAccountId(int workerAccountId) {
        this.workerAccountId = workerAccountId;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public int getFactoryId() {
        return factoryId;
    }

    public void setFactoryId(int factoryId) {
        this.factoryId = factoryId;
    }

    public int getPersonId() {
        return personId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public int getLowerId() {
        return lowerId;
    }

    public void setLowerId(int lowerId) {
        this.lowerId = lowerId;
    }

    public int getLowteamId() {
        return lowteamId;
    }

    public void setLowteamId(int lowteamId) {
        this.lowteamId = lowteamId;
    }

    public int getrHigherId() {
        return rHigherId;
    }

    public void setrHigherId(int rHigherId) {
        this.rHigherId = rHigherId;
    }

    public int getWorkerId() {
        return workerId;
    }

    public void setWorkerId(int workerId) {
        this.workerId = workerId;
    }

    public int getHigherId() {
        return higherId;
    }

    public void setHigherId(int higherId) {
        this.higherId = higherId;
    }

    public String getHigherName() {
        return higherName;
    }

    public void setHigherName(String higherName) {
        this.higherName = higherName;
    }

    public String getrHigherName() {
        return rHigherName;
    }

    public void setrHigherName(String rHigherName) {
        this.rHigherName = rHigherName;
    }

    public String getLowteamName() {
        return lowteamName;
    }

    public void setLowteamName(String lowteamName) {
        this.lowteamName = lowteamName;
    }

    public String getLowerName() {
        return lowerName;
    }

    public void setLowerName(String lowerName) {
        this.lowerName = lowerName;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public double getTotalJobHour() {
        return totalJobHour;
    }

    public void setTotalJobHour(double totalJobHour) {
        this.totalJobHour = totalJobHour;
    }

    public double getPersonIncome() {
        return personIncome;
    }

    public void setPersonIncome(double personIncome) {
        this.personIncome = personIncome;
    }

    public double getBeforeTaxIncome() {
        return beforeTaxIncome;
    }

    public void setBeforeTaxIncome(double beforeTaxIncome) {
        this.beforeTaxIncome = beforeTaxIncome;
    }

    public double getPersonTax() {
        return personTax;
    }

    /**
     * Changes only the tax; actualIncome and beforeTaxIncome keep their stored values.
     */
    public void setPersonTax(double personTax) {
        this.personTax = personTax;
    }

    public double getGrants() {
        return grants;
    }

    public void setGrants(double grants) {
        this.grants = grants;
    }

    public double getDeduction() {
        return deduction;
    }

    public void setDeduction(double deduction) {
        this.deduction = deduction;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getPersonCount() {
        return personCount;
    }

    public void setPersonCount(int personCount) {
        this.personCount = personCount;
    }

    public int getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(int insuranceType) {
        this.insuranceType = insuranceType;
    }

    public double getActualIncome() {
        return actualIncome;
    }

    public void setActualIncome(double actualIncome) {
        this.actualIncome = actualIncome;
    }

    public double getInsuranceFee() {
        return insuranceFee;
    }

    public void setInsuranceFee(double insuranceFee) {
        this.insuranceFee = insuranceFee;
    }

    public double getPlatformFee() {
        return platformFee;
    }

    public void setPlatformFee(double platformFee) {
        this.platformFee = platformFee;
    }

    public double getIncubationIncome() {
        return incubationIncome;
    }

    public void setIncubationIncome(double incubationIncome) {
        this.incubationIncome = incubationIncome;
    }

    public double getTotalIncome() {
        return totalIncome;
    }

    /**
     * totalIncome and actualIncome have separate setters, and setting either leaves the other
     * unchanged.
     */
    public void setTotalIncome(double totalIncome) {
        this.totalIncome = totalIncome;
    }

    public double getrHigherIncome() {
        return rHigherIncome;
    }

    public void setrHigherIncome(double rHigherIncome) {
        this.rHigherIncome = rHigherIncome;
    }

    /**
     * Returns month as stored, with no range check; 0 means it was never set or the answer held 0.
     */
    public int getMonth() {
        return month;
    }

    /**
     * Like setYear, this accepts any int, and nothing checks it against countTime.
     */
    public void setMonth(int month) {
        this.month = month;
    }
}
