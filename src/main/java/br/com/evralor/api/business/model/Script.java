/*
 * Entity for a named SQL statement that ScriptService can run by id.
 */
package br.com.evralor.api.business.model;

public class Script implements IEntity {

    public Long id;
    public String name;
    public String sql;
}
