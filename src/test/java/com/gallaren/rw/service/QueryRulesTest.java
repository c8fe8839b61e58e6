/*
 * Clears the shared records and creates three image transforms before each test: a with user
 * alice, type crop, deferred true, status 3; b with bob, no type, deferred false, status 1; c with
 * carol, type crop, deferred null, status 2. Each test asks for keys through the helper and
 * compares them with the expected guids, or expects a WebException.
 */
package com.gallaren.rw.service;

import com.gallaren.fe.WebException;
import com.gallaren.fe.bean.ImageTransformJsBean;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

// The filter, parameter, ordering, paging and error rules of the in-memory services.
class QueryRulesTest
{
    private final ImageTransformWebService service = new ImageTransformWebService();
    private String a;
    private String b;
    private String c;

    @BeforeEach
    void createRecords() throws WebException
    {
        service.deleteImageTransforms(null, null, null);
        a = service.createImageTransform("alice", "crop", null, null, null, null, null, null, null, true, 3, null, null, null);
        b = service.createImageTransform("bob", null, null, null, null, null, null, null, null, false, 1, null, null, null);
        c = service.createImageTransform("carol", "crop", null, null, null, null, null, null, null, null, 2, null, null, null);
    }

    private List<String> keys(String filter, String ordering, String params, List<String> values, Boolean unique, Long offset, Integer count) throws WebException
    {
        // Grouping is always passed as null, as the store does not use it.
        return service.findImageTransformKeys(filter, ordering, params, values, null, unique, offset, count);
    }

    @Test
    void filterTakesQuotedBareAndParameterValues() throws WebException
    {
        // A blank filter applies no terms, so all three come back in creation order.
        assertEquals(Arrays.asList(a, b, c), keys(" ", null, null, null, null, null, null));
        assertEquals(Arrays.asList(a), keys("user == 'alice'", null, null, null, null, null, null));
        assertEquals(Arrays.asList(b), keys("user == \"bob\"", null, null, null, null, null, null));
        // Boolean and Integer properties match bare literals through their text.
        assertEquals(Arrays.asList(a), keys("deferred == true && transformStatus == 3", null, null, null, null, null, null));
        // Spaces around == are optional, and the term order need not follow the params list; u and
        // t take carol and crop by position.
        assertEquals(Arrays.asList(c), keys("transformType==t&&user==u", null, "String u, String t", Arrays.asList("carol", "crop"), null, null, null));
    }

    @Test
    void orderingPutsNullsFirstWhenAscending() throws WebException
    {
        // Ascending type puts b's null first; the two crop records tie and user breaks the tie,
        // alice before carol.
        assertEquals(Arrays.asList(b, a, c), keys(null, "transformType, user", null, null, null, null, null));
        assertEquals(Arrays.asList(c, a, b), keys(null, "transformType desc, user desc", null, null, null, null, null));
        // Ascending deferred gives null (c), false (b), true (a); no ties are left for the DESC
        // part, which is matched regardless of case.
        assertEquals(Arrays.asList(c, b, a), keys(null, "deferred asc, transformStatus DESC", null, null, null, null, null));
    }

    @Test
    void offsetCountAndUniquePage() throws WebException
    {
        // Over a, b, c: offset 1 leaves b and c, count 2 keeps a and b, offset 2 with count 5
        // keeps c, offset 9 is capped to an empty page, and unique with offset 1 keeps b alone.
        assertEquals(Arrays.asList(b, c), keys(null, null, null, null, null, 1L, null));
        assertEquals(Arrays.asList(a, b), keys(null, null, null, null, null, null, 2));
        assertEquals(Arrays.asList(c), keys(null, null, null, null, null, 2L, 5));
        assertEquals(Arrays.asList(), keys(null, null, null, null, null, 9L, 1));
        assertEquals(Arrays.asList(b), keys(null, null, null, null, true, 1L, null));
    }

    @Test
    void mistakesAreRefused()
    {
        List<String> values = Arrays.asList("alice");
        // Each filter here breaks one rule in turn: no ==, the != operator, an unknown property,
        // an unknown ordering field, an undeclared parameter, and a declared parameter with no
        // value at its position.
        assertThrows(WebException.class, () -> keys("user", null, null, null, null, null, null));
        assertThrows(WebException.class, () -> keys("user != 'x'", null, null, null, null, null, null));
        assertThrows(WebException.class, () -> keys("nosuch == 'x'", null, null, null, null, null, null));
        assertThrows(WebException.class, () -> keys(null, "nosuch desc", null, null, null, null, null));
        assertThrows(WebException.class, () -> keys("user == u", null, "String v", values, null, null, null));
        assertThrows(WebException.class, () -> keys("user == v", null, "String u, String v", values, null, null, null));
        // An unknown field throws even though the guid exists.
        assertThrows(WebException.class, () -> service.getImageTransform(a, "nosuch"));
        // A null record is refused on every create, construct, update, refresh and delete path.
        assertThrows(WebException.class, () -> service.createImageTransform((ImageTransformJsBean) null));
        assertThrows(WebException.class, () -> service.constructImageTransform(null));
        assertThrows(WebException.class, () -> service.updateImageTransform((ImageTransformJsBean) null));
        assertThrows(WebException.class, () -> service.refreshImageTransform(null));
        assertThrows(WebException.class, () -> service.deleteImageTransform((ImageTransformJsBean) null));
    }
}
