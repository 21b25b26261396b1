package br.com.evralor.api.rest.gateway.security.annotation;

/**
 * Member-less marker annotation with default class-file retention.
 */
public @interface PublicService {
}
