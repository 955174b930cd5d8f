/*
 * Checks security in the shared running application. Basic credentials for an unknown user get a
 * 401 challenge while health stays open, and a CORS preflight is answered with the requested
 * origin and method. The security checks stored for the four interceptors' intercept methods treat
 * an anonymous identity and one holding the role user as each interceptor requires.
 */
package org.kie.kogito.jobs.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Method;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Base64;
import java.util.Set;

import javax.interceptor.InvocationContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.quarkus.security.ForbiddenException;
import io.quarkus.security.UnauthorizedException;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.runtime.QuarkusPrincipal;
import io.quarkus.security.runtime.QuarkusSecurityIdentity;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor;
import io.quarkus.security.runtime.interceptor.DenyAllInterceptor;
import io.quarkus.security.runtime.interceptor.PermitAllInterceptor;
import io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor;
import io.quarkus.security.runtime.interceptor.SecurityCheckStorage;

class SecurityTest {

    @BeforeAll
    static void start() {
        // Calling start forces RunningApplication's static initializer, so the application is up
        // even for the test that never sends a request.
        RunningApplication.start();
    }

    @Test
    void unknownBasicCredentialsAreChallenged() {
        // Basic authentication sends username:password in Base64; the identity provider holds no
        // users, so any pair is refused.
        String credentials = Base64.getEncoder().encodeToString("alice:secret".getBytes());
        HttpResponse<String> refused = RunningApplication.send(RunningApplication.request("/jobs/any")
                .header("Authorization", "Basic " + credentials));
        assertEquals(401, refused.statusCode());
        // The challenge header must name the realm exactly as the basic mechanism sends it.
        assertEquals("basic realm=\"Quarkus\"", refused.headers().firstValue("WWW-Authenticate").orElse(null));
        // Health needs no credentials, so a request without them still succeeds.
        assertEquals(200, RunningApplication.get("/q/health").statusCode());
    }

    @Test
    void corsPreflightIsAnswered() {
        // A preflight is an OPTIONS request carrying Origin and Access-Control-Request-Method;
        // with CORS turned on, both values come back in the Allow headers.
        HttpResponse<String> preflight = RunningApplication.send(RunningApplication.request("/jobs")
                .header("Origin", "http://example.com").header("Access-Control-Request-Method", "POST")
                .method("OPTIONS", HttpRequest.BodyPublishers.noBody()));
        assertEquals(200, preflight.statusCode());
        assertEquals("http://example.com", preflight.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
        assertEquals("POST", preflight.headers().firstValue("Access-Control-Allow-Methods").orElse(null));
    }

    @Test
    void gatheredChecksApplyToTheirMethods() throws NoSuchMethodException {
        // The storage holds security checks keyed by Method; each interceptor's own intercept
        // method serves as a key here.
        SecurityCheckStorage storage = SecurityCheckRecorder.getStorage();
        // An anonymous identity, and below an authenticated one whose only role is user.
        SecurityIdentity anonymous = QuarkusSecurityIdentity.builder().setAnonymous(true).build();
        SecurityIdentity user = QuarkusSecurityIdentity.builder().setPrincipal(new QuarkusPrincipal("alice"))
                .addRole("user").build();

        // Permit-all returns normally even for an anonymous identity; the method and parameters
        // arguments are left null.
        storage.getSecurityCheck(intercept(PermitAllInterceptor.class)).apply(anonymous, null, null);
        assertThrows(ForbiddenException.class,
                () -> storage.getSecurityCheck(intercept(DenyAllInterceptor.class)).apply(user, null, null));
        // The authenticated check rejects an anonymous identity with UnauthorizedException, unlike
        // the ForbiddenException a known identity gets when it is refused.
        assertThrows(UnauthorizedException.class,
                () -> storage.getSecurityCheck(intercept(AuthenticatedInterceptor.class)).apply(anonymous, null, null));
        storage.getSecurityCheck(intercept(AuthenticatedInterceptor.class)).apply(user, null, null);
        // The roles check refuses an identity whose only role is user.
        assertThrows(ForbiddenException.class,
                () -> storage.getSecurityCheck(intercept(RolesAllowedInterceptor.class)).apply(user, null, null));
        // Confirms the builder gave the user exactly this one role, so the refusal above is not
        // due to an empty role set.
        assertEquals(Set.of("user"), user.getRoles());
    }

    /**
     * getMethod finds the public intercept(InvocationContext) and throws if the class has none.
     */
    static Method intercept(Class<?> interceptor) throws NoSuchMethodException {
        return interceptor.getMethod("intercept", InvocationContext.class);
    }
}
