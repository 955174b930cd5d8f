/*
 * Creates the reactive messaging context from one empty list, passed as all four list arguments,
 * and stores it under "proxykey111".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder;

import java.util.ArrayList;
import java.util.List;

public class SmallRyeReactiveMessagingProcessor$build implements StartupTask {


    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeReactiveMessagingProcessor.build");
        Object[] fields = new Object[2];
        deploy_0(context, fields);
    }

    public void deploy_0(StartupContext context, Object[] fields) {
        // A single instance backs every list parameter, so an element added through one appears in
        // all four.
        fields[1] = new ArrayList();
        fields[0] = new SmallRyeReactiveMessagingRecorder();
        context.putValue("proxykey111", ((SmallRyeReactiveMessagingRecorder) fields[0]).createContext((List) fields[1], (List) fields[1], (List) fields[1], (List) fields[1]));
    }


}
