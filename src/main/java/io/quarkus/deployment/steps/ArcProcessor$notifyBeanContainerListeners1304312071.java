/*
 * Turns the container stored under proxykey110 into a bean container through
 * ArcRecorder.initBeanContainer and stores the result under proxykey112, so it must run after the
 * initializeContainer step. A ClassCastException on the container, or any other failure, is
 * rethrown unchanged by rethrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        try {
            ArcRecorder recorder = new ArcRecorder();
            // The list is empty, so no listener objects are passed to initBeanContainer.
            ArrayList listeners = new ArrayList();

            context.putValue("proxykey112", recorder.initBeanContainer(
                    (ArcContainer) context.getValue("proxykey110"), (List) listeners));

        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
