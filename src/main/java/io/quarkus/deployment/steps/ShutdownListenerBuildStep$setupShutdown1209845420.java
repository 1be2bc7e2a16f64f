/*
 * Gives the shutdown recorder, which is built over Config.ShutdownConfig, the listeners read from
 * proxykey76 and proxykey131. The list keeps that insertion order, proxykey76 first, and is sized
 * for exactly these two. The setListeners call is the step's only effect; nothing is stored back
 * into the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        ShutdownRecorder recorder = new ShutdownRecorder(Config.ShutdownConfig);
        ArrayList listeners = new ArrayList(2);
        Object firstListener = context.getValue("proxykey76");
        listeners.add(firstListener);
        Object secondListener = context.getValue("proxykey131");
        listeners.add(secondListener);

        recorder.setListeners((List) listeners);

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
