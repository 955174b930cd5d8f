/*
 * Computes the event loop thread count from the Vert.x configuration and publishes it as
 * proxykey52, which the socket task passes to startServer as a Supplier. Only the config object is
 * shared with the other Vert.x tasks; the recorder is a new instance.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {


    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        Object[] fields = new Object[2];
        deploy_0(context, fields);
    }

    public void deploy_0(StartupContext context, Object[] fields) {
        fields[1] = Config.VertxConfiguration;
        fields[0] = new VertxCoreRecorder();
        context.putValue("proxykey52", ((VertxCoreRecorder) fields[0]).calculateEventLoopThreads((VertxConfiguration) fields[1]));
    }


}
