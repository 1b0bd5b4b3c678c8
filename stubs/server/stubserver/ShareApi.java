// Stand-in backend: share card and dandan code.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class ShareApi {
    static void register(StubServer s) {
        // The caller's own background once uploaded, else the platform's.
        s.on("/app/user/getShareBkg", c -> {
            JsonObject user = c.userOrNull();
            return user != null && user.has("shareBkgPic") ? user.get("shareBkgPic") : s.setting("shareBkg");
        });
        s.on("/app/file/uploadBkg", c -> {
            JsonObject user = c.user();
            if (c.file == null) {
                throw new StubServer.Fail(400, "缺少文件");
            }
            String path = "/files/bkg" + user.get("id") + "-" + System.nanoTime() + ".jpg";
            s.files.put(path, c.file);
            user.addProperty("shareBkgPic", StubServer.BASE + path);
            JsonObject data = new JsonObject();
            data.add("url", user.get("shareBkgPic"));
            return data;
        });
        // A member's card: profile texts, the platform's videos and hot-sale items, and the
        // enterprises (typeId 1) and villages (typeId 2) the member endorsed.
        s.on("/app/share/getShareDetail", c -> {
            JsonObject user = s.find("users", "id", c.need("memberId"));
            if (user == null) {
                throw new StubServer.Fail(404, "用户不存在");
            }
            JsonObject card = new JsonObject();
            for (String key : new String[]{"nickName", "avatar", "mySign", "dandanCode", "testimonials",
                    "testimonialsTital", "testimonialsTitalSmall"}) {
                card.add(key, user.get(key));
            }
            card.add("role", user.get("avatarAdmin"));
            card.add("video", s.gson.toJsonTree(s.table("shareVideos")));
            card.add("saleList", s.gson.toJsonTree(s.table("shareSales")));
            card.add("factoryList", endorsed(s, user, 1, "factories"));
            card.add("countryList", endorsed(s, user, 2, "villages"));
            for (String key : new String[]{"companyCenter", "schoolCenter", "countryCenter", "stewardPerson",
                    "stewardCultrue", "stewardMarketing"}) {
                card.add(key, new JsonArray());
            }
            return card;
        });
        s.on("/app/user/updateTestimonialsTital", c -> {
            JsonObject user = c.user();
            user.addProperty(c.i("type", 0) == 0 ? "testimonialsTital" : "testimonialsTitalSmall", c.p("title"));
            return new StubServer.Ok("修改成功", null);
        });
        // The caller's code, or the text "您还没有蛋蛋码" the seed keeps for users without one.
        s.on("/app/share/getUserOrPartherEggCode", c -> c.user().get("dandanCode"));
        // errno 1 is the failure the result dialog shows with its message.
        s.on("/app/share/submitDDcode", c -> {
            JsonObject user = c.user();
            String code = c.need("dandanCode");
            String password = c.need("dandanPsw");
            if (code.length() != 8 || s.find("users", "dandanCode", code) != null) {
                throw new StubServer.Fail(1, "蛋蛋码无效");
            }
            user.addProperty("dandanCode", code);
            user.addProperty("dandanPsw", password);
            return new StubServer.Ok("申请成功", null);
        });
        s.on("/app/share/updateDDcodePsw", c -> {
            JsonObject user = c.user();
            if (!user.has("dandanPsw") || !user.get("dandanPsw").getAsString().equals(c.need("oldPsw"))) {
                throw new StubServer.Fail(1, "原密码错误");
            }
            user.addProperty("dandanPsw", c.need("newPsw"));
            return new StubServer.Ok("修改成功", null);
        });
        s.on("/app/share/forgetDDcodePsw", c -> {
            String phone = c.need("phoneNum");
            JsonObject user = s.find("users", "phoneNum", phone);
            if (user == null || !c.need("code").equals(s.smsCodes.get(phone))) {
                throw new StubServer.Fail(1, "验证码错误");
            }
            user.addProperty("dandanPsw", c.need("password"));
            return new StubServer.Ok("修改成功", null);
        });
    }

    private static JsonArray endorsed(StubServer s, JsonObject user, int typeId, String table) {
        JsonArray rows = new JsonArray();
        for (JsonObject e : s.table("endorsements")) {
            if (e.get("memberId").equals(user.get("id")) && e.get("typeId").getAsInt() == typeId) {
                JsonObject row = s.find(table, "id", e.get("targetId").getAsInt());
                if (row != null) {
                    rows.add(row);
                }
            }
        }
        return rows;
    }
}
