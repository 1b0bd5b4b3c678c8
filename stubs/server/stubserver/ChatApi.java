// Stand-in backend: messaging support.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class ChatApi {
    static void register(StubServer s) {
        // The users behind IM accounts: {"hxIdList": [...]} gives a page of {id, hxId, nickName, avatar};
        // accounts of no user are left out.
        s.on("/app/msg/getFriendList", c -> {
            c.user();
            List<JsonObject> friends = new ArrayList<>();
            for (JsonElement hxId : c.json.getAsJsonObject().getAsJsonArray("hxIdList")) {
                JsonObject user = s.find("users", "hxId", hxId.getAsString());
                if (user != null) {
                    JsonObject friend = new JsonObject();
                    for (String key : new String[]{"id", "hxId", "nickName", "avatar"}) {
                        friend.add(key, user.get(key));
                    }
                    friends.add(friend);
                }
            }
            return c.page(friends);
        });
    }
}
