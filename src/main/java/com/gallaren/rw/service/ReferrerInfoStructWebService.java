/*
 * Copies a referrer info struct between the service-layer interface and the front-end bean, in
 * both directions, by creating a new bean and copying its uuid. The methods are independent static
 * calls with no shared state, so either can be used alone.
 */
package com.gallaren.rw.service;

import com.gallaren.af.bean.ReferrerInfoStructBean;
import com.gallaren.fe.bean.ReferrerInfoStructJsBean;
import com.gallaren.ws.ReferrerInfoStruct;

import java.util.logging.Logger;

/**
 * Static converters for the referrer info struct. Only the uuid is carried across, and a null
 * input always returns null.
 */
public class ReferrerInfoStructWebService
{
    private static final Logger log = Logger.getLogger(ReferrerInfoStructWebService.class.getName());

    // Static methods only.


    public static ReferrerInfoStructJsBean convertReferrerInfoStructToJsBean(ReferrerInfoStruct referrerInfoStruct)
    {
        ReferrerInfoStructJsBean jsBean = null;
        if(referrerInfoStruct != null) {
            jsBean = new ReferrerInfoStructJsBean();
            jsBean.setUuid(referrerInfoStruct.getUuid());
        }
        return jsBean;
    }

    /**
     * Any field added to ReferrerInfoStruct must also be copied here and in the method above.
     */
    public static ReferrerInfoStruct convertReferrerInfoStructJsBeanToBean(ReferrerInfoStructJsBean jsBean)
    {
        ReferrerInfoStructBean referrerInfoStruct = null;
        if(jsBean != null) {
            referrerInfoStruct = new ReferrerInfoStructBean();
            // The result is a new ReferrerInfoStructBean returned as the ReferrerInfoStruct
            // interface.
            referrerInfoStruct.setUuid(jsBean.getUuid());
        }
        return referrerInfoStruct;
    }


}
