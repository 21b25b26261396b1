/*
 * Public-field email record entity, read by CrudService from the EmailHistory table.
 */
package br.com.evralor.api.business.model;

import java.util.Date;

public class EmailHistory implements IEntity {

    public Long id;
    public String recipient;
    public String subject;
    public Date date;
}
