/*
 * Keeps the store's state and the loaded containers, and serializes work on them through methods
 * synchronized on this instance. open loads a container file on first use and marks it used. The
 * scheduled checkAndCloseIfNeeded writes and drops containers that stayed unused for a whole
 * period, and onStop writes every loaded container. Each state change is published on the event
 * bus, which is how ApiKeyManager reloads or clears its keys. Every container path goes through
 * containerFile, which requires the OPENED state and a valid name.
 */
package org.rostore.service;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupEvent;
import io.quarkus.scheduler.Scheduled;
import io.vertx.core.eventbus.EventBus;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Observes;
import jakarta.inject.Inject;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.ClientErrorException;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.ServiceUnavailableException;
import jakarta.ws.rs.core.Response;
import org.eclipse.microprofile.config.inject.ConfigProperty;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * The one holder of the store: its state and its containers. A container maps keys to byte values
 * and is kept in one file under the store. It is read into memory when first used and written back
 * when it is closed.
 */
@ApplicationScoped
public class RoStoreAccessor {

    /**
     * Limits a container name to one plain file-name part with no dots, slashes or spaces, so a
     * name such as ../x is rejected with 400.
     */
    private static final Pattern NAME = Pattern.compile("[A-Za-z0-9_-]+");
    /**
     * Container files are named name plus this suffix; listContainers strips it and skips other
     * files, such as the key file.
     */
    private static final String CONTAINER_SUFFIX = ".container";

    @ConfigProperty(name = "storePath", defaultValue = "data")
    String storePath;

    @Inject
    EventBus eventBus;

    @Inject
    ObjectMapper objectMapper;

    /**
     * Stays NOT_CREATED until onStart checks the directory.
     */
    private RoStoreState state = RoStoreState.NOT_CREATED;

    /**
     * Loaded containers by name; read and changed only under this object's lock.
     */
    private final Map<String, OpenContainer> openContainers = new HashMap<>();

    private static class OpenContainer {
        final Map<String, byte[]> data;
        /**
         * Starts true so a freshly loaded container survives the next scheduled check.
         */
        boolean used = true;

        OpenContainer(final Map<String, byte[]> data) {
            this.data = data;
        }
    }

    /**
     * At startup the store counts as OPENED only if the store path already is a directory;
     * publishing the state lets listeners load their data.
     */
    void onStart(@Observes StartupEvent event) {
        setState(Files.isDirectory(getStorePath()) ? RoStoreState.OPENED : RoStoreState.NOT_CREATED);
    }

    /**
     * Flushes the loaded containers only while OPENED, then moves to CLOSED so later calls get
     * 503.
     */
    synchronized void onStop(@Observes ShutdownEvent event) {
        if (state == RoStoreState.OPENED) {
            // A failed write throws UncheckedIOException, which ends the method before clear runs
            // and before CLOSED is set.
            openContainers.forEach((name, container) -> write(name, container.data));
            openContainers.clear();
        }
        setState(RoStoreState.CLOSED);
    }

    public Path getStorePath() {
        // A relative path such as the default data is resolved against the working directory when
        // files are accessed.
        return Path.of(storePath);
    }

    public synchronized RoStoreState getState() {
        return state;
    }

    private synchronized void setState(final RoStoreState state) {
        this.state = state;
        // Publishes to every consumer of state-change; ApiKeyManager reloads or clears its keys on
        // it.
        eventBus.publish("state-change", state);
    }

    public synchronized void createStore() {
        // Any existing file or directory at the path gives 409, so createStore succeeds at most
        // once per store.
        if (Files.exists(getStorePath())) {
            throw new ClientErrorException("The store already exists", Response.Status.CONFLICT);
        }
        try {
            Files.createDirectories(getStorePath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // OPENED is set only after the directory exists.
        setState(RoStoreState.OPENED);
    }

    /**
     * Writes and closes each open container that was not used since the previous run.
     */
    @Scheduled(every = "{checkContainersEvery}")
    synchronized void checkAndCloseIfNeeded() {
        // Ages entries in two runs. A container used since the last run only has its flag cleared;
        // one whose flag is still clear at the next run is written and dropped. Example: used just
        // before the first run, flag cleared at that run, written and removed at the second. The
        // explicit iterator allows removal while looping.
        final Iterator<Map.Entry<String, OpenContainer>> iterator = openContainers.entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry<String, OpenContainer> entry = iterator.next();
            if (entry.getValue().used) {
                entry.getValue().used = false;
            } else {
                write(entry.getKey(), entry.getValue().data);
                iterator.remove();
            }
        }
    }

    public synchronized void createContainer(final String name) {
        final Path file = containerFile(name);
        if (Files.exists(file)) {
            throw new ClientErrorException("The container " + name + " already exists", Response.Status.CONFLICT);
        }
        // The empty map is written straight to disk and not kept in memory, so the first access
        // loads it from the file.
        write(name, new HashMap<>());
    }

    public synchronized void removeContainer(final String name) {
        final Path file = containerFile(name);
        if (!Files.exists(file)) {
            throw new NotFoundException("No container " + name);
        }
        // The loaded copy is dropped without being written, so removing a name and creating it
        // again starts empty.
        openContainers.remove(name);
        try {
            Files.delete(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public synchronized List<String> listContainers() {
        checkOpened();
        // The stream from Files.list holds an open directory handle, hence try-with-resources.
        try (Stream<Path> files = Files.list(getStorePath())) {
            return files.map(file -> file.getFileName().toString())
                    .filter(name -> name.endsWith(CONTAINER_SUFFIX))
                    .map(name -> name.substring(0, name.length() - CONTAINER_SUFFIX.length()))
                    .sorted()
                    .toList();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public synchronized void put(final String container, final String key, final byte[] value) {
        // Replaces any earlier value. The change reaches disk only when the container is written,
        // at a scheduled close or at shutdown.
        open(container).put(key, value);
    }

    public synchronized byte[] get(final String container, final String key) {
        final byte[] value = open(container).get(key);
        if (value == null) {
            throw new NotFoundException("No key " + key + " in the container " + container);
        }
        return value;
    }

    public synchronized void remove(final String container, final String key) {
        // Map.remove returns null for a missing key, which is turned into 404.
        if (open(container).remove(key) == null) {
            throw new NotFoundException("No key " + key + " in the container " + container);
        }
    }

    /**
     * Called only from synchronized methods, so it always runs under the lock.
     */
    private Map<String, byte[]> open(final String name) {
        final Path file = containerFile(name);
        OpenContainer container = openContainers.get(name);
        if (container == null) {
            if (!Files.exists(file)) {
                throw new NotFoundException("No container " + name);
            }
            try {
                // The file is a JSON object mapping keys to byte arrays, which Jackson reads from
                // base64 strings.
                container = new OpenContainer(objectMapper.readValue(file.toFile(),
                        new TypeReference<HashMap<String, byte[]>>() {
                        }));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            openContainers.put(name, container);
        }
        // Every access sets the flag again, which keeps the container loaded through the next
        // scheduled check.
        container.used = true;
        return container.data;
    }

    private Path containerFile(final String name) {
        // The state check comes before the name check, so a store that is not opened gives 503
        // even for a bad name.
        checkOpened();
        if (name == null || !NAME.matcher(name).matches()) {
            throw new BadRequestException("A container name may hold only letters, digits, '-' and '_'");
        }
        return fileOf(name);
    }

    private Path fileOf(final String name) {
        // Unlike containerFile, this checks neither the state nor the name; write uses it for
        // names that were checked when they were loaded or created.
        return getStorePath().resolve(name + CONTAINER_SUFFIX);
    }

    private void checkOpened() {
        if (state != RoStoreState.OPENED) {
            throw new ServiceUnavailableException("The store is " + state);
        }
    }

    private void write(final String name, final Map<String, byte[]> data) {
        try {
            // Replaces the whole file with the full map each time.
            objectMapper.writeValue(fileOf(name).toFile(), data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
