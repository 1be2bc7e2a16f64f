/*
 * Registers the static-init synthetic beans with Arc. deploy_0 reads three values from the
 * context: the Jackson support (proxykey74), a servlet context (proxykey78) and the user-defined
 * OpenAPI runtime filters (proxykey83). It wraps each one with ArcRecorder.createFunction, stores
 * the wrappers under proxykey92, 96 and 99, then reads them back into a HashMap keyed by bean id
 * for initStaticSupplierBeans. The Jackson and runtime-filter steps must run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        Object recorder = new ArcRecorder();
        Object jacksonSupport = context.getValue("proxykey74");
        // Every source value is cast to Supplier; a stored value of another type throws
        // ClassCastException here, and there is no try block to catch it.
        Object jacksonSupportFunction = ((ArcRecorder) recorder).createFunction(
                (Supplier) jacksonSupport);
        context.putValue("proxykey92", jacksonSupportFunction);
        Object servletContext = context.getValue("proxykey78");
        Object servletContextFunction = ((ArcRecorder) recorder).createFunction(
                (Supplier) servletContext);
        context.putValue("proxykey96", servletContextFunction);
        Object runtimeFilters = context.getValue("proxykey83");
        Object runtimeFiltersFunction = ((ArcRecorder) recorder).createFunction(
                (Supplier) runtimeFilters
                );
        context.putValue("proxykey99", runtimeFiltersFunction);
        // The map has three entries with distinct ids, so put order does not matter, but each put
        // must read its wrapper's key: proxykey83 goes to 99, 78 to 96 and 74 to 92.
        Object beans = new HashMap();
        Object runtimeFiltersBean = context.getValue("proxykey99");
        ((Map) beans).put(
                "io_quarkus_smallrye_openapi_runtime_OpenApiRecorder$UserDefinedRuntimeFilters_f0aaf7440fd9d6194f5d91cce73ed2109e194e94",
                runtimeFiltersBean);
        Object servletContextBean = context.getValue("proxykey96");
        ((Map) beans).put(
                "jakarta_servlet_ServletContext_d59ebc0a3d30e865effc63fb285d022008bbb8f3", servletContextBean);
        Object jacksonSupportBean = context.getValue("proxykey92");
        ((Map) beans).put(
                "io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", jacksonSupportBean);

        ((ArcRecorder) recorder).initStaticSupplierBeans((Map) beans);

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
