/*
 * Starts the application in a separate JVM on a free port and sends it SIGTERM once it logs that
 * it is listening. It then checks the collected output for the "security stopped in" line logged
 * during shutdown.
 */
package org.kie.kogito.jobs.service;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

class ApplicationLifecycleTest {

    @Test
    void startsOnTheSetPortAndStopsOnSigterm() throws Exception {
        int port = RunningApplication.freePort();
        // The child uses this JVM's java binary and class path, with stderr merged into stdout so
        // a single reader sees every log line.
        Process process = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-Dquarkus.http.port=" + port, "-cp", System.getProperty("java.class.path"),
                "io.quarkus.runner.GeneratedMain").redirectErrorStream(true).start();
        StringBuilder output = new StringBuilder();
        try (BufferedReader lines = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            // Reading continues after destroy, so shutdown lines are collected until the child
            // closes its output; waitFor then ensures it has exited.
            for (String line = lines.readLine(); line != null; line = lines.readLine()) {
                output.append(line).append('\n');
                if (line.contains("Listening on: http://0.0.0.0:" + port)) {
                    process.toHandle().destroy(); // SIGTERM, leaving the output open
                }
            }
        }
        process.waitFor();
        assertTrue(output.toString().contains("security stopped in"), output.toString());
    }
}
