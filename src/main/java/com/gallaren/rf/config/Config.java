/*
 * Loads settings from a classpath properties file into one Properties object on first use. An
 * absent or unreadable file only logs a warning and leaves that object empty.
 */
package com.gallaren.rf.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Logger;

// Configuration read once from config.properties on the classpath.
public class Config
{
    private static final Logger log = Logger.getLogger(Config.class.getName());

    private static final String CONFIG_RESOURCE = "/config.properties";

    private final Properties properties = new Properties();

    private Config()
    {
        // Try-with-resources closes the stream whether or not load succeeds.
        try (InputStream in = Config.class.getResourceAsStream(CONFIG_RESOURCE)) {
            if(in != null) {
                properties.load(in);
            } else {
                log.warning("No " + CONFIG_RESOURCE + " on the classpath.");
            }
        } catch (IOException ex) {
            log.warning("Failed to read " + CONFIG_RESOURCE + ": " + ex.getMessage());
        }
    }

    // Initialization-on-demand holder.
    private static class ConfigHolder
    {
        /**
         * The JVM initialises ConfigHolder on first access, so the file is read once, lazily,
         * without explicit locking.
         */
        private final static Config INSTANCE = new Config();
    }

    // Singleton method
    public static Config getInstance()
    {
        return ConfigHolder.INSTANCE;
    }


    public String getString(String key, String defaultValue)
    {
        // Returns defaultValue when the key is absent; for example, getString("k", "d") gives "d"
        // when the file had no k or was not found.
        return properties.getProperty(key, defaultValue);
    }
}
