/*
 * Lists RegisterTable rows through CrudService and inserts new ones stamped with the calling
 * thread's tenant from ContextResolver and the database's current time.
 */
package br.com.evralor.api.business.service.impl;

import br.com.evralor.api.business.model.ITenant;
import br.com.evralor.api.business.model.RegisterTable;
import br.com.evralor.api.business.service.IRegisterTableService;
import br.com.evralor.api.gateway.security.ContextResolver;

public class RegisterTableService extends CrudService<RegisterTable> implements IRegisterTableService {

    public RegisterTableService() {
        super(RegisterTable.class);
    }

    @Override public void register(String pCode, String pContent) {
        ITenant tenant = ContextResolver.getTenant();
        // With no tenant set on this thread, the tenant column is written as null instead of
        // failing.
        jdbcTemplate.update("INSERT INTO RegisterTable (code, content, tenant, date) VALUES (?, ?, ?, NOW())",
                pCode, pContent, tenant == null ? null : tenant.getId());
    }
}
