/*
 * Builds the Arc container at startup. deploy names the step on the StartupContext and then runs
 * deploy_0. deploy_0 reads the shutdown context and the value under proxykey30 and passes both to
 * ArcRecorder.initContainer. It stores the result under proxykey110, where the
 * notifyBeanContainerListeners step reads it as an ArcContainer, so this step has to run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer1770303700 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        try {
            ArcRecorder recorder = new ArcRecorder();
            // The shutdown context is stored under its fully qualified interface name, not under a
            // proxykey.
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            Object runtimeValue = context.getValue("proxykey30");

            context.putValue("proxykey110",
                    recorder.initContainer((ShutdownContext) shutdownContext, (RuntimeValue) runtimeValue, false, true));

        } catch (Throwable throwable) {
            // rethrow throws the Throwable itself, so a checked exception from initContainer, or a
            // ClassCastException from the casts, leaves deploy_0 unwrapped; this throw never
            // completes.
            throw rethrow(throwable);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    /**
     * The unchecked cast to T lets any Throwable escape a method that declares no checked
     * exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
