/*
 * Holds the default OAuth consumer key and secret, read once from Config and exposed through a
 * lazily created singleton. The private constructor reads both values, and it runs only when
 * getInstance first touches the holder class. Later calls return the same cached strings.
 */
package com.gallaren.rf.auth;

import com.gallaren.rf.config.Config;

import java.util.logging.Logger;

public class ConsumerRegistry
{
    private static final Logger log = Logger.getLogger(ConsumerRegistry.class.getName());

    // Config keys...
    private static final String CONFIG_KEY_DEFAULT_CONSUMER_KEY = "imagestoaweb.oauth.consumerkey";
    private static final String CONFIG_KEY_DEFAULT_CONSUMER_SECRET = "imagestoaweb.oauth.consumersecret";


    private String defaultConsumerKey = null;
    private String defaultConsumerSecret = null;
    private ConsumerRegistry()
    {
        // default values...
        defaultConsumerKey = Config.getInstance().getString(CONFIG_KEY_DEFAULT_CONSUMER_KEY, "");
        // The second argument is the default passed to Config for each key, so a missing setting
        // is replaced by that default rather than left unset here.
        defaultConsumerSecret = Config.getInstance().getString(CONFIG_KEY_DEFAULT_CONSUMER_SECRET, "");
    }

    // Initialization-on-demand holder.
    private static class ConsumerRegistryHolder
    {
        /**
         * The JVM initializes this nested class only on its first use, so the single instance is
         * built lazily and exactly once without explicit locking.
         */
        private final static ConsumerRegistry INSTANCE = new ConsumerRegistry();
    }

    // Singleton method
    public static ConsumerRegistry getInstance()
    {
        return ConsumerRegistryHolder.INSTANCE;
    }


    public String getDefaultConsumerKey()
    {
        return defaultConsumerKey;
    }
    public String getDefaultConsumerSecret()
    {
        return defaultConsumerSecret;
    }
}
