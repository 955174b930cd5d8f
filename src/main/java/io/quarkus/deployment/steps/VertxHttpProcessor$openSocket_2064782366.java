/*
 * Starts the HTTP server through VertxHttpRecorder.startServer. It passes the Vert.x supplier
 * under proxykey62, the shutdown context, the build-time and runtime HTTP config, NORMAL mode,
 * three literal booleans, the event loop count supplier under proxykey52 and an empty list. Any
 * throwable raised during setup or by startServer goes through rethrow unchanged, so deploy needs
 * no throws clause.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {


    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] fields = new Object[5];
        deploy_0(context, fields);
    }

    public void deploy_0(StartupContext context, Object[] fields) {
        // The try covers every step, including the casts of context values and the recorder
        // construction.
        try {
            fields[1] = Config.HttpBuildTimeConfig;
            fields[2] = Config.HttpConfiguration_2;
            fields[3] = new ArrayList();
            fields[4] = ((List) fields[3]);
            fields[0] = new VertxHttpRecorder();
            ((VertxHttpRecorder) fields[0]).startServer((Supplier) context.getValue("proxykey62"), (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (HttpBuildTimeConfig) fields[1], (HttpConfiguration) fields[2], LaunchMode.valueOf("NORMAL"), false, true, (Supplier) context.getValue("proxykey52"), (List) fields[4], false);
        } catch (Throwable t) {
            // rethrow never returns normally, so this throw is never reached; it only lets the
            // catch block end in a throw under Java's flow rules.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // with its own type.
        throw (T) thrown;
    }


}
