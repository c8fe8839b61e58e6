/*
 * Implements the web page service by delegating every call to one RecordStore of WebPage records.
 * The field-by-field create and update methods build a WebPageBean and pass it to the bean-taking
 * methods, which go through store.construct and store.refresh; the key methods run the matching
 * list query and map its records to guids. Counting and deleting reuse the store's filter matching
 * without ordering or paging.
 */
package com.gallaren.rf.proxy;

import com.gallaren.af.bean.WebPageBean;
import com.gallaren.af.service.WebPageService;
import com.gallaren.ws.BaseException;
import com.gallaren.ws.ImageStruct;
import com.gallaren.ws.ReferrerInfoStruct;
import com.gallaren.ws.WebPage;
import com.gallaren.ws.core.StringCursor;

import java.util.List;

// WebPageService over records held in memory. Grouping, aggregate and cursor are not used.
public class WebPageServiceProxy implements WebPageService
{
    /**
     * Per proxy instance: only callers holding this same proxy see the same records.
     */
    private final RecordStore<WebPage> store = new RecordStore<WebPage>(WebPage.class);

    public WebPage getWebPage(String guid) throws BaseException
    {
        return store.get(guid);
    }

    /**
     * An unknown field throws even for an unknown guid; a known field of an unknown guid gives
     * null.
     */
    public Object getWebPage(String guid, String field) throws BaseException
    {
        return store.get(guid, field);
    }

    public List<WebPage> getWebPages(List<String> guids) throws BaseException
    {
        return store.get(guids);
    }

    public List<WebPage> getAllWebPages(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Every record qualifies; without an ordering they come in creation order.
        return store.find(null, ordering, null, null, null, offset, count);
    }

    public List<String> getAllWebPageKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Keys follow exactly the order and page of the record list.
        return store.keys(getAllWebPages(ordering, offset, count, forwardCursor));
    }

    public List<WebPage> findWebPages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return store.find(filter, ordering, params, values, unique, offset, count);
    }

    public List<String> findWebPageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return store.keys(findWebPages(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor));
    }

    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Counts every match, ignoring paging; a null filter counts all records.
        return (long) store.find(filter, null, params, values, null, null, null).size();
    }

    public String createWebPage(String user, String referenceTag, String targetPage, String pageTitle, List<ImageStruct> imageList, ReferrerInfoStruct referrerInfo, String note, String status) throws BaseException
    {
        // The null guid makes construct assign a random one.
        return createWebPage(toBean(null, user, referenceTag, targetPage, pageTitle, imageList, referrerInfo, note, status));
    }

    public String createWebPage(WebPage webPage) throws BaseException
    {
        return constructWebPage(webPage).getGuid();
    }

    public WebPage constructWebPage(WebPage webPage) throws BaseException
    {
        return store.construct(webPage);
    }

    public Boolean updateWebPage(String guid, String user, String referenceTag, String targetPage, String pageTitle, List<ImageStruct> imageList, ReferrerInfoStruct referrerInfo, String note, String status) throws BaseException
    {
        // The new bean replaces the stored record whole, so any argument given as null clears that
        // field; toBean sets no createdTime, and refresh copies the stored one.
        return updateWebPage(toBean(guid, user, referenceTag, targetPage, pageTitle, imageList, referrerInfo, note, status));
    }

    public Boolean updateWebPage(WebPage webPage) throws BaseException
    {
        // False when no stored record has the guid, true otherwise.
        return refreshWebPage(webPage) != null;
    }

    public WebPage refreshWebPage(WebPage webPage) throws BaseException
    {
        return store.refresh(webPage);
    }

    public Boolean deleteWebPage(String guid) throws BaseException
    {
        return store.delete(guid);
    }

    public Boolean deleteWebPage(WebPage webPage) throws BaseException
    {
        // A null record makes guidOf throw; an unknown guid gives false.
        return store.delete(store.guidOf(webPage));
    }

    public Long deleteWebPages(String filter, String params, List<String> values) throws BaseException
    {
        // A null or blank filter deletes every record.
        return store.delete(filter, params, values);
    }

    private static WebPageBean toBean(String guid, String user, String referenceTag, String targetPage, String pageTitle, List<ImageStruct> imageList, ReferrerInfoStruct referrerInfo, String note, String status)
    {
        WebPageBean bean = new WebPageBean();
        bean.setGuid(guid);
        bean.setUser(user);
        bean.setReferenceTag(referenceTag);
        bean.setTargetPage(targetPage);
        bean.setPageTitle(pageTitle);
        bean.setImageList(imageList);
        bean.setReferrerInfo(referrerInfo);
        bean.setNote(note);
        bean.setStatus(status);
        return bean;
    }
}
