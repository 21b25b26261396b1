/*
 * Entity for a registered code and content, stamped with a tenant id and date.
 */
package br.com.evralor.api.business.model;

import java.util.Date;

public class RegisterTable implements IEntity {

    public Long id;
    public String code;
    public String content;
    public Long tenant;
    public Date date;
}
