// Stand-in backend: the home tab (index, village list) and enterprise details.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class HomeApi {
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
    }
}
