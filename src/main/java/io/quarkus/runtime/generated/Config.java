/*
 * Reads every configuration root the startup tasks use, once, when the class initialises. The
 * static block builds a SmallRyeConfig for the normal launch mode, registers it globally and fills
 * each root through read. read calls ConfigInstantiator's handleObject by reflection with a prefix
 * and a fresh instance. Tasks then read the public static fields directly, and ensureInitialized
 * lets callers force this block to run before they do.
 */
package io.quarkus.runtime.generated;

import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.oidc.OidcTenantConfig;
import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.config.SmallRyeConfig;

import java.lang.reflect.Method;

/**
 * The configuration roots that the startup tasks read, one static field each, filled from
 * application.properties, system properties and the environment (prod profile).
 */
public class Config {

    /**
     * This is the runtime HTTP root; HttpBuildTimeConfig below is filled from the same
     * quarkus.http prefix, and each root takes the keys its own fields name.
     */
    public static HttpConfiguration HttpConfiguration_2;
    public static HttpBuildTimeConfig HttpBuildTimeConfig;
    public static VertxConfiguration VertxConfiguration;
    public static ThreadPoolConfig ThreadPoolConfig;
    public static LiveReloadConfig LiveReloadConfig_2;
    public static ShutdownConfig ShutdownConfig;
    public static OpenApiRuntimeConfig OpenApiRuntimeConfig;
    public static SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig_2;
    /**
     * LogConfig and LogBuildTimeConfig likewise share the quarkus.log prefix.
     */
    public static LogConfig LogConfig;
    public static LogBuildTimeConfig LogBuildTimeConfig;
    public static ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static JacksonBuildTimeConfig JacksonBuildTimeConfig;
    public static OidcConfig OidcConfig;
    public static TlsConfig TlsConfig;

    // ConfigInstantiator's filler for one root or group under a given prefix, looked up once
    private static final Method HANDLE_OBJECT = handleObject();

    static {
        // HANDLE_OBJECT is declared before this block, so it is initialised first and read can use
        // it here. The host source gets Integer.MIN_VALUE as its ordinal, the lowest possible, so
        // any other source that sets the same key overrides it.
        SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withSources(new HttpHostConfigSource(Integer.MIN_VALUE))
                // a default that ConfigInstantiator cannot convert from an empty value
                .withDefaultValue("quarkus.jackson.timezone", "UTC").build();
        // Registered globally before any root is filled; the roots themselves are read from the
        // local config passed to read.
        QuarkusConfigFactory.setConfig(config);
        HttpConfiguration_2 = read(config, "quarkus.http", new HttpConfiguration());
        HttpBuildTimeConfig = read(config, "quarkus.http", new HttpBuildTimeConfig());
        VertxConfiguration = read(config, "quarkus.vertx", new VertxConfiguration());
        ThreadPoolConfig = read(config, "quarkus.thread-pool", new ThreadPoolConfig());
        LiveReloadConfig_2 = read(config, "quarkus.live-reload", new LiveReloadConfig());
        ShutdownConfig = read(config, "quarkus.shutdown", new ShutdownConfig());
        OpenApiRuntimeConfig = read(config, "quarkus.smallrye-openapi", new OpenApiRuntimeConfig());
        SwaggerUiRuntimeConfig_2 = read(config, "quarkus.swagger-ui", new SwaggerUiRuntimeConfig());
        LogConfig = read(config, "quarkus.log", new LogConfig());
        LogBuildTimeConfig = read(config, "quarkus.log", new LogBuildTimeConfig());
        ConsoleRuntimeConfig = read(config, "quarkus.console", new ConsoleRuntimeConfig());
        JacksonBuildTimeConfig = read(config, "quarkus.jackson", new JacksonBuildTimeConfig());
        // The OIDC root and its default tenant, filled next, both read from the same prefix.
        OidcConfig = read(config, "quarkus.oidc", new OidcConfig());
        // the default tenant's keys sit directly under quarkus.oidc
        OidcConfig.defaultTenant = read(config, "quarkus.oidc", new OidcTenantConfig());
        // keys it inherits from OidcCommonConfig, which ConfigInstantiator does not read
        OidcConfig.defaultTenant.authServerUrl = config.getOptionalValue("quarkus.oidc.auth-server-url", String.class);
        // Both values are Optionals, empty when the key is not set.
        OidcConfig.defaultTenant.clientId = config.getOptionalValue("quarkus.oidc.client-id", String.class);
        // The TLS root is read last; the OIDC setup step reads it together with OidcConfig.
        TlsConfig = read(config, "quarkus.tls", new TlsConfig());
    }

    /**
     * Has no body, because calling any static method initialises the class, which runs the static
     * block above exactly once.
     */
    public static void ensureInitialized() {
    }

    /**
     * Looks up handleObject(String, Object, SmallRyeConfig) and opens it so this class can call it
     * reflectively.
     */
    private static Method handleObject() {
        try {
            Method handleObject = ConfigInstantiator.class.getDeclaredMethod("handleObject", String.class, Object.class,
                    SmallRyeConfig.class);
            handleObject.setAccessible(true);
            return handleObject;
        } catch (NoSuchMethodException e) {
            // Thrown during class initialisation, this surfaces as ExceptionInInitializerError,
            // and any later use of Config then fails with NoClassDefFoundError.
            throw new IllegalStateException("ConfigInstantiator cannot fill configuration roots", e);
        }
    }

    // fills a root or group from the keys under its prefix, as ConfigInstantiator does for its own roots
    private static <T> T read(SmallRyeConfig config, String prefix, T root) {
        // Invoked with a null receiver, as for a static method; it fills root in place and returns
        // that same instance. For example, read(config, "quarkus.tls", new TlsConfig()) returns
        // the new TlsConfig with the quarkus.tls keys applied.
        try {
            HANDLE_OBJECT.invoke(null, prefix, root, config);
            return root;
        } catch (ReflectiveOperationException e) {
            // This also catches InvocationTargetException, so a failure inside handleObject is
            // reported with the prefix being read.
            throw new IllegalStateException("Cannot read the configuration under " + prefix, e);
        }
    }
}
