/*
 * Keeps records of one interface type in a map keyed by guid and carries out the proxies' reads,
 * writes and queries over it. Properties are read through the interface's get or is methods, found
 * by reflection from a property name, and written through setters looked up on the record's
 * runtime class. A query copies the stored records, drops those that fail each filter term, sorts
 * them when an ordering is given, then cuts out a page. Every method that touches the map is
 * synchronized on the store, so calls on one store run one at a time.
 */
package com.gallaren.rf.proxy;

import com.gallaren.ws.BaseException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The records of one type, held in memory by guid in the order of creation. The service proxies
 * share it: it stores the records, filters, orders and pages them, and reads their properties by
 * name through the getters of the record's interface.
 */
class RecordStore<T>
{
    // A filter term: field == value.
    private static final Pattern TERM = Pattern.compile("\\s*(\\w+)\\s*==\\s*(\\S.*?)\\s*");
    // A bare word in a filter that is no literal names a parameter.
    private static final Pattern PARAMETER = Pattern.compile("(?!(true|false)$)[A-Za-z_]\\w*");

    private final Class<T> type;
    /**
     * Insertion order is creation order; putting an existing guid again replaces the record but
     * keeps its place.
     */
    private final Map<String, T> records = new LinkedHashMap<String, T>();

    RecordStore(Class<T> type)
    {
        this.type = type;
    }

    /**
     * Gives the record a random guid and the current createdTime where it has none, stores it,
     * and returns it.
     */
    synchronized T construct(T record) throws BaseException
    {
        // guidOf refuses a null record here, before any setter runs.
        if(guidOf(record) == null) {
            set(record, "guid", String.class, UUID.randomUUID().toString());
        }
        if(get(record, "createdTime") == null) {
            set(record, "createdTime", Long.class, System.currentTimeMillis());
        }
        records.put(guidOf(record), record);
        return record;
    }

    /**
     * Replaces the stored record of the same guid, with modifiedTime set to now and the stored
     * createdTime kept where the record has none. Returns null when no record has its guid.
     */
    synchronized T refresh(T record) throws BaseException
    {
        T stored = records.get(guidOf(record));
        if(stored == null) {
            return null;
        }
        // The whole object is swapped in below, so without this copy the stored creation time
        // would be lost.
        if(get(record, "createdTime") == null) {
            set(record, "createdTime", Long.class, get(stored, "createdTime"));
        }
        set(record, "modifiedTime", Long.class, System.currentTimeMillis());
        records.put(guidOf(record), record);
        return record;
    }

    synchronized T get(String guid)
    {
        return records.get(guid);
    }

    synchronized Object get(String guid, String field) throws BaseException
    {
        // The getter is resolved before the lookup, so an unknown property throws even for an
        // unknown guid, while a known property of an unknown guid gives null.
        Method getter = getter(field);
        T record = records.get(guid);
        return record == null ? null : invoke(getter, record);
    }

    // In the order of the guids, null where a guid is unknown.
    synchronized List<T> get(List<String> guids)
    {
        List<T> list = new ArrayList<T>();
        for(String guid : guids) {
            list.add(records.get(guid));
        }
        return list;
    }

    synchronized boolean delete(String guid)
    {
        return records.remove(guid) != null;
    }

    // Removes the records that match the filter and returns how many they were.
    synchronized long delete(String filter, String params, List<String> values) throws BaseException
    {
        // No ordering or paging, so every match goes; a null or blank filter matches and removes
        // all records.
        List<T> matches = find(filter, null, params, values, null, null, null);
        for(T record : matches) {
            records.remove(guidOf(record));
        }
        return matches.size();
    }

    /**
     * The records that match the filter, in the given ordering (the order of creation when there
     * is none), less the first offset and at most count of them, or one where unique is true.
     */
    synchronized List<T> find(String filter, String ordering, String params, List<String> values, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // A copy, so removeIf and sort below never touch the stored map.
        List<T> matches = new ArrayList<T>(records.values());
        if(filter != null && !filter.isBlank()) {
            List<String> names = new ArrayList<String>();
            if(params != null) {
                for(String param : params.split(",")) {
                    String[] words = param.trim().split("\\s+");
                    // Each declaration's last word is its name: "String u, String t" gives [u, t],
                    // and values are paired with these names by position.
                    names.add(words[words.length - 1]);
                }
            }
            for(String term : filter.split("&&")) {
                Matcher m = TERM.matcher(term);
                if(!m.matches()) {
                    throw new BaseException("Filter term is not 'field == value': " + term.trim());
                }
                Method getter = getter(m.group(1));
                // The value is worked out once per term, before the scan, so an undeclared
                // parameter fails even when nothing is stored.
                String value = value(m.group(2), names, values);
                matches.removeIf(record -> {
                    Object property = invoke(getter, record);
                    // Comparison is by text: a Boolean true reads as "true" and an Integer 3 as
                    // "3", so bare literals match them; a null property matches only a null
                    // parameter value.
                    return !Objects.equals(value, property == null ? null : property.toString());
                });
            }
        }
        if(ordering != null && !ordering.isBlank()) {
            // List.sort is stable, so records that tie on every ordering field keep creation
            // order.
            matches.sort(comparator(ordering));
        }
        // With 3 matches: offset 9 gives from 3 and an empty page; offset 2 with count 5 gives to
        // = min(3, 7) = 3, the last record; unique with offset 1 gives from 1, to 2.
        int from = offset == null ? 0 : (int) Math.min(offset, matches.size());
        int to = count == null ? matches.size() : Math.min(matches.size(), from + count);
        if(Boolean.TRUE.equals(unique)) {
            to = Math.min(to, from + 1);
        }
        return new ArrayList<T>(matches.subList(from, to));
    }

    /**
     * Not synchronized, as it reads only the given records; a null entry makes guidOf throw.
     */
    List<String> keys(List<T> list) throws BaseException
    {
        List<String> guids = new ArrayList<String>();
        for(T record : list) {
            guids.add(guidOf(record));
        }
        return guids;
    }

    String guidOf(T record) throws BaseException
    {
        // This check turns a null record passed to construct, refresh or delete into a
        // BaseException.
        if(record == null) {
            throw new BaseException("The record is null.");
        }
        return (String) get(record, "guid");
    }

    // A quoted text, a declared parameter's value, or else the bare literal itself.
    private static String value(String token, List<String> names, List<String> values) throws BaseException
    {
        // Both ends must carry the same quote kind and the token needs two characters, so a lone
        // quote falls through and is returned as it stands.
        if(token.length() > 1 && (token.startsWith("'") && token.endsWith("'") || token.startsWith("\"") && token.endsWith("\""))) {
            return token.substring(1, token.length() - 1);
        }
        if(!PARAMETER.matcher(token).matches()) {
            return token;
        }
        // With params "String u, String v" and values [alice], u resolves to alice, while v finds
        // index 1 and throws for lack of a value.
        int index = names.indexOf(token);
        if(index < 0) {
            throw new BaseException("Parameter is not declared: " + token);
        }
        if(values == null || index >= values.size()) {
            throw new BaseException("Parameter has no value: " + token);
        }
        return values.get(index);
    }

    // "field [asc|desc], ...": nulls first when ascending.
    @SuppressWarnings("unchecked")
    private Comparator<T> comparator(String ordering) throws BaseException
    {
        Comparator<T> order = null;
        for(String part : ordering.split(",")) {
            String[] words = part.trim().split("\\s+");
            Method getter = getter(words[0]);
            Comparator<T> next = Comparator.comparing(record -> (Comparable<Object>) invoke(getter, record), Comparator.nullsFirst(Comparator.naturalOrder()));
            if(words.length > 1 && words[1].equalsIgnoreCase("desc")) {
                // Reversing the whole comparator also puts nulls last when descending.
                next = next.reversed();
            }
            order = order == null ? next : order.thenComparing(next);
        }
        return order;
    }

    private Method getter(String field) throws BaseException
    {
        // Only the first letter is raised: deferred is tried as getDeferred, then isDeferred.
        String name = field.isEmpty() ? field : Character.toUpperCase(field.charAt(0)) + field.substring(1);
        for(String prefix : new String[] {"get", "is"}) {
            try {
                return type.getMethod(prefix + name);
            } catch (NoSuchMethodException ex) {
                // Try the next prefix.
            }
        }
        throw new BaseException("Unknown property: " + field);
    }

    private Object get(T record, String field) throws BaseException
    {
        return invoke(getter(field), record);
    }

    private static void set(Object record, String field, Class<?> valueType, Object value) throws BaseException
    {
        String name = "set" + Character.toUpperCase(field.charAt(0)) + field.substring(1);
        try {
            // The runtime class is searched because the interface declares no setters; the
            // parameter type must match exactly, String for guid and Long for the times.
            record.getClass().getMethod(name, valueType).invoke(record, value);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ex) {
            throw new BaseException("Cannot set " + field + " of " + record.getClass().getName() + ": " + ex);
        }
    }

    /**
     * Reflective failures become unchecked so this can run inside the removeIf and comparator
     * lambdas, which cannot throw BaseException.
     */
    private static Object invoke(Method getter, Object record)
    {
        try {
            return getter.invoke(record);
        } catch (IllegalAccessException | InvocationTargetException ex) {
            throw new IllegalStateException("Cannot read " + getter.getName() + " of " + record.getClass().getName(), ex);
        }
    }
}
