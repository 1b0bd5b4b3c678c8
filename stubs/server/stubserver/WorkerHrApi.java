// Stand-in backend: a worker's HR forms (advances, leave, resignation, work-hour appeals), salary
// slips and earnings. The manager's side of the same rows is in ManagerApi.
package stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Registers the worker's HR routes, which pick rows through rows() by member id and a status
 * field, where a status of 0 means any. New forms start at status 1, and updates go through
 * pending(), which lets only the owner change a row still at 1. The advance limit is the
 * advanceLimit setting less every advance whose auditStatus is not 3.
 */
class WorkerHrApi {
    static void register(StubServer s) {
        s.on("/app/wallet/advanceList", c -> c.page(rows(s, "advances", "memberId", id(c), "auditStatus", c.i("auditStatus", 0))));
        s.on("/app/wallet/advanceRange", c -> advanceRange(s, id(c)));
        s.on("/app/wallet/advance", c -> {
            JsonObject user = c.user();
            float value = Float.parseFloat(c.need("munMoney"));
            if (value <= 0 || value > advanceRange(s, id(c))) {
                throw new StubServer.Fail(400, "金额超过可预支额度");
            }
            JsonObject row = new JsonObject();
            row.addProperty("memberId", id(c));
            row.add("realName", user.get("realName"));
            row.addProperty("value", value);
            row.addProperty("reason", c.need("reason"));
            row.addProperty("addTime", now());
            row.addProperty("auditStatus", 1);
            row.addProperty("rejectReason", "");
            s.insert("advances", row);
            return "提交成功";
        });

        s.on("/app/user/getLeaveForm", c -> c.page(rows(s, "leaveForms", "memberId", id(c), "status", c.i("typeCode", 0))));
        s.on("/app/user/submitLeaveForm", c -> {
            JsonObject row = new JsonObject();
            row.addProperty("memberId", id(c));
            row.add("memberName", c.user().get("realName"));
            row.addProperty("status", 1);
            row.addProperty("rejectReason", "");
            s.insert("leaveForms", leaveFields(c, row));
            return "提交成功";
        });
        s.on("/app/user/updateLeaveForm", c -> {
            leaveFields(c, pending(s, c, "leaveForms", "memberId", "status"));
            return "修改成功";
        });

        s.on("/app/user/getOutJobForm", c -> c.page(rows(s, "outJobForms", "memberId", id(c), "isFinanceAudit", c.i("typeCode", 0))));
        s.on("/app/user/sumbitOutJobForm", c -> {
            JsonObject row = new JsonObject();
            row.addProperty("memberId", id(c));
            row.add("memberName", c.user().get("realName"));
            row.addProperty("isManageAudit", 1);
            row.addProperty("isFinanceAudit", 1);
            row.addProperty("rejectReason", "");
            return s.insert("outJobForms", outJobFields(c, row));
        });
        s.on("/app/user/updateOutJobForm", c -> outJobFields(c, pending(s, c, "outJobForms", "memberId", "isFinanceAudit")));

        s.on("/app/user/getJobhourList", c -> c.page(rows(s, "jobHours", "memberId", id(c), null, 0)));
        s.on("/app/user/confirmJobhourByMemberId", c -> {
            for (JsonObject row : rows(s, "jobHours", "memberId", id(c), null, 0)) {
                row.addProperty("confirmed", true);
            }
            return "确认成功";
        });
        s.on("/app/user/sumbitJobhourForm", c -> {
            JsonObject hour = s.find("jobHours", "id", c.need("jobhourId"));
            if (hour == null || hour.get("memberId").getAsInt() != id(c)) {
                throw new StubServer.Fail(404, "没有该工时记录");
            }
            JsonObject row = new JsonObject();
            row.addProperty("jobhourId", hour.get("id").getAsInt());
            row.addProperty("workerId", id(c));
            row.add("workerName", c.user().get("realName"));
            row.addProperty("jobHour", Float.parseFloat(c.need("jobHour")));
            row.addProperty("reason", c.need("reason"));
            row.addProperty("date", c.need("date"));
            row.addProperty("isManagerAudit", 1);
            row.addProperty("rejectReason", "");
            s.insert("jobHourAppeals", row);
            return hour;
        });
        s.on("/app/user/getWorkerJobhourList", c -> c.page(rows(s, "jobHourAppeals", "workerId", id(c), "isManagerAudit", c.i("typeCode", 0))));

        // Slips of the months up to startDate ("yyyy-MM"), newest first.
        s.on("/app/user/getSalaryList", c -> {
            int until = Integer.parseInt(c.need("startDate").replace("-", ""));
            List<JsonObject> slips = new ArrayList<>();
            for (JsonObject row : rows(s, "salaries", "memberId", id(c), null, 0)) {
                if (row.get("year").getAsInt() * 100 + row.get("month").getAsInt() <= until) {
                    slips.add(0, row);
                }
            }
            return c.page(slips);
        });
        s.on("/app/user/getSalaryItem", c -> {
            for (JsonObject row : rows(s, "salaries", "memberId", id(c), "year", c.i("year", 0))) {
                if (row.get("month").getAsInt() == c.i("month", 0)) {
                    return row;
                }
            }
            throw new StubServer.Fail(404, "没有该月工资条");
        });

        // A user without earnings gets all zeros, which hides every section.
        s.on("/app/partner/getPartnerProfit-V2", c -> {
            List<JsonObject> profit = rows(s, "profits", "memberId", id(c), null, 0);
            return profit.isEmpty() ? new JsonObject() : profit.get(0);
        });
        s.on("/app/partner/getPartnerProfitDetail", c -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject row : rows(s, "profitItems", "memberId", id(c), "type", c.i("type", -1))) {
                if (row.get("year").getAsInt() == c.i("year", 0) && row.get("month").getAsInt() == c.i("month", 0)) {
                    items.add(row);
                }
            }
            return c.page(items);
        });
    }

    static int id(StubServer.Call c) {
        return c.user().get("id").getAsInt();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * Rows whose key holds the value (every row for a null key) and whose status field holds the
     * status (every status for 0).
     */
    static List<JsonObject> rows(StubServer s, String table, String key, int value, String statusKey, int status) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : s.table(table)) {
            if ((key == null || row.get(key).getAsInt() == value)
                    && (status == 0 || row.get(statusKey).getAsInt() == status)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * The row of the "id" parameter, while still under audit (status 1); an owner key also
     * requires the caller to own it.
     */
    static JsonObject pending(StubServer s, StubServer.Call c, String table, String ownerKey, String statusKey) {
        JsonObject row = s.find(table, "id", c.need("id"));
        if (row == null || ownerKey != null && row.get(ownerKey).getAsInt() != id(c)) {
            throw new StubServer.Fail(404, "没有该记录");
        }
        if (row.get(statusKey).getAsInt() != 1) {
            throw new StubServer.Fail(400, "已审核，不能再修改");
        }
        return row;
    }

    /** The limit of seed.json less what the member's unrefused advances took. */
    private static float advanceRange(StubServer s, int memberId) {
        float range = s.setting("advanceLimit").getAsFloat();
        for (JsonObject row : rows(s, "advances", "memberId", memberId, null, 0)) {
            if (row.get("auditStatus").getAsInt() != 3) {
                range -= row.get("value").getAsFloat();
            }
        }
        return range;
    }

    private static JsonObject leaveFields(StubServer.Call c, JsonObject row) {
        String start = c.p("startTime");
        String end = c.p("endTime");
        if (start == null || start.isEmpty() || end == null || end.isEmpty()) {
            throw new StubServer.Fail(400, "请选择请假起止时间");
        }
        String reason = c.need("reason");
        row.addProperty("type", c.i("type", 0));
        row.addProperty("startTime", start);
        row.addProperty("endTime", end);
        row.addProperty("reason", reason);
        return row;
    }

    private static JsonObject outJobFields(StubServer.Call c, JsonObject row) {
        row.addProperty("wantTime", c.need("wantTime"));
        row.addProperty("reason", c.need("reason"));
        return row;
    }
}
