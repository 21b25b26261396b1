/*
 * Annotation carrying one required string value, with default class-file retention.
 */
package br.com.evralor.api.rest.business.model;

public @interface RestDoc {

    String value();
}
