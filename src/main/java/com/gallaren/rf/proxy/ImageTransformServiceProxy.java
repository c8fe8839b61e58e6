/*
 * Implements the image transform service by delegating every call to one RecordStore of
 * ImageTransform records. Positional creates and updates are first packed into an
 * ImageTransformBean by toBean, then follow the record path. Create calls construct and returns
 * the guid, and update calls refresh and reports whether a record came back. Key-only reads run
 * the matching full query and hand the records to store.keys. Counting runs an unordered, unpaged
 * find and takes the list size.
 */
package com.gallaren.rf.proxy;

import com.gallaren.af.bean.ImageTransformBean;
import com.gallaren.af.service.ImageTransformService;
import com.gallaren.ws.BaseException;
import com.gallaren.ws.CropTransformStruct;
import com.gallaren.ws.ImageTransform;
import com.gallaren.ws.ReferrerInfoStruct;
import com.gallaren.ws.ResizeTransformStruct;
import com.gallaren.ws.RotateTransformStruct;
import com.gallaren.ws.core.StringCursor;

import java.util.List;

// ImageTransformService over records held in memory. Grouping, aggregate and cursor are not used.
public class ImageTransformServiceProxy implements ImageTransformService
{
    /**
     * All reads and writes go through this one store, which is given the ImageTransform class
     * object.
     */
    private final RecordStore<ImageTransform> store = new RecordStore<ImageTransform>(ImageTransform.class);

    public ImageTransform getImageTransform(String guid) throws BaseException
    {
        return store.get(guid);
    }

    public Object getImageTransform(String guid, String field) throws BaseException
    {
        return store.get(guid, field);
    }

    public List<ImageTransform> getImageTransforms(List<String> guids) throws BaseException
    {
        return store.get(guids);
    }

    public List<ImageTransform> getAllImageTransforms(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Passes null filter, params, values and unique, so only ordering, offset and count shape
        // this call.
        return store.find(null, ordering, null, null, null, offset, count);
    }

    public List<String> getAllImageTransformKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Runs the full-record query first, then reduces the records to keys, so the same ordering
        // and paging apply to both.
        return store.keys(getAllImageTransforms(ordering, offset, count, forwardCursor));
    }

    public List<ImageTransform> findImageTransforms(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // grouping is dropped here; filter, ordering, params, values, unique, offset and count go
        // to the store.
        return store.find(filter, ordering, params, values, unique, offset, count);
    }

    public List<String> findImageTransformKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return store.keys(findImageTransforms(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor));
    }

    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Counts by fetching every matching record with no ordering, unique flag, offset or count,
        // then widening the int size to long; three matches give 3L.
        return (long) store.find(filter, null, params, values, null, null, null).size();
    }

    public String createImageTransform(String user, String transformType, ResizeTransformStruct resizeTransform, CropTransformStruct cropTransform, RotateTransformStruct rotateTransform, String inputFormat, String inputImage, String outputFormat, String outputImage, Boolean deferred, Integer transformStatus, ReferrerInfoStruct referrerInfo, String note, String status) throws BaseException
    {
        // Passes null as guid, so the bean reaches construct without a guid of its own.
        return createImageTransform(toBean(null, user, transformType, resizeTransform, cropTransform, rotateTransform, inputFormat, inputImage, outputFormat, outputImage, deferred, transformStatus, referrerInfo, note, status));
    }

    public String createImageTransform(ImageTransform imageTransform) throws BaseException
    {
        // Returns only the guid of the record that construct gives back, not the record itself.
        return constructImageTransform(imageTransform).getGuid();
    }

    public ImageTransform constructImageTransform(ImageTransform imageTransform) throws BaseException
    {
        return store.construct(imageTransform);
    }

    public Boolean updateImageTransform(String guid, String user, String transformType, ResizeTransformStruct resizeTransform, CropTransformStruct cropTransform, RotateTransformStruct rotateTransform, String inputFormat, String inputImage, String outputFormat, String outputImage, Boolean deferred, Integer transformStatus, ReferrerInfoStruct referrerInfo, String note, String status) throws BaseException
    {
        // Every argument, null included, goes into the bean handed to refresh, so a null here is
        // sent as a null field rather than left out.
        return updateImageTransform(toBean(guid, user, transformType, resizeTransform, cropTransform, rotateTransform, inputFormat, inputImage, outputFormat, outputImage, deferred, transformStatus, referrerInfo, note, status));
    }

    public Boolean updateImageTransform(ImageTransform imageTransform) throws BaseException
    {
        // Reduces refresh's result to a flag: true when it returns a record, false when it returns
        // null.
        return refreshImageTransform(imageTransform) != null;
    }

    public ImageTransform refreshImageTransform(ImageTransform imageTransform) throws BaseException
    {
        return store.refresh(imageTransform);
    }

    public Boolean deleteImageTransform(String guid) throws BaseException
    {
        return store.delete(guid);
    }

    public Boolean deleteImageTransform(ImageTransform imageTransform) throws BaseException
    {
        // The guid is taken through store.guidOf rather than the record's own getter, then the
        // guid-based delete runs.
        return store.delete(store.guidOf(imageTransform));
    }

    public Long deleteImageTransforms(String filter, String params, List<String> values) throws BaseException
    {
        // Returns the store's Long result for the filtered delete directly.
        return store.delete(filter, params, values);
    }

    /**
     * Copies each argument into a new bean, field by field; createdTime and modifiedTime are never
     * set here, so they stay null.
     */
    private static ImageTransformBean toBean(String guid, String user, String transformType, ResizeTransformStruct resizeTransform, CropTransformStruct cropTransform, RotateTransformStruct rotateTransform, String inputFormat, String inputImage, String outputFormat, String outputImage, Boolean deferred, Integer transformStatus, ReferrerInfoStruct referrerInfo, String note, String status)
    {
        ImageTransformBean bean = new ImageTransformBean();
        bean.setGuid(guid);
        bean.setUser(user);
        bean.setTransformType(transformType);
        bean.setResizeTransform(resizeTransform);
        bean.setCropTransform(cropTransform);
        bean.setRotateTransform(rotateTransform);
        bean.setInputFormat(inputFormat);
        bean.setInputImage(inputImage);
        bean.setOutputFormat(outputFormat);
        bean.setOutputImage(outputImage);
        bean.setDeferred(deferred);
        bean.setTransformStatus(transformStatus);
        bean.setReferrerInfo(referrerInfo);
        bean.setNote(note);
        bean.setStatus(status);
        return bean;
    }
}
