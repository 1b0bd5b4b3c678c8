// Stand-in backend: share card and dandan code.
package stubserver;

class ShareApi {
    static void register(StubServer s) {
        s.on("/app/user/getShareBkg", c -> s.setting("shareBkg"));
    }
}
