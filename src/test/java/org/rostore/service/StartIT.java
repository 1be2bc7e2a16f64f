/*
 * Launches the packaged jar in a separate JVM, collects console lines until the "Listening on"
 * line, then stops the process. One test turns JSON logging off and looks for the banner text. The
 * other keeps the defaults and expects the listening line to be a JSON object.
 */
package org.rostore.service;

import org.junit.jupiter.api.Test;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Starts the packaged application as the README does and reads its console until it listens.
 */
class StartIT {

    /**
     * Uses the current JVM's executable when it is known, otherwise "java". A new temporary store
     * path and port 0 keep runs apart. Extra settings go before -jar so they become system
     * properties.
     */
    private static List<String> startAndReadConsole(final String... settings) throws Exception {
        final List<String> command = new ArrayList<>(List.of(ProcessHandle.current().info().command().orElse("java"),
                "-DrootApiKey=start-test", "-DstorePath=" + Files.createTempDirectory("store").resolve("store"),
                "-Dquarkus.http.port=0"));
        command.addAll(List.of(settings));
        command.addAll(List.of("-jar", "target/quarkus-app/quarkus-run.jar"));
        final Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        final List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            // Stops at the first "Listening on" line or at the end of output. That line is added
            // after the loop, so the list ends with it, or with null if the process ended first.
            while ((line = reader.readLine()) != null && !line.contains("Listening on")) {
                lines.add(line);
            }
            lines.add(line);
        } finally {
            // destroy sits in finally so the server is stopped even if reading throws.
            process.destroy();
        }
        return lines;
    }

    @Test
    void showsTheBannerOfTheProjectsStartupStep() throws Exception {
        final String console = String.join("\n", startAndReadConsole("-Dquarkus.log.console.json=false"));
        assertTrue(console.contains("fast persistence") && console.contains("Listening on"), console);
    }

    @Test
    void logsJsonLinesByDefault() throws Exception {
        final List<String> lines = startAndReadConsole();
        // The last element is null when the output ended before a listening line, hence the null
        // check.
        final String last = lines.get(lines.size() - 1);
        assertTrue(last != null && last.startsWith("{\"timestamp\":") && last.contains("Listening on"), lines.toString());
    }
}
