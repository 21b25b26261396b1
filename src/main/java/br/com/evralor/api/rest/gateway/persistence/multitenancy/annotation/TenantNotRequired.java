/*
 * Marker annotation with no members and default class-file retention.
 */
package br.com.evralor.api.rest.gateway.persistence.multitenancy.annotation;

public @interface TenantNotRequired {
}
