/*
 * Configures Mutiny's runtime infrastructure from three context values: the scheduled executor
 * under proxykey56, the shutdown context, and the ContextHandler under proxykey40. Nothing is
 * stored back. The initRuntime synthetic-bean step reads the same proxykey56 value for the
 * ScheduledExecutorService bean, so both share one executor object.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ScheduledExecutorService;

import org.jboss.threads.ContextHandler;

public class MutinyProcessor$runtimeInit866247078 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        MutinyInfrastructure infrastructure = new MutinyInfrastructure();
        Object scheduledExecutor = context.getValue("proxykey56");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object contextHandler = context.getValue("proxykey40");
        // Each cast throws ClassCastException if a key holds a value of another type, and with no
        // try block that exception escapes deploy.
        infrastructure.configureMutinyInfrastructure((ScheduledExecutorService) scheduledExecutor,
                (ShutdownContext) shutdownContext, (ContextHandler) contextHandler);

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
