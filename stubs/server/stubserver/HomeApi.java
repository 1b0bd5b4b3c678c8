// Stand-in backend: the home tab (index, village list), enterprise details, applications, favourites.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class HomeApi {
    /** Favourite types: an enterprise, a book, a village. */
    private static final String[] COLLECT_TABLES = {null, "factories", "books", "villages"};

    static void register(StubServer s) {
        s.on("/app/home/index-V2", c -> {
            JsonObject user = c.userOrNull();
            JsonObject index = new JsonObject();
            index.addProperty("role", user == null ? "游客" : user.get("avatarAdmin").getAsString());
            index.add("adList", s.gson.toJsonTree(s.table("ads")));
            index.add("noticeList", s.gson.toJsonTree(s.table("notices")));
            index.addProperty("myEarnings", user == null || !user.has("earnings") ? 0 : user.get("earnings").getAsDouble());
            index.add("positionList", c.page(s.table("factories")).get("list"));
            return index;
        });
        s.on("/app/home/indexCountry", c -> {
            List<JsonObject> villages = new ArrayList<>(s.table("villages"));
            JsonObject data = new JsonObject();
            JsonArray list = c.page(villages).getAsJsonArray("list");
            data.add("countryList", list);
            return data;
        });

        // The detail shows the first position; the enterprise is kept as the one whose leader
        // contactLeader (which names none) answers.
        s.on("/app/company/getPositionInfo", c -> {
            JsonObject factory = found(s.find("factories", "id", c.need("factoryId")));
            List<JsonObject> list = positions(s, factory);
            if (list.isEmpty()) {
                throw new StubServer.Fail(404, "该企业暂无职位");
            }
            JsonObject user = c.userOrNull();
            if (user != null) {
                user.add("lastFactoryId", factory.get("id"));
            }
            JsonArray positions = new JsonArray();
            for (JsonObject p : list) {
                JsonObject item = new JsonObject();
                item.add("positionId", p.get("id"));
                item.add("positionName", p.get("positionName"));
                positions.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("showPosition", show(factory, list.get(0)));
            data.add("positionList", positions);
            data.add("background", factory.has("background") ? factory.get("background") : new JsonObject());
            data.add("videoList", factory.has("videoList") ? factory.get("videoList") : new JsonArray());
            data.add("mySale", factory.has("mySale") ? factory.get("mySale") : new JsonArray());
            data.addProperty("isCollect", collect(s, user, 1, factory.get("id").getAsInt()) == null ? 0 : 1);
            return data;
        });
        s.on("/app/company/getChangePosition", c -> {
            JsonObject factory = found(s.find("factories", "id", c.need("factoryId")));
            JsonObject position = found(s.find("positions", "id", c.need("positionId")));
            if (!position.get("factoryId").equals(factory.get("id"))) {
                throw new StubServer.Fail(404, "职位不存在");
            }
            return show(factory, position);
        });

        // Applying asks for the resume, which sendResume then delivers for one position.
        s.on("/app/company/positionApply", c -> {
            c.user();
            return "ok";
        });
        s.on("/app/company/sendResume", c -> {
            JsonObject user = c.user();
            JsonObject position = found(s.find("positions", "id", c.need("positionId")));
            for (JsonObject a : s.table("applications")) {
                if (a.get("memberId").equals(user.get("id")) && a.get("positionId").equals(position.get("id"))) {
                    throw new StubServer.Fail(1, "您已投递过该职位");
                }
            }
            JsonObject application = new JsonObject();
            application.add("memberId", user.get("id"));
            application.add("factoryId", position.get("factoryId"));
            application.add("positionId", position.get("id"));
            s.insert("applications", application);
            position.addProperty("nowPerson", position.get("nowPerson").getAsInt() + 1);
            JsonObject factory = s.find("factories", "id", position.get("factoryId"));
            factory.addProperty("personCount", factory.get("personCount").getAsInt() + 1);
            return "投递成功";
        });

        // IM ids: the leader of the enterprise the caller last opened, and the customer service.
        s.on("/app/company/contactLeader", c -> {
            JsonObject user = c.user();
            JsonObject factory = user.has("lastFactoryId") ? s.find("factories", "id", user.get("lastFactoryId")) : null;
            return factory == null || !factory.has("leaderHxId") ? "" : factory.get("leaderHxId").getAsString();
        });
        s.on("/app/company/contactDandan", c -> {
            c.user();
            return found(s.find("users", "avatarAdmin", "客服")).get("hxId");
        });
        s.on("/app/ad/getAdMsg", c -> s.setting("shareText"));

        s.on("/app/user/addCollect", c -> {
            JsonObject user = c.user();
            int type = c.i("type", 0);
            int typeId = c.i("typeId", 0);
            if (type < 1 || type > 3 || s.find(COLLECT_TABLES[type], "id", typeId) == null) {
                throw new StubServer.Fail(404, "收藏对象不存在");
            }
            JsonObject row = collect(s, user, type, typeId);
            if (row == null) {
                row = new JsonObject();
                row.add("memberId", user.get("id"));
                row.addProperty("type", type);
                row.addProperty("typeId", typeId);
                s.insert("collects", row);
            }
            return row;
        });
        s.on("/app/user/deleteCollect", c -> {
            JsonObject row = collect(s, c.user(), c.i("type", 0), c.i("typeId", 0));
            if (row == null) {
                throw new StubServer.Fail(404, "没有该收藏");
            }
            s.delete("collects", row);
            return "删除成功";
        });
        s.on("/app/user/getCollectList", c -> {
            JsonObject user = c.user();
            JsonArray books = new JsonArray();
            JsonArray positions = new JsonArray();
            JsonArray villages = new JsonArray();
            for (JsonObject row : s.table("collects")) {
                if (!row.get("memberId").equals(user.get("id"))) {
                    continue;
                }
                int type = row.get("type").getAsInt();
                JsonObject target = s.find(COLLECT_TABLES[type], "id", row.get("typeId"));
                if (type == 1) {
                    JsonObject first = positions(s, target).get(0);
                    JsonObject item = target.deepCopy();
                    item.add("positionId", first.get("id"));
                    item.add("nowPerson", first.get("nowPerson"));
                    item.add("numPerson", first.get("numPerson"));
                    positions.add(item);
                } else {
                    (type == 2 ? books : villages).add(target);
                }
            }
            JsonObject data = new JsonObject();
            data.add("bookList", books);
            data.add("positionList", positions);
            data.add("countryList", villages);
            return data;
        });
    }

    private static JsonObject found(JsonObject row) {
        if (row == null) {
            throw new StubServer.Fail(404, "不存在");
        }
        return row;
    }

    private static List<JsonObject> positions(StubServer s, JsonObject factory) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : s.table("positions")) {
            if (p.get("factoryId").equals(factory.get("id"))) {
                list.add(p);
            }
        }
        return list;
    }

    /** A position with its enterprise's fields, as ShowPosition reads them. */
    private static JsonObject show(JsonObject factory, JsonObject position) {
        JsonObject show = position.deepCopy();
        show.remove("id");
        show.add("positionId", position.get("id"));
        show.add("factoryName", factory.get("name"));
        show.add("factoryAddress", factory.get("address"));
        for (String key : new String[]{"latitude", "longitude", "distance", "introduction"}) {
            show.add(key, factory.get(key));
        }
        return show;
    }

    private static JsonObject collect(StubServer s, JsonObject user, int type, int typeId) {
        for (JsonObject row : s.table("collects")) {
            if (user != null && row.get("memberId").equals(user.get("id")) && row.get("type").getAsInt() == type
                    && row.get("typeId").getAsInt() == typeId) {
                return row;
            }
        }
        return null;
    }
}
