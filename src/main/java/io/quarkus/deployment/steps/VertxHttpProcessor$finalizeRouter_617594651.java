/*
 * Completes HTTP routing. It creates the graceful shutdown handler, mounts the second router
 * (proxykey128) onto the main router (proxykey127) with the prefix /q/, and wraps three context
 * handlers as prioritized filters. It then calls finalizeRouter with the filters, the config
 * objects and the executor. The routers come from initializeRouter, the Vert.x supplier from
 * proxykey62 and the executor from proxykey54, so those tasks must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter_617594651 implements StartupTask {


    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        Object[] fields = new Object[13];
        deploy_0(context, fields);
    }

    public void deploy_0(StartupContext context, Object[] fields) {
        fields[0] = new VertxHttpRecorder();
        // Published before use because finalizeRouter below reads it back from the context and
        // casts it to GracefulShutdownFilter.
        context.putValue("proxykey130", ((VertxHttpRecorder) fields[0]).createGracefulShutdownHandler());
        ((VertxHttpRecorder) fields[0]).mountFrameworkRouter((RuntimeValue) context.getValue("proxykey127"), (RuntimeValue) context.getValue("proxykey128"), "/q/");
        // The initial capacity matches the three filters added below.
        fields[7] = new ArrayList(3);
        // Each filter wraps a handler taken from the context with a fixed priority: 300 for
        // proxykey35, 200 for proxykey50 and 100 for proxykey55. They are added to the list in
        // that order.
        fields[1] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter) fields[1]).setHandler((Handler) context.getValue("proxykey35"));
        ((Filters.SimpleFilter) fields[1]).setPriority(300);
        // Slots 2, 4 and 6 refer to the same filter objects as slots 1, 3 and 5.
        fields[2] = fields[1];
        fields[3] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter) fields[3]).setHandler((Handler) context.getValue("proxykey50"));
        ((Filters.SimpleFilter) fields[3]).setPriority(200);
        fields[4] = fields[3];
        fields[5] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter) fields[5]).setHandler((Handler) context.getValue("proxykey55"));
        ((Filters.SimpleFilter) fields[5]).setPriority(100);
        fields[6] = fields[5];
        ((Collection) fields[7]).add(fields[2]);
        ((Collection) fields[7]).add(fields[4]);
        ((Collection) fields[7]).add(fields[6]);
        fields[8] = ((Collection) fields[7]);
        fields[9] = Config.LiveReloadConfig_2;
        // This Optional argument is passed empty.
        fields[10] = Optional.empty();
        fields[11] = Config.HttpConfiguration_2;
        // The finalizeRouter call that follows also passes "/" as the root path, NORMAL mode,
        // false and null as literal values, and the executor under proxykey54.
        fields[12] = Config.ShutdownConfig;
        ((VertxHttpRecorder) fields[0]).finalizeRouter((BeanContainer) context.getValue("proxykey116"), (Consumer) context.getValue("proxykey119"), (List) fields[8], (Supplier) context.getValue("proxykey62"), (LiveReloadConfig) fields[9], (Optional) fields[10], (RuntimeValue) context.getValue("proxykey127"), "/", LaunchMode.valueOf("NORMAL"), false, null, (HttpConfiguration) fields[11], (GracefulShutdownFilter) context.getValue("proxykey130"), (ShutdownConfig) fields[12], (Executor) context.getValue("proxykey54"));
    }


}
