package kp.source.gas.poetry.view.activity;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The JVM's proxy setting, which the app's HTTP connections read, pointed at a closed local port:
 * the fixed addresses the code names are never reached and every connection is refused.
 */
class NoNetwork extends ProxySelector {
    private static final ProxySelector ORIGINAL = ProxySelector.getDefault();
    /** The addresses whose connection failed, in order. */
    final List<String> failed = new CopyOnWriteArrayList<>();
    private final Proxy proxy;

    private NoNetwork(int closedPort) {
        proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", closedPort));
    }

    static NoNetwork install() throws IOException {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        NoNetwork selector = new NoNetwork(port);
        ProxySelector.setDefault(selector);
        return selector;
    }

    static void uninstall() {
        ProxySelector.setDefault(ORIGINAL);
    }

    @Override
    public List<Proxy> select(URI uri) {
        return Collections.singletonList(proxy);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        failed.add(uri.toString());
    }
}
