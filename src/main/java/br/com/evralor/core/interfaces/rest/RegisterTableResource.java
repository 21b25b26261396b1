/*
 * Exposes register table entries read-only under /core/registerTable. The inherited endpoints get
 * their data from the injected service. Unlike the error resource, it supplies no static filter of
 * its own.
 */
package br.com.evralor.core.interfaces.rest;

import br.com.evralor.api.business.model.RegisterTable;
import br.com.evralor.api.business.service.IReadOnlyService;
import br.com.evralor.api.business.service.IRegisterTableService;
import br.com.evralor.api.rest.gateway.service.impl.AbstractReadOnlyResource;

import javax.inject.Inject;
import javax.ws.rs.Path;

@Path("/core/registerTable")
public class RegisterTableResource extends AbstractReadOnlyResource<Long, RegisterTable> {

    @Inject
    protected IRegisterTableService registerTableService;

    @Override protected IReadOnlyService<Long, RegisterTable> getService() {
        return registerTableService;
    }

}
