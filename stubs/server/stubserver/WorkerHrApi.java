// Stand-in backend: a worker's HR forms.
package stubserver;

class WorkerHrApi {
    static void register(StubServer s) {
    }
}
