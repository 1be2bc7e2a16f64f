/*
 * Builds the HTTP handler that serves the Swagger UI files. deploy_0 describes one static web
 * root, a resource path with an empty web root. It passes that list, the same resource path, the
 * path /swagger-ui, Config.SwaggerUiRuntimeConfig and the shutdown context to
 * SwaggerUiRecorder.handler. The handler is stored under proxykey81.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.vertx.http.runtime.devmode.FileSystemStaticHandler;

import java.util.ArrayList;
import java.util.List;

public class SwaggerUiProcessor$registerSwaggerUiHandler1166208104 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        Object recorder = new SwaggerUiRecorder();
        ArrayList webRootConfigurations = new ArrayList(1);
        // There is a single web-root entry, so the list is sized 1; its file-system path is the
        // same literal as the first argument to handler below, so keep the two identical when
        // changing either one.
        Object webRootConfiguration = new FileSystemStaticHandler.StaticWebRootConfiguration();
        ((FileSystemStaticHandler.StaticWebRootConfiguration) webRootConfiguration)
                .setFileSystem("META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui");
        ((FileSystemStaticHandler.StaticWebRootConfiguration) webRootConfiguration).setWebRoot("");
        webRootConfigurations.add(webRootConfiguration);
        Object config = Config.SwaggerUiRuntimeConfig;
        // As in the Arc container step, the shutdown context is read under its class-name key.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");

        // Arguments are positional: the resource path literal, the path /swagger-ui, the web-root
        // list, the runtime config and the shutdown context; a failed cast throws
        // ClassCastException, and with no try block it escapes deploy.
        Object handler = ((SwaggerUiRecorder) recorder).handler(
                "META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui", "/swagger-ui",
                (List) webRootConfigurations,
                (SwaggerUiRuntimeConfig) config,
                (ShutdownContext) shutdownContext
                );
        context.putValue("proxykey81", handler);

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
