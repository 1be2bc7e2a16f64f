/*
 * Stores a servlet context supplier under proxykey78 at startup. The recorder is given an empty
 * RuntimeValue, and only servletContextSupplier is called on it. This task reads nothing from the
 * StartupContext, so it needs no other task to run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class UndertowBuildStep$servletContextBean1962634234 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowBuildStep.servletContextBean");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.runtime.RuntimeValue holder = new io.quarkus.runtime.RuntimeValue();
        io.quarkus.undertow.runtime.UndertowDeploymentRecorder recorder = new io.quarkus.undertow.runtime.UndertowDeploymentRecorder(
                holder);
        context.putValue("proxykey78", recorder.servletContextSupplier());
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
