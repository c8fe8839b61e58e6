/*
 * Declares every read, query, write and delete operation on image transform records; each throws
 * BaseException. Reads go by guid, by a list of guids, or by a filter string with a separate
 * params declaration and values list. List reads take ordering, offset and count, and each has a
 * twin that returns keys only. Writes come in a positional form and a record form, and the
 * in-memory proxy routes the positional form through the record form.
 */
package com.gallaren.af.service;

import com.gallaren.ws.BaseException;
import com.gallaren.ws.CropTransformStruct;
import com.gallaren.ws.ImageTransform;
import com.gallaren.ws.ReferrerInfoStruct;
import com.gallaren.ws.ResizeTransformStruct;
import com.gallaren.ws.RotateTransformStruct;
import com.gallaren.ws.core.StringCursor;

import java.util.List;

public interface ImageTransformService
{
    ImageTransform getImageTransform(String guid) throws BaseException;
    Object getImageTransform(String guid, String field) throws BaseException;
    List<ImageTransform> getImageTransforms(List<String> guids) throws BaseException;
    /**
     * offset is a Long and count an Integer, both boxed, so either may be null; the proxy passes
     * them on unchanged.
     */
    List<ImageTransform> getAllImageTransforms(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllImageTransformKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<ImageTransform> findImageTransforms(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findImageTransformKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    String createImageTransform(String user, String transformType, ResizeTransformStruct resizeTransform, CropTransformStruct cropTransform, RotateTransformStruct rotateTransform, String inputFormat, String inputImage, String outputFormat, String outputImage, Boolean deferred, Integer transformStatus, ReferrerInfoStruct referrerInfo, String note, String status) throws BaseException;
    String createImageTransform(ImageTransform imageTransform) throws BaseException;
    /**
     * construct returns the stored record, while create returns just its guid; the proxy builds
     * create on top of construct.
     */
    ImageTransform constructImageTransform(ImageTransform imageTransform) throws BaseException;
    Boolean updateImageTransform(String guid, String user, String transformType, ResizeTransformStruct resizeTransform, CropTransformStruct cropTransform, RotateTransformStruct rotateTransform, String inputFormat, String inputImage, String outputFormat, String outputImage, Boolean deferred, Integer transformStatus, ReferrerInfoStruct referrerInfo, String note, String status) throws BaseException;
    Boolean updateImageTransform(ImageTransform imageTransform) throws BaseException;
    /**
     * refresh returns the record after the write, and the proxy's update answers true only when
     * that result is non-null.
     */
    ImageTransform refreshImageTransform(ImageTransform imageTransform) throws BaseException;
    Boolean deleteImageTransform(String guid) throws BaseException;
    Boolean deleteImageTransform(ImageTransform imageTransform) throws BaseException;
    Long deleteImageTransforms(String filter, String params, List<String> values) throws BaseException;
}
