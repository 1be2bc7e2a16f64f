package org.rostore.service;

import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

/**
 * Starts the application on a new store folder. With the init argument "created" the folder
 * exists, so the store starts OPENED; any other init argument names a file written into it.
 */
public class StoreResource implements QuarkusTestResourceLifecycleManager {

    public static final String ROOT_API_KEY = "test-root-key";

    private Map<String, String> files;
    private Path storePath;

    @Override
    public void init(final Map<String, String> initArgs) {
        files = initArgs;
    }

    @Override
    public Map<String, String> start() {
        try {
            storePath = Files.createTempDirectory("store").resolve("store");
            if (files.containsKey("created")) {
                Files.createDirectories(storePath);
            }
            for (Map.Entry<String, String> file : files.entrySet()) {
                if (!file.getKey().equals("created")) {
                    Files.writeString(storePath.resolve(file.getKey()), file.getValue());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Map.of("storePath", storePath.toString(), "rootApiKey", ROOT_API_KEY, "checkContainersEvery", "1s");
    }

    @Override
    public void inject(final TestInjector testInjector) {
        testInjector.injectIntoFields(storePath, new TestInjector.MatchesType(Path.class));
    }

    @Override
    public void stop() {
    }
}
