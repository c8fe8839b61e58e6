/*
 * Carries only a referrer uuid behind the ReferrerInfoStruct interface for service-layer records.
 */
package com.gallaren.af.bean;

import com.gallaren.ws.ReferrerInfoStruct;

public class ReferrerInfoStructBean implements ReferrerInfoStruct
{
    private String uuid;

    public String getUuid()
    {
        return uuid;
    }
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }
}
