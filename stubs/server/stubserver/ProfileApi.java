// Stand-in backend: the user's profile.
package stubserver;

import com.google.gson.JsonObject;

class ProfileApi {
    static void register(StubServer s) {
        s.on("/app/user/userDetail", c -> {
            String memberId = c.p("memberId");
            if (memberId == null || memberId.isEmpty()) {
                return c.user();
            }
            JsonObject user = s.find("users", "id", memberId);
            if (user == null) {
                throw new StubServer.Fail(404, "用户不存在");
            }
            return user;
        });
    }
}
