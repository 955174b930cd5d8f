/*
 * Initialises the bean container at startup. deploy names the step on the context and hands a
 * three-slot array to deploy_0. deploy_0 creates the recorder, gets the container through it, and
 * stores the initialised bean container in the context under "proxykey116" for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$initializeContainer implements StartupTask {


    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        // The three slots hold the recorder, the container and the list passed to
        // initBeanContainer.
        Object[] fields = new Object[3];
        deploy_0(context, fields);
    }

    public void deploy_0(StartupContext context, Object[] fields) {
        try {
            fields[0] = new ArcRecorder();
            // The value under the ShutdownContext key is cast before use, so a value of another
            // type fails here with a ClassCastException.
            fields[1] = ((ArcRecorder) fields[0]).getContainer((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
            fields[2] = new ArrayList();
            // The list is new and still empty when initBeanContainer receives it.
            context.putValue("proxykey116", ((ArcRecorder) fields[0]).initBeanContainer((ArcContainer) fields[1], (List) fields[2]));
        } catch (Throwable t) {
            // Any throwable from the calls above leaves deploy_0 unwrapped through rethrow,
            // checked ones included.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
