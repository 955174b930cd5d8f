/*
 * Checks against the shared running application that /swagger serves the OpenAPI document as YAML
 * by default and as JSON when asked through the Accept header or the format query. It also checks
 * that the Swagger UI served under /swagger-ui points at that document and that an unknown UI file
 * is 404.
 */
package org.kie.kogito.jobs.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class OpenApiTest {

    @Test
    void documentIsServedAsYamlAndJson() {
        HttpResponse<String> yaml = RunningApplication.get("/swagger");
        assertEquals(200, yaml.statusCode());
        assertTrue(yaml.headers().firstValue("Content-Type").orElse("").startsWith("application/yaml"));
        assertTrue(yaml.body().contains("/jobs/{id}:") && yaml.body().contains("delete:"), yaml.body());

        HttpResponse<String> json = RunningApplication.send(RunningApplication.request("/swagger").header("Accept", "application/json"));
        assertTrue(json.body().contains("\"/jobs\" : {"), json.body());
        // Both ways of asking for JSON must give the identical document.
        assertEquals(json.body(), RunningApplication.get("/swagger?format=json").body());
    }

    @Test
    void swaggerUiServesItsPageAndFiles() {
        HttpResponse<String> redirect = RunningApplication.get("/swagger-ui");
        // Without a trailing slash the UI path redirects to the slash form.
        assertEquals(302, redirect.statusCode());
        assertTrue(redirect.headers().firstValue("Location").orElse("").endsWith("/swagger-ui/"));
        HttpResponse<String> page = RunningApplication.get("/swagger-ui/");
        assertEquals(200, page.statusCode());
        // The UI page is set to load its document from /swagger.
        assertTrue(page.body().contains("url: '/swagger'"), page.body());
        assertEquals(200, RunningApplication.get("/swagger-ui/swagger-ui-bundle.js").statusCode());
        assertEquals(404, RunningApplication.get("/swagger-ui/nope.js").statusCode());
    }
}
