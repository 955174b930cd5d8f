/*
 * Configures the Vert.x instance and publishes three values: proxykey62 from configureVertx, and
 * proxykey63 and proxykey64 from mainSupplier and bossSupplier. configureVertx reads the executor
 * under proxykey54, so the thread pool task must run earlier. The synthetic bean, router and
 * socket tasks read these keys afterwards.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build_1776260624 implements StartupTask {


    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] fields = new Object[4];
        deploy_0(context, fields);
    }

    public void deploy_0(StartupContext context, Object[] fields) {
        fields[1] = Config.VertxConfiguration;
        // The list passed to configureVertx starts empty; slot 3 is the same list, not a copy.
        fields[2] = new ArrayList();
        fields[3] = ((List) fields[2]);
        fields[0] = new VertxCoreRecorder();
        context.putValue("proxykey62", ((VertxCoreRecorder) fields[0]).configureVertx((VertxConfiguration) fields[1], LaunchMode.valueOf("NORMAL"), (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (List) fields[3], (ExecutorService) context.getValue("proxykey54")));
        // Both suppliers are taken from the same recorder after configureVertx; they fill the two
        // EventLoopGroup entries of the runtime synthetic bean map.
        context.putValue("proxykey63", ((VertxCoreRecorder) fields[0]).mainSupplier());
        context.putValue("proxykey64", ((VertxCoreRecorder) fields[0]).bossSupplier());
    }


}
