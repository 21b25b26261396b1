/*
 * Serves tenants under /core/tenant through endpoints inherited from the CRUD base class. The only
 * code here is getService, which hands that base class the injected tenant service for every
 * operation.
 */
package br.com.evralor.core.interfaces.rest;

import br.com.evralor.api.business.model.ITenant;
import br.com.evralor.api.business.service.ICrudService;
import br.com.evralor.api.business.service.ITenantService;
import br.com.evralor.api.rest.gateway.service.ICrudResourceService;
import br.com.evralor.api.rest.gateway.service.impl.AbstractCrudResource;

import javax.inject.Inject;
import javax.ws.rs.Path;

@Path("/core/tenant")
public class TenantResource extends AbstractCrudResource<Long, ITenant> implements ICrudResourceService<Long> {

    @Inject protected ITenantService tenantService;

    @Override protected ICrudService<Long, ITenant> getService() {
        return tenantService;
    }

}
