/*
 * Builds both service proxies once, inside a single lazily created instance, and hands out those
 * same objects on every call, so all callers share the records each proxy holds.
 */
package com.gallaren.rf.proxy;

// Hands out one shared proxy for each service, so every web service object sees the same records.
public class ServiceProxyFactory
{
    private final ImageTransformServiceProxy imageTransformServiceProxy = new ImageTransformServiceProxy();
    private final WebPageServiceProxy webPageServiceProxy = new WebPageServiceProxy();

    private ServiceProxyFactory()
    {
    }

    // Initialization-on-demand holder.
    private static class ServiceProxyFactoryHolder
    {
        /**
         * The JVM initializes this holder once, on the first getInstance call, which builds the
         * factory without explicit locking.
         */
        private final static ServiceProxyFactory INSTANCE = new ServiceProxyFactory();
    }

    // Singleton method
    public static ServiceProxyFactory getInstance()
    {
        return ServiceProxyFactoryHolder.INSTANCE;
    }


    public ImageTransformServiceProxy getImageTransformServiceProxy()
    {
        return imageTransformServiceProxy;
    }
    public WebPageServiceProxy getWebPageServiceProxy()
    {
        return webPageServiceProxy;
    }
}
