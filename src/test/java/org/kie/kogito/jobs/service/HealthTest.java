/*
 * Checks through the shared running application that each health route answers 200 with status UP,
 * that readiness includes the Graceful Shutdown check and that an unknown health path is not 200.
 */
package org.kie.kogito.jobs.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class HealthTest {

    @Test
    void everyHealthRouteIsUp() {
        // The empty entry tests /q/health itself.
        for (String path : new String[] { "", "/live", "/ready", "/group", "/well", "/started" }) {
            HttpResponse<String> response = RunningApplication.get("/q/health" + path);
            assertEquals(200, response.statusCode(), path);
            // Spaces are removed first so the match holds whether or not the JSON is
            // pretty-printed.
            assertTrue(response.body().replace(" ", "").contains("\"status\":\"UP\""), path + ": " + response.body());
        }
        assertTrue(RunningApplication.get("/q/health/ready").body().contains("Graceful Shutdown"));
        assertNotEquals(200, RunningApplication.get("/q/health/nope").statusCode());
    }
}
