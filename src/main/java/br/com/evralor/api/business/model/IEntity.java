/*
 * Marker interface for entity classes, used as the type bound by ConvertUtils and the REST
 * resources.
 */
package br.com.evralor.api.business.model;

public interface IEntity {
}
