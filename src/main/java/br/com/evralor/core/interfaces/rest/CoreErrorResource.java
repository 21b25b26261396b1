/*
 * Records client error reports as register entries under the code ERROR_ENDPOINT. The two POST
 * endpoints are marked public and tenant-not-required. One stores the raw body directly. The other
 * first puts the tenant named in the path into ContextResolver, then always removes it once the
 * entry is written. The inherited read-only endpoints read the same entries, and the base class
 * receives a static filter map with that same code.
 */
package br.com.evralor.core.interfaces.rest;

import br.com.evralor.api.business.model.RegisterTable;
import br.com.evralor.api.business.model.ResultMap;
import br.com.evralor.api.business.service.IAuthService;
import br.com.evralor.api.business.service.IReadOnlyService;
import br.com.evralor.api.business.service.IRegisterTableService;
import br.com.evralor.api.gateway.security.ContextResolver;
import br.com.evralor.api.rest.gateway.persistence.multitenancy.annotation.TenantNotRequired;
import br.com.evralor.api.rest.gateway.security.annotation.PublicService;
import br.com.evralor.api.rest.gateway.service.IResource;
import br.com.evralor.api.rest.gateway.service.impl.AbstractReadOnlyResource;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("/core/error")
public class CoreErrorResource extends AbstractReadOnlyResource<Long, RegisterTable> implements IResource {

    @Inject
    protected IRegisterTableService registerTableService;

    @Inject
    protected IAuthService authService;

    /**
     * Filled once in the constructor and handed to the base class through getStaticFilters. Its
     * single entry pairs the key code with ERROR_ENDPOINT, the same code both error endpoints
     * write.
     */
    protected Map<String, Object> staticFilters;

    public CoreErrorResource() {
        this.staticFilters = new HashMap<>();
        this.staticFilters.put("code", "ERROR_ENDPOINT");
    }

    @POST
    @PublicService
    @TenantNotRequired
    @Produces("application/json;charset=UTF-8")
    public ResultMap error(String pBody) {
        ResultMap resultMap = new ResultMap();
        registerTableService.register("ERROR_ENDPOINT", pBody);
        return resultMap;
    }

    @POST
    @Path("/{tenant}")
    @PublicService
    @TenantNotRequired
    @Produces("application/json;charset=UTF-8")
    public ResultMap error(String pBody, @PathParam("tenant") String pTenantCode) {
        // A null tenant code skips setting the tenant, but the finally block still calls
        // removeTenant.
        if (pTenantCode != null) {
            ContextResolver.setTenant(authService.getTenant(pTenantCode));
        }
        try {
            ResultMap resultMap = new ResultMap();
            registerTableService.register("ERROR_ENDPOINT", pBody);
            return resultMap;
        } finally {
            // This runs even when register throws, so the tenant set above never stays in the
            // context after the request.
            ContextResolver.removeTenant();
        }
    }

    @Override protected IReadOnlyService<Long, RegisterTable> getService() {
        return registerTableService;
    }

    @Override protected Map<String, Object> getStaticFilters() {
        return staticFilters;
    }
}
