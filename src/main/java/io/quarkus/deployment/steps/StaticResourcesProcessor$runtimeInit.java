/*
 * Starts static-resource serving. A new recorder receives an empty set through staticInit and is
 * then started, and the result of start is stored under "proxykey119".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.HashSet;
import java.util.Set;

public class StaticResourcesProcessor$runtimeInit implements StartupTask {


    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        Object[] fields = new Object[2];
        deploy_0(context, fields);
    }

    public void deploy_0(StartupContext context, Object[] fields) {
        fields[1] = new HashSet();
        fields[0] = new StaticResourcesRecorder();
        ((StaticResourcesRecorder) fields[0]).staticInit((Set) fields[1]);
        // start runs after staticInit, on the same recorder instance that received the set.
        context.putValue("proxykey119", ((StaticResourcesRecorder) fields[0]).start());
    }


}
