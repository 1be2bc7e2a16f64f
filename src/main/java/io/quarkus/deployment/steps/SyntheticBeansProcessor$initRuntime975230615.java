/*
 * Registers the runtime synthetic beans with Arc in two passes over the StartupContext. First it
 * reads eleven values put by other steps, wraps each one with ArcRecorder.createFunction, and
 * stores each wrapper under a new proxykey. Then it reads those wrappers back, maps each one to a
 * bean id in a HashMap, and passes the map to initRuntimeSupplierBeans. Steps that put the source
 * values, such as registerAutoSecurityFilter (proxykey85) and the scheduler build step
 * (proxykey88), must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        // One recorder serves every createFunction call and the final registration.
        Object recorder = new ArcRecorder();
        // The raw command-line arguments sit under a descriptive key, not a proxykey; their
        // wrapper goes to proxykey94 and becomes the java_lang_Object bean id below.
        Object commandLineArgs = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        Object commandLineArgsFunction = ((ArcRecorder) recorder).createFunction((Supplier) commandLineArgs);
        context.putValue("proxykey94", commandLineArgsFunction);
        Object executorService = context.getValue("proxykey52");
        Object executorServiceFunction = ((ArcRecorder) recorder).createFunction(
                (Supplier) executorService);
        context.putValue("proxykey95", executorServiceFunction);
        Object scheduledExecutor = context.getValue("proxykey56");
        // This call has no cast, unlike its neighbours, so Java binds it to whichever
        // createFunction overload accepts the static type Object.
        Object scheduledExecutorFunction = ((ArcRecorder) recorder).createFunction(scheduledExecutor);
        context.putValue("proxykey97", scheduledExecutorFunction);
        Object vertx = context.getValue("proxykey59");
        Object vertxFunction = ((ArcRecorder) recorder).createFunction((Supplier) vertx
                );
        context.putValue("proxykey98", vertxFunction);
        Object managedExecutor = context.getValue("proxykey61");
        Object managedExecutorFunction = ((ArcRecorder) recorder).createFunction((Supplier) managedExecutor
                );
        context.putValue("proxykey100", managedExecutorFunction);
        Object eventLoopGroup = context.getValue("proxykey63");
        Object eventLoopGroupFunction = ((ArcRecorder) recorder).createFunction((Supplier) eventLoopGroup
                );
        context.putValue("proxykey101", eventLoopGroupFunction);
        Object otherEventLoopGroup = context.getValue("proxykey62");
        Object otherEventLoopGroupFunction = ((ArcRecorder) recorder).createFunction((Supplier) otherEventLoopGroup
                );
        context.putValue("proxykey102", otherEventLoopGroupFunction);
        Object router = context.getValue("proxykey68");
        // The two Router values are cast to RuntimeValue instead of Supplier, which selects the
        // RuntimeValue overload of createFunction; changing the cast changes which overload runs.
        Object routerFunction = ((ArcRecorder) recorder).createFunction(
                (RuntimeValue) router);
        context.putValue("proxykey103", routerFunction);
        Object mutinyRouter = context.getValue("proxykey69");
        Object mutinyRouterFunction = ((ArcRecorder) recorder).createFunction(
                (RuntimeValue) mutinyRouter);
        context.putValue("proxykey104", mutinyRouterFunction);
        // proxykey85 holds the auto security filter supplier put by the registerAutoSecurityFilter
        // step.
        Object securityFilter = context.getValue("proxykey85");
        Object securityFilterFunction = ((ArcRecorder) recorder).createFunction(
                (Supplier) securityFilter);
        context.putValue("proxykey105", securityFilterFunction);
        // proxykey88 holds the scheduler context put by the SchedulerProcessor build step.
        Object schedulerContext = context.getValue("proxykey88");
        Object schedulerContextFunction = ((ArcRecorder) recorder).createFunction((Supplier) schedulerContext
                );
        context.putValue("proxykey106", schedulerContextFunction);
        // A HashMap keeps no insertion order, so the order of the put calls below has no effect;
        // every id is distinct, so no entry overwrites another.
        Object beans = new HashMap();
        // Each wrapper is read back under the key it was stored under above, so the pairs must
        // stay matched; for example proxykey61 is wrapped into proxykey100, which feeds the
        // SmallRyeManagedExecutor id.
        Object managedExecutorBean = context.getValue("proxykey100");
        ((Map) beans).put(
                "io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", managedExecutorBean);
        // The two EventLoopGroup ids differ only in their suffix: proxykey63, via proxykey101,
        // feeds this one and proxykey62, via proxykey102, feeds the next; swapping the keys swaps
        // which group each bean gives.
        Object eventLoopGroupBean = context.getValue("proxykey101");
        ((Map) beans).put(
                "io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", eventLoopGroupBean);
        Object otherEventLoopGroupBean = context.getValue("proxykey102");
        ((Map) beans).put(
                "io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", otherEventLoopGroupBean);
        Object commandLineArgsBean = context.getValue("proxykey94");
        ((Map) beans).put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", commandLineArgsBean);
        Object scheduledExecutorBean = context.getValue("proxykey97");
        ((Map) beans).put(
                "java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", scheduledExecutorBean);
        Object routerBean = context.getValue("proxykey103");
        ((Map) beans).put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", routerBean);
        Object executorServiceBean = context.getValue("proxykey95");
        ((Map) beans).put(
                "java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", executorServiceBean);
        Object mutinyRouterBean = context.getValue("proxykey104");
        ((Map) beans).put(
                "io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", mutinyRouterBean);
        Object securityFilterBean = context.getValue("proxykey105");
        ((Map) beans).put(
                "org_eclipse_microprofile_openapi_OASFilter_0d9334d9bf0819e40e0fb242b8fa447168dd0eb9", securityFilterBean);
        Object vertxBean = context.getValue("proxykey98");
        ((Map) beans).put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", vertxBean);
        // This is the last of the eleven entries, so a new runtime bean needs a createFunction
        // wrap, a putValue and a put here before the map goes to initRuntimeSupplierBeans.
        Object schedulerContextBean = context.getValue("proxykey106");
        ((Map) beans).put(
                "io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5",
                schedulerContextBean);

        ((ArcRecorder) recorder).initRuntimeSupplierBeans((Map) beans
                );

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
