/*
 * A string-keyed HashMap with typed getters: getDataMap and getDate convert the stored value
 * through ConvertUtils' Jackson mapper, while getString only casts it.
 */
package br.com.evralor.api.business.model;

import br.com.evralor.api.gateway.util.ConvertUtils;

import java.util.Date;
import java.util.HashMap;

public class DataMap<V> extends HashMap<String, V> {

    public String getString(String pKey) {
        return (String) get(pKey);
    }

    public DataMap<?> getDataMap(String pKey) {
        return ConvertUtils.convert(get(pKey), DataMap.class);
    }

    public Date getDate(String pKey, Date pDefault) {
        // Returns pDefault only when the key is absent; a key present with a null value is
        // converted instead.
        return containsKey(pKey) ? ConvertUtils.convert(get(pKey), Date.class) : pDefault;
    }
}
