/*
 * Configures the Vert.x event bus, then forces Vert.x to start and stores the result under
 * "proxykey90". It builds one map from an invoker name to a ConsumeEvent annotation literal for
 * the "state-change" address. It builds a second map that registers LocalEventBusCodec as the
 * codec for the RoStoreState type. Both maps go to configureVertx together with the Vert.x
 * supplier under "proxykey59" and the shutdown context. Classes are looked up with the thread
 * context class loader, and any failure, including ClassNotFoundException, is rethrown unchanged.
 */
package io.quarkus.deployment.steps;

public class VertxProcessor$build1650975632 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        Object[] parameters = this.$quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
        try {
            io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder vertxEventBusConsumerRecorder = new io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder();
            Object map = new java.util.HashMap();
            // The codec class is loaded without initialization (false) because it is only placed
            // in the annotation literal; below, the same class is loaded with initialization.
            Class codecClass = Class.forName("io.quarkus.vertx.LocalEventBusCodec", false,
                    Thread.currentThread().getContextClassLoader());
            // The literal describes the consumer, with "state-change" as the event bus address it
            // listens on.
            Object consumeEvent = new io.quarkus.vertx.ConsumeEvent_Proxy_AnnotationLiteral(false, codecClass, true, false, "state-change");
            ((java.util.Map) map).put("org.rostore.service.apikey.ApiKeyManager_VertxInvoker_init_8e068a1c09032c16df7c88fce8edb847fe6ab849",
                    consumeEvent);
            // Maps a message type to the codec class used for it on the event bus.
            Object codecByType = new java.util.HashMap();
            Class stateClass = Class.forName("org.rostore.service.RoStoreState", true,
                    Thread.currentThread().getContextClassLoader());
            Class stateCodecClass = Class.forName("io.quarkus.vertx.LocalEventBusCodec", true,
                    Thread.currentThread().getContextClassLoader());
            ((java.util.Map) codecByType).put(stateClass, stateCodecClass);
            Object list = new java.util.ArrayList();
            Object vertx = context.getValue("proxykey59");
            io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            vertxEventBusConsumerRecorder.configureVertx((java.util.function.Supplier) vertx, (java.util.Map) map, launchMode,
                    (io.quarkus.runtime.ShutdownContext) shutdownContext, (java.util.Map) codecByType, (java.util.List) list);
            // The maps are handed to configureVertx first, then the same supplier key is read
            // again and force-started.
            Object startVertx = context.getValue("proxykey59");
            Object started = vertxEventBusConsumerRecorder.forceStart((java.util.function.Supplier) startVertx);
            context.putValue("proxykey90", started);
        } catch (java.lang.Throwable t) {
            throw rethrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends java.lang.Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
