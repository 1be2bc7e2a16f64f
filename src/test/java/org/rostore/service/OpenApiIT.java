/*
 * Checks that the OpenAPI document, under each of its four paths, lists the store, container,
 * api-key and key-value routes, and that the Swagger page refers to it. No request here sends an
 * api-key header, and without init arguments the store folder is not created.
 */
package org.rostore.service;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusIntegrationTest;
import org.junit.jupiter.api.Test;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;

@QuarkusIntegrationTest
@QuarkusTestResource(value = StoreResource.class, restrictToAnnotatedClass = true)
class OpenApiIT {

    @Test
    void servesTheDocumentAndTheSwaggerPageWithoutAKey() {
        for (String path : new String[] {"/openapi", "/openapi.json", "/openapi.yaml", "/openapi.yml"}) {
            given().get(path).then().statusCode(200)
                    .body(containsString("/admin/store/create"), containsString("/admin/container/list"),
                            containsString("/admin/api-key/list"), containsString("/container/{container}/key/{key}"));
        }
        // The Swagger UI page must name /openapi as the URL of its document.
        given().get("/swagger-ui/").then().statusCode(200).body(containsString("url: '/openapi'"));
    }
}
