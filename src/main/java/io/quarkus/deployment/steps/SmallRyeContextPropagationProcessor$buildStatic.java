/*
 * Configures context propagation at static init. It lists two context providers, one for the bean
 * container and one for RESTEasy, plus one Mutiny context-manager extension, and hands both lists
 * to a new recorder's configureStaticInit. Nothing is stored in the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.resteasy.common.runtime.ResteasyContextProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.smallrye.mutiny.context.MutinyContextManagerExtension;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SmallRyeContextPropagationProcessor$buildStatic implements StartupTask {


    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        Object[] fields = new Object[3];
        deploy_0(context, fields);
    }

    public void deploy_0(StartupContext context, Object[] fields) {
        // Capacity 2 here and 1 below match the number of elements each list receives.
        fields[1] = new ArrayList(2);
        ((Collection) fields[1]).add(new ArcContextProvider());
        ((Collection) fields[1]).add(new ResteasyContextProvider());
        fields[2] = new ArrayList(1);
        ((Collection) fields[2]).add(new MutinyContextManagerExtension());
        fields[0] = new SmallRyeContextPropagationRecorder();
        ((SmallRyeContextPropagationRecorder) fields[0]).configureStaticInit((List) fields[1], (List) fields[2]);
    }


}
