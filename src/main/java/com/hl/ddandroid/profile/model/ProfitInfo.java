/*
 * Carries a profit summary as a mutable bean: float amounts, int fields prefixed show, a curve
 * list of LineDetail and a list of ProfitMonthItem. Nothing in the class computes or checks a
 * value. Totals, expected figures and predictions are independent fields, so setting a component
 * never changes a total. Values enter only through setters and leave through getters and toString.
 */
package com.hl.ddandroid.profile.model;

import com.hl.ddandroid.network.response.entity.LineDetail;

import java.util.List;

public class ProfitInfo {
    /**
     * The four show-prefixed fields are raw ints. Nothing in this class reads them or gives 0 or
     * any other value a meaning.
     */
    private int showWorker;
    /**
     * Amounts are float, which keeps only about seven significant digits. Setting 12345678.9
     * stores 12345679, and toString then prints it as 1.2345679E7.
     */
    private float lowerIncome;
    private float allTotalIncome;
    /**
     * Null until set, and held by reference without a copy.
     */
    private List<LineDetail> curve;
    private float expectIncubationIncome;
    private float workerIncome;
    private float incubationIncome;
    private int showTeacher;
    private float lastMonthTotal;
    private float centerIncome;
    private float thisMonthTotal;
    private float teacherIncome;
    private float expectLowerIncome;
    private float expectWorkerIncome;
    private int showCenter;
    private int showLower;
    private float expectThisMonthTotal;
    private float expectCenterIncome;
    private float expectTeacherIncome;
    private float obligation;

    /**
     * These ten floats are kept apart from the total and expect fields above. Nothing ties
     * thisMonthValue to thisMonthTotal, or any prediction to its matching expect field.
     */
    private float lastMonthValue;
    private float historyTotal;
    private float thisMonthPredict;
    private float thisMonthValue;
    private float topperPredict;
    private float incubationIncomePredict;
    private float higherPredict;
    private float lowerPredict;
    private float lowerTrainFee;
    private float workerSalaryPredict;

    /**
     * Null until set. It is held by reference, and toString prints it through the list's toString,
     * which formats each element with its own toString.
     */
    private List<ProfitMonthItem> profitMonthList;

    /**
     * Concatenates every field in declaration order. Floats go through Float.toString, so a large
     * amount may appear in exponent form, and a null list prints as null.
     */
    @Override
    public String toString() {
        return "ProfitInfo{" +
                "showWorker=" + showWorker +
                ", lowerIncome=" + lowerIncome +
                ", allTotalIncome=" + allTotalIncome +
                ", curve=" + curve +
                ", expectIncubationIncome=" + expectIncubationIncome +
                ", workerIncome=" + workerIncome +
                ", incubationIncome=" + incubationIncome +
                ", showTeacher=" + showTeacher +
                ", lastMonthTotal=" + lastMonthTotal +
                ", centerIncome=" + centerIncome +
                ", thisMonthTotal=" + thisMonthTotal +
                ", teacherIncome=" + teacherIncome +
                ", expectLowerIncome=" + expectLowerIncome +
                ", expectWorkerIncome=" + expectWorkerIncome +
                ", showCenter=" + showCenter +
                ", showLower=" + showLower +
                ", expectThisMonthTotal=" + expectThisMonthTotal +
                ", expectCenterIncome=" + expectCenterIncome +
                ", expectTeacherIncome=" + expectTeacherIncome +
                ", obligation=" + obligation +
                ", lastMonthValue=" + lastMonthValue +
                ", historyTotal=" + historyTotal +
                ", thisMonthPredict=" + thisMonthPredict +
                ", thisMonthValue=" + thisMonthValue +
                ", topperPredict=" + topperPredict +
                ", incubationIncomePredict=" + incubationIncomePredict +
                ", higherPredict=" + higherPredict +
                ", lowerPredict=" + lowerPredict +
                ", lowerTrainFee=" + lowerTrainFee +
                ", workerSalaryPredict=" + workerSalaryPredict +
                ", profitMonthList=" + profitMonthList +
                '}';
    }

    public float getObligation() {
        return obligation;
    }

    /**
     * Like every setter here, stores the value as given with no range or sign check, so negative
     * amounts are kept.
     */
    public void setObligation(float obligation) {
        this.obligation = obligation;
    }

    public int getShowWorker() {
        return showWorker;
    }

    public void setShowWorker(int showWorker) {
        this.showWorker = showWorker;
    }

    public float getLowerIncome() {
        return lowerIncome;
    }

    public void setLowerIncome(float lowerIncome) {
        this.lowerIncome = lowerIncome;
    }

    public float getAllTotalIncome() {
        return allTotalIncome;
    }

    public void setAllTotalIncome(float allTotalIncome) {
        this.allTotalIncome = allTotalIncome;
    }

    /**
     * Returns the held list itself, so changes by the caller alter this object.
     */
    public List<LineDetail> getCurve() {
        return curve;
    }

    public void setCurve(List<LineDetail> curve) {
        this.curve = curve;
    }

    public float getExpectIncubationIncome() {
        return expectIncubationIncome;
    }

    public void setExpectIncubationIncome(float expectIncubationIncome) {
        this.expectIncubationIncome = expectIncubationIncome;
    }

    public float getWorkerIncome() {
        return workerIncome;
    }

    public void setWorkerIncome(float workerIncome) {
        this.workerIncome = workerIncome;
    }

    public float getIncubationIncome() {
        return incubationIncome;
    }

    public void setIncubationIncome(float incubationIncome) {
        this.incubationIncome = incubationIncome;
    }

    public int getShowTeacher() {
        return showTeacher;
    }

    public void setShowTeacher(int showTeacher) {
        this.showTeacher = showTeacher;
    }

    public float getLastMonthTotal() {
        return lastMonthTotal;
    }

    public void setLastMonthTotal(float lastMonthTotal) {
        this.lastMonthTotal = lastMonthTotal;
    }

    public float getCenterIncome() {
        return centerIncome;
    }

    public void setCenterIncome(float centerIncome) {
        this.centerIncome = centerIncome;
    }

    public float getThisMonthTotal() {
        return thisMonthTotal;
    }

    public void setThisMonthTotal(float thisMonthTotal) {
        this.thisMonthTotal = thisMonthTotal;
    }

    public float getTeacherIncome() {
        return teacherIncome;
    }

    public void setTeacherIncome(float teacherIncome) {
        this.teacherIncome = teacherIncome;
    }

    public float getExpectLowerIncome() {
        return expectLowerIncome;
    }

    public void setExpectLowerIncome(float expectLowerIncome) {
        this.expectLowerIncome = expectLowerIncome;
    }

    public float getExpectWorkerIncome() {
        return expectWorkerIncome;
    }

    public void setExpectWorkerIncome(float expectWorkerIncome) {
        this.expectWorkerIncome = expectWorkerIncome;
    }

    public int getShowCenter() {
        return showCenter;
    }

    public void setShowCenter(int showCenter) {
        this.showCenter = showCenter;
    }

    public int getShowLower() {
        return showLower;
    }

    public void setShowLower(int showLower) {
        this.showLower = showLower;
    }

    public float getExpectThisMonthTotal() {
        return expectThisMonthTotal;
    }

    public void setExpectThisMonthTotal(float expectThisMonthTotal) {
        this.expectThisMonthTotal = expectThisMonthTotal;
    }

    public float getExpectCenterIncome() {
        return expectCenterIncome;
    }

    public void setExpectCenterIncome(float expectCenterIncome) {
        this.expectCenterIncome = expectCenterIncome;
    }

    public float getExpectTeacherIncome() {
        return expectTeacherIncome;
    }

    public void setExpectTeacherIncome(float expectTeacherIncome) {
        this.expectTeacherIncome = expectTeacherIncome;
    }


    public float getLastMonthValue() {
        return lastMonthValue;
    }

    public void setLastMonthValue(float lastMonthValue) {
        this.lastMonthValue = lastMonthValue;
    }

    public float getHistoryTotal() {
        return historyTotal;
    }

    public void setHistoryTotal(float historyTotal) {
        this.historyTotal = historyTotal;
    }

    public float getThisMonthPredict() {
        return thisMonthPredict;
    }

    public void setThisMonthPredict(float thisMonthPredict) {
        this.thisMonthPredict = thisMonthPredict;
    }

    public float getThisMonthValue() {
        return thisMonthValue;
    }

    public void setThisMonthValue(float thisMonthValue) {
        this.thisMonthValue = thisMonthValue;
    }

    public float getTopperPredict() {
        return topperPredict;
    }

    public void setTopperPredict(float topperPredict) {
        this.topperPredict = topperPredict;
    }

    public float getIncubationIncomePredict() {
        return incubationIncomePredict;
    }

    public void setIncubationIncomePredict(float incubationIncomePredict) {
        this.incubationIncomePredict = incubationIncomePredict;
    }

    public float getHigherPredict() {
        return higherPredict;
    }

    public void setHigherPredict(float higherPredict) {
        this.higherPredict = higherPredict;
    }

    public float getLowerPredict() {
        return lowerPredict;
    }

    public void setLowerPredict(float lowerPredict) {
        this.lowerPredict = lowerPredict;
    }

    public float getLowerTrainFee() {
        return lowerTrainFee;
    }

    public void setLowerTrainFee(float lowerTrainFee) {
        this.lowerTrainFee = lowerTrainFee;
    }

    public float getWorkerSalaryPredict() {
        return workerSalaryPredict;
    }

    public void setWorkerSalaryPredict(float workerSalaryPredict) {
        this.workerSalaryPredict = workerSalaryPredict;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<ProfitMonthItem> getProfitMonthList() {
        return profitMonthList;
    }

    public void setProfitMonthList(List<ProfitMonthItem> profitMonthList) {
        this.profitMonthList = profitMonthList;
    }
}
