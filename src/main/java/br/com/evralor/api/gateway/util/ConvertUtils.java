/*
 * Static conversion helpers around one shared Jackson JsonMapper: JSON text to DataMap, entities
 * to maps and back, and date formatting.
 */
package br.com.evralor.api.gateway.util;

import br.com.evralor.api.business.model.DataMap;
import br.com.evralor.api.business.model.IEntity;

import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.json.JsonMapper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ConvertUtils {

    /**
     * Case-insensitive matching lets H2 rows with upper-case column names such as ID or CODE fill
     * the lower-case entity fields.
     */
    protected static final JsonMapper mapper = JsonMapper.builder().enable(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES).build();

    public static String formatToString(Date pDate) {
        // A new formatter per call keeps concurrent callers apart, since SimpleDateFormat holds
        // mutable state.
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(pDate);
    }

    public static DataMap<?> deserializeJSON(String pJson) {
        try {
            return mapper.readValue(pJson, DataMap.class);
        } catch (Exception pErro) {
            // Parse failures are rethrown unchecked, wrapping the original exception.
            throw new RuntimeException(pErro);
        }
    }

    public static List<DataMap<?>> convertToListDataMap(List<? extends IEntity> pList) {
        // Each entity becomes a DataMap of its public fields, preserving list order.
        return pList.stream().<DataMap<?>>map(pEntity -> convert(pEntity, DataMap.class)).toList();
    }

    public static <T> T convert(Object pValue, Class<T> pType) {
        return mapper.convertValue(pValue, pType);
    }
}
