// Stand-in backend: a manager's HR audits and partner statements.
package stubserver;

class ManagerApi {
    static void register(StubServer s) {
    }
}
