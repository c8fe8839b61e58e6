/*
 * Adapts ImageTransformService for a web front end. Each method forwards to the service proxy,
 * turns ImageTransform results into ImageTransformJsBean objects, and turns incoming js beans back
 * into ImageTransformBean objects. The matching static helpers of the sibling StructWebService
 * classes convert the nested resize, crop, rotate and referrer structs. Every BaseException from
 * the service is wrapped in a WebException, so callers handle one checked exception type. The
 * proxy comes from ServiceProxyFactory unless one is injected, and it is fetched again lazily
 * whenever the field is null.
 */
package com.gallaren.rw.service;

import com.gallaren.af.bean.ImageTransformBean;
import com.gallaren.af.service.ImageTransformService;
import com.gallaren.fe.WebException;
import com.gallaren.fe.bean.CropTransformStructJsBean;
import com.gallaren.fe.bean.ImageTransformJsBean;
import com.gallaren.fe.bean.ReferrerInfoStructJsBean;
import com.gallaren.fe.bean.ResizeTransformStructJsBean;
import com.gallaren.fe.bean.RotateTransformStructJsBean;
import com.gallaren.rf.proxy.ServiceProxyFactory;
import com.gallaren.ws.BaseException;
import com.gallaren.ws.ImageTransform;
import com.gallaren.ws.core.StringCursor;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

// Wraps ImageTransformService
public class ImageTransformWebService
{
    private static final Logger log = Logger.getLogger(ImageTransformWebService.class.getName());

    /**
     * Backing service. It can be null after construction or after setServiceProxy(null), and in
     * that case getServiceProxy fetches it again.
     */
    private ImageTransformService mService = null;
    public ImageTransformWebService()
    {
        // The no-argument constructor uses the factory proxy. The other constructor lets a caller
        // supply any ImageTransformService implementation.
        this(ServiceProxyFactory.getInstance().getImageTransformServiceProxy());
    }
    public ImageTransformWebService(ImageTransformService service)
    {
        mService = service;
    }

    protected ImageTransformService getServiceProxy()
    {
        // Lazy fallback: a null field is replaced by the factory proxy on first use. This works
        // because every method reads the service through this getter and never through the field
        // directly.
        if(mService == null) {
            mService = ServiceProxyFactory.getInstance().getImageTransformServiceProxy();
        }
        return mService;
    }
    /**
     * Replaces the service used by later calls. Passing null makes the next getServiceProxy call
     * fall back to the factory.
     */
    protected void setServiceProxy(ImageTransformService service)
    {
        this.mService = service;
    }



    public ImageTransformJsBean getImageTransform(String guid) throws WebException
    {
        try {
            ImageTransform imageTransform = getServiceProxy().getImageTransform(guid);
            // A null ImageTransform from the service converts to a null js bean.
            return convertImageTransformToJsBean(imageTransform);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }
    /**
     * Returns a single field value exactly as the service gives it, with no js-bean conversion, so
     * its runtime type depends on the field that was asked for.
     */
    public Object getImageTransform(String guid, String field) throws WebException
    {
        try {
            return getServiceProxy().getImageTransform(guid, field);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    public List<ImageTransformJsBean> getImageTransforms(List<String> guids) throws WebException
    {
        log.finer("BEGIN");

        try {
            List<ImageTransformJsBean> jsBeans = new ArrayList<ImageTransformJsBean>();
            List<ImageTransform> imageTransforms = getServiceProxy().getImageTransforms(guids);
            // A null list from the service is left as the empty list created above, so this method
            // never returns null.
            if(imageTransforms != null) {
                for(ImageTransform imageTransform : imageTransforms) {
                    // Elements are converted in order, and a null element in the service list
                    // becomes a null entry here.
                    jsBeans.add(convertImageTransformToJsBean(imageTransform));
                }
            }
            return jsBeans;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    public List<ImageTransformJsBean> getAllImageTransforms() throws WebException
    {
        // Delegates with null ordering, offset and count, and the next overload adds a null
        // cursor.
        return getAllImageTransforms(null, null, null);
    }
    public List<ImageTransformJsBean> getAllImageTransforms(String ordering, Long offset, Integer count) throws WebException
    {
        return getAllImageTransforms(ordering, offset, count, null);
    }
    public List<ImageTransformJsBean> getAllImageTransforms(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        try {
            List<ImageTransformJsBean> jsBeans = new ArrayList<ImageTransformJsBean>();
            // This call follows the same rule as getImageTransforms: a null service list yields an
            // empty result list.
            List<ImageTransform> imageTransforms = getServiceProxy().getAllImageTransforms(ordering, offset, count, forwardCursor);
            if(imageTransforms != null) {
                for(ImageTransform imageTransform : imageTransforms) {
                    jsBeans.add(convertImageTransformToJsBean(imageTransform));
                }
            }
            return jsBeans;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    public List<String> getAllImageTransformKeys(String ordering, Long offset, Integer count) throws WebException
    {
        return getAllImageTransformKeys(ordering, offset, count, null);
    }
    /**
     * Keys are returned as the service gives them. Unlike the bean-returning methods, a null list
     * is not replaced by an empty one.
     */
    public List<String> getAllImageTransformKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        log.finer("BEGIN");

        try {
            return getServiceProxy().getAllImageTransformKeys(ordering, offset, count, forwardCursor);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    public List<ImageTransformJsBean> findImageTransforms(String filter, String ordering, String params, List<String> values) throws WebException
    {
        // The shorter overloads pass null for grouping, unique, offset, count and the cursor.
        return findImageTransforms(filter, ordering, params, values, null, null, null, null);
    }
    public List<ImageTransformJsBean> findImageTransforms(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException
    {
        return findImageTransforms(filter, ordering, params, values, grouping, unique, offset, count, null);
    }
    public List<ImageTransformJsBean> findImageTransforms(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        try {
            List<ImageTransformJsBean> jsBeans = new ArrayList<ImageTransformJsBean>();
            // All nine query arguments reach the service unchanged, and only the results are
            // converted, each through convertImageTransformToJsBean.
            List<ImageTransform> imageTransforms = getServiceProxy().findImageTransforms(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            if(imageTransforms != null) {
                for(ImageTransform imageTransform : imageTransforms) {
                    jsBeans.add(convertImageTransformToJsBean(imageTransform));
                }
            }
            return jsBeans;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    public List<String> findImageTransformKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException
    {
        return findImageTransformKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }
    public List<String> findImageTransformKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        log.finer("BEGIN");

        try {
            // Like the other key methods, this returns the service list unchanged, including a
            // null one.
            return getServiceProxy().findImageTransformKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    public Long getCount(String filter, String params, List<String> values, String aggregate) throws WebException
    {
        try {
            // The count is the service's Long result. Filter, params, values and aggregate are
            // passed through as given.
            return getServiceProxy().getCount(filter, params, values, aggregate);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }


    public String createImageTransform(String user, String transformType, ResizeTransformStructJsBean resizeTransform, CropTransformStructJsBean cropTransform, RotateTransformStructJsBean rotateTransform, String inputFormat, String inputImage, String outputFormat, String outputImage, Boolean deferred, Integer transformStatus, ReferrerInfoStructJsBean referrerInfo, String note, String status) throws WebException
    {
        try {
            // Each nested js bean is converted to its bean form before the call, and a null nested
            // argument stays null. The returned string is whatever the service's create call
            // returns.
            return getServiceProxy().createImageTransform(user, transformType, ResizeTransformStructWebService.convertResizeTransformStructJsBeanToBean(resizeTransform), CropTransformStructWebService.convertCropTransformStructJsBeanToBean(cropTransform), RotateTransformStructWebService.convertRotateTransformStructJsBeanToBean(rotateTransform), inputFormat, inputImage, outputFormat, outputImage, deferred, transformStatus, ReferrerInfoStructWebService.convertReferrerInfoStructJsBeanToBean(referrerInfo), note, status);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    public String createImageTransform(ImageTransformJsBean jsBean) throws WebException
    {
        try {
            // A null jsBean converts to null and is still passed to the service.
            ImageTransform imageTransform = convertImageTransformJsBeanToBean(jsBean);
            return getServiceProxy().createImageTransform(imageTransform);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    public ImageTransformJsBean constructImageTransform(ImageTransformJsBean jsBean) throws WebException
    {
        try {
            ImageTransform imageTransform = convertImageTransformJsBeanToBean(jsBean);
            // Round trip: the input is converted to a bean, built by the service, and converted
            // back. The caller therefore receives the service's object, not a copy of its own
            // input.
            imageTransform = getServiceProxy().constructImageTransform(imageTransform);
            jsBean = convertImageTransformToJsBean(imageTransform);
            return jsBean;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    public Boolean updateImageTransform(String guid, String user, String transformType, ResizeTransformStructJsBean resizeTransform, CropTransformStructJsBean cropTransform, RotateTransformStructJsBean rotateTransform, String inputFormat, String inputImage, String outputFormat, String outputImage, Boolean deferred, Integer transformStatus, ReferrerInfoStructJsBean referrerInfo, String note, String status) throws WebException
    {
        try {
            // Same nested conversion as the create overload; guid selects the record and the
            // Boolean is the service's result.
            return getServiceProxy().updateImageTransform(guid, user, transformType, ResizeTransformStructWebService.convertResizeTransformStructJsBeanToBean(resizeTransform), CropTransformStructWebService.convertCropTransformStructJsBeanToBean(cropTransform), RotateTransformStructWebService.convertRotateTransformStructJsBeanToBean(rotateTransform), inputFormat, inputImage, outputFormat, outputImage, deferred, transformStatus, ReferrerInfoStructWebService.convertReferrerInfoStructJsBeanToBean(referrerInfo), note, status);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    public Boolean updateImageTransform(ImageTransformJsBean jsBean) throws WebException
    {
        try {
            ImageTransform imageTransform = convertImageTransformJsBeanToBean(jsBean);
            return getServiceProxy().updateImageTransform(imageTransform);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    public ImageTransformJsBean refreshImageTransform(ImageTransformJsBean jsBean) throws WebException
    {
        try {
            ImageTransform imageTransform = convertImageTransformJsBeanToBean(jsBean);
            // Same round trip as constructImageTransform. The returned js bean reflects what the
            // service hands back for the given transform.
            imageTransform = getServiceProxy().refreshImageTransform(imageTransform);
            jsBean = convertImageTransformToJsBean(imageTransform);
            return jsBean;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    public Boolean deleteImageTransform(String guid) throws WebException
    {
        try {
            return getServiceProxy().deleteImageTransform(guid);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    public Boolean deleteImageTransform(ImageTransformJsBean jsBean) throws WebException
    {
        try {
            ImageTransform imageTransform = convertImageTransformJsBeanToBean(jsBean);
            // The whole bean is converted and passed on, so the service decides which of its
            // fields identify the record to delete.
            return getServiceProxy().deleteImageTransform(imageTransform);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    public Long deleteImageTransforms(String filter, String params, List<String> values) throws WebException
    {
        try {
            // Returns the service's Long result for the rows matched by filter, params and values.
            return getServiceProxy().deleteImageTransforms(filter, params, values);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Copies every field, including guid and the created and modified times. Nested structs go
     * through their own converters, each of which maps null to null.
     */
    public static ImageTransformJsBean convertImageTransformToJsBean(ImageTransform imageTransform)
    {
        ImageTransformJsBean jsBean = null;
        if(imageTransform != null) {
            jsBean = new ImageTransformJsBean();
            jsBean.setGuid(imageTransform.getGuid());
            jsBean.setUser(imageTransform.getUser());
            jsBean.setTransformType(imageTransform.getTransformType());
            jsBean.setResizeTransform(ResizeTransformStructWebService.convertResizeTransformStructToJsBean(imageTransform.getResizeTransform()));
            jsBean.setCropTransform(CropTransformStructWebService.convertCropTransformStructToJsBean(imageTransform.getCropTransform()));
            jsBean.setRotateTransform(RotateTransformStructWebService.convertRotateTransformStructToJsBean(imageTransform.getRotateTransform()));
            jsBean.setInputFormat(imageTransform.getInputFormat());
            jsBean.setInputImage(imageTransform.getInputImage());
            jsBean.setOutputFormat(imageTransform.getOutputFormat());
            jsBean.setOutputImage(imageTransform.getOutputImage());
            jsBean.setDeferred(imageTransform.isDeferred());
            jsBean.setTransformStatus(imageTransform.getTransformStatus());
            jsBean.setReferrerInfo(ReferrerInfoStructWebService.convertReferrerInfoStructToJsBean(imageTransform.getReferrerInfo()));
            jsBean.setNote(imageTransform.getNote());
            jsBean.setStatus(imageTransform.getStatus());
            jsBean.setCreatedTime(imageTransform.getCreatedTime());
            jsBean.setModifiedTime(imageTransform.getModifiedTime());
        }
        return jsBean;
    }

    /**
     * Mirror of convertImageTransformToJsBean. Guid and both timestamps are copied from the client
     * bean too, so any values the caller sends in them reach the service.
     */
    public static ImageTransform convertImageTransformJsBeanToBean(ImageTransformJsBean jsBean)
    {
        ImageTransformBean imageTransform  = null;
        if(jsBean != null) {
            imageTransform = new ImageTransformBean();
            imageTransform.setGuid(jsBean.getGuid());
            imageTransform.setUser(jsBean.getUser());
            imageTransform.setTransformType(jsBean.getTransformType());
            imageTransform.setResizeTransform(ResizeTransformStructWebService.convertResizeTransformStructJsBeanToBean(jsBean.getResizeTransform()));
            imageTransform.setCropTransform(CropTransformStructWebService.convertCropTransformStructJsBeanToBean(jsBean.getCropTransform()));
            imageTransform.setRotateTransform(RotateTransformStructWebService.convertRotateTransformStructJsBeanToBean(jsBean.getRotateTransform()));
            imageTransform.setInputFormat(jsBean.getInputFormat());
            imageTransform.setInputImage(jsBean.getInputImage());
            imageTransform.setOutputFormat(jsBean.getOutputFormat());
            imageTransform.setOutputImage(jsBean.getOutputImage());
            imageTransform.setDeferred(jsBean.isDeferred());
            imageTransform.setTransformStatus(jsBean.getTransformStatus());
            imageTransform.setReferrerInfo(ReferrerInfoStructWebService.convertReferrerInfoStructJsBeanToBean(jsBean.getReferrerInfo()));
            imageTransform.setNote(jsBean.getNote());
            imageTransform.setStatus(jsBean.getStatus());
            imageTransform.setCreatedTime(jsBean.getCreatedTime());
            imageTransform.setModifiedTime(jsBean.getModifiedTime());
        }
        return imageTransform;
    }

}
