/*
 * Read-only listing of ViewAudit records keyed by Long id.
 */
package br.com.evralor.audit.business.service;

import br.com.evralor.api.business.service.IReadOnlyService;
import br.com.evralor.audit.business.model.view.ViewAudit;

public interface IAuditService extends IReadOnlyService<Long, ViewAudit> {
}
