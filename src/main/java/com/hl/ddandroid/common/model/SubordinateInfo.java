/*
 * Data holder for subordinate profiles: eight separate ProfileDetail lists plus a team id, each
 * with a plain getter and setter. Setters store the given list reference and getters return it
 * unchanged, so a caller that edits a returned list changes this object's contents. Lists that are
 * never set stay null, and teamId defaults to 0.
 */
package com.hl.ddandroid.common.model;

import com.hl.ddandroid.profile.model.ProfileDetail;

import java.util.List;

public class SubordinateInfo {
    private List<ProfileDetail> high;
    private List<ProfileDetail> top;
    private List<ProfileDetail> worker;
    private List<ProfileDetail> primary;
    private List<ProfileDetail> rWork;
    /**
     * The lastTeam lists are independent fields; nothing here links or copies them to primary,
     * worker or rWork.
     */
    private List<ProfileDetail> lastTeamPrimary;
    private List<ProfileDetail> lastTeamWork;
    private List<ProfileDetail> lastTeamRWork;
    private int teamId;

    public List<ProfileDetail> getHigh() {
        return high;
    }

    public void setHigh(List<ProfileDetail> high) {
        this.high = high;
    }

    public List<ProfileDetail> getTop() {
        return top;
    }

    public void setTop(List<ProfileDetail> top) {
        this.top = top;
    }

    public List<ProfileDetail> getWorker() {
        return worker;
    }

    public void setWorker(List<ProfileDetail> worker) {
        this.worker = worker;
    }

    public List<ProfileDetail> getPrimary() {
        return primary;
    }

    public void setPrimary(List<ProfileDetail> primary) {
        this.primary = primary;
    }

    public List<ProfileDetail> getrWork() {
        return rWork;
    }

    public void setrWork(List<ProfileDetail> rWork) {
        this.rWork = rWork;
    }

    public List<ProfileDetail> getLastTeamPrimary() {
        return lastTeamPrimary;
    }

    public void setLastTeamPrimary(List<ProfileDetail> lastTeamPrimary) {
        this.lastTeamPrimary = lastTeamPrimary;
    }

    public List<ProfileDetail> getLastTeamWork() {
        return lastTeamWork;
    }

    public void setLastTeamWork(List<ProfileDetail> lastTeamWork) {
        this.lastTeamWork = lastTeamWork;
    }

    public List<ProfileDetail> getLastTeamRWork() {
        return lastTeamRWork;
    }

    public void setLastTeamRWork(List<ProfileDetail> lastTeamRWork) {
        this.lastTeamRWork = lastTeamRWork;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }
}
