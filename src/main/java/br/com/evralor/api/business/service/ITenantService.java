/*
 * CRUD over tenants keyed by Long id, typed through the ITenant interface.
 */
package br.com.evralor.api.business.service;

import br.com.evralor.api.business.model.ITenant;

public interface ITenantService extends ICrudService<Long, ITenant> {
}
