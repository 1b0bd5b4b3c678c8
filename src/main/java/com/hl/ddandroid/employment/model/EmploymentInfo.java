/*
 * Read-only holder for one position summary; with no setters and no constructor arguments, any
 * field not filled from outside keeps its default of 0, 0.0 or null.
 */
package com.hl.ddandroid.employment.model;

import java.util.List;

/**
 * Position summary row of the classify list and the favourites.
 */
public class EmploymentInfo {
    /**
     * id and positionId are separate fields, and nothing here requires them to match.
     */
    private int id;
    private int positionId;
    private String name;
    private String salaryRange;
    /**
     * nowPerson and numPerson are two separate counts; both read 0 when unset.
     */
    private int nowPerson;
    private int numPerson;
    private double distance; // 距离(公里)
    private String address;
    /**
     * Stays null unless filled, so callers must handle null before iterating.
     */
    private List<String> labels;
    private String picHj; // 环境图

    public int getId() {
        return id;
    }

    public int getPositionId() {
        return positionId;
    }

    public String getName() {
        return name;
    }

    public String getSalaryRange() {
        return salaryRange;
    }

    public int getNowPerson() {
        return nowPerson;
    }

    public int getNumPerson() {
        return numPerson;
    }

    public double getDistance() {
        return distance;
    }

    public String getAddress() {
        return address;
    }

    public List<String> getLabels() {
        return labels;
    }

    public String getPicHj() {
        return picHj;
    }
}
