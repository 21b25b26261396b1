/*
 * Empty abstract root for the REST resource classes.
 */
package br.com.evralor.api.rest.gateway.service.impl;

public abstract class AbstractResource {
}
