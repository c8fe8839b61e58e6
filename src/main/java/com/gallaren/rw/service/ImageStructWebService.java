/*
 * Copies an image struct between the service-layer interface and the front-end bean, in both
 * directions, by creating a new bean and setting its uuid. The two methods are independent static
 * calls with no shared state.
 */
package com.gallaren.rw.service;

import com.gallaren.af.bean.ImageStructBean;
import com.gallaren.fe.bean.ImageStructJsBean;
import com.gallaren.ws.ImageStruct;

import java.util.logging.Logger;

/**
 * Static converters for the image struct. Only the uuid is carried across, and a null
 * input always returns null.
 */
public class ImageStructWebService
{
    private static final Logger log = Logger.getLogger(ImageStructWebService.class.getName());

    // Static methods only.


    public static ImageStructJsBean convertImageStructToJsBean(ImageStruct imageStruct)
    {
        ImageStructJsBean jsBean = null;
        if(imageStruct != null) {
            jsBean = new ImageStructJsBean();
            jsBean.setUuid(imageStruct.getUuid());
        }
        return jsBean;
    }

    /**
     * Any field added to ImageStruct must also be copied here and in the method above.
     */
    public static ImageStruct convertImageStructJsBeanToBean(ImageStructJsBean jsBean)
    {
        ImageStructBean imageStruct = null;
        if(jsBean != null) {
            imageStruct = new ImageStructBean();
            // The result is a new ImageStructBean returned as the ImageStruct interface.
            imageStruct.setUuid(jsBean.getUuid());
        }
        return imageStruct;
    }


}
