// Stand-in backend: books.
package stubserver;

class BookApi {
    static void register(StubServer s) {
    }
}
