/*
 * Walks the store through its lifecycle in a fixed order. Without a "created" argument
 * StoreResource leaves the store folder absent, so the store starts NOT_CREATED. The first test
 * checks that container, key and api-key calls answer 503 while the state call still answers. The
 * second creates the store and checks that a repeated creation is refused.
 */
package org.rostore.service;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusIntegrationTest;
import io.restassured.specification.RequestSpecification;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;

@QuarkusIntegrationTest
@QuarkusTestResource(value = StoreResource.class, restrictToAnnotatedClass = true)
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class StoreIT {

    private static RequestSpecification root() {
        return given().header("api-key", StoreResource.ROOT_API_KEY);
    }

    @Test
    @Order(1)
    void callsBeforeTheStoreExistsAreUnavailable() {
        // The state comes back as a JSON string, hence the quotes.
        root().get("/admin/store/state").then().statusCode(200).body(equalTo("\"NOT_CREATED\""));
        root().post("/admin/container/orders").then().statusCode(503).body("message", equalTo("The store is NOT_CREATED"));
        root().get("/admin/container/list").then().statusCode(503);
        root().get("/container/orders/key/a").then().statusCode(503);
        root().get("/admin/api-key/list").then().statusCode(503);
    }

    @Test
    @Order(2)
    void createsTheStoreOnce() {
        root().post("/admin/store/create").then().statusCode(204);
        root().get("/admin/store/state").then().statusCode(200).body(equalTo("\"OPENED\""));
        // Once the store exists, a further create answers 409 with this message.
        root().post("/admin/store/create").then().statusCode(409).body("message", equalTo("The store already exists"));
    }
}
