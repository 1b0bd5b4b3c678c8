/*
 * Collects the server's relative request paths as string constants, grouped by feature area in
 * nested interfaces. Every value begins with a slash, and no value here includes a host. As
 * interface members, all the fields are implicitly public, static and final, so callers read them
 * as ApiConstant.GROUP.NAME. Names are unique only within their group, and the group must be given
 * to pick the right path.
 */
package com.hl.ddandroid.common.network;

public interface ApiConstant {

    /**
     * Covers login, registration, verification code, region lists, shared text, basic data, and
     * the lists of positions, factories and workers.
     */
    interface BASIS {
        String LOGIN = "/app/auth/login";
        String REGISTER = "/app/auth/register";
        String GET_VERIFY_CODE = "/app/auth/getCode";
        String GET_PROVINCE = "/app/auth/getProvince";
        String GET_CITY = "/app/auth/getCity";
        String GET_SHARE_TEXT = "/app/ad/getAdMsg";
        String GET_BASIC_DATA = "/app/auth/getBasicData";
        /**
         * This value ends with an open query parameter, so a member id has to be appended after
         * it. It is also the only path here that points to an HTML page.
         */
        String SHARE_MEMBER_PROFILE = "/shareV2.html?memberId=";
        
        String GET_POSITION_LIST = "/app/company/getPositionList";
        String GET_FACTORY_LIST = "/app/Factory/getFactoryList";
        /**
         * The same constant name in MANAGER holds a different path, so BASIS.GET_MY_WORKER_LIST
         * and MANAGER.GET_MY_WORKER_LIST are not interchangeable.
         */
        String GET_MY_WORKER_LIST = "/app/manager/getMyWorkerList";
    }
    
    /**
     * The home page paths; INDEX carries a version suffix in its value.
     */
    interface HOME {
        String INDEX = "/app/home/index-V2";
        String HOME_SEARCH = "/app/home/homeSearch";
    }
    
    /**
     * The reading paths: index, search by name, own shelf, book and chapter detail, chapter
     * switching, type selection and chapter purchase.
     */
    interface COMMUNITY {
        String INDEX = "/app/book/index";
        String SELECT_NAME = "/app/book/selectName";
        String MY_BOOK = "/app/book/mybook";
        String BOOK_DETAIL = "/app/book/bookDetail";
        String CHAPTER_DETAIL = "/app/book/chapterDetail";
        String CHANGE_CHAPTER = "/app/book/changeChapter";
        String SELECT_TYPE = "/app/book/selectType";
        String BUY_CHAPTER = "/app/book/buyChapter";
    }
    
    /**
     * The wallet paths: balance, recharge, withdrawal, password change and reset, advances and
     * their range, bank cards, and the transaction records.
     */
    interface WALLET {
        String INDEX = "/app/wallet/index";
        String RECHANGE = "/app/wallet/recharge";
        String WITH_DRAW = "/app/wallet/withdraw";
        String CHANGE_PASSWORD = "/app/wallet/changePassword";

        String ADVANCE = "/app/wallet/advance";
        String ADVANCE_LIST = "/app/wallet/advanceList";
        String WITH_DRAW_LIST = "/app/wallet/withdrawList";

        String DAN_RECHANGE = "/app/wallet/danRecharge";
        String DAN_COIN_RECORD = "/app/wallet/danMoneyRecord";
        String ADD_BANK_CARD = "/app/wallet/addCardRecord";
        String DELETE_CARD_LIST = "/app/wallet/deleteCardRecord";
        String MONEY_RECORD = "/app/wallet/moneyRecord";
        String CHECK_MEMBER = "/app/wallet/checkMember";
        String GET_CARD_RECORD = "/app/wallet/getCardRecord";
        String ADVANCE_RANGE = "/app/wallet/advanceRange";
        String FORGET_PSW = "/app/wallet/forgotPsw";
    }


    /**
     * The two upload endpoints: a general file upload and a separate one for backgrounds.
     */
    interface UPLOAD {
        String UPLOAD_FILE = "/app/file/upload";
        String UPLOAD_Bkg = "/app/file/uploadBkg";
        
    }

    /**
     * Team and profit queries for the partner role, including its own invitation code path, which
     * differs from the USER ones.
     */
    interface PARTNER {
        String GET_MY_TEAM = "/app/partner/getMyTeam";
        String GET_TEAM_LIST = "/app/partner/getTeamList";
        String GET_PEOPLE_CENTER = "/app/partner/getMysteward";
        String HIS_SUBORDINATE_LIST = "/app/partner/getHisSubordinateList";
        String SUBORDINATE_LIST = "/app/partner/getSubordinateList";
        String PARTNER_PROFIT = "/app/partner/getPartnerProfit-V2";
        String PARTNER_PROFIT_DETAIL = "/app/partner/getPartnerProfitDetail";
        String WORK_DETAIL = "/app/partner/getWorkerDetail";
        String PARTNER_INVITATION_CODE = "/app/partner/getInvitationCode";
        String PROFIT_PREDICTION = "/app/partner/getProfitPrediction";
    }

    /**
     * Worker management for the manager role: worker lists, dismissals, advances, and auditing of
     * hours, leave and out-of-job forms.
     */
    interface MANAGER {
        String GET_MY_WORKER_LIST = "/app/manager/getMyWorkerInfo";
        String GET_MANAGER_ROLES = "/app/manager/getManagerRoles";
        String SUBMIT_DISMISS = "/app/manager/submitDismiss";
        String GET_DISMISS_LIST = "/app/manager/getDismissList";
        String GET_DISMISS = "/app/manager/getDismiss";
        String GET_ON_JOB_WORKER_LIST = "/app/manager/getOnjobWorkerList";
        String GET_ADVANCE_LIST = "/app/manager/getAdvanceList";
        String UPDATE_ADVANCE = "/app/manager/updateAdvance";
        String GET_AUDIT_JOB_HOUR_FORM_LIST = "/app/manager/getAuditJobhourFormList";

        String AUDIT_JOB_HOUR = "/app/manager/auditJobhour";

        String AUDIT_OUT_JOB_FORM = "/app/manager/auditOutJobForm";

        String PICK_UP_WORKER = "/app/manager/pickupWorker";
        String RETREAT_WORKER = "/app/manager/retreatWorker";
        
        String AUDIT_LEAVE_FORM = "/app/manager/auditLeaveForm";
        String MANAGER_LEAVE_FORM = "/app/manager/managerGetLeaveForm";
        String MANAGER_GET_OUT_FORM = "/app/manager/managerGetOutJobForm";
    }

    /**
     * Job listings, contacts, resume sending, position detail and applying.
     */
    interface EMPLOYMENT {
        String TYPE_JOB = "/app/company/typejob";
        String HOT_JOB = "/app/company/hotJob";

        String LOCATION_JOB = "/app/company/locationJob";

        String NOW_JOB = "/app/company/nowjob";

        String ON_WAY_JOB = "/app/company/onwayjob";

        String CONTRACT_COMPANY = "/app/company/companyQuotedJob";

        String CONTRACT_DANDAN = "/app/company/contactDandan";

        String CONTRACT_LEADER = "/app/company/contactLeader";

        String SEND_RESUME = "/app/company/sendResume";
        String COMPANY_DIRECT_JOB = "/app/company/companyDirectJob";
        String POSITION_INFO = "/app/company/getChangePosition";

        String POSITION_DETAIL = "/app/company/positionDetail";
        /**
         * Three position-detail variants coexist; the third value no longer follows the
         * positionDetail naming.
         */
        String POSITION_DETAILv2 = "/app/company/positionDetail-V2";
        String POSITION_DETAILv3 = "/app/company/getPositionInfo";
        /**
         * Applying to a position uses this path; the three detail paths above only read position
         * data.
         */
        String POSITION_APPLY = "/app/company/positionApply";
    }

    /**
     * Paths for the signed-in user: hour, leave and out-of-job forms, salary, role upgrade,
     * opinions, favourites, resume, and profile fields.
     */
    interface USER {
        /**
         * Several values here spell the verb differently from the constant name. The string value,
         * not the name, is the path, so changing the value changes the endpoint.
         */
        String SUBMIT_JOB_HOUR_FORM = "/app/user/sumbitJobhourForm";
        String GET_JOB_HOUR_LIST = "/app/user/getJobhourList";
        String CONFIRM_JOB_HOUR_BY_MEMBER_ID = "/app/user/confirmJobhourByMemberId";
        String GET_LEAVE_FORM = "/app/user/getLeaveForm";
        String SUBMIT_LEAVE_FORM = "/app/user/submitLeaveForm";
        String UPDATE_LEAVE_FORM = "/app/user/updateLeaveForm";
        String GET_WORKER_JOB_HOUR_LIST = "/app/user/getWorkerJobhourList";
        String GET_OUT_JOB_FORM = "/app/user/getOutJobForm";
        String SUBMIT_OUT_JOB_FORM = "/app/user/sumbitOutJobForm";

        String GET_SALARY_LIST = "/app/user/getSalaryList";
        String GET_SALARY_ITEM = "/app/user/getSalaryItem";
        String UPDATE_OUT_JOB_FORM = "/app/user/updateOutJobForm";
        String GET_ROLE_UP_LEVEL_FORM_DATA = "/app/user/getRoleUplevelFormData";
        String SUBMIT_ROLE_UP_LEVEL_FORM_DATA = "/app/user/sumbitRoleUplevelFormData";

        /**
         * GET_INVITATION_CODEV2 below holds this exact same path.
         */
        String GET_INVITATION_CODE = "/app/user/getInvitationCode";
        String GET_OPINION_LIST = "/app/user/getOpinionList";
        String SUBMIT_OPINION = "/app/user/sumbitOpinion";
        String ADD_COLLECT = "/app/user/addCollect";
        String DELETE_COLLECT = "/app/user/deleteCollect";
        String GET_COLLECT_LIST = "/app/user/getCollectList";

        /**
         * These resume paths sit under a different path segment from the rest of USER.
         */
        String ADD_RESUME_DETAIL = "/app/resume/addResumeDetail";
        String DELETE_RESUME_DETAIL = "/app/resume/deleteResumeDetail";
        String UPDATE_RESUME_DETAIL = "/app/resume/updateResumeDetail";
        String GET_RESUME = "/app/resume/getResume";

        String UPDATE_USER_DETAIL = "/app/user/updateUserDetail";
        String UPDATE_MY_SIGNATURE = "/app/user/updateMySign";
        String UPDATE_ABOUT_ME = "/app/user/updateAboutMe";
        String UPDATE_COMPANY_WORD = "/app/user/updateTestimonials";


        String DAIYAN_ONE = "/app/share/copyOne";
        String USER_DETAIL = "/app/user/userDetail";

        String ADD_INVITATION_CODE = "/app/user/addInvitationCode";

        String GET_INVITATION_CODEV2 = "/app/user/getInvitationCode";
        
        String GET_USER_OR_PARTH_CODE = "/app/share/getUserOrPartherEggCode";

        String ADD_FACTORY = "/app/Factory/addFactory";
    }

    /**
     * Messaging paths: a chat token and the friend list lookups.
     */
    interface MESSAGE {
        String GET_XIAO_E_TOKEN = "/app/msg/getTokenFromXE";
        String GET_FRIEND_HX_ID = "/app/msg/getFriendHxid";
        String GET_FRIEND_LIST = "/app/msg/getFriendList";
    }
    
    /**
     * Submits a code via the share segment.
     */
    interface SHARE {
        String DANDAN_CODE = "/app/share/submitDDcode";
    }

    /**
     * Fetching available missions and reporting one as complete.
     */
    interface COIN {
        String GET_AVAILABLE_MISSION_LIST = "/app/DBmission/getAvailableMissionList";
        String MISSION_COMPLETE = "/app/DBmission/missionComplete";
    }
}
