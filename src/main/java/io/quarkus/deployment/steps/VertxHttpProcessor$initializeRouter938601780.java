/*
 * Registers six routes on the main router stored under "proxykey68". Two Swagger UI paths are
 * served by the handler under "proxykey81", and four OpenAPI document paths are served by the
 * handler under "proxykey120". Each registration follows the same sequence: build a BasicRoute
 * with a path, read the router and handler from the startup context, pick a HandlerType, then call
 * VertxHttpRecorder.addRoute. The router must already be in the context, so this task depends on
 * the one that puts "proxykey68". The context is read again for every route, but nothing in this
 * method writes those keys, so each read yields the same router and handler.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$initializeRouter938601780 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        Object[] parameters = this.$quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration managementInterfaceConfiguration = io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration;
        io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        io.quarkus.runtime.RuntimeValue managementRuntimeValue = new io.quarkus.runtime.RuntimeValue(managementInterfaceConfiguration);
        // The recorder is built from the same four configuration objects as in the other HTTP
        // router tasks.
        io.quarkus.vertx.http.runtime.VertxHttpRecorder vertxHttpRecorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, managementInterfaceBuildTimeConfig, runtimeValue, managementRuntimeValue);
        // BasicRoute is passed as the Function argument of addRoute, so it serves as the
        // definition that is applied to the router.
        io.quarkus.vertx.http.runtime.BasicRoute route = new io.quarkus.vertx.http.runtime.BasicRoute();
        route.setPath("/swagger-ui");
        Object router = context.getValue("proxykey68");
        Object swaggerUiHandler = context.getValue("proxykey81");
        Object handlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        // Casts are needed because context values come back as Object.
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) router, (java.util.function.Function) route, (io.vertx.core.Handler) swaggerUiHandler, (io.quarkus.vertx.http.runtime.HandlerType) handlerType);
        io.quarkus.vertx.http.runtime.BasicRoute swaggerUiWildcardRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        // The exact "/swagger-ui" path and the "/swagger-ui*" pattern are registered separately,
        // both to the same handler. This lets the bare path and the paths beneath it reach that
        // handler.
        swaggerUiWildcardRoute.setPath("/swagger-ui*");
        Object swaggerUiWildcardRouter = context.getValue("proxykey68");
        Object swaggerUiWildcardHandler = context.getValue("proxykey81");
        Object swaggerUiWildcardHandlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) swaggerUiWildcardRouter, (java.util.function.Function) swaggerUiWildcardRoute, (io.vertx.core.Handler) swaggerUiWildcardHandler, (io.quarkus.vertx.http.runtime.HandlerType) swaggerUiWildcardHandlerType);
        io.quarkus.vertx.http.runtime.BasicRoute openApiRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        openApiRoute.setPath("/openapi");
        Object openApiRouter = context.getValue("proxykey68");
        Object openApiHandler = context.getValue("proxykey120");
        // Only the plain "/openapi" route uses BLOCKING. The ".json", ".yaml" and ".yml" routes to
        // the same handler use NORMAL, so one handler instance runs under both handler types.
        Object openApiHandlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) openApiRouter, (java.util.function.Function) openApiRoute, (io.vertx.core.Handler) openApiHandler, (io.quarkus.vertx.http.runtime.HandlerType) openApiHandlerType);
        io.quarkus.vertx.http.runtime.BasicRoute openApiJsonRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        // Each document format has its own exact route, and adding another format means another
        // route bound to the same handler key.
        openApiJsonRoute.setPath("/openapi.json");
        Object openApiJsonRouter = context.getValue("proxykey68");
        Object openApiJsonHandler = context.getValue("proxykey120");
        Object openApiJsonHandlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) openApiJsonRouter, (java.util.function.Function) openApiJsonRoute, (io.vertx.core.Handler) openApiJsonHandler, (io.quarkus.vertx.http.runtime.HandlerType) openApiJsonHandlerType);
        io.quarkus.vertx.http.runtime.BasicRoute openApiYamlRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        openApiYamlRoute.setPath("/openapi.yaml");
        Object openApiYamlRouter = context.getValue("proxykey68");
        Object openApiYamlHandler = context.getValue("proxykey120");
        Object openApiYamlHandlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) openApiYamlRouter, (java.util.function.Function) openApiYamlRoute, (io.vertx.core.Handler) openApiYamlHandler, (io.quarkus.vertx.http.runtime.HandlerType) openApiYamlHandlerType);
        io.quarkus.vertx.http.runtime.BasicRoute openApiYmlRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        openApiYmlRoute.setPath("/openapi.yml");
        Object openApiYmlRouter = context.getValue("proxykey68");
        Object openApiYmlHandler = context.getValue("proxykey120");
        Object openApiYmlHandlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) openApiYmlRouter, (java.util.function.Function) openApiYmlRoute, (io.vertx.core.Handler) openApiYmlHandler, (io.quarkus.vertx.http.runtime.HandlerType) openApiYmlHandlerType);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
