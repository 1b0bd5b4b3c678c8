/*
 * Read-only holder for the home page data. Its fields are exposed through getters only, and banner
 * ads and notices are nested record types.
 */
package com.hl.ddandroid.common.model;

import com.hl.ddandroid.network.response.entity.CompanyListInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Home page data: banner ads, notices, nearby positions, the user's earnings and role name.
 */
public class IndexInfo {
    private String role;
    private List<Advertise> adList;
    private List<Notice> noticeList;
    /**
     * Earnings are kept as a double, and this class does no rounding or formatting of them.
     */
    private double myEarnings;
    private List<CompanyListInfo> positionList;

    public String getRole() {
        return role;
    }

    public List<Advertise> getAdList() {
        return adList;
    }

    public List<Notice> getNoticeList() {
        return noticeList;
    }

    public double getMyEarnings() {
        return myEarnings;
    }

    public List<CompanyListInfo> getPositionList() {
        return positionList;
    }

    /**
     * A banner carries only an id and an image URL.
     */
    public static class Advertise {
        private int id;
        private String picUrl;

        public int getId() {
            return id;
        }

        public String getPicUrl() {
            return picUrl;
        }
    }

    /**
     * This type is Serializable, unlike Advertise, so a single notice can travel whole in an
     * Intent or Bundle extra.
     */
    public static class Notice implements Serializable {
        private String titial;
        /**
         * HTML text.
         */
        private String details;

        public String getTitial() {
            return titial;
        }

        public String getDetails() {
            return details;
        }
    }
}
