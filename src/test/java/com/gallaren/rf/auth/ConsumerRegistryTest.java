/*
 * Checks that the registry singleton reports the default consumer key and secret expected from the
 * test configuration.
 */
package com.gallaren.rf.auth;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ConsumerRegistryTest
{
    @Test
    void givesTheKeyAndSecretFromTheConfiguration()
    {
        assertEquals("test-key", ConsumerRegistry.getInstance().getDefaultConsumerKey());
        assertEquals("test-secret", ConsumerRegistry.getInstance().getDefaultConsumerSecret());
    }
}
