/*
 * Holds one salary record as a mutable bean: its own id, the member id, a year and month, and
 * float amounts for pay components, deductions, insurance, the accumulation fund and tax. No net
 * or total is computed here and no field is validated. Year and month are stored exactly as set,
 * with no calendar check.
 */
package com.hl.ddandroid.profile.model;

public class SalaryDetailItem {
    private int id;
    private int memberId;
    private int year;
    private int month;
    /**
     * Amounts are stored as given with no sign rule. A deduction such as cutPayment or punishment
     * may hold a positive or negative value, and nothing here normalises it before a caller adds
     * the fields up.
     */
    private float stayPay;
    private float foodPay;
    private float waterAndElectricity;
    private float subsidy;
    private float cutPayment;
    private float reward;
    private float punishment;
    /**
     * An int code kept separate from the insurance amount below. This class gives none of its
     * values a meaning and does not link the code to the amount.
     */
    private int insuranceType;
    /**
     * Float keeps about seven significant digits, so sums built from these fields by callers can
     * carry rounding.
     */
    private float insurance;
    private float accumulationFund;
    private float tax;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public float getStayPay() {
        return stayPay;
    }

    public void setStayPay(float stayPay) {
        this.stayPay = stayPay;
    }

    public float getFoodPay() {
        return foodPay;
    }

    public void setFoodPay(float foodPay) {
        this.foodPay = foodPay;
    }

    public float getWaterAndElectricity() {
        return waterAndElectricity;
    }

    public void setWaterAndElectricity(float waterAndElectricity) {
        this.waterAndElectricity = waterAndElectricity;
    }

    public float getSubsidy() {
        return subsidy;
    }

    public void setSubsidy(float subsidy) {
        this.subsidy = subsidy;
    }

    public float getCutPayment() {
        return cutPayment;
    }

    public void setCutPayment(float cutPayment) {
        this.cutPayment = cutPayment;
    }

    public float getReward() {
        return reward;
    }

    public void setReward(float reward) {
        this.reward = reward;
    }

    public float getPunishment() {
        return punishment;
    }

    public void setPunishment(float punishment) {
        this.punishment = punishment;
    }

    public int getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(int insuranceType) {
        this.insuranceType = insuranceType;
    }

    public float getInsurance() {
        return insurance;
    }

    public void setInsurance(float insurance) {
        this.insurance = insurance;
    }

    public float getAccumulationFund() {
        return accumulationFund;
    }

    public void setAccumulationFund(float accumulationFund) {
        this.accumulationFund = accumulationFund;
    }

    public float getTax() {
        return tax;
    }

    public void setTax(float tax) {
        this.tax = tax;
    }
}
