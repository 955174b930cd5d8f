/*
 * Drives startup and shutdown. The static block sets the log manager, forces configuration to load
 * and runs the static-init tasks. doStart then runs the runtime tasks on the same StartupContext
 * and prints the startup time, and doStop closes that context. run deploys each list of tasks in
 * order and stops at the first failure, logging it and rethrowing. Later tasks read values that
 * earlier ones put in the context, so list order matters.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import org.jboss.logging.Logger;

/**
 * The application that Quarkus.run finds by name: the static-init tasks run when the class loads,
 * the runtime tasks in doStart, the shutdown tasks when it stops.
 */
public class ApplicationImpl extends Application {

    /**
     * Assigned in the static block before any task runs, so run can always log a failure.
     */
    static Logger LOG;
    /**
     * Shared by static init, doStart and doStop, so values stored by static-init tasks stay
     * available to runtime tasks.
     */
    static StartupContext STARTUP_CONTEXT;

    static {
        // Set before anything touches java.util.logging, because the log manager class is read
        // from this property only when that logging first starts.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        Timing.staticInitStarted(false);
        // This empty static call forces Config's static block, so every configuration root is read
        // before any task uses it.
        Config.ensureInitialized();
        LOG = Logger.getLogger("io.quarkus.application");
        STARTUP_CONTEXT = new StartupContext();
        // Order matters here: the bean container is initialised first and the Vert.x thread
        // factory last.
        run(STARTUP_CONTEXT, new ArcProcessor$initializeContainer(),
                new SmallRyeContextPropagationProcessor$buildStatic(),
                new JacksonProcessor$jacksonSupport(),
                new SmallRyeReactiveMessagingProcessor$build(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new ResteasyStandaloneBuildStep$staticInit_210558872(),
                new SecurityProcessor$gatherSecurityChecks_364299317(),
                new VertxCoreProcessor$createVertxThreadFactory_1222111958());
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        Timing.mainStarted();
        // The arguments go into the context before any runtime task runs.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // Logging setup runs first, and the socket opens last, after the router is finalised and
        // the shutdown listener is set up.
        run(STARTUP_CONTEXT, new LoggingResourceProcessor$setupLoggingRuntimeInit(),
                new VertxCoreProcessor$executionContextHandler(),
                new BlockingOperationControlBuildStep$blockingOP(),
                new ThreadPoolSetup$createExecutor_1937095500(),
                new VertxCoreProcessor$eventLoopCount1012482323(),
                new VertxCoreProcessor$build_1776260624(),
                new SmallRyeContextPropagationProcessor$build1300494616(),
                new HttpSecurityProcessor$initBasicAuth(),
                new OidcBuildStep$setup(),
                new SyntheticBeansProcessor$initRuntime_975230615(),
                new SmallRyeOpenApiProcessor$handler_1080445474(),
                new SwaggerUiProcessor$registerSwaggerUiHandler_600112816(),
                new ResteasyStandaloneBuildStep$boot1173861480(),
                new VertxHttpProcessor$initializeRouter_2005395277(),
                new VertxHttpProcessor$cors(),
                new HttpSecurityProcessor$setupAuthenticationMechanisms(),
                new StaticResourcesProcessor$runtimeInit(),
                new VertxHttpProcessor$finalizeRouter_617594651(),
                new ShutdownListenerBuildStep$setupShutdown24485890(),
                new VertxHttpProcessor$openSocket_2064782366());
        // Logs the startup time together with the name from getName, the installed feature list
        // and the prod profile.
        Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.1.4.Final",
                "cdi, oidc, resteasy, resteasy-jackson, security, smallrye-context-propagation, smallrye-health, smallrye-openapi, smallrye-reactive-messaging, swagger-ui, vertx",
                "prod", false, false);
    }

    @Override
    protected void doStop() {
        // Closing the shared context is the whole of the stop path here.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // The same name also appears in the startup-time message.
        return "security";
    }

    /**
     * Tasks deploy one at a time, and a failure ends the loop, so tasks later in the list are
     * never deployed.
     */
    private static void run(StartupContext context, StartupTask... tasks) {
        try {
            for (StartupTask task : tasks) {
                task.deploy(context);
            }
        } catch (Throwable t) {
            // The failure is logged here once, then rethrown unchanged so the caller still sees
            // the original throwable.
            LOG.error("Failed to start application (with profile prod)", t);
            throw t;
        }
    }
}
