/*
 * Creates the Vert.x execution-context handler and stores it in the context under "proxykey37";
 * this is the first value any doStart task puts there.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$executionContextHandler implements StartupTask {


    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.executionContextHandler");
        // There is one slot, for the recorder, since nothing else is kept.
        Object[] fields = new Object[1];
        deploy_0(context, fields);
    }

    public void deploy_0(StartupContext context, Object[] fields) {
        fields[0] = new VertxCoreRecorder();
        context.putValue("proxykey37", ((VertxCoreRecorder) fields[0]).executionContextHandler());
    }


}
