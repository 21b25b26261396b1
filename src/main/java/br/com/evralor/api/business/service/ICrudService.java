/*
 * Adds saving from a field map and deleting by id to read-only listing.
 */
package br.com.evralor.api.business.service;

import br.com.evralor.api.business.model.DataMap;

public interface ICrudService<ID, E> extends IReadOnlyService<ID, E> {

    E save(DataMap<?> pData);

    void delete(ID pId);
}
