/*
 * Read-only listing of email history records keyed by Long id.
 */
package br.com.evralor.api.business.service;

import br.com.evralor.api.business.model.EmailHistory;

public interface IEmailHistoryService extends IReadOnlyService<Long, EmailHistory> {
}
