/*
 * Integration tests for storing, reading and deleting raw byte values under a key in a container,
 * using the root key on an open store. The last test reads the container's file on disk through
 * the injected store path to see that a value reaches the file while the application keeps
 * running.
 */
package org.rostore.service;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.common.ResourceArg;
import io.quarkus.test.junit.QuarkusIntegrationTest;
import io.restassured.specification.RequestSpecification;
import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

@QuarkusIntegrationTest
@QuarkusTestResource(value = StoreResource.class, restrictToAnnotatedClass = true,
        initArgs = @ResourceArg(name = "created", value = ""))
class KeyValueIT {

    /**
     * Holds a zero byte and 255 so the round trip proves the bytes pass unchanged as octet-stream
     * rather than as text.
     */
    private static final byte[] VALUE = {0, 1, 2, (byte) 255};

    /**
     * StoreResource.inject fills this with the temporary store folder, matching the field by its
     * Path type.
     */
    Path storePath;

    private static RequestSpecification root() {
        return given().header("api-key", StoreResource.ROOT_API_KEY);
    }

    @Test
    void putsReadsAndRemovesAValue() {
        root().post("/admin/container/values").then().statusCode(204);
        root().contentType("application/octet-stream").body(VALUE).put("/container/values/key/k").then().statusCode(204);
        assertArrayEquals(VALUE, root().get("/container/values/key/k").then().statusCode(200)
                .contentType("application/octet-stream").extract().asByteArray());
        root().delete("/container/values/key/k").then().statusCode(204);
        // After deletion, both reading the key and deleting it again answer 404.
        root().get("/container/values/key/k").then().statusCode(404);
        root().delete("/container/values/key/k").then().statusCode(404);
    }

    @Test
    void answersNotFoundForAMissingContainer() {
        // Every key operation on a container that was never created answers 404, as for a missing
        // key.
        root().get("/container/missing/key/k").then().statusCode(404);
        root().contentType("application/octet-stream").body(VALUE).put("/container/missing/key/k").then().statusCode(404);
        root().delete("/container/missing/key/k").then().statusCode(404);
    }

    @Test
    void writesAnUnusedContainerToItsFileWithoutAShutdown() throws Exception {
        root().post("/admin/container/scheduled").then().statusCode(204);
        root().contentType("application/octet-stream").body(VALUE).put("/container/scheduled/key/k").then().statusCode(204);
        // The container's data is expected in "<name>.container" inside the store folder, with
        // values stored as Base64 strings in JSON.
        final Path file = storePath.resolve("scheduled.container");
        final String encoded = Base64.getEncoder().encodeToString(VALUE);
        // Polls up to 100 times at 100 ms, about 10 seconds, because the file is expected to be
        // written in the background. StoreResource sets checkContainersEvery to 1s.
        for (int i = 0; i < 100 && !Files.readString(file).contains(encoded); i++) {
            Thread.sleep(100);
        }
        // This final check needs the exact JSON pair of key and encoded value, not just the
        // encoded text somewhere in the file.
        assertTrue(Files.readString(file).contains("\"k\":\"" + encoded + "\""));
    }
}
