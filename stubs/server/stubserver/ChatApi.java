// Stand-in backend: messaging support.
package stubserver;

class ChatApi {
    static void register(StubServer s) {
    }
}
