/*
 * Declares the same set of operations as the image transform service, but over WebPage records.
 * These cover reads by guid or by field, bulk and paged reads, filtered finds with key-only twins,
 * and counts. Create, construct, update, refresh and delete each come in positional and record
 * forms.
 */
package com.gallaren.af.service;

import com.gallaren.ws.BaseException;
import com.gallaren.ws.ImageStruct;
import com.gallaren.ws.ReferrerInfoStruct;
import com.gallaren.ws.WebPage;
import com.gallaren.ws.core.StringCursor;

import java.util.List;

public interface WebPageService
{
    WebPage getWebPage(String guid) throws BaseException;
    /**
     * Returns Object because the value's type depends on which field is named.
     */
    Object getWebPage(String guid, String field) throws BaseException;
    List<WebPage> getWebPages(List<String> guids) throws BaseException;
    List<WebPage> getAllWebPages(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllWebPageKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<WebPage> findWebPages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findWebPageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    /**
     * Positional create takes every field except guid and the two times; positional update takes
     * the same fields with guid first.
     */
    String createWebPage(String user, String referenceTag, String targetPage, String pageTitle, List<ImageStruct> imageList, ReferrerInfoStruct referrerInfo, String note, String status) throws BaseException;
    String createWebPage(WebPage webPage) throws BaseException;
    WebPage constructWebPage(WebPage webPage) throws BaseException;
    Boolean updateWebPage(String guid, String user, String referenceTag, String targetPage, String pageTitle, List<ImageStruct> imageList, ReferrerInfoStruct referrerInfo, String note, String status) throws BaseException;
    Boolean updateWebPage(WebPage webPage) throws BaseException;
    WebPage refreshWebPage(WebPage webPage) throws BaseException;
    Boolean deleteWebPage(String guid) throws BaseException;
    Boolean deleteWebPage(WebPage webPage) throws BaseException;
    /**
     * Bulk delete by filter returns a Long, matching getCount's type rather than a Boolean.
     */
    Long deleteWebPages(String filter, String params, List<String> values) throws BaseException;
}
