// Stand-in backend: sign-in, registration, staff roles, SMS codes, basic data, app version and the
// all-user list.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

class AuthApi {
    /** Staff roles: 客服, 地区业务, 人事管家. */
    private static final List<Integer> STAFF = List.of(6, 9, 10);

    static void register(StubServer s) {
        // type 1: member by phone + SMS code, 2: by dandan code + password, 3: staff by phone + code.
        s.on("/app/auth/login", c -> {
            JsonObject user;
            if ("2".equals(c.need("type"))) {
                user = s.find("users", "dandanCode", c.need("dandanCode"));
                if (user == null) {
                    throw new StubServer.Fail(1, "蛋蛋码无效");
                }
                if (!user.has("dandanPsw") || !user.get("dandanPsw").getAsString().equals(c.need("dandanPws"))) {
                    throw new StubServer.Fail(1, "密码错误");
                }
            } else {
                String phone = c.need("phoneNum");
                checkCode(s, phone, c.need("code"));
                user = s.find("users", "phoneNum", phone);
                if (user == null) {
                    throw new StubServer.Fail(1, "该手机号未注册");
                }
                if ("3".equals(c.p("type")) && !isStaff(user)) {
                    throw new StubServer.Fail(1, "该账号不是员工账号");
                }
            }
            JsonObject info = new JsonObject();
            info.addProperty("token", s.login(user.get("id").getAsInt()));
            info.add("memberId", user.get("id"));
            info.add("hxId", user.get("hxId"));
            info.add("nickname", user.get("nickName"));
            return info;
        });
        // A new member (会员), invited by the owner of the invitation code where one is given.
        s.on("/app/auth/register", c -> {
            String phone = c.need("phoneNum");
            checkCode(s, phone, c.need("code"));
            if (s.find("users", "phoneNum", phone) != null) {
                throw new StubServer.Fail(1, "该手机号已注册");
            }
            JsonObject user = new JsonObject();
            String invitation = c.p("invitationCode");
            if (invitation != null && !invitation.isEmpty()) {
                JsonObject inviter = s.find("users", "invitationCode", invitation);
                if (inviter == null) {
                    throw new StubServer.Fail(1, "邀请码无效");
                }
                user.add("parentId", inviter.get("id"));
            }
            user.addProperty("phoneNum", phone);
            user.addProperty("nickName", c.need("nickName"));
            JsonArray roles = new JsonArray();
            roles.add(12);
            user.add("roleIds", roles);
            user.addProperty("avatarAdmin", "会员");
            user.add("aboutme", new JsonArray());
            user.addProperty("dandanCode", "您还没有蛋蛋码");
            user.addProperty("hxId", phone);
            user.addProperty("avatar", StubServer.BASE + "/files/placeholder.jpg");
            s.insert("users", user);
            user.addProperty("invitationCode", "INV" + user.get("id").getAsString());
            JsonObject info = new JsonObject();
            info.addProperty("token", s.login(user.get("id").getAsInt()));
            info.add("userInfo", user);
            return info;
        });
        s.on("/app/manager/getManagerRoles", c -> c.user().get("roleIds"));
        // The SMS gateway: the code is kept for the phone and printed, where a phone would get it.
        s.on("/app/auth/getCode", c -> {
            String phone = c.need("phoneNum");
            if (!phone.matches("1\\d{10}")) {
                throw new StubServer.Fail(400, "手机号格式不正确");
            }
            String code = s.newCode();
            s.smsCodes.put(phone, code);
            System.out.println("SMS code for " + phone + ": " + code);
            return "验证码已发送";
        });
        s.on("/app/auth/getBasicData", c -> {
            JsonArray list = s.setting("basicData").getAsJsonObject().getAsJsonArray(c.need("key"));
            if (list == null) {
                throw new StubServer.Fail(400, "没有该数据");
            }
            JsonObject page = new JsonObject();
            page.add("list", list);
            return page;
        });
        s.on("/app/version/getNewVersion", c -> s.setting("version"));
        s.on("/app/user/getAllUser", c -> {
            JsonArray all = new JsonArray();
            List<JsonObject> users = s.table("users");
            for (JsonObject user : users) {
                JsonObject entry = new JsonObject();
                for (String key : new String[]{"id", "nickName", "avatar", "hxId"}) {
                    entry.add(key, user.get(key));
                }
                all.add(entry);
            }
            JsonObject page = new JsonObject();
            page.add("list", all);
            return page;
        });
    }

    private static void checkCode(StubServer s, String phone, String code) {
        if (!code.equals(s.smsCodes.get(phone))) {
            throw new StubServer.Fail(1, "验证码错误");
        }
    }

    private static boolean isStaff(JsonObject user) {
        for (JsonElement role : user.getAsJsonArray("roleIds")) {
            if (STAFF.contains(role.getAsInt())) {
                return true;
            }
        }
        return false;
    }
}
