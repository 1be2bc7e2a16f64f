/*
 * Startup step that wraps the IO-thread detector from the startup context in a one-element list
 * and hands that list to BlockingOperationRecorder.control. It stores nothing back, so it only
 * depends on the detector having been stored first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        // The single detector was stored under "proxykey42" by VertxCoreProcessor$ioThreadDetector1463825589.
        ArrayList detectors = new ArrayList(1);
        detectors.add(context.getValue("proxykey42"));
        // The raw list is cast to List to match the recorder's parameter; it holds exactly the one
        // detector added above.
        new BlockingOperationRecorder().control((List) detectors);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
