/*
 * Holds one partner statement for a team. It keeps identifiers, a period given both as year and
 * month ints and as a countTime string, a confirmation flag, and a run of double amounts each
 * declared beside an int count, plus represention text with its repTime. The class only stores and
 * returns values: no totals are computed, and amounts and counts are never checked against each
 * other. toString lists every field in declaration order.
 */
package com.hl.ddandroid.network.response.data;

public class PartnerStatementDataResp {


    /**
     * id and teamId are ints, so an unset value reads 0 and cannot be told apart from a real 0.
     */
    private int id;
    private int teamId;
    private String teamName;
    /**
     * countTime and repTime are kept as raw strings, and no date parsing happens in this class.
     */
    private String countTime;
    /**
     * The field keeps the isComfired spelling, while its accessors are isComfired() and
     * setComfired(boolean), so JavaBeans-style introspection sees a property named comfired.
     */
    private boolean isComfired;
    /**
     * From here to platformFeeCount, each double amount is followed by an int count with the same
     * prefix, for example workerSalary with workerCount and lowerSalary with lowerCount. The
     * amounts print with a decimal point, so 1500 shows as 1500.0.
     */
    private double workerSalary;
    private int workerCount;
    private double lowerSalary;
    private int lowerCount;
    private double higherSalary;
    private int higherCount;
    private double topperSalary;
    private int topperCount;
    private double incubationIncome;
    private int incubationIncomeCount;
    private double incubationExpend;
    private int incubationExpendCount;
    /**
     * rHigherSalary and rHigherSalaryCount are a separate amount and count pair, distinct from
     * higherSalary and higherCount above.
     */
    private double rHigherSalary;
    private int rHigherSalaryCount;
    private double insuranceExpenses;
    private int insuranceExpensesCount;
    private double personTax;
    private int personTaxCount;
    private double platformFee;
    private int platformFeeCount;
    private String represention;
    private String repTime;
    /**
     * year and month are separate ints with no range check, so month accepts 0 or 13 as readily as
     * 1 to 12. Both read 0 when unset.
     */
    private int year;
    private int month;

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and numbers are not. A statement with teamName "A",
        // workerSalary 1500 and workerCount 3 prints teamName='A', workerSalary=1500.0,
        // workerCount=3, and a null string prints as 'null'.
        return "PartnerStatementDataResp{" +
                "id=" + id +
                ", teamId=" + teamId +
                ", teamName='" + teamName + '\'' +
                ", countTime='" + countTime + '\'' +
                ", isComfired=" + isComfired +
                ", workerSalary=" + workerSalary +
                ", workerCount=" + workerCount +
                ", lowerSalary=" + lowerSalary +
                ", lowerCount=" + lowerCount +
                ", higherSalary=" + higherSalary +
                ", higherCount=" + higherCount +
                ", topperSalary=" + topperSalary +
                ", topperCount=" + topperCount +
                ", incubationIncome=" + incubationIncome +
                ", incubationIncomeCount=" + incubationIncomeCount +
                ", incubationExpend=" + incubationExpend +
                ", incubationExpendCount=" + incubationExpendCount +
                ", rHigherSalary=" + rHigherSalary +
                ", rHigherSalaryCount=" + rHigherSalaryCount +
                ", insuranceExpenses=" + insuranceExpenses +
                ", insuranceExpensesCount=" + insuranceExpensesCount +
                ", personTax=" + personTax +
                ", personTaxCount=" + personTaxCount +
                ", platformFee=" + platformFee +
                ", platformFeeCount=" + platformFeeCount +
                ", represention='" + represention + '\'' +
                ", repTime='" + repTime + '\'' +
                ", year=" + year +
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

    public String getCountTime() {
        return countTime;
    }

    public void setCountTime(String countTime) {
        this.countTime = countTime;
    }

    /**
     * The boolean getter reuses the field name directly, giving isComfired() rather than
     * isIsComfired().
     */
    public boolean isComfired() {
        return isComfired;
    }

    /**
     * The parameter is named comfired, so the unqualified assignment reaches the field without
     * needing this.
     */
    public void setComfired(boolean comfired) {
        isComfired = comfired;
    }

    public double getWorkerSalary() {
        return workerSalary;
    }

    public void setWorkerSalary(double workerSalary) {
        this.workerSalary = workerSalary;
    }

    public int getWorkerCount() {
        return workerCount;
    }

    public void setWorkerCount(int workerCount) {
        this.workerCount = workerCount;
    }

    public double getLowerSalary() {
        return lowerSalary;
    }

    public void setLowerSalary(double lowerSalary) {
        this.lowerSalary = lowerSalary;
    }

    public int getLowerCount() {
        return lowerCount;
    }

    public void setLowerCount(int lowerCount) {
        this.lowerCount = lowerCount;
    }

    public double getHigherSalary() {
        return higherSalary;
    }

    public void setHigherSalary(double higherSalary) {
        this.higherSalary = higherSalary;
    }

    public int getHigherCount() {
        return higherCount;
    }

    public void setHigherCount(int higherCount) {
        this.higherCount = higherCount;
    }

    public double getTopperSalary() {
        return topperSalary;
    }

    public void setTopperSalary(double topperSalary) {
        this.topperSalary = topperSalary;
    }

    public int getTopperCount() {
        return topperCount;
    }

    public void setTopperCount(int topperCount) {
        this.topperCount = topperCount;
    }

    public double getIncubationIncome() {
        return incubationIncome;
    }

    public void setIncubationIncome(double incubationIncome) {
        this.incubationIncome = incubationIncome;
    }

    public int getIncubationIncomeCount() {
        return incubationIncomeCount;
    }

    public void setIncubationIncomeCount(int incubationIncomeCount) {
        this.incubationIncomeCount = incubationIncomeCount;
    }

    public double getIncubationExpend() {
        return incubationExpend;
    }

    public void setIncubationExpend(double incubationExpend) {
        this.incubationExpend = incubationExpend;
    }

    public int getIncubationExpendCount() {
        return incubationExpendCount;
    }

    public void setIncubationExpendCount(int incubationExpendCount) {
        this.incubationExpendCount = incubationExpendCount;
    }

    /**
     * The accessor names keep a lower-case r after get and set: getrHigherSalary,
     * setrHigherSalary, getrHigherSalaryCount and setrHigherSalaryCount.
     */
    public double getrHigherSalary() {
        return rHigherSalary;
    }

    public void setrHigherSalary(double rHigherSalary) {
        this.rHigherSalary = rHigherSalary;
    }

    public int getrHigherSalaryCount() {
        return rHigherSalaryCount;
    }

    public void setrHigherSalaryCount(int rHigherSalaryCount) {
        this.rHigherSalaryCount = rHigherSalaryCount;
    }

    public double getInsuranceExpenses() {
        return insuranceExpenses;
    }

    public void setInsuranceExpenses(double insuranceExpenses) {
        this.insuranceExpenses = insuranceExpenses;
    }

    public int getInsuranceExpensesCount() {
        return insuranceExpensesCount;
    }

    public void setInsuranceExpensesCount(int insuranceExpensesCount) {
        this.insuranceExpensesCount = insuranceExpensesCount;
    }

    public double getPersonTax() {
        return personTax;
    }

    public void setPersonTax(double personTax) {
        this.personTax = personTax;
    }

    public int getPersonTaxCount() {
        return personTaxCount;
    }

    public void setPersonTaxCount(int personTaxCount) {
        this.personTaxCount = personTaxCount;
    }

    public double getPlatformFee() {
        return platformFee;
    }

    public void setPlatformFee(double platformFee) {
        this.platformFee = platformFee;
    }

    public int getPlatformFeeCount() {
        return platformFeeCount;
    }

    public void setPlatformFeeCount(int platformFeeCount) {
        this.platformFeeCount = platformFeeCount;
    }

    /**
     * The field is stored under the represention spelling, and its accessors match that spelling.
     */
    public String getRepresention() {
        return represention;
    }

    public void setRepresention(String represention) {
        this.represention = represention;
    }

    public String getRepTime() {
        return repTime;
    }

    public void setRepTime(String repTime) {
        this.repTime = repTime;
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

    /**
     * No bound is applied, so setMonth(13) stores 13 as given.
     */
    public void setMonth(int month) {
        this.month = month;
    }
}
