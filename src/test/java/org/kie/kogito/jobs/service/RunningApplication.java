/*
 * Holds the one application instance that the other tests share: the first use of this class runs
 * the static initializer and every later use reuses it. request, send and get wrap the JDK HTTP
 * client around the application's base URL.
 */
package org.kie.kogito.jobs.service;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.runner.GeneratedMain;

/**
 * Starts the service once per test JVM, as its main does, on a free port with CORS on.
 */
final class RunningApplication {

    static final String URL;
    static final HttpClient CLIENT = HttpClient.newHttpClient();

    static {
        int port = freePort();
        // Port and CORS are set as system properties before main runs, so the application's
        // configuration reads them at startup.
        System.setProperty("quarkus.http.port", String.valueOf(port));
        System.setProperty("quarkus.http.cors", "true");
        URL = "http://localhost:" + port;
        // not a lambda: its body would wait for this class's initialization
        Thread main = new Thread(new Runnable() {
            public void run() {
                GeneratedMain.main(new String[] { "test-argument" });
            }
        }, "main-under-test");
        // A daemon thread lets the test JVM exit without stopping the application.
        main.setDaemon(true);
        main.start();
        // Blocks class initialization until the application reports it has started, so no test
        // sends a request too early.
        ApplicationStateNotification.waitForApplicationStart();
    }

    private RunningApplication() {
    }

    // for tests that only look inside the running application
    static void start() {
    }

    static HttpRequest.Builder request(String path) {
        return HttpRequest.newBuilder(URI.create(URL + path));
    }

    static HttpResponse<String> send(HttpRequest.Builder request) {
        try {
            return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            // Interruption is rethrown unchecked so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    static HttpResponse<String> get(String path) {
        return send(request(path));
    }

    static int freePort() {
        // Port 0 lets the OS pick a port, which is free only when it is picked, since the socket
        // releases it on close.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
