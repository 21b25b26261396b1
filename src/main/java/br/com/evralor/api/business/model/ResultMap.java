/*
 * Untyped map that the REST resources return as the JSON body, under keys like "entity".
 */
package br.com.evralor.api.business.model;

import java.util.HashMap;

public class ResultMap extends HashMap<String, Object> {
}
