// Stand-in backend: sign-in, SMS codes, basic data, app version and the all-user list.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

class AuthApi {
    static void register(StubServer s) {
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
}
