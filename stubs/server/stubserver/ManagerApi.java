// Stand-in backend: a manager's audits of the workers' HR forms (the rows WorkerHrApi keeps),
// on-site pick-up, dismissals, factories, a worker's monthly status, and a partner's statement.
package stubserver;

import static stubserver.WorkerHrApi.id;
import static stubserver.WorkerHrApi.now;
import static stubserver.WorkerHrApi.pending;
import static stubserver.WorkerHrApi.rows;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

class ManagerApi {
    private static final String[] NAME_KEYS = {"personName", "workerName", "lowerName", "higherName", "rHigherName", "lowteamName", "factoryName"};

    static void register(StubServer s) {
        s.on("/app/manager/getAuditJobhourFormList", c -> audits(s, c, "jobHourAppeals", "isManagerAudit", "typeCode"));
        // The worker's own screen for a pending appeal sends here too, with the status unchanged.
        s.on("/app/manager/auditJobhour", c -> {
            JsonObject row = pending(s, c, "jobHourAppeals", null, "isManagerAudit");
            String answer = decide(c, row, "isManagerAudit");
            row.addProperty("date", c.need("date"));
            row.addProperty("jobHour", Float.parseFloat(c.need("jobHour")));
            row.addProperty("reason", c.p("reason"));
            return answer;
        });
        s.on("/app/manager/managerGetOutJobForm", c -> audits(s, c, "outJobForms", "isManageAudit", "typeCode"));
        // The app has no finance screen: the finance audit the worker sees follows the manager's.
        s.on("/app/manager/auditOutJobForm", c -> {
            JsonObject row = pending(s, c, "outJobForms", null, "isManageAudit");
            decide(c, row, "isManageAudit");
            row.add("isFinanceAudit", row.get("isManageAudit"));
            return "提交成功";
        });
        s.on("/app/manager/getAdvanceList", c -> audits(s, c, "advances", "auditStatus", "auditStatus"));
        s.on("/app/manager/updateAdvance", c -> decide(c, pending(s, c, "advances", null, "auditStatus"), "auditStatus"));
        s.on("/app/manager/managerGetLeaveForm", c -> audits(s, c, "leaveForms", "status", "typeCode"));
        s.on("/app/manager/auditLeaveForm", c -> decide(c, pending(s, c, "leaveForms", null, "status"), "status"));

        // Pick-up status: 1 waiting, 2 reported (then one of the manager's workers), 3 not reported.
        s.on("/app/manager/getOnjobWorkerList", c -> c.page(rows(s, "onjobWorkers", "managerId", id(c), "status", 1)));
        s.on("/app/manager/pickupWorker", c -> pickup(s, c, 2));
        s.on("/app/manager/retreatWorker", c -> pickup(s, c, 3));
        s.on("/app/manager/getMyWorkerInfo", c -> {
            List<JsonObject> workers = new ArrayList<>();
            for (JsonObject row : rows(s, "onjobWorkers", "managerId", id(c), "status", 2)) {
                JsonObject worker = row.deepCopy();
                worker.add("realName", row.get("memberName"));
                workers.add(worker);
            }
            return c.page(workers);
        });
        s.on("/app/manager/getMyWorkerList", c -> items(rows(s, "onjobWorkers", "managerId", id(c), "status", 2), "memberId", "memberName"));
        s.on("/app/Factory/getFactoryList", c -> items(s.table("factories"), "id", "name"));
        s.on("/app/company/getPositionList", c -> items(rows(s, "positions", "factoryId", c.i("factoryId", 0), null, 0), "id", "positionName"));

        s.on("/app/manager/getDismissList", c -> audits(s, c, "dismissals", "status", "typeCode"));
        s.on("/app/manager/getDismiss", c -> {
            c.user();
            JsonObject row = s.find("dismissals", "id", c.need("id"));
            if (row == null) {
                throw new StubServer.Fail(404, "没有该记录");
            }
            return row;
        });
        s.on("/app/manager/submitDismiss", c -> {
            JsonObject worker = s.find("onjobWorkers", "memberId", c.need("memberId"));
            JsonObject factory = s.find("factories", "id", c.need("factoryId"));
            JsonObject position = s.find("positions", "id", c.need("positionId"));
            if (worker == null || factory == null || position == null) {
                throw new StubServer.Fail(404, "工人、工厂或岗位不存在");
            }
            JsonObject row = new JsonObject();
            row.addProperty("managerId", id(c));
            row.add("memberId", worker.get("memberId"));
            row.add("memberName", worker.get("memberName"));
            row.add("factoryName", factory.get("name"));
            row.add("positionName", position.get("positionName"));
            row.addProperty("reason", c.need("reason"));
            row.addProperty("addTime", now());
            row.addProperty("status", 1);
            return s.insert("dismissals", row);
        });

        // Served to the enterprise lists with neutral list flags: no position, city or industry yet.
        s.on("/app/Factory/addFactory", c -> {
            c.user();
            JsonObject row = JsonParser.parseString("{salaryRange:'', personCount:0, distance:0, latitude:0, longitude:0,"
                    + " cityId:0, industryId:0, direct:false, quoted:false, hot:false}").getAsJsonObject();
            row.addProperty("name", c.need("name"));
            row.addProperty("address", c.need("address"));
            row.addProperty("cityCode", c.p("cityCode"));
            row.addProperty("districtCode", c.p("districtCode"));
            row.addProperty("contractNum", c.p("contractNum"));
            row.addProperty("picHj", c.need("companyPic"));
            JsonElement labels = c.json.getAsJsonObject().get("labels");
            row.add("labels", labels == null ? new JsonArray() : labels);
            return s.insert("factories", row);
        });

        // One worker's month ("yyyy-MM"): the latest form of each kind in it, the pick-up state, and
        // last month's pay from his earnings.
        s.on("/app/partner/getWorkerDetail", c -> {
            c.user();
            int worker = c.i("workerId", 0);
            String month = c.need("yearMonth");
            JsonObject detail = new JsonObject();
            JsonObject statu = new JsonObject();
            JsonObject user = s.find("users", "id", worker);
            if (user != null) {
                detail.add("realName", user.get("realName"));
                detail.add("avatar", user.get("avatar"));
            }
            JsonObject onjob = s.find("onjobWorkers", "memberId", worker);
            if (onjob != null) {
                detail.add("factoryName", onjob.get("factoryName"));
                statu.add("onjob", state("factory", onjob.get("factoryName"), onjob.get("status")));
            }
            JsonObject leave = latest(s, "leaveForms", worker, "startTime", month);
            if (leave != null) {
                statu.add("leave", state("hours", s.gson.toJsonTree(hours(leave)), leave.get("status")));
            }
            JsonObject advance = latest(s, "advances", worker, "addTime", month);
            if (advance != null) {
                statu.add("advance", state("money", advance.get("value"), advance.get("auditStatus")));
            }
            JsonObject outJob = latest(s, "outJobForms", worker, "wantTime", month);
            if (outJob != null) {
                statu.add("outjob", state("day", outJob.get("wantTime"), outJob.get("isFinanceAudit")));
            }
            detail.add("workerStatu", statu);
            JsonObject profit = s.find("profits", "memberId", worker);
            detail.addProperty("lastMonthSalary", profit == null ? 0 : profit.get("lastMonthTotal").getAsFloat());
            return detail;
        });

        s.on("/app/partner/getPartnerStatement", c -> statement(s, c, false));
        s.on("/app/partner/confirmStatement", c -> {
            statement(s, c, true).addProperty("isComfired", true);
            return "确认成功";
        });
        s.on("/app/partner/repStatement", c -> {
            JsonObject row = statement(s, c, true);
            if (c.p("represention") == null || c.p("represention").isEmpty()) {
                throw new StubServer.Fail(400, "请填写退单原因");
            }
            row.addProperty("represention", c.p("represention"));
            row.addProperty("repTime", now());
            return "退单成功";
        });
        // keyword (may be empty) narrows the rows to those with a name containing it.
        s.on("/app/partner/getStatementDetail", c -> {
            String keyword = c.p("keyword") == null ? "" : c.p("keyword");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : rows(s, "statementDetails", "memberId", id(c), "type", c.i("type", -1))) {
                if (row.get("year").getAsInt() == c.i("year", 0) && row.get("month").getAsInt() == c.i("month", 0)
                        && named(row, keyword)) {
                    list.add(row);
                }
            }
            return c.page(list);
        });
    }

    /** Every worker's rows in the status of the parameter (the manager sees all of them). */
    private static Object audits(StubServer s, StubServer.Call c, String table, String statusKey, String statusParam) {
        c.user();
        return c.page(rows(s, table, null, 0, statusKey, c.i(statusParam, 0)));
    }

    /** The manager's decision (isManagerAudit 2 agree, 3 reject, which needs a reason) on the row. */
    private static String decide(StubServer.Call c, JsonObject row, String statusKey) {
        int decision = c.i("isManagerAudit", 1);
        String reason = c.p("rejectReason") == null ? "" : c.p("rejectReason");
        if (decision == 3 && reason.isEmpty()) {
            throw new StubServer.Fail(400, "请填写驳回原因");
        }
        row.addProperty(statusKey, decision);
        row.addProperty("rejectReason", reason);
        return "提交成功";
    }

    private static String pickup(StubServer s, StubServer.Call c, int status) {
        int manager = id(c);
        for (JsonElement id : c.json.getAsJsonObject().getAsJsonArray("idList")) {
            JsonObject row = s.find("onjobWorkers", "id", id.getAsInt());
            if (row == null || row.get("managerId").getAsInt() != manager || row.get("status").getAsInt() != 1) {
                throw new StubServer.Fail(400, "该工人已处理");
            }
            row.addProperty("status", status);
        }
        return "操作成功";
    }

    /** {list} of {id, value} pairs, as the selection dialogs take them. */
    private static JsonObject items(List<JsonObject> rows, String idKey, String valueKey) {
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject item = new JsonObject();
            item.add("id", row.get(idKey));
            item.add("value", row.get(valueKey));
            list.add(item);
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        return page;
    }

    private static JsonObject latest(StubServer s, String table, int memberId, String dateKey, String month) {
        JsonObject latest = null;
        for (JsonObject row : rows(s, table, "memberId", memberId, null, 0)) {
            if (row.get(dateKey).getAsString().startsWith(month)) {
                latest = row;
            }
        }
        return latest;
    }

    private static JsonObject state(String key, JsonElement value, JsonElement audit) {
        JsonObject state = new JsonObject();
        state.add(key, value);
        state.add("audit", audit);
        return state;
    }

    private static long hours(JsonObject leave) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return (format.parse(leave.get("endTime").getAsString()).getTime()
                    - format.parse(leave.get("startTime").getAsString()).getTime()) / 3600000;
        } catch (ParseException e) {
            return 0;
        }
    }

    /** The caller's latest statement; to confirm or dispute, the one of the "id" parameter, still open. */
    private static JsonObject statement(StubServer s, StubServer.Call c, boolean open) {
        JsonObject statement = null;
        for (JsonObject row : rows(s, "statements", "memberId", id(c), null, 0)) {
            if (!open || row.get("id").getAsString().equals(c.p("id"))) {
                statement = row;
            }
        }
        if (statement == null) {
            throw new StubServer.Fail(404, "暂无对账单");
        }
        if (open && (statement.get("isComfired").getAsBoolean() || !statement.get("represention").getAsString().isEmpty())) {
            throw new StubServer.Fail(400, "该对账单已处理");
        }
        return statement;
    }

    private static boolean named(JsonObject row, String keyword) {
        for (String key : NAME_KEYS) {
            if (row.has(key) && row.get(key).getAsString().contains(keyword)) {
                return true;
            }
        }
        return false;
    }
}
