/*
 * Lists register rows and records a new code and content for the current tenant.
 */
package br.com.evralor.api.business.service;

import br.com.evralor.api.business.model.RegisterTable;

public interface IRegisterTableService extends IReadOnlyService<Long, RegisterTable> {

    void register(String pCode, String pContent);
}
