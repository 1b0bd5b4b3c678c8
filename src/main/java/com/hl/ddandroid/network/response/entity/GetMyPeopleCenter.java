/*
 * Holds three separate lists of PeopleInfo from one answer, each with a getter and setter. The
 * lists are kept by reference, and nothing here merges, sorts or checks them.
 */
package com.hl.ddandroid.network.response.entity;

import java.util.List;

public class GetMyPeopleCenter {
    private List<PeopleInfo> stewardPerson;
    /**
     * The field is spelled Cultrue, and its accessors keep that spelling, as in getStewardCultrue.
     */
    private List<PeopleInfo> stewardCultrue;
    private List<PeopleInfo> stewardMarketing;

    @Override
    public String toString() {
        // Prints the three lists in field order; a list that was never set prints as null.
        return "GetMyPeopleCenter{" +
                "stewardPerson=" + stewardPerson +
                ", stewardCultrue=" + stewardCultrue +
                ", stewardMarketing=" + stewardMarketing +
                '}';
    }

    public List<PeopleInfo> getStewardPerson() {
        return stewardPerson;
    }

    public void setStewardPerson(List<PeopleInfo> stewardPerson) {
        this.stewardPerson = stewardPerson;
    }

    public List<PeopleInfo> getStewardCultrue() {
        return stewardCultrue;
    }

    public void setStewardCultrue(List<PeopleInfo> stewardCultrue) {
        this.stewardCultrue = stewardCultrue;
    }

    public List<PeopleInfo> getStewardMarketing() {
        return stewardMarketing;
    }

    public void setStewardMarketing(List<PeopleInfo> stewardMarketing) {
        this.stewardMarketing = stewardMarketing;
    }
}
