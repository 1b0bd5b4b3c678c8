// Stand-in backend: wallet and payments (balance, dan coins, bank cards, withdrawals, pay password,
// recharge orders) and the dan-coin missions.
package stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Registers wallet, bank-card, pay-password, withdrawal, recharge and mission routes on the
 * StubServer, each reading the caller's user row and the server's in-memory tables. A withdrawal
 * checks the pay password and card ownership first, then lowers money and adds a withdrawals row
 * plus an expense row in moneyRecords. Completing a mission adds an income row in danRecords and
 * raises danMoney, and that row is also what removes the mission from the available list.
 */
class WalletApi {
    static void register(StubServer s) {
        s.on("/app/wallet/index", c -> {
            JsonObject user = c.user();
            JsonObject wallet = new JsonObject();
            wallet.add("money", user.get("money"));
            wallet.add("danMoney", user.get("danMoney"));
            return wallet;
        });
        s.on("/app/wallet/moneyRecord", c -> c.page(records(s, c, "moneyRecords")));
        s.on("/app/wallet/danMoneyRecord", c -> c.page(records(s, c, "danRecords")));

        s.on("/app/wallet/getCardRecord", c -> c.page(mine(s, c.user(), "bankCards")));
        s.on("/app/wallet/addCardRecord", c -> {
            JsonObject card = new JsonObject();
            card.add("memberId", c.user().get("id"));
            card.addProperty("cardName", c.need("cardName"));
            card.addProperty("cardNum", c.need("cardNum"));
            return s.insert("bankCards", card);
        });
        s.on("/app/wallet/deleteCardRecord", c -> {
            s.delete("bankCards", card(s, c.user(), c.need("id")));
            return "已移除";
        });

        s.on("/app/wallet/checkMember", c -> checkPassword(c.user(), c.p("password")));
        s.on("/app/wallet/changePassword", c -> setPassword(c.user(), c.p("password")));
        s.on("/app/wallet/forgotPsw", c -> {
            JsonObject user = c.user();
            String phone = c.p("phoneNum");
            if (!user.get("phoneNum").getAsString().equals(phone)) {
                throw new StubServer.Fail(1, "手机号与账号不符");
            }
            if (!c.need("code").equals(s.smsCodes.get(phone))) {
                throw new StubServer.Fail(1, "验证码错误");
            }
            if (!user.get("idCard").getAsString().equalsIgnoreCase(c.p("idCardNum"))) {
                throw new StubServer.Fail(1, "身份证号不正确");
            }
            if (!c.need("password").equals(c.p("comfirmPassword"))) {
                throw new StubServer.Fail(1, "两次输入的密码不一致");
            }
            return setPassword(user, c.p("password"));
        });

        s.on("/app/wallet/withdraw", c -> {
            JsonObject user = c.user();
            checkPassword(user, c.p("password"));
            JsonObject card = card(s, user, c.need("memberCardRecordId"));
            double amount = Double.parseDouble(c.need("munMoney"));
            double money = user.get("money").getAsDouble();
            if (amount <= 0 || amount > money) {
                throw new StubServer.Fail(1, amount <= 0 ? "提现金额不正确" : "余额不足");
            }
            user.addProperty("money", money - amount);
            JsonObject withdrawal = new JsonObject();
            withdrawal.add("memberId", user.get("id"));
            withdrawal.add("name", user.get("realName"));
            withdrawal.add("phoneNo", user.get("phoneNum"));
            withdrawal.addProperty("value", amount);
            withdrawal.addProperty("audit", 1);
            withdrawal.addProperty("opinion", "");
            withdrawal.addProperty("addTime", now());
            withdrawal.add("cardRecordId", card.get("id"));
            s.insert("withdrawals", withdrawal);
            JsonObject record = new JsonObject();
            record.add("memberId", user.get("id"));
            record.addProperty("isIncome", 0);
            record.addProperty("amountOfMoney", amount);
            record.addProperty("channelBasicId", 18);
            record.addProperty("addTime", now());
            record.add("bankCardId", card.get("id"));
            s.insert("moneyRecords", record).addProperty("numberOrder", "TX" + withdrawal.get("id"));
            return "提现申请已提交";
        });
        s.on("/app/wallet/withdrawList", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : mine(s, c.user(), "withdrawals")) {
                if (row.get("audit").getAsInt() == c.i("audit", 1)) {
                    list.add(row);
                }
            }
            return c.page(list);
        });

        // Recharges: the order is kept unpaid and its text handed to the Alipay SDK. Only Alipay's
        // notice of payment would credit it, and none reaches this machine.
        s.on("/app/wallet/danRecharge", c -> order(s, c, c.p("typeId"), c.need("munDan")));
        s.on("/app/wallet/recharge", c -> order(s, c, c.p("type"), null));

        s.on("/app/DBmission/getAvailableMissionList", c -> {
            JsonObject user = c.user();
            List<JsonObject> open = new ArrayList<>();
            for (JsonObject mission : s.table("missions")) {
                if (done(s, user, mission.get("id").getAsInt()) == null) {
                    open.add(mission);
                }
            }
            return c.page(open);
        });
        s.on("/app/DBmission/missionComplete", c -> {
            JsonObject user = c.user();
            JsonObject mission = s.find("missions", "id", c.need("missionId"));
            if (mission == null || done(s, user, mission.get("id").getAsInt()) != null) {
                throw new StubServer.Fail(1, "任务不存在或已完成");
            }
            JsonObject record = new JsonObject();
            record.add("memberId", user.get("id"));
            record.add("missionId", mission.get("id"));
            record.addProperty("isIncome", 1);
            record.addProperty("action", "完成任务");
            record.add("value", mission.get("value"));
            record.addProperty("addTime", now());
            record.add("remark", mission.get("missionDesc"));
            s.insert("danRecords", record).addProperty("numberOrder", "RW" + record.get("id"));
            user.addProperty("danMoney", user.get("danMoney").getAsInt() + mission.get("value").getAsInt());
            return "任务完成";
        });
    }

    /** The user's rows of a record table, newest first, filtered by isIncome (0 all, 1 income, 2 expense). */
    private static List<JsonObject> records(StubServer s, StubServer.Call c, String table) {
        int filter = c.i("isIncome", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : mine(s, c.user(), table)) {
            if (filter == 0 || row.get("isIncome").getAsInt() == (filter == 1 ? 1 : 0)) {
                list.add(row);
            }
        }
        Collections.reverse(list);
        return list;
    }

    private static List<JsonObject> mine(StubServer s, JsonObject user, String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : s.table(table)) {
            if (row.get("memberId").equals(user.get("id"))) {
                list.add(row);
            }
        }
        return list;
    }

    private static JsonObject card(StubServer s, JsonObject user, String id) {
        for (JsonObject card : mine(s, user, "bankCards")) {
            if (card.get("id").getAsString().equals(id)) {
                return card;
            }
        }
        throw new StubServer.Fail(404, "银行卡不存在");
    }

    private static JsonObject done(StubServer s, JsonObject user, int missionId) {
        for (JsonObject row : mine(s, user, "danRecords")) {
            if (row.has("missionId") && row.get("missionId").getAsInt() == missionId) {
                return row;
            }
        }
        return null;
    }

    private static Object checkPassword(JsonObject user, String password) {
        if (!user.has("payPassword") || !user.get("payPassword").getAsString().equals(password)) {
            throw new StubServer.Fail(1, "支付密码错误");
        }
        return "密码正确";
    }

    private static Object setPassword(JsonObject user, String password) {
        if (password == null || !password.matches("\\d{6}")) {
            throw new StubServer.Fail(1, "支付密码须为6位数字");
        }
        user.addProperty("payPassword", password);
        return "支付密码已修改";
    }

    /** Keeps an unpaid order and answers its order text for the Alipay SDK. */
    private static String order(StubServer s, StubServer.Call c, String payType, String coins) {
        JsonObject order = new JsonObject();
        order.add("memberId", c.user().get("id"));
        order.addProperty("payType", payType);
        order.addProperty("munMoney", Double.parseDouble(c.need("munMoney")));
        order.addProperty("munDan", coins);
        order.addProperty("paid", false);
        order.addProperty("addTime", now());
        s.insert("rechargeOrders", order);
        return "out_trade_no=" + order.get("id") + "&total_amount=" + order.get("munMoney")
                + "&subject=" + (coins == null ? "余额充值" : "蛋币" + coins);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
