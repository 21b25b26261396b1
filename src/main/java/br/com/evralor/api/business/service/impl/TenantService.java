/*
 * Tenant CRUD over the Tenant table that also answers authentication lookups; rows are built as
 * Tenant but exposed as ITenant.
 */
package br.com.evralor.api.business.service.impl;

import br.com.evralor.api.business.model.ITenant;
import br.com.evralor.api.business.model.Tenant;
import br.com.evralor.api.business.service.IAuthService;
import br.com.evralor.api.business.service.ITenantService;

import java.util.Map;

public class TenantService extends CrudService<ITenant> implements ITenantService, IAuthService {

    public TenantService() {
        super(Tenant.class);
    }

    @Override public ITenant getTenant(String pCode) {
        // Filters on the code column and returns the first matching tenant, or null when none
        // exists.
        return list(Map.of("code", pCode)).stream().findFirst().orElse(null);
    }
}
