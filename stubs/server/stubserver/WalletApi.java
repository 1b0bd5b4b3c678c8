// Stand-in backend: wallet and payments.
package stubserver;

class WalletApi {
    static void register(StubServer s) {
    }
}
