/*
 * Converts TransformSpecStruct to and from TransformSpecStructJsBean. The uuid is the only field
 * copied, and null maps to null.
 */
package com.gallaren.rw.service;

import com.gallaren.af.bean.TransformSpecStructBean;
import com.gallaren.fe.bean.TransformSpecStructJsBean;
import com.gallaren.ws.TransformSpecStruct;

import java.util.logging.Logger;

public class TransformSpecStructWebService
{
    private static final Logger log = Logger.getLogger(TransformSpecStructWebService.class.getName());

    // Static methods only.


    public static TransformSpecStructJsBean convertTransformSpecStructToJsBean(TransformSpecStruct transformSpecStruct)
    {
        TransformSpecStructJsBean jsBean = null;
        // A non-null struct yields a js bean that carries only its uuid.
        if(transformSpecStruct != null) {
            jsBean = new TransformSpecStructJsBean();
            jsBean.setUuid(transformSpecStruct.getUuid());
        }
        return jsBean;
    }

    public static TransformSpecStruct convertTransformSpecStructJsBeanToBean(TransformSpecStructJsBean jsBean)
    {
        TransformSpecStructBean transformSpecStruct = null;
        // The reverse direction likewise builds a bean holding only the uuid from the js bean.
        if(jsBean != null) {
            transformSpecStruct = new TransformSpecStructBean();
            transformSpecStruct.setUuid(jsBean.getUuid());
        }
        return transformSpecStruct;
    }


}
