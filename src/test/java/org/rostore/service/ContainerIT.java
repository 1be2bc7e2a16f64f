/*
 * Integration tests for the admin container endpoints, run with the root key on a store folder
 * that exists before start. They create, list and remove containers, and check the error codes for
 * invalid names, repeated creation and missing containers.
 */
package org.rostore.service;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.common.ResourceArg;
import io.quarkus.test.junit.QuarkusIntegrationTest;
import io.restassured.specification.RequestSpecification;
import org.junit.jupiter.api.Test;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.empty;

@QuarkusIntegrationTest
@QuarkusTestResource(value = StoreResource.class, restrictToAnnotatedClass = true,
        initArgs = @ResourceArg(name = "created", value = ""))
class ContainerIT {

    private static RequestSpecification root() {
        return given().header("api-key", StoreResource.ROOT_API_KEY);
    }

    @Test
    void createsListsAndRemovesContainers() {
        root().post("/admin/container/orders").then().statusCode(204);
        // The name mixes upper and lower case, a digit, an underscore and a hyphen, and all of
        // these are accepted.
        root().post("/admin/container/Logs_2-b").then().statusCode(204);
        // contains checks the exact order. "Logs_2-b" comes before "orders", as in ordinal string
        // comparison, where uppercase letters sort before lowercase.
        root().get("/admin/container/list").then().statusCode(200).body("$", contains("Logs_2-b", "orders"));
        root().delete("/admin/container/orders").then().statusCode(204);
        root().delete("/admin/container/Logs_2-b").then().statusCode(204);
        root().get("/admin/container/list").then().statusCode(200).body("$", empty());
    }

    @Test
    void refusesBadNamesSecondCreationsAndMissingContainers() {
        // A dot makes the name invalid and the message mentions letters. The same name on a key
        // path is also rejected with 400 rather than 404.
        root().post("/admin/container/bad.name").then().statusCode(400).body("message", containsString("letters"));
        root().get("/container/bad.name/key/a").then().statusCode(400);
        root().post("/admin/container/twice").then().statusCode(204);
        // Creating an existing container answers 409. Deleting one that never existed answers 404.
        root().post("/admin/container/twice").then().statusCode(409);
        root().delete("/admin/container/twice").then().statusCode(204);
        root().delete("/admin/container/missing").then().statusCode(404);
    }
}
