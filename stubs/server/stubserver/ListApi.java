// Stand-in backend: enterprise and village lists, search.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

class ListApi {
    static final int HISTORY_INDUSTRY = 1;
    static final int HISTORY_CITY = 2;

    static void register(StubServer s) {
        // A banner opens the people of its role; the role picker asks again with the role's type.
        s.on("/app/ad/getAdDetail", c -> {
            int id = c.i("id", 0);
            JsonObject role = s.find("roleTypes", "adId", id);
            if (role == null) {
                role = s.find("roleTypes", "type", id);
            }
            if (role == null) {
                throw new StubServer.Fail(404, "没有这个分类");
            }
            JsonArray people = new JsonArray();
            for (JsonObject u : s.table("users")) {
                if (u.getAsJsonArray("roleIds").contains(role.get("type"))) {
                    people.add(person(u));
                }
            }
            JsonArray types = new JsonArray();
            for (JsonObject t : s.table("roleTypes")) {
                JsonObject type = new JsonObject();
                type.add("name", t.get("name"));
                type.add("type", t.get("type"));
                types.add(type);
            }
            JsonObject data = new JsonObject();
            data.add("chooseRole", role.get("name"));
            data.add("personList", people);
            data.add("typeList", types);
            return data;
        });
        s.on("/app/user/searchUser", c -> {
            String name = c.need("name");
            JsonArray list = new JsonArray();
            for (JsonObject u : s.table("users")) {
                if (u.get("nickName").getAsString().contains(name) || u.get("realName").getAsString().contains(name)) {
                    list.add(person(u));
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        s.on("/app/share/copyAll", c -> endorse(s, c.user(), c.need("targetUserId"), "0"));
        s.on("/app/share/copyOne", c -> endorse(s, c.user(), c.need("targetId"), c.need("typeId")));

        s.on("/app/company/hotJob", c -> c.page(factories(s, f -> f.get("hot").getAsBoolean())));
        s.on("/app/company/companyDirectJob", c -> c.page(factories(s, f -> f.get("direct").getAsBoolean())));
        s.on("/app/company/companyQuotedJob", c -> c.page(factories(s, f -> f.get("quoted").getAsBoolean())));

        // Industries: the left list starts with the "hot" entry (id 0), whose right side is the hot industries.
        s.on("/app/company/getIndustryList", c -> {
            JsonObject data = new JsonObject();
            data.add("left", withHotEntry(s.table("industries")));
            data.add("right", industryRight(s, c, 0));
            return data;
        });
        s.on("/app/company/getPositionTypeList", c -> {
            JsonObject data = new JsonObject();
            data.add("right", industryRight(s, c, c.i("industryId", 0)));
            return data;
        });
        // A whole industry (positionTypeId 9999) or one position type; the industry goes into the caller's history.
        s.on("/app/company/getPositionListByType", c -> {
            int industryId = c.i("industryId", 0);
            int typeId = c.i("positionTypeId", 9999);
            List<JsonObject> list = factories(s, f -> typeId == 9999
                    ? f.get("industryId").getAsInt() == industryId
                    : s.table("positions").stream().anyMatch(p -> p.get("factoryId").equals(f.get("id"))
                    && p.get("positionTypeId").getAsInt() == typeId));
            JsonObject type = s.find("positionTypes", "id", typeId);
            remember(s, c, HISTORY_INDUSTRY, type == null ? industryId : type.get("industryId").getAsInt());
            JsonObject data = new JsonObject();
            data.add("companyList", c.page(list).get("list"));
            data.add("hot", hot(s, "industries"));
            return data;
        });

        // Cities: the left list is the provinces after the "hot" entry (id 0).
        s.on("/app/company/getCityList", c -> {
            JsonObject data = new JsonObject();
            data.add("left", withHotEntry(s.table("provinces")));
            data.add("right", cityRight(s, c, 0));
            return data;
        });
        s.on("/app/company/getCityListById", c -> {
            JsonObject data = new JsonObject();
            data.add("right", cityRight(s, c, c.i("id", 0)));
            return data;
        });
        s.on("/app/company/getPositionListByCity", c -> {
            int cityId = c.i("cityId", 0);
            remember(s, c, HISTORY_CITY, cityId);
            JsonArray hot = new JsonArray();
            for (JsonElement e : hot(s, "cities")) {
                JsonObject city = new JsonObject();
                city.add("cityId", e.getAsJsonObject().get("id"));
                city.add("city", e.getAsJsonObject().get("name"));
                hot.add(city);
            }
            JsonObject data = new JsonObject();
            data.add("companyList", c.page(factories(s, f -> f.get("cityId").getAsInt() == cityId)).get("list"));
            data.add("hot", hot);
            return data;
        });
        s.on("/app/user/deleteHistory", c -> {
            int memberId = c.user().get("id").getAsInt();
            int type = c.i("type", 0);
            for (JsonObject h : history(s, memberId, type)) {
                s.delete("histories", h);
            }
            return new StubServer.Ok("清除成功", null);
        });

        s.on("/app/country/getCountryInfo", c -> {
            JsonObject village = s.find("villages", "id", c.need("countryId"));
            if (village == null) {
                throw new StubServer.Fail(404, "乡村不存在");
            }
            JsonObject user = c.userOrNull();
            JsonArray companies = new JsonArray();
            for (JsonElement id : village.getAsJsonArray("factoryIds")) {
                companies.add(s.find("factories", "id", id.getAsInt()));
            }
            JsonObject data = new JsonObject();
            data.add("countryInfo", village);
            data.add("companyList", companies);
            data.add("videoList", village.has("videoList") ? village.get("videoList") : new JsonArray());
            data.add("mySale", village.has("mySale") ? village.get("mySale") : new JsonArray());
            data.addProperty("isCollect", user != null && s.table("collects").stream().anyMatch(r ->
                    r.get("memberId").getAsInt() == user.get("id").getAsInt() && r.get("type").getAsInt() == 3
                            && r.get("typeId").getAsInt() == village.get("id").getAsInt()) ? 1 : 0);
            return data;
        });

        // searchType 1: enterprises by name, address or position, paying at least manHourPriceMin at the top of
        // their range and carrying every one of the labels sent; 2: villages by name, address or description.
        s.on("/app/home/homeSearch", c -> {
            String word = c.p("searchWord") == null ? "" : c.p("searchWord");
            List<JsonObject> list;
            if (c.i("searchType", 1) == 2) {
                list = new ArrayList<>();
                for (JsonObject v : s.table("villages")) {
                    if ((v.get("contryName").getAsString() + v.get("contryAddress").getAsString()
                            + v.get("description").getAsString()).contains(word)) {
                        list.add(v);
                    }
                }
            } else {
                int min = c.i("manHourPriceMin", 0);
                JsonElement labels = c.json == null ? null : c.json.getAsJsonObject().get("labels");
                list = factories(s, f -> {
                    for (JsonElement label : labels == null ? new JsonArray() : labels.getAsJsonArray()) {
                        if (!f.getAsJsonArray("labels").contains(label)) {
                            return false;
                        }
                    }
                    String range = f.get("salaryRange").getAsString();
                    String top = range.substring(range.indexOf('-') + 1);
                    StringBuilder text = new StringBuilder(f.get("name").getAsString() + f.get("address").getAsString());
                    s.table("positions").stream().filter(p -> p.get("factoryId").equals(f.get("id")))
                            .forEach(p -> text.append(p.get("positionName").getAsString()));
                    return text.toString().contains(word) && (min == 0 || !top.isEmpty() && Integer.parseInt(top) >= min);
                });
            }
            return c.page(list);
        });
    }

    private static JsonObject person(JsonObject user) {
        JsonObject p = new JsonObject();
        for (String key : new String[]{"id", "nickName", "avatar", "dandanCode", "mySign", "roleIds"}) {
            p.add(key, user.get(key));
        }
        return p;
    }

    private static Object endorse(StubServer s, JsonObject user, String targetId, String typeId) {
        for (JsonObject e : s.table("endorsements")) {
            if (e.get("memberId").equals(user.get("id")) && e.get("targetId").getAsString().equals(targetId)
                    && e.get("typeId").getAsString().equals(typeId)) {
                throw new StubServer.Fail(1, "您已代言过");
            }
        }
        JsonObject row = new JsonObject();
        row.add("memberId", user.get("id"));
        row.addProperty("targetId", Integer.parseInt(targetId));
        row.addProperty("typeId", Integer.parseInt(typeId));
        s.insert("endorsements", row);
        return new StubServer.Ok("代言成功", null);
    }

    private static List<JsonObject> factories(StubServer s, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : s.table("factories")) {
            if (filter.test(f)) {
                list.add(f);
            }
        }
        return list;
    }

    private static JsonArray withHotEntry(List<JsonObject> rows) {
        JsonArray left = new JsonArray();
        JsonObject hot = new JsonObject();
        hot.addProperty("id", 0);
        hot.addProperty("name", "热门");
        left.add(hot);
        rows.forEach(left::add);
        return left;
    }

    private static JsonArray hot(StubServer s, String table) {
        JsonArray hot = new JsonArray();
        s.table(table).stream().filter(r -> r.get("hot").getAsBoolean()).forEach(hot::add);
        return hot;
    }

    private static JsonObject industryRight(StubServer s, StubServer.Call c, int industryId) {
        JsonArray types = new JsonArray();
        for (JsonObject t : s.table("positionTypes")) {
            if (t.get("industryId").getAsInt() == industryId) {
                types.add(t);
            }
        }
        JsonObject right = new JsonObject();
        right.add("hot", hot(s, "industries"));
        right.add("positionTypeList", types);
        right.add("history", historyRows(s, c, HISTORY_INDUSTRY, "industries"));
        return right;
    }

    private static JsonObject cityRight(StubServer s, StubServer.Call c, int provinceId) {
        JsonArray cities = new JsonArray();
        for (JsonObject city : s.table("cities")) {
            if (city.get("provinceId").getAsInt() == provinceId) {
                cities.add(city);
            }
        }
        JsonObject right = new JsonObject();
        right.add("hot", hot(s, "cities"));
        right.add("cityList", cities);
        right.add("history", historyRows(s, c, HISTORY_CITY, "cities"));
        return right;
    }

    /** The caller's history of one type, newest first (a guest has none). */
    private static List<JsonObject> history(StubServer s, int memberId, int type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject h : s.table("histories")) {
            if (h.get("memberId").getAsInt() == memberId && h.get("type").getAsInt() == type) {
                list.add(0, h);
            }
        }
        return list;
    }

    private static JsonArray historyRows(StubServer s, StubServer.Call c, int type, String table) {
        JsonArray rows = new JsonArray();
        JsonObject user = c.userOrNull();
        if (user != null) {
            for (JsonObject h : history(s, user.get("id").getAsInt(), type)) {
                rows.add(s.find(table, "id", h.get("targetId").getAsInt()));
            }
        }
        return rows;
    }

    /** Moves the target to the top of the caller's history. */
    private static void remember(StubServer s, StubServer.Call c, int type, int targetId) {
        JsonObject user = c.userOrNull();
        if (user == null) {
            return;
        }
        for (JsonObject h : history(s, user.get("id").getAsInt(), type)) {
            if (h.get("targetId").getAsInt() == targetId) {
                s.delete("histories", h);
            }
        }
        JsonObject row = new JsonObject();
        row.add("memberId", user.get("id"));
        row.addProperty("type", type);
        row.addProperty("targetId", targetId);
        s.insert("histories", row);
    }
}
