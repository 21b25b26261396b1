/*
 * Exposes the stored e-mail history read-only under /core/email. The inherited read-only endpoints
 * get their data through getService, which returns the injected e-mail history service.
 */
package br.com.evralor.core.interfaces.rest;

import br.com.evralor.api.business.model.EmailHistory;
import br.com.evralor.api.business.service.IEmailHistoryService;
import br.com.evralor.api.business.service.IReadOnlyService;
import br.com.evralor.api.rest.gateway.service.impl.AbstractReadOnlyResource;

import javax.inject.Inject;
import javax.ws.rs.Path;

@Path("/core/email")
public class EmailResource extends AbstractReadOnlyResource<Long, EmailHistory> {

    @Inject
    protected IEmailHistoryService emailHistoryService;

    @Override protected IReadOnlyService<Long, EmailHistory> getService() {
        return emailHistoryService;
    }
}
