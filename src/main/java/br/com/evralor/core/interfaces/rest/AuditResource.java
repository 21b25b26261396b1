/*
 * Exposes audit records read-only under /core/audit. The inherited read-only endpoints reach their
 * data through getService, which hands them the injected audit service.
 */
package br.com.evralor.core.interfaces.rest;

import br.com.evralor.api.business.service.IReadOnlyService;
import br.com.evralor.api.rest.gateway.service.impl.AbstractReadOnlyResource;
import br.com.evralor.audit.business.model.view.ViewAudit;
import br.com.evralor.audit.business.service.IAuditService;

import javax.inject.Inject;
import javax.ws.rs.Path;

@Path("/core/audit")
public class AuditResource extends AbstractReadOnlyResource<Long, ViewAudit> {

    @Inject
    protected IAuditService auditService;

    @Override protected IReadOnlyService<Long, ViewAudit> getService() {
        return auditService;
    }

}
