/*
 * Startup step that sets up runtime logging. It builds a LoggingSetupRecorder around the console
 * runtime config and gathers the values stored by earlier steps into one-element lists. It then
 * calls initializeLogging with the generated log and build-time config objects and puts the result
 * back into the startup context. It therefore sits between the formatter steps and the shutdown
 * step in the startup order.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1899082837 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * Reads the console, file and syslog formatters ("proxykey54", "proxykey50", "proxykey48") and
     * the banner supplier ("proxykey46"), so the steps that store them must run first. The shutdown
     * listener is stored under "proxykey76" for ShutdownListenerBuildStep$setupShutdown1209845420.
     */
    public void deploy_0(StartupContext context, Object[] array) {
        // The console runtime config is wrapped in a RuntimeValue because the recorder constructor
        // takes one.
        Object consoleRuntimeConfig = new RuntimeValue(Config.ConsoleRuntimeConfig);
        LoggingSetupRecorder recorder = new LoggingSetupRecorder((RuntimeValue) consoleRuntimeConfig);
        DiscoveredLogComponents discoveredLogComponents = new DiscoveredLogComponents();
        // The name-to-filter-class map is set empty, so no named filters reach initializeLogging.
        discoveredLogComponents.setNameToFilterClass(Collections.emptyMap());
        // The category level defaults map and both handler lists are passed empty, so no extra
        // handlers or per-category defaults are added here.
        Object categoryMinLevelDefaults = new LinkedHashMap();
        Object additionalHandlers = new ArrayList();
        Object additionalNamedHandlers = new ArrayList();
        // Each formatter kind gets its own one-element list holding the value that its earlier
        // step stored.
        ArrayList consoleFormatters = new ArrayList(1);
        consoleFormatters.add(context.getValue("proxykey54"));
        ArrayList fileFormatters = new ArrayList(1);
        fileFormatters.add(context.getValue("proxykey50"));
        ArrayList syslogFormatters = new ArrayList(1);
        syslogFormatters.add(context.getValue("proxykey48"));
        // Kept as Object and cast to RuntimeValue only at the call, so the cast fails there if
        // another type was stored under this key.
        Object bannerSupplier = context.getValue("proxykey46");
        // Arguments are positional: the false flag and the two nulls come before the five lists.
        context.putValue("proxykey76", recorder.initializeLogging(Config.LogConfig, Config.LogBuildTimeConfig,
                discoveredLogComponents, (Map) categoryMinLevelDefaults, false, null, null,
                (List) additionalHandlers, (List) additionalNamedHandlers, (List) consoleFormatters,
                (List) fileFormatters, (List) syslogFormatters, (RuntimeValue) bannerSupplier,
                LaunchMode.valueOf("NORMAL"), true));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
