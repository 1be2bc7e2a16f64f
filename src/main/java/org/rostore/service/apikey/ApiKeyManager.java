/*
 * Keeps the API keys in a map keyed by their key string and mirrors them to a JSON file in the
 * store directory. init consumes the state-change events that RoStoreAccessor publishes: each
 * event clears the map and reloads it from the file only when the new state is OPENED. create and
 * remove need an opened store and rewrite the whole file after changing the map. get needs no
 * opened store and finds nothing once the map has been cleared.
 */
package org.rostore.service.apikey;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import io.quarkus.vertx.ConsumeEvent;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.ServiceUnavailableException;
import org.rostore.service.RoStoreAccessor;
import org.rostore.service.RoStoreState;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Holds the API keys. They are kept in the store's key file and read from it when the store is
 * opened.
 */
@ApplicationScoped
public class ApiKeyManager {

    /**
     * Lives beside the container files; it lacks the container suffix, so listContainers skips it.
     */
    private static final String KEY_FILE = "api-keys.json";

    @Inject
    RoStoreAccessor roStoreAccessor;

    @Inject
    ObjectMapper objectMapper;

    /**
     * Read and changed only under this object's lock.
     */
    private final Map<String, ApiKey> apiKeys = new HashMap<>();

    @ConsumeEvent("state-change")
    public void init(RoStoreState state) {
        // The explicit block locks the same monitor as the synchronized methods, so a reload never
        // overlaps a lookup or a change.
        synchronized (this) {
            // Clearing first means any state other than OPENED leaves no keys, so only the root
            // key passes RequestFilter.
            apiKeys.clear();
            final Path file = keyFile();
            if (state == RoStoreState.OPENED && Files.exists(file)) {
                try {
                    // The file holds a JSON array of keys; if a key string repeats, the last entry
                    // wins. A read failure leaves only the keys put so far.
                    for (ApiKey apiKey : objectMapper.readValue(file.toFile(), new TypeReference<List<ApiKey>>() {
                    })) {
                        apiKeys.put(apiKey.getKey(), apiKey);
                    }
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
    }

    public synchronized ApiKey get(final String key) {
        return apiKeys.get(key);
    }

    public synchronized List<ApiKey> list() {
        checkOpened();
        // Returns a copy of the values, so later changes to the map do not show in the list.
        return new ArrayList<>(apiKeys.values());
    }

    public synchronized ApiKey create(final Map<String, Set<Permission>> permissions) {
        checkOpened();
        // The key string is a random UUID; the permissions map is stored as given, null included.
        final ApiKey apiKey = new ApiKey(UUID.randomUUID().toString(), permissions);
        apiKeys.put(apiKey.getKey(), apiKey);
        write();
        return apiKey;
    }

    public synchronized void remove(final String key) {
        checkOpened();
        // An unknown key gives 404, and the file is rewritten only after a real removal.
        if (apiKeys.remove(key) == null) {
            throw new NotFoundException("No API key " + key);
        }
        write();
    }

    private void checkOpened() {
        if (roStoreAccessor.getState() != RoStoreState.OPENED) {
            throw new ServiceUnavailableException("The store is " + roStoreAccessor.getState());
        }
    }

    private Path keyFile() {
        return roStoreAccessor.getStorePath().resolve(KEY_FILE);
    }

    private void write() {
        try {
            // Writes all keys as a JSON array in place of the old file. If the write fails, the
            // change stays in memory while the file keeps the previous keys.
            objectMapper.writeValue(keyFile().toFile(), new ArrayList<>(apiKeys.values()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
