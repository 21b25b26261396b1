/*
 * Lists entities matching column-to-value equality filters; in CrudService an empty map lists
 * every row.
 */
package br.com.evralor.api.business.service;

import java.util.List;
import java.util.Map;

public interface IReadOnlyService<ID, E> {

    List<E> list(Map<String, Object> pFilters);
}
