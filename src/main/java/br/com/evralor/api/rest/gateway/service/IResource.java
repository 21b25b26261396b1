/*
 * Empty marker interface with no members.
 */
package br.com.evralor.api.rest.gateway.service;

public interface IResource {
}
