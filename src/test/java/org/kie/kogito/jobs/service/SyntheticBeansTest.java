/*
 * Looks up each synthetic bean from ArcBeanGenerator inside the shared running application. The
 * Vert.x bean must equal the one the core recorder supplies, the qualified event loop groups and
 * the other beans must resolve, and the argument bean must return what RunningApplication passed
 * to main. A second test activates a request context and checks that the managed executor carries
 * it into the task.
 */
package org.kie.kogito.jobs.service;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.enterprise.util.AnnotationLiteral;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ManagedContext;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ArcContainerImpl;
import io.quarkus.jackson.runtime.JacksonConfigSupport;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.oidc.runtime.TenantConfigBean;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder.SmallRyeReactiveMessagingContext;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.vertx.core.Vertx;

class SyntheticBeansTest {

    @BeforeAll
    static void start() {
        RunningApplication.start();
    }

    @Test
    void everySyntheticBeanResolves() {
        // Comparing with the recorder's own Vertx shows the bean is supplied from the recorded
        // value.
        assertEquals(VertxCoreRecorder.getVertx().get(), Arc.container().instance(Vertx.class).get());
        // Each event loop group is requested by its qualifier, since both share the EventLoopGroup
        // type.
        assertNotNull(Arc.container().instance(EventLoopGroup.class, new AnnotationLiteral<BossEventLoopGroup>() {}).get());
        assertNotNull(Arc.container().instance(EventLoopGroup.class, new AnnotationLiteral<MainEventLoopGroup>() {}).get());
        // The mechanism is registered under the interface, so it is looked up by
        // HttpAuthenticationMechanism and then checked for its implementation class.
        assertTrue(Arc.container().instance(HttpAuthenticationMechanism.class).get() instanceof BasicAuthenticationMechanism);
        // ArC matches array bean types at injection points only, so this bean is found among all beans
        InjectableBean<?> arguments = ((ArcContainerImpl) Arc.container()).getBeans().stream()
                .filter(bean -> bean.getQualifiers().contains(new AnnotationLiteral<CommandLineArguments>() {}))
                .findFirst().orElseThrow();
        // The argument passed to main in RunningApplication comes back as the whole array.
        assertArrayEquals(new String[] { "test-argument" }, (String[]) Arc.container().instance(arguments).get());
        // The tenant bean must also carry a default tenant, not just exist.
        assertNotNull(Arc.container().instance(TenantConfigBean.class).get().getDefaultTenant());
        assertNotNull(Arc.container().instance(SmallRyeReactiveMessagingContext.class).get());
        assertNotNull(Arc.container().instance(JacksonConfigSupport.class).get());
    }

    @Test
    void managedExecutorPropagatesTheRequestContext() throws Exception {
        ManagedContext requestContext = Arc.container().requestContext();
        // Request-scoped beans such as CurrentVertxRequest need an active request context on this
        // thread; finally terminates it so it does not leak into other tests.
        requestContext.activate();
        try {
            CurrentVertxRequest request = Arc.container().instance(CurrentVertxRequest.class).get();
            // A value set on the request bean in the caller's context.
            request.setOtherHttpContextObject("from the caller");
            ManagedExecutor executor = Arc.container().instance(ManagedExecutor.class).get();
            // The task runs through the executor and reads the request bean there; getting the
            // caller's value back shows the same request context was active for the task.
            assertEquals("from the caller", executor.supplyAsync(
                    () -> Arc.container().instance(CurrentVertxRequest.class).get().getOtherHttpContextObject()).get());
        } finally {
            requestContext.terminate();
        }
    }
}
