/*
 * Read-only listing of the EmailHistory table, with every behaviour inherited from CrudService
 * bound to EmailHistory.
 */
package br.com.evralor.api.business.service.impl;

import br.com.evralor.api.business.model.EmailHistory;
import br.com.evralor.api.business.service.IEmailHistoryService;

public class EmailHistoryService extends CrudService<EmailHistory> implements IEmailHistoryService {

    public EmailHistoryService() {
        super(EmailHistory.class);
    }
}
