/*
 * Registers blocking-operation control. deploy_0 builds a one-element list holding the Vert.x core
 * recorder's detector and passes it to the control method of a new BlockingOperationRecorder;
 * nothing is stored in the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP implements StartupTask {


    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        Object[] fields = new Object[3];
        deploy_0(context, fields);
    }

    public void deploy_0(StartupContext context, Object[] fields) {
        fields[1] = new VertxCoreRecorder();
        // Capacity 1 matches the single detector added next.
        fields[2] = new ArrayList(1);
        ((Collection) fields[2]).add(((VertxCoreRecorder) fields[1]).detector());
        // The control recorder goes into slot 0 last, after slots 1 and 2 are filled, so slot
        // numbers do not follow call order.
        fields[0] = new BlockingOperationRecorder();
        ((BlockingOperationRecorder) fields[0]).control((List) fields[2]);
    }


}
