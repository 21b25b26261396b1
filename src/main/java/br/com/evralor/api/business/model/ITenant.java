/*
 * Tenant entity contract exposing the id that RegisterTableService writes per row.
 */
package br.com.evralor.api.business.model;

public interface ITenant extends IEntity {

    Long getId();
}
