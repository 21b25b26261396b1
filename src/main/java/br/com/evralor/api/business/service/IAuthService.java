/*
 * Resolves a tenant from its code; TenantService returns null when none matches.
 */
package br.com.evralor.api.business.service;

import br.com.evralor.api.business.model.ITenant;

public interface IAuthService {

    ITenant getTenant(String pCode);
}
