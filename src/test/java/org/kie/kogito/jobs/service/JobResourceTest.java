/*
 * Exercises the job endpoints against the shared running application. The application's own
 * /callback resource is every job's callback target, so deliveries are observed by polling it.
 */
package org.kie.kogito.jobs.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.ZonedDateTime;

import org.junit.jupiter.api.Test;

class JobResourceTest {

    static HttpResponse<String> post(String path, String json) {
        return RunningApplication.send(RunningApplication.request(path).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(json)));
    }

    /**
     * Builds the JSON by concatenation; ZonedDateTime.toString gives the ISO form the resource
     * parses, and the callback URL points back at the running application.
     */
    static String job(String id, ZonedDateTime time) {
        return "{\"id\":\"" + id + "\",\"expirationTime\":\"" + time + "\",\"callbackEndpoint\":\""
                + RunningApplication.URL + "/callback\"}";
    }

    @Test
    void jobCallsBackOnceAndCancelledJobNever() throws InterruptedException {
        // The cancelled job is due 1 s from now and the kept one 0.5 s later, so if cancel did not
        // work the cancelled job would be called back before the loop below sees due.
        ZonedDateTime time = ZonedDateTime.now().plusSeconds(1);
        assertEquals(200, post("/jobs", job("cancelled", time)).statusCode());
        assertEquals(200, RunningApplication.send(RunningApplication.request("/jobs/cancelled").DELETE()).statusCode());
        HttpResponse<String> created = post("/jobs", job("due", time.plusNanos(500_000_000)));
        assertEquals(200, created.statusCode());
        assertTrue(created.body().contains("\"id\":\"due\""), created.body());
        assertEquals(200, RunningApplication.get("/jobs/due").statusCode());

        // Polls every 100 ms until the callback resource has received the due job.
        while (!RunningApplication.get("/callback").body().contains("\"due\"")) {
            Thread.sleep(100);
        }
        assertFalse(RunningApplication.get("/callback").body().contains("\"cancelled\""));
        // Once delivered, the job has been removed from the map, so looking it up again gives 404.
        assertEquals(404, RunningApplication.get("/jobs/due").statusCode());
    }

    @Test
    void errorsAreJsonWithTheirStatus() {
        HttpResponse<String> unknown = RunningApplication.get("/jobs/unknown");
        assertEquals(404, unknown.statusCode());
        // The exact body shows the error mapper's JSON carrying NotFoundException's message.
        assertEquals("{\"message\":\"Job not found: unknown\"}", unknown.body());
        assertEquals(404, RunningApplication.send(RunningApplication.request("/jobs/unknown").DELETE()).statusCode());

        // Valid JSON with an unparseable time is rejected by the resource as 400. A truncated body
        // fails before the resource runs, and the error mapper turns that into a 500 with a JSON
        // message.
        assertEquals(400, post("/jobs", "{\"id\":\"bad\",\"expirationTime\":\"tomorrow\"}").statusCode());
        HttpResponse<String> broken = post("/jobs", "{\"id\":");
        assertEquals(500, broken.statusCode());
        assertTrue(broken.body().startsWith("{\"message\":"), broken.body());
    }
}
