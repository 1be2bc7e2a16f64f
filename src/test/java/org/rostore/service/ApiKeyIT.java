/*
 * Integration tests send requests to the running application with an api-key header, on a store
 * folder that StoreResource creates before start, so the store is already open. The root key
 * creates containers and writes a value, then makes a second key whose JSON body maps each
 * container name to its permissions. The tests check that this key's reads, writes, deletes and
 * admin calls are allowed or refused as those permissions say, and that deleting the key revokes
 * it.
 */
package org.rostore.service;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.common.ResourceArg;
import io.quarkus.test.junit.QuarkusIntegrationTest;
import io.restassured.specification.RequestSpecification;
import org.junit.jupiter.api.Test;

import java.util.List;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;

@QuarkusIntegrationTest
@QuarkusTestResource(value = StoreResource.class, restrictToAnnotatedClass = true,
        initArgs = @ResourceArg(name = "created", value = ""))
class ApiKeyIT {

    /**
     * Every request in this class goes through this helper, so the key always travels in the
     * api-key header.
     */
    private static RequestSpecification as(final String key) {
        return given().header("api-key", key);
    }

    @Test
    void refusesRequestsWithoutAKnownKey() {
        // With no header at all, the message names the missing header. An unrecognized key gets
        // 401 on both admin and container paths.
        given().get("/admin/store/state").then().statusCode(401).body("message", equalTo("The header api-key is missing"));
        as("unknown").get("/admin/store/state").then().statusCode(401);
        as("unknown").get("/container/any/key/k").then().statusCode(401);
    }

    @Test
    void grantsAKeyOnlyWhatItsPermissionsSay() {
        final String root = StoreResource.ROOT_API_KEY;
        as(root).post("/admin/container/orders").then().statusCode(204);
        as(root).post("/admin/container/logs").then().statusCode(204);
        as(root).contentType("application/octet-stream").body("v".getBytes()).put("/container/orders/key/k").then().statusCode(204);
        // The body maps container names to permission lists. The response echoes the permissions
        // and carries the generated key, which the rest of the test uses.
        final String key = as(root).contentType("application/json").body("{\"orders\": [\"READ\"], \"logs\": [\"WRITE\"]}")
                .post("/admin/api-key").then().statusCode(200)
                .body("permissions.orders", equalTo(List.of("READ"))).extract().path("key");
        as(root).get("/admin/api-key/list").then().statusCode(200).body("key", hasItem(key));

        // orders grants only READ, so get succeeds while put and delete answer 403. logs grants
        // only WRITE, so reading it is 403 and writing it is 204.
        as(key).get("/container/orders/key/k").then().statusCode(200).body(equalTo("v"));
        as(key).contentType("application/octet-stream").body("w".getBytes()).put("/container/orders/key/k").then().statusCode(403);
        as(key).delete("/container/orders/key/k").then().statusCode(403);
        as(key).get("/container/logs/key/k").then().statusCode(403);
        as(key).contentType("application/octet-stream").body("w".getBytes()).put("/container/logs/key/k").then().statusCode(204);
        // Admin paths stay forbidden to a non-root key even though it holds container permissions.
        as(key).get("/admin/container/list").then().statusCode(403);

        as(root).delete("/admin/api-key/" + key).then().statusCode(204);
        // Deleting the same key again answers 404, and the deleted key then counts as unknown
        // (401) rather than forbidden.
        as(root).delete("/admin/api-key/" + key).then().statusCode(404);
        as(key).get("/container/orders/key/k").then().statusCode(401);
    }

    @Test
    void forbidsAKeyMadeWithoutPermissions() {
        // With no body the key holds no permissions, so it is known (not 401) but refused (403).
        final String key = as(StoreResource.ROOT_API_KEY).contentType("application/json").post("/admin/api-key")
                .then().statusCode(200).extract().path("key");
        as(key).get("/container/orders/key/k").then().statusCode(403);
    }
}
