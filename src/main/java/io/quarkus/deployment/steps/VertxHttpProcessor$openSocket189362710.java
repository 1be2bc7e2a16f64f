/*
 * Starts the HTTP server through VertxHttpRecorder.startServer. It passes the Vert.x supplier
 * under "proxykey59", the shutdown context and the I/O thread supplier under "proxykey37", all
 * read from the startup context, so the tasks that put those values must run first. The recorder
 * is built from the same four HTTP and management configuration objects as in the router tasks.
 * Any throwable from server start is rethrown unchanged through rethrow, so checked exceptions can
 * escape deploy_0 even though it declares none.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$openSocket189362710 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] parameters = this.$quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
        try {
            io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
            io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig;
            io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
            io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration managementInterfaceConfiguration = io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration;
            io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
            io.quarkus.runtime.RuntimeValue managementRuntimeValue = new io.quarkus.runtime.RuntimeValue(managementInterfaceConfiguration);
            io.quarkus.vertx.http.runtime.VertxHttpRecorder vertxHttpRecorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, managementInterfaceBuildTimeConfig, runtimeValue, managementRuntimeValue);
            // An empty list fills startServer's list argument.
            Object list = new java.util.ArrayList();
            Object vertx = context.getValue("proxykey59");
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
            Object ioThreads = context.getValue("proxykey37");
            // The four boolean literals (false, true, false, true) are positional, so their order
            // must match startServer's parameters.
            vertxHttpRecorder.startServer((java.util.function.Supplier) vertx, (io.quarkus.runtime.ShutdownContext) shutdownContext, launchMode, false, true, (java.util.function.Supplier) ioThreads, (java.util.List) list, false, true);
        } catch (java.lang.Throwable t) {
            throw rethrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends java.lang.Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The unchecked cast to T lets the compiler treat the throwable as the inferred, unchecked
        // type, so callers need no throws clause. The RuntimeException return type only exists so
        // that callers can write throw rethrow(t).
        throw (T) t;
    }

}
