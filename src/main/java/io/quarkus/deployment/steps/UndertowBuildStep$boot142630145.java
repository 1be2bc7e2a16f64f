/*
 * Starts the Undertow servlet server at startup. It reads three values from the shared
 * StartupContext: the shutdown context, the executor the thread-pool task stored under proxykey56,
 * and the deployment manager the build task stored under proxykey127. It passes them to the
 * recorder together with the servlet runtime config and the HTTP build-time config, then stores
 * the result under proxykey129. Both of those tasks must therefore run first. Any throwable is
 * rethrown unwrapped, so checked exceptions from the recorder pass out of deploy as they are.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

@SuppressWarnings("unchecked")
public class UndertowBuildStep$boot142630145 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowBuildStep.boot");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
            // The recorder gets the HTTP configuration wrapped in a RuntimeValue, whereas the
            // build task gives its recorder an empty holder.
            io.quarkus.runtime.RuntimeValue httpConfiguration = new io.quarkus.runtime.RuntimeValue(
                    Config.HttpConfiguration);
            io.quarkus.undertow.runtime.UndertowDeploymentRecorder recorder = new io.quarkus.undertow.runtime.UndertowDeploymentRecorder(
                    httpConfiguration);
            // An empty list, so startUndertow receives no event listeners.
            java.util.ArrayList eventListeners = new java.util.ArrayList();
            io.quarkus.undertow.runtime.ServletRuntimeConfig servletRuntimeConfig = Config.ServletRuntimeConfig;
            io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
            java.lang.Object shutdownContext = context
                    .getValue("io.quarkus.runtime.ShutdownContext");
            java.lang.Object executor = context.getValue("proxykey56");
            java.lang.Object deploymentManager = context
                    .getValue("proxykey127");
            context.putValue("proxykey129", recorder.startUndertow(
                    (io.quarkus.runtime.ShutdownContext) shutdownContext,
                    (java.util.concurrent.ExecutorService) executor,
                    (io.undertow.servlet.api.DeploymentManager) deploymentManager,
                    eventListeners, servletRuntimeConfig, httpBuildTimeConfig));
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this outer throw never executes; it only lets the
            // catch branch end without a return path.
            throw sneakyThrow(throwable);
        }
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
