// Stand-in backend: enterprise and village lists, search.
package stubserver;

class ListApi {
    static void register(StubServer s) {
    }
}
