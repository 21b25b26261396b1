/*
 * Generic JDBC repository that maps an entity class to the table named after its simple class
 * name, converting rows to and from entities through ConvertUtils. list builds an equality WHERE
 * clause from the filter keys, save turns the entity into an ordered column map and issues an
 * INSERT or UPDATE, and both read their results back through query. Every subclass instance shares
 * the one static JdbcTemplate.
 */
package br.com.evralor.api.business.service.impl;

import br.com.evralor.api.business.model.DataMap;
import br.com.evralor.api.business.service.ICrudService;
import br.com.evralor.api.gateway.util.ConvertUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

public class CrudService<E> implements ICrudService<Long, E> {

    /**
     * Built once at class load and shared by all services, so database.url must be set before the
     * first service class loads; the default is a file-backed H2 database initialised from
     * schema.sql on connect.
     */
    protected static final JdbcTemplate jdbcTemplate = new JdbcTemplate(new DriverManagerDataSource(
            System.getProperty("database.url", "jdbc:h2:./database;INIT=RUNSCRIPT FROM 'classpath:schema.sql'")));

    protected Class<? extends E> entityClass;

    protected String table;

    public CrudService(Class<? extends E> pEntityClass) {
        this.entityClass = pEntityClass;
        this.table = pEntityClass.getSimpleName();
    }

    @Override public List<E> list(Map<String, Object> pFilters) {
        // Keys {code, status} give "code = ? AND status", and the final " = ?" is appended below;
        // the argument array follows the same map iteration order.
        String where = String.join(" = ? AND ", pFilters.keySet());
        return query("SELECT * FROM " + table + (where.isEmpty() ? "" : " WHERE " + where + " = ?"), pFilters.values().toArray());
    }

    @Override public E save(DataMap<?> pData) {
        // Converting to the entity class and back leaves only the entity's properties, in a fixed
        // order that LinkedHashMap keeps aligned with the values array.
        Map<String, Object> row = ConvertUtils.convert(ConvertUtils.convert(pData, entityClass), LinkedHashMap.class);
        Object id = row.remove("id");
        String columns = String.join(", ", row.keySet());
        if (id == null) {
            // Each column name becomes one placeholder, so "code, name" yields "?, ?".
            return store("INSERT INTO " + table + " (" + columns + ") VALUES (" + columns.replaceAll("\\w+", "?") + ")", row.values().toArray());
        }
        // id is re-added last so its value fills the trailing WHERE id = ? placeholder.
        row.put("id", id);
        // For columns "code, name" this builds "SET code = ?, name = ? WHERE id = ?".
        return store("UPDATE " + table + " SET " + columns.replace(",", " = ?,") + " = ? WHERE id = ?", row.values().toArray());
    }

    protected List<E> query(String pSql, Object... pValues) {
        return jdbcTemplate.queryForList(pSql, pValues).stream().<E>map(pRow -> ConvertUtils.convert(pRow, entityClass)).toList();
    }

    protected E store(String pSql, Object... pValues) {
        // H2's FINAL TABLE returns the written row, so callers get the stored entity with its
        // generated id; an UPDATE matching no id gives an empty list and get(0) throws.
        return query("SELECT * FROM FINAL TABLE (" + pSql + ")", pValues).get(0);
    }

    @Override public void delete(Long pId) {
        jdbcTemplate.update("DELETE FROM " + table + " WHERE id = ?", pId);
    }
}
