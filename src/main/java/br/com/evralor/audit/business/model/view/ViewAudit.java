/*
 * Read-only audit entity recording which entity, which operation, and when.
 */
package br.com.evralor.audit.business.model.view;

import br.com.evralor.api.business.model.IEntity;

import java.util.Date;

public class ViewAudit implements IEntity {

    public Long id;
    public String entity;
    public String operation;
    public Date date;
}
