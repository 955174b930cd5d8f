package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter_2005395277 implements StartupTask {


    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        Object[] fields = new Object[35];
        deploy_0(context, fields);
    }

    public void deploy_0(StartupContext context, Object[] fields) {
        fields[0] = new VertxHttpRecorder();
        // The router must be published before the addRoute calls, since each one reads it back
        // from the context by key.
        context.putValue("proxykey127", ((VertxHttpRecorder) fields[0]).initializeRouter((Supplier) context.getValue("proxykey62")));
        // A BasicRoute with only a path set is passed where addRoute expects a Function; slot 2
        // holds the same object.
        fields[1] = new BasicRoute();
        ((BasicRoute) fields[1]).setPath("/swagger");
        fields[2] = ((BasicRoute) fields[1]);
        ((VertxHttpRecorder) fields[0]).addRoute((RuntimeValue) context.getValue("proxykey127"), (Function) fields[2], (Handler) context.getValue("proxykey31"), HandlerType.valueOf("BLOCKING"));
        // The Swagger UI handler is registered twice, once for the exact path and once for the
        // trailing wildcard; both use NORMAL rather than BLOCKING.
        fields[3] = new BasicRoute();
        ((BasicRoute) fields[3]).setPath("/swagger-ui");
        fields[4] = ((BasicRoute) fields[3]);
        ((VertxHttpRecorder) fields[0]).addRoute((RuntimeValue) context.getValue("proxykey127"), (Function) fields[4], (Handler) context.getValue("proxykey47"), HandlerType.valueOf("NORMAL"));
        fields[5] = new BasicRoute();
        ((BasicRoute) fields[5]).setPath("/swagger-ui*");
        fields[6] = ((BasicRoute) fields[5]);
        ((VertxHttpRecorder) fields[0]).addRoute((RuntimeValue) context.getValue("proxykey127"), (Function) fields[6], (Handler) context.getValue("proxykey47"), HandlerType.valueOf("NORMAL"));
        // A second router built from the same supplier; the health routes below go to it, not to
        // proxykey127.
        context.putValue("proxykey128", ((VertxHttpRecorder) fields[0]).initializeRouter((Supplier) context.getValue("proxykey62")));
        // Each health route pairs a new BasicRoute with a new handler and BLOCKING type. The six
        // paths are /health, /health/live, /health/ready, /health/group, /health/well and
        // /health/started.
        fields[7] = new BasicRoute();
        ((BasicRoute) fields[7]).setPath("/health");
        fields[8] = ((BasicRoute) fields[7]);
        // Health handlers are constructed here rather than read from the context, so each route
        // gets its own handler instance.
        fields[9] = new SmallRyeHealthHandler();
        fields[10] = fields[9];
        ((VertxHttpRecorder) fields[0]).addRoute((RuntimeValue) context.getValue("proxykey128"), (Function) fields[8], (Handler) fields[10], HandlerType.valueOf("BLOCKING"));
        fields[11] = new BasicRoute();
        ((BasicRoute) fields[11]).setPath("/health/live");
        fields[12] = ((BasicRoute) fields[11]);
        fields[13] = new SmallRyeLivenessHandler();
        fields[14] = fields[13];
        ((VertxHttpRecorder) fields[0]).addRoute((RuntimeValue) context.getValue("proxykey128"), (Function) fields[12], (Handler) fields[14], HandlerType.valueOf("BLOCKING"));
        fields[15] = new BasicRoute();
        ((BasicRoute) fields[15]).setPath("/health/ready");
        fields[16] = ((BasicRoute) fields[15]);
        fields[17] = new SmallRyeReadinessHandler();
        fields[18] = fields[17];
        ((VertxHttpRecorder) fields[0]).addRoute((RuntimeValue) context.getValue("proxykey128"), (Function) fields[16], (Handler) fields[18], HandlerType.valueOf("BLOCKING"));
        fields[19] = new BasicRoute();
        ((BasicRoute) fields[19]).setPath("/health/group");
        fields[20] = ((BasicRoute) fields[19]);
        fields[21] = new SmallRyeHealthGroupHandler();
        fields[22] = fields[21];
        ((VertxHttpRecorder) fields[0]).addRoute((RuntimeValue) context.getValue("proxykey128"), (Function) fields[20], (Handler) fields[22], HandlerType.valueOf("BLOCKING"));
        fields[23] = new BasicRoute();
        ((BasicRoute) fields[23]).setPath("/health/well");
        fields[24] = ((BasicRoute) fields[23]);
        fields[25] = new SmallRyeWellnessHandler();
        fields[26] = fields[25];
        ((VertxHttpRecorder) fields[0]).addRoute((RuntimeValue) context.getValue("proxykey128"), (Function) fields[24], (Handler) fields[26], HandlerType.valueOf("BLOCKING"));
        fields[27] = new BasicRoute();
        ((BasicRoute) fields[27]).setPath("/health/started");
        fields[28] = ((BasicRoute) fields[27]);
        fields[29] = new SmallRyeStartupHandler();
        fields[30] = fields[29];
        ((VertxHttpRecorder) fields[0]).addRoute((RuntimeValue) context.getValue("proxykey128"), (Function) fields[28], (Handler) fields[30], HandlerType.valueOf("BLOCKING"));
        // Order 10001 is set only on the two catch-all routes; no order is set on any other route
        // in this method.
        fields[31] = new BasicRoute();
        ((BasicRoute) fields[31]).setPath("/");
        ((BasicRoute) fields[31]).setOrder(10001);
        fields[32] = ((BasicRoute) fields[31]);
        ((VertxHttpRecorder) fields[0]).addRoute((RuntimeValue) context.getValue("proxykey127"), (Function) fields[32], (Handler) context.getValue("proxykey125"), HandlerType.valueOf("NORMAL"));
        fields[33] = new BasicRoute();
        ((BasicRoute) fields[33]).setPath("/*");
        ((BasicRoute) fields[33]).setOrder(10001);
        fields[34] = ((BasicRoute) fields[33]);
        ((VertxHttpRecorder) fields[0]).addRoute((RuntimeValue) context.getValue("proxykey127"), (Function) fields[34], (Handler) context.getValue("proxykey125"), HandlerType.valueOf("NORMAL"));
    }


}
