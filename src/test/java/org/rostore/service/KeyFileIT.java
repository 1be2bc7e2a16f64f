/*
 * Checks that a key file written into the store folder before start is loaded. The "prepared" key,
 * holding only READ on orders, reads the value held in the prepared container file and is refused
 * a write.
 */
package org.rostore.service;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.common.ResourceArg;
import io.quarkus.test.junit.QuarkusIntegrationTest;
import org.junit.jupiter.api.Test;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;

/**
 * Starts on a store that already holds a key file and a container, written by the test resource.
 */
@QuarkusIntegrationTest
@QuarkusTestResource(value = StoreResource.class, restrictToAnnotatedClass = true, initArgs = {
        @ResourceArg(name = "created", value = ""),
        @ResourceArg(name = "api-keys.json", value = "[{\"key\": \"prepared\", \"permissions\": {\"orders\": [\"READ\"]}}]"),
        @ResourceArg(name = "orders.container", value = "{\"k\": \"dg==\"}") })
class KeyFileIT {

    @Test
    void readsTheKeysOfAnExistingStoreAtStart() {
        // The key exists only in the file written before start. It is never created through the
        // API in this class.
        given().header("api-key", "prepared").get("/container/orders/key/k").then().statusCode(200).body(equalTo("v"));
        // READ alone does not allow the put, so the write answers 403.
        given().header("api-key", "prepared").contentType("application/octet-stream").body("w".getBytes())
                .put("/container/orders/key/k").then().statusCode(403);
    }
}
