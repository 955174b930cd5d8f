/*
 * Initialises logging at runtime from three configuration roots held in Config. deploy_0 fills
 * five slots with those roots, one empty list and an empty RuntimeValue. It then calls
 * initializeLogging on a new recorder in normal launch mode; this is the first task doStart runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class LoggingResourceProcessor$setupLoggingRuntimeInit implements StartupTask {


    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        Object[] fields = new Object[6];
        deploy_0(context, fields);
    }

    public void deploy_0(StartupContext context, Object[] fields) {
        fields[1] = Config.LogConfig;
        fields[2] = Config.LogBuildTimeConfig;
        fields[3] = Config.ConsoleRuntimeConfig;
        // This one list instance fills all three list parameters below, so an element added
        // through any of them shows up in the other two.
        fields[4] = new ArrayList();
        // The recorder gets a value holder wrapping Optional.empty(), so it holds no value.
        fields[5] = new RuntimeValue(Optional.empty());
        fields[0] = new LoggingSetupRecorder();
        ((LoggingSetupRecorder) fields[0]).initializeLogging((LogConfig) fields[1], (LogBuildTimeConfig) fields[2], (ConsoleRuntimeConfig) fields[3], (List) fields[4], (List) fields[4], (List) fields[4], (RuntimeValue) fields[5], LaunchMode.valueOf("NORMAL"));
    }


}
