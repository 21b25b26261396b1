/*
 * Lists ViewAudit rows through CrudService, whose table name comes from the class name ViewAudit.
 */
package br.com.evralor.audit.business.service.impl;

import br.com.evralor.api.business.service.impl.CrudService;
import br.com.evralor.audit.business.model.view.ViewAudit;
import br.com.evralor.audit.business.service.IAuditService;

public class AuditService extends CrudService<ViewAudit> implements IAuditService {

    public AuditService() {
        super(ViewAudit.class);
    }
}
