/*
 * Adapts a WebPageService for callers that work with WebPageJsBean objects. Each public operation
 * gets the service through getServiceProxy and converts any incoming JS bean to a service bean. It
 * then calls the matching service method and converts WebPage results back to JS beans. Every
 * BaseException thrown inside these calls is rethrown wrapped in a WebException, so callers only
 * handle that one type. Shorter overloads fill the omitted ordering, paging, grouping, uniqueness
 * and cursor arguments with null and delegate to the fullest overload. The two static converters
 * copy fields one at a time, hand image entries and referrer info to the ImageStruct and
 * ReferrerInfoStruct web services, and map null to null.
 */
package com.gallaren.rw.service;

import com.gallaren.af.bean.WebPageBean;
import com.gallaren.af.service.WebPageService;
import com.gallaren.fe.WebException;
import com.gallaren.fe.bean.ImageStructJsBean;
import com.gallaren.fe.bean.ReferrerInfoStructJsBean;
import com.gallaren.fe.bean.WebPageJsBean;
import com.gallaren.rf.proxy.ServiceProxyFactory;
import com.gallaren.ws.BaseException;
import com.gallaren.ws.ImageStruct;
import com.gallaren.ws.WebPage;
import com.gallaren.ws.core.StringCursor;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

// Wraps WebPageService
public class WebPageWebService
{
    private static final Logger log = Logger.getLogger(WebPageWebService.class.getName());
    /**
     * Delegate for every operation; it can hold null after the one-argument constructor or
     * setServiceProxy receive null, in which case getServiceProxy fills it lazily.
     */
    private WebPageService mService = null;

    public WebPageWebService()
    {
        // Default construction takes the proxy from the ServiceProxyFactory singleton, so no
        // service needs to be injected.
        this(ServiceProxyFactory.getInstance().getWebPageServiceProxy());
    }
    public WebPageWebService(WebPageService service)
    {
        mService = service;
    }
    protected WebPageService getServiceProxy()
    {
        // A null delegate is replaced on first use by the factory proxy and stored, so later calls
        // reuse that same instance instead of asking the factory again.
        if(mService == null) {
            mService = ServiceProxyFactory.getInstance().getWebPageServiceProxy();
        }
        return mService;
    }
    protected void setServiceProxy(WebPageService service)
    {
        // Assigning null here is allowed and simply makes the next getServiceProxy call fetch the
        // factory proxy again.
        this.mService = service;
    }


    public WebPageJsBean getWebPage(String guid) throws WebException
    {
        try {
            WebPage webPage = getServiceProxy().getWebPage(guid);
            // When the service returns null, the converter also returns null, so a missing page
            // reaches the caller as null rather than as an exception from this layer.
            return convertWebPageToJsBean(webPage);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }        
    }

    public Object getWebPage(String guid, String field) throws WebException
    {
        try {
            // The field value is returned exactly as the service gives it, with no JS bean
            // conversion, so its runtime type depends on the field asked for.
            return getServiceProxy().getWebPage(guid, field);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }        
    }

    public List<WebPageJsBean> getWebPages(List<String> guids) throws WebException
    {
        log.finer("BEGIN");

        try {
            List<WebPageJsBean> jsBeans = new ArrayList<WebPageJsBean>();
            List<WebPage> webPages = getServiceProxy().getWebPages(guids);
            // A null list from the service becomes an empty list, so this method never returns
            // null; each element is converted in order, and a null element becomes a null entry.
            if(webPages != null) {
                for(WebPage webPage : webPages) {
                    jsBeans.add(convertWebPageToJsBean(webPage));
                }                
            }
            return jsBeans;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }        
    }

    public List<WebPageJsBean> getAllWebPages() throws WebException
    {
        // Passing null for ordering, offset and count leaves all three choices to the service.
        return getAllWebPages(null, null, null);
    }

    public List<WebPageJsBean> getAllWebPages(String ordering, Long offset, Integer count) throws WebException
    {
        return getAllWebPages(ordering, offset, count, null);
    }

    public List<WebPageJsBean> getAllWebPages(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        try {
            List<WebPageJsBean> jsBeans = new ArrayList<WebPageJsBean>();
            // The cursor object is handed to the service as the same reference, and the result
            // list goes through the same null-to-empty conversion as getWebPages.
            List<WebPage> webPages = getServiceProxy().getAllWebPages(ordering, offset, count, forwardCursor);
            if(webPages != null) {
                for(WebPage webPage : webPages) {
                    jsBeans.add(convertWebPageToJsBean(webPage));
                }                
            }
            return jsBeans;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }        
    }

    public List<String> getAllWebPageKeys(String ordering, Long offset, Integer count) throws WebException
    {
        return getAllWebPageKeys(ordering, offset, count, null);
    }

    public List<String> getAllWebPageKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        log.finer("BEGIN");

        try {
            // Keys are passed through unconverted, so unlike the bean lists a null result from the
            // service reaches the caller as null.
            return getServiceProxy().getAllWebPageKeys(ordering, offset, count, forwardCursor);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }        
    }

    public List<WebPageJsBean> findWebPages(String filter, String ordering, String params, List<String> values) throws WebException
    {
        // Grouping, uniqueness, offset, count and cursor all go down as null through the
        // nine-argument overload.
        return findWebPages(filter, ordering, params, values, null, null, null, null);
    }

    public List<WebPageJsBean> findWebPages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException
    {
        return findWebPages(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    public List<WebPageJsBean> findWebPages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        try {
            List<WebPageJsBean> jsBeans = new ArrayList<WebPageJsBean>();
            // Filter, params and values are forwarded unchanged; an empty or null result list
            // comes back as an empty list.
            List<WebPage> webPages = getServiceProxy().findWebPages(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            if(webPages != null) {
                for(WebPage webPage : webPages) {
                    jsBeans.add(convertWebPageToJsBean(webPage));
                }                
            }
            return jsBeans;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }        
    }

    public List<String> findWebPageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException
    {
        return findWebPageKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    public List<String> findWebPageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        log.finer("BEGIN");

        try {
            // As with getAllWebPageKeys, the key list is returned as the service gives it, null
            // included.
            return getServiceProxy().findWebPageKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }        
    }

    public Long getCount(String filter, String params, List<String> values, String aggregate) throws WebException
    {
        try {
            // The aggregate argument is forwarded untouched, and the service's Long, which can be
            // null, is returned directly.
            return getServiceProxy().getCount(filter, params, values, aggregate);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }        
    }

    public String createWebPage(String user, String referenceTag, String targetPage, String pageTitle, List<ImageStruct> imageList, ReferrerInfoStructJsBean referrerInfo, String note, String status) throws WebException
    {
        try {
            // Only referrerInfo needs conversion here because imageList already holds ImageStruct
            // service beans; the returned string comes straight from the service.
            return getServiceProxy().createWebPage(user, referenceTag, targetPage, pageTitle, imageList, ReferrerInfoStructWebService.convertReferrerInfoStructJsBeanToBean(referrerInfo), note, status);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }        
    }

    public String createWebPage(WebPageJsBean jsBean) throws WebException
    {
        try {
            // A null jsBean converts to a null WebPage, which is still passed to the service, so
            // any rejection of it comes from the service call.
            WebPage webPage = convertWebPageJsBeanToBean(jsBean);
            return getServiceProxy().createWebPage(webPage);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }        
    }

    public WebPageJsBean constructWebPage(WebPageJsBean jsBean) throws WebException
    {
        try {
            WebPage webPage = convertWebPageJsBeanToBean(jsBean);
            // The service returns its own WebPage, and that result, not the converted input, is
            // what gets mapped back into a new JS bean.
            webPage = getServiceProxy().constructWebPage(webPage);
            jsBean = convertWebPageToJsBean(webPage);
            return jsBean;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }        
    }

    public Boolean updateWebPage(String guid, String user, String referenceTag, String targetPage, String pageTitle, List<ImageStruct> imageList, ReferrerInfoStructJsBean referrerInfo, String note, String status) throws WebException
    {
        try {
            // The Boolean outcome is the service's own result and is returned unchanged.
            return getServiceProxy().updateWebPage(guid, user, referenceTag, targetPage, pageTitle, imageList, ReferrerInfoStructWebService.convertReferrerInfoStructJsBeanToBean(referrerInfo), note, status);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }        
    }

    public Boolean updateWebPage(WebPageJsBean jsBean) throws WebException
    {
        try {
            WebPage webPage = convertWebPageJsBeanToBean(jsBean);
            // The whole bean is converted first, so every field of the JS bean, including times,
            // reaches the service.
            return getServiceProxy().updateWebPage(webPage);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }        
    }

    public WebPageJsBean refreshWebPage(WebPageJsBean jsBean) throws WebException
    {
        try {
            WebPage webPage = convertWebPageJsBeanToBean(jsBean);
            // Like constructWebPage, this returns a fresh JS bean built from the service's
            // refreshed page, not the argument object.
            webPage = getServiceProxy().refreshWebPage(webPage);
            jsBean = convertWebPageToJsBean(webPage);
            return jsBean;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }        
    }

    public Boolean deleteWebPage(String guid) throws WebException
    {
        try {
            return getServiceProxy().deleteWebPage(guid);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }        
    }

    public Boolean deleteWebPage(WebPageJsBean jsBean) throws WebException
    {
        try {
            WebPage webPage = convertWebPageJsBeanToBean(jsBean);
            // Deletion by bean sends the fully converted WebPage rather than just its guid.
            return getServiceProxy().deleteWebPage(webPage);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }        
    }

    public Long deleteWebPages(String filter, String params, List<String> values) throws WebException
    {
        try {
            // The Long result comes directly from the service and is not adjusted here.
            return getServiceProxy().deleteWebPages(filter, params, values);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }        
    }


    /**
     * Static so other web services can reuse it, for example when converting nested structures;
     * null input returns null without touching any field.
     */
    public static WebPageJsBean convertWebPageToJsBean(WebPage webPage)
    {
        WebPageJsBean jsBean = null;
        if(webPage != null) {
            jsBean = new WebPageJsBean();
            jsBean.setGuid(webPage.getGuid());
            jsBean.setUser(webPage.getUser());
            jsBean.setReferenceTag(webPage.getReferenceTag());
            jsBean.setTargetPage(webPage.getTargetPage());
            jsBean.setPageTitle(webPage.getPageTitle());
            // The image list in the result is never null: a null source list yields an empty list,
            // and a page with two images yields two ImageStructJsBean entries in the same order.
            List<ImageStructJsBean> imageListJsBeans = new ArrayList<ImageStructJsBean>();
            List<ImageStruct> imageListBeans = webPage.getImageList();
            if(imageListBeans != null) {
                for(ImageStruct imageStruct : imageListBeans) {
                    imageListJsBeans.add(ImageStructWebService.convertImageStructToJsBean(imageStruct));
                }
            }
            jsBean.setImageList(imageListJsBeans);
            // Null handling for referrer info belongs to ReferrerInfoStructWebService, so whatever
            // it returns for a null struct is stored as is.
            jsBean.setReferrerInfo(ReferrerInfoStructWebService.convertReferrerInfoStructToJsBean(webPage.getReferrerInfo()));
            jsBean.setNote(webPage.getNote());
            jsBean.setStatus(webPage.getStatus());
            jsBean.setCreatedTime(webPage.getCreatedTime());
            // Created and modified times are copied verbatim from the service bean, not recomputed
            // here.
            jsBean.setModifiedTime(webPage.getModifiedTime());
        }
        return jsBean;
    }

    public static WebPage convertWebPageJsBeanToBean(WebPageJsBean jsBean)
    {
        // The local variable is typed as WebPageBean so its setters are reachable, while the
        // method still returns it as a WebPage.
        WebPageBean webPage = null;
        if(jsBean != null) {
            webPage = new WebPageBean();
            webPage.setGuid(jsBean.getGuid());
            webPage.setUser(jsBean.getUser());
            webPage.setReferenceTag(jsBean.getReferenceTag());
            webPage.setTargetPage(jsBean.getTargetPage());
            webPage.setPageTitle(jsBean.getPageTitle());
            // This follows the same rule as the reverse converter: a null JS image list becomes an
            // empty ImageStruct list, so the service bean always gets a list.
            List<ImageStruct> imageListBeans = new ArrayList<ImageStruct>();
            List<ImageStructJsBean> imageListJsBeans = jsBean.getImageList();
            if(imageListJsBeans != null) {
                for(ImageStructJsBean imageStruct : imageListJsBeans) {
                    imageListBeans.add(ImageStructWebService.convertImageStructJsBeanToBean(imageStruct));
                }
            }
            webPage.setImageList(imageListBeans);
            webPage.setReferrerInfo(ReferrerInfoStructWebService.convertReferrerInfoStructJsBeanToBean(jsBean.getReferrerInfo()));
            webPage.setNote(jsBean.getNote());
            webPage.setStatus(jsBean.getStatus());
            webPage.setCreatedTime(jsBean.getCreatedTime());
            // Timestamps come from the client-side bean unchanged, so a caller can send any
            // created or modified time through updateWebPage or createWebPage.
            webPage.setModifiedTime(jsBean.getModifiedTime());
        }
        return webPage;
    }

}
